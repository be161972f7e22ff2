package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirRendimentosRecebidosPF;

public final class PrintReceivedIncomeAction extends ActionBase {
	private static final long serialVersionUID = 1L;

	@Override
	public final void performAction(ActionEvent e) {
		// The report reads the declaration file, so the open declaration is saved first; it is
		// never closed after.
		try {
			GerenciadorTelas.prepararImpressao();
			PainelImprimirRendimentosRecebidosPF painel = new PainelImprimirRendimentosRecebidosPF();
			Mensagens.exibirDialogo(painel, true, "Rendimentos Recebidos de Pessoa Física - Trabalho Não Assalariado", false);
		} catch (Exception ecc) {
			GerenciadorTelas.trataErro(ecc);
		}
	}
}

/*
 * Prints the list of declarations through a dialog and may close the open declaration afterwards.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirRelacaoDeclaracoes;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public final class PrintDeclarationListAction extends ActionBase {
	private static final long serialVersionUID = 1L;

	@Override
	public final void performAction(ActionEvent e) {
		try {
			try {
				// A failure here is reported but does not stop the dialog from opening.
				GerenciadorTelas.prepararImpressao();
			} catch (Exception ne) {
				GerenciadorTelas.trataErro(ne);
			}
			
			// A missing property parses as false, so by default the declaration stays open; it
			// closes only when the property is true and the dialog was not cancelled.
			boolean isFecharPainelAposImpressao = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao"));

			PainelImprimirRelacaoDeclaracoes p = new PainelImprimirRelacaoDeclaracoes();
			Mensagens.exibirDialogo(p, true, "Impressão da Relação de Declarações", false);
			if (p.isCancelado() || !isFecharPainelAposImpressao)
				return;
			
			GerenciadorTelas.fecharDeclaracao();
		} catch (Exception ecc2) {
			GerenciadorTelas.trataErro(ecc2);
		}
	}
}

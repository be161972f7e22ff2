package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Abre a declaração selecionada ao clicar no rótulo; sem seleção, pede que uma declaração seja selecionada.
 */
final class AbrirDeclaracaoMouseListener extends MouseAdapter {

	private PainelDeclaracoesPreenchimento painel;

	AbrirDeclaracaoMouseListener(PainelDeclaracoesPreenchimento painel) {
		this.painel = painel;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		// Row -1 means no declaration is selected. The welcome screen is refreshed before the
		// warning.
		if (painel.tabelaDeclaracoes.getSelectedRow() == -1) {
			GerenciadorTelas.atualizaBemVindos();
			Mensagens.exibirAviso(null, "Selecione uma declaração");
			return;
		}
		painel.salvarDeclaracao();
	}
}

/*
 * Reacts to clicks on the print-declaration control of PainelDeclaracoesTransmitidas. With nothing
 * selected it shows a prompt; otherwise the panel's imprimirDeclaracao runs.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listener para o clique em Imprimir Declaração.
 */
final class ViewDeclarationMouseListener extends MouseAdapter {

	private final PainelDeclaracoesTransmitidas panel;

	ViewDeclarationMouseListener(PainelDeclaracoesTransmitidas panel) {
		this.panel = panel;
	}

	@Override
	public void mouseClicked(final MouseEvent e) {
		// prepararImpressao is called before the prompt, the same way as in the other panel
		// listeners.
		if (panel.tabela.getSelectedRow() == -1) {
			GerenciadorTelas.prepararImpressao();
			Mensagens.exibirMensagem(null, "Selecione uma declaração");
			return;
		}

		panel.imprimirDeclaracao();
	}
}

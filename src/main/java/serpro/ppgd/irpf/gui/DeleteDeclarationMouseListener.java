/*
 * Reacts to clicks on the transmitted-declarations panel. With no table row selected it calls
 * GerenciadorTelas.prepararImpressao and asks for a selection. Otherwise the panel's
 * imprimirRecibo runs.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listener para o clique em Comprovante de Entrega.
 */
final class DeleteDeclarationMouseListener extends MouseAdapter {

	private final PainelDeclaracoesTransmitidas panel;

	DeleteDeclarationMouseListener(final PainelDeclaracoesTransmitidas panel) {
		this.panel = panel;
	}

	@Override
	public void mouseClicked(final MouseEvent e) {
		if (panel.tabela.getSelectedRow() == -1) {
			GerenciadorTelas.prepararImpressao();
			Mensagens.exibirMensagem(null, "Selecione uma declaração");
			return;
		}

		panel.imprimirRecibo();
	}
}

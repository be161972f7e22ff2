/*
 * Reacts to clicks on the save-copy control. With no table row selected it calls prepararImpressao
 * and prompts for a selection. Otherwise the panel's gravarCopia does the work.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listener para o clique em Gravar Cópia.
 */
final class ExportDeclarationMouseListener extends MouseAdapter {

	private final PainelDeclaracoesTransmitidas panel;

	ExportDeclarationMouseListener(PainelDeclaracoesTransmitidas panel) {
		this.panel = panel;
	}

	@Override
	public void mouseClicked(final MouseEvent e) {
		if (panel.tabela.getSelectedRow() == -1) {
			GerenciadorTelas.prepararImpressao();
			Mensagens.exibirMensagem(null, "Selecione uma declaração");
			return;
		}

		panel.gravarCopia();
	}
}

/*
 * Keyboard handling for the code tree: Enter on a selected code entry copies its code and
 * description into the panel and closes the dialog, while Escape closes it without changes.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Listener de teclado da arvore de codigos
 */

final class TreeKeyListener extends KeyAdapter {

	private TreeDialogAction opener;

	TreeKeyListener(TreeDialogAction opener) {
		super();
		this.opener = opener;
	}

	@Override
	public final void keyReleased(KeyEvent evt) {
		super.keyReleased(evt);
		boolean fecha = false;
		DefaultMutableTreeNode node;
		String itemSelecionado;
		switch (evt.getKeyCode()) {
		case KeyEvent.VK_ENTER:
			if ((node = (DefaultMutableTreeNode) opener.panel.tree.getLastSelectedPathComponent()) != null) {
				itemSelecionado = (String) node.getUserObject();
				final int indice = itemSelecionado.indexOf('-');
				// Only entries whose first '-' sits at index 3 are accepted: "123-Texto" gives
				// code "123" and description "Texto", and any other entry keeps the dialog open.
				if (indice == 3) {
					fecha = true;
					String codigo = itemSelecionado.substring(0, indice);
					String descricao = itemSelecionado.substring(indice + 1, itemSelecionado.length());
					// The observer is off while the code is stored, shown and validated, and back
					// on before the description is set; TreeMouseListener repeats this same
					// sequence.
					opener.panel.setObservadorAtivo(false);
					opener.panel.getInformacao().setConteudo(codigo);
					opener.panel.codigoField.setText(codigo);
					opener.panel.chamaValidacao();
					opener.panel.setObservadorAtivo(true);
					opener.panel.descricaoField.setText(descricao);
					opener.panel.aplicaSelecao(codigo, descricao);
				}
			}
			if (fecha) {
				opener.panel.dialog.dispose();
			}
			break;
		case KeyEvent.VK_ESCAPE:
			opener.panel.dialog.dispose();
			break;
		}
	}

}

/*
 * Double-click counterpart of TreeKeyListener: a second press on a code entry applies the same
 * code and description to the panel and closes the dialog.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Listener de mouse da arvore de codigos
 */

final class TreeMouseListener extends MouseAdapter {

	private TreeDialogAction opener;

	TreeMouseListener(TreeDialogAction opener) {
		super();
		this.opener = opener;
	}

	@Override
	public final void mousePressed(MouseEvent e) {
		// Acts only on the second press of a double click, using the tree's current last-selected
		// node.
		if (e.getClickCount() == 2) {
			boolean fechaTree = false;
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) opener.panel.tree.getLastSelectedPathComponent();

			if (node != null) {
				String itemSelecionado = (String) node.getUserObject();
				int indice = itemSelecionado.indexOf('-');
				// Same index-3 rule as the keyboard path; entries that fail it leave the dialog
				// open and the panel untouched.
				if (indice == 3) {
					fechaTree = true;
					String codigo = itemSelecionado.substring(0, indice);
					String descricao = itemSelecionado.substring(indice + 1, itemSelecionado.length());
					opener.panel.setObservadorAtivo(false);
					opener.panel.getInformacao().setConteudo(codigo);
					opener.panel.codigoField.setText(codigo);
					opener.panel.chamaValidacao();
					opener.panel.setObservadorAtivo(true);
					opener.panel.descricaoField.setText(descricao);
					opener.panel.aplicaSelecao(codigo, descricao);
				}
			}
			if (fechaTree) {
				opener.panel.dialog.dispose();
			}
		}
	}

}

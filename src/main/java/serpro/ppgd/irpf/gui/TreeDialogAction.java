/*
 * Opens a dialog with a tree of the codes held by the panel's Codigo, placing consecutive entries
 * that share a group under one group node. The dialog and tree are built on the first click and
 * stored in the panel's dialog and tree fields. The key, mouse and focus listeners reach those
 * fields through this action's panel field. While panel.dialog stays non-null, later clicks only
 * resize, center and show the same dialog, so the tree keeps the codes read on the first open.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.WindowConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * Listener que abre o dialogo com a arvore de codigos
 */

final class TreeDialogAction implements ActionListener {

	JEditOcupacao panel;

	TreeDialogAction(JEditOcupacao panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {

		if (panel.dialog == null) {
			panel.dialog = new JDialog();
			panel.dialog.setIconImage(Mensagens.carregarIcone("/icones/png16px/Icon_barraTitulo_16px.png").getImage());
			panel.dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			DefaultMutableTreeNode raiz = new DefaultMutableTreeNode(JEditOcupacao.rootLabel);
			Collection<ElementoTabela> col = ((Codigo) panel.getInformacao()).getColecaoElementoTabela();
			Vector<ElementoTabela> vec = new Vector<ElementoTabela>(col);
			// Column 1 holds the group, 0 the code, 2 the group description and 3 the code
			// description; an empty collection makes firstElement throw NoSuchElementException.
			ElementoTabela et = vec.firstElement();
			String grupo = et.getConteudo(1);
			String cod = et.getConteudo(0);
			String descGrupo = et.getConteudo(2);
			String descCod = et.getConteudo(3);

			// Agrupa os codigos consecutivos de mesmo grupo sob um unico no
			for (int i = 0; i < vec.size(); i--, i++) {
				String nodeName = grupo;

				DefaultMutableTreeNode nodeGrupo = new DefaultMutableTreeNode(grupo + "-" + descGrupo);
				raiz.add(nodeGrupo);

				while (nodeName.equals(et.getConteudo(1))) {
					nodeGrupo.add(new DefaultMutableTreeNode(cod + "-" + descCod));

					if (++i >= vec.size()) {
						break;
					}

					et = vec.get(i);
					grupo = et.getConteudo(1);
					cod = et.getConteudo(0);
					descGrupo = et.getConteudo(2);
					descCod = et.getConteudo(3);
				}
			}

			panel.tree = new JTree(raiz);
			panel.tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			panel.tree.addKeyListener(new TreeKeyListener(this));
			panel.tree.addMouseListener(new TreeMouseListener(this));
			JScrollPane scrollPane = new JScrollPane(panel.tree);
			panel.dialog.getContentPane().add(scrollPane);

			// Losing window focus disposes the dialog.
			panel.dialog.addWindowFocusListener(new TreeDialogFocusListener(this));
		}

		panel.dialog.setSize(new Dimension(700, 400));
		panel.dialog.setLocationRelativeTo(null);
		panel.dialog.setVisible(true);
	}

}

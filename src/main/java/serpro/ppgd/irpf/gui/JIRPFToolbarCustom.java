/*
 * Variant toolbar with a custom button placed before new, edit and delete, each wired to its own
 * relay listener built with this toolbar. As a ListSelectionListener it enables the custom and
 * delete buttons for any non-empty selection and edit only when a single index is selected. Each
 * of the static action methods takes the toolbar and the triggering event, and consists only of a
 * Mensagens.iniciaAcao call followed by Mensagens.finalizaAcao.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.FlowLayout;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

/**
 * 
 * Barra de Ferramentas com um botao configuravel e os botoes Novo, Editar e Excluir
 * 
 * 
 */
public class JIRPFToolbarCustom extends javax.swing.JPanel implements ListSelectionListener {

	private static final long serialVersionUID = 1L;
	private boolean selected = false;

	private javax.swing.JButton editButton;
	private javax.swing.JButton customButton;
	private javax.swing.JButton deleteButton;
	private javax.swing.JButton newButton;


	/**
	 * Cria uma nova instáncia de JIRPFToolbarCustom
	 */
	public JIRPFToolbarCustom() {
		customButton = new javax.swing.JButton();
		newButton = new javax.swing.JButton();
		editButton = new javax.swing.JButton();
		deleteButton = new javax.swing.JButton();
		setBorder(null);
		setOpaque(false);
		// With right alignment the buttons keep their add order, custom, new, edit, delete, from
		// left to right, and the group sits against the right edge.
		setLayout(new java.awt.FlowLayout(FlowLayout.RIGHT));
		customButton.setText("undefined");
		// The custom button is 150 wide instead of 90 and, unlike edit and delete, starts enabled;
		// it is disabled only when a selection event reports an empty selection.
		customButton.setPreferredSize(new java.awt.Dimension(150, 25));
		customButton.addActionListener(new ToolbarActionRelayFirst(this));
		add(customButton);
		newButton.setMnemonic('n');
		newButton.setText("Novo");
		newButton.setToolTipText("Novo");
		newButton.setPreferredSize(new java.awt.Dimension(90, 25));
		newButton.addActionListener(new ToolbarActionRelaySecond(this));
		add(newButton);
		editButton.setMnemonic('e');
		editButton.setText("Editar");
		editButton.setToolTipText("Editar");
		editButton.setEnabled(false);
		editButton.setPreferredSize(new java.awt.Dimension(90, 25));
		editButton.addActionListener(new ToolbarActionRelayThird(this));
		add(editButton);
		deleteButton.setMnemonic('x');
		deleteButton.setText("Excluir");
		deleteButton.setToolTipText("Excluir");
		deleteButton.setEnabled(false);
		deleteButton.setPreferredSize(new java.awt.Dimension(90, 25));
		deleteButton.addActionListener(new ToolbarActionRelayFourth(this));
		add(deleteButton);
		// Para permitir navegar entre os botoes da toolbar
		Set<KeyStroke> keyStrokes = new HashSet<KeyStroke>();
		// As in JIRPFToolbar, plain Tab becomes the only forward-traversal key of all four
		// buttons.
		keyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
		customButton.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keyStrokes);
		newButton.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keyStrokes);
		editButton.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keyStrokes);
		deleteButton.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keyStrokes);
	}

	/**
	 * Retorna o botão de novo objeto.
	 * 
	 * @return newButton
	 */
	public final JButton getNewButton() {
		return newButton;
	}

	@Override
	public void valueChanged(javax.swing.event.ListSelectionEvent e) {
		ListSelectionModel lsm = (ListSelectionModel) e.getSource();
		// Selecting indices 0 and 1 enables custom and delete but leaves edit off, because min 0
		// differs from max 1; an empty selection turns all three off.
		customButton.setEnabled(!lsm.isSelectionEmpty());
		editButton.setEnabled(!lsm.isSelectionEmpty() && (lsm.getMinSelectionIndex() == lsm.getMaxSelectionIndex()));
		deleteButton.setEnabled(!lsm.isSelectionEmpty());
	}

	// Acoes dos botoes, acionadas pelos listeners da barra
	static void customAction(JIRPFToolbarCustom toolbar, ActionEvent event) {
		Mensagens.iniciaAcao();
		Mensagens.finalizaAcao();
	}

	static void newAction(JIRPFToolbarCustom toolbar, ActionEvent event) {
		Mensagens.iniciaAcao();
		Mensagens.finalizaAcao();
	}

	static void editAction(JIRPFToolbarCustom toolbar, ActionEvent event) {
		Mensagens.iniciaAcao();
		Mensagens.finalizaAcao();
	}

	static void deleteAction(JIRPFToolbarCustom toolbar, ActionEvent event) {
		Mensagens.iniciaAcao();
		Mensagens.finalizaAcao();
	}

}

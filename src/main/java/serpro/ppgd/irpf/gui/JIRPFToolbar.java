/*
 * Right-aligned panel with three buttons: new, edit and delete. Their clicks go through
 * ToolbarNewListener, ToolbarEditListener and ToolbarDeleteListener to every TableCommands
 * registered with addListener. When registered as a ListSelectionListener on a table's selection
 * model, it enables edit only for a single selected index and delete for any non-empty selection.
 * Those handler classes read the package-private listeners list directly, so that list is the
 * state the toolbar shares with its button handlers.
 */
package serpro.ppgd.irpf.gui;

import classes.TableCommands;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

/**
 * 
 * Barra de Ferramentas com os botoes Novo, Editar e Excluir
 * 
 * 
 */
public class JIRPFToolbar extends javax.swing.JPanel implements ListSelectionListener {

	private static final long serialVersionUID = 1L;
 
	private javax.swing.JButton editButton;
	private javax.swing.JButton deleteButton;
	private javax.swing.JButton newButton;

	/**
	 * Stays null until the first addListener call; the handlers test for null, so a click before
	 * any registration only makes the start and finish message calls.
	 */
	List<TableCommands> listeners;

	/**
	 * Cria uma nova instância de JIRPFToolbar
	 */
	public JIRPFToolbar() {
		newButton = new javax.swing.JButton();
		editButton = new javax.swing.JButton();
		deleteButton = new javax.swing.JButton();
		setBorder(null);
		setOpaque(false);
		setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
		newButton.setMnemonic('n');
		newButton.setText("Novo");
		newButton.setToolTipText("Novo");
		newButton.setPreferredSize(new java.awt.Dimension(90, 25));
		newButton.addActionListener(new ToolbarNewListener(this));
		add(newButton);
		editButton.setMnemonic('e');
		editButton.setText("Editar");
		editButton.setToolTipText("Editar");
		// Edit and delete start disabled and are turned on only by valueChanged; new is left
		// enabled by this class.
		editButton.setEnabled(false);
		editButton.setPreferredSize(new java.awt.Dimension(90, 25));
		editButton.addActionListener(new ToolbarEditListener(this));
		add(editButton);
		deleteButton.setMnemonic('x');
		deleteButton.setText("Excluir");
		deleteButton.setToolTipText("Excluir");
		deleteButton.setEnabled(false);
		deleteButton.setPreferredSize(new java.awt.Dimension(90, 25));
		deleteButton.addActionListener(new ToolbarDeleteListener(this));
		add(deleteButton);
		// Para permitir navegar entre os botoes da toolbar
		Set<KeyStroke> keyStrokes = new HashSet<KeyStroke>();
		// Replaces each button's forward-traversal keys with unmodified Tab alone, so plain Tab
		// moves focus from button to button.
		keyStrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
		newButton.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keyStrokes);
		editButton.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keyStrokes);
		deleteButton.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keyStrokes);
	}

	/**
	 * Adiciona listeners.
	 * 
	 * @param listener
	 */
	public final void addListener(TableCommands listener) {
		// The list is created lazily; a listener added twice is kept twice and notified twice per
		// click.
		if (listeners == null) {
			listeners = new ArrayList<TableCommands>();
		}
		listeners.add(listener);
	}

	/**
	 * Retorna o botão de edição.
	 * 
	 * @return editButton
	 */
	public final JButton getEditButton() {
		return editButton;
	}

	/**
	 * Retorna o botão de novo objeto.
	 * 
	 * @return newButton
	 */
	public final JButton getNewButton() {
		return newButton;

	}

	/**
	 * Retorna o botão de remoção do objeto.
	 * 
	 * @return deleteButton
	 */
	public final JButton getDeleteButton() {
		return deleteButton;
	}

	@Override
	public void valueChanged(javax.swing.event.ListSelectionEvent e) {
		ListSelectionModel lsm = (ListSelectionModel) e.getSource();
		// Edit needs exactly one selected index: selecting rows 2 to 4 gives min 2 and max 4, so
		// edit turns off while delete stays on.
		editButton.setEnabled(!lsm.isSelectionEmpty() && (lsm.getMinSelectionIndex() == lsm.getMaxSelectionIndex()));
		deleteButton.setEnabled(!lsm.isSelectionEmpty());
	}

}

package classes;

import serpro.ppgd.irpf.gui.FiltroTabela;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.UIManager;

/**
 * A KeyListener interface is used to create the action for the ENTER key
 * (start editing) and to start editing editable cells when a digit, '-' or ','
 * is typed, where it is implemented
 * 
 * 
 */
final class TableEditKeyListener extends KeyAdapter {

	/**
	 * Private context variable
	 */
	private FiltroTabela table;

	/**
	 * Parameterized constructor
	 * 
	 * @param ktable
	 */
	TableEditKeyListener(FiltroTabela ktable) {
		super();
		this.table = ktable;
	}

	@Override
	public final void keyPressed(KeyEvent ev) {

		// Define ALWAYS surrenders the focus
		table.setSurrendersFocusOnKeystroke(true);

		// A row or column of -1 means no selection; the checks below rely on that value.
		int row = table.getSelectedRow();
		int col = table.getSelectedColumn();

		// Column 0 is ignored
		if (col == 0) {
			// Returning here also skips the ENTER and typed-key handling, so column 0 is never
			// edited from the keyboard.
			return;
		}

		if (ev.getKeyCode() == KeyEvent.VK_ENTER) {

			// begins the editing
			table.setSurrendersFocusOnKeystroke(true);

			if (row == -1 || col == -1) {
				return;
			}

			// Only allows editing of editable cells
			if (!table.isCellEditable(row, col)) {
				return;
			}

			// Start to edit
			table.startEdit(row, col);
		}

		// ENTER is not returned on, so after starting the edit it also reaches the typed-key test
		// below, which excludes it.
		if (ev.getKeyCode() == KeyEvent.VK_DELETE
				|| ev.getKeyCode() == KeyEvent.VK_F1) {
			return;
		}

		// Checks if the key is typed
		boolean isKeyTyped = false;
		int key = ev.getKeyCode();

		// Interprets the key as a TYPED
		if (key != KeyEvent.VK_TAB && key != KeyEvent.VK_ENTER
				&& key != KeyEvent.VK_BACK_SPACE && key != KeyEvent.VK_DELETE
				&& key != KeyEvent.VK_LEFT && key != KeyEvent.VK_RIGHT
				&& key != KeyEvent.VK_UP && key != KeyEvent.VK_DOWN
				&& key != KeyEvent.VK_SHIFT && key != KeyEvent.VK_ALT
				&& key != KeyEvent.VK_BACK_SPACE && !ev.isAltDown()
				&& !ev.isShiftDown() && !ev.isAltGraphDown()
				&& !ev.isControlDown()) {
			// Only plain keys without Alt, Shift, AltGr or Ctrl count as typed, so Shift+digit or
			// Ctrl shortcuts never start an edit here.
			isKeyTyped = true;
		}

		// Checks if the key was typed and attempts to edit editable table cells
		if (isKeyTyped) {
			if (row == -1 || col == -1) {
				return;
			}

			// Not editable
			if (!table.isCellEditable(row, col)) {
				return;
			}

			// Gets the FieldCellEditor for this cell
			FieldCellEditor ed = (FieldCellEditor) table.getCellEditor(row, col);

			// Accepts the key only if it is a digit, '-', ',' or ENTER
			boolean copy = false;
			if (Character.isDigit(ev.getKeyChar()) || ev.getKeyChar() == '-'
					|| ev.getKeyChar() == ',' || ev.getKeyCode() == KeyEvent.VK_ENTER) {
				copy = true;
			}

			// Doesn't accept the value if it is not a digit
			if (!copy) {
				// Removes the Surrenders Focus to prevent exception
				table.setSurrendersFocusOnKeystroke(false);

				// Cancel the keystroke event chain
				ev.setKeyChar(KeyEvent.CHAR_UNDEFINED);
				// Consuming the event and clearing its char keeps the rejected key from reaching
				// the cell editor.
				ev.consume();

				// Generates error feedback
				UIManager.getLookAndFeel().provideErrorFeedback(ed.getModel().getComponenteFoco());

				// Notifies the observers
				ed.getModel().getInformacao().disparaObservadores();
				return;
			}

			// CLEARS the cell (set string field to empty)
			table.setValueAt("", row, col);

			// Stores the character that was typed, to be put in the field
			// when it receives the focus
			table.pendingKeyChar = ev.getKeyChar();
		} else {
			// Other keys keep the focus in the table
			table.setSurrendersFocusOnKeystroke(false);
		}
	}
}

package classes;

import serpro.ppgd.irpf.gui.FiltroTabela;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * A FocusListener interface is used to start and end the editing session, where
 * it is implemented
 * 
 * 
 */
final class TableFocusListener extends FocusAdapter {

	/**
	 * Attribute to form the listener context
	 */
	FiltroTabela table;

	/**
	 * Attribute to control if the editing is started with a key event
	 */
	boolean keyStartedEdit = false;

	/**
	 * Variable to keep the row of editing
	 */
	int editRow = -1;

	/**
	 * Variable to keep the column of editing
	 */
	int editColumn = -1;

	/**
	 * 
	 * Parameterized constructor
	 * 
	 * @param table
	 */
	TableFocusListener(FiltroTabela table) {
		super();
		this.table = table;
	}

	/**
	 * FocusListener interface implementation. Puts the pending typed char in
	 * the field and selects its text
	 * 
	 * @param ev
	 *          the FocusEvent
	 */
	@Override
	public final void focusGained(FocusEvent ev) {
		// The cell is stored here so focusLost can stop the same column even after the table
		// leaves edit mode.
		editRow = table.getEditingRow();
		editColumn = table.getEditingColumn();

		// Puts the char typed in the field independently of the selection
		if (table.pendingKeyChar != ' ') {
			((JTextField) table.getFieldEditor().getComponent()).setText(String.valueOf(table.pendingKeyChar));
			// Resetting to blank makes the pending key apply once, only to the first focus gain
			// after it was typed.
			table.pendingKeyChar = ' ';

			// This flag makes SelectEditedTextTask put the caret after the char instead of
			// selecting all the text.
			keyStartedEdit = true;
		}

		// Gets the text of the field without the left and right blank spaces
		// and asks the table to select it

		String text = ((JTextField) table.getFieldEditor().getComponent()).getText().trim();

		// Seleciona o texto do campo
		SwingUtilities.invokeLater(new SelectEditedTextTask(this, text));
	}

	/**
	 * FocusListener interface implementation. Terminates the editing session
	 * 
	 * @param ev
	 *          the FocusEvent
	 */
	@Override
	public final void focusLost(FocusEvent ev) {
		if (editColumn >= 0) {
			// editColumn stays -1 until a focus gain, so a focus loss before any edit does
			// nothing.
			table.getColumnModel().getColumn(editColumn).getCellEditor().stopCellEditing();
		}
	}
}

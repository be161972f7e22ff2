package classes;

import serpro.ppgd.irpf.gui.FiltroTabela;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A ActionListener interface is used to end the editing session, where it is
 * implemented
 * 
 * 
 */
final class TableEditStopListener implements ActionListener {

	/**
	 * Private attribute to form the context
	 */
	private FiltroTabela table;

	/**
	 * Parameterized constructor
	 * 
	 * @param table
	 */
	TableEditStopListener(FiltroTabela table) {
		this.table = table;
	}

	/**
	 * ActionListener interface implementation. Ends the editing, if there is
	 * one
	 * 
	 * @param e
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		// Checks if the table is in edit mode, verifies which column is being
		// edited, finds the editor and then calls stopCellEditing
		// (stores the edited value in the table)
		if (table.isEditing()) {
			// The editing row is read but not used; only the column selects the editor.
			table.getEditingRow();
			int col = table.getEditingColumn();
			// The editor is taken from the column model, so this throws NullPointerException if
			// the column has no editor of its own.
			table.getColumnModel().getColumn(col).getCellEditor().stopCellEditing();
		}
	}
}

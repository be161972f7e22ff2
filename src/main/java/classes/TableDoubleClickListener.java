package classes;

import serpro.ppgd.irpf.gui.FiltroTabela;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A MouseAdapter interface is used to call the action of a double click on
 * the selected rows, where it is implemented
 * 
 * 
 */
final class TableDoubleClickListener extends MouseAdapter {

	/**
	 * Private attributes used while forming the listener context
	 */
	private final FiltroTabela table;
	private final TableCommands actions;

	/**
	 * Parameterized constructor
	 * 
	 * @param table
	 * @param component
	 */
	TableDoubleClickListener(FiltroTabela table, TableCommands component) {
		super();
		this.table = table;
		actions = component;
	}

	/**
	 * MouseListener Interface implementation. Calls the double click action
	 * when there are selected rows
	 * 
	 * @param e
	 *          the MouseEvent
	 */
	@Override
	public final void mouseClicked(MouseEvent e) {
		// The action runs only when at least one row is selected, so a double click on empty space
		// does nothing.
		if (e.getClickCount() == 2 && table.getSelectedRowCount() > 0) {
			// Clicks beyond the second, with a count of 3 or more, do not repeat the action.
			actions.onDoubleClick();
		}
	}
}

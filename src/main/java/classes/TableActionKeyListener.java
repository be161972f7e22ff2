package classes;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A Key Listener interface is used to create the action for the Insert and
 * Delete keys
 * 
 * 
 */
final class TableActionKeyListener extends KeyAdapter {

	/**
	 * Private attribute to form the listener context
	 */
	private final TableCommands actions;

	/**
	 * Parameterized constructor
	 * 
	 * @param component
	 */
	TableActionKeyListener(TableCommands component) {
		super();
		actions = component;
	}

	/**
	 * KeyListener Interface implementation. Calls the action of the Insert or
	 * Delete key
	 * 
	 * @param e
	 */
	@Override
	public final void keyPressed(KeyEvent e) {
		// Checks if the Insert key was pressed
		if (e.getKeyCode() == KeyEvent.VK_INSERT) {
			// Each key runs at most one action; the return skips the later checks.
			actions.onInsert();
			return;
		}

		// Checks if the Delete key was pressed
		if (e.getKeyCode() == KeyEvent.VK_DELETE) {
			actions.onDelete();
			return;
		}
	}
}

package classes;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A KeyAdapter interface to allow fast exit from the popup
 * 
 * 
 */
final class PopupKeyListener extends KeyAdapter {

	/**
	 * Private variable to keep the context popup
	 */
	private MessagePopup popup;

	/**
	 * Parameterized constructor
	 * 
	 * @param popup
	 */
	PopupKeyListener(MessagePopup popup) {
		super();
		this.popup = popup;
	}

	/**
	 * KeyListener interface implementation. Any Key closes the Popup
	 * 
	 * @param e
	 */
	@Override
	public final void keyTyped(KeyEvent e) {
		// Hides the popup and free the graphics resources
		popup.setVisible(false);
		// After dispose the popup cannot be shown again; a new one must be built per message.
		popup.dispose();
	}
}

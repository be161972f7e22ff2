package classes;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * A FocusAdapter interface to allow fast exit from the popup
 * 
 * 
 */
final class PopupFocusListener extends FocusAdapter {

	/**
	 * Private variable to keep the context popup
	 */
	private MessagePopup popup;

	/**
	 * Parameterized constructor
	 * 
	 * @param popup
	 */
	PopupFocusListener(MessagePopup popup) {
		super();
		this.popup = popup;
	}

	/**
	 * FocusListener interface implementation. Any focus lost closes the Popup
	 * 
	 * @param e
	 */
	@Override
	public final void focusLost(FocusEvent e) {
		// Hides the popup and free the graphics resources
		popup.setVisible(false);
		// Switching to another window or component closes the popup, so it never lingers behind
		// other windows.
		popup.dispose();
	}
}

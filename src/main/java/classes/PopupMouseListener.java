package classes;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A MouseAdapter interface to allow fast exit from the popup
 * 
 * 
 */
final class PopupMouseListener extends MouseAdapter {

	/**
	 * Private variable to keep the context popup
	 */
	private MessagePopup popup;

	/**
	 * Parameterized constructor
	 * 
	 * @param popup
	 */
	PopupMouseListener(MessagePopup popup) {
		super();
		this.popup = popup;
	}

	/**
	 * MouseListener interface implementation. Any mouse click closes the Popup
	 * 
	 * @param e
	 */
	@Override
	public final void mouseClicked(MouseEvent e) {
		// Hides the popup and free the graphics resources
		popup.setVisible(false);
		// Any click, single or double, closes the popup at once.
		popup.dispose();
	}
}

package serpro.ppgd.irpf.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * A FocusAdapter interface to allow fast exit from the popup
 */
final class PopupFocusListener extends FocusAdapter {

	/**
	 * Private variable to keep the context popup
	 */
	private MessagePopup popup;

	PopupFocusListener(MessagePopup popup) {
		super();
		this.popup = popup;
	}

	/**
	 * Any focus lost closes the Popup
	 */
	@Override
	public final void focusLost(FocusEvent e) {
		// The popup is hidden and then disposed, so its window is released rather than only
		// hidden.
		popup.setVisible(false);
		popup.dispose();
	}
}

package serpro.ppgd.irpf.gui;

import javax.accessibility.AccessibleRole;
import javax.swing.JComponent;

/**
 * A AccessibleContext class is used for the accessibility context of the popup
 * message
 */
final class PopupAccessibleContext extends JComponent.AccessibleJComponent {
	private static final long serialVersionUID = 1L;

	/**
	 * Private variable to store the context parent popup
	 */
	private MessagePopup popup;

	/**
	 * AccessibleJComponent is an inner class of JComponent, so it needs an enclosing instance.
	 */
	PopupAccessibleContext(MessagePopup popup) {
		// Calls the super constructor with the popup's table as enclosing instance
		popup.table.super();
		this.popup = popup;
	}

	/**
	 * Returns the name of the AccessibleContext, this is the name that is read
	 * by the reading software
	 */
	@Override
	public final String getAccessibleName() {
		// The popup text is read at each call and returned as is, including null.
		return popup.text;
	}

	/**
	 * The LABEL role makes screen readers read the message as plain text.
	 */
	@Override
	public final AccessibleRole getAccessibleRole() {
		return AccessibleRole.LABEL;
	}
}

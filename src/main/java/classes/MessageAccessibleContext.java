package classes;

import javax.accessibility.AccessibleRole;
import javax.swing.JComponent;

/**
 * A AccessibleContext class is used for the accessibility context of the popup
 * message
 * 
 * 
 */
public final class MessageAccessibleContext extends JComponent.AccessibleJComponent {

	/**
	 * Private variable to store the context parent popup
	 */
	private MessagePopup popup;

	/**
	 * Parameterized constructor
	 * 
	 * @param popup
	 */
	protected MessageAccessibleContext(MessagePopup popup) {
		// Calls the super constructor with the popup's table as enclosing instance
		popup.table.super();
		this.popup = popup;
	}

	/**
	 * Returns the name of the AccessibleContext, this is the name that is read
	 * by the reading software
	 * 
	 * @return String -- The name of the accessible context
	 */
	@Override
	public final String getAccessibleName() {
		// Returns the message
		return popup.message;
	}

	/**
	 * Returns the role of the element in the context, this is, label
	 * 
	 * @return AccessibleRole -- The role of the current accessible context
	 */
	@Override
	public final AccessibleRole getAccessibleRole() {
		// The LABEL role makes screen readers read the message as plain text.
		return AccessibleRole.LABEL;
	}
}

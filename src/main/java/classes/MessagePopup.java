package classes;

import serpro.ppgd.irpf.gui.FiltroTabela;
import java.awt.BorderLayout;
import java.awt.Color;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A MessagePopup class is used to create a popup with a information message
 * 
 * 
 */
final class MessagePopup extends JFrame implements Accessible {

	/**
	 * Variable to store the context table
	 */
	FiltroTabela table;

	/**
	 * Variable to store the message of the popup
	 */
	String message;

	/**
	 * Parameterized constructor
	 * 
	 * @param table
	 * @param message
	 */
	MessagePopup(FiltroTabela table, String message) {
		super();

		this.table = table;
		this.message = message;

		// Components initialization

		JPanel jp = new JPanel();
		jp.setBackground(Color.WHITE);
		jp.setBorder(BorderFactory.createLineBorder(Color.BLACK));

		// JPanel uses FlowLayout by default, so the BorderLayout constraint does not center the
		// label.
		jp.add(new JLabel(message), BorderLayout.CENTER);

		// Adds the panel
		getContentPane().add(jp);

		// Associates the listener
		addKeyListener(new PopupKeyListener(this));
		addMouseListener(new PopupMouseListener(this));
		addFocusListener(new PopupFocusListener(this));

		// Initializes GUI
		setUndecorated(true);
		// A null argument centers the popup on the screen rather than on the table.
		setLocationRelativeTo(null);
		pack();
		setVisible(true);
		// Focus is requested so that the key and focus-lost listeners can close the popup.
		this.requestFocusInWindow();
	}

	/**
	 * Overrides the getAccessibleContext method to supply the accessible context
	 * of this popup
	 * 
	 * @return AccessibleContext -- The accessible context of the popup
	 */
	@Override
	public final AccessibleContext getAccessibleContext() {
		// Defines the Accessible Context
		if (accessibleContext == null) {
			// The context is created lazily once and reused on later calls.
			accessibleContext = new MessageAccessibleContext(this);
		}
		return accessibleContext;
	}
}

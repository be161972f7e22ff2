package serpro.ppgd.irpf.gui.util.calc;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.KeyStroke;

/**
 * Button that binds its own keyboard shortcuts whenever its text is set.
 */
public final class CalcButton extends JButton {
	private static final long serialVersionUID = 1L;
	/**
	 * The 20 by 20 minimum and preferred size is shared by all instances. In TecladoForm, the fill
	 * BOTH setting and the weights stretch each button past this size.
	 */
	private static Dimension buttonSize = new Dimension(20, 20);

	public CalcButton() {
		setMargin(new Insets(1, 1, 1, 1));
		this.setMinimumSize(buttonSize);
		this.setPreferredSize(buttonSize);
		this.setSize(buttonSize);
	}

	@Override
	public final void setText(String string) {
		super.setText(string);
		boolean teclaLivre = false;

		// Only one-character labels, "Transportar" and "AC" get shortcuts. Labels such as "MC",
		// "M+", "CE" and "+/-" get none. The action-map key is "pressionou" plus the label, for
		// example "pressionou7".
		if (string.length() == 1 || string.equals("Transportar") || string.equals("AC")) {
			String string2 = "pressionou" + string;
			KeyStroke keyStroke = null;

			KeyStroke keyStroke2;
			if (string.equals("-")) {
				keyStroke2 = KeyStroke.getKeyStroke("SUBTRACT");
				keyStroke = KeyStroke.getKeyStroke("MINUS");
			} else if (string.equals("+")) {
				keyStroke2 = KeyStroke.getKeyStroke("ADD");
				// Shift plus the equals key is '+' on keyboards where plus sits above equals, so
				// the main-keyboard plus works as well as the keypad ADD key.
				keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, InputEvent.SHIFT_MASK);
			} else if (string.equals("X")) {
				// A char keystroke matches the typed character, whatever the physical key, so both
				// the main keyboard and the keypad '*' work.
				keyStroke2 = KeyStroke.getKeyStroke('*');
			} else if (string.equals("/")) {
				keyStroke2 = KeyStroke.getKeyStroke('/');
			} else if (string.equals("=")) {
				// Both Enter and the '=' key trigger equals.
				keyStroke2 = KeyStroke.getKeyStroke("ENTER");
				keyStroke = KeyStroke.getKeyStroke("EQUALS");
			} else if (string.equals(",")) {
				keyStroke2 = KeyStroke.getKeyStroke(KeyEvent.VK_COMMA, 0);
				// the numeric keypad separator key differs between Windows and other systems
				String osName = System.getProperty("os.name").toLowerCase();
				if (osName.startsWith("windows")) {
					keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_DECIMAL, 0);
				} else {
					keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_SEPARATOR, 0);
				}
			} else if ("0123456789".indexOf(string) >= 0) {
				// Digits get a third binding for the numeric keypad, for example "NUMPAD7",
				// besides the main-row key.
				teclaLivre = true;
				keyStroke2 = KeyStroke.getKeyStroke(string);
			} else if ("Transportar".equals(string)) {
				keyStroke2 = KeyStroke.getKeyStroke("T");
			} else if ("AC".equals(string)) {
				keyStroke2 = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
			} else {
				keyStroke2 = KeyStroke.getKeyStroke(string);
			}

			// The same action-map key is reused if setText runs again with the same label, so the
			// new action replaces the old one. Old input-map entries for a different earlier label
			// remain in place.
			this.bindKey(string2, keyStroke2);
			if (keyStroke != null) {
				// The second keystroke needs its own action-map key, "pressionou-2" for minus, so
				// it does not overwrite the first binding's name.
				string2 = string2 + "2";
				this.bindKey(string2, keyStroke);
			}

			if (teclaLivre) {
				// For digits keyStroke stays null, so string2 has no "2" suffix here, which gives
				// for example "pressionou7numpad".
				this.bindKey(string2 + "numpad", KeyStroke.getKeyStroke("NUMPAD" + string));
			}

		}
	}

	@Override
	public final void paint(Graphics graphics) {
		Graphics2D graphics2D = (Graphics2D) graphics;
		RenderingHints renderingHints = graphics2D.getRenderingHints();
		boolean antialias = renderingHints.containsValue(RenderingHints.VALUE_ANTIALIAS_ON);
		super.paint(graphics);
	}

	// makes the key stroke click this button while its window has focus
	private void bindKey(String string, KeyStroke keyStroke) {
		// The WHEN_IN_FOCUSED_WINDOW map makes the shortcut work even when another component in
		// the window has focus.
		this.getInputMap(WHEN_IN_FOCUSED_WINDOW).put(keyStroke, string);
		this.getActionMap().put(string, new ButtonClickAction(this));
	}
}

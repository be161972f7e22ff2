/*
 * JButton for the calculator keypad that binds keyboard shortcuts to itself when it is given its
 * text. setText maps the text to one or two key strokes and registers them in the input map used
 * while the button's window has focus. Each stroke points to a ButtonClickAction that calls
 * doClick, so a key press fires the same action listeners as a mouse click. Of the texts longer
 * than one character, only "Transportar" and "AC" get a binding.
 */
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

public final class CalcButton extends JButton {
	private static final long serialVersionUID = 1L;
	/**
	 * Shared by every instance; fill settings in a containing GridBagLayout can still stretch a
	 * button past these 20 by 20 pixels.
	 */
	private static Dimension buttonSize = new Dimension(20, 20);

	public CalcButton() {
		setMargin(new Insets(1, 1, 1, 1));
		this.setMinimumSize(buttonSize);
		this.setPreferredSize(buttonSize);
		this.setSize(buttonSize);
	}

	@Override
	public final void setText(String texto) {
		super.setText(texto);
		boolean digito = false;

		// Texts such as "M+", "CE" or "+/-" fail this test, so they only get the visible label and
		// no shortcut.
		if (texto.length() == 1 || texto.equals("Transportar") || texto.equals("AC")) {
			// Action map key built from the text, e.g. "pressionou=" for the equals key; a second
			// stroke is stored under the same key plus "2", giving "pressionou=2".
			String chaveAcao = "pressionou" + texto;
			KeyStroke segundaTecla = null;

			KeyStroke tecla;
			if (texto.equals("-")) {
				tecla = KeyStroke.getKeyStroke("SUBTRACT");
				segundaTecla = KeyStroke.getKeyStroke("MINUS");
			} else if (texto.equals("+")) {
				tecla = KeyStroke.getKeyStroke("ADD");
				segundaTecla = KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, InputEvent.SHIFT_MASK);
			} else if (texto.equals("X")) {
				tecla = KeyStroke.getKeyStroke('*');
			} else if (texto.equals("/")) {
				tecla = KeyStroke.getKeyStroke('/');
			} else if (texto.equals("=")) {
				tecla = KeyStroke.getKeyStroke("ENTER");
				segundaTecla = KeyStroke.getKeyStroke("EQUALS");
			} else if (texto.equals(",")) {
				tecla = KeyStroke.getKeyStroke(KeyEvent.VK_COMMA, 0);
				// the numeric keypad separator key differs between Windows and other systems
				String osName = System.getProperty("os.name").toLowerCase();
				if (osName.startsWith("windows")) {
					segundaTecla = KeyStroke.getKeyStroke(KeyEvent.VK_DECIMAL, 0);
				} else {
					segundaTecla = KeyStroke.getKeyStroke(KeyEvent.VK_SEPARATOR, 0);
				}
			} else if ("0123456789".indexOf(texto) >= 0) {
				digito = true;
				// KeyStroke.getKeyStroke("7") parses the text as a key name, which gives the
				// main-row 7 key; the keypad key is added below.
				tecla = KeyStroke.getKeyStroke(texto);
			} else if ("Transportar".equals(texto)) {
				tecla = KeyStroke.getKeyStroke("T");
			} else if ("AC".equals(texto)) {
				tecla = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
			} else {
				tecla = KeyStroke.getKeyStroke(texto);
			}

			this.bindKey(chaveAcao, tecla);
			if (segundaTecla != null) {
				chaveAcao = chaveAcao + "2";
				this.bindKey(chaveAcao, segundaTecla);
			}

			if (digito) {
				// For digits segundaTecla stays null, so chaveAcao has no "2" suffix here, which
				// gives for example "pressionou7numpad".
				this.bindKey(chaveAcao + "numpad", KeyStroke.getKeyStroke("NUMPAD" + texto));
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
	private void bindKey(String chaveAcao, KeyStroke keyStroke) {
		this.getInputMap(WHEN_IN_FOCUSED_WINDOW).put(keyStroke, chaveAcao);
		this.getActionMap().put(chaveAcao, new ButtonClickAction(this));
	}
}

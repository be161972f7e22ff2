/*
 * Switches the given label's cursor to a hand when the mouse enters the listened component. It
 * restores the default cursor when the mouse leaves.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Listener utilizado para arrumar o cursor sobre os botões.
 */
final class HandCursorMouseListener extends MouseAdapter {

	private final JLabel label;

	HandCursorMouseListener(JPanel panel, JLabel label) {
		this.label = label;
	}

	@Override
	public void mouseEntered(final MouseEvent e) {
		// The label changes no matter which component raised the event.
		label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	@Override
	public void mouseExited(final MouseEvent e) {
		label.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
}

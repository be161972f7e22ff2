/*
 * Shows a button's border only while the mouse is over it, which pairs with CloseTabButton
 * starting with border painting off; events from non-button components are ignored.
 */
package serpro.ppgd.irpf.gui.util.tabs;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;

final class HoverBorderListener extends MouseAdapter {
	public final void mouseEntered(MouseEvent event) {
		Component component = event.getComponent();
		if (component instanceof AbstractButton) {
			AbstractButton button = (AbstractButton) component;
			button.setBorderPainted(true);
		}
	}

	public final void mouseExited(MouseEvent event) {
		Component component = event.getComponent();
		if (component instanceof AbstractButton) {
			AbstractButton button = (AbstractButton) component;
			button.setBorderPainted(false);
		}
	}
}

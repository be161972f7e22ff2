// Stand-in for the outside PPGD framework: button that opens a popup menu under itself.
package serpro.ppgd.gui.xbeans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPopupMenu;

public class JDropDownButton extends JButton {

	private static final long serialVersionUID = 1L;

	private JPopupMenu popupMenu;

	public JDropDownButton() {
		super();
		addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (popupMenu != null) {
					popupMenu.show(JDropDownButton.this, 0, getHeight());
				}
			}
		});
	}

	public JPopupMenu getPopupMenu() {
		return popupMenu;
	}

	public void setPopupMenu(JPopupMenu popupMenu) {
		this.popupMenu = popupMenu;
	}
}

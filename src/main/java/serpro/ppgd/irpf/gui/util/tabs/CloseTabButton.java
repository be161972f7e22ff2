/*
 * A small borderless button that paints an X and removes its owning tab when clicked.
 */
package serpro.ppgd.irpf.gui.util.tabs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.plaf.basic.BasicButtonUI;

final class CloseTabButton extends JButton implements ActionListener {
	private ButtonTabComponent owner;

	public CloseTabButton(ButtonTabComponent parent) {
		super();
		owner = parent;
		// With the 17x17 size and delta 6, the X runs from (6,6) to (10,10) and from (10,6) to
		// (6,10).
		setPreferredSize(new Dimension(17, 17));
		setToolTipText("Fechar");
		setUI(new BasicButtonUI());
		setContentAreaFilled(false);
		setFocusable(false);
		setBorder(BorderFactory.createEtchedBorder());
		setBorderPainted(false);
		addMouseListener(ButtonTabComponent.hoverListener);
		setRolloverEnabled(true);
		addActionListener(this);
	}

	public final void actionPerformed(ActionEvent e) {
		// The index is looked up at click time because removing other tabs shifts positions; -1
		// means the header is no longer in the pane.
		int i = owner.tabs.getTabbedPane().indexOfTabComponent(owner);
		if (i != -1) {
			owner.tabs.removeTab(i);
		}
	}

	/**
	 * Left empty so that look-and-feel updates keep the BasicButtonUI set in the constructor.
	 */
	public final void updateUI() {
	}

	protected final void paintComponent(Graphics g) {
		super.paintComponent(g);
		// A copy of the Graphics is used so the translate and stroke do not leak to other
		// painting, and it is released by dispose.
		Graphics2D g2 = (Graphics2D) g.create();
		if (getModel().isPressed()) {
			// Shifting by one pixel while pressed gives a pushed-in look.
			g2.translate(1, 1);
		}
		g2.setStroke(new BasicStroke(1));
		g2.setColor(Color.BLACK);
		if (getModel().isRollover()) {
		}
		int delta = 6;
		g2.drawLine(delta, delta, getWidth() - delta - 1, getHeight() - delta - 1);
		g2.drawLine(getWidth() - delta - 1, delta, delta, getHeight() - delta - 1);
		g2.dispose();
	}
}

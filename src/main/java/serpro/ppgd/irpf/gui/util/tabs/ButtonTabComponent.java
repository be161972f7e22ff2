/*
 * Builds the header of one tab. The label reads its text from the tabbed pane. With addIcon the
 * header shows an icon and no close button; without it, it shows a close button. JTaskTabs passes
 * true for locked components and for a tab with no component, so those tabs cannot be closed from
 * the header.
 */
package serpro.ppgd.irpf.gui.util.tabs;

import classes.Mensagens;

import java.awt.FlowLayout;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ButtonTabComponent extends JPanel {
	final JTaskTabs tabs;
	/**
	 * A single listener instance is shared by every close button.
	 */
	static final MouseListener hoverListener = new HoverBorderListener();
	
	public ButtonTabComponent(JTaskTabs tp, boolean addIcon) {
		super(new FlowLayout(FlowLayout.LEFT, 0, 0));
		if (tp == null) {
			throw new NullPointerException("TabbedPane is null");
		}
		tabs = tp;
		setOpaque(false);

		JLabel label = new TabTitleLabel(this, tp);
		if (addIcon) {
			add(new JLabel(Mensagens.carregarIcone("/icones/png16px/Icon_barraTitulo_16px.png")));
			add(new JLabel("  "));
		} else {
			add(new JLabel(" "));
		}
		add(label);
		label.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
		if (!addIcon) {
			add(new CloseTabButton(this));
		} else {
			add(new JLabel("   "));
		}
		setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
	}
}

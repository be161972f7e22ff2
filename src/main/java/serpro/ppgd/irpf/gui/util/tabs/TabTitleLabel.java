/*
 * Shows the current title of its own tab by asking the tabbed pane on each getText call, so
 * setTitleAt shows up without touching the label; it returns null while the header is not in the
 * pane.
 */
package serpro.ppgd.irpf.gui.util.tabs;

import javax.swing.JLabel;

final class TabTitleLabel extends JLabel {
	private ButtonTabComponent owner;
	private final JTaskTabs tabs;

	TabTitleLabel(ButtonTabComponent owner, JTaskTabs tabs) {
		super();
		this.owner = owner;
		this.tabs = tabs;
	}

	public final String getText() {
		String title = null;
		// JLabel's constructor asks for the text before tabs is assigned.
		if (tabs == null) {
			return title;
		}

		int i = tabs.getTabbedPane().indexOfTabComponent(owner);
		if (i != -1) {
			title = tabs.getTabbedPane().getTitleAt(i);
		}
		return title;
	}
}

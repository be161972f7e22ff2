/*
 * Keeps tabList in step with the JTabbedPane, index for index, each entry pairing a title with the
 * dashboard button it shows. When the user picks a tab, stateChanged clicks that entry's button.
 * Programmatic changes set suppressEvents first so they do not click anything. The tab strip is
 * hidden until more than one tab exists, and the constructor starts with one placeholder tab that
 * has no component.
 */
package serpro.ppgd.irpf.gui.util.tabs;

import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import serpro.ppgd.irpf.gui.componente.BotaoFichaDashboard;

public class JTaskTabs extends JPanel implements ChangeListener {
	private ArrayList<TabEntry> tabList;
	private boolean suppressEvents;
	private JTabbedPane tabbedPane;

	public JTaskTabs() {
		tabbedPane = new JTabbedPane();
		this.tabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);

		GroupLayout thisLayout = new GroupLayout(this);
		this.setLayout(thisLayout);
		thisLayout.setHorizontalGroup(thisLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(this.tabbedPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
		);
		thisLayout.setVerticalGroup(thisLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(this.tabbedPane, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
		);
		tabbedPane.addChangeListener(this);
		tabList = new ArrayList<TabEntry>();
		// Keeps the selection made by the first addTab from reaching stateChanged.
		suppressEvents = true;
		addTab("Sem Título", null);
		updateVisibility();
		suppressEvents = false;
	}

	public final void setSuppressEvents(boolean s) {
		suppressEvents = s;
	}

	public final int indexOfTitle(String text) {
		// Returns the first tab with an equal title, or -1.
		int ret = -1;
		for (int i = 0; i < tabList.size(); i++) {
			TabEntry entry = tabList.get(i);
			if (entry.title.equals(text)) {
				ret = i;
				break;
			}
		}
		return ret;
	}

	public final void showComponent(BotaoFichaDashboard component, boolean force) {
		showTab(component.getName(), component, force);
	}

	public final void showTab(String title, BotaoFichaDashboard component, boolean force) {
		// Assumes a tab is selected; with none, index -1 makes tabList.get throw.
		int i = tabbedPane.getSelectedIndex();
		TabEntry entry = tabList.get(i);
		if (entry.title.equals(title)) {
			return;
		}
		suppressEvents = true;
		i = indexOfTitle(title);
		if (i >= 0) {
			tabbedPane.setSelectedIndex(i);
		} else {
			// When not forced and the only tab is not the lone "Início" tab, the selected tab is
			// reused. If "Início" is first, selection first moves to the last tab so "Início" is
			// kept. Example: [Início, A] with Início selected and showTab("B", false) gives
			// [Início, B]. Otherwise, for instance when force is set or only "Início" exists, a
			// new tab is appended.
			boolean hasInicio = (tabList.size() == 1 && tabList.get(0).title.equals("Início"));
			if (!force && !hasInicio) {
				if (tabList.get(0).title.equals("Início")) {
					tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
				}
				i = tabbedPane.getSelectedIndex();
				entry = new TabEntry(title, component);
				tabList.set(i, entry);
				tabbedPane.setTitleAt(i, title);
				if (tabbedPane.getTabCount() > 1)
					tabbedPane.updateUI();
			}
			else {
				addTab(title, component);
			}
		}
		suppressEvents = false;
	}

	private void addTab(String title, BotaoFichaDashboard component) {
		// A locked component, or no component, gets the icon header without a close button.
		boolean cor = (component != null ? component.isLocked() : true);
		this.tabbedPane.updateUI();
		tabList.add(new TabEntry(title, component));
		tabbedPane.addTab(title, null);
		// The header goes on the last index, matching the entry just appended to tabList.
		tabbedPane.setTabComponentAt(tabbedPane.getTabCount() - 1, new ButtonTabComponent(this, cor));
		tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
		updateVisibility();
	}

	public final void removeTab(int index) {
		// The list and the pane lose the same index so they stay aligned; events are not
		// suppressed here.
		tabList.remove(index);
		tabbedPane.remove(index);
		updateVisibility();
	}

	private void updateVisibility() {
		// With only one tab the strip is hidden.
		tabbedPane.setVisible(tabbedPane.getTabCount() > 1);
		tabbedPane.repaint();
	}

	public void stateChanged(ChangeEvent e) {
		if (!suppressEvents) {
			int index = tabbedPane.getSelectedIndex();
			TabEntry t = tabList.get(index);
			// The constructor's placeholder tab has no component, so selecting it clicks nothing.
			if (t.component != null) {
				t.component.click(false);
			}
		}
	}

	public final JTabbedPane getTabbedPane() {
		return tabbedPane;
	}
}

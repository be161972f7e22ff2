/*
 * Pairs a tab title with its dashboard button; JTaskTabs matches tabs by title.
 */
package serpro.ppgd.irpf.gui.util.tabs;

import serpro.ppgd.irpf.gui.componente.BotaoFichaDashboard;

final class TabEntry {
	public String title;
	public BotaoFichaDashboard component;

	public TabEntry(String title, BotaoFichaDashboard component) {
		this.title = title;
		this.component = component;
	}
}

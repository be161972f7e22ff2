/*
 * Tabbed ficha with a single tab, titled from defineTabTitles and holding a
 * PainelAbaRendIsentosLista. The constructor passes the dashboard icon path to PainelComAbasAb.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import serpro.ppgd.irpf.gui.PainelComAbasAb;

/**
 * Ficha Rendimentos Isentos e Não Tributáveis.
 */
public class PainelDadosRendIsentos extends PainelComAbasAb {

	private static final long serialVersionUID = 1L;

	public PainelDadosRendIsentos() {
		super("/icones/png40px/DE_rend_isent-dashboard.png");
	}

	@Override
	protected final String[] defineTabTitles() {
		return new String[] { "Rendimentos Isentos" };
	}

	@Override
	protected final void createTabs() {
		// Uses the first entry of getTabTitles as the tab title and passes this panel as the
		// TabContentActions argument.
		getTabbedPane().addTab(getTabTitles()[0], new PainelAbaRendIsentosLista(this));
	}

	@Override
	protected final void setupLayout() {
	}

	@Override
	public final String getLabel() {
		return "Rendimentos Isentos e Não Tributáveis";
	}

	@Override
	public final String getTituloAba() {
		return "Rendimentos Isentos e Não Tributáveis";
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Rendimentos Isentos e Não Tributáveis";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}

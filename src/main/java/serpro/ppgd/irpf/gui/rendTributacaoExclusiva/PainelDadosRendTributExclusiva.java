/*
 * Builds the exclusive-taxation sheet as a tabbed panel with one tab, whose title comes from
 * defineTabTitles and whose content is a PainelAbaRendTributExclusivaLista.
 */
package serpro.ppgd.irpf.gui.rendTributacaoExclusiva;

import serpro.ppgd.irpf.gui.PainelComAbasAb;

/**
 * Ficha Rendimentos Sujeitos à Tributação Exclusiva/Definitiva.
 */
public class PainelDadosRendTributExclusiva extends PainelComAbasAb {

	private static final long serialVersionUID = 1L;

	public PainelDadosRendTributExclusiva() {
		super("/icones/png40px/DE_rend_excl-dashboard.png");
	}

	@Override
	protected final String[] defineTabTitles() {
		return new String[] { "Rendimentos Exclusivos" };
	}

	@Override
	protected final void createTabs() {
		// getTabTitles()[0] is the only title defineTabTitles returns, so any added tab needs a
		// matching title there.
		getTabbedPane().addTab(getTabTitles()[0], new PainelAbaRendTributExclusivaLista(this));
	}

	/**
	 * Sets up no layout of its own and announces no label.
	 */
	@Override
	protected final void setupLayout() {
	}

	@Override
	public final String getLabel() {
		return "Rendimentos Sujeitos à Tributação Exclusiva/Definitiva";
	}

	@Override
	public final String getTituloAba() {
		return "Rendimentos Sujeitos à Tributação Exclusiva/Definitiva";
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Rendimentos Sujeitos à Tributação Exclusiva/Definitiva";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}

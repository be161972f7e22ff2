/*
 * Holds two tabs of the same list panel, built with false for the holder and true for dependants.
 * It reports as its label the long title of whichever tab is selected, and pushes that label to
 * the screen manager during layout.
 */
package serpro.ppgd.irpf.gui.rendpjexigibilidade;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

/**
 * Ficha Rendimentos Tributáveis de Pessoa Jurídica com Exigibilidade Suspensa: abas Titular e
 * Dependentes.
 */
public class PainelDadosRendPJComExigibilidade extends PainelComAbasAb {
	private static final long serialVersionUID = 1L;

	public PainelDadosRendPJComExigibilidade() {
		super("/icones/png40px/DE_rend_pj_susp-dashboard.png");
	}

	@Override
	protected final void createTabs() {
		// Tab order matters: index 0 is the holder list and index 1 the dependants list, matching
		// the order of titles in defineTabTitles.
		getTabbedPane().addTab("Titular", new PainelAbaRendPJComExigibilidadeLista(this, false));
		getTabbedPane().addTab("Dependentes", new PainelAbaRendPJComExigibilidadeLista(this, true));
	}

	@Override
	protected final void setupLayout() {
		GerenciadorTelas.notificaTexto(getLabel());
	}

	@Override
	protected final String[] defineTabTitles() {
		return new String[] { "Rendimentos Tributáveis de PJ (Imposto com Exigibilidade Suspensa) - Titular",
				"Rendimentos Tributáveis de PJ (Imposto com Exigibilidade Suspensa) - Dependentes" };
	}

	@Override
	public final String getLabel() {
		// Picks the title by the selected tab index, e.g. index 1 gives the Dependentes title; a
		// tab must be selected, since index -1 has no title.
		return getTabTitles()[getTabbedPane().getSelectedIndex()];
	}

	@Override
	public final String getTituloAba() {
		return "Rendimentos Tributáveis de PJ (Imposto com Exigibilidade Suspensa)";
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Rendimentos Tributáveis de Pessoa Jurídica com Exigibilidade Suspensa";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}

/*
 * Builds the RRA sheet as two tabs, Titular and Dependentes, each a PainelAbaRendAcmLista with the
 * matching flag. The label reported for the sheet is the long title of whichever tab is selected,
 * and setupLayout announces that label.
 */
package serpro.ppgd.irpf.gui.rendacm;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

/**
 * Ficha Rendimentos Tributáveis Recebidos Acumuladamente (RRA): abas Titular e Dependentes.
 */
public class PainelDadosRendAcm extends PainelComAbasAb {
	private static final long serialVersionUID = 1L;

	public PainelDadosRendAcm() {
		super("/icones/png40px/DE_rend_acumul-dashboard.png");
	}

	@Override
	protected final void createTabs() {
		// Tab order must match defineTabTitles, because getLabel indexes the titles by the
		// selected tab's position: 0 is the titular and 1 the dependents.
		getTabbedPane().addTab("Titular", new PainelAbaRendAcmLista(this, false));
		getTabbedPane().addTab("Dependentes", new PainelAbaRendAcmLista(this, true));
	}

	@Override
	protected final void setupLayout() {
		// Announces the selected tab's long title through GerenciadorTelas.
		GerenciadorTelas.notificaTexto(getLabel());
	}

	@Override
	protected final String[] defineTabTitles() {
		return new String[] { "Rendimentos Tributáveis Recebidos Acumuladamente pelo Titular",
				"Rendimentos Tributáveis Recebidos Acumuladamente pelos Dependentes" };
	}

	@Override
	public final String getLabel() {
		// With the Dependentes tab selected, index 1 gives the title ending in "pelos
		// Dependentes".
		return getTabTitles()[getTabbedPane().getSelectedIndex()];
	}

	@Override
	public final String getTituloAba() {
		return "Rendimentos Tributáveis Recebidos Acumuladamente";
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Rendimentos Tributáveis Recebidos Acumuladamente";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}

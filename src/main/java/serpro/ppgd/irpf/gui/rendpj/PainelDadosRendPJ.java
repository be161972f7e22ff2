/*
 * Builds the PJ income sheet as two tabs, Titular and Dependentes, each a PainelAbaRendPJLista
 * with the matching flag. The sheet's label is the long title of the selected tab, and setupLayout
 * announces it.
 */
package serpro.ppgd.irpf.gui.rendpj;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

/**
 * Ficha Rendimentos Tributáveis Recebidos de Pessoa Jurídica: abas Titular e Dependentes.
 */
public class PainelDadosRendPJ extends PainelComAbasAb {
	private static final long serialVersionUID = 1L;

	public PainelDadosRendPJ() {
		super("/icones/png40px/DE_rend_pj-dashboard.png");
	}

	@Override
	protected final void createTabs() {
		// Tab order must match defineTabTitles, because getLabel indexes the titles by the
		// selected tab's position: 0 is the titular and 1 the dependents.
		getTabbedPane().addTab("Titular", new PainelAbaRendPJLista(this, false));
		getTabbedPane().addTab("Dependentes", new PainelAbaRendPJLista(this, true));
	}

	@Override
	protected final void setupLayout() {
		// Announces the selected tab's long title through GerenciadorTelas.
		GerenciadorTelas.notificaTexto(getLabel());
	}

	@Override
	protected final String[] defineTabTitles() {
		return new String[] { "Rendimentos Tributáveis Recebidos de Pessoa Jurídica pelo Titular",
				"Rendimentos Tributáveis Recebidos de Pessoa Jurídica pelos Dependentes" };
	}

	@Override
	public final String getLabel() {
		// With the Titular tab selected, index 0 gives the title ending in "pelo Titular".
		return getTabTitles()[getTabbedPane().getSelectedIndex()];
	}

	@Override
	public final String getTituloAba() {
		return "Rendimentos Tributáveis Recebidos de Pessoa Jurídica";
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Jurídica";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}

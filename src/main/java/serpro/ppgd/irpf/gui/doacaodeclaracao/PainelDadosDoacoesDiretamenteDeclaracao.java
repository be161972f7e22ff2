/*
 * Builds the Doações Diretamente na Declaração sheet as a tabbed panel with two list tabs, ECA and
 * Idoso. Both are the same list class told apart by the string each receives.
 */
package serpro.ppgd.irpf.gui.doacaodeclaracao;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

/**
 * Ficha Doações Diretamente na Declaração, com as abas ECA e Idoso.
 */
public class PainelDadosDoacoesDiretamenteDeclaracao extends PainelComAbasAb {
	private static final long serialVersionUID = 1L;

	public PainelDadosDoacoesDiretamenteDeclaracao() {
		// Icon resource shown for this sheet.
		super("/icones/png40px/DE_estatuto-dashboard.png");
	}

	@Override
	protected final void createTabs() {
		// Os títulos das abas são os que o menu Fichas passa a OpenTabAction.
		getTabbedPane().addTab("ECA", new PainelAbaDoacoesFundoLista(this, "ECA"));
		// This string also becomes the tab's aba value. Since it is not "ECA", the tab reads the
		// Idoso collection.
		getTabbedPane().addTab("Idoso", new PainelAbaDoacoesFundoLista(this, "Idoso"));
	}

	@Override
	protected final void setupLayout() {
		// Layout here only reports the sheet's label to GerenciadorTelas.
		GerenciadorTelas.notificaTexto(getLabel());
	}

	@Override
	protected final String[] defineTabTitles() {
		// One title per tab, both the same sheet name.
		return new String[] { "Doações Diretamente na Declaração", "Doações Diretamente na Declaração" };
	}

	@Override
	public final String getLabel() {
		return "Doações Diretamente na Declaração";
	}

	@Override
	public final String getTituloAba() {
		return "Doações Diretamente na Declaração";
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Doações Diretamente na Declaração";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}

/*
 * Holds the result-calculation screen as two tabs, one for Brazil and one for abroad, inside a
 * tabbed container. createTabs builds both tab panels with this container as their parent, and the
 * label shown is looked up from the selected tab's index.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

public class PainelApuracaoResultado extends PainelComAbasAb {
	private static final long serialVersionUID = 1L;
	private PainelAbaApuracaoResultadoBrasil brasilTab;
	private PainelAbaApuracaoResultadoExterior exteriorTab;

	public PainelApuracaoResultado() {
		// The icon path is passed to the tabbed-panel base class.
		super("/icones/png40px/AR_ap_result.png");
		PlataformaPPGD.getPlataforma().setHelpID(this, "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Apura\u00e7\u00e3o do Resultado");
	}

	@Override
	protected final void createTabs() {
		brasilTab = new PainelAbaApuracaoResultadoBrasil(this);
		exteriorTab = new PainelAbaApuracaoResultadoExterior(this);
		// The tabs are added in the order Brazil then Exterior, so the Brazil tab has index 0.
		getTabbedPane().addTab("Brasil", brasilTab);
		getTabbedPane().addTab("Exterior", exteriorTab);
	}

	@Override
	protected final void setupLayout() {
		// Layout setup here only publishes the current label through GerenciadorTelas.
		GerenciadorTelas.notificaTexto(getLabel());
	}

	@Override
	protected final String[] defineTabTitles() {
		// Both titles are the same, so the label does not change when the user switches tabs.
		return new String[] {"Apura\u00e7\u00e3o do Resultado", "Apura\u00e7\u00e3o do Resultado"};
	}

	@Override
	public final String getLabel() {
		// The title array is indexed by the selected tab. A selected index of -1 would throw
		// ArrayIndexOutOfBoundsException.
		return getTabTitles()[getTabbedPane().getSelectedIndex()];
	}

	@Override
	public final String getTooltip() {
		return "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Apura\u00e7\u00e3o do Resultado";
	}

	@Override
	public final boolean isEmpty2() {
		// This panel always reports itself as empty.
		return true;
	}
}

/*
 * A group-panel listener that stores a PainelParcelaExteriorAmbasDetalhe reference but ignores
 * every atualizaPainel event, so registering it does not change that panel.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class PainelParcelaExteriorAmbasListener implements GroupPanelListener {
	private PainelParcelaExteriorAmbasDetalhe painelExteriorAmbasDetalhe;
	
	PainelParcelaExteriorAmbasListener(PainelParcelaExteriorAmbasDetalhe painelExteriorAmbasDetalhe) {
		this.painelExteriorAmbasDetalhe = painelExteriorAmbasDetalhe;
	}

	public final void atualizaPainel(GroupPanelEvent groupPanelEvent) {
		// Nenhuma atualizacao necessaria
	}
}

/*
 * A group-panel listener that stores a PainelParcelaExteriorMEDetalhe reference but ignores every
 * atualizaPainel event, so registering it does not change that panel.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class PainelParcelaExteriorMEListener implements GroupPanelListener {
	private PainelParcelaExteriorMEDetalhe painelExteriorMEDetalhe;
	
	PainelParcelaExteriorMEListener(PainelParcelaExteriorMEDetalhe painelExteriorMEDetalhe) {
		super();
		this.painelExteriorMEDetalhe = painelExteriorMEDetalhe;
	}

	public final void atualizaPainel(GroupPanelEvent groupPanelEvent) {
		// Nenhuma atualizacao necessaria
	}
}

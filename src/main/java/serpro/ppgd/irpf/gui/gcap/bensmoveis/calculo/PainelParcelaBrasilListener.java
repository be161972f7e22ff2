/*
 * A group-panel listener that stores a PainelParcelaBrasilDetalhe reference but ignores every
 * atualizaPainel event, so registering it does not change the panel.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class PainelParcelaBrasilListener implements GroupPanelListener {
	private PainelParcelaBrasilDetalhe painelBrasilDetalhe;
	
	PainelParcelaBrasilListener(PainelParcelaBrasilDetalhe painelParcelaBrasilDetalhe) {
		this.painelBrasilDetalhe = painelParcelaBrasilDetalhe;
	}

	public final void atualizaPainel(GroupPanelEvent groupPanelEvent) {
		// Nenhuma atualizacao necessaria
	}
}

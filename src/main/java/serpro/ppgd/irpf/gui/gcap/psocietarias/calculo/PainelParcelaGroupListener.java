/*
 * Implements GroupPanelListener for a PainelParcelaDetalhePSocietaria and keeps the panel it is
 * given, but its only callback, atualizaPainel, has an empty body.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.calculo;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class PainelParcelaGroupListener implements GroupPanelListener {

	private PainelParcelaDetalhePSocietaria painel;

	PainelParcelaGroupListener(PainelParcelaDetalhePSocietaria painel) {
		super();
		this.painel = painel;
	}

	public final void atualizaPainel(GroupPanelEvent event) {
		// the panel needs no update when the group changes
	}

}

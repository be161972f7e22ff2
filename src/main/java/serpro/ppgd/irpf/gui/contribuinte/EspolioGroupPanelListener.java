package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

/**
 * Forwards group-panel updates to the estate panel's atualizaPainel.
 */
final class EspolioGroupPanelListener implements GroupPanelListener {
    private PainelContribuinteEspolio _e;

    EspolioGroupPanelListener(final PainelContribuinteEspolio painel) {
        _e = painel;
    }

    @Override
	public final void atualizaPainel(final GroupPanelEvent evt) {
        // Delegates unchanged to the panel.
        _e.atualizaPainel(evt);
    }
}

package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

/**
 * Routes group-panel updates to atualizaPainelGrupo on the estate panel.
 */
final class EspolioPanelListener implements GroupPanelListener {
    private PainelContribuinteEspolio _e;

    EspolioPanelListener(final PainelContribuinteEspolio painel) {
        _e = painel;
    }

    @Override
	public final void atualizaPainel(final GroupPanelEvent evt) {
        // Delegates unchanged to the panel.
        _e.atualizaPainelGrupo(evt);
    }
}

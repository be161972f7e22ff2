package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

/**
 * Second estate listener; it routes to grupoExteriorAlterado so its group gets a handler of its own.
 */
final class EspolioGroupPanelListener2 implements GroupPanelListener {
    private PainelContribuinteEspolio painelEspolio;

    EspolioGroupPanelListener2(final PainelContribuinteEspolio painel) {
        painelEspolio = painel;
    }

    @Override
	public final void atualizaPainel(final GroupPanelEvent evt) {
        // Delegates unchanged to the panel.
        painelEspolio.grupoExteriorAlterado(evt);
    }
}

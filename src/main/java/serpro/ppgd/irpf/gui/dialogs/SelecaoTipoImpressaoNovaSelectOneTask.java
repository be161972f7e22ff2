/*
 * Queued by SelecaoTipoImpressaoNovaOtherCheckListener. It sets print type 1, calls
 * setFichasHabilitadas(true), and enables OK, all on the event dispatch thread.
 */
package serpro.ppgd.irpf.gui.dialogs;

final class SelecaoTipoImpressaoNovaSelectOneTask implements Runnable {
    /**
     * The panel is reached through this listener's package-private panel field.
     */
    private SelecaoTipoImpressaoNovaOtherCheckListener owner;

    SelecaoTipoImpressaoNovaSelectOneTask(SelecaoTipoImpressaoNovaOtherCheckListener checkListener) {
        this.owner = checkListener;
    }

    @Override
    public final void run() {
        this.owner.panel.setTipoImpressao(1);
        // Passes true to setFichasHabilitadas, where the "whole declaration" choice passes false.
        this.owner.panel.setFichasHabilitadas(true);
        this.owner.panel.botaoOk.setEnabled(true);
    }
}

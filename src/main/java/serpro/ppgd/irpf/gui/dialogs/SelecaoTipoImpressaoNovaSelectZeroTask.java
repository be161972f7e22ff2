package serpro.ppgd.irpf.gui.dialogs;

/**
 * Deferred task that applies the "whole declaration" choice, print type 0.
 */
final class SelecaoTipoImpressaoNovaSelectZeroTask implements Runnable {
    private SelecaoTipoImpressaoNovaCheckListener owner;

    SelecaoTipoImpressaoNovaSelectZeroTask(SelecaoTipoImpressaoNovaCheckListener checkListener) {
        this.owner = checkListener;
    }

    @Override
    public final void run() {
        // Stores the type before updating the controls, so the enabled OK button already has a
        // type.
        this.owner.panel.setTipoImpressao(0);
        // Passes false to setFichasHabilitadas, the opposite of the true passed for the "parts" choice.
        this.owner.panel.setFichasHabilitadas(false);
        this.owner.panel.botaoOk.setEnabled(true);
    }
}

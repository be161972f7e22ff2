/*
 * Brings the window to the front the first time it loses focus. After that it ignores later focus
 * losses, and gaining focus never does anything.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

final class ImprimirRelacaoDeclaracoesFocusListener implements WindowFocusListener {
    /**
     * Starts true and is cleared after the first loss of focus, so toFront runs at most once for
     * each listener instance.
     */
    private boolean pending = true;

    ImprimirRelacaoDeclaracoesFocusListener(PainelImprimirRelacaoDeclaracoes declaracoes) {
    }

    @Override
    public final void windowLostFocus(WindowEvent event) {
        if (this.pending) {
            event.getWindow().toFront();
            this.pending = false;
        }
    }

    @Override
    public final void windowGainedFocus(WindowEvent event) {
    }
}

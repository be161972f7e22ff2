package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Runs the same saidaFocado as the other focus listener, for a second field.
 */
final class NovaDeclaracaoSecondFocusListener2 extends FocusAdapter {
    private PainelNovaDeclaracao panel;

    NovaDeclaracaoSecondFocusListener2(PainelNovaDeclaracao declaracao) {
        super();
        this.panel = declaracao;
    }

    @Override
    public final void focusGained(FocusEvent event) {
        PainelNovaDeclaracao.saidaFocado(this.panel);
    }
}

package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * When the field gains focus, it runs the panel's saidaFocado.
 */
final class NovaDeclaracaoFocusListener2 extends FocusAdapter {
    private PainelNovaDeclaracao panel;

    NovaDeclaracaoFocusListener2(PainelNovaDeclaracao declaracao) {
        super();
        this.panel = declaracao;
    }

    @Override
    public final void focusGained(FocusEvent event) {
        PainelNovaDeclaracao.saidaFocado(this.panel);
    }
}

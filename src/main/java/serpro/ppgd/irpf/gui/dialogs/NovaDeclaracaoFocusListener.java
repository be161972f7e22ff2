package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 ** Classe responsável por avisar o painel quando o campo recebe o foco.
 ** 
 **
 */
/*package*/final class NovaDeclaracaoFocusListener extends FocusAdapter {

    private PainelNovaDeclaracao panel;

    /*package*/NovaDeclaracaoFocusListener(PainelNovaDeclaracao panel) {
        this.panel = panel;
    }

    public final void focusGained(FocusEvent e) {
        // The panel is told that the first field gained focus, and no event detail is passed on.
        PainelNovaDeclaracao.espolioFocado(this.panel);
    }
}

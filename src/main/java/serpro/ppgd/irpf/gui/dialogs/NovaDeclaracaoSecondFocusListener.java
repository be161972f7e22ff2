package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 ** Classe responsável por avisar o painel quando o segundo campo recebe o foco.
 ** 
 **
 */
/*package*/final class NovaDeclaracaoSecondFocusListener extends FocusAdapter {

    private PainelNovaDeclaracao panel;

    /*package*/NovaDeclaracaoSecondFocusListener(PainelNovaDeclaracao panel) {
        this.panel = panel;
    }

    public final void focusGained(FocusEvent e) {
        // The second field calls the same panel hook as the first one, so both fields behave
        // alike.
        PainelNovaDeclaracao.espolioFocado(this.panel);
    }
}

package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A double click on the in-progress table confirms it the same way as OK, through botaoOkActionPerformed.
 */
final class ImprimirRendimentosRecebidosPFTableMouseAdapter extends MouseAdapter {
    private PainelImprimirRendimentosRecebidosPF panel;

    ImprimirRendimentosRecebidosPFTableMouseAdapter(PainelImprimirRendimentosRecebidosPF pf) {
        super();
        this.panel = pf;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        if (event.getClickCount() == 2 && this.panel.subpainelPreenchimento.getTabelaDeclaracoes().getSelectedRowCount() > 0) {
            // The null event works because botaoOkActionPerformed is also reached from the OK listener with a
            // real event.
            PainelImprimirRendimentosRecebidosPF.botaoOkActionPerformed(this.panel, null);
        }
    }
}

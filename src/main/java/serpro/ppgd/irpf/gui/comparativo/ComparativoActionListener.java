package serpro.ppgd.irpf.gui.comparativo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards radio action events to PainelComparativo so it can handle the option change.
 */
final class ComparativoActionListener implements ActionListener {
    private PainelComparativo comparativo;
    
    ComparativoActionListener(PainelComparativo comparativo) {
        this.comparativo = comparativo;
    }

    @Override
    public final void actionPerformed(ActionEvent evento) {
        comparativo.radioItemActionPerformed(evento);
    }
}

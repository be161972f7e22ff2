/*
 * If rbPartesDeclaracao is selected when an action arrives, queues
 * SelecaoTipoImpressaoNovaSelectOneTask to set print type 1 on the panel.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

final class SelecaoTipoImpressaoNovaOtherCheckListener implements ActionListener {
    /**
     * Package-private because SelecaoTipoImpressaoNovaSelectOneTask reads the panel through this
     * field.
     */
    PainelSelecaoTipoImpressaoNova panel;

    SelecaoTipoImpressaoNovaOtherCheckListener(PainelSelecaoTipoImpressaoNova nova) {
        this.panel = nova;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        if (this.panel.rbPartesDeclaracao.isSelected()) {
            SwingUtilities.invokeLater(new SelecaoTipoImpressaoNovaSelectOneTask(this));
        }
    }
}

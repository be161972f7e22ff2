/*
 * Forwards each action event unchanged to jButton1ActionPerformed of the PainelSobre stored at
 * construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SobreButtonActionListener implements ActionListener {
    private PainelSobre painel;

    SobreButtonActionListener(PainelSobre sobre) {
        this.painel = sobre;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.painel.jButton1ActionPerformed(event);
    }
}

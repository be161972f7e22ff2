package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the Ok button action on to the editing panel.
 */
final class OuvintePensaoAlimenticiaOk implements ActionListener {
    private PainelEdicaoItemQuadroPensaoAlimenticia painel;

    OuvintePensaoAlimenticiaOk(PainelEdicaoItemQuadroPensaoAlimenticia painel) {
	this.painel = painel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // All Ok handling happens in the panel; this listener only forwards the event as received.
        painel.botaoOkActionPerformed(e);
    }
}

package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the value field's action on to the editing panel.
 */
final class OuvintePensaoAlimenticiaAcao2 implements ActionListener {
    private PainelEdicaoItemQuadroPensaoAlimenticia painel;

    OuvintePensaoAlimenticiaAcao2(PainelEdicaoItemQuadroPensaoAlimenticia painel) {
	this.painel = painel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        painel.tfValorActionPerformed(e);
    }

}

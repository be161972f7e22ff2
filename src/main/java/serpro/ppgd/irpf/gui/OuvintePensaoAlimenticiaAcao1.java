package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the Ok button action on to the editing panel.
 */
final class OuvintePensaoAlimenticiaAcao1 implements ActionListener {
    private PainelEdicaoItemQuadroPensaoAlimenticia painel;

    OuvintePensaoAlimenticiaAcao1(PainelEdicaoItemQuadroPensaoAlimenticia painel) {
	this.painel = painel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        painel.botaoOkActionPerformed(e);
    }
}

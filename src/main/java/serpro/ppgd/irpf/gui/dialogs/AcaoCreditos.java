/*
 * Action listener that hands each action event to okButtonActionPerformed on the PainelCreditos
 * given at construction. It holds no state of its own beyond that panel.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoCreditos implements ActionListener {

    private PainelCreditos painel;

    AcaoCreditos(PainelCreditos painelCreditos) {
    	painel = painelCreditos;
    }

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		painel.okButtonActionPerformed(e);
	}

}

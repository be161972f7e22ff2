/*
 * Forwards the import button's action to the dependents detail panel's
 * botaoImportarActionPerformed, passing the event unchanged.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DetalheDependentesListener implements ActionListener {

	private PainelAbaRendPFDependentesDetalhe detalhe;

	DetalheDependentesListener(PainelAbaRendPFDependentesDetalhe detalhe) {
		this.detalhe = detalhe;
	}

	@Override
	public final void actionPerformed(ActionEvent ev) {
		this.detalhe.botaoImportarActionPerformed(ev);
	}
}

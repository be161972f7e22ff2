/*
 * Fetches the welcome panel from PainelCacher by its constant key, displays it and switches it to
 * its new list. canExecute is overridden to return true unconditionally.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.infraestrutura.util.PainelCacher;
import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.IRPFBemVindos;

public final class PrefilledDeclarationAction extends ActionBase {
	private static final long serialVersionUID = 1L;
	@Override
	public final void performAction(final ActionEvent evt) {
		// The cast requires the panel cached under PAINEL_BEM_VINDOS to be an IRPFBemVindos;
		// otherwise it throws ClassCastException.
		final IRPFBemVindos envelope = (serpro.ppgd.irpf.gui.IRPFBemVindos) PainelCacher.getInstancia()
				.obtemUrgentemente(Constantes.PAINEL_BEM_VINDOS);
		GerenciadorTelas.exibePainel(envelope);
		envelope.showNovaList();
	}
	
	@Override
	public final boolean canExecute() {
		return true;
	}
}

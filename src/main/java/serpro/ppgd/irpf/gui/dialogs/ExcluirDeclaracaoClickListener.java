/*
 * Forwards button clicks to PainelExcluirDeclaracao's static cancelarButtonActionPerformed,
 * passing the panel this listener was built with and the event unchanged.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExcluirDeclaracaoClickListener implements ActionListener {
	private PainelExcluirDeclaracao painel;

	ExcluirDeclaracaoClickListener(PainelExcluirDeclaracao painelOrigem) {
		painel = painelOrigem;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelExcluirDeclaracao.cancelarButtonActionPerformed(painel, evento);
	}
}

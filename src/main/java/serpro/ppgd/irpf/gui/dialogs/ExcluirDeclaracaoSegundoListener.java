package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Second button handler; delegates to processarExclusaoSegunda on the owning panel.
 */
final class ExcluirDeclaracaoSegundoListener implements ActionListener {
	private PainelExcluirDeclaracao painel;

	ExcluirDeclaracaoSegundoListener(PainelExcluirDeclaracao painelOrigem) {
		painel = painelOrigem;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelExcluirDeclaracao.todosButtonActionPerformed(painel, evento);
	}
}

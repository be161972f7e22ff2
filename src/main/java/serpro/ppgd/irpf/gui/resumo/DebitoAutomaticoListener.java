/*
 * Forwards every action event to the instalment subpanel's debitoAutomaticoAlterado, ignoring the
 * event's own contents.
 */
package serpro.ppgd.irpf.gui.resumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DebitoAutomaticoListener implements ActionListener {

	private SubPainelParcelamento painel;

	DebitoAutomaticoListener(SubPainelParcelamento painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		painel.debitoAutomaticoAlterado();
	}
}

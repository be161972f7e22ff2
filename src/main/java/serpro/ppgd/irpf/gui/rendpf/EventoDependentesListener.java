/*
 * Forwards an action to the static incluirNovo of the dependents detail panel, passing the panel
 * held here and the event.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EventoDependentesListener implements ActionListener {

	private PainelAbaEscrituracaoDetalheDependentes painel;

	EventoDependentesListener(PainelAbaEscrituracaoDetalheDependentes painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent ev) {
		PainelAbaEscrituracaoDetalheDependentes.incluirNovo(this.painel, ev);
	}
}

/*
 * Forwards an action to the static incluirNovo of the titular detail panel, passing the panel held
 * here and the event.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EventoTitularListener implements ActionListener {

	private PainelAbaEscrituracaoDetalheTitular painel;

	EventoTitularListener(PainelAbaEscrituracaoDetalheTitular painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent ev) {
		PainelAbaEscrituracaoDetalheTitular.incluirNovo(this.painel, ev);
	}
}

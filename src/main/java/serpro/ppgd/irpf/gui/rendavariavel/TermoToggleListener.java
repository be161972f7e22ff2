/*
 * Forwards every mouse click to the static PainelRendaVariavelMensal.alternarMercadoTermo, passing
 * along the panel held since construction and the event.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TermoToggleListener extends MouseAdapter {
	
	private PainelRendaVariavelMensal painel;
	
	TermoToggleListener(PainelRendaVariavelMensal painel) {
		super();
		this.painel = painel;
	}
	
	@Override
	public final void mouseClicked(MouseEvent evento) {
		PainelRendaVariavelMensal.alternarMercadoTermo(painel, evento);
	}
}

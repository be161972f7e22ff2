/*
 * Forwards every mouse click to the static PainelRendaVariavelMensal.alternarMercadoFuturo,
 * passing along the panel held since construction and the event.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FuturoToggleListener extends MouseAdapter {
	
	private PainelRendaVariavelMensal painel;
	
	FuturoToggleListener(PainelRendaVariavelMensal painel) {
		super();
		this.painel = painel;
	}
	
	@Override
	public final void mouseClicked(MouseEvent evento) {
		PainelRendaVariavelMensal.alternarMercadoFuturo(painel, evento);
	}
}

/*
 * Forwards every mouse click to the static PainelRendaVariavelMensal.alternarResultados, together
 * with the panel stored at construction and the triggering event.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ResultadosToggleListener extends MouseAdapter {
	
	private PainelRendaVariavelMensal painel;
	
	ResultadosToggleListener(PainelRendaVariavelMensal painel) {
		super();
		this.painel = painel;
	}
	
	@Override
	public final void mouseClicked(MouseEvent evento) {
		PainelRendaVariavelMensal.alternarResultados(painel, evento);
	}
}

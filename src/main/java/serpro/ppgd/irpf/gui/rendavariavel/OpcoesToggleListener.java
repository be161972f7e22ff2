/*
 * Forwards every mouse click to the static PainelRendaVariavelMensal.alternarMercadoOpcoes,
 * together with the panel stored at construction and the triggering event.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class OpcoesToggleListener extends MouseAdapter {
	
	private PainelRendaVariavelMensal painel;
	
	OpcoesToggleListener(PainelRendaVariavelMensal painel) {
		super();
		this.painel = painel;		
	}
	
	@Override
	public final void mouseClicked(MouseEvent evento) {
		PainelRendaVariavelMensal.alternarMercadoOpcoes(painel, evento);
	}
}

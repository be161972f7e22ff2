/*
 * Forwards every mouse click to the static PainelRendaVariavelMensal.expandirTodos, passing along
 * the panel given at construction and the click event.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ExpandirTodosListener extends MouseAdapter {
	
	private PainelRendaVariavelMensal painel;
	
	ExpandirTodosListener(PainelRendaVariavelMensal painel) {
		super();
		this.painel = painel;
	}

	@Override
	public final void mouseClicked(MouseEvent evento) {
		PainelRendaVariavelMensal.expandirTodos(painel, evento);		
	}
	
}

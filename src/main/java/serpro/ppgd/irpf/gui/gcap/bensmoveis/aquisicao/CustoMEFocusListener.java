/*
 * Listens to the foreign-origin dollar cost field: when it loses focus, the owning panel refreshes
 * its percentage labels through atualizarPercentuais(false), so nothing changes unless the origin
 * code is the both-currencies one.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.aquisicao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class CustoMEFocusListener extends FocusAdapter {

	private PainelIAquisicaoAmbasMoedas painel;
	
	CustoMEFocusListener(PainelIAquisicaoAmbasMoedas painel) {
		this.painel = painel;
	}
	
	@Override
	public final void focusLost(FocusEvent evento) { 
		
		painel.atualizarPercentuais(false);
		
	}
	
	
}

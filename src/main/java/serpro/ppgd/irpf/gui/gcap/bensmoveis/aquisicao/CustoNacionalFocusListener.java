/*
 * Listens to the national-origin dollar cost field: when it loses focus, the owning panel runs
 * atualizarPercentuais(false), which refreshes the percentages only when the origin code is the
 * both-currencies one.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.aquisicao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class CustoNacionalFocusListener extends FocusAdapter {

	private PainelIAquisicaoAmbasMoedas painel;
	
	CustoNacionalFocusListener(PainelIAquisicaoAmbasMoedas painel) {
		this.painel = painel;
	}
	
	@Override
	public final void focusLost(FocusEvent evento) { 
		
		painel.atualizarPercentuais(false);
		
	}
}

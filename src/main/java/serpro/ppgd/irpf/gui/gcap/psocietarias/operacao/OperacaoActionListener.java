/*
 * Keeps the PainelAbaOperacaoParticipacaoSocietaria passed to its constructor as the action
 * listener's target; actionPerformed only copies that reference into a local variable.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.operacao;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OperacaoActionListener implements  ActionListener {
	private PainelAbaOperacaoParticipacaoSocietaria painel;

	OperacaoActionListener(PainelAbaOperacaoParticipacaoSocietaria painel) {
		this.painel = painel;
	}
 
	@Override
	public final void actionPerformed(ActionEvent e) {
		PainelAbaOperacaoParticipacaoSocietaria alvo = painel;
	}
}

/*
 * Forwards each click on the Cancelar button to the static cancel handler of
 * PainelImprimirDarfEstatutoIdoso. It passes the panel given at construction and the event
 * unchanged.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Cancelar do Darf do Estatuto do Idoso.
 */
final class ListenerBotaoCancelarDarf implements ActionListener {
	private PainelImprimirDarfEstatutoIdoso painel;

	ListenerBotaoCancelarDarf(PainelImprimirDarfEstatutoIdoso painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent evt) {
		PainelImprimirDarfEstatutoIdoso.botaoCancelarActionPerformed(painel, evt);
	}
}

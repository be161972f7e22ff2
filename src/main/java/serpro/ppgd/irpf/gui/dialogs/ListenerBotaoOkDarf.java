/*
 * Relays each Ok button click to PainelImprimirDarfEstatutoIdoso.botaoOkActionPerformed. It passes
 * the panel stored when the listener was built and the original event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Ok do Darf do Estatuto do Idoso.
 */
final class ListenerBotaoOkDarf implements ActionListener {
	private PainelImprimirDarfEstatutoIdoso painel;

	ListenerBotaoOkDarf(PainelImprimirDarfEstatutoIdoso painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent evt) {
		PainelImprimirDarfEstatutoIdoso.botaoOkActionPerformed(painel, evt);
	}
}

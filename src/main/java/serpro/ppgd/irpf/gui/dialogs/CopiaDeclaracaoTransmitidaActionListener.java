package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CopiaDeclaracaoTransmitidaActionListener implements ActionListener {

	private PainelGravarCopiaDeclaracaoTransmitida painel;


	CopiaDeclaracaoTransmitidaActionListener(PainelGravarCopiaDeclaracaoTransmitida p) {
		this.painel = p;
	}


	/**
	 * Forwards the event to cancelar, while the other action listener of this panel uses
	 * gravar.
	 */
	public final void actionPerformed(ActionEvent evt) {
		PainelGravarCopiaDeclaracaoTransmitida.cancelar(this.painel, evt);
	}
}

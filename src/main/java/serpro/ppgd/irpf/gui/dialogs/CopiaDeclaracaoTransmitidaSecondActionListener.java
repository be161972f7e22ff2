package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CopiaDeclaracaoTransmitidaSecondActionListener implements ActionListener {

	private PainelGravarCopiaDeclaracaoTransmitida painel;


	CopiaDeclaracaoTransmitidaSecondActionListener(PainelGravarCopiaDeclaracaoTransmitida p) {
		this.painel = p;
	}


	/**
	 * Shares gravar with the double-click path, but here the real event is passed.
	 */
	public final void actionPerformed(ActionEvent evt) {
		PainelGravarCopiaDeclaracaoTransmitida.gravar(painel, evt);
	}
}

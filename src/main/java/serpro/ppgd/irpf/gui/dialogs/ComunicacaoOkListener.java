package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ComunicacaoOkListener implements ActionListener {

	private PainelImprimirComunicacaoSaida painel;


	ComunicacaoOkListener(PainelImprimirComunicacaoSaida p) {
		this.painel = p;
	}


	/**
	 * Delegates to the panel's okButtonActionPerformed with the real event. The double-click paths pass null
	 * instead.
	 */
	public final void actionPerformed(ActionEvent evt) {
		PainelImprimirComunicacaoSaida.okButtonActionPerformed(this.painel, evt);
	}
}

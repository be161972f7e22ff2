package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ComunicacaoCancelListener implements ActionListener {
	
	private PainelImprimirComunicacaoSaida painel;


	ComunicacaoCancelListener(PainelImprimirComunicacaoSaida p) {
		this.painel = p;
	}


	/**
	 * Forwards the cancel event unchanged to the panel's cancelButtonActionPerformed and holds no state.
	 */
	public final void actionPerformed(ActionEvent evt) {
		PainelImprimirComunicacaoSaida.cancelButtonActionPerformed(this.painel, evt);
	}
}

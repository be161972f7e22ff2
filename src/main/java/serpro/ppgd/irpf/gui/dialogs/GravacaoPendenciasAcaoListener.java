/*
 * Forwards action events to PainelGravacaoEntregaPendenciasNaoImpeditivas's static
 * processarAcaoPrimaria, passing the panel this listener was built with and the event unchanged.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GravacaoPendenciasAcaoListener implements ActionListener {
	private PainelGravacaoEntregaPendenciasNaoImpeditivas painel;

	GravacaoPendenciasAcaoListener(PainelGravacaoEntregaPendenciasNaoImpeditivas painelOrigem) {
		painel = painelOrigem;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelGravacaoEntregaPendenciasNaoImpeditivas.processarAcaoPrimaria(painel, evento);
	}
}

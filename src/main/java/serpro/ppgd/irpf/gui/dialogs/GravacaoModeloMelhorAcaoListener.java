/*
 * Forwards action events to PainelGravacaoEntregaModeloMelhor's static
 * manterButtonActionPerformed, passing the panel this listener was built with and the event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GravacaoModeloMelhorAcaoListener implements ActionListener {
	private PainelGravacaoEntregaModeloMelhor painel;

	GravacaoModeloMelhorAcaoListener(PainelGravacaoEntregaModeloMelhor painelOrigem) {
		painel = painelOrigem;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelGravacaoEntregaModeloMelhor.manterButtonActionPerformed(painel, evento);
	}
}

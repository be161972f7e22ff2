/*
 * Forwards action events to PainelGravacaoEntregaModeloMelhor's static mudarButtonActionPerformed,
 * passing the panel this listener was built with and the event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GravacaoModeloMelhorSegundaAcaoListener implements ActionListener {
	private PainelGravacaoEntregaModeloMelhor painel;

	GravacaoModeloMelhorSegundaAcaoListener(PainelGravacaoEntregaModeloMelhor painelOrigem) {
		painel = painelOrigem;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelGravacaoEntregaModeloMelhor.mudarButtonActionPerformed(painel, evento);
	}
}

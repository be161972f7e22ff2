/*
 * Action listener that passes each event unchanged to botaoExclusivaActionPerformed on the
 * PainelPrevisualizadorDeclaracaoAssistidaInformeRendimentos given at construction. It keeps no
 * state beyond that panel reference.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ListenerBotaoExclusiva implements ActionListener {

	private PainelPrevisualizadorDeclaracaoAssistidaInformeRendimentos painel;

	ListenerBotaoExclusiva(PainelPrevisualizadorDeclaracaoAssistidaInformeRendimentos painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent evt) {
		painel.botaoExclusivaActionPerformed(evt);
	}
}

/*
 * ActionListener that hands each event, together with the panel given at construction, to the
 * static PainelInformarPalavraChave.ouvirCaptcha.
 */
package serpro.ppgd.irpf.gui.nuvem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoOuvirCaptcha implements ActionListener {
	private PainelInformarPalavraChave painel;

	AcaoOuvirCaptcha(PainelInformarPalavraChave painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelInformarPalavraChave.ouvirCaptcha(painel, evento);
	}
}

/*
 * Gives the panel's botaoEsqueceu a black BordaFoco while the listened component holds focus, and
 * a 1-pixel empty border once focus leaves, so keyboard focus is visible.
 */
package serpro.ppgd.irpf.gui.nuvem;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;

import serpro.ppgd.irpf.gui.componente.BordaFoco;

final class FocusBorderListener implements FocusListener {
	private PainelInformarPalavraChave painel;

	FocusBorderListener(PainelInformarPalavraChave painel) {
		this.painel = painel;
	}

	@Override
	public final void focusGained(FocusEvent evento) {
		painel.botaoEsqueceu.setBorder(new BordaFoco(new Color(0, 0, 0), 2, 2, 1));
	}

	@Override
	public final void focusLost(FocusEvent evento) {
		painel.botaoEsqueceu.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
	}
}

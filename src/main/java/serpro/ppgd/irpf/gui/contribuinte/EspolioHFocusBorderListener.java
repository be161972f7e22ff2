/*
 * Same focus decoration as the primary border listener, applied to the estate panel's
 * componenteFocoSecundario: a black BordaFoco while focused and a 1-pixel empty border once focus
 * is lost.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;

import serpro.ppgd.irpf.gui.componente.BordaFoco;

final class EspolioHFocusBorderListener implements FocusListener {
    private PainelContribuinteEspolio painelEspolio;

    EspolioHFocusBorderListener(final PainelContribuinteEspolio painel) {
        painelEspolio = painel;
    }

    @Override
	public final void focusGained(final FocusEvent evt) {
        // The panel field is read at event time, and a fresh border is created on each gain.
        painelEspolio.componenteFocoSecundario.setBorder(new BordaFoco(new Color(0, 0, 0), 2, 2, 1));
    }

    @Override
	public final void focusLost(final FocusEvent evt) {
        painelEspolio.componenteFocoSecundario.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
    }
}

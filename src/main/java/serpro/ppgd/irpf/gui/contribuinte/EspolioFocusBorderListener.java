/*
 * Draws a black BordaFoco around the estate panel's componenteFocoPrincipal while the watched
 * component has focus, and replaces it with a 1-pixel empty border when focus leaves.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;

import serpro.ppgd.irpf.gui.componente.BordaFoco;

final class EspolioFocusBorderListener implements FocusListener {
    private PainelContribuinteEspolio painelEspolio;

    EspolioFocusBorderListener(final PainelContribuinteEspolio painel) {
        painelEspolio = painel;
    }

    @Override
	public final void focusGained(final FocusEvent evt) {
        // A new border object is built on every focus gain. The field is read at event time, so
        // whatever component the panel holds then is the one decorated.
        painelEspolio.componenteFocoPrincipal.setBorder(new BordaFoco(new Color(0, 0, 0), 2, 2, 1));
    }

    @Override
	public final void focusLost(final FocusEvent evt) {
        painelEspolio.componenteFocoPrincipal.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
    }
}

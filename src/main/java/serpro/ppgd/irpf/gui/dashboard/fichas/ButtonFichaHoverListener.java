/*
 * Sets the cursor of the main application window, not of the button, to a hand while the mouse is
 * over a tile's button, and restores the default cursor when the mouse leaves.
 */
package serpro.ppgd.irpf.gui.dashboard.fichas;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

final class ButtonFichaHoverListener extends MouseAdapter {
    ButtonFichaHoverListener(ButtonFicha2 ficha) {
    }

    @Override
    public final void mouseEntered(MouseEvent event) {
        PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    @Override
    public final void mouseExited(MouseEvent event) {
        PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getDefaultCursor());
    }
}

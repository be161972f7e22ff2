/*
 * Handles the mouse on a tile's title label: entering and leaving switch the main window's cursor
 * between hand and default, and a click calls doClick on the tile's button so its action listeners
 * run as if it had been pressed.
 */
package serpro.ppgd.irpf.gui.dashboard.fichas;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

final class ButtonFichaClickListener extends MouseAdapter {
    private ButtonFicha2 ficha;

    ButtonFichaClickListener(ButtonFicha2 ficha) {
        this.ficha = ficha;
    }

    @Override
    public final void mouseEntered(MouseEvent event) {
        PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    @Override
    public final void mouseExited(MouseEvent event) {
        PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getDefaultCursor());
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        ficha.button.doClick();
    }
}

/*
 * Mouse listener that shows a hand cursor while the pointer is over an AvisoPaisExterior and
 * restores the default cursor when the pointer leaves.
 */
package serpro.ppgd.irpf.gui.gcap;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.MainWindow;

final class HandCursorListener extends MouseAdapter {
    private AvisoPaisExterior rotulo;

    HandCursorListener(AvisoPaisExterior rotulo) {
        this.rotulo = rotulo;
    }

    @Override
    public final void mouseEntered(MouseEvent me) {
        // Inside the main window the cursor is set on the platform's main window rather than on
        // the label, so mouseExited must reset that same component in its matching branch.
        if (this.rotulo.getTopLevelAncestor() instanceof MainWindow) {
            PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        } else {
            this.rotulo.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        }
    }

    @Override
    public final void mouseExited(MouseEvent me) {
        if (this.rotulo.getTopLevelAncestor() instanceof MainWindow) {
            PlataformaPPGD.getPlataforma().getJanelaPrincipal()
                    .setCursor(Cursor.getDefaultCursor());
        } else {
            this.rotulo.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }
}

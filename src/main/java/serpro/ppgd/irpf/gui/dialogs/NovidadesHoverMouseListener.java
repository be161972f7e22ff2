/*
 * Gives hover feedback on one component. On entry the main window gets a hand cursor and the
 * component a grey line border, and on exit both return to the default cursor and an empty border.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 ** Classe responsável por destacar o componente quando o mouse passa sobre ele.
 ** 
 **
 */
/*package*/final class NovidadesHoverMouseListener extends MouseAdapter {

    private final JComponent component;

    /*package*/NovidadesHoverMouseListener(PainelNovidades panel, JComponent component) {
        this.component = component;
    }

    public final void mouseEntered(MouseEvent e) {
        // The cursor is set on the whole main window, not on the component, so it stays a hand
        // until mouseExited restores the default.
        PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        this.component.setBorder(BorderFactory.createLineBorder(new Color(76, 76, 76)));
    }

    public final void mouseExited(MouseEvent e) {
        PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getDefaultCursor());
        // The one-pixel empty border matches the width of the line border, so the component keeps
        // its size between states.
        this.component.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
    }
}

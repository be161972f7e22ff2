/*
 * Marks keyboard focus on one component by swapping its border: a rounded one-pixel line in a
 * fixed color while focused, and an empty one-pixel border once focus leaves.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.LineBorder;

/**
 ** Listener responsável por destacar a borda do componente que está com o foco.
 ** 
 **
 */
/*package*/final class NovidadesFocusBorderListener extends FocusAdapter {

    private final JComponent component;

    /*package*/NovidadesFocusBorderListener(PainelNovidades panel, JComponent component) {
        this.component = component;
    }

    public final void focusGained(FocusEvent e) {
        this.component.setBorder(new LineBorder(new Color(0, 74, 106), 1, true));
    }

    public final void focusLost(FocusEvent e) {
        // The empty border keeps the same one-pixel inset as the line border, so the layout does
        // not shift when focus moves.
        this.component.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
    }
}

/*
 * Toggles a component's visibility on each click. Before showing it, the panel's hideDescriptions
 * is called.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 ** Listener responsável por mostrar/esconder o painel ao clicar no componente.
 ** 
 **
 */
/*package*/final class NovidadesToggleMouseListener extends MouseAdapter {

    private PainelNovidades panel;
    private final JComponent component;

    /*package*/NovidadesToggleMouseListener(PainelNovidades panel, JComponent component) {
        this.panel = panel;
        this.component = component;
    }

    public final void mouseClicked(MouseEvent e) {

        if (this.component.isVisible()) {
            this.component.setVisible(false);
        } else {
            // hideDescriptions runs before setVisible(true), so this component ends up visible
            // even if that call hides it too.
            this.panel.hideDescriptions();
            this.component.setVisible(true);
        }
    }
}

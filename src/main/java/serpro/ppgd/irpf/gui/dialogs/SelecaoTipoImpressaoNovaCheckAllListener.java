/*
 * When chkMarcarTodos is clicked, sets every other check box in painelFichas to chkMarcarTodos's
 * new state.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

final class SelecaoTipoImpressaoNovaCheckAllListener implements ActionListener {
    private PainelSelecaoTipoImpressaoNova panel;

    SelecaoTipoImpressaoNovaCheckAllListener(PainelSelecaoTipoImpressaoNova nova) {
        this.panel = nova;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        boolean selected = this.panel.chkMarcarTodos.isSelected();
        int componentCount = this.panel.painelFichas.getComponentCount();
        // Only direct children of painelFichas are visited, so check boxes inside nested
        // containers are not changed.
        for (int i = 0; i < componentCount; i++) {
            Component component;
            // Components that are not JCheckBox are ignored. chkMarcarTodos is skipped because it
            // is the source of the value.
            if ((component = this.panel.painelFichas.getComponent(i)) instanceof JCheckBox && !component.equals(this.panel.chkMarcarTodos)) {
                ((JCheckBox) component).setSelected(selected);
            }
        }
    }
}

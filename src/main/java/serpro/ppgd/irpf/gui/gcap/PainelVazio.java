/*
 * White panel with no children whose layout asks for a preferred size of 340 by 18 pixels and can
 * shrink to zero or grow without limit in each direction.
 */
package serpro.ppgd.irpf.gui.gcap;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JPanel;

public class PainelVazio extends JPanel {
    public PainelVazio() {
        this.setBackground(Color.white);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 340, Short.MAX_VALUE));
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 18, Short.MAX_VALUE));
    }
}

/*
 * Lays out a single static tile: a 100 by 100 blue square above a bold 13-point Arial caption,
 * stacked vertically with stretchable fillers above and below and 4-pixel spacers around the
 * caption.
 */
package serpro.ppgd.irpf.gui.dashboard.fichas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.Box.Filler;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GridButton extends JPanel {
    private Filler topFiller;
    private Filler bottomFiller;
    private Filler spacerTop;
    private Filler spacerBottom;
    private JLabel label;
    private JPanel panel;

    public GridButton() {
        topFiller = new Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(0, 32767));
        panel = new JPanel();
        spacerTop = new Filler(new Dimension(0, 4), new Dimension(0, 4), new Dimension(32767, 4));
        label = new JLabel();
        spacerBottom = new Filler(new Dimension(0, 4), new Dimension(0, 4), new Dimension(32767, 4));
        bottomFiller = new Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(0, 32767));
        // 1 is BoxLayout.Y_AXIS, so components stack top to bottom in the order they are added.
        this.setLayout(new BoxLayout(this, 1));
        this.add(this.topFiller);
        this.panel.setBackground(new Color(0, 148, 255));
        // Capping the maximum at 100 by 100 keeps the square from stretching when BoxLayout hands
        // out spare space; the fillers take it instead.
        this.panel.setMaximumSize(new Dimension(100, 100));
        this.panel.setPreferredSize(new Dimension(100, 100));
        GroupLayout layout = new GroupLayout(this.panel);
        this.panel.setLayout(layout);
        // The empty GroupLayout gap, preferred at 100 each way, gives the square its size while
        // nothing is inside it.
        layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addGap(0, 100, 32767));
        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addGap(0, 100, 32767));
        this.add(this.panel);
        this.add(this.spacerTop);
        this.label.setFont(new Font("Arial", Font.BOLD, 13));
        this.label.setText("Foobar");
        // 0.5 centres the caption horizontally in the vertical box.
        this.label.setAlignmentX(0.5F);
        this.add(this.label);
        this.add(this.spacerBottom);
        this.add(this.bottomFiller);
    }
}

/*
 * Builds a fixed dashboard tile: a transparent vertical panel holding one icon button with a
 * two-line HTML caption below its icon. Stretchable fillers above and below centre the button
 * vertically, and two 4-pixel spacers sit between the button and the lower filler.
 */
package serpro.ppgd.irpf.gui.dashboard.fichas;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;

import javax.swing.Box.Filler;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import serpro.ppgd.infraestrutura.util.FontesUtil;

public class ButtonFicha extends JPanel {
    private JButton button;
    private Filler topFiller;
    private Filler bottomFiller;
    private Filler spacerOne;
    private Filler spacerTwo;

    public ButtonFicha() {
        // Zero minimum and preferred height with a maximum of 32767 lets this filler and
        // bottomFiller share all spare height equally, which keeps the button vertically centred.
        topFiller = new Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(0, 32767));
        button = new JButton();
        // Each spacer is fixed at 4 pixels high but may stretch to any width, so the two together
        // add 8 pixels under the button.
        spacerOne = new Filler(new Dimension(0, 4), new Dimension(0, 4), new Dimension(32767, 4));
        spacerTwo = new Filler(new Dimension(0, 4), new Dimension(0, 4), new Dimension(32767, 4));
        bottomFiller = new Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(0, 32767));
        this.setOpaque(false);
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        this.add(this.topFiller);
        this.button.setFont(FontesUtil.FONTE_NORMAL);
        this.button.setForeground(new Color(0, 74, 106));
        this.button.setIcon(new ImageIcon(this.getClass().getResource("/icones/png40px/DE_ident.png")));
        this.button.setText("<html><center>Rendimentos Recebidos <br>Acumuladamente</center></html>");
        // An X alignment of 0.5 centres the button horizontally within the vertical BoxLayout.
        this.button.setAlignmentX(0.5F);
        this.button.setContentAreaFilled(false);
        this.button.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.button.setFocusPainted(false);
        // The caption sits centred under the icon.
        this.button.setHorizontalTextPosition(SwingConstants.CENTER);
        this.button.setVerticalTextPosition(SwingConstants.BOTTOM);
        this.add(this.button);
        this.add(this.spacerOne);
        this.add(this.spacerTwo);
        this.add(this.bottomFiller);
    }
}

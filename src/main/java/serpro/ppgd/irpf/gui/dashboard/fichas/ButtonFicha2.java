/*
 * Builds one clickable dashboard tile: an icon button with a wrapped HTML title label below it,
 * stacked vertically and centred by stretchable fillers. Clicking the label is forwarded to the
 * button, and the button's action opens the panel through a BotaoFichaDashboard, so both routes
 * end in the same call. Only the constructor taking a FichaPainel sets up that popup and action.
 */
package serpro.ppgd.irpf.gui.dashboard.fichas;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;

import javax.swing.Box.Filler;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.componente.BotaoFichaDashboard;
import serpro.ppgd.negocio.util.UtilitariosString;

public class ButtonFicha2 extends JPanel {
    /**
     * Stays null when the no-argument constructor is used; the action listener checks it before
     * calling click.
     */
    BotaoFichaDashboard popup;
    /**
     * Package-visible so the click listener can call doClick on it.
     */
    JButton button;
    private Filler topFiller;
    private Filler bottomFiller;
    private Filler spacer;
    private JLabel label;

    public ButtonFicha2() {
        topFiller = new Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(0, 32767));
        button = new JButton();
        spacer = new Filler(new Dimension(0, 6), new Dimension(0, 6), new Dimension(32767, 6));
        label = new JLabel();
        bottomFiller = new Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(0, 32767));
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.setOpaque(false);
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        this.add(this.topFiller);
        this.button.setFont(FontesUtil.FONTE_NORMAL);
        this.button.setForeground(new Color(0, 74, 106));
        this.button.setIcon(new ImageIcon(this.getClass().getResource("/icones/png40px/DE_ident.png")));
        this.button.setAlignmentX(0.5F);
        this.button.setContentAreaFilled(false);
        this.button.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.button.setFocusPainted(false);
        this.button.setHorizontalTextPosition(SwingConstants.CENTER);
        this.button.setVerticalTextPosition(SwingConstants.BOTTOM);
        this.add(this.button);
        this.add(this.spacer);
        this.label.setFont(FontesUtil.FONTE_NORMAL);
        this.label.setForeground(new Color(0, 74, 106));
        this.label.setHorizontalAlignment(SwingConstants.CENTER);
        this.label.setText("<html><center>Rendimentos Recebidos <br>Acumuladamente</center></html>");
        this.label.setVerticalAlignment(SwingConstants.TOP);
        this.label.setAlignmentX(0.5F);
        // A preferred size of 141 by 50 with top vertical alignment leaves room for a title
        // wrapped over several lines, starting just under the icon.
        this.label.setPreferredSize(new Dimension(141, 50));
        this.add(this.label);
        this.add(this.bottomFiller);
        // The label forwards clicks and sets the cursor, while the button's listener only sets the
        // cursor; the button's own press is handled by the action listener added in the other
        // constructor.
        this.label.addMouseListener(new ButtonFichaClickListener(this));
        this.button.addMouseListener(new ButtonFichaHoverListener(this));
    }

    public ButtonFicha2(FichaPainel painel) {
        // Runs the no-argument constructor first so every component exists and is laid out before
        // its caption, icon and tooltip are replaced with the panel's own.
        this();
        this.popup = new BotaoFichaDashboard(painel.getTitle(), painel.getClasseFicha(), painel.getIcon(), true);
        // The title goes through insereQuebraDeLinha with 24 and "<br>", and the same string feeds
        // both the label text and the button's tooltip.
        String s = UtilitariosString.insereQuebraDeLinha(painel.getTitle(), 24, "<br>");
        this.label.setText("<html><center>" + s + "</html></center>");
        this.button.setIcon(painel.getIcon());
        this.button.setToolTipText("<html><center>" + s + "</html></center>");
        this.button.addActionListener(new ButtonFichaActionListener(this));
    }
}

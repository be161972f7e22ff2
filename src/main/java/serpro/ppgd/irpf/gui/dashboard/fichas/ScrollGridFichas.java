package serpro.ppgd.irpf.gui.dashboard.fichas;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Wraps the fichas grid in a scroll pane that fills this panel.
 */
public class ScrollGridFichas extends JPanel {
    private GridFichas grid;
    private JButton button;
    private JScrollPane scrollPane;

    public ScrollGridFichas() {
        button = new JButton();
        scrollPane = new JScrollPane();
        grid = new GridFichas();
        this.button.setText("jButton1");
        this.scrollPane.setViewportView(this.grid);
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // -1 is GroupLayout.DEFAULT_SIZE. A preferred size of 536x353 and a maximum of 32767 let
        // the scroll pane grow with the panel.
        layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(this.scrollPane, -1, 536,
                32767));
        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(this.scrollPane, -1, 353,
                32767));
    }

    /**
     * Only rebuilds the grid's cards.
     */
    public final void refresh() {
        grid.refresh();
    }
}

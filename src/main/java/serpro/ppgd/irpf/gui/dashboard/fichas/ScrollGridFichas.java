/*
 * Places the dashboard tile grid inside a scroll pane that fills this panel, and passes refresh
 * straight through to the grid so the tiles are rebuilt from the current declaration.
 */
package serpro.ppgd.irpf.gui.dashboard.fichas;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ScrollGridFichas extends JPanel {
    private GridFichas grid;
    private JButton button;
    private JScrollPane scrollPane;

    public ScrollGridFichas() {
        button = new JButton();
        scrollPane = new JScrollPane();
        grid = new GridFichas();
        this.button.setText("jButton1");
        // With the grid as the viewport view, the scroll pane lets the user scroll when the grid's
        // rows need more height than the pane has.
        this.scrollPane.setViewportView(this.grid);
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // A preferred size of 536x353 and an unbounded maximum let the scroll pane grow with the
        // panel.
        layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(this.scrollPane,
                GroupLayout.DEFAULT_SIZE, 536, Short.MAX_VALUE));
        // Vertically the pane likewise prefers 353 pixels and may grow without limit.
        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(this.scrollPane,
                GroupLayout.DEFAULT_SIZE, 353, Short.MAX_VALUE));
    }

    public final void refresh() {
        grid.refresh();
    }
}

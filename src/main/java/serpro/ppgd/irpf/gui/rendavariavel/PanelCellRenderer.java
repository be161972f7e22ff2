/*
 * Renders table cells whose values are themselves Swing components, returning the value object as
 * the renderer. A JPanel that holds at least one JLabel child is tinted light blue. When the cell
 * is selected, the component takes the table's selection colors, and so do the panel's direct
 * JLabel children.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public final class PanelCellRenderer implements TableCellRenderer {
    /**
     * Light blue background for panels that hold a label.
     */
    private static final Color corPainel = new Color(213, 231, 245);

    @Override
    public final Component getTableCellRendererComponent(JTable table,Object objeto, boolean selected, boolean focus, int line, int column) {

        // Every cell value must be a JComponent. It is modified in place and returned, so the
        // colors set here stay on the value object itself.
        JComponent component = (JComponent) objeto;
        if (objeto instanceof JPanel) {
            Component[] componentes = ((JPanel) objeto).getComponents();
            // The panel's own background is set, not the label's, and only when at least one
            // direct child is a JLabel. One label or several give the same result.
            for (int i = 0; i < componentes.length; i++) {

                if (componentes[i] instanceof JLabel) {
                    component.setBackground(corPainel);
                }
            }

        }
        // Runs after the tint, so selection colors take precedence over it.
        if (selected) {
            component.setBackground(table.getSelectionBackground());
            component.setForeground(table.getSelectionForeground());

            if (objeto instanceof JPanel) {
                Component[] componentes = ((JPanel) objeto).getComponents();
                for (int i = 0; i < componentes.length; i++) {
                    // Only direct JLabel children get the selection foreground. Labels nested
                    // deeper keep their colors.
                    if (componentes[i] instanceof JLabel) {
                        ((JComponent) componentes[i]).setForeground(table.getSelectionForeground());
                    }
                }
            }
        }

        return component;
    }
}

package classes;

/**
 * <code><pre>
 * CLASSNAME:       ComponentCellRenderer
 * </pre></code>
 */

public final class ComponentCellRenderer implements javax.swing.table.TableCellRenderer {
    
    /**
     * <B>MÉTODO:</B>    getTableCellRendererComponent
     * <DL>
     * <DT>Descrição: Retorna o próprio componente, com as cores de seleção quando selecionado.</DT>
     * <DT>Entrada  : table - JTable
     *                component - Object
     *                isSelected - boolean
     *                hasFocus - boolean
     *                row - inteiro
     *                column - inteiro.
     * </DT>
     *
     * <DT>Saída    : component_ - JComponent.</DT>
     * </DL>
     */

    public final java.awt.Component getTableCellRendererComponent(javax.swing.JTable table, Object component, boolean isSelected, boolean hasFocus, int row, int column) {
        // The value must be a JComponent. The same instance is returned, so color changes stay on
        // the component held by the model.
        javax.swing.JComponent component_ = (javax.swing.JComponent)component;
        java.awt.Color foreground = isSelected ? table.getSelectionForeground() : table.getForeground();
        component_.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        component_.setForeground(foreground);
        // For a JPanel, only its direct JLabel children get the row foreground. Labels
        // nested deeper keep their own color.
        if (component instanceof javax.swing.JPanel) {
            java.awt.Component[] components = ((javax.swing.JPanel)component).getComponents();
            for (int i = 0; i < components.length; ++i) {
                if (components[i] instanceof javax.swing.JLabel) {
                    ((javax.swing.JComponent)components[i]).setForeground(foreground);
                }
            }
        }
        return component_;
    }

}

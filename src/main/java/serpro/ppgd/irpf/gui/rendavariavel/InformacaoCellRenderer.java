/*
 * Shows each table cell as a new opaque, right-aligned JLabel holding the Informacao's formatted
 * text, and picks its colors from the selection, focus and editable state of the cell.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.FileNamePatterns;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import serpro.ppgd.negocio.Informacao;

public final class InformacaoCellRenderer implements TableCellRenderer {
    @Override
    public final Component getTableCellRendererComponent(JTable table, Object objeto, boolean selected, boolean focus, int line, int column) {
        JLabel label = new JLabel();
        label.setOpaque(true);
        // Every cell value must be an Informacao, since the cast and the call to formatado() run
        // before anything else.
        label.setText(((Informacao) objeto).formatado());
    
        // A cell needs both selected and focus to get selection colors. A cell that is selected
        // but not focused takes the editable or read-only colors below.
        if (selected && focus) {
            label.setForeground(Color.WHITE);
            label.setBackground(table.getSelectionBackground());
        } else {
            if (table.getModel().isCellEditable(line, column)) {
                label.setBackground(Color.WHITE);
                label.setFont(label.getFont().deriveFont(Font.PLAIN));
            } else {
                // Read-only cells get a light gray background and gray text. Editable cells keep
                // the label's default foreground.
                label.setBackground(new Color(245, 245, 245));
                label.setForeground(new Color(155, 155, 155));
            }
        }
        label.setHorizontalAlignment(SwingConstants.RIGHT);
        label.setBorder(FileNamePatterns.cellBorder);
        return label;
    }
}

/*
 * Renders a table cell holding an Informacao as a right-aligned label showing its formatted text.
 * The background depends on editability, on the row index and on selection.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.FileNamePatterns;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import serpro.ppgd.negocio.Informacao;

public final class FormatoLinhaRenderer implements TableCellRenderer {

	private static final Color corDestaque = new Color(234, 242, 251);

	public FormatoLinhaRenderer() {
	}

	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		// A new opaque label is made on each call, so no styling carries over from one cell to the
		// next.
		final JLabel label = new JLabel();
		label.setOpaque(true);
		label.setText(((Informacao) value).formatado());

		// Editable cells are white with a plain font. Read-only cells use corDestaque on row 12
		// and the default panel color on every other row.
		if (table.getModel().isCellEditable(row, column)) {
			label.setBackground(new Color(0xFFFFFF));
			label.setFont(label.getFont().deriveFont(Font.PLAIN));
		} else {
			if (row == 12) {
				label.setBackground(corDestaque);
			} else {
				label.setBackground(new JPanel().getBackground());
			}
		}

		label.setHorizontalAlignment(SwingConstants.RIGHT);

		// Selection is applied last, so it overrides every background chosen above.
		if (isSelected) {
			label.setForeground(Color.WHITE);
			label.setBackground(table.getSelectionBackground());
		}

		label.setBorder(FileNamePatterns.cellBorder);

		return label;
	}
}

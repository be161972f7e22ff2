/*
 * Renders the title cell of a column group so it matches the table's own header, with centered
 * text, the header's colors and font, and the look-and-feel's header cell border.
 */
package classes;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * Desenha o título de um grupo de colunas (ColunaCabecalho) com a aparência do cabeçalho da tabela.
 */
final class GroupHeaderRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	private final ColunaCabecalho grupo;

	GroupHeaderRenderer(ColunaCabecalho grupo) {
		this.grupo = grupo;
		setHorizontalAlignment(SwingConstants.CENTER);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		// A null value falls back to the group's value. Selection and focus are passed as false,
		// so the title is never drawn highlighted.
		JLabel rotulo = (JLabel) super.getTableCellRendererComponent(table, value == null ? grupo.getValue() : value,
				false, false, row, column);
		// With no table or no header, the label keeps the default renderer's colors and font.
		if (table != null) {
			JTableHeader cabecalho = table.getTableHeader();
			if (cabecalho != null) {
				rotulo.setForeground(cabecalho.getForeground());
				rotulo.setBackground(cabecalho.getBackground());
				rotulo.setFont(cabecalho.getFont());
			}
		}
		rotulo.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		return rotulo;
	}
}

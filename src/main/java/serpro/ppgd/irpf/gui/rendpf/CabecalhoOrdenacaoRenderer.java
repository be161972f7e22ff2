/*
 * Renders table header cells as centered text with a sort icon for the column that leads the
 * table's row sorter. Each call resets the text, icon, border and colors, so one renderer instance
 * can serve every column. The final background depends only on whether the header text is blank.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.awt.Color;
import java.awt.Component;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;


public final class CabecalhoOrdenacaoRenderer extends DefaultTableCellRenderer implements UIResource {

	private static final long serialVersionUID = 1L;

	/**
	 * Background for header cells whose text is not blank. corTextoCabecalho is the foreground set
	 * on every cell.
	 */
	private static final Color corCabecalho = new Color(213, 231, 245);
	private static final Color corTextoCabecalho = new Color(11, 56, 90);

	/**
	 * Set to true by any call to setHorizontalTextPosition, including the call this renderer makes
	 * itself. After that the leading default is never applied again, so a position chosen by the
	 * caller sticks.
	 */
	private boolean posicaoTextoDefinida;

	public CabecalhoOrdenacaoRenderer() {
		setHorizontalAlignment(SwingConstants.CENTER);
	}

	@Override
	public final void setHorizontalTextPosition(int textPosition) {
		this.posicaoTextoDefinida = true;
		super.setHorizontalTextPosition(textPosition);
	}

	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		Icon sortIcon = null;
		boolean isPaintingForPrint = false;

		if (table != null) {
			final JTableHeader header = table.getTableHeader();
			if (header != null) {
				Color bgColor = null;
				// Uses the look-and-feel focus color when the cell has focus, and falls back to
				// the header's own background when that key has no value.
				if (hasFocus) {
					bgColor = UIManager.getColor("TableHeader.focusCellBackground");
				}
				if (bgColor == null) {
					bgColor = header.getBackground();
				}
				setBackground(bgColor);

				setFont(header.getFont());

				isPaintingForPrint = header.isPaintingForPrint();
			}

			// Sort icons appear only on screen and only when a row sorter exists. While printing,
			// sortIcon stays null and the header shows text only.
			if (!isPaintingForPrint && (table.getRowSorter() != null)) {
				if (!this.posicaoTextoDefinida) {
					setHorizontalTextPosition(SwingConstants.LEADING);
				}
				SortOrder sortOrder = getColumnSortOrder(table, column);
				if (sortOrder != null) {
					switch (sortOrder) {
					case ASCENDING:
						sortIcon = UIManager.getIcon("Table.ascendingSortIcon");
						break;
					case DESCENDING:
						sortIcon = UIManager.getIcon("Table.descendingSortIcon");
						break;
					case UNSORTED:
						sortIcon = UIManager.getIcon("Table.naturalSortIcon");
						break;
					}
				}
			}
		}

		setText((value == null) ? "" : value.toString());
		setIcon(sortIcon);

		Border border = null;

		if (hasFocus) {
			border = UIManager.getBorder("TableHeader.focusCellBorder");
		}
		if (border == null) {
			border = UIManager.getBorder("TableHeader.cellBorder");
		}
		setBorder(border);
		setForeground(corTextoCabecalho);

		// The header-based color set above is replaced here. Blank or whitespace-only headers get
		// white and all others get corCabecalho, with or without focus.
		if (value == null || value.toString().trim().isEmpty()) {
			setBackground(Color.WHITE);
		} else {
			setBackground(corCabecalho);
		}
		return this;
	}

	private SortOrder getColumnSortOrder(JTable table, int column) {
		SortOrder rv = null;
		if ((table == null) || (table.getRowSorter() == null)) {
			return rv;
		}

		List<? extends RowSorter.SortKey> sortKeys = table.getRowSorter().getSortKeys();
		if (sortKeys.size() > 0) {
			// Only the primary sort key is checked, and the view column is converted to the model
			// index first. For example, a table sorted by model column 2 and then by column 0
			// shows an icon only over the view column that maps to model column 2.
			if (sortKeys.get(0).getColumn() == table.convertColumnIndexToModel(column)) {
				rv = sortKeys.get(0).getSortOrder();
			}
		}

		return rv;
	}
}

/*
 * Swing table header whose preferred height is the tallest rendered header cell plus 3 pixels,
 * while the width comes from the superclass. The height is cached in headerHeight and reset to -1
 * whenever a column is added or removed, so the next size query recomputes it.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

final class AutoHeightTableHeader extends JTableHeader {
	private static final long serialVersionUID = 1L;

	/**
	 * Cache para a altura.
	 *
	 */
	private int headerHeight = -1;

	AutoHeightTableHeader(ComponenteTabela table, TableColumnModel cm) {
		super(cm);
	}

	/**
	 * Calcula a altura do cabeçalho (caso ainda não tenha sido calculada), a
	 * armazena em um cache e a retorna.
	 *
	 * @return A altura calculada.
	 */
	private int getHeaderHeight() {
		// The value -1 marks the cache as stale. The loop asks each column's header renderer, or
		// the default one, for its component and keeps the largest preferred height. Example:
		// cells of 16, 48 and 16 pixels give 48, returned as 51.
		if (this.headerHeight == -1) {
			this.headerHeight = 0;

			TableColumnModel columnModel = getColumnModel();

			for (int columnIndex = 0; columnIndex < columnModel.getColumnCount(); columnIndex++) {
				TableColumn column = getColumnModel().getColumn(columnIndex);
				TableCellRenderer renderer = column.getHeaderRenderer();

				if ((renderer == null))
					renderer = getDefaultRenderer();

				Component comp = renderer.getTableCellRendererComponent(this.getTable(), column.getHeaderValue(), false,
						false, -1, columnIndex);

				int cellHeight = comp.getPreferredSize().height;

				this.headerHeight = Math.max(this.headerHeight, cellHeight);
			}
		}

		return 3 + this.headerHeight;
	}

	@Override
	public final Dimension getPreferredSize() {
		int width = super.getPreferredSize().width;

		return new Dimension(width, getHeaderHeight());
	}

	@Override
	public final void columnAdded(TableColumnModelEvent e) {
		// Cleared before delegating, so any size query after the change rebuilds the cache from
		// the new set of columns.
		this.headerHeight = -1;
		super.columnAdded(e);
	}

	@Override
	public final void columnRemoved(TableColumnModelEvent e) {
		this.headerHeight = -1;
		super.columnRemoved(e);
	}
}

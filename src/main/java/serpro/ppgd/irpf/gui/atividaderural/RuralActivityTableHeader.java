/*
 * Header for RuralActivityTable whose preferred height is the greatest preferred height of any
 * column's header renderer, while the standard width is kept. The height is measured on demand and
 * cached. Adding or removing a column clears the cache, so the next size request measures again.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

final class RuralActivityTableHeader extends JTableHeader {

	private static final long serialVersionUID = 1;
	/**
	 * -1 marks the cached height as stale.
	 */
	private int maxHeight = -1;

	RuralActivityTableHeader(RuralActivityTable rulalActivityTable, TableColumnModel tableColumnModel) {
		super(tableColumnModel);
	}

	private int getMaxHeaderHeight() {
		
		if (maxHeight == -1) {
			maxHeight = 0;
			TableColumnModel tableColumnModel = getColumnModel();
			for (int i = 0; i < tableColumnModel.getColumnCount(); i++) {
				TableCellRenderer tableCellRenderer;
				TableColumn tableColumn = getColumnModel().getColumn(i);
				// A column's own renderer is used if set; otherwise the header's default renderer
				// measures the title.
				if ((tableCellRenderer = tableColumn.getHeaderRenderer()) == null)
					tableCellRenderer = getDefaultRenderer();
				Component coponent = tableCellRenderer.getTableCellRendererComponent(getTable(),	tableColumn.getHeaderValue(), false, false, -1, i);
				Dimension forcedSize = coponent.getPreferredSize();
				int height = forcedSize.height;
				// For example, titles measuring 16, 16 and 32 pixels give 32, so the header is as
				// tall as its tallest title.
				maxHeight = Math.max(maxHeight, height);
			}
		}
		return maxHeight;
	}

	public final Dimension getPreferredSize() {
		Dimension preferredSize = super.getPreferredSize();
		// Only the height is replaced; the width is the inherited one.
		return new Dimension(preferredSize.width, getMaxHeaderHeight());
	}

	public final void columnAdded(TableColumnModelEvent tableColumnModelEvent) {
		maxHeight = -1;
		super.columnAdded(tableColumnModelEvent);
	}

	public final void columnRemoved(TableColumnModelEvent tableColumnModelEvent) {
		// Reset so the removed column no longer counts toward the height.
		maxHeight = -1;
		super.columnRemoved(tableColumnModelEvent);
	}

}

/*
 * Table header whose preferred height is the tallest preferred height among its column header
 * renderers, while the width still comes from the standard header. The height is measured on the
 * first size request and cached in maxHeight. Adding or removing a column resets the cache to -1,
 * so the next getPreferredSize call measures again.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import serpro.ppgd.irpf.gui.FiltroTabela;

final class GenericMaxHeightTableHeader extends JTableHeader {

	private static final long serialVersionUID = 1;
	/**
	 * Cached header height; -1 means not measured yet or invalidated, and any other value is
	 * reused as is.
	 */
	private int maxHeight = -1;

	GenericMaxHeightTableHeader(FiltroTabela tabelaBase, TableColumnModel tableColumnModel) {
		super(tableColumnModel);
	}

	private int getMaxHeaderHeight() {
		
		// Measures only when the cache is invalid; for example, header renderers with heights 18,
		// 34 and 20 give 34.
		if (maxHeight == -1) {
			maxHeight = 0;
			TableColumnModel tableColumnModel = getColumnModel();
			for (int i = 0; i < tableColumnModel.getColumnCount(); i++) {
				TableCellRenderer tableCellRenderer;
				TableColumn tableColumn = getColumnModel().getColumn(i);
				// A column without its own header renderer is measured with the header's default
				// renderer.
				if ((tableCellRenderer = tableColumn.getHeaderRenderer()) == null)
					tableCellRenderer = getDefaultRenderer();
				// Row -1 with the selected and focused flags false asks the renderer for a header
				// cell rather than a body cell.
				Component coponent = tableCellRenderer.getTableCellRendererComponent(getTable(),	tableColumn.getHeaderValue(), false, false, -1, i);
				Dimension forcedSize = coponent.getPreferredSize();
				int height = forcedSize.height;
				maxHeight = Math.max(maxHeight, height);
			}
		}
		return maxHeight;
	}

	public final Dimension getPreferredSize() {
		Dimension preferredSize = super.getPreferredSize();
		return new Dimension(preferredSize.width, getMaxHeaderHeight());
	}

	public final void columnAdded(TableColumnModelEvent tableColumnModelEvent) {
		// Invalidated before delegating, so any size query after the change measures again and
		// includes the new column.
		maxHeight = -1;
		super.columnAdded(tableColumnModelEvent);
	}

	public final void columnRemoved(TableColumnModelEvent tableColumnModelEvent) {
		maxHeight = -1;
		super.columnRemoved(tableColumnModelEvent);
	}


}

/*
 * Swing table header whose preferred width comes from JTableHeader and whose preferred height is
 * the tallest header cell plus 3 pixels. computeHeaderHeight measures each column's header
 * renderer once and keeps the result in cachedHeight. getPreferredSize reads that cache. Adding or
 * removing a column clears the cache, so the next size request measures the headers again.
 */
package classes;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

final class AutoHeightTableHeader extends JTableHeader { private static final long serialVersionUID = 1L;
    // -1 means the height must be recomputed
    private int cachedHeight;
    AutoHeightTableHeader(TabelaBase table, TableColumnModel columnModel) {
	super(columnModel);
	this.cachedHeight = -1;
    }

    /**
     * Uses the column's own header renderer, or the header's default renderer when the column has
     * none, and keeps the largest preferred height. For example, headers 18, 32 and 20 pixels tall
     * cache 32 and return 35. A header with no columns returns 3.
     */
    private int computeHeaderHeight() {
	if (this.cachedHeight == -1) {
	    this.cachedHeight = 0;
	    TableColumnModel columnModel = getColumnModel();
	    int col = 0;
	    while (col < columnModel.getColumnCount()) {
		final int column = col;
		TableColumn tableColumn = getColumnModel().getColumn(column);
		TableCellRenderer cellRenderer = tableColumn.getHeaderRenderer();
		if (cellRenderer == null)
		    cellRenderer = getDefaultRenderer();
		// Row -1 asks the renderer for a header cell rather than a body cell; the cell is drawn as
		// neither selected nor focused.
		Component component = cellRenderer.getTableCellRendererComponent(getTable(), tableColumn.getHeaderValue(), false, false, -1, column);
		int height = component.getPreferredSize().height;
		this.cachedHeight = Math.max(this.cachedHeight, height);
		col += 1;
	    }
	}
	return this.cachedHeight + 3;
    }

    @Override
    public final Dimension getPreferredSize() {
	Dimension size = super.getPreferredSize();
	Dimension newSize = new Dimension(size.width, computeHeaderHeight());
	return newSize;
    }

    @Override
    public final void columnAdded(TableColumnModelEvent event) {
	// The cache is cleared before delegating, so the resize and repaint that JTableHeader performs
	// for the event measure the new set of columns.
	this.cachedHeight = -1;
	super.columnAdded(event);
    }

    @Override
    public final void columnRemoved(TableColumnModelEvent event) {
	this.cachedHeight = -1;
	super.columnRemoved(event);
    }
}

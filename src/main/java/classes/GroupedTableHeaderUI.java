/*
 * Paints a JTable header that stacks group titles above the column titles and sizes the header to
 * fit them. paint walks the columns left to right and asks ModeloColunas for each column's group
 * path. It draws each group once, at its first column, then draws the column title in the space
 * left below. getHeaderHeight and getPreferredSize size the header from the same renderers and
 * group sizes, so all three rely on the header's column model being a ModeloColunas.
 */
package classes;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class GroupedTableHeaderUI extends BasicTableHeaderUI {

	// used for storing groups already painted.
	private Vector paintedGroups;

	/**
	 * Creates the new UI delegate.
	 */
	public GroupedTableHeaderUI() {
		super();

		this.paintedGroups = new Vector();
	}

	/**
	 * Paints the group headers above each column, followed by the column
	 * headers themselves.
	 */
	@Override
	public final void paint(Graphics g, JComponent c) {
		Rectangle clip = g.getClipBounds();

		if (this.header.getColumnModel() == null) {
			return;
		}

		// Both casts throw ClassCastException unless the header is a CabecalhoTabela whose column
		// model is a ModeloColunas.
		ModeloColunas cm = (ModeloColunas) this.header.getColumnModel();
		CabecalhoTabela ghead = (CabecalhoTabela) this.header;
		int columnIndex = 0;
		Dimension size = this.header.getSize();
		Rectangle cellRect = new Rectangle(0, 0, size.width, size.height);
		// Rectangle of each group for this paint call, keyed by the group, so a group spanning
		// several columns keeps the position it got at its first column.
		Map<Object, Rectangle> ghRects = new Hashtable<Object, Rectangle>();
		cm.getColumnMargin();

		for (Enumeration enumeration = cm.getColumns(), e = enumeration; e.hasMoreElements();) {
			cellRect.height = size.height;
			cellRect.y = 0;

			TableColumn aColumn = (TableColumn) e.nextElement();
			Iterator it = cm.getColumnGroups(aColumn);

			if (it != null) {
				int columnMarginHeight = 0;

				while (it.hasNext()) {
					ColunaCabecalho cgroup = (ColunaCabecalho) it.next();
					Rectangle groupRect = ghRects.get(cgroup);

					if (groupRect == null) {
						// The group starts at the current cell origin: the x of its leftmost
						// column, and a y below the outer groups already stacked for that column.
						groupRect = new Rectangle(cellRect);

						Dimension d = cgroup.getPreferredSize(this.header.getTable());
						groupRect.width = d.width;
						groupRect.height = d.height;

						ghRects.put(cgroup, groupRect);
					}

					// A group is drawn only once per paint, even though each of its columns
					// reaches it again.
					if (!this.paintedGroups.contains(cgroup)) {
						TableCellRenderer renderer = cgroup.getRenderer();
						Component component = renderer.getTableCellRendererComponent(this.header
								.getTable(), cgroup.getValue(), false, false, -1, -1);

						this.rendererPane.add(component);
						this.rendererPane.paintComponent(g, component, this.header, groupRect.x,
								groupRect.y, groupRect.width, groupRect.height, true);
						this.paintedGroups.add(cgroup);
					}

					// Each group level pushes the column title down. Example: a header 60 high
					// with two nested groups 20 high each puts the second group at y 20 and the
					// title cell at y 40, height 20.
					columnMarginHeight += groupRect.height;
					cellRect.height = size.height - columnMarginHeight;
					cellRect.y = columnMarginHeight;
				}
			}

			cellRect.width = aColumn.getWidth();

			// Only column titles are tested against the clip; group headers are drawn whatever the
			// clip.
			if (cellRect.intersects(clip)) {
				this.paintCell(g, cellRect, cm.getColumn(columnIndex), columnIndex);
			}

			cellRect.x += (cellRect.width);
			columnIndex++;
		}

		this.paintedGroups.clear();
	}

	// Return the maximum height of all column headers.
	private int getHeaderHeight() {
		int height = 0;
		ModeloColunas columnModel = (ModeloColunas) this.header.getColumnModel();

		for (int column = 0; column < columnModel.getColumnCount(); column++) {
			TableColumn aColumn = columnModel.getColumn(column);
			TableCellRenderer renderer = aColumn.getHeaderRenderer();

			if (renderer == null) {
				renderer = this.header.getDefaultRenderer();
			}

			Component comp = renderer.getTableCellRendererComponent(this.header.getTable(),
					aColumn.getHeaderValue(), false, false, -1, column);
			int cHeight = comp.getPreferredSize().height;
			// A column's height is its title height plus the height of every group above it; the
			// tallest column sets the header height.
			Iterator it = columnModel.getColumnGroups(aColumn);

			while ((it != null) && it.hasNext()) {
				ColunaCabecalho cgroup = (ColunaCabecalho) it.next();
				cHeight += cgroup.getPreferredSize(this.header.getTable()).height;
			}

			height = Math.max(height, cHeight);
		}

		return height;
	}

	/**
	 * Return the preferred size of the complex header.
	 */
	@Override
	public final Dimension getPreferredSize(JComponent c) {
		// Widths are summed in a long and clamped below, so a very large total cannot overflow
		// int. Example: three columns preferring 100 with a margin of 1 give 303.
		long width = 0;
		Enumeration enumeration = this.header.getColumnModel().getColumns();
		
		for (; enumeration.hasMoreElements();) {
			TableColumn aColumn = (TableColumn) enumeration.nextElement();
			width = width + aColumn.getPreferredWidth();
		}

		long ancho = width;

		TableColumnModel columnModel = this.header.getColumnModel();
		ancho = ancho + (columnModel.getColumnMargin() * columnModel.getColumnCount());

		if (ancho > Integer.MAX_VALUE) {
			ancho = Integer.MAX_VALUE;
		}

		return new Dimension((int) ancho, this.getHeaderHeight());
	}

	/**
	 * The UI delegate does not draw directly, it uses a separate CellRendererPane
	 * used also by the CellRender to paint components. This does drawing of the
	 * column header. The handling of painting the grouped header is done in the
	 * paint method.
	 */
	private void paintCell(Graphics g, Rectangle cellRect, TableColumn aColumn, int columnIndex) {
		TableCellRenderer renderer = aColumn.getHeaderRenderer();

		if (renderer == null) {
			renderer = this.header.getDefaultRenderer();
		}

		Component component = renderer.getTableCellRendererComponent(this.header.getTable(), aColumn
				.getHeaderValue(), false, false, -1, columnIndex);

		// The component must be in the renderer pane before paintComponent draws it at the cell
		// bounds; the final true asks for it to be validated first.
		this.rendererPane.add(component);
		this.rendererPane.paintComponent(g, component, this.header, cellRect.x, cellRect.y,
				cellRect.width, cellRect.height, true);
	}

}

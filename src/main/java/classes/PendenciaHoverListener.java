/*
 * Tracks the cell under the mouse in TabelaPendencias' static hoverRow and hoverColumn fields. The
 * table is repainted only when the pointer moves to a different cell.
 */
package classes;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PendenciaHoverListener extends MouseAdapter { private TabelaPendencias table;

    PendenciaHoverListener(TabelaPendencias table) { this.table = table; }

    @Override
    public final void mouseMoved(MouseEvent event) {
	int row = this.table.rowAtPoint(new Point(event.getX(), event.getY()));
	int column = this.table.columnAtPoint(new Point(event.getX(), event.getY()));
	// Outside any cell, rowAtPoint and columnAtPoint return -1, and that value is stored as is.
	if (row != TabelaPendencias.hoverRow || column != TabelaPendencias.hoverColumn) {
	    TabelaPendencias.hoverRow = row;
	    TabelaPendencias.hoverColumn = column;
	    this.table.repaint();
	}
    }
}

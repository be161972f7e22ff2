/*
 * Keeps the table's tooltip in step with the mouse. The cell under the pointer is looked up, and
 * for any cell outside column 0 the tooltip text comes from the GridTableModel's getTooltipText,
 * wrapped in HTML tags.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class TooltipMouseMotionListener extends MouseMotionAdapter {
    private FiltroTabela table;

    TooltipMouseMotionListener(FiltroTabela atable) {
        super();
        table = atable;
    }

    @Override
    public final void mouseMoved(MouseEvent e) {
        table.setToolTipText(""); //$NON-NLS-1$

        Point point = new Point(e.getX(), e.getY());
        int rowindex = table.rowAtPoint(point);
        int columnindex = table.columnAtPoint(point);
        String tip = null;
        // Outside any cell, or over column 0, the tooltip is set to null, which removes it.
        if (columnindex == -1 || rowindex == -1) {
            table.setToolTipText(null);
            return;
        }
        if (columnindex == 0) {
            table.setToolTipText(null);
            return;
        }

        // Assumes the table's model is a GridTableModel.
        tip = ((GridTableModel) table.getModel()).getTooltipText(rowindex, columnindex);

        // The HTML wrapper makes Swing render the text as HTML. A null tip stays null and removes
        // the tooltip.
        if (tip != null) {
            tip = "<HTML>" + tip + "</HTML>"; //$NON-NLS-1$ //$NON-NLS-2$
        }
        table.setToolTipText(tip);
    }
}

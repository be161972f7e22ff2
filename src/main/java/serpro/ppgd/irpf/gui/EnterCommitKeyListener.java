/*
 * Commits an edit on Enter. When the table is editing and Enter is pressed, the cell editor of the
 * editing column is stopped first, then commitEditAt gets the row and column read beforehand.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EnterCommitKeyListener extends KeyAdapter {
    private FiltroTabela table;

    EnterCommitKeyListener(FiltroTabela atable) {
        super();
        table = atable;
    }

    @Override
    public final void keyPressed(KeyEvent e) {
        if (table.isEditing()) {
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                int tableRow = table.getEditingRow();
                int tableColumn = table.getEditingColumn();
                table.getColumnModel().getColumn(tableColumn).getCellEditor().stopCellEditing();
                table.commitEditAt(tableRow, tableColumn);
            }
        }
    }
}

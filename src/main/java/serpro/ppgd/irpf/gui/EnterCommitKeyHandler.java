/*
 * Reacts only to Enter pressed while the table is editing. It stops the editing column's cell
 * editor and then passes the edited row and column to commitEditAt. Other keys are ignored.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EnterCommitKeyHandler extends KeyAdapter {
    private FiltroTabela table;

    EnterCommitKeyHandler(FiltroTabela atable) {
        super();
        table = atable;
    }

    @Override
    public final void keyPressed(KeyEvent e) {
        if (table.isEditing() && e.getKeyCode() == KeyEvent.VK_ENTER) {
            int tableRow = table.getEditingRow();
            int tableColumn = table.getEditingColumn();
            table.getColumnModel().getColumn(tableColumn).getCellEditor().stopCellEditing();
            table.commitEditAt(tableRow, tableColumn);
        }
    }
}

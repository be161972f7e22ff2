/*
 * On each action event while the table is editing, stops the cell editor of the editing column. It
 * then hands the row and column read beforehand to commitEditAt.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditCommitTimerListener implements ActionListener {
    private FiltroTabela table;

    EditCommitTimerListener(FiltroTabela atable) {
        super();
        table = atable;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        if (table.isEditing()) {
            int tableRow = table.getEditingRow();
            int tableColumn = table.getEditingColumn();
            table.getColumnModel().getColumn(tableColumn).getCellEditor().stopCellEditing();
            table.commitEditAt(tableRow, tableColumn);
        }
    }
}

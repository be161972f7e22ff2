/*
 * Commits the cell being edited when an action fires. If the table is editing, it stops the
 * editing column's cell editor and then passes that same row and column to commitEditAt.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditCommitActionListener implements ActionListener {
    private FiltroTabela table;

    EditCommitActionListener(FiltroTabela atable) {
        super();
        table = atable;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        if (table.isEditing()) {
            // The coordinates are read before stopCellEditing, so commitEditAt still receives the
            // cell that was being edited.
            int tableRow = table.getEditingRow();
            int tableColumn = table.getEditingColumn();
            table.getColumnModel().getColumn(tableColumn).getCellEditor().stopCellEditing();
            table.commitEditAt(tableRow, tableColumn);
        }
    }
}

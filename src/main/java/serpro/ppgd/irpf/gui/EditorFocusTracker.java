/*
 * Does the same focus handling as EditorFocusListener, but for the table's alternate field editor
 * from getFieldEditorAlt. On focus gain it records the edit cell and copies a pending key from
 * pendingKeyChar into that editor, then clears it to ' '. It queues a SelectFieldTextTask to set
 * the caret or selection. On focus loss it reports the recorded cell to editorLostFocusAt.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

final class EditorFocusTracker extends FocusAdapter {
    FiltroTabela table;

    private int editingRow = -1;

    private int editingColumn = -1;

    boolean replaceOnFocus = false;

    EditorFocusTracker(FiltroTabela atable) {
        super();
        table = atable;
    }

    @Override
    public final void focusGained(FocusEvent e) {
        editingRow = table.getEditingRow();
        editingColumn = table.getEditingColumn();
        // A pending key other than ' ' becomes the whole editor text, and replaceOnFocus tells the
        // queued task to place the caret after it.
        if (((FiltroTabela) (table)).pendingKeyChar != ' ') {
            ((JTextField) table.getFieldEditorAlt().getComponent()).setText(String.valueOf(
                    ((FiltroTabela) (table)).pendingKeyChar));
            ((FiltroTabela) (table)).pendingKeyChar = ' ';
            replaceOnFocus = true;
        }
        String s = ((JTextField) table.getFieldEditorAlt().getComponent()).getText().trim();
        SwingUtilities.invokeLater(new SelectFieldTextTask(this, s));
    }

    @Override
    public final void focusLost(FocusEvent e) {
        if (editingColumn >= 0) {
            // A null opposite component makes this listener stop the editor itself before
            // notifying the table (column first, then row).
            if (e.getOppositeComponent() == null) {
                table.getColumnModel().getColumn(editingColumn).getCellEditor().stopCellEditing();
            }
            table.editorLostFocusAt(editingColumn, editingRow);
        }
    }
}

/*
 * Prepares the table's field editor when it gains focus and reports when it loses focus. On focus
 * gain it records the edit cell and moves any key held in the table's pendingKeyChar into the
 * editor text. It then queues a SelectEditorTextTask, which either puts the caret after that
 * character or selects the whole text. replaceOnFocus carries that choice to the task.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

final class EditorFocusListener extends FocusAdapter {
    FiltroTabela table;

    /**
     * Set on focus gain. While it stays -1, focusLost does nothing.
     */
    private int editingRow = -1;

    private int editingColumn = -1;

    boolean replaceOnFocus = false;

    EditorFocusListener(FiltroTabela atable) {
        super();
        table = atable;
    }

    @Override
    public final void focusGained(FocusEvent e) {
        editingRow = table.getEditingRow();
        editingColumn = table.getEditingColumn();
        // ' ' means no key is pending. A stored key replaces the editor text, so typing "7" on a
        // cell starts its edit as "7".
        if (table.pendingKeyChar != ' ') {
            ((JTextField) table.getFieldEditor().getComponent()).setText(String.valueOf(
                    table.pendingKeyChar));
            table.pendingKeyChar = ' ';
            replaceOnFocus = true;
        }
        String s = ((JTextField) table.getFieldEditor().getComponent()).getText().trim();
        // Queued with invokeLater, so the selection is applied after the current focus event has
        // been handled.
        SwingUtilities.invokeLater(new SelectEditorTextTask(this, s));
    }

    @Override
    public final void focusLost(FocusEvent e) {
        if (editingColumn >= 0) {
            // When focus leaves with no opposite component, the editor is stopped here before the
            // table is told. Otherwise only editorLostFocusAt is called.
            if (e.getOppositeComponent() == null) {
                table.getColumnModel().getColumn(editingColumn).getCellEditor().stopCellEditing();
            }
            // Column is passed before row.
            table.editorLostFocusAt(editingColumn, editingRow);
        }
    }
}

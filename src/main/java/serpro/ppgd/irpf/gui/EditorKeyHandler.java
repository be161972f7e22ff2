/*
 * Decides, for each key pressed on the table, whether it starts or feeds a cell edit. Ctrl+C is
 * swallowed, F12 shows a MessagePopup naming the selected cell, and Enter commits a read-only cell
 * or starts editing an editable one. Navigation and modifier keys switch focus surrender off. Any
 * other key empties the selected cell and leaves its character in pendingKeyChar for the editor's
 * focus listener. Cells edited by a JEditValor accept only digits, '-', ',' and Enter, and reject
 * the rest with error feedback.
 */
package serpro.ppgd.irpf.gui;

import classes.FieldCellEditor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.UIManager;

import serpro.ppgd.gui.xbeans.JEditValor;

final class EditorKeyHandler extends KeyAdapter {
    private FiltroTabela table;

    EditorKeyHandler(FiltroTabela atable) {
        table = atable;
    }

    @Override
    public final void keyPressed(KeyEvent e) {
        // Matches only when the modifiers equal CTRL_MASK exactly, so Ctrl+Shift+C falls through.
        if (e.getKeyCode() == KeyEvent.VK_C && e.getModifiers() == KeyEvent.CTRL_MASK) {
            e.consume();
            return;
        }
        // Focus surrender starts enabled and is switched off below for keys that must stay with
        // the table.
        table.setSurrendersFocusOnKeystroke(true);
        int selectedRow = table.getSelectedRow();
        int selectedColumn = table.getSelectedColumn();
        String diasec;

        if (selectedColumn == 0) {
            return;
        }
        if (e.getKeyCode() == KeyEvent.VK_F12) {
            if (table.rowLabels != null && selectedRow != -1) {
                // Uses the row label when it is set and non-empty, otherwise the 1-based row
                // number. With no labels and row index 2 the text is "Linha 3". A column label
                // "Valor" at the selected column makes it "Linha 3. Coluna Valor".
                diasec = "Linha " + //$NON-NLS-1$
                        (("".equals(table.rowLabels[selectedRow])) ? //$NON-NLS-1$
                                String.valueOf(selectedRow + 1)
                                : table.rowLabels[selectedRow]);
            } else {
                diasec = "Linha " + String.valueOf(selectedRow + 1); //$NON-NLS-1$
            }
            if (table.columnLabels != null && selectedColumn != -1) {
                diasec += ". Coluna " //$NON-NLS-1$
                        + (("".equals(table.columnLabels[selectedColumn])) ? //$NON-NLS-1$
                                ""
                                : table.columnLabels[selectedColumn]);
            }
            if (!"".equals(diasec)) { //$NON-NLS-1$
                new MessagePopup(table, diasec);
            }
            return;
        }
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            table.setSurrendersFocusOnKeystroke(true);

            if (selectedRow != -1 && selectedColumn != -1) {
                if (table.isCellEditable(selectedRow, selectedColumn) == false) {
                    table.commitEditAt(selectedRow, selectedColumn);
                    return;
                }
                // After editing starts, Enter still reaches the navigation check below, which
                // turns focus surrender off and returns.
                table.startEditAt(selectedRow, selectedColumn);
            }
        }
        if (e.getKeyCode() == KeyEvent.VK_DELETE || e.getKeyCode() == KeyEvent.VK_F1) {
            return;
        }
        // Navigation keys, and any key held with Alt, Shift, AltGr or Control, keep focus with the
        // table and are not typed into a cell.
        if ((e.getKeyCode() == KeyEvent.VK_TAB
                || e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_BACK_SPACE
                || e.getKeyCode() == KeyEvent.VK_DELETE || e.getKeyCode() == KeyEvent.VK_LEFT
                || e.getKeyCode() == KeyEvent.VK_RIGHT || e.getKeyCode() == KeyEvent.VK_UP
                || e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_SHIFT
                || e.getKeyCode() == KeyEvent.VK_ALT || e.isAltDown() || e.isShiftDown() || e.isAltGraphDown())
                || e.isControlDown()) {
            table.setSurrendersFocusOnKeystroke(false);
            return;
        }

        // With no selected cell, the key is rejected through the editor of cell (0,0), but only if
        // that editor is a FieldCellEditor.
        if (selectedRow == -1 || selectedColumn == -1) {
            if (table.getCellEditor(0, 0) instanceof FieldCellEditor) {
                rejectKeystroke(e, ((FieldCellEditor) table.getCellEditor(0, 0)));
            }

            return;
        }
        // Assumes the selected cell's editor is a FieldCellEditor.
        FieldCellEditor fieldcelleditor = (FieldCellEditor) table.getCellEditor(
                selectedRow, selectedColumn);
        if (((fieldcelleditor.getEditorComponent()) instanceof JEditValor)
                && ((Character.isDigit(e.getKeyChar()) || e.getKeyChar() == '-'
                || e.getKeyChar() == ',' || e.getKeyCode() == KeyEvent.VK_ENTER)
                == false)) {
            rejectKeystroke(e, fieldcelleditor);
            return;
        }
        // The cell is emptied so that the stored character becomes its whole new text once the
        // editor gains focus.
        table.setValueAt("", selectedRow, selectedColumn); //$NON-NLS-1$
        table.pendingKeyChar = e.getKeyChar();

    }

    /**
     * Descarta a tecla digitada e sinaliza o erro no campo do editor.
     */
    private void rejectKeystroke(KeyEvent aevent, FieldCellEditor afieldcelleditor) {
        // Turning focus surrender off keeps the rejected key from moving focus into the editor.
        table.setSurrendersFocusOnKeystroke(false);
        // KeyEvent.CHAR_UNDEFINED replaces the character, and consuming the event keeps it out of
        // the editor.
        aevent.setKeyChar((char) 0xffff);
        aevent.consume();
        UIManager.getLookAndFeel().provideErrorFeedback(afieldcelleditor.getEditorComponent().getComponenteFoco());
        // After the look-and-feel error feedback, disparaObservadores is called on the editor's
        // getInformacao() object.
        afieldcelleditor.getEditorComponent().getInformacao().disparaObservadores();

    }
}

/*
 * Filters keys pressed on the table before they start a cell edit. Enter commits a read-only cell
 * or starts editing an editable one, and with no selection it commits cell (0,0). Navigation and
 * modifier keys switch focus surrender off. On an editable selected cell only digits, '-' and ','
 * are accepted: the cell is emptied and the character kept in pendingKeyChar for the editor's
 * focus listener. Any other key is consumed with error feedback.
 */
package serpro.ppgd.irpf.gui;

import classes.FieldCellEditor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.UIManager;

final class TypingKeyHandler extends KeyAdapter {
    private FiltroTabela table;

    TypingKeyHandler(FiltroTabela atable) {
        super();
        table = atable;
    }

    @Override
    public final void keyPressed(KeyEvent e) {
        table.setSurrendersFocusOnKeystroke(true);
        int selectedRow = table.getSelectedRow();
        int selectedColumn = table.getSelectedColumn();
        // Keys on column 0 are ignored, with focus surrender left on.
        if (selectedColumn == 0) {
            return;
        }
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            table.setSurrendersFocusOnKeystroke(true);
            // With nothing selected, Enter is passed to commitEditAt for cell (0,0).
            if (selectedRow == -1 || selectedColumn == -1) {
                table.commitEditAt(0, 0);
                return;
            }
            if (table.isCellEditable(selectedRow, selectedColumn) == false) {
                table.commitEditAt(selectedRow, selectedColumn);
                return;
            }
            // After editing starts, Enter goes on to the navigation check, which turns focus
            // surrender off and returns.
            table.startEditAt(selectedRow, selectedColumn);
        }
        if (e.getKeyCode() == KeyEvent.VK_DELETE || e.getKeyCode() == KeyEvent.VK_F1) {
            return;
        }
        if ((e.getKeyCode() == KeyEvent.VK_TAB
                || e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_BACK_SPACE
                || e.getKeyCode() == KeyEvent.VK_DELETE || e.getKeyCode() == KeyEvent.VK_LEFT
                || e.getKeyCode() == KeyEvent.VK_RIGHT || e.getKeyCode() == KeyEvent.VK_UP
                || e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_SHIFT
                || e.getKeyCode() == KeyEvent.VK_ALT || e.getKeyCode() == KeyEvent.VK_BACK_SPACE
                || e.isAltDown() || e.isShiftDown() || e.isAltGraphDown())
                || e.isControlDown()) {
            table.setSurrendersFocusOnKeystroke(false);
            return;
        }

        if (selectedRow == -1 || selectedColumn == -1) {
            return;
        }
        // Read-only cells ignore typed characters.
        if (table.isCellEditable(selectedRow, selectedColumn) == false) {
            return;
        }
        FieldCellEditor fieldcelleditor = (FieldCellEditor) table.getCellEditor(
                selectedRow, selectedColumn);
        // Unlike EditorKeyHandler, this filter applies to every editable cell, not only value
        // editors. For example, 'a' is rejected while '5' or ',' is accepted.
        boolean flag = Character.isDigit(e.getKeyChar()) || e.getKeyChar() == '-'
                || e.getKeyChar() == ',' || e.getKeyCode() == KeyEvent.VK_ENTER;
        if (!flag) {
            table.setSurrendersFocusOnKeystroke(false);
            // KeyEvent.CHAR_UNDEFINED replaces the character and the event is consumed, so the
            // rejected key is never typed.
            e.setKeyChar((char) 0xffff);
            e.consume();
            UIManager.getLookAndFeel().provideErrorFeedback(fieldcelleditor.getEditorComponent().getComponenteFoco());
            fieldcelleditor.getEditorComponent().getInformacao().disparaObservadores();
            return;
        }
        table.setValueAt("", selectedRow, selectedColumn); //$NON-NLS-1$
        table.pendingKeyChar = e.getKeyChar();
    }
}

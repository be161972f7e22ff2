/*
 * Sets the caret or selection in the table's field editor once EditorFocusListener's focus
 * handling is done. If the listener flagged replaced text, the caret goes right after the first
 * character and the flag is cleared. Otherwise the whole text is selected, so typing overwrites
 * it.
 */
package serpro.ppgd.irpf.gui;

import javax.swing.JTextField;

final class SelectEditorTextTask implements Runnable {
    private EditorFocusListener owner;

    private final String text;

    SelectEditorTextTask(EditorFocusListener atable, String s) {
        owner = atable;
        text = s;
    }

    @Override
    public final void run() {
        // This is the length of the trimmed text captured at focus gain. For "12,50" the selection
        // covers positions 0 to 5.
        int i = text.length();
        if (owner.replaceOnFocus) {
            ((JTextField) owner.table.getFieldEditor().getComponent()).setSelectionStart(1);
            ((JTextField) owner.table.getFieldEditor().getComponent()).setSelectionEnd(1);
            // Reset so that the next focus gain selects all the text again, unless another key is
            // pending.
            owner.replaceOnFocus = false;
        } else {
            ((JTextField) owner.table.getFieldEditor().getComponent()).setSelectionStart(0);
            ((JTextField) owner.table.getFieldEditor().getComponent()).setSelectionEnd(
                    i);
        }
    }
}

/*
 * Sets the caret or selection in the table's alternate field editor after EditorFocusTracker
 * handles a focus gain. A flagged replacement puts the caret after the typed character and clears
 * the flag. Otherwise all of the captured text is selected.
 */
package serpro.ppgd.irpf.gui;

import javax.swing.JTextField;

final class SelectFieldTextTask implements Runnable {
    private EditorFocusTracker owner;

    private final String text;

    SelectFieldTextTask(EditorFocusTracker atable, String s) {
        owner = atable;
        text = s;
    }

    @Override
    public final void run() {
        // For a captured text of "100" the else branch selects positions 0 to 3. Position 1 in the
        // other branch is just past the single typed character.
        int i = text.length();
        if (owner.replaceOnFocus) {
            ((JTextField) owner.table.getFieldEditorAlt().getComponent()).setSelectionStart(1);
            ((JTextField) owner.table.getFieldEditorAlt().getComponent()).setSelectionEnd(1);
            owner.replaceOnFocus = false;
        } else {
            ((JTextField) owner.table.getFieldEditorAlt().getComponent()).setSelectionStart(0);
            ((JTextField) owner.table.getFieldEditorAlt().getComponent()).setSelectionEnd(
                    i);
        }
    }
}

package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * File chooser that asks for confirmation before saving over an existing file.
 */
final class ConfirmaSobrescritaFileChooser extends JFileChooser {
    private static final long serialVersionUID = 1L;

    ConfirmaSobrescritaFileChooser(PainelMensagemDetalhada detalhada) {
        super();
    }

    @Override
    public final void approveSelection() {
        File selectedFile;
        // Asks only in a save dialog and only when the file already exists.
        if ((selectedFile = this.getSelectedFile()).exists() && this.getDialogType() == JFileChooser.SAVE_DIALOG) {
            int showConfirmDialog;
            switch (showConfirmDialog = JOptionPane.showConfirmDialog(this, "O arquivo já existe. Deseja sobrescrevê-lo?", "Arquivo existente", JOptionPane.YES_NO_CANCEL_OPTION)) {
            // Closing the confirmation or choosing No leaves the chooser open so the user can pick
            // another name.
            case JOptionPane.CLOSED_OPTION:
                return;
            case JOptionPane.YES_OPTION:
                super.approveSelection();
                return;
            case JOptionPane.NO_OPTION:
                return;
            // Cancel closes the chooser without approving the selection.
            case JOptionPane.CANCEL_OPTION:
                this.cancelSelection();
                return;
            default:
                break;
            }
        }

        super.approveSelection();
    }
}

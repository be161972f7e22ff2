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
        // Asks only in a save dialog (dialog type 1 is SAVE_DIALOG) and only when the file already
        // exists.
        if ((selectedFile = this.getSelectedFile()).exists() && this.getDialogType() == 1) {
            int showConfirmDialog;
            // Option type 1 shows Yes, No and Cancel.
            switch (showConfirmDialog = JOptionPane.showConfirmDialog(this, "O arquivo já existe. Deseja sobrescrevê-lo?", "Arquivo existente", 1)) {
            // Closing the confirmation (-1) or choosing No (1) leaves the chooser open so the user
            // can pick another name.
            case -1:
                return;
            case 0:
                super.approveSelection();
                return;
            case 1:
                return;
            // Cancel closes the chooser without approving the selection.
            case 2:
                this.cancelSelection();
                return;
            default:
                break;
            }
        }

        super.approveSelection();
    }
}

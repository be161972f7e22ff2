/*
 * Saves the transmitted-declaration copies selected in a PainelGravarCopiaDeclaracaoTransmitida.
 * saveSelectedCopies reads the table selection, converts it to model indexes, and passes each
 * index with the destination path to the panel's saveCopy. A progress window counts through the
 * copies while this runs. Screen processing starts before the progress window is created and ends
 * in a finally block.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.table.TableRowSorter;

import classes.ConfiguradorTabela;
import classes.ProgressoTarefa;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 * Grava as cópias das declarações transmitidas selecionadas no painel.
 */
final class TransmittedCopyWriter {
    private File file = null;
    private PainelGravarCopiaDeclaracaoTransmitida panel;

    /**
     * Construtor da classe; recebe como referência o PainelGravarCopiaDeclaracaoTransmitida que gerou a sua
     * instanciação e o arquivo que deve ser gravado.
     *
     * @param painel  referência para o PainelGravarCopiaDeclaracaoTransmitida que está sendo exibido ao
     *                usuário.
     * @param arquivo referência do arquivo aonde as declarações transmitidas deverão ser salvas.
     */
    public TransmittedCopyWriter(PainelGravarCopiaDeclaracaoTransmitida painel, File arquivo) {
        this.panel = painel;
        this.file = arquivo;
    }

    /**
     * Reads the current selection at entry, so the rows must still be selected when this is
     * called. Ends with a success or cancellation dialog whenever at least one row was selected.
     */
    public final void saveSelectedCopies() {
        GerenciadorTelas.iniciarProcessamento();

        String caminhoBase = null, caminho = "";
        int[] linhasSelecionadas = this.panel.subpainelDeclaracoes.getTabela().getSelectedRows();
        int[] idCopiasSelecionadas = new int[linhasSelecionadas.length];
        // The table may be sorted, so each selected view row is mapped to its model index. For
        // example, view row 0 can be model row 3 after sorting.
        for (int i = 0; i < idCopiasSelecionadas.length; i++) {
            idCopiasSelecionadas[i] = ((TableRowSorter) this.panel.subpainelDeclaracoes.getTabela().getRowSorter()).
                    convertRowIndexToModel(linhasSelecionadas[i]);
        }
        ProgressoTarefa progresso = ConfiguradorTabela.criarProgresso(PlataformaPPGD.getPlataforma()
                .getJanelaPrincipal(), idCopiasSelecionadas.length, false, 500, "Gravando");
        try {
            // With no rows selected, nothing is written and no dialog appears, but the finally
            // block still completes the progress.
            if (idCopiasSelecionadas.length > 0) {
                boolean algumaGravacao = false;
                caminhoBase = this.file.getPath();
                for (int i = 0; i < idCopiasSelecionadas.length; i++) {
                    // The first copy only sets the message, and later copies also advance the bar
                    // to i + 1. With 3 copies the bar goes to 2, then 3.
                    if (i == 0) {
                        progresso.atualizarMensagem("Gravando " + (i + 1) + " de " + idCopiasSelecionadas.length);
                    } else {
                        progresso.atualizarProgresso("Gravando " + (i + 1) + " de " + idCopiasSelecionadas.length, i + 1);
                    }
                    // Every selected copy receives the same base path taken from the destination
                    // file.
                    caminho = caminhoBase;
                    if (caminhoBase != "") {
                        this.panel.saveCopy(idCopiasSelecionadas[i], caminho);
                        algumaGravacao = true;
                    }
                }
                // A success message is shown once saveCopy has been called for any copy; otherwise
                // a cancellation message is shown.
                if (algumaGravacao) {
                    JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                            "Grava\u00e7\u00e3o conclu\u00edda com sucesso.",
                            "Informa\u00e7\u00e3o", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                            "Grava\u00e7\u00e3o cancelada pelo usu\u00e1rio.",
                            "Informa\u00e7\u00e3o", JOptionPane.INFORMATION_MESSAGE);
                }
            }
        } finally {
            // Runs even when saveCopy throws, filling the progress to its full count and ending
            // the processing state opened at the start.
            progresso.atualizarProgresso("Conclu\u00eddo", idCopiasSelecionadas.length);
            GerenciadorTelas.finalizarProcessamento();
        }
    }
}

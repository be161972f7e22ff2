package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.infraestrutura.util.Tarefa;

/**
 ** Classe respons vel por remover registros da tabela de maeds.
 ** 
 **
 */
/*package*/final class DarfMaedRemoveSelectedTask extends Tarefa {

    private PainelImprimirDARFMaed panel;


    /*package*/DarfMaedRemoveSelectedTask(PainelImprimirDARFMaed panel) {
        this.panel = panel;
    }

    public Object run() {
        // L  índices selecionados.
        int[] rows = this.panel.tabela.getTabela().getSelectedRows();

        // Cria coleá para armazenar os modelIndexes a serem removidos.
        int[] modelIndexes = new int[rows.length];

        // Preenche coleá.
        for (int i = 0; i < modelIndexes.length; ++i) {
            // All indexes are converted before any row is removed, because each removal can shift
            // the view and make later conversions wrong.
            modelIndexes[i] = ((TableRowSorter<?>) this.panel.tabela.getTabela().getRowSorter()).convertRowIndexToModel(rows[i]);
        }

        // Remove linhas selecionadas.
        for (int modelIndex, i = 0; i < modelIndexes.length; i += 1) {
            modelIndex = modelIndexes[i];

            // A converted index of -1 means the row has no place in the model, and it is skipped.
            if (modelIndex != -1) {
                this.panel.removerLinha(modelIndex);
            }
        }

        return null;
    }
}

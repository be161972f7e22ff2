/*
 * Task that removes every selected receipt row: it first translates each view index to a model
 * index through the table's row sorter, then asks the panel to remove each model row in selection
 * order.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.infraestrutura.util.Tarefa;

final class ImprimirReciboRemoveSelectedTask
extends Tarefa {
    private PainelImprimirRecibo panel;

    ImprimirReciboRemoveSelectedTask(PainelImprimirRecibo painelImprimirRecibo) {
        this.panel = painelImprimirRecibo;
    }

    public final Object run() {
        int[] linhasSelecionadas = this.panel.painelRecibos.getTabela().getSelectedRows();
        int[] linhasModelo = new int[linhasSelecionadas.length];
        for (int i = 0; i < linhasModelo.length; ++i) {
            // The cast requires the table's row sorter to be a TableRowSorter.
            linhasModelo[i] = ((TableRowSorter) this.panel.painelRecibos.getTabela().getRowSorter()).convertRowIndexToModel(linhasSelecionadas[i]);
        }
        for (int i = 0; i < linhasModelo.length; ++i) {
            int linha = linhasModelo[i];
            // A model index of -1 is skipped rather than passed to removerRecibo.
            if (linha == -1) continue;
            this.panel.removerRecibo(linha);
        }
        return null;
    }
}

/*
 * Shows the items of a ColecaoItemQuadroGanhosAcoesOuro in a sortable grid and lets the user add
 * or edit them through a PainelEdicaoItemGanhosAcoesOuro dialog. The base class calls the hooks
 * here while it is still being constructed: first getHelpId, then createModel to wrap the
 * collection in a GanhosAcoesOuroTableModel, then createRow to build a TabelaParcelas sorted on
 * column 0. After each dialog closes, the grid's model is told its data changed so that it
 * re-reads the collection.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.ColecaoItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.ItemQuadroGanhosAcoesOuro;
import serpro.ppgd.negocio.Colecao;

public class PainelQuadroAuxiliarGanhosAcoesOuroLista extends PainelQuadroAuxiliarListaAb
{
    private static final long serialVersionUID = 1L;

    public PainelQuadroAuxiliarGanhosAcoesOuroLista(ColecaoItemQuadroGanhosAcoesOuro fRendimentos, String fHelpText)
    {
        super(fRendimentos, fHelpText);
    }
    
    @Override
    public final boolean isEditable() {
        return true;
    }

    @Override
    protected final String getHelpId()
    {
        return ("");
    }

    @Override
    protected final int getSortColumn()
    {
        return (0);
    }

    @Override
    protected final Integer[] getDefaultSortColumns()
    {
        Integer[] val = { 0 };
        return val;
    }

    @Override
    protected final ModeloTabela createModel()
    {
        // Runs inside the base constructor. getColecao already works here because the base assigns
        // the collection before it builds any component.
        return (new GanhosAcoesOuroTableModel((ColecaoItemQuadroGanhosAcoesOuro) getColecao()));
    }

    @Override
    protected final ComponenteTabela createRow(ModeloTabela model, int selectedColumn, Integer[] sortColumns)
    {
        return (new TabelaParcelas(model, selectedColumn, sortColumns));
    }

    @Override
    public final void refreshView()
    {
        GridTableModel model = (GridTableModel) this.getTable().getModel();
        // Refuses an empty selection (-1) and also the last view row. With 4 rows, index 3 fails
        // because 3 >= 4 - 1.
        if ((this.getTable().getSelectedRow() < 0) || (this.getTable().getSelectedRow() >= (this.getTable().getRowCount() - 1)))
        {
            Mensagens.exibirErro("ErroSelecioneItem");
            return;
        }

        int viewRow = this.getTable().getSelectedRow();
        // Maps the sorted view index to the collection's own index, so after a re-sort view row 0
        // may fetch model item 2.
        int modelRow = ((TableRowSorter) this.getTable().getRowSorter()).convertRowIndexToModel(viewRow);
        Colecao<ItemQuadroGanhosAcoesOuro> fRendimentos = (Colecao<ItemQuadroGanhosAcoesOuro>) model.getColecao();
        ItemQuadroGanhosAcoesOuro itemAlterar = fRendimentos.itens().get(modelRow);
        // Passes true for an item that already exists; onShow passes false together with a fresh
        // item.
        PainelEdicaoItemGanhosAcoesOuro painelEdicao = new PainelEdicaoItemGanhosAcoesOuro((ColecaoItemQuadroGanhosAcoesOuro) getColecao(), itemAlterar, true);
        Mensagens.exibirDialogo(painelEdicao, true, "Rendimentos", false);
        model.fireTableDataChanged();
    }

    @Override
    public final void onShow()
    {
        ColecaoItemQuadroGanhosAcoesOuro fRendimentos = (ColecaoItemQuadroGanhosAcoesOuro) this.getColecao();
        // The new item is only handed to the editing panel; this method does not add it to the
        // collection itself.
        ItemQuadroGanhosAcoesOuro item = new ItemQuadroGanhosAcoesOuro(fRendimentos.getDec().get(), fRendimentos);
        PainelEdicaoItemGanhosAcoesOuro painelEdicao = new PainelEdicaoItemGanhosAcoesOuro(fRendimentos, item, false);
        Mensagens.exibirDialogo(painelEdicao, true, "Rendimentos", false);
        GanhosAcoesOuroTableModel model = (GanhosAcoesOuroTableModel) this.getTable().getModel();
        model.fireTableDataChanged();
    }
}

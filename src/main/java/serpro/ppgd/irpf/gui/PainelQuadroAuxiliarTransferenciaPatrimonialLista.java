/*
 * Handles a ColecaoItemQuadroTransferenciaPatrimonial list, shown by the base class through a
 * ModeloTabelaTransferenciaPatrimonial in a TabelaParcelas sorted on column 0. refreshView edits
 * the chosen row and onShow starts a new entry, both in a PainelEdicaoItemTransferenciaPatrimonial
 * dialog titled "Rendimentos". Each path ends by firing a full data change so that the grid
 * re-reads the collection after the dialog closes.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.ColecaoItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.irpf.ItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.negocio.Colecao;

public class PainelQuadroAuxiliarTransferenciaPatrimonialLista extends PainelQuadroAuxiliarListaAb
{
    private static final long serialVersionUID = 1L;

    public PainelQuadroAuxiliarTransferenciaPatrimonialLista(ColecaoItemQuadroTransferenciaPatrimonial fTransfer, String fHelpText)
    {
        super(fTransfer, fHelpText);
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
        // Runs while the base constructor builds the table, relying on the collection that the
        // base stored beforehand.
        return (new ModeloTabelaTransferenciaPatrimonial((ColecaoItemQuadroTransferenciaPatrimonial) getColecao()));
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
        // Blocks -1 and the last view row: with 4 rows, the editor opens only for view rows 0 to
        // 2.
        if ((this.getTable().getSelectedRow() < 0) || (this.getTable().getSelectedRow() >= (this.getTable().getRowCount() - 1)))
        {
            Mensagens.exibirErro("ErroSelecioneItem");
            return;
        }

        int viewRow = this.getTable().getSelectedRow();
        // The view index is mapped through the row sorter so that a sorted grid still edits the
        // clicked item.
        int modelRow = ((TableRowSorter) this.getTable().getRowSorter()).convertRowIndexToModel(viewRow);
        Colecao<ItemQuadroTransferenciaPatrimonial> fTransfer = (Colecao<ItemQuadroTransferenciaPatrimonial>) model.getColecao();
        ItemQuadroTransferenciaPatrimonial itemAlterar = fTransfer.itens().get(modelRow);
        // true marks an item taken from the list, in contrast with the false used by onShow.
        PainelEdicaoItemTransferenciaPatrimonial painelEdicao = new PainelEdicaoItemTransferenciaPatrimonial((ColecaoItemQuadroTransferenciaPatrimonial) getColecao(), itemAlterar, true);
        Mensagens.exibirDialogo(painelEdicao, true, "Rendimentos", false);
        model.fireTableDataChanged();
    }

    @Override
    public final void onShow()
    {
        ColecaoItemQuadroTransferenciaPatrimonial fTransfer = (ColecaoItemQuadroTransferenciaPatrimonial) this.getColecao();
        // The new item gets only the collection's getDec value. It goes to the editing panel with
        // false and is not added to the list by this method.
        ItemQuadroTransferenciaPatrimonial item = new ItemQuadroTransferenciaPatrimonial(fTransfer.getDec().get());
        PainelEdicaoItemTransferenciaPatrimonial painelEdicao = new PainelEdicaoItemTransferenciaPatrimonial(fTransfer, item, false);
        Mensagens.exibirDialogo(painelEdicao, true, "Rendimentos", false);
        ModeloTabelaTransferenciaPatrimonial model = (ModeloTabelaTransferenciaPatrimonial) this.getTable().getModel();
        model.fireTableDataChanged();
    }
}

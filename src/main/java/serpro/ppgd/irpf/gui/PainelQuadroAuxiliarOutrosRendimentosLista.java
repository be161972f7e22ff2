/*
 * Manages a ColecaoItemQuadroOutrosRendimentos list: the base class shows it through an
 * OutrosRendimentosTableModel inside a TabelaParcelas sorted on column 0. Editing a selected row
 * and adding a new entry both open a PainelEdicaoItemOutrosRendimentos in a dialog titled
 * "Rendimentos". Once the dialog returns, the table model fires a full data change so that the
 * grid re-reads the collection.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.ColecaoItemQuadroOutrosRendimentos;
import serpro.ppgd.irpf.ItemQuadroOutrosRendimentos;
import serpro.ppgd.negocio.Colecao;

public class PainelQuadroAuxiliarOutrosRendimentosLista extends PainelQuadroAuxiliarListaAb
{
    private static final long serialVersionUID = 1L;

    public PainelQuadroAuxiliarOutrosRendimentosLista(ColecaoItemQuadroOutrosRendimentos fOutrosRendimentos, String fHelpText)
    {
        super(fOutrosRendimentos, fHelpText);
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
        // Invoked by the base constructor before this subclass's constructor body runs, so it may
        // rely only on the already stored collection.
        return (new OutrosRendimentosTableModel((ColecaoItemQuadroOutrosRendimentos) getColecao()));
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
        // Stops with an error unless a row other than the last one is selected; with 3 rows, only
        // view indices 0 and 1 reach the editor.
        if ((this.getTable().getSelectedRow() < 0) || (this.getTable().getSelectedRow() >= (this.getTable().getRowCount() - 1)))
        {
            Mensagens.exibirErro("ErroSelecioneItem");
            return;
        }

        int viewRow = this.getTable().getSelectedRow();
        // The view may be sorted, so the selected index is translated to the model index before
        // the item is looked up.
        int modelRow = ((TableRowSorter) this.getTable().getRowSorter()).convertRowIndexToModel(viewRow);
        Colecao<ItemQuadroOutrosRendimentos> fOutrosRendimentos = (Colecao<ItemQuadroOutrosRendimentos>) model.getColecao();
        ItemQuadroOutrosRendimentos itemAlterar = fOutrosRendimentos.itens().get(modelRow);
        // The flag true tells the panel the item came from the list; onShow passes false for a
        // newly built one.
        PainelEdicaoItemOutrosRendimentos painelEdicao = new PainelEdicaoItemOutrosRendimentos((ColecaoItemQuadroOutrosRendimentos) getColecao(),
                itemAlterar, true);
        Mensagens.exibirDialogo(painelEdicao, true, "Rendimentos", false);
        model.fireTableDataChanged();
    }

    @Override
    public final void onShow()
    {
        ColecaoItemQuadroOutrosRendimentos fOutrosRendimentos = (ColecaoItemQuadroOutrosRendimentos) this.getColecao();
        // Unlike several sibling panels, the new item receives the collection's parent rather than
        // the collection, along with the getDec value; the item is not inserted into the list
        // here.
        ItemQuadroOutrosRendimentos item = new ItemQuadroOutrosRendimentos(fOutrosRendimentos.getDec().get(), fOutrosRendimentos.getParent());
        PainelEdicaoItemOutrosRendimentos painelEdicao = new PainelEdicaoItemOutrosRendimentos(fOutrosRendimentos, item, false);
        Mensagens.exibirDialogo(painelEdicao, true, "Rendimentos", false);
        OutrosRendimentosTableModel model = (OutrosRendimentosTableModel) this.getTable().getModel();
        model.fireTableDataChanged();
    }
}

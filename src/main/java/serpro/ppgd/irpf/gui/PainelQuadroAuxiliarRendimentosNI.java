/*
 * Shows a ColecaoItemQuadroRendimentosNI in a grid built by the base class from a
 * ModeloTabelaRendimentosNI and a TabelaParcelas sorted on column 0. The selected item is edited,
 * or a new one is prepared, in a PainelEdicaoItemRendimentosNI dialog titled "Rendimentos". After
 * that dialog, the model fires a full data change so that the grid shows the collection's current
 * state.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.ColecaoItemQuadroRendimentosNI;
import serpro.ppgd.irpf.ItemQuadroRendimentosNI;
import serpro.ppgd.negocio.Colecao;

public class PainelQuadroAuxiliarRendimentosNI extends PainelQuadroAuxiliarListaAb
{
    private static final long serialVersionUID = 1L;

    public PainelQuadroAuxiliarRendimentosNI(ColecaoItemQuadroRendimentosNI fRendimentos, String fHelpText)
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
        // Executed from the base constructor; the collection is already assigned, but no field of
        // this subclass would be yet.
        return (new ModeloTabelaRendimentosNI((ColecaoItemQuadroRendimentosNI) getColecao()));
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
        // Accepts only a real selection that is not the last view row; for 6 rows, index 5 and -1
        // both produce the error.
        if ((this.getTable().getSelectedRow() < 0) || (this.getTable().getSelectedRow() >= (this.getTable().getRowCount() - 1)))
        {
            Mensagens.exibirErro("ErroSelecioneItem");
            return;
        }

        int viewRow = this.getTable().getSelectedRow();
        // Translates the selected view row through the row sorter, because the grid's order can
        // differ from the list order.
        int modelRow = ((TableRowSorter) this.getTable().getRowSorter()).convertRowIndexToModel(viewRow);
        Colecao<ItemQuadroRendimentosNI> fRendimentos = (Colecao<ItemQuadroRendimentosNI>) model.getColecao();
        ItemQuadroRendimentosNI itemAlterar = fRendimentos.itens().get(modelRow);
        PainelEdicaoItemRendimentosNI painelEdicao = new PainelEdicaoItemRendimentosNI((ColecaoItemQuadroRendimentosNI) getColecao(), itemAlterar,
                true);
        Mensagens.exibirDialogo(painelEdicao, true, "Rendimentos", false);
        model.fireTableDataChanged();
    }

    @Override
    public final void onShow()
    {
        ColecaoItemQuadroRendimentosNI fRendimentos = (ColecaoItemQuadroRendimentosNI) this.getColecao();
        // The fresh item is built from the collection's getDec value and sent with false. The
        // editing panel decides what happens to it; this method never adds it.
        ItemQuadroRendimentosNI item = new ItemQuadroRendimentosNI(fRendimentos.getDec().get());
        PainelEdicaoItemRendimentosNI painelEdicao = new PainelEdicaoItemRendimentosNI(fRendimentos, item, false);
        Mensagens.exibirDialogo(painelEdicao, true, "Rendimentos", false);
        ModeloTabelaRendimentosNI model = (ModeloTabelaRendimentosNI) this.getTable().getModel();
        // The cast assumes the model is still the ModeloTabelaRendimentosNI built by createModel.
        model.fireTableDataChanged();
    }
}

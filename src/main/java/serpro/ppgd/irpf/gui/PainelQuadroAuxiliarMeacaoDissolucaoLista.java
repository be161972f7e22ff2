/*
 * Lists the entries of a ColecaoItemQuadroMeacaoDissolucao in a grid that the base class builds
 * from a MeacaoDissolucaoTableModel and a TabelaParcelas sorted on column 0. refreshView edits the
 * selected entry and onShow prepares a new one, both inside a PainelEdicaoItemMeacaoDissolucao
 * dialog titled "Rendimentos". Each then fires a full data change so that the grid reflects
 * whatever the dialog did to the collection.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.ColecaoItemQuadroMeacaoDissolucao;
import serpro.ppgd.irpf.ItemQuadroMeacaoDissolucao;
import serpro.ppgd.negocio.Colecao;

public class PainelQuadroAuxiliarMeacaoDissolucaoLista extends PainelQuadroAuxiliarListaAb
{
    private static final long serialVersionUID = 1L;

    public PainelQuadroAuxiliarMeacaoDissolucaoLista(ColecaoItemQuadroMeacaoDissolucao fDissolucao, String fHelpText)
    {
        super(fDissolucao, fHelpText);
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
        // Called from the base constructor while the component tree is being built; the collection
        // has already been stored by then.
        return (new MeacaoDissolucaoTableModel((ColecaoItemQuadroMeacaoDissolucao) getColecao()));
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

        // Rejects a selection of -1 and the final view row: with 5 rows, only indices 0 to 3 pass.
        if ((this.getTable().getSelectedRow() < 0) || (this.getTable().getSelectedRow() >= (this.getTable().getRowCount() - 1)))
        {
            Mensagens.exibirErro("ErroSelecioneItem");
            return;
        }

        int viewRow = this.getTable().getSelectedRow();
        // Sorting reorders only the view, so the view index is converted before it is used to
        // index the collection's list.
        int modelRow = ((TableRowSorter) this.getTable().getRowSorter()).convertRowIndexToModel(viewRow);
        Colecao<ItemQuadroMeacaoDissolucao> fDissolucao = (Colecao<ItemQuadroMeacaoDissolucao>) model.getColecao();
        ItemQuadroMeacaoDissolucao itemAlterar = fDissolucao.itens().get(modelRow);
        PainelEdicaoItemMeacaoDissolucao painelEdicao = new PainelEdicaoItemMeacaoDissolucao((ColecaoItemQuadroMeacaoDissolucao) getColecao(),
                itemAlterar, true);
        Mensagens.exibirDialogo(painelEdicao, true, "Rendimentos", false);
        model.fireTableDataChanged();
    }

    @Override
    public final void onShow()
    {
        ColecaoItemQuadroMeacaoDissolucao fDissolucao = (ColecaoItemQuadroMeacaoDissolucao) this.getColecao();
        // The new item is built from the collection's getDec value alone and goes to the panel
        // with false, where the edit path passes true. It is not added to the collection here.
        ItemQuadroMeacaoDissolucao item = new ItemQuadroMeacaoDissolucao(fDissolucao.getDec().get());
        PainelEdicaoItemMeacaoDissolucao painelEdicao = new PainelEdicaoItemMeacaoDissolucao(fDissolucao, item, false);
        Mensagens.exibirDialogo(painelEdicao, true, "Rendimentos", false);
        MeacaoDissolucaoTableModel model = (MeacaoDissolucaoTableModel) this.getTable().getModel();
        // The model is cast to its concrete type, so it must be the MeacaoDissolucaoTableModel
        // that createModel returned.
        model.fireTableDataChanged();
    }
}

/*
 * Lists the pension payment entries of a ColecaoItemQuadroPensaoAlimenticia, using a
 * ModeloTabelaPensaoAlimenticia inside a TabelaParcelas sorted on column 0. Adding and editing go
 * through a PainelEdicaoItemQuadroPensaoAlimenticia dialog titled "Pagamento". The label shows
 * fixed HTML help text, and the Ok button first checks whether related RendAcm pension data must
 * be cleared before the dialog closes.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.ColecaoItemQuadroPensaoAlimenticia;
import serpro.ppgd.irpf.ItemQuadroPensaoAlimenticia;
import serpro.ppgd.negocio.Colecao;

public class PainelQuadroAuxiliarPensaoAlimenticiaLista extends PainelQuadroAuxiliarListaAb
{
	private static final long serialVersionUID = 1L;
	
	public PainelQuadroAuxiliarPensaoAlimenticiaLista(ColecaoItemQuadroPensaoAlimenticia fRendimentos, String painelQuadroPensaoAlimenticia)
	{
		super(fRendimentos, painelQuadroPensaoAlimenticia);
	}
	
	@Override
    public final boolean isEditable() {
        return true;
    }

	@Override
	protected final String getHelpId()
	{
		return "";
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
		// Called during base construction; only getColecao, assigned earlier in the base
		// constructor, is safe to use here.
		return (new ModeloTabelaPensaoAlimenticia((ColecaoItemQuadroPensaoAlimenticia) getColecao()));
	}

	@Override
	protected final ComponenteTabela createRow(ModeloTabela model, int selectedColumn, Integer[] sortColumns)
	{
		return (new TabelaParcelas(model, selectedColumn, sortColumns));
	}

	@Override
	public final void refreshView()
	{
		// Rejects no selection and the last view row before the model is even read; with 2 rows,
		// only index 0 is accepted.
		if ((this.getTable().getSelectedRow() < 0) || (this.getTable().getSelectedRow() >= (this.getTable().getRowCount() - 1)))
		{
			Mensagens.exibirErro("ErroSelecioneItem");
			return;
		}

		int viewRow = this.getTable().getSelectedRow();
		// Converts the sorted view position to the model position, so that the item edited matches
		// the row the user clicked.
		int modelRow = ((TableRowSorter<?>) this.getTable().getRowSorter()).convertRowIndexToModel(viewRow);
		GridTableModel model = (GridTableModel) getTable().getModel();
		Colecao<ItemQuadroPensaoAlimenticia> fRendimentos = (Colecao<ItemQuadroPensaoAlimenticia>) model.getColecao();
		ItemQuadroPensaoAlimenticia itemAlterar = fRendimentos.itens().get(modelRow);
		PainelEdicaoItemQuadroPensaoAlimenticia painelEdicao = new PainelEdicaoItemQuadroPensaoAlimenticia((ColecaoItemQuadroPensaoAlimenticia) getColecao(), itemAlterar, true);
		Mensagens.exibirDialogo(painelEdicao, true, "Pagamento", false);
		model.fireTableDataChanged();
	}

	@Override
	public final void onShow()
	{
		// The new item comes from the no-argument constructor and is given no link to the
		// collection by this method; only the editing panel receives both.
		ItemQuadroPensaoAlimenticia item = new ItemQuadroPensaoAlimenticia();
		PainelEdicaoItemQuadroPensaoAlimenticia painelEdicao = new PainelEdicaoItemQuadroPensaoAlimenticia((ColecaoItemQuadroPensaoAlimenticia) getColecao(), item, false);
		Mensagens.exibirDialogo(painelEdicao, true, "Pagamento", false);
		GridTableModel tabela = (GridTableModel) this.getTable().getModel();
		tabela.fireTableDataChanged();
	}
	
	@Override
	public final String getHelpText() {
	    // The leading <HTML> makes the JLabel render this text as HTML. Because the base
	    // constructor calls this override, the help text passed to this class's constructor is
	    // stored but never shown on the label.
	    return "<HTML><P>Selecione neste quadro os alimentandos e informe os respectivos valores pagos a título de pensão alimentícia.</P></HTML>";
	}

    @Override
    protected final void openHelp() {
        
        ColecaoItemQuadroPensaoAlimenticia colItens;
        GridTableModel model = (GridTableModel) getTable().getModel();
        // The prompt appears only when the collection's totals are empty and the RendAcm pension
        // data is not. Declining returns and leaves the dialog open; confirming clears that data
        // and then closes.
        if ((colItens = (ColecaoItemQuadroPensaoAlimenticia) model.getColecao()).getTotais().isVazio()) {
            if (!colItens.getRendAcm().getPensaoAlimenticia().isVazio()) {
                if (!Mensagens.confirmar("rendacm_pensao_alimenticia_zerar"))
                                        return;
                colItens.getRendAcm().getPensaoAlimenticia().clear();
            }
        }
        // Reached whenever no prompt was needed or the user confirmed; the base implementation
        // closes the dialog.
        super.openHelp();
    }
}

/*
 * List panel over a ColecaoItemQuadroPensaoMolestiaGrave, drawn by ModeloTabelaPensaoMolestiaGrave
 * with TabelaParcelas rows and sorted by column 0. refreshView edits the selected entry in a
 * PainelEdicaoItemPensaoMolestiaGrave opened with flag true. onShow builds a blank entry and opens
 * that editor with flag false. Each path then fires fireTableDataChanged so the table reflects any
 * change.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.ColecaoItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.negocio.Colecao;

public class PainelQuadroAuxiliarValorPensaoMolestiaGraveLista extends PainelQuadroAuxiliarListaAb {

	private static final long serialVersionUID = 1L;

	public PainelQuadroAuxiliarValorPensaoMolestiaGraveLista(ColecaoItemQuadroPensaoMolestiaGrave c, String helpContext) {
		super(c, helpContext);
	}

	@Override
	public final boolean isEditable() {
		return true;
	}

	@Override
	protected final String getHelpId() {
		return "";
	}

	/**
	 * Column 0 is both the live sort column and the only default one below, so the two overrides
	 * must change together.
	 */
	@Override
	protected final int getSortColumn() {
		return 0;
	}

	@Override
	protected final Integer[] getDefaultSortColumns() {
		return new Integer[] { 0 };
	}

	@Override
	protected final ModeloTabela createModel() {
		return new ModeloTabelaPensaoMolestiaGrave((ColecaoItemQuadroPensaoMolestiaGrave) getColecao());
	}

	/**
	 * Every row, including the last one that the selection check refuses, is drawn as a
	 * TabelaParcelas.
	 */
	@Override
	protected final ComponenteTabela createRow(ModeloTabela model, int rowNr, Integer[] cols) {
		return new TabelaParcelas(model, rowNr, cols);
	}

	@Override
	public final void refreshView() {
		GridTableModel modelo = (GridTableModel) getTable().getModel();
		// the last row of the table is not an editable item
		if (getTable().getSelectedRow() < 0 || getTable().getSelectedRow() >= getTable().getRowCount() - 1) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		int iSel = getTable().getSelectedRow();
		// The selected row is a view index; the sorter maps it back, e.g. view row 1 may be
		// collection item 0 after sorting.
		int iSelColecao = ((TableRowSorter<?>) getTable().getRowSorter()).convertRowIndexToModel(iSel);
		Colecao col = modelo.getColecao();
		ItemQuadroPensaoMolestiaGrave item = (ItemQuadroPensaoMolestiaGrave) col.itens().get(iSelColecao);
		PainelEdicaoItemPensaoMolestiaGrave painel = new PainelEdicaoItemPensaoMolestiaGrave((ColecaoItemQuadroPensaoMolestiaGrave) getColecao(), item, true);
		Mensagens.exibirDialogo(painel, true, "Rendimentos", false);
		modelo.fireTableDataChanged();
	}

	@Override
	public final void onShow() {
		ColecaoItemQuadroPensaoMolestiaGrave colecao = (ColecaoItemQuadroPensaoMolestiaGrave) getColecao();
		// The new entry takes only the collection's declaration; this method does not add it to
		// the collection.
		ItemQuadroPensaoMolestiaGrave item = new ItemQuadroPensaoMolestiaGrave(colecao.getDec().get());
		PainelEdicaoItemPensaoMolestiaGrave painel = new PainelEdicaoItemPensaoMolestiaGrave(colecao, item, false);
		Mensagens.exibirDialogo(painel, true, "Rendimentos", false);
		((ModeloTabelaPensaoMolestiaGrave) getTable().getModel()).fireTableDataChanged();
	}

}

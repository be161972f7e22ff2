/*
 * List panel over a ColecaoItemQuadroTransporteDetalhado, shown through a
 * ModeloTabelaTransporteDetalhado with TabelaParcelas rows and sorted by column 0. refreshView
 * opens the selected item in a PainelEdicaoItemTransporteDetalhado with flag true. onShow builds a
 * new item and opens the same editor with flag false. After the dialog both fire
 * fireTableDataChanged so the grid redraws.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.negocio.Colecao;

public class PainelQuadroAuxiliarValorDetalhadoLista extends PainelQuadroAuxiliarListaAb {

	private static final long serialVersionUID = 1L;

	public PainelQuadroAuxiliarValorDetalhadoLista(ColecaoItemQuadroTransporteDetalhado c, String helpContext) {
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
		return new ModeloTabelaTransporteDetalhado((ColecaoItemQuadroTransporteDetalhado) getColecao());
	}

	/**
	 * Every row, including the trailing one that cannot be edited, is drawn as a TabelaParcelas.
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
		// The sorter can reorder rows, so the view index is mapped to the collection index; e.g.
		// if view row 0 shows collection item 2, this yields 2.
		int iSelColecao = ((TableRowSorter<?>) getTable().getRowSorter()).convertRowIndexToModel(iSel);
		Colecao col = modelo.getColecao();
		ItemQuadroTransporteDetalhado item = (ItemQuadroTransporteDetalhado) col.itens().get(iSelColecao);
		PainelEdicaoItemTransporteDetalhado painel = new PainelEdicaoItemTransporteDetalhado((ColecaoItemQuadroTransporteDetalhado) getColecao(), item, true);
		Mensagens.exibirDialogo(painel, true, "Rendimentos", false);
		modelo.fireTableDataChanged();
	}

	@Override
	public void onShow() {
		ColecaoItemQuadroTransporteDetalhado colecao = (ColecaoItemQuadroTransporteDetalhado) getColecao();
		// The item is built from the collection's declaration and parent; this method does not add
		// it to the collection.
		ItemQuadroTransporteDetalhado item = new ItemQuadroTransporteDetalhado(colecao.getDec().get(), colecao.getParent());
		PainelEdicaoItemTransporteDetalhado painel = new PainelEdicaoItemTransporteDetalhado(colecao, item, false);
		Mensagens.exibirDialogo(painel, true, "Rendimentos", false);
		((ModeloTabelaTransporteDetalhado) getTable().getModel()).fireTableDataChanged();
	}

}

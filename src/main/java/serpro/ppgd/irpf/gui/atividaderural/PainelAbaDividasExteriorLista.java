/*
 * Lists the rural-activity debts held abroad in a table and opens a detail panel to add or edit
 * one. The list and the detail panel share the exterior debt collection reached through
 * IRPFFacade. onShow adds a new empty debt to that collection, opens its detail panel and then
 * refreshes the table. refreshView maps the selected table row back to the collection through the
 * row sorter and opens that item's detail panel. atualizarModelo reloads the column headers from
 * the model after the base class rebuilds it.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.Mensagens;

import javax.swing.JTable;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.DividaAR;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.TabelaParcelas;
import serpro.ppgd.negocio.Colecao;

public class PainelAbaDividasExteriorLista extends PainelListaAb implements Aba {
	private static final long serialVersionUID = 1L;

	public PainelAbaDividasExteriorLista(TabContentActions tabContentActions) {
	}

	@Override
	protected final String getChaveAjuda() {
		return "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/D\u00edvidas Vinculadas \u00e0 Atividade Rural";
	}

	@Override
	protected final int getNumeroColunas() {
		return 1;
	}

	@Override
	protected final Integer[] getColunasVisiveis() {
		return new Integer[]{0, 1};
	}

	@Override
	protected final ModeloTabela getModeloTabela() {
		// Each call builds a new model over the same facade collection. criarTabela calls this
		// again only to read header text.
		return new ModeloDividasBrasil(IRPFFacade.getInstancia().getAtividadeRural().getExterior().getDividas());
	}

	@Override
	protected final ComponenteTabela criarTabela(ModeloTabela modeloTabela, int numColunas, Integer[] aColunasVisiveis) {
		ComponenteTabela tabela = new TabelaParcelas(modeloTabela, numColunas, aColunasVisiveis);
		// The first two titles are fixed. Columns 2 and 3 reuse the model's HTML header with the
		// wrapper tags, a trailing "R$" and line breaks removed. For example,
		// "<html><center>Valor<br>em R$</center></html>" becomes "Valor<br>em " and then "Valor em
		// ".
		tabela.titulosColunas = new String[]{
			"Item", "Discrimina\u00e7\u00e3o",
			getModeloTabela().getColumnName(2).replace("<html><center>", "").
				replace("R$</center></html>", "").replace("<br>", " "),
			getModeloTabela().getColumnName(3).replace("<html><center>", "").
				replace("R$</center></html>", "").replace("<br>", " ")};
		return tabela;
	}

	@Override
	protected final void configurarColunas() {
	}

	@Override
	public final void onShow() {
		// The new debt goes into the collection before its panel opens, so the panel edits an
		// object that is already listed.
		GridTableModel modelo = (ModeloDividasBrasil) getPainelNI().getModel();
		DividaAR divida = new DividaAR();
		IRPFFacade.getInstancia().getAtividadeRural().getExterior().getDividas().itens().add(divida);
		PainelAbaDividasExteriorDetalhe painelDivida = new PainelAbaDividasExteriorDetalhe(divida);
		GerenciadorTelas.exibePainel(painelDivida);

		ModeloDividasBrasil modeloDividasAr = (ModeloDividasBrasil) modelo;	
		// Refreshing after the add lets the table show the new row.
		modelo.fireTableDataChanged();
	}

	@Override
	public final void refreshView() {
		// getSelectedRow is -1 when nothing is selected, and that case shows the error message key
		// instead.
		if (getPainelNI().getSelectedRow() >= 0) {
			int selectedRow = getPainelNI().getSelectedRow();
			TableRowSorter trs = (TableRowSorter) getPainelNI().getRowSorter();
			// The selected index counts rows in sorted view order. For example, if sorting shows
			// model row 3 first, selecting the top row opens item 3 of the collection.
			int rowModel = trs.convertRowIndexToModel(selectedRow);			
			GridTableModel tm = (GridTableModel) getPainelNI().getModel();
			Colecao<DividaAR> dividas = (Colecao<DividaAR>) tm.getObjetoNegocio();
			DividaAR d = dividas.itens().get(rowModel);
			GerenciadorTelas.exibePainel(new PainelAbaDividasExteriorDetalhe(d));			
		} else {
			Mensagens.exibirErro("ErroSelecioneItem");
		}
	}	
	
	@Override
	public final String getMensagemConfirmacao() {
		// The message key and the argument from getArgumentosConfirmacao fill in the text that
		// confirms a deletion.
		return "ConfirmaExcluirItens2";
	}

	@Override
	public final String[] getArgumentosConfirmacao() {
		return new String[]{"d\u00edvida(s)"};
	}

	@Override
	public final String getTituloAba() {
		return "Exterior";
	}	
	
	@Override
	public final void atualizarModelo() {
		// The base class updates the model first, then each header is copied from the new model's
		// column names. The header is repainted so the new titles appear.
		super.atualizarModelo();

		JTable tb = getPainelNI();
		for (int i = 0; i < tb.getColumnCount(); i++) {
			tb.getColumnModel().getColumn(i).setHeaderValue(tb.getModel().getColumnName(i));
		}
		tb.getTableHeader().repaint();
	}
}

/*
 * Lists the foreign rural revenue and expense items in a table and opens a detail form to add or
 * edit one. The table model wraps the facade's exterior revenue and expense collection. onShow
 * takes that collection back from the model, appends a new item, opens its detail form and
 * refreshes the table. refreshView turns the selected view row into a model index and opens the
 * matching item. Deletion confirmation uses a message key with one argument.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.Mensagens;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.exterior.ColecaoReceitasDespesas;
import serpro.ppgd.irpf.atividaderural.exterior.ReceitaDespesa;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.TabelaParcelas;
import serpro.ppgd.negocio.Colecao;

public class PainelAbaReceitasDespesasExteriorLista extends PainelListaAb implements Aba {
	 private static final long serialVersionUID = 1L;

	 public PainelAbaReceitasDespesasExteriorLista(TabContentActions painelPai) {
	 }

	 @Override
	 protected final String getChaveAjuda() {
		 return "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Receitas e Despesas - Exterior";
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
		 // A new model is built on each call over the same exterior collection.
		 return new ReceitasDespesasTableModel(
		 IRPFFacade.getInstancia().getAtividadeRural().getExterior()
		 .getReceitasDespesas());
	 }

	 @Override
	 protected final ComponenteTabela criarTabela(ModeloTabela modeloTabela, int numColunas, Integer[] aColunasVisiveis) {
	 	TabelaParcelas tabela = new TabelaParcelas(modeloTabela, numColunas, aColunasVisiveis);
	 	// There are six titles: the item number followed by one per field of the detail form. One
	 	// title keeps a "<br>" inside its text.
	 	tabela.titulosColunas = new String[]{"Item", "Pa\u00eds", "Receita bruta total - moeda original", 
	 		 "Despesas de Custeio / Investimento<br>Total - Moeda original", "Resultado I Total - Moeda original",
	 		 "Resultado I Total - US$"};	 
	 	return tabela;
	 }

	 @Override
	 protected final void configurarColunas() {
	 }

	 @Override
	 public final void onShow() {
		 // The collection is read from the model's business object rather than from the facade.
		 ReceitasDespesasTableModel modelo = (ReceitasDespesasTableModel) getPainelNI().getModel();
		 ReceitaDespesa receitaDespesa = new ReceitaDespesa();
		 ColecaoReceitasDespesas colecao = (ColecaoReceitasDespesas) modelo.getObjetoNegocio();
		 // The item is added before the form opens, so the form edits an entry that is already in
		 // the list.
		 colecao.itens().add(receitaDespesa);
		 PainelAbaReceitasDespesasExteriorDetalhe painelReceitaDespesa = new PainelAbaReceitasDespesasExteriorDetalhe(
				 receitaDespesa);
		 GerenciadorTelas.exibePainel(painelReceitaDespesa);

		 // The refresh runs after the detail panel is shown, so the table includes the new row.
		 modelo.fireTableDataChanged();
	 }

	 @Override
	 public final void refreshView() {
		 // With no selection, getSelectedRow returns -1, and the else branch shows the error
		 // message key.
		 if (getPainelNI().getSelectedRow() >= 0) {
			 int selectedRow = getPainelNI().getSelectedRow();
			 TableRowSorter trs = (TableRowSorter) getPainelNI().getRowSorter();
			 // Converting to the model index keeps the right item under sorting. For example, view
			 // row 0 may be collection item 2.
			 int rowModel = trs.convertRowIndexToModel(selectedRow);			
			 GridTableModel tm = (GridTableModel) getPainelNI().getModel();
			 Colecao<ReceitaDespesa> receitas = (Colecao<ReceitaDespesa>) tm.getObjetoNegocio();
			 ReceitaDespesa r = receitas.itens().get(rowModel);
			 PainelAbaReceitasDespesasExteriorDetalhe painelReceitaDespesa = new PainelAbaReceitasDespesasExteriorDetalhe(r);
			 GerenciadorTelas.exibePainel(painelReceitaDespesa);
		 } else {
			 Mensagens.exibirErro("ErroSelecioneItem");
		 }
	 }
	
	 @Override
	 public final String getMensagemConfirmacao() {
		 // The message key and the "item(ns)" argument make up the confirmation shown before items
		 // are deleted.
		 return "ConfirmaExcluirItens1";
	 }

	 @Override
	 public final String[] getArgumentosConfirmacao() {
		 return new String[]{"item(ns)"};
	 }

	 @Override
	 public final String getTituloAba() {
		 // This tab title matches the one used by the exterior debt list.
		 return "Exterior";
	 }
}

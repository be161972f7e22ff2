/*
 * Lists the dependents whose income from individuals is declared, in a table built over the
 * ColecaoRendPFDependente taken from IRPFFacade. onShow appends a new empty ItemRendPFDependente
 * to that collection and opens its detail panel. refreshView instead opens the detail of the
 * selected row, after mapping the possibly sorted view row to its model row. The confirmation key
 * and its argument are the message used to confirm deleting items.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.Mensagens;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.TabelaParcelas;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;

public class PainelAbaRendPFDependentesLista extends PainelListaAb implements Aba {
	private static final long serialVersionUID = 1L;
	
	public PainelAbaRendPFDependentesLista(TabContentActions tab) {
		super();
	}

	@Override
	protected final String getChaveAjuda() {
		return "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes";
	}

	@Override
	protected final int getNumeroColunas() {
		return 1;
	}

	@Override
	protected final Integer[] getColunasVisiveis() {
		return new Integer[]{0,1};
	}

	@Override
	protected final ModeloTabela getModeloTabela() {
		
		// The model is built over the declaration's collection itself. onShow and refreshView
		// later read that collection back through getObjetoNegocio.
		ColecaoRendPFDependente colecaoRendPFDependente = IRPFFacade.getInstancia().getRendPFDependente();
		
		return new RendPFDependenteTableModel(colecaoRendPFDependente);
	}

	@Override
	protected final void configurarColunas() {}

	@Override
	protected final ComponenteTabela criarTabela(ModeloTabela modelo,
			int numeroColunas, Integer[] colunasVisiveis) {
		
		ComponenteTabela componenteTabela = new ComponenteTabela(modelo, numeroColunas, colunasVisiveis);

		return componenteTabela;
	}

	@Override
	public final void onShow() {
				
		RendPFDependenteTableModel rendPFTableModel = (RendPFDependenteTableModel) getPainelNI().getModel();
		
		ColecaoRendPFDependente colecaoRendPFDependente = (ColecaoRendPFDependente) rendPFTableModel.getObjetoNegocio();
		
		// The new, empty item joins the collection before its detail opens. If the user enters
		// nothing, it is removed when the list is shown again.
		ItemRendPFDependente itemDependente = new ItemRendPFDependente();
		
		colecaoRendPFDependente.itens().add(itemDependente);
		
		GerenciadorTelas.exibePainel(new PainelAbaRendPFDependentesDetalhe(itemDependente));
		
		// Fired after the item is added, so the list shows its new row.
		rendPFTableModel.fireTableDataChanged();
		
	}

	@Override
	public final void refreshView() {
				
		// In a TabelaParcelas the last row cannot be opened. With 5 rows, selecting index 4 meets
		// the test 4 >= 5 - 1 and shows the same message as having no selection.
		boolean eTabelaParcelas = getPainelNI() instanceof TabelaParcelas;
		
		// se linha selecionada for -1 ou (for uma ultima linha da tabela de parcelas)
		if (getPainelNI().getSelectedRow() < 0 ||  (eTabelaParcelas && getPainelNI().getSelectedRow() >= (getPainelNI().getRowCount() - 1))) {
			// se não existe linha selecionada mostra mensagem

			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}

		int selectedRow =  getPainelNI().getSelectedRow() ;
		TableRowSorter model = (TableRowSorter)getPainelNI().getRowSorter();
		// The view may be sorted, so view row 0 can be model row 3. The item must be fetched by
		// the model index.
		int modelRow = model.convertRowIndexToModel(selectedRow);
		
		GridTableModel gridTableModel = (GridTableModel) getPainelNI().getModel();
		ColecaoRendPFDependente colecaoRendPFDependente = (ColecaoRendPFDependente) gridTableModel.getObjetoNegocio();
		// The item comes straight from the collection, so the detail panel edits it in place.
		ItemRendPFDependente itemDependente = colecaoRendPFDependente.itens().get(modelRow);
		
		GerenciadorTelas.exibePainel(new PainelAbaRendPFDependentesDetalhe(itemDependente));
	}

	public final String getGrupo() {
		return PainelDadosEscrituracao.GRUPO_DEPENDENTES;
	}

	@Override
	public final String getTituloAba() {
		return "Dependentes";
	}
	
	@Override
	public final String getMensagemConfirmacao() {
		return "ConfirmaExcluirItens1";
	}

	@Override
	public final String[] getArgumentosConfirmacao() {
		return new String[]{"rendimento(s)"};
	}

}

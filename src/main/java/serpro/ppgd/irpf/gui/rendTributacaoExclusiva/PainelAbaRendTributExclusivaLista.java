/*
 * Shows every item of all the exclusive-taxation collections of the declaration in one table, and
 * sends the list actions to the editor of the collection each item belongs to. The table model is
 * rebuilt from the declaration's RendTributacaoExclusiva through getModeloTabela, and both actions
 * read that model back from getPainelNI. onShow asks for a type and opens that type's collection.
 * refreshView turns the selected view row into a model row, finds the collection that holds the
 * item and edits it there. Both then raise fireTableDataChanged so that rows added or changed in
 * the editor show up.
 */
package serpro.ppgd.irpf.gui.rendTributacaoExclusiva;

import classes.Mensagens;

import javax.swing.JOptionPane;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.ItemQuadroAuxiliarAb;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.rendIsentos.EditorQuadrosAuxiliares;
import serpro.ppgd.irpf.rendTributacaoExclusiva.RendTributacaoExclusiva;
import serpro.ppgd.negocio.Colecao;

/**
 * Lista de todos os rendimentos de tributação exclusiva informados nos quadros auxiliares, um por linha. Novo pede
 * o tipo de rendimento; Editar abre o item no painel do seu quadro.
 */
public class PainelAbaRendTributExclusivaLista extends PainelListaAb implements Aba {

	private static final long serialVersionUID = 1L;

	public PainelAbaRendTributExclusivaLista(TabContentActions tab) {
		super();
	}

	/**
	 * Read from the declaration on each call, so the panel always works on the current
	 * declaration's data.
	 */
	private RendTributacaoExclusiva getRendExclusivos() {
		return GerenciadorTelas.getDeclaracao().getRendTributacaoExclusiva();
	}

	public final FiltroTabela getTable() {
		return getPainelNI();
	}

	@Override
	protected final ModeloTabela getModeloTabela() {
		// A new model is built on the current collections each time this is called.
		return new RendTributExclusivaTableModel(getRendExclusivos());
	}

	@Override
	protected final int getNumeroColunas() {
		return 1;
	}

	@Override
	protected final Integer[] getColunasVisiveis() {
		return new Integer[] { 0 };
	}

	@Override
	protected final ComponenteTabela criarTabela(ModeloTabela modelo, int numeroColunas, Integer[] colunasVisiveis) {
		return new ComponenteTabela(modelo, numeroColunas, colunasVisiveis);
	}

	@Override
	protected final void configurarColunas() {
		// Widths are set by model column index 0 to 4, one for each of the five columns of
		// RendTributExclusivaTableModel.
		TableColumnModel colunas = getPainelNI().getColumnModel();
		colunas.getColumn(0).setPreferredWidth(30);
		colunas.getColumn(1).setPreferredWidth(250);
		colunas.getColumn(2).setPreferredWidth(200);
		colunas.getColumn(3).setPreferredWidth(150);
		colunas.getColumn(4).setPreferredWidth(100);
	}

	/**
	 * Novo: o usuário escolhe o tipo de rendimento e inclui os itens na lista do quadro desse tipo.
	 */
	@Override
	public final void onShow() {
		// The offered choices are the TIPOS labels, whose order matches getColecoesRendimentos.
		String[] descricoes = RendTributExclusivaTableModel.TIPOS;
		Object escolhido = JOptionPane.showInputDialog(this, "Tipo de rendimento", "Rendimentos Sujeitos à Tributação Exclusiva/Definitiva",
				JOptionPane.PLAIN_MESSAGE, null, descricoes, null);
		// A cancelled dialog returns null, and nothing is opened or refreshed.
		if (escolhido == null) {
			return;
		}
		// The choice's position in TIPOS selects the collection; for example, choosing "Outros"
		// gives 3, which is the fourth collection.
		int indice = java.util.Arrays.asList(descricoes).indexOf(escolhido);
		Colecao<? extends ItemQuadroAuxiliarAb> colecao = getRendExclusivos().getColecoesRendimentos().get(indice);
		EditorQuadrosAuxiliares.exibirQuadro(colecao, false, (String) escolhido);
		((RendTributExclusivaTableModel) getPainelNI().getModel()).fireTableDataChanged();
	}

	/**
	 * Editar: abre o item selecionado no painel do seu quadro.
	 */
	@Override
	public final void refreshView() {
		// A negative selected row means nothing is selected, so the user gets the message instead
		// of an editor.
		if (getPainelNI().getSelectedRow() < 0) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		// The selected index is a view index, and sorting or filtering can move it away from the
		// model index that getObjeto expects.
		int linha = ((TableRowSorter<?>) getPainelNI().getRowSorter()).convertRowIndexToModel(getPainelNI().getSelectedRow());
		RendTributExclusivaTableModel modelo = (RendTributExclusivaTableModel) getPainelNI().getModel();
		ItemQuadroAuxiliarAb item = (ItemQuadroAuxiliarAb) modelo.getObjeto(linha);
		// The owning collection is found with contains. If no collection holds the item, no editor
		// opens, but the table is still refreshed.
		for (Colecao<? extends ItemQuadroAuxiliarAb> colecao : getRendExclusivos().getColecoesRendimentos()) {
			if (colecao.itens().contains(item)) {
				EditorQuadrosAuxiliares.editarItem(colecao, item);
				break;
			}
		}
		modelo.fireTableDataChanged();
	}

	@Override
	protected final String getChaveAjuda() {
		return "Fichas da Declaração/Rendimentos Sujeitos à Tributação Exclusiva/Definitiva";
	}

	@Override
	public final String getTituloAba() {
		return "Rendimentos Exclusivos";
	}

	@Override
	public final String getMensagemConfirmacao() {
		// Message key for the delete confirmation; getArgumentosConfirmacao supplies its single
		// argument.
		return "ConfirmaExcluirItens1";
	}

	@Override
	public final String[] getArgumentosConfirmacao() {
		return new String[] { "rendimento(s)" };
	}
}

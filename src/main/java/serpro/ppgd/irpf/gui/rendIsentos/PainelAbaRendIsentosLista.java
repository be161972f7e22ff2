/*
 * Single table of the exempt-income items in the open declaration, backed by
 * RendIsentosTableModel. onShow asks for an income type and opens that type's quadro list through
 * EditorQuadrosAuxiliares.exibirQuadro. refreshView finds the collection that holds the selected
 * item and opens its edit panel through EditorQuadrosAuxiliares.editarItem. Both paths end with
 * fireTableDataChanged, so the table reads the collections again.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import classes.ContasCadastradas;
import classes.Mensagens;

import java.util.List;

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
import serpro.ppgd.irpf.rendIsentos.RendIsentos;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * Lista de todos os rendimentos isentos informados nos quadros auxiliares, um por linha. Novo pede
 * o tipo de rendimento; Editar abre o item no painel do seu quadro.
 */
public class PainelAbaRendIsentosLista extends PainelListaAb implements Aba {

	private static final long serialVersionUID = 1L;

	public PainelAbaRendIsentosLista(TabContentActions tab) {
		super();
	}

	/**
	 * Read from GerenciadorTelas on each call, so every action works on the declaration that is
	 * open at that moment.
	 */
	private RendIsentos getRendIsentos() {
		return GerenciadorTelas.getDeclaracao().getRendIsentos();
	}

	public final FiltroTabela getTable() {
		return getPainelNI();
	}

	@Override
	protected final ModeloTabela getModeloTabela() {
		return new RendIsentosTableModel(getRendIsentos());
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
		// Descriptions come from column 1 of each ElementoTabela, in list order.
		List<ElementoTabela> tipos = ContasCadastradas.listaTiposRendimentosIsentos();
		String[] descricoes = new String[tipos.size()];
		for (int i = 0; i < descricoes.length; i++) {
			descricoes[i] = tipos.get(i).getConteudo(1);
		}
		// showInputDialog returns the chosen String, or null when the dialog is cancelled or
		// closed.
		Object escolhido = JOptionPane.showInputDialog(this, "Tipo de rendimento", "Rendimentos Isentos e Não Tributáveis",
				JOptionPane.PLAIN_MESSAGE, null, descricoes, null);
		if (escolhido == null) {
			return;
		}
		// The collection is chosen by position: the index of a description in tipos must equal the
		// index of its collection in getColecoesRendimentos. Picking the third description gives
		// index 2 and so the third collection. indexOf returns the first match, so equal
		// descriptions map to the same collection.
		int indice = java.util.Arrays.asList(descricoes).indexOf(escolhido);
		Colecao<? extends ItemQuadroAuxiliarAb> colecao = getRendIsentos().getColecoesRendimentos().get(indice);
		// The flag is true only when the chosen collection is the very same object as
		// getParcIsentaAposentadoriaQuadroAuxiliar.
		EditorQuadrosAuxiliares.exibirQuadro(colecao, colecao == getRendIsentos().getParcIsentaAposentadoriaQuadroAuxiliar(), (String) escolhido);
		((RendIsentosTableModel) getPainelNI().getModel()).fireTableDataChanged();
	}

	/**
	 * Editar: abre o item selecionado no painel do seu quadro.
	 */
	@Override
	public final void refreshView() {
		// With no row selected, nothing opens and the user is asked to select an item.
		if (getPainelNI().getSelectedRow() < 0) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		int linha = ((TableRowSorter<?>) getPainelNI().getRowSorter()).convertRowIndexToModel(getPainelNI().getSelectedRow());
		RendIsentosTableModel modelo = (RendIsentosTableModel) getPainelNI().getModel();
		ItemQuadroAuxiliarAb item = (ItemQuadroAuxiliarAb) modelo.getObjeto(linha);
		// The owning collection is found with contains, and the first collection holding the item
		// is used. If no collection holds it, no panel opens but the table is still refreshed.
		for (Colecao<? extends ItemQuadroAuxiliarAb> colecao : getRendIsentos().getColecoesRendimentos()) {
			if (colecao.itens().contains(item)) {
				EditorQuadrosAuxiliares.editarItem(colecao, item);
				break;
			}
		}
		modelo.fireTableDataChanged();
	}

	@Override
	protected final String getChaveAjuda() {
		return "Fichas da Declaração/Rendimentos Isentos e Não Tributáveis";
	}

	@Override
	public final String getTituloAba() {
		return "Rendimentos Isentos";
	}

	@Override
	public final String getMensagemConfirmacao() {
		return "ConfirmaExcluirItens1";
	}

	@Override
	public final String[] getArgumentosConfirmacao() {
		return new String[] { "rendimento(s)" };
	}
}

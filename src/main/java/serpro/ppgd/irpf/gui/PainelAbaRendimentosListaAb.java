package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Aba com a lista dos rendimentos do titular ou dos dependentes, uma coluna do item e a linha dos
 * totais ao final. Novo e Editar abrem o detalhe do rendimento.
 */
public abstract class PainelAbaRendimentosListaAb<T extends ObjetoNegocio> extends PainelListaAb implements Aba {
	private static final long serialVersionUID = 1L;

	protected final boolean dependentes;

	private final String chaveAjuda;

	public PainelAbaRendimentosListaAb(boolean dependentes, String chaveAjuda) {
		super(false, false);
		// Set before the table is built, because getModeloTabela and getChaveAjuda read them.
		this.dependentes = dependentes;
		this.chaveAjuda = chaveAjuda;
		// The table is built only now, after dependentes and chaveAjuda are set. Subclass fields
		// are still unset while this runs.
		super.reinicializar();
	}

	protected abstract Colecao<? extends T> getRendimentos();

	protected abstract PainelDemonstrativoAb criarDetalhe(T rendimento);

	@Override
	protected final int getNumeroColunas() {
		return 0;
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
		getPainelNI().getColumnModel().getColumn(0).setPreferredWidth(30);
	}

	/**
	 * O rendimento novo entra na coleção antes de o detalhe abrir; se ficar em branco, sai ao
	 * atualizar a lista.
	 */
	@Override
	public final void onShow() {
		Colecao<? extends T> rendimentos = getRendimentos();
		// The value novoObjeto returns is used as the index of the new item in itens().
		GerenciadorTelas.exibePainel(criarDetalhe(rendimentos.itens().get(rendimentos.novoObjeto())));
	}

	@Override
	public final void refreshView() {
		// The totals row is not a rendimento.
		if (getPainelNI().getSelectedRow() < 0 || getPainelNI().getSelectedRow() >= getPainelNI().getRowCount() - 1) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		// The selection is a view index and the sorter can reorder rows, so it is converted before
		// indexing the collection. The cast requires the row sorter to be a TableRowSorter.
		int linha = ((TableRowSorter<?>) getPainelNI().getRowSorter()).convertRowIndexToModel(getPainelNI().getSelectedRow());
		GerenciadorTelas.exibePainel(criarDetalhe(getRendimentos().itens().get(linha)));
	}

	@Override
	protected final String getChaveAjuda() {
		return chaveAjuda;
	}

	@Override
	public final String getTituloAba() {
		return dependentes ? "Dependentes" : "Titular";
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

/*
 * Lists the doações of one tab, ECA or Idoso, chosen by the aba string. That string selects the
 * declaration collection behind the table model, the tab title and the detail panel that opens. A
 * new doação is created and added to the collection before its detail opens, and editing converts
 * the selected view row to a model row before looking up the doação.
 */
package serpro.ppgd.irpf.gui.doacaodeclaracao;

import classes.Mensagens;

import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Aba ECA ou Idoso da ficha Doações Diretamente na Declaração: doações feitas na declaração aos
 * fundos dos direitos da criança e do adolescente ou aos da pessoa idosa.
 */
public class PainelAbaDoacoesFundoLista extends PainelListaAb implements Aba {
	private static final long serialVersionUID = 1L;

	/**
	 * "ECA" selects the child-and-adolescent collection; any other value, null included, selects
	 * the Idoso collection.
	 */
	private String aba;

	public PainelAbaDoacoesFundoLista(TabContentActions painel, String aba) {
		super(false, false);
		// Set before the table is built, because getModeloTabela reads it.
		this.aba = aba;
		// Builds the table only now that aba is set.
		super.reinicializar();
	}

	/**
	 * Reads the declaration that is open at call time, so each new model follows the current
	 * declaration.
	 */
	private Colecao<? extends ObjetoNegocio> getDoacoes() {
		if ("ECA".equals(aba)) {
			return GerenciadorTelas.getDeclaracao().getColecaoEstatutoCriancaAdolescente();
		}
		return GerenciadorTelas.getDeclaracao().getColecaoEstatutoIdoso();
	}

	@Override
	protected final ModeloTabela getModeloTabela() {
		return new ModeloDoacoesFundos(getDoacoes());
	}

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
		// One width for each of the six columns of ModeloDoacoesFundos, in the same order.
		TableColumnModel colunas = getPainelNI().getColumnModel();
		colunas.getColumn(0).setPreferredWidth(30);
		colunas.getColumn(1).setPreferredWidth(110);
		colunas.getColumn(2).setPreferredWidth(100);
		colunas.getColumn(3).setPreferredWidth(200);
		colunas.getColumn(4).setPreferredWidth(130);
		colunas.getColumn(5).setPreferredWidth(110);
	}

	/**
	 * A doação nova entra na coleção antes de o detalhe abrir; se ficar em branco, sai quando a lista
	 * volta a ser exibida.
	 */
	@Override
	public final void onShow() {
		GerenciadorTelas.exibePainel(new PainelDoacoesFundoDetalhe(aba, novaDoacao(getDoacoes())));
	}

	/**
	 * Adds the new object to itens so the list shows it when it returns. The generic T keeps the
	 * collection's element type without a cast.
	 */
	private static <T extends ObjetoNegocio> T novaDoacao(Colecao<T> doacoes) {
		T doacao = doacoes.instanciaNovoObjeto();
		doacoes.itens().add(doacao);
		return doacao;
	}

	@Override
	public final void refreshView() {
		// With no selection the index stays -1 and is passed on unconverted. The null check below
		// then shows ErroSelecioneItem.
		int linha = getPainelNI().getSelectedRow();
		if (linha >= 0) {
			linha = ((TableRowSorter<?>) getPainelNI().getRowSorter()).convertRowIndexToModel(linha);
		}
		ObjetoNegocio doacao = ((ModeloTabela) getPainelNI().getModel()).getObjeto(linha);
		if (doacao == null) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		// Passes aba on so the detail's save can re-enable the same tab.
		GerenciadorTelas.exibePainel(new PainelDoacoesFundoDetalhe(aba, doacao));
	}

	@Override
	public final void refresh() {
		// Rebuilds the model, which picks up items added or removed while the detail was open.
		atualizarModelo();
	}

	@Override
	protected final String getChaveAjuda() {
		return "Fichas da Declaração/Doações Diretamente na Declaração";
	}

	@Override
	public final String getTituloAba() {
		return "ECA".equals(aba) ? "Estatuto da Criança e do Adolescente" : "Estatuto do Idoso";
	}

	@Override
	public final String getMensagemConfirmacao() {
		return "ConfirmaExcluirItens1";
	}

	@Override
	public final String[] getArgumentosConfirmacao() {
		return new String[] { "doação(ões)" };
	}
}

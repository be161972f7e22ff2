package serpro.ppgd.irpf.gui.rendpjexigibilidade;

import classes.Mensagens;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidade;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidadeTitular;
import serpro.ppgd.negocio.Colecao;

/**
 * Aba com a lista dos rendimentos de pessoa jurídica com exigibilidade suspensa do titular ou dos
 * dependentes. Novo e Editar abrem o detalhe do rendimento.
 */
public class PainelAbaRendPJComExigibilidadeLista extends PainelListaAb implements Aba {
	private static final long serialVersionUID = 1L;

	private boolean dependentes;

	public PainelAbaRendPJComExigibilidadeLista(TabContentActions painel, boolean dependentes) {
		super(false, false);
		// Set before the table is built, because getModeloTabela reads it.
		this.dependentes = dependentes;
		super.reinicializar();
	}

	private Colecao<? extends RendPJComExigibilidadeTitular> getRendimentos() {
		RendPJComExigibilidade rendimentos = GerenciadorTelas.getDeclaracao2().getRendPJComExigibilidade();
		if (dependentes) {
			return rendimentos.getColecaoRendPJComExigibilidadeDependente();
		}
		return rendimentos.getColecaoRendPJComExigibilidadeTitular();
	}

	@Override
	protected final ModeloTabela getModeloTabela() {
		return new ModeloRendPJComExigibilidade(getRendimentos(), dependentes);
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
		getPainelNI().getColumnModel().getColumn(0).setPreferredWidth(30);
	}

	/**
	 * O rendimento novo entra na coleção antes de o detalhe abrir; se ficar em branco, sai ao
	 * atualizar a lista.
	 */
	@Override
	public final void onShow() {
		Colecao<? extends RendPJComExigibilidadeTitular> rendimentos = getRendimentos();
		RendPJComExigibilidadeTitular rendimento = rendimentos.itens().get(rendimentos.novoObjeto());
		GerenciadorTelas.exibePainel(new PainelRendPJComExigibilidadeDetalhe(rendimento, dependentes));
	}

	@Override
	public final void refreshView() {
		// The totals row is not a rendimento.
		if (getPainelNI().getSelectedRow() < 0 || getPainelNI().getSelectedRow() >= getPainelNI().getRowCount() - 1) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		int linha = ((TableRowSorter<?>) getPainelNI().getRowSorter()).convertRowIndexToModel(getPainelNI().getSelectedRow());
		GerenciadorTelas.exibePainel(new PainelRendPJComExigibilidadeDetalhe(getRendimentos().itens().get(linha), dependentes));
	}

	@Override
	protected final String getChaveAjuda() {
		return "Fichas da Declaração/Rendimentos Tributáveis de Pessoa Jurídica com Exigibilidade Suspensa";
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

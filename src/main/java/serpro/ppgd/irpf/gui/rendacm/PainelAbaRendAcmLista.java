package serpro.ppgd.irpf.gui.rendacm;

import classes.Mensagens;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.rendacm.RendAcm;
import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.negocio.Colecao;

/**
 * Aba com a lista dos rendimentos recebidos acumuladamente pelo titular ou pelos dependentes. Novo
 * e Editar abrem o detalhe do rendimento.
 */
public class PainelAbaRendAcmLista extends PainelListaAb implements Aba {
	private static final long serialVersionUID = 1L;

	private boolean dependentes;

	public PainelAbaRendAcmLista(TabContentActions painel, boolean dependentes) {
		super(false, false);
		// Set before the table is built, because getModeloTabela reads it.
		this.dependentes = dependentes;
		super.reinicializar();
	}

	private Colecao<? extends RendAcmTitular> getRendimentos() {
		RendAcm rendAcm = GerenciadorTelas.getDeclaracao2().getRendAcm();
		if (dependentes) {
			return rendAcm.getColecaoRendAcmDependente();
		}
		return rendAcm.getColecaoRendAcmTitular();
	}

	@Override
	protected final ModeloTabela getModeloTabela() {
		return new ModeloRendAcm(getRendimentos(), dependentes);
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
		Colecao<? extends RendAcmTitular> rendimentos = getRendimentos();
		RendAcmTitular rendimento = rendimentos.itens().get(rendimentos.novoObjeto());
		GerenciadorTelas.exibePainel(new PainelRendAcmDetalhe(rendimento, dependentes));
	}

	@Override
	public final void refreshView() {
		// The totals row is not a rendimento.
		if (getPainelNI().getSelectedRow() < 0 || getPainelNI().getSelectedRow() >= getPainelNI().getRowCount() - 1) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		int linha = ((TableRowSorter<?>) getPainelNI().getRowSorter()).convertRowIndexToModel(getPainelNI().getSelectedRow());
		GerenciadorTelas.exibePainel(new PainelRendAcmDetalhe(getRendimentos().itens().get(linha), dependentes));
	}

	@Override
	protected final String getChaveAjuda() {
		return "Fichas da Declaração/Rendimentos Tributáveis Recebidos Acumuladamente";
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

package serpro.ppgd.irpf.gui.doacaodeclaracao;

import classes.Mensagens;

import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.doacaodeclaracao.ColecaoEstatutoIdoso;
import serpro.ppgd.irpf.doacaodeclaracao.EstatutoIdoso;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Aba Idoso: doações feitas na declaração aos fundos dos direitos da pessoa idosa.
 */
public class PainelAbaDoacoesIdosoLista extends PainelListaAb implements Aba {
	private static final long serialVersionUID = 1L;

	public PainelAbaDoacoesIdosoLista(TabContentActions painel) {
	}

	@Override
	protected final ModeloTabela getModeloTabela() {
		return new ModeloDoacoesFundos(GerenciadorTelas.getDeclaracao2().getColecaoEstatutoIdoso());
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
		ColecaoEstatutoIdoso doacoes = GerenciadorTelas.getDeclaracao2().getColecaoEstatutoIdoso();
		EstatutoIdoso doacao = doacoes.instanciaNovoObjeto();
		doacoes.itens().add(doacao);
		GerenciadorTelas.exibePainel(new PainelDoacoesFundoDetalhe("Idoso", doacao));
		((ModeloTabela) getPainelNI().getModel()).fireTableDataChanged();
	}

	@Override
	public final void refreshView() {
		int linha = getPainelNI().getSelectedRow();
		if (linha >= 0) {
			linha = ((TableRowSorter<?>) getPainelNI().getRowSorter()).convertRowIndexToModel(linha);
		}
		ObjetoNegocio doacao = ((ModeloTabela) getPainelNI().getModel()).getObjeto(linha);
		if (doacao == null) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		GerenciadorTelas.exibePainel(new PainelDoacoesFundoDetalhe("Idoso", doacao));
	}

	@Override
	public final void refresh() {
		atualizarModelo();
	}

	@Override
	protected final String getChaveAjuda() {
		return "Fichas da Declaração/Doações Diretamente na Declaração";
	}

	@Override
	public final String getTituloAba() {
		return "Estatuto do Idoso";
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

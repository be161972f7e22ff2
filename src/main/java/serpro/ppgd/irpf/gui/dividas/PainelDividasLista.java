package serpro.ppgd.irpf.gui.dividas;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.dividas.Divida;
import serpro.ppgd.irpf.dividas.Dividas;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;

/**
 * Ficha Dívidas e Ônus Reais: lista das dívidas da declaração com os totais. Novo e Editar abrem
 * o detalhe da dívida.
 */
public class PainelDividasLista extends PainelListaAb {
	private static final long serialVersionUID = 1L;

	@Override
	protected final ModeloTabela getModeloTabela() {
		return new ModeloDividas(GerenciadorTelas.getDeclaracao().getDividas());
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
		// These are view columns 0 to 4. Column 5, the amount paid, keeps its default width.
		TableColumnModel colunas = getPainelNI().getColumnModel();
		colunas.getColumn(0).setPreferredWidth(30);
		colunas.getColumn(1).setPreferredWidth(40);
		colunas.getColumn(2).setPreferredWidth(300);
		// Nas declarações de saída os títulos das situações são longos.
		colunas.getColumn(3).setPreferredWidth(180);
		colunas.getColumn(4).setPreferredWidth(180);
	}

	/**
	 * Os títulos das situações dependem das datas da ficha Saída, que podem ter mudado desde que a
	 * lista foi montada.
	 */
	@Override
	public final void refresh() {
		// Each TableColumn keeps its own header value, so titles are re-read from the model by
		// model index.
		for (int i = 0; i < getPainelNI().getColumnModel().getColumnCount(); i++) {
			TableColumn coluna = getPainelNI().getColumnModel().getColumn(i);
			coluna.setHeaderValue(getPainelNI().getModel().getColumnName(coluna.getModelIndex()));
		}
		getPainelNI().getTableHeader().repaint();
		// The headers are updated before the base refresh runs.
		super.refresh();
	}

	/**
	 * A dívida nova entra na coleção antes de o detalhe abrir; se ficar em branco, sai ao atualizar
	 * a lista.
	 */
	@Override
	public final void onShow() {
		Dividas dividas = GerenciadorTelas.getDeclaracao().getDividas();
		// The value returned by novoObjeto is used as the new dívida's index in itens().
		Divida divida = dividas.itens().get(dividas.novoObjeto());
		GerenciadorTelas.exibePainel(new PainelDividaDetalhe(divida));
	}

	@Override
	public final void refreshView() {
		// The totals row is not a dívida.
		if (getPainelNI().getSelectedRow() < 0 || getPainelNI().getSelectedRow() >= getPainelNI().getRowCount() - 1) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		// Once converted, the model row equals the dívida's position in itens().
		int linha = ((TableRowSorter<?>) getPainelNI().getRowSorter()).convertRowIndexToModel(getPainelNI().getSelectedRow());
		Divida divida = GerenciadorTelas.getDeclaracao().getDividas().itens().get(linha);
		GerenciadorTelas.exibePainel(new PainelDividaDetalhe(divida));
	}

	@Override
	protected final String getChaveAjuda() {
		return "Fichas da Declaração/Dívidas e Ônus Reais";
	}

	@Override
	public final String getLabel() {
		return "Dívidas e Ônus Reais";
	}

	@Override
	public final String getTituloAba() {
		return "Dívidas e Ônus Reais";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_dividas-dashboard.png");
	}

	@Override
	public final boolean isEditable() {
		return true;
	}

	@Override
	public final String getMensagemConfirmacao() {
		return "ConfirmaExcluirItens2";
	}

	@Override
	public final String[] getArgumentosConfirmacao() {
		return new String[] { "dívida(s)" };
	}
}

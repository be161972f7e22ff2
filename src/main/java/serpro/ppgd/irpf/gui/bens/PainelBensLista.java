/*
 * Lists the bens of the open declaration for the PainelListaAb base, which is given the table
 * model, column widths, help key, labels and delete-confirmation texts. onShow and refreshView
 * each open PainelBensDetalheEspolio, for a new bem or for the selected one. Both methods take the
 * model row as an index into getBens().itens(), and refreshView treats the last table row as the
 * totals row.
 */
package serpro.ppgd.irpf.gui.bens;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;

/**
 * Ficha Bens e Direitos: lista dos bens da declaração com os totais. Novo e Editar abrem o
 * detalhe do bem.
 */
public class PainelBensLista extends PainelListaAb {
	private static final long serialVersionUID = 1L;

	@Override
	protected final ModeloTabela getModeloTabela() {
		// A new model is built on each call, over the bens of the declaration open at that moment.
		return new ModeloBens(GerenciadorTelas.getDeclaracao().getBens());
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
		// Assumes the model has at least five columns; these are preferred widths, from 30 for
		// column 0 to 350 for column 2.
		colunas.getColumn(0).setPreferredWidth(30);
		colunas.getColumn(1).setPreferredWidth(40);
		colunas.getColumn(2).setPreferredWidth(350);
		colunas.getColumn(3).setPreferredWidth(110);
		colunas.getColumn(4).setPreferredWidth(110);
	}

	/**
	 * O bem novo entra na coleção antes de o detalhe abrir; se ficar em branco, sai ao atualizar a
	 * lista.
	 */
	@Override
	public final void onShow() {
		DeclaracaoIRPF declaracao = GerenciadorTelas.getDeclaracao();
		Bem bem = new Bem(declaracao);
		// The bem is in the collection before the detail panel opens, so the detail edits a bem
		// that is already in the list.
		declaracao.getBens().itens().add(bem);
		GerenciadorTelas.exibePainel(new PainelBensDetalheEspolio(bem));
		((ModeloBens) getPainelNI().getModel()).fireTableDataChanged();
	}

	@Override
	public final void refreshView() {
		// The totals row is not a bem.
		if (getPainelNI().getSelectedRow() < 0 || getPainelNI().getSelectedRow() >= getPainelNI().getRowCount() - 1) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		// Maps the selected view row to its model row, so a sorted table still opens the right
		// bem.
		int linha = ((TableRowSorter<?>) getPainelNI().getRowSorter()).convertRowIndexToModel(getPainelNI().getSelectedRow());
		Bem bem = GerenciadorTelas.getDeclaracao().getBens().itens().get(linha);
		GerenciadorTelas.exibePainel(new PainelBensDetalheEspolio(bem));
	}

	@Override
	protected final String getChaveAjuda() {
		return "Fichas da Declaração/Bens e Direitos";
	}

	@Override
	public final String getLabel() {
		return "Bens e Direitos";
	}

	@Override
	public final String getTituloAba() {
		return "Bens e Direitos";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_bens-dashboard.png");
	}

	@Override
	public final boolean isEditable() {
		return true;
	}

	@Override
	public final String getMensagemConfirmacao() {
		// Message key for the delete confirmation; getArgumentosConfirmacao supplies its argument,
		// "bem(ns)".
		return "ConfirmaExcluirItens1";
	}

	@Override
	public final String[] getArgumentosConfirmacao() {
		return new String[] { "bem(ns)" };
	}
}

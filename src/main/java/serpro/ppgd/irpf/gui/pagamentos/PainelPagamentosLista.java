/*
 * List panel for the payments of the open declaration, backed by a ModeloPagamentos that
 * getModeloTabela builds anew on every call. onShow adds a fresh Pagamento to the collection and
 * opens a detail panel for it. refreshView opens the detail panel for the selected row. Both go
 * through GerenciadorTelas.exibePainel, and the detail panel's save brings the user back to this
 * list.
 */
package serpro.ppgd.irpf.gui.pagamentos;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.pagamentos.Pagamentos;

/**
 * Ficha Pagamentos Efetuados: lista dos pagamentos da declaração com os totais. Novo e Editar abrem o
 * detalhe do pagamento.
 */
public class PainelPagamentosLista extends PainelListaAb {
	private static final long serialVersionUID = 1L;

	@Override
	protected final ModeloTabela getModeloTabela() {
		return new ModeloPagamentos(GerenciadorTelas.getDeclaracao().getPagamentos());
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
		// Widths are set by position for the six columns of ModeloPagamentos, from the item column
		// at 40 to the non-deductible column at 150.
		TableColumnModel colunas = getPainelNI().getColumnModel();
		colunas.getColumn(0).setPreferredWidth(40);
		colunas.getColumn(1).setPreferredWidth(200);
		colunas.getColumn(2).setPreferredWidth(130);
		colunas.getColumn(3).setPreferredWidth(250);
		colunas.getColumn(4).setPreferredWidth(110);
		colunas.getColumn(5).setPreferredWidth(150);
	}

	/**
	 * O pagamento novo entra na coleção antes de o detalhe abrir; se ficar em branco, sai quando a
	 * lista volta a ser exibida.
	 */
	@Override
	public final void onShow() {
		Pagamentos pagamentos = GerenciadorTelas.getDeclaracao().getPagamentos();
		// The item joins the collection before its detail panel is built, so the detail fields
		// bind straight to an object that is already in the list.
		Pagamento pagamento = pagamentos.instanciaNovoObjeto();
		pagamentos.itens().add(pagamento);
		GerenciadorTelas.exibePainel(new PainelPagamentosDetalhe(pagamento));
		((ModeloTabela) getPainelNI().getModel()).fireTableDataChanged();
	}

	@Override
	public final void refreshView() {
		// getSelectedRow gives a view index and returns -1 when nothing is selected. Only a real
		// index is converted through the sorter, because sorting can reorder the rows.
		int linha = getPainelNI().getSelectedRow();
		if (linha >= 0) {
			linha = ((TableRowSorter<?>) getPainelNI().getRowSorter()).convertRowIndexToModel(linha);
		}
		// When getObjeto yields null, the user is asked to select an item and no detail panel
		// opens.
		Pagamento pagamento = (Pagamento) ((ModeloTabela) getPainelNI().getModel()).getObjeto(linha);
		if (pagamento == null) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		GerenciadorTelas.exibePainel(new PainelPagamentosDetalhe(pagamento));
	}

	@Override
	public final void refresh() {
		atualizarModelo();
	}

	@Override
	protected final String getChaveAjuda() {
		return "Fichas da Declaração/Pagamentos Efetuados";
	}

	@Override
	public final String getLabel() {
		return "Pagamentos Efetuados";
	}

	@Override
	public final String getTituloAba() {
		return "Pagamentos Efetuados";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_pagamentos-dashboard.png");
	}

	@Override
	public final boolean isEditable() {
		return true;
	}

	@Override
	public final String getMensagemConfirmacao() {
		return "ConfirmaExcluirItens1";
	}

	@Override
	public final String[] getArgumentosConfirmacao() {
		return new String[] { "pagamento(s)" };
	}
}

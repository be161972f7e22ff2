/*
 * Heirs list screen built on PainelListaAb: it supplies a ModeloHerdeiros over the declaration's
 * Herdeiros, the column widths, the help key, the labels and the delete-confirmation message.
 * onShow appends a new Herdeiro to the collection and opens its detail screen, refreshView opens
 * the detail of the selected row, and refresh rebuilds the model.
 */
package serpro.ppgd.irpf.gui.herdeiros;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.herdeiros.Herdeiro;
import serpro.ppgd.irpf.herdeiros.Herdeiros;

/**
 * Ficha Herdeiros/Meeiro: lista dos herdeiros e do meeiro do espólio. Novo e Editar abrem o detalhe
 * do herdeiro.
 */
public class PainelHerdeirosLista extends PainelListaAb {
	private static final long serialVersionUID = 1L;

	@Override
	protected final ModeloTabela getModeloTabela() {
		// Each call builds a new model over the declaration's current Herdeiros collection.
		return new ModeloHerdeiros(GerenciadorTelas.getDeclaracao().getHerdeiros());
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
		// The widths 30, 150 and 450 apply to Item, CPF/CNPJ and Nome, the three columns of
		// ModeloHerdeiros.
		colunas.getColumn(0).setPreferredWidth(30);
		colunas.getColumn(1).setPreferredWidth(150);
		colunas.getColumn(2).setPreferredWidth(450);
	}

	/**
	 * O herdeiro novo entra na coleção antes de o detalhe abrir; se ficar em branco, sai quando a
	 * lista volta a ser exibida.
	 */
	@Override
	public final void onShow() {
		Herdeiros herdeiros = GerenciadorTelas.getDeclaracao().getHerdeiros();
		// The new heir is added to the collection before the detail screen opens, so the detail
		// edits an object that is already in the list.
		Herdeiro herdeiro = herdeiros.instanciaNovoObjeto();
		herdeiros.itens().add(herdeiro);
		GerenciadorTelas.exibePainel(new PainelHerdeirosDetalhe(herdeiro));
		((ModeloTabela) getPainelNI().getModel()).fireTableDataChanged();
	}

	@Override
	public final void refreshView() {
		// getSelectedRow gives -1 when no row is selected; only a real selection is converted from
		// view order to model order, which matters when the table is sorted.
		int linha = getPainelNI().getSelectedRow();
		if (linha >= 0) {
			// Requires the table's row sorter to be a TableRowSorter.
			linha = ((TableRowSorter<?>) getPainelNI().getRowSorter()).convertRowIndexToModel(linha);
		}
		Herdeiro herdeiro = (Herdeiro) ((ModeloTabela) getPainelNI().getModel()).getObjeto(linha);
		// A null Herdeiro shows the ErroSelecioneItem message and opens nothing.
		if (herdeiro == null) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		GerenciadorTelas.exibePainel(new PainelHerdeirosDetalhe(herdeiro));
	}

	@Override
	public final void refresh() {
		atualizarModelo();
	}

	@Override
	protected final String getChaveAjuda() {
		return "Fichas da Declaração/Herdeiros/Meeiro";
	}

	@Override
	public final String getLabel() {
		return "Herdeiros/Meeiro";
	}

	@Override
	public final String getTituloAba() {
		return "Herdeiros/Meeiro";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_herdeiros-dashboard.png");
	}

	@Override
	public final boolean isEditable() {
		return true;
	}

	@Override
	public final String getMensagemConfirmacao() {
		// The message key is completed with the argument from getArgumentosConfirmacao.
		return "ConfirmaExcluirItens1";
	}

	@Override
	public final String[] getArgumentosConfirmacao() {
		return new String[] { "herdeiro(s)" };
	}
}

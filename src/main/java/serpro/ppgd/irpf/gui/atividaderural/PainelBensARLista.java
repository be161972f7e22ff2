/*
 * Lists the rural-activity bens held by the IRPFFacade singleton in a five-column table. It opens
 * PainelBensARDetalhe for either a new or a selected bem. The table model wraps the facade's bens
 * collection, so appending to that collection and firing a data change makes a new row appear.
 * onShow appends a blank bem before opening its form, while refreshView opens the form for the
 * selected row.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.BemAR;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabelaParcelas;
import serpro.ppgd.negocio.Colecao;

public class PainelBensARLista extends PainelListaAb {
	private static final long serialVersionUID = 1L;

	@Override
	protected final int getNumeroColunas() {
		return 1;
	}

	@Override
	protected final Integer[] getColunasVisiveis() {
		return new Integer[] { 0, 1 };
	}

	@Override
	protected final ModeloTabela getModeloTabela() {
		// A new model is built on each call over the bens collection of the facade's
		// AtividadeRural.
		return new ModeloBensAR(IRPFFacade.getInstancia().getAtividadeRural().getBens());
	}

	@Override
	protected final ComponenteTabela criarTabela(ModeloTabela m,
			int numeroColunas, Integer[] colunasVisiveis) {
		ComponenteTabela componenteTabela = new TabelaParcelas(m,
				numeroColunas, colunasVisiveis);
		// There are five headers, and configurarColunas sets widths for the same five column
		// indexes, so the two must stay in step.
		componenteTabela.columnNames = new String[] { "Item", "Código", "País", "Discriminação", "Valor" };
		return componenteTabela;
	}

	@Override
	protected final void configurarColunas() {
		TableColumnModel colunas = getPainelNI().getColumnModel();
		colunas.getColumn(0).setPreferredWidth(5);
		colunas.getColumn(1).setPreferredWidth(5);
		colunas.getColumn(2).setPreferredWidth(100);
		colunas.getColumn(3).setPreferredWidth(200);
		colunas.getColumn(4).setPreferredWidth(50);
	}

	@Override
	public final void onShow() {
		GridTableModel model = (ModeloBensAR) this.getPainelNI().getModel();
		BemAR bemAR = new BemAR();
		// The blank bem joins the collection before its form opens, so it is already in the list
		// while being edited.
		IRPFFacade.getInstancia().getAtividadeRural().getBens().itens().add(bemAR);
		GerenciadorTelas.exibePainel(new PainelBensARDetalhe(bemAR));
		((ModeloBensAR) model).fireTableDataChanged();
	}

	@Override
	public final void refreshView() {
		// With no selected row, getSelectedRow returns -1. The user then sees the
		// ErroSelecioneItem message and nothing opens.
		if (this.getPainelNI().getSelectedRow() < 0) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}

		int row = this.getPainelNI().getSelectedRow();
		// Sorting can reorder rows, so the view index is converted to a model index. For example,
		// if model row 3 is shown first, view row 0 becomes 3. This needs the sorter to be a
		// TableRowSorter.
		row = ((TableRowSorter) getPainelNI().getRowSorter()).convertRowIndexToModel(row);
		GridTableModel model = (GridTableModel) getPainelNI().getModel();
		// The model row index is used directly as a position in the collection's item list.
		BemAR bem = (BemAR) ((Colecao) model.getObjetoNegocio()).itens().get(row);
		GerenciadorTelas.exibePainel(new PainelBensARDetalhe(bem));
	}

	@Override
	protected final String getChaveAjuda() {
		return "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Bens da Atividade Rural";
	}

	@Override
	public final String getLabel() {
		return "Bens da Atividade Rural";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/AR_bens.png");
	}

	public final boolean isListagem() {
	    return true;
	}

	@Override
	public final String getMensagemConfirmacao() {
		return "ConfirmaExcluirItens1";
	}

	@Override
	public final String[] getArgumentosConfirmacao() {
		return new String[] { "bem(ns)" };
	}
}

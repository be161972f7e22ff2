/*
 * List tab for dependents' taxable income received from individuals, backed by a
 * RendPFDependenteTableModel over the facade's RendPFDependente collection. onShow adds an empty
 * item to the collection and opens the detail panel for it. refreshView opens the detail panel for
 * the selected row. The remaining overrides supply the help key, the table setup, the
 * delete-confirmation message and arguments, and the tab title.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.Mensagens;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabelaParcelas;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;

public class PainelAbaEscrituracaoMensalDependentesLista extends PainelListaAb implements Aba {

	private static final long serialVersionUID = 1L;

	@Override
	protected final String getChaveAjuda() {
		return "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes";
	}

	@Override
	protected final int getNumeroColunas() {
		return 1;
	}

	@Override
	protected final Integer[] getColunasVisiveis() {
		Integer[] xStandard = { Integer.valueOf(0), Integer.valueOf(1) };
		return xStandard;
	}

	@Override
	protected final ModeloTabela getModeloTabela() {
		// A new model is built on each call, always over the facade's current dependents
		// collection.
		return new RendPFDependenteTableModel(IRPFFacade.getInstancia().getRendPFDependente());
	}

	@Override
	protected final void configurarColunas() {
	}

	@Override
	protected final ComponenteTabela criarTabela(ModeloTabela modelo, int numeroColunas, Integer[] colunasVisiveis) {
		return new ComponenteTabela(modelo, numeroColunas, colunasVisiveis);
	}

	@Override
	public final void onShow() {
		// The item is added to the collection before the detail panel opens, so the panel edits an
		// object already in the list. The table is notified afterwards so the new row appears.
		RendPFDependenteTableModel rendPFTableModel = (RendPFDependenteTableModel) getPainelNI().getModel();
		ItemRendPFDependente item = new ItemRendPFDependente();
		((ColecaoRendPFDependente) rendPFTableModel.getColecao()).itens().add(item);
		PainelAbaRendPFDependentesDetalhe novoPainel = new PainelAbaRendPFDependentesDetalhe(item);
		GerenciadorTelas.exibePainel(novoPainel);
		rendPFTableModel.fireTableDataChanged();
	}

	@Override
	public final void refreshView() {
		// In a TabelaParcelas table, the last row is not treated as an item, so selecting it gives
		// the same message as having no selection.
		boolean ehTabelaParcelas = getPainelNI() instanceof TabelaParcelas;
		if (getPainelNI().getSelectedRow() >= 0
				&& (!ehTabelaParcelas || getPainelNI().getSelectedRow() < getPainelNI().getRowCount() - 1)) {
			int indexOfTabela = getPainelNI().getSelectedRow();
			// The view row is converted to a model row, because sorting can order the table
			// differently from the collection.
			indexOfTabela = ((TableRowSorter<?>) getPainelNI().getRowSorter()).convertRowIndexToModel(indexOfTabela);
			GridTableModel painelDetalhe = (GridTableModel) getPainelNI().getModel();
			ItemRendPFDependente itemSelecionado = ((ColecaoRendPFDependente) painelDetalhe.getObjetoNegocio())
					.itens().get(indexOfTabela);
			PainelAbaRendPFDependentesDetalhe detalhePainel = new PainelAbaRendPFDependentesDetalhe(itemSelecionado);
			GerenciadorTelas.exibePainel(detalhePainel);
		} else {
			// No usable selection shows the "ErroSelecioneItem" message, and no panel is opened.
			Mensagens.exibirMensagem("ErroSelecioneItem"); // $NON-NLS-1$
		}
	}

	@Override
	public final String getMensagemConfirmacao() {
		return "ConfirmaExcluirItens1";
	}

	@Override
	public final String[] getArgumentosConfirmacao() {
		// The argument filled into the "ConfirmaExcluirItens1" message when items are deleted.
		return new String[] { "rendimento(s)" }; // $NON-NLS-1$
	}

	@Override
	public final String getTituloAba() {
		return "Dependentes";
	}

}

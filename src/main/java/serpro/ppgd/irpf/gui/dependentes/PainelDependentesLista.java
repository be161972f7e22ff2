/*
 * List sheet for the current declaration's dependents, built on PainelListaAb. getModeloTabela
 * wraps the declaration's Dependentes in a ModeloDependentes, criarTabela builds a
 * ComponenteTabela from the model and column settings, and configurarColunas sets the widths of
 * the five model columns. onShow appends a new Dependente and opens its detail panel. refreshView
 * opens the detail of the selected row after mapping the sorted view index to the model index.
 * refresh rebuilds the model, and the last two overrides supply the delete confirmation key and
 * its argument.
 */
package serpro.ppgd.irpf.gui.dependentes;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.dependentes.Dependentes;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;

/**
 * Ficha Dependentes: lista dos dependentes da declaração. Novo e Editar abrem o detalhe do
 * dependente.
 */
public class PainelDependentesLista extends PainelListaAb {
	private static final long serialVersionUID = 1L;

	@Override
	protected final ModeloTabela getModeloTabela() {
		// A new model is built on each call from GerenciadorTelas.getDeclaracao(), so it follows
		// whichever declaration is current at that moment.
		return new ModeloDependentes(GerenciadorTelas.getDeclaracao().getDependentes());
	}

	@Override
	protected final int getNumeroColunas() {
		// These two values are passed unchanged by criarTabela to the ComponenteTabela
		// constructor.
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
		// Indices 0 to 4 are the five ModeloDependentes columns: item 30, code 200, name 300,
		// birth date 110 and CPF 110 pixels. The model must expose all five, or getColumn fails.
		TableColumnModel colunas = getPainelNI().getColumnModel();
		colunas.getColumn(0).setPreferredWidth(30);
		colunas.getColumn(1).setPreferredWidth(200);
		colunas.getColumn(2).setPreferredWidth(300);
		colunas.getColumn(3).setPreferredWidth(110);
		colunas.getColumn(4).setPreferredWidth(110);
	}

	/**
	 * O dependente novo entra na coleção antes de o detalhe abrir; se ficar em branco, sai quando
	 * a lista volta a ser exibida.
	 */
	@Override
	public final void onShow() {
		Dependentes dependentes = GerenciadorTelas.getDeclaracao().getDependentes();
		// instanciaNovoObjeto only creates the object. It joins the collection through the add on
		// the next line.
		Dependente dependente = dependentes.instanciaNovoObjeto();
		dependentes.itens().add(dependente);
		// The detail panel is shown before the table is told that its data changed.
		GerenciadorTelas.exibePainel(new PainelDependentesDetalhe(dependente));
		((ModeloTabela) getPainelNI().getModel()).fireTableDataChanged();
	}

	@Override
	public final void refreshView() {
		// getSelectedRow gives -1 when nothing is selected. The conversion runs only for a real
		// row, because the sorter rejects an index outside the view.
		int linha = getPainelNI().getSelectedRow();
		if (linha >= 0) {
			// With sorting active, view row 0 can be model row 3, so the model index is what
			// selects the dependent.
			linha = ((TableRowSorter<?>) getPainelNI().getRowSorter()).convertRowIndexToModel(linha);
		}
		// With no selection, -1 reaches getObjeto as is. A null result shows ErroSelecioneItem and
		// opens nothing.
		Dependente dependente = (Dependente) ((ModeloTabela) getPainelNI().getModel()).getObjeto(linha);
		if (dependente == null) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		GerenciadorTelas.exibePainel(new PainelDependentesDetalhe(dependente));
	}

	@Override
	public final void refresh() {
		// Rebuilding goes through the superclass's atualizarModelo, which can call getModeloTabela
		// again for the current declaration.
		atualizarModelo();
	}

	@Override
	protected final String getChaveAjuda() {
		return "Fichas da Declaração/Dependentes";
	}

	@Override
	public final String getLabel() {
		return "Dependentes";
	}

	@Override
	public final String getTituloAba() {
		return "Dependentes";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_depend-dashboard.png");
	}

	@Override
	public final boolean isEditable() {
		return true;
	}

	@Override
	public final String getMensagemConfirmacao() {
		// The message key and the argument array on the next method are used as a pair.
		// "dependente(s)" is the argument passed with ConfirmaExcluirItens1.
		return "ConfirmaExcluirItens1";
	}

	@Override
	public final String[] getArgumentosConfirmacao() {
		return new String[] { "dependente(s)" };
	}
}

/*
 * Lists the dependants of the declaration held by GerenciadorTelas through ModeloAlimentandos, and
 * hands editing to PainelAlimentandosDetalhe. onShow creates a dependant, adds it to the
 * collection and opens its detail. refreshView opens the detail of the selected row after mapping
 * the view index to the model index, and refresh rebuilds the model. The confirmation key and its
 * argument feed the base class's delete prompt.
 */
package serpro.ppgd.irpf.gui.alimentandos;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.alimentandos.Alimentandos;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;

/**
 * Ficha Alimentandos: lista dos alimentandos da declaração. Novo e Editar abrem o detalhe do
 * alimentando.
 */
public class PainelAlimentandosLista extends PainelListaAb {
	private static final long serialVersionUID = 1L;

	@Override
	protected final ModeloTabela getModeloTabela() {
		// Each call builds a new model around the current declaration's collection, so the model
		// follows whichever declaration is open at that moment.
		return new ModeloAlimentandos(GerenciadorTelas.getDeclaracao().getAlimentandos());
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
		// Widths are set by column index: item 30, name 350, birth date 110, CPF 110, residence
		// 80. This assumes five columns, matching ModeloAlimentandos.
		TableColumnModel colunas = getPainelNI().getColumnModel();
		colunas.getColumn(0).setPreferredWidth(30);
		colunas.getColumn(1).setPreferredWidth(350);
		colunas.getColumn(2).setPreferredWidth(110);
		colunas.getColumn(3).setPreferredWidth(110);
		colunas.getColumn(4).setPreferredWidth(80);
	}

	/**
	 * O alimentando novo entra na coleção antes de o detalhe abrir; se ficar em branco, sai quando
	 * a lista volta a ser exibida.
	 */
	@Override
	public final void onShow() {
		Alimentandos alimentandos = GerenciadorTelas.getDeclaracao().getAlimentandos();
		// The new item is added to the collection before the detail opens, so the detail edits an
		// object that is already in the list.
		Alimentando alimentando = alimentandos.instanciaNovoObjeto();
		alimentandos.itens().add(alimentando);
		GerenciadorTelas.exibePainel(new PainelAlimentandosDetalhe(alimentando));
		((ModeloTabela) getPainelNI().getModel()).fireTableDataChanged();
	}

	@Override
	public final void refreshView() {
		// getSelectedRow returns -1 when nothing is selected, so only a real selection is
		// converted. The sorter's view order can differ from the model order.
		int linha = getPainelNI().getSelectedRow();
		if (linha >= 0) {
			linha = ((TableRowSorter<?>) getPainelNI().getRowSorter()).convertRowIndexToModel(linha);
		}
		// Example: with the table sorted by name, view row 0 may be model row 3, and getObjeto
		// then receives 3. A null result shows the "select an item" message and opens no panel.
		Alimentando alimentando = (Alimentando) ((ModeloTabela) getPainelNI().getModel()).getObjeto(linha);
		if (alimentando == null) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		GerenciadorTelas.exibePainel(new PainelAlimentandosDetalhe(alimentando));
	}

	@Override
	public final void refresh() {
		atualizarModelo();
	}

	@Override
	protected final String getChaveAjuda() {
		return "Fichas da Declaração/Alimentandos";
	}

	@Override
	public final String getLabel() {
		return "Alimentandos";
	}

	@Override
	public final String getTituloAba() {
		return "Alimentandos";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_aliment-dashboard.png");
	}

	@Override
	public final boolean isEditable() {
		return true;
	}

	@Override
	public final String getMensagemConfirmacao() {
		// The message key and its single argument, "alimentando(s)", are used to ask before items
		// are removed.
		return "ConfirmaExcluirItens1";
	}

	@Override
	public final String[] getArgumentosConfirmacao() {
		return new String[] { "alimentando(s)" };
	}
}

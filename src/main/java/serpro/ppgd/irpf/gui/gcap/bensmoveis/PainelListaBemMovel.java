/*
 * Lists the declaration's movable-asset alienations and lets the user open or delete them. Opening
 * converts the selected view row to a model index, loads the nature options that match where the
 * alienation took place, and shows PainelDadosBensMoveis for that item. Deleting asks for
 * confirmation, removes every selected item from the GCAP data, and then recalculates
 * consolidations, the IRPF totals and the operation codes. The model is BemMovelTableModel over
 * the GCAP collection of movable assets.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis;

import classes.AcaoIncluirBemMovel;
import classes.ContasCadastradas;
import classes.Mensagens;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gcap.alienacao.ColecaoAlienacaoBemMovel;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;

public class PainelListaBemMovel extends PainelListaAb {
	private static final long serialVersionUID = 1L;

	public PainelListaBemMovel() {
	}

	public final String getLabel() {
		return "Direitos/Bens M\u00f3veis";
	}

	@Override
	public final void onShow() {
		// Each time the panel is shown, it starts the add-asset action with no event.
		new AcaoIncluirBemMovel().executar((ActionEvent) null);
	}

	public final boolean possuiExclusao() {
		return true;
	}

	@Override
	public final void refreshView() {
		// A negative selected row means nothing is selected, so the error message is shown
		// instead.
		if (getPainelNI().getSelectedRow() >= 0) {
			int linha = getPainelNI().getSelectedRow();
			TableRowSorter ordenador = (TableRowSorter) getPainelNI().getRowSorter();
			// The table can be sorted, so the view row must be mapped to the model row before
			// indexing the collection.
			linha = ordenador.convertRowIndexToModel(linha);
		
			BemMovelTableModel modelo = (BemMovelTableModel) getPainelNI().getModel();
			ColecaoAlienacaoBemMovel colecao = (ColecaoAlienacaoBemMovel) modelo
					.getColecao();
			
			AlienacaoBemMovel alienacao = colecao.itens().get(linha);
			// Loads the nature choices that match the alienation before the detail panel is built,
			// so its fields offer the right options.
			if (alienacao.isAlienacaoBrasil()) {
				alienacao.getNatureza().setColecaoElementoTabela(ContasCadastradas.getNaturezasAlienacaoBrasil());
			} else {
				alienacao.getNatureza().setColecaoElementoTabela(ContasCadastradas.getNaturezasAlienacaoExterior());
			}
			
			GerenciadorTelas.exibePainel(new PainelDadosBensMoveis(alienacao));
		} else
			Mensagens.exibirMensagem("ErroSelecioneItem");

	}

	@Override
	public final void clear() {
		FiltroTabela tabela = this.getPainelNI();
		
		// Both a non-empty selection and a selected row within the table's bounds are required;
		// otherwise the user sees the selection error.
		if ((tabela.getSelectedRowCount() > 0)
				&& (tabela.getSelectedRow() <= tabela.getRowCount() - 1)) {
			int[] linhasSelecionadas = tabela.getSelectedRows();

			// If the user declines, nothing is removed and nothing is recalculated.
			if (Mensagens.confirmar("gcap_excluir_cpf")) {
				List<AlienacaoBemMovel> listaAlienacao = new ArrayList<AlienacaoBemMovel>(linhasSelecionadas.length);
				// All items are collected before any is removed, because each removal changes the
				// collection and would shift the model indexes of the rows still to be read.
				for (int linha : linhasSelecionadas) {
					

					int indice = linha;
					TableRowSorter ordenador = (TableRowSorter) tabela.getRowSorter();
					indice = ordenador.convertRowIndexToModel(indice);
					GridTableModel modelo = (GridTableModel) tabela.getModel();
					ColecaoAlienacaoBemMovel colecao = (ColecaoAlienacaoBemMovel) modelo.getColecao();

					// Recupera o elemento de acordo com a linha selecionada do grid
					AlienacaoBemMovel alienacao = colecao.itens().get(indice);

					listaAlienacao.add(alienacao);
				}
			
				for (AlienacaoBemMovel alienacao : listaAlienacao) {
					GerenciadorTelas.getDeclaracao().getGCAP().removerDemonstrativo(alienacao);
				}

				// These run once after all removals, so derived GCAP values and operation codes
				// reflect the reduced set of items.
				GerenciadorTelas.getDeclaracao().getGCAP().recalcularConsolidacoes();
				GerenciadorTelas.getDeclaracao().getGCAP().recalcularGCAPDeclaracaoIRPF();
				GerenciadorTelas.getDeclaracao().getGCAP().atualizarCodigosOperacao();
				return;
				
			}
		} else {
			Mensagens.exibirMensagem("ErroSelecioneItem");
		}
	}

	@Override
	protected final void configurarColunas() {
		TableColumnModel tcm = getPainelNI().getColumnModel();
		// Widths are set for all five model columns, although getColunasVisiveis exposes only
		// columns 0 and 1.
		tcm.getColumn(0).setPreferredWidth(100);
		tcm.getColumn(1).setPreferredWidth(400);
		tcm.getColumn(2).setPreferredWidth(150);
		tcm.getColumn(3).setPreferredWidth(200);
		tcm.getColumn(4).setPreferredWidth(300);
	}

	@Override
	protected final ModeloTabela getModeloTabela() {
		ColecaoAlienacaoBemMovel colecao = GerenciadorTelas.getDeclaracao().getGCAP().getBensMoveis();
		return new BemMovelTableModel(colecao);
	}
	
	@Override
	protected final ComponenteTabela criarTabela(ModeloTabela modelo, int colunaOrdenacao, Integer[] colunas) {
		ComponenteTabela componente = new ComponenteTabela(modelo, colunaOrdenacao, colunas);
		// Two titles match the two visible columns, item number and asset specification.
		componente.titulosColunas = new String[]{"Item", "Rela\u00e7\u00e3o de Bens M\u00f3veis Alienados"};
		return componente;
	}

	@Override
	protected final String getChaveAjuda() {
		return "Demonstrativo de Ganhos de Capital (GCAP 2019)";
	}

	@Override
	protected final int getNumeroColunas() {
		return 0;
	}

	@Override
	protected final Integer[] getColunasVisiveis() {
		return new Integer[] { 0, 1 };
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/GC_moveis.png");
	}

	@Override
	public final String getMensagemConfirmacao() {
		// The message key is filled with the argument from getArgumentosConfirmacao, "bens
		// móveis".
		return "ConfirmaExcluirItens1";
	}

	@Override
	public final String[] getArgumentosConfirmacao() {
		return new String[] { "bens móveis" };
	}

	@Override
	public final boolean isAbaBloqueada() {
		// Unlike the detail panel, which returns true, the list does not lock its tab and gives no
		// tab title.
		return false;
	}

	@Override
	public final String getTituloAba() {
		return null;
	}

}

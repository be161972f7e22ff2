/*
 * Shows the inventory participations (heir or co-owner and share) of one bem in a table with a
 * toolbar, and stays hidden unless the open declaration is an espólio. The constructor builds the
 * table model over the bem's participation collection, and the toolbar and the mouse adapter both
 * receive this panel. Adding and editing both go through abrirParticipacao, which hands the
 * collection and one item to the participation dialog and then refreshes the table. The last table
 * row is treated as a totals row: linhaSelecionada rejects it and clear relies on excluirLinhas
 * skipping it.
 */
package serpro.ppgd.irpf.gui.bens;

import classes.Mensagens;
import classes.TableCommands;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.bens.ColecaoItemPercentualParticipacaoInventario;
import serpro.ppgd.irpf.bens.ItemPercentualParticipacaoInventario;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.JIRPFToolbar;
import serpro.ppgd.irpf.gui.ModeloTabela;

/**
 * Parte do detalhe do bem nas declarações de espólio: os herdeiros e meeiros com o percentual de
 * participação de cada um no bem. Novo, Editar e o duplo clique abrem o diálogo da participação.
 * Nas demais declarações fica oculta.
 */
public class PainelBensDetalheEspolioBrasil extends JPanel implements TableCommands {
	private static final long serialVersionUID = 1L;

	/**
	 * Shared by the table model and by each participation dialog opened from this panel.
	 */
	private final ColecaoItemPercentualParticipacaoInventario participacoes;
	private final ComponenteTabela tabela;

	public PainelBensDetalheEspolioBrasil(Bem bem) {
		participacoes = bem.getParticipacoesInventario();
		setBackground(Color.white);
		JLabel titulo = new JLabel("Participação no inventário");
		titulo.setFont(FontesUtil.FONTE_TITULO_MENOR);
		titulo.setForeground(new Color(0, 74, 106));
		// refreshView uses the model row as an index into participacoes.itens(), so the model's
		// item rows must follow the collection's order.
		tabela = new ComponenteTabela(new ModeloParticipacoesInventario(participacoes), 0, new Integer[] { 0 });
		tabela.addMouseListener(new BrasilMouseClickAdapter(this));
		JScrollPane scrollPane = new JScrollPane(tabela);
		JIRPFToolbar toolbar = new JIRPFToolbar();
		toolbar.addListener(this);
		tabela.getSelectionModel().addListSelectionListener(toolbar);

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The table is fixed at 450 wide, and the toolbar is aligned to the right edge under it.
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap()
				.add(layout.createParallelGroup(GroupLayout.LEADING).add(titulo)
						.add(scrollPane, GroupLayout.PREFERRED_SIZE, 450, GroupLayout.PREFERRED_SIZE)
						.add(GroupLayout.TRAILING, toolbar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE))
				.addContainerGap());
		// The table area is fixed at 120 high, whatever the number of participations.
		layout.setVerticalGroup(layout.createSequentialGroup().addContainerGap().add(titulo)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(scrollPane, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(toolbar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap());
		// Visibility is set once, from the declaration open when the panel is built.
		setVisible(GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao().isEspolio());
	}

	/**
	 * Linha do modelo selecionada, ou -1 sem seleção ou na linha do total.
	 */
	private int linhaSelecionada() {
		int linha = tabela.getSelectedRow();
		// Rejects both an empty selection (-1) and the last row: with 3 participations the table
		// has 4 rows, so row 3 gives 3 >= 4 - 1 and -1 is returned.
		if (linha < 0 || linha >= tabela.getRowCount() - 1) {
			return -1;
		}
		// Sorting can reorder the view, so the view row is mapped back to the model row before it
		// is used as an item index.
		return ((TableRowSorter<?>) tabela.getRowSorter()).convertRowIndexToModel(linha);
	}

	private void abrirParticipacao(ItemPercentualParticipacaoInventario item, boolean editando) {
		// The data-changed event makes the table re-read the collection and its totals once the
		// dialog has run.
		Mensagens.exibirDialogo(new PainelPercentualParticipacaoInventarioDetalhe(participacoes, item, editando), true,
				"Participação no Inventário", false);
		((ModeloTabela) tabela.getModel()).fireTableDataChanged();
	}

	@Override
	public final void onShow() {
		// With editando false, the dialog adds this item to participacoes on OK, and only if it is
		// not empty.
		abrirParticipacao(participacoes.instanciaNovoObjeto(), false);
	}

	@Override
	public final void refreshView() {
		int linha = linhaSelecionada();
		if (linha < 0) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
			return;
		}
		// With editando true, Cancelar restores the item's earlier values; the item stays in the
		// collection either way.
		abrirParticipacao(participacoes.itens().get(linha), true);
	}

	@Override
	public final void clear() {
		// The totals row counts as a selected row here, so selecting only it passes this check and
		// reaches excluirLinhas.
		if (tabela.getSelectedRowCount() == 0) {
			Mensagens.exibirErro("ErroSelecioneItem");
			return;
		}
		if (Mensagens.confirmar("ConfirmaExcluirItens1", new String[] { "participação(ões)" })) {
			List<Integer> linhas = new ArrayList<Integer>();
			// Each selected view row is converted to a model row, so the right items are removed
			// even when the table is sorted.
			for (int linha : tabela.getSelectedRows()) {
				linhas.add(((TableRowSorter<?>) tabela.getRowSorter()).convertRowIndexToModel(linha));
			}
			// The totals row is past the items and is ignored by excluirLinhas.
			((ModeloTabela) tabela.getModel()).excluirLinhas(linhas.toArray(new Integer[linhas.size()]));
		}
	}

	/**
	 * O duplo clique numa participação abre a sua edição.
	 */
	final void handleMouseClicked(MouseEvent e) {
		// Only a count of exactly 2 opens the editor; the third click of a quick triple click has
		// count 3 and does nothing.
		if (e.getClickCount() == 2) {
			refreshView();
		}
	}
}

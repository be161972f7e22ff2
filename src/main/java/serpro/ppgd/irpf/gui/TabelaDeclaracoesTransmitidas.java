package serpro.ppgd.irpf.gui;

import classes.ComponentCellRenderer;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IdentificadorDeclaracao;

/**
 * Tabela que exibe as declarações transmitidas para seleção do usuário.
 */
public final class TabelaDeclaracoesTransmitidas extends FiltroTabela {

	private static final long serialVersionUID = 1L;

	/**
	 * Cria a tabela de declarações transmitidas e a configura.
	 */
	public TabelaDeclaracoesTransmitidas() {
		super();
		this.setShowGrid(false);
		// Unlike the in-progress table, the model is built here with no list passed in.
		setModel(new SelectTransmitidaTableModel());
		setBackground(Color.WHITE);
		setRowHeight(30);
		// não deixa mover a ordem das colunas...
		getTableHeader().setReorderingAllowed(false);
		// nem permite seleção de colunas.
		setColumnSelectionAllowed(false);
		// seleção simples de linhas.
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		final TableColumnModel col = getColumnModel();
		final DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setHorizontalAlignment(JLabel.CENTER);
		// Recibo, tipo, A/E/S, CPF e nome; as colunas 1 a 3 são centralizadas.
		col.getColumn(0).setPreferredWidth(140);
		col.getColumn(1).setPreferredWidth(60);
		col.getColumn(1).setCellRenderer(renderer);
		col.getColumn(2).setPreferredWidth(60);
		col.getColumn(2).setCellRenderer(renderer);
		col.getColumn(3).setPreferredWidth(90);
		col.getColumn(3).setCellRenderer(renderer);
		col.getColumn(4).setPreferredWidth(265);
		// The header is fixed at 700 by 25. The column widths above add up to 615
		// (140+60+60+90+265).
		getTableHeader().setPreferredSize(new Dimension(700, 25));
		// This must follow setModel, because the sorter casts and wraps the current model.
		initValueEditor();
		repaint();
	}

	/**
	 * Configura a ordenação das linhas da tabela.
	 */
	private void initValueEditor() {
		final TableRowSorter<SelectTransmitidaTableModel> sorter = new TableRowSorter<SelectTransmitidaTableModel>(
				(SelectTransmitidaTableModel) getModel());
		for (int i = 0; i < getModel().getColumnCount(); i++) {
			sorter.setSortable(i, true);
		}
		// A coluna 0 contém painéis, comparados pelo número do recibo.
		sorter.setComparator(0, new PanelLabelComparator(this));
		// A ordem inicial é pelo nome (coluna 4), crescente.
		RowSorter.SortKey sk = new RowSorter.SortKey(4, SortOrder.ASCENDING);
		ArrayList<RowSorter.SortKey> l = new ArrayList<RowSorter.SortKey>();
		l.add(sk);
		sorter.setSortKeys(l);
		setRowSorter(sorter);
	}

	/**
	 * Registra o renderizador das células que exibem painéis.
	 */
	@Override
	protected void installRenderers() {
		setDefaultRenderer(JPanel.class, new ComponentCellRenderer());
	}

	/**
	 * Adiciona um listener para eventos de seleção feitos na tabela.
	 */
	public void addSelectionListener(ListSelectionListener slst) {
		// Reported indices are view indices. Convert them to model rows before calling
		// getIdentificador or getItens, because rows are sorted.
		getSelectionModel().addListSelectionListener(slst);
	}

	/**
	 * Recupera o <code>IdentificadorDeclaracao</code> da linha do modelo informada.
	 */
	public IdentificadorDeclaracao getIdentificador(int row) {
		// Expects a model row index. A view row from the sorted table can give another
		// declaration.
		return ((SelectTransmitidaTableModel) getModel()).getDeclaration(row);
	}

	/**
	 * Recupera os <code>IdentificadorDeclaracao</code> das linhas do modelo informadas.
	 */
	public List<IdentificadorDeclaracao> getItens(int[] rows) {
		// The list follows the order of rows; an empty array gives an empty list, and a repeated
		// index gives a repeated entry.
		final List<IdentificadorDeclaracao> itens = new ArrayList<IdentificadorDeclaracao>();
		for (int row : rows) {
			itens.add(getIdentificador(row));
		}
		return itens;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int colIndex) {
		return false;
	}
}

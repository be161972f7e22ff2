package serpro.ppgd.irpf.gui;

import classes.ComponentCellRenderer;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

/**
 * Tabela que exibe as declarações em disco e os respectivos recibos de transmissão.
 * 
 */
public final class TabelaDeclaracoes extends FiltroTabela {

	private static final long serialVersionUID = 1L;

	/**
	 * Cria a tabela de declarações e a configura.
	 */
	public TabelaDeclaracoes() {
		this.setShowGrid(false);

		// assento do cabeçalho.
		Dimension hd = new Dimension(getTableHeader().getWidth(), 25);
		getTableHeader().setPreferredSize(hd);
		// assento dos dados de declarações.
		setModel(new SelectDeclaracaoTableModel());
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
		// Preferred widths add up to 660 (170+70+45+100+275). Columns 1 to 3 are centred; columns
		// 0 and 4 keep their default renderers.
		col.getColumn( 0).setPreferredWidth( 170);	col.getColumn( 1).setPreferredWidth( 70);	col.getColumn( 1).setCellRenderer(renderer);
		col.getColumn( 2).setPreferredWidth( 45);	col.getColumn( 2).setCellRenderer(renderer);
		col.getColumn( 3).setPreferredWidth(100);	col.getColumn( 3).setCellRenderer(renderer);
		col.getColumn( 4).setPreferredWidth(275);
		getTableHeader().setPreferredSize(new Dimension(700, getTableHeader().getPreferredSize().height));

		initValueEditor();
		repaint();
	}

	/**
	 * Configura a ordenação das linhas da tabela.
	 */
	private void initValueEditor() {
		// The cast requires the model set in the constructor to still be a
		// SelectDeclaracaoTableModel.
		final TableRowSorter<SelectDeclaracaoTableModel> sorter = new TableRowSorter<SelectDeclaracaoTableModel>((SelectDeclaracaoTableModel) getModel());
		for (int i = 0; i < getModel().getColumnCount(); i++) {
			sorter.setSortable(i, true);
		}
		// Column 0 holds panels, so rows are ordered by the text of each panel's last label.
		sorter.setComparator(0, new PanelLabelComparator(this));
		// The initial order is by name (column 4), ascending.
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
	 * Faz as principais configurações/formatações/estilização de colunas da tabela.
	 */
	@Override
	protected void configureColumns() {
		// nenhuma configuração adicional.
	}

	/**
	 * Indica se esta JTable usará tooltips para mostrar o conteúdo das células.
	 * 
	 * @return Se esta JTable usará tooltips para mostrar o conteúdo das células.
	 */
	@Override
	protected boolean usesTooltips() {
		return false;
	}
}

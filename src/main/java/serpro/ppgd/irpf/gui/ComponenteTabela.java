package serpro.ppgd.irpf.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableRowSorter;

/**
 * Uma classe para visualização de tabelas. Implementação que adiciona
 * ordenação de colunas.
 */
public class ComponenteTabela extends FiltroTabela {
	private static final long serialVersionUID = 1L;

	/**
	 * As colunas que não constam da lista recebida no construtor.
	 */
	private int[] sortableColumns = null;

	/**
	 * Only the superclass setup runs here; no model, selection model or listeners are installed.
	 */
	public ComponenteTabela() {
		super();
	}

	/**
	 * Configura a tabela.
	 */
	private ComponenteTabela(ModeloTabela modelo) {
		// The model must be set before initValueEditor, because the selection limit is taken from
		// getRowCount.
		setModel(modelo);

		// O valor serve para limitar as linhas selecionáveis
		this.initValueEditor();

		// Keeps the selection limit equal to the model's row count after every model change.
		this.getModel().addTableModelListener(new TableModelRowListener(this));

		// configura a tabela

		// seleciona varias linhas, nao coluna
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		setColumnSelectionAllowed(false);

		// renderizador de celulas
		setDefaultRenderer(Object.class, new RenderizadorCelula());

		// cabecalho da tabela
		this.getTableHeader().setReorderingAllowed(false);
		this.getTableHeader().setResizingAllowed(false);

		// tooltip (hover texto)
		this.addMouseMotionListener(new TooltipMouseListener(this));

		// Troca o key listener
		this.removeKeyListener(this.getKeyHandler());
		// The inherited handler is removed first so that only one handler reacts to each key.
		this.setKeyHandler(new TableLocationKeyAdapter(this));
		this.addKeyListener(this.getKeyHandler());
	}

	public ComponenteTabela(ModeloTabela model, int sortColumn, Integer[] notSortableCols) {
		this(model);

		// Guarda as colunas fora da lista recebida, ou todas, se
		// notSortableCols for null
		if (null == notSortableCols)
			notSortableCols = new Integer[] {};
		// Assumes notSortableCols holds distinct, in-range column indexes. For example, 6 columns
		// with {1, 2} give sortableColumns {0, 3, 4, 5}.
		sortableColumns = new int[getModel().getColumnCount() - notSortableCols.length];

		List<Integer> notSortableList = Arrays.asList(notSortableCols);
		int j = 0;

		for (int i = 0; i < getModel().getColumnCount(); i++)
			if (!notSortableList.contains(i))
				sortableColumns[j++] = i;

		// A row sorter is installed only when at least one column is listed in notSortableCols.
		if (notSortableCols != null && notSortableCols.length > 0) {
			final TableRowSorter sorter = this.createRowSorter();

			for (int i = 0; i < sortableColumns.length; i++)
				sorter.setSortable(sortableColumns[i], false);

			Comparator cmp = new ValueComparator(this);

			// Column 0 uses ValueComparator, so Inteiro and Data cells sort by content rather than
			// by text.
			sorter.setComparator(0, cmp);

			List<RowSorter.SortKey> sortKeys = new ArrayList<RowSorter.SortKey>();
			RowSorter.SortKey sortKey = new RowSorter.SortKey(sortColumn, SortOrder.ASCENDING);

			sortKeys.add(sortKey);

			// The initial sort is ascending on sortColumn.
			sorter.setSortKeys(sortKeys);

			setRowSorter(sorter);
		}
	}

	@Override
	protected void configureColumns() {
	}

	/**
	 * Configura o modelo de seleção da tabela
	 */
	protected void initValueEditor() {
		// The limit is the row count at this moment; TableModelRowListener keeps it updated
		// afterwards.
		setSelectionModel(new LimitedSelectionModel(getRowCount()));
	}

	/**
	 * Cria um ordenador de linhas para a tabela
	 */
	protected TableRowSorter<ModeloTabela> createRowSorter() {
		return new TableRowSorter<ModeloTabela>((ModeloTabela) getModel());
	}

	/**
	 * Cria o cabecalho da tabela.
	 */
	@Override
	protected JTableHeader createDefaultTableHeader() {
		// A altura do cabecalho acompanha o maior texto das colunas.
		AutoHeightTableHeader th = new AutoHeightTableHeader(this, columnModel);

		return th;
	}
}

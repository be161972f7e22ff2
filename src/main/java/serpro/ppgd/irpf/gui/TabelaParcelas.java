package serpro.ppgd.irpf.gui;

import javax.swing.table.TableRowSorter;

/**
 * A table whose last row holds totals; selection, key handling and rendering each treat that row
 * separately.
 */
public final class TabelaParcelas extends ComponenteTabela {
	private static final long serialVersionUID = 1L;

	// a ultima linha e a linha de totais
	public TabelaParcelas(ModeloTabela model, int sortColumnIndex, Integer[] notSortableCols) {
		// The super constructor calls the overridden initValueEditor and createRowSorter, so they
		// run before this body and cannot use fields of this class.
		super(model, sortColumnIndex, notSortableCols);

		// Replaces the TableLocationKeyAdapter installed by the super constructor.
		removeKeyListener(getKeyHandler());
		setKeyHandler(new TotalizedTableKeyAdapter(this));
		addKeyListener(getKeyHandler());

		// renderizador que destaca a linha de totais
		setDefaultRenderer(Object.class, new TotalRowCellRenderer());
	}

	/**
	 * Configura o modelo de seleção da tabela.
	 */
	@Override
	protected final void initValueEditor() {
		setSelectionModel(new LimitedSelectionModel(getRowCount(), true));
	}

	@Override
	protected final TableRowSorter<ModeloTabela> createRowSorter() {
		return new ModelRowSorter<ModeloTabela>((ModeloTabela) getModel());
	}
}

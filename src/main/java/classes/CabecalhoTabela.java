package classes;

import java.util.Vector;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public final class CabecalhoTabela extends JTableHeader {
	private static final long serialVersionUID = 1L;
	private Vector<ColunaCabecalho> groups = null;

	/**
	 * Creates a new table header out of the specified TableColumnModel.
	 */
	public CabecalhoTabela(TableColumnModel cm) {
		// The column model must be a ModeloColunas, because the grouped UI casts it when painting.
		super(cm);

		this.setUI(new GroupedTableHeaderUI());
		this.setReorderingAllowed(false);
	}

	/**
	 * Overridden so that reordering of columns is never allowed.
	 */
	@Override
	public final void setReorderingAllowed(boolean b) {
		// The argument is ignored, including the false passed from the constructor. Group
		// rectangles follow model order, so columns must not move.
		this.reorderingAllowed = false;
	}
}

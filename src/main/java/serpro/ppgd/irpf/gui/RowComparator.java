/*
 * Compares two SortEntry rows for a ModelRowSorter and keeps the model's last row at the end in
 * both directions. The direction comes from the sort key for the entry's column, or is ascending
 * if no key matches. Values go to the given comparator when there is one, otherwise they are
 * compared as case-insensitive strings with null first.
 */
package serpro.ppgd.irpf.gui;

import java.util.Comparator;
import java.util.List;

import javax.swing.RowSorter;
import javax.swing.SortOrder;

final class RowComparator implements Comparator {
	private ModelRowSorter table;
	private Comparator valueComparator;

	public RowComparator(ModelRowSorter table, Comparator valueComparator) {
		this.table = table;
		this.valueComparator = valueComparator;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		SortEntry se1 = (SortEntry) o1;
		SortEntry se2 = (SortEntry) o2;
		SortOrder sortOrder = SortOrder.ASCENDING;

		for (RowSorter.SortKey key : (List<RowSorter.SortKey>) this.table.getSortKeys()) {
			if (key.getColumn() == se1.column) {
				sortOrder = key.getSortOrder();
				break;
			}
		}

		// Returning direction for the last row, or -direction when it is the second argument,
		// cancels a descending reversal.
		int direction = sortOrder == SortOrder.ASCENDING ? 1 : -1;

		// a ultima linha do modelo fica sempre no fim
		if (se1.row == (this.table.getModelRowCount() - 1))
			return direction;

		if (se2.row == (this.table.getModelRowCount() - 1))
			return -direction;

		if (this.valueComparator != null)
			return this.valueComparator.compare(se1.value, se2.value);

		String value1 = this.table.getStringValueAt(se1.row, se1.column);
		String value2 = this.table.getStringValueAt(se2.row, se2.column);

		if (value1 == null)
			return value2 == null ? 0 : -1;
		if (value2 == null)
			return 1;
		return value1.compareToIgnoreCase(value2);
	}
}

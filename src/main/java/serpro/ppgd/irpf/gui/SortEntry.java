package serpro.ppgd.irpf.gui;

/**
 * Holds one cell's model row, column and value for RowComparator to compare.
 */
final class SortEntry {
	public SortEntry(ModelRowSorter modelRowSorter, int row, int column, Object value) {
		this.row = row;
		this.column = column;
		this.value = value;
	}

	public int row;

	public int column;

	public Object value;
}

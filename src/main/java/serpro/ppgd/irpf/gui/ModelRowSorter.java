package serpro.ppgd.irpf.gui;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Ordenador de linhas que mantém a última linha do modelo (linha de totais) sempre no fim.
 */
public class ModelRowSorter<M extends TableModel> extends TableRowSorter<M> {

	/**
	 * Holds the comparators set for each column, because getComparator hands out wrappers instead
	 * of the stored comparators.
	 */
	private final Map<Integer, Comparator> comparadores = new HashMap<Integer, Comparator>();

	public ModelRowSorter(M model) {
		super(model);
		setModelWrapper(new EntradaModelWrapper(getModelWrapper()));
	}

	@Override
	public void setModel(M model) {
		super.setModel(model);
		// The superclass constructor calls setModel before this field is initialized, so the check
		// skips that call. The constructor then installs the wrapper itself.
		if (comparadores != null) {
			setModelWrapper(new EntradaModelWrapper(getModelWrapper()));
		}
	}

	@Override
	public void setComparator(int column, Comparator<?> comparator) {
		comparadores.put(column, comparator);
		super.setComparator(column, comparator);
	}

	@Override
	public Comparator<?> getComparator(int column) {
		// Every column compares through RowComparator. For a column without its own comparator,
		// null is passed along.
		return new RowComparator(this, comparadores.get(column));
	}

	/**
	 * O comparador recebe sempre as entradas (SortEntry), também nas colunas sem comparador próprio.
	 */
	@Override
	protected boolean useToString(int column) {
		return false;
	}

	/**
	 * Texto da célula do modelo, como o ordenador o compara.
	 */
	public String getStringValueAt(int row, int column) {
		return getModelWrapper().getStringValueAt(row, column);
	}

	/**
	 * Entrega ao comparador cada célula como SortEntry, com a linha e a coluna do modelo.
	 */
	private final class EntradaModelWrapper extends ModelWrapper<M, Integer> {
		private final ModelWrapper<M, Integer> original;

		EntradaModelWrapper(ModelWrapper<M, Integer> original) {
			this.original = original;
		}

		@Override
		public M getModel() {
			return original.getModel();
		}

		@Override
		public int getColumnCount() {
			return original.getColumnCount();
		}

		@Override
		public int getRowCount() {
			return original.getRowCount();
		}

		@Override
		public Object getValueAt(int row, int column) {
			// Each value carries its model row and column along with the cell value.
			return new SortEntry(ModelRowSorter.this, row, column, original.getValueAt(row, column));
		}

		@Override
		public String getStringValueAt(int row, int column) {
			return original.getStringValueAt(row, column);
		}

		@Override
		public Integer getIdentifier(int row) {
			return original.getIdentifier(row);
		}
	}
}

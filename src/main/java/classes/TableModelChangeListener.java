/*
 * Keeps the table's ModeloSelecao sized to its model: on each model change, the row count of the
 * AbstractTableModel that fired the event goes to definirTamanho. Any other event source or
 * selection model type fails the cast.
 */
package classes;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

final class TableModelChangeListener implements TableModelListener {
	private TabelaBase table;

	TableModelChangeListener(TabelaBase table) { this.table = table; }

	@Override
	public final void tableChanged(TableModelEvent event) {
		AbstractTableModel model = (AbstractTableModel) event.getSource();
		((ModeloSelecao) this.table.getSelectionModel()).definirTamanho(model.getRowCount());
	}
}

package serpro.ppgd.irpf.gui;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * On any model change, resets the selection limit to the model's current row count.
 */
final class TableModelRowListener implements TableModelListener {
	private ComponenteTabela table;

	TableModelRowListener(ComponenteTabela table) {
		this.table = table;
	}

	@Override
	public final void tableChanged(TableModelEvent e) {
		// Assumes the event source is an AbstractTableModel and the table's selection model is a
		// LimitedSelectionModel.
		AbstractTableModel modelo = (AbstractTableModel) e.getSource();

		// Atualiza o número de linhas do modelo de seleção para as novas
		// linhas ficarem selecionáveis
		((LimitedSelectionModel) this.table.getSelectionModel()).setLimit(modelo.getRowCount());
	}

}

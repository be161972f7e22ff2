/*
 * Key handler for a TabelaBase. Every key press turns on surrendersFocusOnKeystroke. F12 also
 * builds a text with the 1-based selected row and, when column tips exist, the tip of the selected
 * column.
 */
package classes;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class TableKeyListener extends KeyAdapter {
	private TabelaBase table;

	TableKeyListener(TabelaBase table) { this.table = table; }

	@Override
	public final void keyPressed(KeyEvent event) {
		this.table.setSurrendersFocusOnKeystroke(true);
		int row = this.table.getSelectedRow();
		int column = this.table.getSelectedColumn();
		// F12 builds a description of the selected cell's position
		if (event.getKeyCode() == KeyEvent.VK_F12) {
			final TabelaBase parent = this.table;
			// For example, selected row 4 gives "Linha 5". With no selection the row is -1, which
			// gives "Linha 0".
			String text = "Linha " + String.valueOf(row + 1);
			if (this.table.columnTips != null) {
				String tip = "".equals(this.table.columnTips[column]) ? "" : this.table.columnTips[column];
				text = text + ". Coluna " + tip;
			}
			if (!"".equals(text)) {
			}
		}
	}
}

package serpro.ppgd.irpf.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class TableLocationKeyAdapter extends KeyAdapter {
	private ComponenteTabela table;

	TableLocationKeyAdapter(ComponenteTabela table) {
		this.table = table;
	}

	@Override
	public final void keyPressed(KeyEvent e) {
		// Os editores recebem o foco ao digitar.
		this.table.setSurrendersFocusOnKeystroke(true);

		// Se o usuário está pressionando a tecla F12 para obter o nome da linha e/ou
		// coluna em foco
		int row = this.table.getSelectedRow();
		int col = this.table.getSelectedColumn();

		if (e.getKeyCode() != KeyEvent.VK_F12)
			return;

		String tip = "";

		// columnTips is indexed by view row. An empty tip falls back to the one-based row number,
		// so row 0 shows "Linha 1".
		if (this.table.columnTips != null)
			tip = "Linha "
					+ ("".equals(this.table.columnTips[row]) ? String.valueOf(row + 1) : this.table.columnTips[row]);
		else
			tip = "Linha " + String.valueOf(row + 1);

		// An empty column name leaves the text ending in ". Coluna ".
		if (this.table.columnNames != null)
			tip += ". Coluna " + ("".equals(this.table.columnNames[col]) ? "" : this.table.columnNames[col]);

		if (!"".equals(tip))
			new MessagePopup(this.table, tip);
	}
}

package serpro.ppgd.irpf.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class TotalizedTableKeyAdapter extends KeyAdapter {
	private TabelaParcelas table;

	TotalizedTableKeyAdapter(TabelaParcelas table) {
		this.table = table;
	}

	@Override
	public final void keyPressed(KeyEvent e) {
		// Os editores recebem o foco ao digitar.
		this.table.setSurrendersFocusOnKeystroke(true);

		// Se o usuário está pressionando a tecla F12 para obter o nome da
		// linha e/ou coluna em foco
		int row = this.table.getSelectedRow();
		int col = this.table.getSelectedColumn();

		if (e.getKeyCode() != KeyEvent.VK_F12)
			return;

		String tip = "";

		// The last view row is always reported as the summary row, whatever its tip; the column
		// name is still appended.
		if (this.table.getSelectedRow() == (this.table.getRowCount() - 1))
			tip = "Linha de sumarização";
		else if (this.table.columnTips != null)
			tip = "Linha " + ("".equals(this.table.columnTips[row]) ? String.valueOf(row + 1) : this.table.columnTips[row]);
		else
			tip = "Linha " + String.valueOf(row + 1);

		if (this.table.columnNames != null)
			tip += ". Coluna " + ("".equals(this.table.columnNames[col]) ? "" : this.table.columnNames[col]);

		if (!"".equals(tip))
			new MessagePopup(this.table, tip);
	}
}

package classes;

import serpro.ppgd.irpf.gui.FiltroTabela;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.negocio.Informacao;

/**
 * A MouseMotionListener interface is used to configure the tooltips of the
 * cells, where it is implemented
 * 
 * 
 */
final class TableTooltipListener extends MouseMotionAdapter {

	/**
	 * Private variable for the context
	 */
	private FiltroTabela table;

	/**
	 * Parameterized constructor
	 * 
	 * @param table
	 */
	TableTooltipListener(FiltroTabela table) {
		this.table = table;
	}

	/**
	 * MouseMotion interface implementation for the tooltip of the cell under
	 * the mouse, except for column 0
	 * 
	 * @param ev
	 */
	@Override
	public final void mouseMoved(MouseEvent ev) {

		// Erases the tooltip
		table.setToolTipText("");

		// Checks on which cell is the mouse
		int currentRow = table.rowAtPoint(new Point(ev.getX(), ev.getY()));
		// Both coordinates come from the same point; -1 for either means the pointer is outside
		// the cells.
		int currentColumn = table.columnAtPoint(new Point(ev.getX(), ev.getY()));

		// Verifies if the mouse is over the valid columns
		if (currentColumn == -1 || currentRow == -1 || currentColumn == 0) {
			// Null, not an empty string, turns the tooltip off entirely for column 0 and outside
			// the cells.
			table.setToolTipText(null);
			return;
		}

		String textoFormatado = "";
		// Obtem o texto conforme o tipo do modelo da tabela
		if (table.getModel() instanceof InformacaoTableModel) {
			InformacaoTableModel tableModel = (InformacaoTableModel) table.getModel();
			Informacao info = tableModel.getInformacao();
			// For this model the text is the same for every cell, since it does not depend on the
			// row or column.
			textoFormatado = (info != null) ? info.formatado() : null;
		} else if (table.getModel() instanceof GridTableModel) {
			GridTableModel tableModel2 = (GridTableModel) table.getModel();
			textoFormatado = tableModel2.getCellText(currentRow, currentColumn);
		}
		if (textoFormatado != null) {
			// The HTML wrapper lets the formatted text carry markup in the tooltip; a null text
			// leaves the tooltip off.
			textoFormatado = "<HTML>" + textoFormatado + "</HTML>";
		}
		table.setToolTipText(textoFormatado);
	}
}

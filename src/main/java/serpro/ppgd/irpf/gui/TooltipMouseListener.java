/*
 * On each mouse move, sets the table's tooltip to the formatted content of the cell under the
 * pointer, in bold and wrapped at 100 characters. The tooltip is cleared when the pointer is
 * outside the rows or columns, or when the cell is null or empty.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.util.UtilitariosString;

final class TooltipMouseListener extends MouseMotionAdapter {
	private ComponenteTabela table;

	TooltipMouseListener(ComponenteTabela table) {
		this.table = table;
	}

	@Override
	public final void mouseMoved(MouseEvent e) {
		String tooltip = null;

		// Reset first, so an early return leaves no tooltip from the previous cell.
		this.table.setToolTipText("");

		Point p = new Point(e.getX(), e.getY());
		int rowIndex = this.table.rowAtPoint(p);

		if (rowIndex == -1)
			return;

		// Encontra a linha correspondente no model se a tabela
		// usa um ordenador de linhas
		TableRowSorter rs = ((TableRowSorter) this.table.getRowSorter());

		// The view row is mapped to the model row because getInformacaoAt indexes the model. The
		// column index is passed unchanged.
		if (rs != null)
			rowIndex = rs.convertRowIndexToModel(rowIndex);

		int colIndex = this.table.columnAtPoint(p);

		if ((colIndex != -1) && (rowIndex != -1)) {
			// Obtem o conteudo da célula, se houver
			Informacao info = ((ModeloTabela) this.table.getModel()).getInformacaoAt(rowIndex, colIndex);

			if (info != null && !info.isVazio()) {
				tooltip = "<HTML><B>" + "<LEFT>" + UtilitariosString.insereQuebraDeLinha(info.formatado(), 100, "<br>")
						+ "</LEFT></B>" + "</HTML>";
			}
		}

		this.table.setToolTipText(tooltip);
	}
}

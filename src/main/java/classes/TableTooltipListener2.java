/*
 * Sets a TabelaBase's tooltip from the Informacao under the mouse. The hovered view row is mapped
 * through the row sorter to a model row and looked up in the ModeloTabela. A non-empty value is
 * shown formatted in bold HTML, wrapped by insereQuebraDeLinha with limit 100 and "<br>" breaks.
 */
package classes;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.util.UtilitariosString;

final class TableTooltipListener2 extends MouseMotionAdapter { private TabelaBase table;

    TableTooltipListener2(TabelaBase table) { this.table = table; }

    @Override
    public final void mouseMoved(MouseEvent event) {
	// The tooltip is cleared first, so a pointer outside every row keeps an empty tip.
	this.table.setToolTipText("");
	int row;
	if ((row = this.table.rowAtPoint(new Point(event.getX(), event.getY()))) != -1) {
	    row = ((TableRowSorter<?>) this.table.getRowSorter()).convertRowIndexToModel(row);
	    int column = this.table.columnAtPoint(new Point(event.getX(), event.getY()));
	    Informacao cellValue;
	    String tooltip = null;
	    // A missing or empty value leaves tooltip null, and passing null to setToolTipText removes
	    // the tooltip entirely.
	    if (column != -1 && row != -1 && (cellValue = ((ModeloTabela)this.table.getModel()).getInformacaoAt(row, column)) != null && !cellValue.isVazio())
		tooltip = "<HTML><B><LEFT>" + UtilitariosString.insereQuebraDeLinha(cellValue.formatado(), 100, "<br>") + "</LEFT></B></HTML>";
	    this.table.setToolTipText(tooltip);
	}
    }
}

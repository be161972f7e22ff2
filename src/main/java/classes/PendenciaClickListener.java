/*
 * Mouse handler for TabelaPendencias. A click while a row is selected fetches that row's Pendencia
 * from the TableModelPendencia and passes it to selecionaPendencia. Leaving the table sets the
 * static hover coordinates, which are shared with PendenciaHoverListener, to -1.
 */
package classes;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import serpro.ppgd.gui.pendencia.TableModelPendencia;
import serpro.ppgd.negocio.Pendencia;

final class PendenciaClickListener extends MouseAdapter { private TabelaPendencias table;

    PendenciaClickListener(TabelaPendencias table) { this.table = table; }

    @Override
    public final void mouseClicked(MouseEvent event) {
	TableModelPendencia tableModel = (TableModelPendencia) this.table.getModel();
	int row;
	// getSelectedRow returns -1 when nothing is selected, so a click on an empty selection does
	// nothing.
	if ((row = this.table.getSelectedRow()) >= 0) {
	    Pendencia pend = tableModel.getPendenciaAt(row);
	    this.table.selecionaPendencia(pend);
	}
    }

    @Override
    public final void mouseExited(MouseEvent event) {
	TabelaPendencias.hoverRow = -1;
	TabelaPendencias.hoverColumn = -1;
    }
}

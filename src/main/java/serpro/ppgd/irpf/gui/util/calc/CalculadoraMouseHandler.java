/*
 * Tracks which component sits under the mouse in the calculator's content pane and stores it in
 * the calculator's shared componenteAtivo field. While the calculator is transporting a value,
 * moving the pointer switches the cursor between the transport cursor and the forbidden cursor,
 * and a click asks the calculator to drop the value.
 */
package serpro.ppgd.irpf.gui.util.calc;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import serpro.ppgd.gui.xbeans.editors.PPGDFormattedTextField;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

final class CalculadoraMouseHandler extends MouseAdapter {
	private CalculadoraComValorInterno calculadora;
	
	CalculadoraMouseHandler(CalculadoraComValorInterno calc) {
		super();
		calculadora = calc;
	}
	
	/**
	 * A click while a value is being transported carries it into the field under the pointer.
	 */
	public final void mouseClicked(MouseEvent e) {
		if (calculadora.isTransportando()) {
			calculadora.transportarValor();
		}
	}

	public final void mouseMoved(MouseEvent e) {
		int x = e.getX();
		int y = e.getY();
		
		// the menu bar sits above the content pane, so its height is discounted
		if (calculadora.menuBar != null) {
			y -= calculadora.menuBar.getHeight();
		}
		
		// The pointer over no child gives null, which fails both instanceof tests below and so
		// shows the forbidden cursor.
		calculadora.componenteAtivo = SwingUtilities.getDeepestComponentAt(calculadora.contentPane, x, y);
		
		if (calculadora.isTransportando()) {
			if (calculadora.componenteAtivo instanceof PPGDFormattedTextField) {
				Informacao informacao = ((PPGDFormattedTextField) calculadora.componenteAtivo).getInformacao();
				// Only an enabled field whose Informacao is an enabled, writable Valor shows the
				// transport cursor; any other text field leaves the cursor as it was.
				if (calculadora.componenteAtivo.isEnabled() && informacao != null && informacao instanceof Valor && informacao.isHabilitado() && !informacao.isReadOnly()) {	
					calculadora.mostrarCursorTransporte();
				}
			} else {
				if (calculadora.componenteAtivo instanceof JTable) {
					// rowAtPoint and columnAtPoint need table-relative coordinates, so the point
					// is converted from the event source; outside any cell they return -1.
					Point p = SwingUtilities.convertPoint((Component)e.getSource(), e.getX(), e.getY(), calculadora.componenteAtivo);
					int row = ((JTable)calculadora.componenteAtivo).rowAtPoint(p);
					int col = ((JTable)calculadora.componenteAtivo).columnAtPoint(p);
				
					if (calculadora.celulaAceitaTransporte(row, col)) {
						calculadora.mostrarCursorTransporte();
					} else {
						calculadora.mostrarCursorProibido();
					}
				
				
				} else {
					calculadora.mostrarCursorProibido();
				}
			}
		}
	}
}

/*
 * Ignores the notification's arguments and schedules an ImpostoPagarQuotasUpdater with
 * SwingUtilities.invokeLater, so the panel is read and changed on the event thread.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.SwingUtilities;

import serpro.ppgd.negocio.Observador;

final class ImpostoPagarQuotasObserver extends Observador {

	PainelImpostoPagar painel;

	
	ImpostoPagarQuotasObserver(PainelImpostoPagar chamador) {
		this.painel = chamador;
	}


	public final void notifica(Object obj, String msg, Object valorAntigo, Object novoValor) {
		SwingUtilities.invokeLater(new ImpostoPagarQuotasUpdater(this));
	}
}

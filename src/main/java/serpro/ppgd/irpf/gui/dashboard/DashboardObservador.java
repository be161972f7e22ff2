/*
 * Observer that, on any notification, has the dashboard recompute its displayed tax, then repaint
 * and revalidate it; all notification arguments are ignored.
 */
package serpro.ppgd.irpf.gui.dashboard;

import serpro.ppgd.negocio.Observador;

final class DashboardObservador extends Observador {
	private PainelDashboard dashboard;

	DashboardObservador(final PainelDashboard dashboard) {
		super();
		this.dashboard = dashboard;
	}

	@Override
	public final void notifica(final Object objetoObservado, final String campoNotificacao, final Object oldValor, final Object newValor) {
		dashboard.atualizaImpostoExibido();
		dashboard.repaint();
		dashboard.revalidate();
	}
}

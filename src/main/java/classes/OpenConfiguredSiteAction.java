/*
 * Opens the address returned by AnoBase.getUrlSite in the browser, showing a warning message if
 * opening throws IOException.
 */
package classes;

import java.awt.event.ActionEvent;
import java.io.IOException;

import serpro.ppgd.irpf.gui.Navegador;

public final class OpenConfiguredSiteAction extends ActionBase {
	private static final long serialVersionUID = 1L;
	
	@Override
	public final void performAction(ActionEvent e) {
		try {
			Navegador.abrirUrl(AnoBase.getUrlSite());
		} catch (IOException e1) {
			Mensagens.exibirAviso("site_receita_inacessivel");
		}
	}
}

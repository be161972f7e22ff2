/*
 * Opens a fixed DTE information page in the system browser through Navegador; an IOException
 * becomes the site-unreachable warning instead of propagating.
 */
package classes;

import java.awt.event.ActionEvent;
import java.io.IOException;

import serpro.ppgd.irpf.gui.Navegador;

public final class OpenDteSiteAction extends ActionBase {
	private static final long serialVersionUID = 1L;

	@Override
	public final void performAction(ActionEvent e) {
		try {
			Navegador.abrirUrl("http://receita.economia.gov.br/acesso-rapido/processos/processo-digital/conheca-as-vantagens-de-aderir-ao-domicilio-tributario-eletronico-dte");
		} catch (IOException e1) {
			Mensagens.exibirAviso("site_receita_inacessivel");
		}
	}
}

/*
 * Opens a fixed history page in the browser through Navegador; an IOException becomes the
 * site-unreachable warning.
 */
package classes;

import java.awt.event.ActionEvent;
import java.io.IOException;

import serpro.ppgd.irpf.gui.Navegador;

public final class OpenReceitaHistoryAction extends ActionBase {
	private static final long serialVersionUID = 1L;

	@Override
	public final void performAction(ActionEvent e) {
		try {
			Navegador.abrirUrl("http://receita.economia.gov.br/sobre/institucional/memoria");
		} catch (IOException e1) {
			Mensagens.exibirAviso("site_receita_inacessivel");
		}
	}
}

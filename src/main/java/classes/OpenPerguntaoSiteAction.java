/*
 * Opens a browser page whose address has ConstantesGlobais.EXERCICIO inserted as a path segment,
 * so the page follows the current exercise; an IOException shows the site-unreachable warning.
 */
package classes;

import java.awt.event.ActionEvent;
import java.io.IOException;

import serpro.ppgd.irpf.gui.Navegador;
import serpro.ppgd.negocio.ConstantesGlobais;

public final class OpenPerguntaoSiteAction extends ActionBase {
	private static final long serialVersionUID = 1L;

	@Override
	public final void performAction(ActionEvent e) {
		try {
			Navegador.abrirUrl(new StringBuilder("http://receita.economia.gov.br/interface/cidadao/irpf/")
				.append(ConstantesGlobais.EXERCICIO).append("/perguntao/").toString());
		} catch (IOException e1) {
			Mensagens.exibirAviso("site_receita_inacessivel");
		}
	}
}

/*
 * Shows the shared PainelNovidades instance in a dialog titled by PainelNovidades.getWindowTitle,
 * passing fixed display arguments to Mensagens.exibirDialogo.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.dialogs.PainelNovidades;

public final class ShowNewsAction extends ActionBase {
	private static final long serialVersionUID = 1L;

	@Override
	public final void performAction(ActionEvent e) {
		PainelNovidades painel = PainelNovidades.getInstance();
		PainelNovidades.getInstance();
		Mensagens.exibirDialogo(painel, true, PainelNovidades.getWindowTitle(), false, 630, 720);
	}
}

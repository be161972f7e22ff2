/*
 * Cancels by reopening the default panel through OpenTabAction, passing the same event on; the
 * action can always execute.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.Constantes;

public final class CancelAction extends ActionBase {
	private static final long serialVersionUID = 1L;

	@Override
	public final void performAction(ActionEvent e) {
		OpenTabAction acao = new OpenTabAction(Constantes.PAINEL_PADRAO);
		acao.actionPerformed(e);
	}
	
	@Override
	public final boolean canExecute() {
		return true;
	}
}

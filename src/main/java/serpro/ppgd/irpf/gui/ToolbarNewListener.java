/*
 * Handler for JIRPFToolbar's new button: between Mensagens.iniciaAcao and finalizaAcao it calls
 * onShow on each registered TableCommands in registration order, and it calls none when the list
 * is null.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import classes.Mensagens;
import classes.TableCommands;

/**
 * Listener de Toolbar
 */
final class ToolbarNewListener implements ActionListener {

	private JIRPFToolbar toolbar;
	
	
	/**
	 * C-tor responsável pela injecao de dependencia.
	 * 
	 * @param toolbar
	 */
	ToolbarNewListener(JIRPFToolbar toolbar) {
		this.toolbar = toolbar;
	}


	@Override
	public final void actionPerformed(ActionEvent e) {
		Mensagens.iniciaAcao();
		if (toolbar.listeners != null) {
			for (TableCommands listener : toolbar.listeners) {
				listener.onShow();
			}
		}
		Mensagens.finalizaAcao();
	}
}

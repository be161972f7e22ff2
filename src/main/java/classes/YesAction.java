/*
 * Swing action labelled "Sim" that closes the dialog holding the component that fired it.
 */
package classes;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Botão "Sim": fecha o diálogo em que está.
 */
public final class YesAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	public YesAction() {
		super("Sim");
	}

	@Override
	protected void performAction(ActionEvent e) {
		// A null event or a source that is not a Component does nothing.
		if (e != null && e.getSource() instanceof Component) {
			Mensagens.fecharDialogo((Component) e.getSource());
		}
	}
}

package serpro.ppgd.irpf.gui;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

/**
 * Fecha o dialogo da arvore quando ele perde o foco
 */

final class TreeDialogFocusListener implements WindowFocusListener {

	private TreeDialogAction opener;

	TreeDialogFocusListener(TreeDialogAction opener) {
		this.opener = opener;
	}

	@Override
	public final void windowGainedFocus(WindowEvent we) {
	}

	@Override
	public final void windowLostFocus(WindowEvent we) {
		// Focusing any other window disposes the dialog, like Escape, without applying a
		// selection.
		opener.panel.dialog.dispose();
	}
}

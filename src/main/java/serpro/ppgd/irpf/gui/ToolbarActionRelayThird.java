package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener that forwards toolbar events to the toolbar through editAction.
 */
final class ToolbarActionRelayThird implements ActionListener {

	private JIRPFToolbarCustom toolbar;

	ToolbarActionRelayThird(JIRPFToolbarCustom jirpfToolbarCustom) {
		this.toolbar = jirpfToolbarCustom;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		JIRPFToolbarCustom.editAction(this.toolbar, e);
	}
}

package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener that forwards toolbar events to the toolbar through deleteAction.
 */
final class ToolbarActionRelayFourth implements ActionListener {

	private JIRPFToolbarCustom toolbar;

	ToolbarActionRelayFourth(JIRPFToolbarCustom jirpfToolbarCustom) {
		this.toolbar = jirpfToolbarCustom;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		JIRPFToolbarCustom.deleteAction(this.toolbar, e);
	}
}

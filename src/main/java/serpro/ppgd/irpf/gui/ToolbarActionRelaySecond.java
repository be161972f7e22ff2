package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener that forwards toolbar events to the toolbar through newAction.
 */
final class ToolbarActionRelaySecond implements ActionListener {

	private JIRPFToolbarCustom toolbar;

	ToolbarActionRelaySecond(JIRPFToolbarCustom toolbar) {
		this.toolbar = toolbar;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		JIRPFToolbarCustom.newAction(this.toolbar, e);
	}
}

package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener that forwards toolbar events to the toolbar through customAction.
 */
final class ToolbarActionRelayFirst implements ActionListener {

	private JIRPFToolbarCustom toolbar;

	ToolbarActionRelayFirst(JIRPFToolbarCustom jirpfToolbarCustom) {
		this.toolbar = jirpfToolbarCustom;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		JIRPFToolbarCustom.customAction(this.toolbar, e);
	}
}

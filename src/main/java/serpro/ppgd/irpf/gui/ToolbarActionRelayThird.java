package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener that forwards toolbar events to the toolbar through access$200.
 */
final class ToolbarActionRelayThird implements ActionListener {

	private JIRPFToolbarCustom toolbar;

	ToolbarActionRelayThird(JIRPFToolbarCustom jirpfToolbarCustom) {
		this.toolbar = jirpfToolbarCustom;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		JIRPFToolbarCustom.access$200(this.toolbar, e);
	}
}

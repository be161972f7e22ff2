package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OuvinteBotaoOkTransferenciaPatrimonial implements ActionListener {
	private PainelEdicaoItemTransferenciaPatrimonial painel;

	OuvinteBotaoOkTransferenciaPatrimonial(PainelEdicaoItemTransferenciaPatrimonial painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		painel.botaoOkActionPerformed(e);
	}
}

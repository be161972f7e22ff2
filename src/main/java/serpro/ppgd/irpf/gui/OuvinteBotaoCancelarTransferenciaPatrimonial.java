package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OuvinteBotaoCancelarTransferenciaPatrimonial implements ActionListener {
	private PainelEdicaoItemTransferenciaPatrimonial painel;

	OuvinteBotaoCancelarTransferenciaPatrimonial(PainelEdicaoItemTransferenciaPatrimonial painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		painel.botaoCancelarActionPerformed(e);
	}
}

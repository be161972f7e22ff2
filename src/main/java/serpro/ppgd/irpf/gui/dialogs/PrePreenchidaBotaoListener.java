package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrePreenchidaBotaoListener implements ActionListener {

	private final PainelCriarNovaDeclaracao painel;

	PrePreenchidaBotaoListener(PainelCriarNovaDeclaracao painel) {
		this.painel = painel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PainelCriarNovaDeclaracao.botaoPrePreenchidaAcionado(painel, e);
	}
}

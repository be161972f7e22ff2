package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EmBrancoBotaoListener implements ActionListener {

	private final PainelCriarNovaDeclaracao painel;

	EmBrancoBotaoListener(PainelCriarNovaDeclaracao painel) {
		this.painel = painel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PainelCriarNovaDeclaracao.botaoEmBrancoAcionado(painel, e);
	}
}

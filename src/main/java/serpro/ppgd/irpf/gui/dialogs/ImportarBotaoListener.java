package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImportarBotaoListener implements ActionListener {

	private final PainelCriarNovaDeclaracao painel;

	ImportarBotaoListener(PainelCriarNovaDeclaracao painel) {
		this.painel = painel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PainelCriarNovaDeclaracao.botaoImportarAcionado(painel, e);
	}
}

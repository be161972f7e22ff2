package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class TipoEspolioListener implements ItemListener {

	private final PainelCriarNovaDeclaracao painel;

	TipoEspolioListener(PainelCriarNovaDeclaracao painel) {
		this.painel = painel;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		PainelCriarNovaDeclaracao.tipoEspolioAlterado(painel, e);
	}
}

package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class TipoAjusteAnualListener implements ItemListener {

	private final PainelCriarNovaDeclaracao painel;

	TipoAjusteAnualListener(PainelCriarNovaDeclaracao painel) {
		this.painel = painel;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		PainelCriarNovaDeclaracao.tipoAjusteAnualAlterado(painel, e);
	}
}

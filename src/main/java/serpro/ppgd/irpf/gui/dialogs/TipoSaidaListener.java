package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class TipoSaidaListener implements ItemListener {

	private final PainelCriarNovaDeclaracao painel;

	TipoSaidaListener(PainelCriarNovaDeclaracao painel) {
		this.painel = painel;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		PainelCriarNovaDeclaracao.tipoSaidaAlterado(painel, e);
	}
}

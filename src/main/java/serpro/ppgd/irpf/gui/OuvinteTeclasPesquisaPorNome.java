package serpro.ppgd.irpf.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Refaz a pesquisa por nome a cada tecla solta no campo de pesquisa.
 */
final class OuvinteTeclasPesquisaPorNome extends KeyAdapter {
	private PainelPesquisaPorNome painel;

	OuvinteTeclasPesquisaPorNome(PainelPesquisaPorNome painel) {
		this.painel = painel;
	}

	@Override
	public final void keyReleased(KeyEvent e) {
		// On key release the field already holds the typed character, so the filter sees it.
		painel.aplicarFiltro();
	}
}

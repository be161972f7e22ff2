package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Button action that cancels the new-declaration panel.
 */
final class EscutaAcaoCriarNova1 implements ActionListener {
	
	private PainelCriarNovaDeclaracao painel;

	EscutaAcaoCriarNova1(PainelCriarNovaDeclaracao painelCriarNovaDeclaracao) {
		painel = painelCriarNovaDeclaracao;
	}

	/**
	 * Implementa o método 'actionPerformed' da interface 'ActionListener'.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		painel.cancelar(e);
	}

}

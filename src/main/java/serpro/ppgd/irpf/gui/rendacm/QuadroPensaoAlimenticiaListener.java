package serpro.ppgd.irpf.gui.rendacm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão dos alimentandos: abre o quadro da pensão alimentícia do rendimento no detalhe.
 */
final class QuadroPensaoAlimenticiaListener implements ActionListener {

	private PainelRendAcmDetalhe painel;

	/**
	 * Keeps the detail panel it was built with, and each click reopens the alimony table for that
	 * panel's income.
	 */
	QuadroPensaoAlimenticiaListener(PainelRendAcmDetalhe painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		painel.abrirQuadroPensaoAlimenticia();
	}
}

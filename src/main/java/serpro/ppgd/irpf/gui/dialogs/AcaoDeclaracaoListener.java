/*
 * Forwards every action event to PainelExcluirDeclaracao's static okButtonActionPerformed, passing
 * along the panel given at construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoDeclaracaoListener implements ActionListener {
	/**
	 * The panel whose OK handler runs on each event.
	 */
	private PainelExcluirDeclaracao painel;

	/**
	 * Construtor da classe.
	 * 
	 * @param dlg PainelExcluirDeclaracao.
	 */
	AcaoDeclaracaoListener(final PainelExcluirDeclaracao dlg) {
		this.painel = dlg;
	}

	@Override
	public final void actionPerformed(final ActionEvent evento) {
		PainelExcluirDeclaracao.okButtonActionPerformed(this.painel, evento);
	}
}

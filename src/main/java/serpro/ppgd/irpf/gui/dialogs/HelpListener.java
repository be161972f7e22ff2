/*
 * Action listener that, on each event, opens the platform help at the help ID registered for the
 * PainelEscolherTipoNovo given at construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

final class HelpListener implements ActionListener {

	private final PainelEscolherTipoNovo painel;

	HelpListener(PainelEscolherTipoNovo painel) {
		this.painel = painel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PlataformaPPGD.getPlataforma().exibeAjuda(PlataformaPPGD.getPlataforma().getHelpID(painel));
	}
}

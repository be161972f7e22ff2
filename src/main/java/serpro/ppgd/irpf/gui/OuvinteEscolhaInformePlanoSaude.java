/*
 * Hands the health-plan report choice action to the static choosePlanoSaude on the import panel,
 * passing the stored panel and the event.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OuvinteEscolhaInformePlanoSaude implements ActionListener {
	private PainelImportarProgramasIRPF painel;
	
	OuvinteEscolhaInformePlanoSaude(PainelImportarProgramasIRPF painel) {
		this.painel = painel;
	}
	@Override
	public final void actionPerformed(ActionEvent e) {
		PainelImportarProgramasIRPF.choosePlanoSaude(painel, e);
	}
}

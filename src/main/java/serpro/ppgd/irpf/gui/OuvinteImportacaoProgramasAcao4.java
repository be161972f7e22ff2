package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes one import button's action to its handler on the panel.
 */
final class OuvinteImportacaoProgramasAcao4 implements ActionListener {
	private PainelImportarProgramasIRPF painel;
	
	OuvinteImportacaoProgramasAcao4(PainelImportarProgramasIRPF painel) {
		this.painel = painel;
	}
	@Override
	public final void actionPerformed(ActionEvent e) {
		PainelImportarProgramasIRPF.importPrograms(painel, e);
	}	
}

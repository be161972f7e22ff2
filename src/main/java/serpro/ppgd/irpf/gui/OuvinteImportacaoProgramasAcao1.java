package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the check-pending-items button to the import panel.
 */
final class OuvinteImportacaoProgramasAcao1 implements ActionListener {
	private PainelImportarProgramasIRPF painel;
	
	OuvinteImportacaoProgramasAcao1(PainelImportarProgramasIRPF painel) {
		this.painel = painel;
	}
	@Override
	public final void actionPerformed(ActionEvent e) {
		painel.btnVerificarPendenciasActionPerformed(e);
	}	
}

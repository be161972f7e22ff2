/*
 * Starts the income-report import by calling the static importInformeRendimentos on the import
 * panel with the stored panel and the event.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OuvinteImportacaoInformeRendimentos implements ActionListener {
	private PainelImportarProgramasIRPF painel;
	
	OuvinteImportacaoInformeRendimentos(PainelImportarProgramasIRPF painel) {
		this.painel = painel;
	}
	@Override
	public final void actionPerformed(ActionEvent e) {
		PainelImportarProgramasIRPF.importInformeRendimentos(painel, e);
	}
}

package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the carnê-leão file button to its handler on the import panel.
 */
final class OuvinteEscolhaArquivosCarneLeao implements ActionListener {
	private PainelImportarProgramasIRPF painel;
	
	OuvinteEscolhaArquivosCarneLeao(PainelImportarProgramasIRPF painel) {
		this.painel = painel;
	}
	/**
	 * Passes the event unchanged to the static carnê-leão handler, together with the panel given
	 * at construction.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		PainelImportarProgramasIRPF.chooseCarneLeaoFiles(painel, e);
	}	
}

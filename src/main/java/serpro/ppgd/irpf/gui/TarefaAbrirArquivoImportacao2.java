/*
 * Runs the stored file chooser's open dialog as a Tarefa over the platform's main window, and
 * returns the dialog result from run.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.gui.filechooser.FileChooser;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;

final class TarefaAbrirArquivoImportacao2 extends Tarefa {
	private final FileChooser seletor;
	
	TarefaAbrirArquivoImportacao2(PainelImportarProgramasIRPF painelImportarProgramasIRPF, FileChooser seletor) {
		this.seletor = seletor;
	}

	public final Object run() {
		return seletor.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal());
	}
}

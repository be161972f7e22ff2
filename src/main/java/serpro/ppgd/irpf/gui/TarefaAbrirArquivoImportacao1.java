/*
 * Runs a file chooser's open dialog as a Tarefa. The dialog is parented to the platform's main
 * window, and run returns its result as an Object.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.gui.filechooser.FileChooser;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;

final class TarefaAbrirArquivoImportacao1 extends Tarefa {
	private final FileChooser seletor;
	
	TarefaAbrirArquivoImportacao1(PainelImportarProgramasIRPF painelImportarProgramasIRPF, FileChooser seletor) {
		this.seletor = seletor;
	}

	public final Object run() {
		return seletor.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal());
	}
}

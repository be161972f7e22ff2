/*
 * Wraps a file chooser's open dialog in a Tarefa, parented to the platform's main window, and
 * returns the value of showOpenDialog as the task's result.
 */
package classes;

import serpro.ppgd.gui.filechooser.FileChooser;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;

final class FileOpenDialogTask extends Tarefa {
	private final FileChooser fileChooser;

	FileOpenDialogTask(final AcaoIncluirBemMovel outer, final FileChooser fileChooser) {
		this.fileChooser = fileChooser;
	}

	@Override
	public final Object run() {
		return this.fileChooser.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal());
	}
}

/*
 * Asks the user for a target directory and, on approval, writes the panel's selected transmitted
 * copies there through TransmittedCopyWriter. The chooser allows a single directory only and turns
 * off the all-files filter. Any response other than APPROVE_OPTION ends the task without writing
 * anything, and run returns null in every case.
 */
package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.gui.filechooser.FileChooser;
import serpro.ppgd.gui.filechooser.FileChooserFactory;
import serpro.ppgd.gui.filechooser.FileChooserResponse;
import serpro.ppgd.gui.filechooser.FileChooserSelectionMode;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;

final class CopiaSegurancaTask extends Tarefa {

	private PainelGravarCopiaDeclaracaoTransmitida painel;


	CopiaSegurancaTask(PainelGravarCopiaDeclaracaoTransmitida p) {
		this.painel = p;
	}


	public final Object run() {
		FileChooser chooser = FileChooserFactory.getInstance().createFileChooser();
		chooser.setDialogTitle("Gravação de Cópia de Segurança");
		chooser.setApproveButtonText("Salvar");
		chooser.setApproveButtonToolTipText("Gravar Cópia de Segurança");
		chooser.setMultiSelectionEnabled(false);
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setFileSelectionMode(FileChooserSelectionMode.DIRECTORIES_ONLY);

		FileChooserResponse resposta = chooser.showSaveDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal());

		if (resposta == FileChooserResponse.APPROVE_OPTION) {
			TransmittedCopyWriter writer = new TransmittedCopyWriter(this.painel, chooser.getSelectedFile());
			writer.saveSelectedCopies();
		}

		return null;
	}
}

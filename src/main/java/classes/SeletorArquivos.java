package classes;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Escolha de um ou mais arquivos de declaração (.DEC) do exercício anterior para importar.
 */
public final class SeletorArquivos {

	public SeletorArquivos() {
	}

	/**
	 * @return os arquivos escolhidos, ou null se o usuário cancelar.
	 */
	public File[] selecionarArquivos() {
		// Opens in the folder of saved declarations.
		JFileChooser seletor = new JFileChooser(UtilitariosArquivo.getPathGravadas());
		seletor.setDialogTitle("Declarações de " + ConstantesGlobais.EXERCICIO_ANTERIOR);
		seletor.setMultiSelectionEnabled(true);
		seletor.setFileSelectionMode(JFileChooser.FILES_ONLY);
		seletor.setFileFilter(new FileNameExtensionFilter("Declarações (*.DEC)", "DEC", "dec"));
		if (seletor.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		File[] arquivos = seletor.getSelectedFiles();
		// An approved dialog with nothing selected returns null, like a cancel, so callers need
		// only a null check.
		return arquivos.length == 0 ? null : arquivos;
	}
}

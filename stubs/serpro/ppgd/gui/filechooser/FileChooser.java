// Stand-in for the outside PPGD framework: file chooser around javax.swing.JFileChooser.
package serpro.ppgd.gui.filechooser;

import java.awt.Component;
import java.io.File;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

public class FileChooser {

	private final JFileChooser seletor = new JFileChooser();

	public void setDialogTitle(String titulo) {
		seletor.setDialogTitle(titulo);
	}

	public void setApproveButtonText(String texto) {
		seletor.setApproveButtonText(texto);
	}

	public void setApproveButtonToolTipText(String texto) {
		seletor.setApproveButtonToolTipText(texto);
	}

	public void setMultiSelectionEnabled(boolean multipla) {
		seletor.setMultiSelectionEnabled(multipla);
	}

	public void setAcceptAllFileFilterUsed(boolean usa) {
		seletor.setAcceptAllFileFilterUsed(usa);
	}

	public void setCurrentDirectory(File diretorio) {
		seletor.setCurrentDirectory(diretorio);
	}

	public void setFileSelectionMode(FileChooserSelectionMode modo) {
		switch (modo) {
		case DIRECTORIES_ONLY:
			seletor.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			break;
		case FILES_AND_DIRECTORIES:
			seletor.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
			break;
		default:
			seletor.setFileSelectionMode(JFileChooser.FILES_ONLY);
		}
	}

	public void setFileFilter(FileFilter filtro) {
		seletor.setFileFilter(adapta(filtro));
	}

	public void addChoosableFileFilter(FileFilter filtro) {
		seletor.addChoosableFileFilter(adapta(filtro));
	}

	public FileChooserResponse showOpenDialog(final Component pai) {
		return exibe(pai, false);
	}

	public FileChooserResponse showSaveDialog(final Component pai) {
		return exibe(pai, true);
	}

	public File getSelectedFile() {
		File arquivo = seletor.getSelectedFile();
		if (arquivo == null && seletor.isMultiSelectionEnabled()) {
			File[] arquivos = seletor.getSelectedFiles();
			if (arquivos.length > 0) {
				arquivo = arquivos[0];
			}
		}
		return arquivo;
	}

	public File[] getSelectedFiles() {
		if (seletor.isMultiSelectionEnabled()) {
			return seletor.getSelectedFiles();
		}
		File arquivo = seletor.getSelectedFile();
		return arquivo == null ? new File[0] : new File[] { arquivo };
	}

	private FileChooserResponse exibe(final Component pai, final boolean gravar) {
		final int[] resposta = new int[] { JFileChooser.ERROR_OPTION };
		Runnable abre = new Runnable() {
			@Override
			public void run() {
				resposta[0] = gravar ? seletor.showSaveDialog(pai) : seletor.showOpenDialog(pai);
			}
		};
		if (SwingUtilities.isEventDispatchThread()) {
			abre.run();
		} else {
			try {
				SwingUtilities.invokeAndWait(abre);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return FileChooserResponse.ERROR_OPTION;
			} catch (InvocationTargetException e) {
				return FileChooserResponse.ERROR_OPTION;
			}
		}
		switch (resposta[0]) {
		case JFileChooser.APPROVE_OPTION:
			return FileChooserResponse.APPROVE_OPTION;
		case JFileChooser.CANCEL_OPTION:
			return FileChooserResponse.CANCEL_OPTION;
		default:
			return FileChooserResponse.ERROR_OPTION;
		}
	}

	private static javax.swing.filechooser.FileFilter adapta(final FileFilter filtro) {
		return new javax.swing.filechooser.FileFilter() {
			@Override
			public boolean accept(File arquivo) {
				return filtro.accept(arquivo);
			}

			@Override
			public String getDescription() {
				return filtro.getDescription();
			}
		};
	}
}

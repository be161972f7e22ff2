/*
 * Keeps directories visible so the user can navigate, and accepts other files only when
 * ControleModoImpressao.isArquivoGcap approves them. The description is "Arquivos GCAP " followed
 * by ANO_BASE.
 */
package classes;

import java.io.File;

import serpro.ppgd.gui.filechooser.FileFilter;
import serpro.ppgd.negocio.ConstantesGlobais;

final class GcapFileFilter implements FileFilter {
	public final boolean accept(final File f) {
		return f.isDirectory() ? true : ControleModoImpressao.isArquivoGcap(f);
	}

	public final String getDescription() {
		final StringBuilder descricao = new StringBuilder("Arquivos GCAP ");
		descricao.append(ConstantesGlobais.ANO_BASE);
		return descricao.toString();
	}
}

/*
 * Accepts a file only when its name matches FileNamePatterns.PADRAO_NOME_ARQUIVO. The directory
 * argument and the constructor's panel argument are both ignored.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.FileNamePatterns;

import java.io.File;
import java.io.FilenameFilter;

import serpro.ppgd.negocio.util.Validador;

final class CopiaDeclaracaoSecondFilenameFilter implements FilenameFilter {

	CopiaDeclaracaoSecondFilenameFilter(PainelGravarCopiaDeclaracaoTransmitida painel) {

	}


	public final boolean accept(File diretorio, String name) {
		return Validador.validarString(name, FileNamePatterns.PADRAO_NOME_ARQUIVO);
	}
}

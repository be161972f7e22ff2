package serpro.ppgd.irpf.gui.dialogs;

import classes.FileNamePatterns;

import java.io.File;
import java.io.FilenameFilter;

import serpro.ppgd.negocio.util.Validador;

final class CopiaDeclaracaoFilenameFilter implements FilenameFilter {

	CopiaDeclaracaoFilenameFilter(PainelGravarCopiaDeclaracaoTransmitida painel) {

	}


	/**
	 * The decision rests on the name alone. The second pattern admits REC or rec, but no mixed
	 * casing such as Rec.
	 */
	public final boolean accept(File dir, String name) {
		// Aceita nomes no padrão de recibo ou nomes de 8 dígitos com extensão REC
		boolean resultado = Validador.validarString(name, FileNamePatterns.PADRAO_NOME_RECIBO) ||
			Validador.validarString(name, "\\d{8}.(REC|rec)");
		return resultado;
	}


}

/*
 * Accepts a file name only when Validador.validarString matches it against
 * FileNamePatterns.PADRAO_NOME_ARQUIVO; the directory argument plays no part in the decision.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.FileNamePatterns;

import java.io.File;
import java.io.FilenameFilter;

import serpro.ppgd.negocio.util.Validador;

final class ImprimirReciboPatternFilter
implements FilenameFilter {
    ImprimirReciboPatternFilter(PainelImprimirRecibo painelImprimirRecibo) {
    }

    @Override
    public final boolean accept(File file, String nome) {
        return Validador.validarString(nome, FileNamePatterns.PADRAO_NOME_ARQUIVO);
    }
}

/*
 * Accepts a file name when it matches FileNamePatterns.PADRAO_NOME_RECIBO or the regex of eight
 * digits, any single character, then REC or rec; the directory argument is ignored.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.FileNamePatterns;

import java.io.File;
import java.io.FilenameFilter;

import serpro.ppgd.negocio.util.Validador;

final class ImprimirReciboNameFilter
implements FilenameFilter {
    ImprimirReciboNameFilter(PainelImprimirRecibo painelImprimirRecibo) {
    }

    @Override
    public final boolean accept(File file, String nome) {
        return Validador.validarString(nome, FileNamePatterns.PADRAO_NOME_RECIBO) || Validador.validarString(nome, "\\d{8}.(REC|rec)");
    }
}

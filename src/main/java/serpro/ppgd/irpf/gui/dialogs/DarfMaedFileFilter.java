/*
 * Accepts a file name when it matches either the full pattern from FileNamePatterns or the second
 * pattern below; neither the directory nor the panel argument is consulted.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.FileNamePatterns;

import java.io.File;
import java.io.FilenameFilter;

import serpro.ppgd.negocio.util.Validador;

/*package*/final class DarfMaedFileFilter implements FilenameFilter {

    /*package*/DarfMaedFileFilter(PainelImprimirDARFMaed panel) {
    }

    public final boolean accept(File dir, String nome) {
        // The second pattern takes eight digits, then any single character, then REC or rec.
        boolean ok = Validador.validarString(nome, FileNamePatterns.PADRAO_COMPLETO)|| Validador.validarString(nome, "\\d{8}.(REC|rec)");
        return ok;
    }
    
}

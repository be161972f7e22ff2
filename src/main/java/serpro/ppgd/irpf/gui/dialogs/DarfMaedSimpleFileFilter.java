/*
 * Accepts a file name only when it matches FileNamePatterns.PADRAO_SIMPLES; the directory and the
 * panel given to the constructor are not consulted.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.FileNamePatterns;

import java.io.File;
import java.io.FilenameFilter;

import serpro.ppgd.negocio.util.Validador;

/*package*/final class DarfMaedSimpleFileFilter implements FilenameFilter{

    /*package*/DarfMaedSimpleFileFilter(PainelImprimirDARFMaed panel) {
    }

    public final boolean accept(File dir, String nome) {
        boolean ok = Validador.validarString(nome, FileNamePatterns.PADRAO_SIMPLES);
        return ok;
    }

}

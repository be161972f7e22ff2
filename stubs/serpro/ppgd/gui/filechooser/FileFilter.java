// Stand-in for the outside PPGD framework: file filter of a file chooser.
package serpro.ppgd.gui.filechooser;

import java.io.File;

public interface FileFilter {

	boolean accept(File arquivo);

	String getDescription();
}

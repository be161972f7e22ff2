// Stand-in for the outside PPGD framework: creates the program's file choosers.
package serpro.ppgd.gui.filechooser;

public final class FileChooserFactory {

	private static final FileChooserFactory INSTANCIA = new FileChooserFactory();

	private FileChooserFactory() {
	}

	public static FileChooserFactory getInstance() {
		return INSTANCIA;
	}

	public FileChooser createFileChooser() {
		return new FileChooser();
	}
}

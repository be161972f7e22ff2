// Stand-in for the outside PPGD framework: what a file chooser lets the user pick.
package serpro.ppgd.gui.filechooser;

public enum FileChooserSelectionMode {
	FILES_ONLY, DIRECTORIES_ONLY, FILES_AND_DIRECTORIES
}

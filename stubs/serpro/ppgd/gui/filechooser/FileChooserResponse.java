// Stand-in for the outside PPGD framework: answer of a file chooser dialog.
package serpro.ppgd.gui.filechooser;

public enum FileChooserResponse {
	APPROVE_OPTION, CANCEL_OPTION, ERROR_OPTION
}

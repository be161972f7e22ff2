/*
 * Declares a JPanel subclass that adds nothing beyond a serialization version number.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.JPanel;

public class PainelEscolherTipo extends JPanel {

	private static final long serialVersionUID = 1L;
}

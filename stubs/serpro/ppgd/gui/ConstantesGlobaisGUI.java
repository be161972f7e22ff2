// Stand-in for the outside PPGD framework: colours shared by the forms.
package serpro.ppgd.gui;

import java.awt.Color;

public final class ConstantesGlobaisGUI {

	public static final Color COR_AZUL_ESCURO = new Color(0, 74, 106);

	private ConstantesGlobaisGUI() {
	}
}

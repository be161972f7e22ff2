// Stand-in for the outside PPGD framework: small font helpers for labels and fields.
package serpro.ppgd.gui;

import java.awt.Font;

import javax.swing.JComponent;

public final class UtilitariosGUI {

	private UtilitariosGUI() {
	}

	public static void aumentaFonte(JComponent componente, int incremento) {
		Font fonte = componente.getFont();
		componente.setFont(fonte.deriveFont(fonte.getSize2D() + incremento));
	}

	public static void estiloFonte(JComponent componente, int estilo) {
		componente.setFont(componente.getFont().deriveFont(estilo));
	}
}

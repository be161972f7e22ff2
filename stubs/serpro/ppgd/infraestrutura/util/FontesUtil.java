// Stand-in for the outside PPGD framework: fonts and text colour shared by the forms.
package serpro.ppgd.infraestrutura.util;

import java.awt.Color;
import java.awt.Font;

public final class FontesUtil {

	private static final String FAMILIA = Font.DIALOG;

	public static final Font FONTE_NORMAL = new Font(FAMILIA, Font.PLAIN, 12);
	public static final Font FONTE_MAIOR = new Font(FAMILIA, Font.PLAIN, 14);
	public static final Font FONTE_MENOR = new Font(FAMILIA, Font.PLAIN, 11);
	public static final Font FONTE_XMENOR_MEDIUM = new Font(FAMILIA, Font.PLAIN, 10);
	public static final Font FONTE_MENOR_NEGRITO = new Font(FAMILIA, Font.BOLD, 11);
	public static final Font FONTE_TITULO_MENOR = new Font(FAMILIA, Font.BOLD, 12);
	public static final Font FONTE_TITULO_NORMAL = new Font(FAMILIA, Font.BOLD, 13);
	public static final Font FONTE_TITULO_MAIOR = new Font(FAMILIA, Font.BOLD, 15);
	public static final Font FONTE_TITULO_XMAIOR = new Font(FAMILIA, Font.BOLD, 18);
	public static final Font FONTE_TITULO_SPLASH = new Font(FAMILIA, Font.BOLD, 20);

	public static final Color COR_TEXTO_NORMAL = new Color(24, 24, 24);

	private FontesUtil() {
	}
}

package serpro.ppgd.irpf.gui.componente;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import serpro.ppgd.infraestrutura.util.FontesUtil;

/**
 * Rótulo de várias linhas para o texto de uma pergunta.
 */
public class RotuloTexto extends JLabel {

	private static final long serialVersionUID = 1L;

	public RotuloTexto() {
		super();
		setVerticalAlignment(SwingConstants.TOP);
		setFont(FontesUtil.FONTE_NORMAL);
		setForeground(FontesUtil.COR_TEXTO_NORMAL);
	}

	/**
	 * O componente associado é descrito por este rótulo e recebe o seu texto como nome acessível.
	 */
	public void setComponenteAssociado(JComponent componente) {
		// This fails with a NullPointerException if componente is null.
		setLabelFor(componente);
		// The text is copied now, so a later setText does not change the accessible name. Set the
		// text before calling this.
		componente.getAccessibleContext().setAccessibleName(getText());
	}
}

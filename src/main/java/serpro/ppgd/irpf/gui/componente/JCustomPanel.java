/*
 * A white panel whose border is a 1-pixel rounded line in light grey-blue, with 5 pixels of empty
 * padding inside it.
 */
package serpro.ppgd.irpf.gui.componente;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * Painel branco com borda arredondada.
 */
public class JCustomPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	public JCustomPanel() {
		super();
		setBackground(Color.WHITE);
		setBorder(BorderFactory.createCompoundBorder(new LineBorder(new Color(200, 215, 225), 1, true),
				BorderFactory.createEmptyBorder(5, 5, 5, 5)));
	}
}

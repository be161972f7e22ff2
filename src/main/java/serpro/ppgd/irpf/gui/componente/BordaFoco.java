/*
 * Draws a dashed rectangle of one colour and thickness as a Swing border, with optionally rounded
 * corners. Its insets reserve that thickness on every side so the component's content never covers
 * the line.
 */
package serpro.ppgd.irpf.gui.componente;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * Borda tracejada que indica o componente com o foco.
 */
public class BordaFoco extends AbstractBorder {

	private static final long serialVersionUID = 1L;

	private final Color cor;
	private final int espessura;
	private final int espaco;
	private final int arco;

	public BordaFoco(Color cor, int espessura, int espaco, int arco) {
		this.cor = cor;
		this.espessura = espessura;
		this.espaco = espaco;
		this.arco = arco;
	}

	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setColor(cor);
		// Each dash is twice the thickness and each gap is espaco pixels, so thickness 2 with
		// espaco 3 gives 4-pixel dashes.
		g2.setStroke(new BasicStroke(espessura, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f,
				new float[] { espessura * 2f, espaco }, 0f));
		// The stroke is centred on the path, so the half-thickness offset keeps it inside the
		// bounds: thickness 2 draws from x+1 with width-2.
		int meio = espessura / 2;
		g2.drawRoundRect(x + meio, y + meio, width - espessura, height - espessura, arco, arco);
		g2.dispose();
	}

	@Override
	public Insets getBorderInsets(Component c) {
		return new Insets(espessura, espessura, espessura, espessura);
	}

	@Override
	public Insets getBorderInsets(Component c, Insets insets) {
		insets.top = insets.left = insets.bottom = insets.right = espessura;
		return insets;
	}
}

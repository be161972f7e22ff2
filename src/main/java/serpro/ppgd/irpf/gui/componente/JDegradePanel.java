/*
 * Fills the whole panel with a linear gradient between two colours. Both colours default to white,
 * so the panel looks plain until they are set. Each setter calls repaint, so the panel picks up a
 * change right away.
 */
package serpro.ppgd.irpf.gui.componente;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JPanel;

/**
 * Painel com fundo em degradê entre duas cores. Sem pontos definidos, o degradê é vertical, do
 * topo à base do painel.
 */
public class JDegradePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private Color corInicial = Color.WHITE;
	private Color corFinal = Color.WHITE;
	private Point pontoInicial;
	private Point pontoFinal;

	public JDegradePanel() {
		super();
	}

	public void setCorInicial(Color corInicial) {
		this.corInicial = corInicial;
		repaint();
	}

	public void setCorFinal(Color corFinal) {
		this.corFinal = corFinal;
		repaint();
	}

	public void setPontoInicial(Point pontoInicial) {
		this.pontoInicial = pontoInicial;
		repaint();
	}

	public void setPontoFinal(Point pontoFinal) {
		this.pontoFinal = pontoFinal;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		// Without set points the gradient runs from the top-left corner to (0, height), which
		// makes it vertical. With a height of 100, row 50 gets an even blend of the two colours.
		Point inicio = pontoInicial != null ? pontoInicial : new Point(0, 0);
		Point fim = pontoFinal != null ? pontoFinal : new Point(0, getHeight());
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setPaint(new GradientPaint(inicio, corInicial, fim, corFinal));
		// super.paintComponent is not called because this fill covers the whole panel.
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.dispose();
	}
}

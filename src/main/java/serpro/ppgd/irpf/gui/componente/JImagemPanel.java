/*
 * Paints an image stretched to the panel's current width and height. setImage is an alias of
 * setImagem, and both repaint the panel.
 */
package serpro.ppgd.irpf.gui.componente;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Painel que desenha uma imagem ajustada ao seu tamanho.
 */
public class JImagemPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private Image imagem;

	public JImagemPanel() {
		super();
	}

	public JImagemPanel(Image imagem) {
		this();
		setImagem(imagem);
	}

	public Image getImagem() {
		return imagem;
	}

	public void setImagem(Image imagem) {
		this.imagem = imagem;
		repaint();
	}

	public void setImage(Image imagem) {
		setImagem(imagem);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (imagem != null) {
			// The aspect ratio is not kept. Passing this as the observer repaints the panel while
			// an image is still loading.
			g.drawImage(imagem, 0, 0, getWidth(), getHeight(), this);
		}
	}
}

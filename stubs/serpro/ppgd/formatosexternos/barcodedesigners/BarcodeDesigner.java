// Stand-in for the outside PPGD framework: draws the Interleaved 2 of 5 bar code of a payment slip.
package serpro.ppgd.formatosexternos.barcodedesigners;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import com.google.zxing.oned.ITFWriter;

public class BarcodeDesigner {

	/** Width in pixels of a narrow bar when no image width is asked for. */
	public static final int LARGURA_MODULO = 2;
	/** Bar height in pixels when none is asked for. */
	public static final int ALTURA_PADRAO = 50;

	private boolean habilitado;
	private String codigo = "";

	public void setEnabled(boolean habilitado) {
		this.habilitado = habilitado;
	}

	/**
	 * Digits to encode; other characters are dropped and an odd count gets a leading zero, as
	 * Interleaved 2 of 5 encodes digit pairs.
	 */
	public void setCode(String digitos) {
		String apenasDigitos = digitos == null ? "" : digitos.replaceAll("\\D", "");
		if (apenasDigitos.length() % 2 != 0) {
			apenasDigitos = "0" + apenasDigitos;
		}
		this.codigo = apenasDigitos;
	}

	public String getCode() {
		return codigo;
	}

	public Imagem getImage() {
		return new Imagem(habilitado && !codigo.isEmpty() ? new ITFWriter().encode(codigo) : new boolean[0]);
	}

	/**
	 * The bar pattern of the code, ready to be written as a picture.
	 */
	public static final class Imagem {

		private final boolean[] modulos;

		Imagem(boolean[] modulos) {
			this.modulos = modulos;
		}

		/**
		 * Writes the bar code as a JPEG file. A width of 0 gives LARGURA_MODULO pixels per
		 * module; a height of 0 takes alturaBarras (ALTURA_PADRAO when that is 0 too).
		 */
		public void save(String caminho, int largura, int altura, int alturaBarras) {
			int total = Math.max(modulos.length, 1);
			int larguraImagem = largura > 0 ? largura : total * LARGURA_MODULO;
			int alturaImagem = altura > 0 ? altura : (alturaBarras > 0 ? alturaBarras : ALTURA_PADRAO);
			BufferedImage imagem = new BufferedImage(larguraImagem, alturaImagem, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = imagem.createGraphics();
			try {
				g.setColor(Color.WHITE);
				g.fillRect(0, 0, larguraImagem, alturaImagem);
				g.setColor(Color.BLACK);
				for (int i = 0; i < modulos.length; i++) {
					if (modulos[i]) {
						int x0 = (int) ((long) i * larguraImagem / total);
						int x1 = (int) ((long) (i + 1) * larguraImagem / total);
						g.fillRect(x0, 0, Math.max(x1 - x0, 1), alturaImagem);
					}
				}
			} finally {
				g.dispose();
			}
			try {
				File arquivo = new File(caminho);
				if (arquivo.getParentFile() != null) {
					arquivo.getParentFile().mkdirs();
				}
				if (!ImageIO.write(imagem, "jpg", arquivo)) {
					throw new IOException("Formato JPEG indisponível");
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}

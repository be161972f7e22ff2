// Stand-in for the outside PPGD framework: edit field with an input mask (javax.swing.text.MaskFormatter syntax).
package serpro.ppgd.gui.xbeans;

import java.text.ParseException;

import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import serpro.ppgd.gui.xbeans.editors.PPGDFormattedTextField;

public class JEditMascara extends JEditCampo {

	private static final long serialVersionUID = 1L;

	private static final String CARACTERES_DE_MASCARA = "#ULA?*H";
	private static final char MARCADOR = ' ';

	private final PPGDFormattedTextField campo = new PPGDFormattedTextField();
	private final DocumentoCampo documento = new DocumentoCampo();
	private String mascara;
	private String caracteresValidos;
	private String caracteresInvalidos;

	public JEditMascara() {
		campo.setDocument(documento);
		instalaEditor(campo, campo, campo);
	}

	protected JEditMascara(String mascara, String caracteresValidos) {
		this();
		this.caracteresValidos = caracteresValidos;
		setMascara(mascara);
	}

	protected DocumentoCampo getDocumento() {
		return documento;
	}

	public String getMascara() {
		return mascara;
	}

	public void setMascara(String novaMascara) {
		String atual = getConteudo();
		this.mascara = novaMascara;
		instalaFormatador(atual);
	}

	public void setCaracteresValidos(String validos) {
		String atual = getConteudo();
		this.caracteresValidos = validos;
		instalaFormatador(atual);
	}

	public void setCaracteresInvalidos(String invalidos) {
		String atual = getConteudo();
		this.caracteresInvalidos = invalidos;
		instalaFormatador(atual);
	}

	private void instalaFormatador(String conteudoAtual) {
		if (mascara == null) {
			campo.setFormatterFactory(null);
		} else {
			MaskFormatter formatador;
			try {
				formatador = new MaskFormatter(mascara);
			} catch (ParseException e) {
				throw new IllegalArgumentException("Máscara inválida: " + mascara, e);
			}
			formatador.setPlaceholderCharacter(MARCADOR);
			formatador.setValueContainsLiteralCharacters(false);
			if (caracteresValidos != null) {
				formatador.setValidCharacters(caracteresValidos);
			}
			if (caracteresInvalidos != null) {
				formatador.setInvalidCharacters(caracteresInvalidos);
			}
			formatador.setCommitsOnValidEdit(false);
			campo.setFormatterFactory(new DefaultFormatterFactory(formatador));
		}
		if (informacao != null) {
			atualizaTela();
		} else {
			exibeTexto(conteudoAtual);
		}
	}

	@Override
	protected String textoExibicao() {
		return informacao.naoFormatado();
	}

	@Override
	protected void exibeTexto(String texto) {
		if (mascara == null) {
			super.exibeTexto(texto);
			return;
		}
		String valor = aceitos(texto.trim());
		campo.setValue(valor.isEmpty() ? null : valor);
	}

	/** Keeps only the characters the mask accepts, up to the mask's length. */
	private String aceitos(String texto) {
		int posicoes = 0;
		for (int i = 0; i < mascara.length(); i++) {
			char m = mascara.charAt(i);
			if (m == '\'') {
				i++;
			} else if (CARACTERES_DE_MASCARA.indexOf(m) >= 0) {
				posicoes++;
			}
		}
		StringBuilder sb = new StringBuilder();
		for (char c : texto.toCharArray()) {
			if (sb.length() == posicoes) {
				break;
			}
			boolean valido = (caracteresValidos == null || caracteresValidos.indexOf(c) >= 0)
					&& (caracteresInvalidos == null || caracteresInvalidos.indexOf(c) < 0);
			if (valido) {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/** Text typed, without the literal characters of the mask (placeholders kept as spaces). */
	@Override
	public String getConteudo() {
		String texto = campo.getText();
		if (mascara == null) {
			return texto;
		}
		StringBuilder sb = new StringBuilder();
		int t = 0;
		for (int i = 0; i < mascara.length() && t < texto.length(); i++, t++) {
			char m = mascara.charAt(i);
			if (m == '\'') {
				i++;
			} else if (CARACTERES_DE_MASCARA.indexOf(m) >= 0) {
				sb.append(texto.charAt(t));
			}
		}
		return sb.toString();
	}

	@Override
	protected void implementaSetarCampo() {
		informacao.setConteudo(getConteudo().trim());
	}
}

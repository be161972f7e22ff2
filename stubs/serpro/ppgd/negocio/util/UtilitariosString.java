// Stand-in for the outside PPGD framework: text helpers (line wrapping, masks, accents).
package serpro.ppgd.negocio.util;

import java.text.Normalizer;

public final class UtilitariosString {

	private UtilitariosString() {
	}

	/** Wraps the text at word boundaries so no line passes largura characters, joining lines with quebra. */
	public static String insereQuebraDeLinha(String texto, int largura, String quebra) {
		if (texto == null || largura <= 0 || texto.length() <= largura) {
			return texto;
		}
		StringBuilder resultado = new StringBuilder();
		StringBuilder linha = new StringBuilder();
		for (String palavra : texto.split(" ", -1)) {
			while (palavra.length() > largura) {
				if (linha.length() > 0) {
					resultado.append(linha).append(quebra);
					linha.setLength(0);
				}
				resultado.append(palavra, 0, largura).append(quebra);
				palavra = palavra.substring(largura);
			}
			if (linha.length() > 0 && linha.length() + 1 + palavra.length() > largura) {
				resultado.append(linha).append(quebra);
				linha.setLength(0);
			} else if (linha.length() > 0) {
				linha.append(' ');
			}
			linha.append(palavra);
		}
		return resultado.append(linha).toString();
	}

	public static String strToHtml(String texto) {
		if (texto == null) {
			return null;
		}
		return "<html>" + texto.replace("\r\n", "<br>").replace("\n", "<br>") + "</html>";
	}

	/** Puts a dot after every n characters ("123456", 2 gives "12.34.56"). */
	public static String formataComPontos(String texto, int n) {
		if (texto == null || n <= 0) {
			return texto;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < texto.length(); i++) {
			if (i > 0 && i % n == 0) {
				sb.append('.');
			}
			sb.append(texto.charAt(i));
		}
		return sb.toString();
	}

	/** "ddMMyyyy" to "dd/MM/yyyy"; other input is returned unchanged. */
	public static String formataData(String data) {
		if (data == null || data.length() != 8) {
			return data;
		}
		return data.substring(0, 2) + "/" + data.substring(2, 4) + "/" + data.substring(4);
	}

	public static String removeAcentos(String texto) {
		if (texto == null) {
			return null;
		}
		return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
	}

	/** Removes accents and drops every character outside printable ASCII. */
	public static String retiraCaracteresEspeciais(String texto) {
		if (texto == null) {
			return null;
		}
		return removeAcentos(texto).replaceAll("[^\\x20-\\x7E]", "");
	}
}

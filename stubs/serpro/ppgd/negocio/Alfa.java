// Stand-in for the outside PPGD framework: free-text field.
package serpro.ppgd.negocio;

public class Alfa extends Informacao<String> {

	private int maximoCaracteres;

	public Alfa() {
	}

	public Alfa(String conteudoInicial) {
		conteudo = conteudoInicial == null ? "" : conteudoInicial;
	}

	public Alfa(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
	}

	@Override
	protected String normaliza(String entrada) {
		if (maximoCaracteres > 0 && entrada.length() > maximoCaracteres) {
			return entrada.substring(0, maximoCaracteres);
		}
		return entrada;
	}

	public void setMaximoCaracteres(int maximoCaracteres) {
		this.maximoCaracteres = maximoCaracteres;
		if (maximoCaracteres > 0 && conteudo.length() > maximoCaracteres) {
			alteraConteudo(conteudo.substring(0, maximoCaracteres));
		}
	}

	static String somenteDigitos(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			if (c >= '0' && c <= '9') {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	static String aplicaMascara(String digitos, String mascara) {
		StringBuilder sb = new StringBuilder();
		int i = 0;
		for (char m : mascara.toCharArray()) {
			if (m == '#') {
				sb.append(digitos.charAt(i++));
			} else {
				sb.append(m);
			}
		}
		return sb.toString();
	}
}

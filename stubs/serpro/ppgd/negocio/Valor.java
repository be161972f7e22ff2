// Stand-in for the outside PPGD framework: money/decimal field with a fixed scale, shown as "1.234,56".
package serpro.ppgd.negocio;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Valor extends Informacao<BigDecimal> implements Comparable<Valor> {

	private int digitosInteiros = 11;
	private int casasDecimais = 2;

	public Valor() {
		conteudo = texto(BigDecimal.ZERO);
	}

	public Valor(String conteudoInicial) {
		this();
		conteudo = normaliza(conteudoInicial == null ? "" : conteudoInicial);
	}

	public Valor(long valorInicial) {
		this();
		conteudo = texto(BigDecimal.valueOf(valorInicial));
	}

	public Valor(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
		conteudo = texto(BigDecimal.ZERO);
	}

	public Valor(ObjetoNegocio dono, String nomeCampo, int digitosInteiros, int casasDecimais) {
		super(dono, nomeCampo);
		this.digitosInteiros = digitosInteiros;
		this.casasDecimais = casasDecimais;
		conteudo = texto(BigDecimal.ZERO);
	}

	/** Parses a number written in Brazilian form ("1.903,98", "-1", "0,075") or in plain Java form ("1903.98"). */
	public static BigDecimal parse(String entrada) {
		if (entrada == null) {
			return BigDecimal.ZERO;
		}
		StringBuilder sb = new StringBuilder();
		for (char c : entrada.toCharArray()) {
			if (Character.isDigit(c) || c == ',' || c == '.' || c == '-') {
				sb.append(c);
			}
		}
		String s = sb.toString();
		if (s.indexOf(',') >= 0) {
			s = s.replace(".", "").replace(',', '.');
		} else if (s.indexOf('.') != s.lastIndexOf('.')) {
			s = s.replace(".", "");
		}
		if (s.isEmpty() || s.equals("-") || s.equals(".") || s.equals("-.")) {
			return BigDecimal.ZERO;
		}
		try {
			return new BigDecimal(s);
		} catch (NumberFormatException e) {
			return BigDecimal.ZERO;
		}
	}

	private String texto(BigDecimal v) {
		return v.setScale(casasDecimais, RoundingMode.DOWN).toPlainString().replace('.', ',');
	}

	@Override
	protected String normaliza(String entrada) {
		return texto(parse(entrada));
	}

	@Override
	public String formatado() {
		String s = conteudo;
		boolean negativo = s.startsWith("-");
		if (negativo) {
			s = s.substring(1);
		}
		int virgula = s.indexOf(',');
		String inteira = virgula >= 0 ? s.substring(0, virgula) : s;
		String decimal = virgula >= 0 ? s.substring(virgula) : "";
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < inteira.length(); i++) {
			if (i > 0 && (inteira.length() - i) % 3 == 0) {
				sb.append('.');
			}
			sb.append(inteira.charAt(i));
		}
		return (negativo ? "-" : "") + sb + decimal;
	}

	public BigDecimal getConteudo() {
		return parse(conteudo);
	}

	public void setConteudo(BigDecimal valor) {
		alteraConteudo(texto(valor == null ? BigDecimal.ZERO : valor));
	}

	public void setConteudo(long valor) {
		setConteudo(BigDecimal.valueOf(valor));
	}

	public void setConteudo(Valor outro) {
		setConteudo(outro == null ? BigDecimal.ZERO : outro.getConteudo());
	}

	@Override
	public boolean isVazio() {
		return getConteudo().signum() == 0;
	}

	@Override
	public void clear() {
		setConteudo(BigDecimal.ZERO);
	}

	public int getCasasDecimais() {
		return casasDecimais;
	}

	public void setCasasDecimais(int casasDecimais) {
		converteQtdCasasDecimais(casasDecimais);
	}

	/** Changes the scale keeping the value (truncated when the scale shrinks); no change event. */
	public void converteQtdCasasDecimais(int casas) {
		BigDecimal v = getConteudo();
		this.casasDecimais = casas;
		conteudo = texto(v);
	}

	public int getDigitosInteiros() {
		return digitosInteiros;
	}

	private static BigDecimal calcula(BigDecimal a, char operacao, BigDecimal b) {
		switch (operacao) {
		case '+':
			return a.add(b);
		case '-':
			return a.subtract(b);
		case '*':
			return a.multiply(b);
		case '/':
			if (b.signum() == 0) {
				return BigDecimal.ZERO;
			}
			return a.divide(b, 10, RoundingMode.DOWN);
		default:
			throw new IllegalArgumentException("Operação inválida: " + operacao);
		}
	}

	public void append(char operacao, Valor outro) {
		setConteudo(calcula(getConteudo(), operacao, outro.getConteudo()));
	}

	public void append(char operacao, String outro) {
		setConteudo(calcula(getConteudo(), operacao, parse(outro)));
	}

	public Valor operacao(char operacao, Valor outro) {
		Valor resultado = new Valor(null, "", digitosInteiros, casasDecimais);
		resultado.conteudo = conteudo;
		resultado.append(operacao, outro);
		return resultado;
	}

	public Valor operacao(char operacao, String outro) {
		return operacao(operacao, new Valor(outro));
	}

	private static boolean compara(int c, String operador) {
		switch (operador.trim()) {
		case ">":
			return c > 0;
		case ">=":
			return c >= 0;
		case "<":
			return c < 0;
		case "<=":
			return c <= 0;
		case "=":
		case "==":
			return c == 0;
		case "!=":
		case "<>":
			return c != 0;
		default:
			throw new IllegalArgumentException("Operador inválido: " + operador);
		}
	}

	public boolean comparacao(String operador, Valor outro) {
		return compara(getConteudo().compareTo(outro.getConteudo()), operador);
	}

	public boolean comparacao(String operador, String outro) {
		return compara(getConteudo().compareTo(parse(outro)), operador);
	}

	@Override
	public int compareTo(Valor outro) {
		return getConteudo().compareTo(outro.getConteudo());
	}

	public Valor getValorAbsoluto() {
		Valor resultado = new Valor(null, getNomeCampo(), digitosInteiros, casasDecimais);
		resultado.setConteudo(getConteudo().abs());
		return resultado;
	}

	public String getParteDecimal() {
		int virgula = conteudo.indexOf(',');
		return virgula >= 0 ? conteudo.substring(virgula + 1) : "";
	}
}

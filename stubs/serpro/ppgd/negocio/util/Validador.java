// Stand-in for the outside PPGD framework: static checks (regular expressions, dates, receipt numbers).
package serpro.ppgd.negocio.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import serpro.ppgd.negocio.RetornoValidacao;

public final class Validador {

	private Validador() {
	}

	public static boolean validarString(String valor, String regex) {
		return valor != null && valor.matches(regex);
	}

	/** Null when the text is a real date "dd/MM/yyyy"; a failing RetornoValidacao otherwise. */
	public static RetornoValidacao validarData(String data) {
		return validarData(data, 9999);
	}

	/** As validarData(String), also failing when the year is after anoMaximo. */
	public static RetornoValidacao validarData(String data, int anoMaximo) {
		if (data == null || !data.matches("\\d{2}/\\d{2}/\\d{4}")) {
			return new RetornoValidacao("Data inválida", RetornoValidacao.ERRO);
		}
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
		formato.setLenient(false);
		try {
			Calendar c = Calendar.getInstance();
			c.setTime(formato.parse(data));
			if (c.get(Calendar.YEAR) < 1 || c.get(Calendar.YEAR) > anoMaximo) {
				return new RetornoValidacao("Data inválida", RetornoValidacao.ERRO);
			}
		} catch (ParseException e) {
			return new RetornoValidacao("Data inválida", RetornoValidacao.ERRO);
		}
		return null;
	}

	/**
	 * Receipt number: 12 digits, the last two being modulo-11 check digits of the ones before them
	 * (weights 2, 3, ... from the right; remainders 0 and 1 give 0).
	 */
	public static boolean validarNrRecibo(String recibo) {
		if (recibo == null || !recibo.matches("\\d{12}")) {
			return false;
		}
		int dv1 = dvModulo11(recibo.substring(0, 10));
		int dv2 = dvModulo11(recibo.substring(0, 10) + dv1);
		return recibo.charAt(10) - '0' == dv1 && recibo.charAt(11) - '0' == dv2;
	}

	private static int dvModulo11(String base) {
		int soma = 0;
		int peso = 2;
		for (int i = base.length() - 1; i >= 0; i--) {
			soma += (base.charAt(i) - '0') * peso++;
		}
		int resto = soma % 11;
		return resto < 2 ? 0 : 11 - resto;
	}
}

// Stand-in for the outside PPGD framework: check-digit rules shared by the basic validators.
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorDigitos {

	private ValidadorDigitos() {
	}

	static String digitos(String s) {
		return s == null ? "" : s.replaceAll("[^0-9]", "");
	}

	static RetornoValidacao falha(ValidadorDefault v, String sufixoPadrao) {
		String msg = v.getMensagemValidacao();
		if (msg == null || msg.isEmpty()) {
			msg = v.getInformacao().getNomeCampo() + sufixoPadrao;
		}
		return new RetornoValidacao(msg, v.getSeveridade());
	}

	private static boolean todosIguais(String d) {
		return d.chars().distinct().count() == 1;
	}

	/** Modulo-11 digit with weights 2,3,...(up to pesoMaximo, then back to 2) from the right; 10 and 11 give 0. */
	private static int dvModulo11(String base, int pesoMaximo) {
		int soma = 0;
		int peso = 2;
		for (int i = base.length() - 1; i >= 0; i--) {
			soma += (base.charAt(i) - '0') * peso;
			peso = peso == pesoMaximo ? 2 : peso + 1;
		}
		int resto = soma % 11;
		return resto < 2 ? 0 : 11 - resto;
	}

	static boolean cpfValido(String d) {
		if (d.length() != 11 || todosIguais(d)) {
			return false;
		}
		int dv1 = dvModulo11(d.substring(0, 9), 11);
		int dv2 = dvModulo11(d.substring(0, 9) + dv1, 11);
		return d.charAt(9) - '0' == dv1 && d.charAt(10) - '0' == dv2;
	}

	static boolean cnpjValido(String d) {
		if (d.length() != 14 || todosIguais(d)) {
			return false;
		}
		int dv1 = dvModulo11(d.substring(0, 12), 9);
		int dv2 = dvModulo11(d.substring(0, 12) + dv1, 9);
		return d.charAt(12) - '0' == dv1 && d.charAt(13) - '0' == dv2;
	}

	/** NIT/PIS/PASEP: weights 3,2,9,8,7,6,5,4,3,2 over the first 10 digits. */
	static boolean nitValido(String d) {
		if (d.length() != 11 || todosIguais(d)) {
			return false;
		}
		int[] pesos = {3, 2, 9, 8, 7, 6, 5, 4, 3, 2};
		int soma = 0;
		for (int i = 0; i < 10; i++) {
			soma += (d.charAt(i) - '0') * pesos[i];
		}
		int resto = soma % 11;
		int dv = resto < 2 ? 0 : 11 - resto;
		return d.charAt(10) - '0' == dv;
	}

	/** NIRF: 8 digits, weights 8..2 over the first 7 digits; remainder 0 or 1 gives 0. */
	static boolean nirfValido(String d) {
		if (d.length() != 8 || todosIguais(d)) {
			return false;
		}
		return d.charAt(7) - '0' == dvModulo11(d.substring(0, 7), 8);
	}

	/** Voter card: 12 digits = 8-digit sequence, 2-digit state code (01 to 28) and two check digits. */
	static boolean tituloEleitorValido(String d) {
		if (d.length() != 12 || todosIguais(d)) {
			return false;
		}
		int uf = Integer.parseInt(d.substring(8, 10));
		if (uf < 1 || uf > 28) {
			return false;
		}
		int soma = 0;
		for (int i = 0; i < 8; i++) {
			soma += (d.charAt(i) - '0') * (i + 2);
		}
		int dv1 = soma % 11;
		if (dv1 == 10) {
			dv1 = 0;
		} else if (dv1 == 0 && (uf == 1 || uf == 2)) {
			dv1 = 1;
		}
		int soma2 = (d.charAt(8) - '0') * 7 + (d.charAt(9) - '0') * 8 + dv1 * 9;
		int dv2 = soma2 % 11;
		if (dv2 == 10) {
			dv2 = 0;
		} else if (dv2 == 0 && (uf == 1 || uf == 2)) {
			dv2 = 1;
		}
		return d.charAt(10) - '0' == dv1 && d.charAt(11) - '0' == dv2;
	}
}

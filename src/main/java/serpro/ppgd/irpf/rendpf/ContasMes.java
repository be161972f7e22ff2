/*
 * Holds one month's ledger entries and turns a month given as an abbreviation, a full name or a
 * number into a zero-based index. That index is then used to look up the month's code, name or
 * abbreviation. It also removes blank entries from the list.
 */
package serpro.ppgd.irpf.rendpf;

import java.util.ArrayList;
import java.util.List;

import classes.ConstantTables;

import serpro.ppgd.negocio.Colecao;

public class ContasMes extends Colecao<Conta> {

	/**
	 * These arrays run in parallel with ConstantTables.monthCodes, and index 0 is January in each
	 * of them.
	 */
	private static final String[] SIGLAS = { "JAN", "FEV", "MAR", "ABR", "MAI", "JUN", "JUL", "AGO", "SET", "OUT", "NOV", "DEZ" };
	private static final String[] NOMES = { "Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho", "Agosto", "Setembro",
			"Outubro", "Novembro", "Dezembro" };

	public List<Conta> recuperarLista() {
		// Returns a copy of the list, so callers can loop over it while items are removed from the
		// collection.
		return new ArrayList<>(itens());
	}

	public void removerContasEmBranco() {
		// Loops over a copy, because removing from itens() while iterating that same list would
		// throw ConcurrentModificationException.
		for (Conta conta : recuperarLista()) {
			if (conta.isEmpty()) {
				itens().remove(conta);
			}
		}
	}

	// Índice do mês ("01" a "12") a partir da sigla ("JAN"), do nome ("Janeiro") ou do próprio número.
	private static int indice(String mes) {
		// A null month becomes an empty string, which matches nothing and ends in the exception
		// below.
		String texto = mes == null ? "" : mes.trim();
		for (int i = 0; i < 12; i++) {
			if (SIGLAS[i].equalsIgnoreCase(texto) || NOMES[i].equalsIgnoreCase(texto) || ConstantTables.monthCodes[i].equals(texto)) {
				return i;
			}
		}
		// This branch is reached only when nothing in the tables matched. It accepts one or two
		// digits from 1 to 12, so "7" and "07" both give index 6, while "13" or "0" throws.
		if (texto.matches("\\d{1,2}") && Integer.parseInt(texto) >= 1 && Integer.parseInt(texto) <= 12) {
			return Integer.parseInt(texto) - 1;
		}
		throw new IllegalArgumentException("Mês inválido: " + mes);
	}

	public static String obterIndiceAsString(String mesAno) {
		return ConstantTables.monthCodes[indice(mesAno)];
	}

	public static String obterNomeMesExtenso(String mesAno) {
		return NOMES[indice(mesAno)];
	}

	/**
	 * Takes a one-based month, so 1 gives "JAN". A value of 0 or 13 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String obterSiglaMes(int mes) {
		return SIGLAS[mes - 1];
	}

}

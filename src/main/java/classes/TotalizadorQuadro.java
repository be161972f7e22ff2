/*
 * Sums the income values of auxiliary-table items for one beneficiary type, either "Titular" or
 * "Dependente".
 */
package classes;

import serpro.ppgd.irpf.ItemQuadroAuxiliarAb;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

/**
 * Totais dos quadros auxiliares por tipo de beneficiário.
 */
public final class TotalizadorQuadro {

	private TotalizadorQuadro() {
	}

	public static Valor totalTitular(Colecao<?> quadro) {
		return total(quadro, "Titular");
	}

	public static Valor totalDependentes(Colecao<?> quadro) {
		return total(quadro, "Dependente");
	}

	private static Valor total(Colecao<?> quadro, String tipo) {
		Valor valor = new Valor();
		for (Object obj : quadro.itens()) {
			ItemQuadroAuxiliarAb item = (ItemQuadroAuxiliarAb) obj;
			Informacao rendimento = item.getValorRendimento();
			// Matches the unformatted beneficiary type exactly and skips items whose income is not
			// a Valor. An empty table gives a new Valor.
			if (tipo.equals(item.getTipoBeneficiario().naoFormatado()) && rendimento instanceof Valor) {
				valor.append('+', (Valor) rendimento);
			}
		}
		return valor;
	}
}

/*
 * Adds up the paid values of payments whose code is among the given codes. It can optionally
 * subtract each payment's non-deductible portion.
 */
package classes;

import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.pagamentos.Pagamentos;
import serpro.ppgd.negocio.Valor;

/**
 * Soma dos valores pagos dos pagamentos de determinados códigos.
 */
public final class TotalizadorPagamentos {

	private TotalizadorPagamentos() {
	}

	public static Valor somarPorCodigos(Pagamentos pagamentos, String[] codigos, boolean descontarParcelaNaoDedutivel) {
		Valor valor = new Valor();
		for (Object obj : pagamentos.itens()) {
			Pagamento item = (Pagamento) obj;
			for (String codigo : codigos) {
				// Payments whose paid value is below their non-deductible portion are left out. A
				// code repeated in the array counts the same payment again.
				if (item.getCodigo().toString().equals(codigo) && item.getValorPago().comparacao(">=", item.getParcelaNaoDedutivel())) {
					valor.append('+', item.getValorPago());
					if (descontarParcelaNaoDedutivel) {
						valor.append('-', item.getParcelaNaoDedutivel());
					}
				}
			}
		}
		return valor;
	}
}

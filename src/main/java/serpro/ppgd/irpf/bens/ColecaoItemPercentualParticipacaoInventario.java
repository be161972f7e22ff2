/*
 * Holds an inventory's heir and co-owner participation lines. Each line is built with a reference
 * back to this collection, so its duplicate check can scan the other lines. The collection also
 * gives the sum of the percentages and a test for a CPF/CNPJ that appears more than once.
 */
package serpro.ppgd.irpf.bens;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

public class ColecaoItemPercentualParticipacaoInventario extends Colecao<ItemPercentualParticipacaoInventario> {

	@Override
	public ItemPercentualParticipacaoInventario instanciaNovoObjeto() {
		return new ItemPercentualParticipacaoInventario(this);
	}

	/** Soma dos percentuais dos herdeiros/meeiros (deve chegar a 100). */
	public Valor getTotais() {
		Valor total = new Valor();
		for (ItemPercentualParticipacaoInventario item : itens()) {
			total.append('+', item.getPercentual());
		}
		return total;
	}

	/** O CPF/CNPJ aparece em mais de um item. */
	public boolean isHerdeiroDuplicado(String ni) {
		// A null or blank number returns false before the scan, so blank CPF/CNPJ fields are never
		// reported as repeated.
		if (ni == null || ni.trim().isEmpty()) {
			return false;
		}
		int ocorrencias = 0;
		for (ItemPercentualParticipacaoInventario item : itens()) {
			if (item.getNi().naoFormatado().equals(ni)) {
				ocorrencias++;
			}
		}
		// The count is above one only when at least two items match. For example, two items
		// holding the same number give 2 and return true, while a single match gives 1 and returns
		// false.
		return ocorrencias > 1;
	}
}

/*
 * Collection of exempt or exclusively taxed income items that can also give its items as a
 * separate list ordered by numeric code.
 */
package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.negocio.Colecao;

public class ColecaoItemRendIsentoOuTributacaoExclusiva extends Colecao<ItemRendIsentoOuTributacaoExclusiva> {

	/** Itens em ordem numérica de código; código não numérico vai para o fim. */
	public List<ItemRendIsentoOuTributacaoExclusiva> obterItensOrdenados() {
		List<ItemRendIsentoOuTributacaoExclusiva> ordenados = new ArrayList<>(itens());
		// Sorting a copy leaves the collection's own order untouched; List.sort is stable, so
		// items with equal codes keep their relative order.
		ordenados.sort((a, b) -> Integer.compare(numero(a), numero(b)));
		return ordenados;
	}

	private static int numero(ItemRendIsentoOuTributacaoExclusiva item) {
		try {
			return Integer.parseInt(item.getCodigo().naoFormatado());
		} catch (NumberFormatException e) {
			return Integer.MAX_VALUE;
		}
	}
}

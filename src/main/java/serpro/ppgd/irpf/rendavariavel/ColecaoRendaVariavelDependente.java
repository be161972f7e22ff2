/*
 * Collection of dependents' variable-income items, with queries that fold over all of them.
 */
package serpro.ppgd.irpf.rendavariavel;

import java.util.Map;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

/**
 * Renda variavel dos dependentes, com os totais anuais somados.
 */
public class ColecaoRendaVariavelDependente extends Colecao<ItemRendaVariavelDependente> {

	private transient DeclaracaoIRPF declaracao;

	public ColecaoRendaVariavelDependente(DeclaracaoIRPF declaracao) {
		super(ItemRendaVariavelDependente.class);
		this.declaracao = declaracao;
	}

	@Override
	public ItemRendaVariavelDependente instanciaNovoObjeto() {
		return new ItemRendaVariavelDependente(declaracao);
	}

	public boolean temIRRF() {
		// Stops at the first item whose variable income reports withheld tax.
		for (ItemRendaVariavelDependente item : itens())
			if (item.getRendaVariavel().temIRRF())
				return true;
		return false;
	}

	public Valor getTotalImpostoRetidoFonteLei11033() {
		// Sums the Lei 11.033 withheld tax of every item; with no items, the new untouched Valor
		// is returned.
		Valor total = new Valor();
		for (ItemRendaVariavelDependente item : itens())
			total.append('+', item.getRendaVariavel().getTotalImpostoRetidoFonteLei11033());
		return total;
	}

	public Map obterTotalAnual() {
		// Starts from RendaVariavel.totalAnualZerado for the RendaVariavel keys, then folds in
		// each item's annual totals; an empty collection returns that starting map.
		Map totais = RendaVariavel.totalAnualZerado(RendaVariavel.CHAVES_TOTAL_ANUAL);
		for (ItemRendaVariavelDependente item : itens())
			RendaVariavel.somarTotalAnual(totais, item.getRendaVariavel().obterTotalAnual());
		return totais;
	}
}

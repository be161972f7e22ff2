/*
 * Collection of dependents' real-estate fund items; its queries fold over every item.
 */
package serpro.ppgd.irpf.rendavariavel;

import java.util.Map;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;

/**
 * Fundos de investimento imobiliario dos dependentes, com os totais anuais somados.
 */
public class ColecaoFundosInvestimentosDependente extends Colecao<ItemFundosInvestimentosDependente> {

	private transient DeclaracaoIRPF declaracao;

	public ColecaoFundosInvestimentosDependente(DeclaracaoIRPF declaracao) {
		super(ItemFundosInvestimentosDependente.class);
		this.declaracao = declaracao;
	}

	@Override
	public ItemFundosInvestimentosDependente instanciaNovoObjeto() {
		return new ItemFundosInvestimentosDependente(declaracao);
	}

	public boolean temIRRF() {
		// True as soon as any dependent has withheld tax in any month; false for an empty
		// collection.
		for (ItemFundosInvestimentosDependente item : itens())
			if (item.getFundosInvestimentos().temIRRF())
				return true;
		return false;
	}

	public Map obterTotalAnual() {
		// Starts from RendaVariavel.totalAnualZerado for the fund keys, then adds each item's
		// annual totals into it through somarTotalAnual. With no items, that starting map is
		// returned as is.
		Map totais = RendaVariavel.totalAnualZerado(FundosInvestimentos.CHAVES_TOTAL_ANUAL);
		for (ItemFundosInvestimentosDependente item : itens())
			RendaVariavel.somarTotalAnual(totais, item.getFundosInvestimentos().obterTotalAnual());
		return totais;
	}
}

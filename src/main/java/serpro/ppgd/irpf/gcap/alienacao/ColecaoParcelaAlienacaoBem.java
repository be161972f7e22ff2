/*
 * Extends the parcel totals with columns that exist only on ParcelaAlienacaoBem: dollar amounts,
 * costs and gains split into OrigemNacional and OrigemME parts, impostoPagoExterior, and the ME
 * and MN reduction sums. recalcularTotais first runs the base sums, then sums the extra columns by
 * field name, then loops over the items for the reduction sums. A plain ParcelaAlienacao item adds
 * nothing to the extra columns: the reflective lookup finds no such field, and the reduction loop
 * skips it.
 */
package serpro.ppgd.irpf.gcap.alienacao;

import serpro.ppgd.negocio.Valor;

/**
 * Parcelas da alienacao a prazo de um bem, com os totais em real, em dolar e por origem dos recursos.
 */
public class ColecaoParcelaAlienacaoBem extends ColecaoParcelaAlienacao {

	/**
	 * Every field here is written only by recalcularTotais. Readers get the held Valor through the
	 * getters, and its content changes at the next recalculation.
	 */
	private Valor valorRecebidoDolarTotal = new Valor(this, "Valor recebido dolar total");
	private Valor valorLiquidoAlienacaoDolarTotal = new Valor(this, "Valor liquido alienacao dolar total");
	private Valor valorLiquidoAlienacaoRealTotal = new Valor(this, "Valor liquido alienacao real total");
	private Valor custoCorretagemDolarTotal = new Valor(this, "Custo corretagem dolar total");
	private Valor custoAquisicaoProporcionalOrigemNacionalRealTotal = new Valor(this, "Custo aquisicao proporcional origem nacional real total");
	private Valor custoAquisicaoProporcionalOrigemMEDolarTotal = new Valor(this, "Custo aquisicao proporcional origem medolar total");
	private Valor custoAquisicaoTornaProporcionalTotal = new Valor(this, "Custo aquisicao torna proporcional total");
	private Valor custoAquisicaoTornaProporcionalOrigemNacionalRealTotal = new Valor(this, "Custo aquisicao torna proporcional origem nacional real total");
	private Valor custoAquisicaoTornaProporcionalOrigemMEDolarTotal = new Valor(this, "Custo aquisicao torna proporcional origem medolar total");
	private Valor ganhoCapital1ProporcionalRealTotal = new Valor(this, "Ganho capital1 proporcional real total");
	private Valor ganhoCapital5ProporcionalRealTotal = new Valor(this, "Ganho capital5 proporcional real total");
	/**
	 * These two sum the same parcel fields as ganhoCapital1ProporcionalRealTotal and
	 * ganhoCapital5ProporcionalRealTotal. After each recalculation, each pair therefore holds
	 * equal totals.
	 */
	private Valor ganho1ProporcionalTotal = new Valor(this, "Ganho1 proporcional total");
	private Valor ganho5ProporcionalTotal = new Valor(this, "Ganho5 proporcional total");
	private Valor ganhoCapital1ProporcionalNacionalRealTotal = new Valor(this, "Ganho capital1 proporcional nacional real total");
	private Valor ganhoCapital1ProporcionalMERealTotal = new Valor(this, "Ganho capital1 proporcional mereal total");
	private Valor ganhoCapital1ProporcionalMEDolarTotal = new Valor(this, "Ganho capital1 proporcional medolar total");
	private Valor impostoPagoExteriorTotal = new Valor(this, "Imposto pago exterior total");
	/**
	 * The two reduction totals are not reflective sums; they are built from each parcel's
	 * obterSomatorioReducoesME and obterSomatorioReducoesMN.
	 */
	private Valor totalSomatorioReducoesME = new Valor(this, "Total somatorio reducoes me");
	private Valor totalSomatorioReducoesMN = new Valor(this, "Total somatorio reducoes mn");

	/**
	 * Items created through this factory are ParcelaAlienacaoBem, the type that declares the
	 * dollar and origin fields and the reduction-sum methods used in recalcularTotais.
	 */
	@Override
	public ParcelaAlienacao instanciaNovoObjeto() {
		return new ParcelaAlienacaoBem();
	}

	@Override
	public void recalcularTotais() {
		// The base columns are summed first and need none of this class's fields, so they are
		// filled even when the guard below returns early.
		super.recalcularTotais();
		// The superclass constructor registers the observer before this class's field initializers
		// run. A recalculation triggered in that window finds these fields still null, and somar
		// would then call setConteudo on a null total, so the extra sums are skipped.
		if (getValorRecebidoDolarTotal() == null)
			return;
		somar(valorRecebidoDolarTotal, "valorRecebidoDolar");
		somar(valorLiquidoAlienacaoDolarTotal, "valorLiquidoAlienacaoDolar");
		somar(valorLiquidoAlienacaoRealTotal, "valorLiquidoAlienacaoReal");
		somar(custoCorretagemDolarTotal, "custoCorretagemDolar");
		somar(custoAquisicaoProporcionalOrigemNacionalRealTotal, "custoAquisicaoProporcionalOrigemNacionalReal");
		somar(custoAquisicaoProporcionalOrigemMEDolarTotal, "custoAquisicaoProporcionalOrigemMEDolar");
		somar(custoAquisicaoTornaProporcionalTotal, "custoAquisicaoTornaProporcional");
		somar(custoAquisicaoTornaProporcionalOrigemNacionalRealTotal, "custoAquisicaoTornaProporcionalOrigemNacionalReal");
		somar(custoAquisicaoTornaProporcionalOrigemMEDolarTotal, "custoAquisicaoTornaProporcionalOrigemMEDolar");
		// These strings name fields of ParcelaAlienacaoBem. Renaming a field there without
		// changing its string here leaves the matching total without any parcel contribution.
		somar(ganhoCapital1ProporcionalRealTotal, "ganhoCapital1ProporcionalTotalReal");
		somar(ganhoCapital5ProporcionalRealTotal, "ganhoCapital5ProporcionalTotalReal");
		somar(ganho1ProporcionalTotal, "ganhoCapital1ProporcionalTotalReal");
		somar(ganho5ProporcionalTotal, "ganhoCapital5ProporcionalTotalReal");
		somar(ganhoCapital1ProporcionalNacionalRealTotal, "ganhoCapital1ProporcionalOrigemNacionalReal");
		somar(ganhoCapital1ProporcionalMERealTotal, "ganhoCapital1ProporcionalOrigemMEReal");
		somar(ganhoCapital1ProporcionalMEDolarTotal, "ganhoCapital1ProporcionalOrigemMEDolar");
		somar(impostoPagoExteriorTotal, "impostoPagoExterior");
		// Example: two ParcelaAlienacaoBem items whose ME reduction sums are 100 and 50 give an ME
		// total of 150. A plain ParcelaAlienacao item in the list is skipped by the instanceof
		// check instead of failing the cast.
		Valor me = new Valor(), mn = new Valor();
		for (ParcelaAlienacao p : itens()) {
			if (p instanceof ParcelaAlienacaoBem) {
				me.append('+', ((ParcelaAlienacaoBem) p).obterSomatorioReducoesME());
				mn.append('+', ((ParcelaAlienacaoBem) p).obterSomatorioReducoesMN());
			}
		}
		// Both reduction totals are replaced on every recalculation, not added to, so repeated
		// events do not count a parcel twice.
		totalSomatorioReducoesME.setConteudo(me);
		totalSomatorioReducoesMN.setConteudo(mn);
	}

	/**
	 * The reduction totals use the obter prefix instead of get; like the getters, they return the
	 * held Valor that each recalcularTotais refreshes.
	 */
	public Valor obterTotalSomatorioReducoesME() {
		return totalSomatorioReducoesME;
	}

	public Valor obterTotalSomatorioReducoesMN() {
		return totalSomatorioReducoesMN;
	}

	public Valor getValorRecebidoDolarTotal() {
		return valorRecebidoDolarTotal;
	}

	public Valor getValorLiquidoAlienacaoDolarTotal() {
		return valorLiquidoAlienacaoDolarTotal;
	}

	public Valor getValorLiquidoAlienacaoRealTotal() {
		return valorLiquidoAlienacaoRealTotal;
	}

	public Valor getCustoCorretagemDolarTotal() {
		return custoCorretagemDolarTotal;
	}

	public Valor getCustoAquisicaoProporcionalOrigemNacionalRealTotal() {
		return custoAquisicaoProporcionalOrigemNacionalRealTotal;
	}

	public Valor getCustoAquisicaoProporcionalOrigemMEDolarTotal() {
		return custoAquisicaoProporcionalOrigemMEDolarTotal;
	}

	public Valor getCustoAquisicaoTornaProporcionalTotal() {
		return custoAquisicaoTornaProporcionalTotal;
	}

	public Valor getCustoAquisicaoTornaProporcionalOrigemNacionalRealTotal() {
		return custoAquisicaoTornaProporcionalOrigemNacionalRealTotal;
	}

	public Valor getCustoAquisicaoTornaProporcionalOrigemMEDolarTotal() {
		return custoAquisicaoTornaProporcionalOrigemMEDolarTotal;
	}

	public Valor getGanhoCapital1ProporcionalRealTotal() {
		return ganhoCapital1ProporcionalRealTotal;
	}

	public Valor getGanhoCapital5ProporcionalRealTotal() {
		return ganhoCapital5ProporcionalRealTotal;
	}

	public Valor getGanho1ProporcionalTotal() {
		return ganho1ProporcionalTotal;
	}

	public Valor getGanho5ProporcionalTotal() {
		return ganho5ProporcionalTotal;
	}

	public Valor getGanhoCapital1ProporcionalNacionalRealTotal() {
		return ganhoCapital1ProporcionalNacionalRealTotal;
	}

	public Valor getGanhoCapital1ProporcionalMERealTotal() {
		return ganhoCapital1ProporcionalMERealTotal;
	}

	public Valor getGanhoCapital1ProporcionalMEDolarTotal() {
		return ganhoCapital1ProporcionalMEDolarTotal;
	}

	public Valor getImpostoPagoExteriorTotal() {
		return impostoPagoExteriorTotal;
	}
}

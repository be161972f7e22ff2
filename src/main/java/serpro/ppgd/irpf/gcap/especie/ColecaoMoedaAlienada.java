/*
 * Sums the taxable gain and the tax due over the cash-currency alienations and derives their
 * average rate. One observer is registered on the collection. On insertion it also attaches itself
 * to the new item's tax due, and any notification it receives triggers recalcularTotais. Totals
 * are rebuilt from scratch on each call, so removals and edits to the watched tax are reflected.
 */
package serpro.ppgd.irpf.gcap.especie;

import serpro.ppgd.irpf.gcap.ValorPercentual;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Moedas estrangeiras em especie alienadas, com o ganho tributavel, a aliquota media e o imposto
 * somados.
 */
public class ColecaoMoedaAlienada extends Colecao<MoedaAlienada> {

	private Valor ganhoCapitalTotal = new Valor(this, "Ganho de capital total");
	private ValorPercentual aliquotaMedia = new ValorPercentual(this, "Alíquota média", 2);
	private Valor impostoDevido = new Valor(this, "Imposto devido");

	/**
	 * Only impostoDevido of each item is watched, so a change to an item's gain alone does not by
	 * itself rerun the totals here.
	 */
	private final Observador observadorTotais = new Observador() {
		@Override
		public void notifica(Object origem, String evento, Object antigo, Object novo) {
			if ("ObjetoInserido".equals(evento) && novo instanceof MoedaAlienada)
				((MoedaAlienada) novo).getCalculoImposto().getImpostoDevido().addObservador(this);
			recalcularTotais();
		}
	};

	public ColecaoMoedaAlienada() {
		super(MoedaAlienada.class);
		addObservador(observadorTotais);
	}

	public void recalcularTotais() {
		// The sums are built in fresh Valor objects through append and then copied into the
		// fields.
		Valor ganho = new Valor(), imposto = new Valor();
		for (MoedaAlienada m : itens()) {
			ganho.append('+', m.getCalculoImposto().getGanhoCapitalTotal());
			imposto.append('+', m.getCalculoImposto().getImpostoDevido());
		}
		ganhoCapitalTotal.setConteudo(ganho);
		impostoDevido.setConteudo(imposto);
		// With no gain the rate is cleared. Otherwise it is the tax times 100 divided by the gain,
		// rounded HALF_UP to 2 decimals, so a tax of 150 on a gain of 1000 gives 15.00.
		if (ganho.isVazio())
			aliquotaMedia.clear();
		else
			aliquotaMedia.setConteudo(imposto.getConteudo().multiply(new java.math.BigDecimal(100)).divide(ganho.getConteudo(), 2, java.math.RoundingMode.HALF_UP));
	}

	public Valor getGanhoCapitalTotal() {
		return ganhoCapitalTotal;
	}

	public ValorPercentual getAliquotaMedia() {
		return aliquotaMedia;
	}

	public Valor getImpostoDevido() {
		return impostoDevido;
	}
}

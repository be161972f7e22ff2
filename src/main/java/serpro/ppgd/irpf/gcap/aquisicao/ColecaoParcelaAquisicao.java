/*
 * Keeps the totals of the acquisition-cost instalments and each instalment's share of those
 * totals. The constructor registers a collection observer. When an instalment is inserted, that
 * observer attaches one shared observer to the instalment's date and four cost fields. On any
 * insertion or removal it recomputes. The shared observer recomputes on every notification from
 * the fields it watches. recalcularTotais first sums all instalments and writes the collection
 * totals and origin percentages. A second pass then writes each instalment's percentages, which
 * depend on the finished totals.
 */
package serpro.ppgd.irpf.gcap.aquisicao;

import java.math.BigDecimal;
import java.math.RoundingMode;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Parcelas do custo de aquisicao, com os totais por origem dos recursos e o percentual de cada
 * parcela no custo total.
 */
public class ColecaoParcelaAquisicao extends Colecao<ParcelaAquisicao> {

	/**
	 * Sum of every instalment's custoAquisicao. It is computed apart from the dollar fields, so it
	 * need not match totalCustoAquisicaoDolar.
	 */
	private Valor totalCustoAquisicao = new Valor(this, "Total do custo de aquisição");
	private Valor totalCustoAquisicaoDolar = new Valor(this, "Total do custo de aquisição (US$)");
	private Valor totalCustoAquisicaoOrigemMNReal = new Valor(this, "Total em moeda nacional (R$)");
	private Valor totalCustoAquisicaoOrigemMNDolar = new Valor(this, "Total em moeda nacional (US$)");
	private Valor totalCustoAquisicaoOrigemMEDolar = new Valor(this, "Total em moeda estrangeira (US$)");
	/**
	 * Both origin percentages are computed by percentual, which gives 4 decimal places.
	 */
	private Valor percentualCustoAquisicaoOrigemNacional = new Valor(this, "Percentual em moeda nacional", 3, 4);
	private Valor percentualCustoAquisicaoOrigemME = new Valor(this, "Percentual em moeda estrangeira", 3, 4);

	/**
	 * A single instance is attached to many fields of many instalments, so a change to any of them
	 * triggers a full recompute of the collection.
	 */
	private final Observador observadorParcela = new Observador() {
		@Override
		public void notifica(Object origem, String evento, Object antigo, Object novo) {
			recalcularTotais();
		}
	};

	public ColecaoParcelaAquisicao() {
		super(ParcelaAquisicao.class);
		addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				// The instanceof test guards the cast, so other inserted objects get no observers
				// but still cause a recompute below.
				if ("ObjetoInserido".equals(evento) && novo instanceof ParcelaAquisicao) {
					ParcelaAquisicao p = (ParcelaAquisicao) novo;
					p.getData().addObservador(observadorParcela);
					p.getCustoAquisicao().addObservador(observadorParcela);
					p.getCustoAquisicaoOrigemNacionalReal().addObservador(observadorParcela);
					p.getCustoAquisicaoOrigemNacionalDolar().addObservador(observadorParcela);
					p.getCustoAquisicaoOrigemMEDolar().addObservador(observadorParcela);
				}
				// This runs after the observers are attached, so a newly inserted instalment is
				// already counted and its later edits are watched.
				if ("ObjetoInserido".equals(evento) || "ObjetoRemovido".equals(evento))
					recalcularTotais();
			}
		});
	}

	public void recalcularTotais() {
		// Four independent accumulators are filled in a single pass over the instalments.
		BigDecimal total = BigDecimal.ZERO, mnReal = BigDecimal.ZERO, mnDolar = BigDecimal.ZERO, meDolar = BigDecimal.ZERO;
		for (ParcelaAquisicao p : itens()) {
			total = total.add(p.getCustoAquisicao().getConteudo());
			mnReal = mnReal.add(p.getCustoAquisicaoOrigemNacionalReal().getConteudo());
			mnDolar = mnDolar.add(p.getCustoAquisicaoOrigemNacionalDolar().getConteudo());
			meDolar = meDolar.add(p.getCustoAquisicaoOrigemMEDolar().getConteudo());
		}
		// The dollar total is national-origin dollars plus foreign-currency dollars. For example,
		// 300 + 100 = 400, whatever custoAquisicao holds.
		BigDecimal totalDolar = mnDolar.add(meDolar);
		totalCustoAquisicao.setConteudo(total);
		totalCustoAquisicaoDolar.setConteudo(totalDolar);
		totalCustoAquisicaoOrigemMNReal.setConteudo(mnReal);
		totalCustoAquisicaoOrigemMNDolar.setConteudo(mnDolar);
		totalCustoAquisicaoOrigemMEDolar.setConteudo(meDolar);
		// Origin shares are measured against the dollar total. With mnDolar 300 and meDolar 100,
		// they come out as 75.0000 and 25.0000.
		percentualCustoAquisicaoOrigemNacional.setConteudo(percentual(mnDolar, totalDolar));
		percentualCustoAquisicaoOrigemME.setConteudo(percentual(meDolar, totalDolar));
		// This second pass must follow the totals above, because each instalment's share divides
		// by them.
		for (ParcelaAquisicao p : itens()) {
			p.getPercentualCustoTotal().setConteudo(percentual(p.getCustoAquisicao().getConteudo(), total));
			p.getPercentualCustoTotalReal().setConteudo(percentual(p.getCustoAquisicaoOrigemNacionalReal().getConteudo(), mnReal));
			// An instalment's dollar share adds both of its dollar fields before dividing by
			// totalDolar.
			p.getPercentualCustoTotalDolar().setConteudo(percentual(p.getCustoAquisicaoOrigemNacionalDolar().getConteudo().add(p.getCustoAquisicaoOrigemMEDolar().getConteudo()), totalDolar));
		}
	}

	/**
	 * Returns the part as a percentage of the total, rounded HALF_UP to 4 decimals. A zero total
	 * yields zero instead of a division error. For example, parte 1 and total 3 give 33.3333, so
	 * three equal rounded shares sum to 99.9999, not 100.
	 */
	static BigDecimal percentual(BigDecimal parte, BigDecimal total) {
		if (total.signum() == 0)
			return BigDecimal.ZERO;
		return parte.multiply(new BigDecimal(100)).divide(total, 4, RoundingMode.HALF_UP);
	}

	public Valor getTotalCustoAquisicao() {
		return totalCustoAquisicao;
	}

	public Valor getTotalCustoAquisicaoDolar() {
		return totalCustoAquisicaoDolar;
	}

	public Valor getTotalCustoAquisicaoOrigemMNReal() {
		return totalCustoAquisicaoOrigemMNReal;
	}

	public Valor getTotalCustoAquisicaoOrigemMNDolar() {
		return totalCustoAquisicaoOrigemMNDolar;
	}

	public Valor getTotalCustoAquisicaoOrigemMEDolar() {
		return totalCustoAquisicaoOrigemMEDolar;
	}

	public Valor getPercentualCustoAquisicaoOrigemNacional() {
		return percentualCustoAquisicaoOrigemNacional;
	}

	public Valor getPercentualCustoAquisicaoOrigemME() {
		return percentualCustoAquisicaoOrigemME;
	}
}

/*
 * One acquisition of shares or quotas whose average unit cost is derived by an observer. The
 * constructor subscribes that single observer to both quantity and cost, so a change to either
 * recomputes the average.
 */
package serpro.ppgd.irpf.gcap.psocietarias;

import serpro.ppgd.irpf.gcap.ValorPercentual;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Uma aquisicao de acoes ou quotas: quantidade, custo e custo medio unitario.
 */
public class ParcelaAquisicaoParticipacaoSocietaria extends ObjetoNegocio {

	private Alfa especieParticipacaoSocietariaAlfa = new Alfa(this, "Espécie");
	private Valor quantidadeQuotas = new Valor(this, "Quantidade", 13, 0);
	private Valor custoAquisicao = new Valor(this, "Custo de aquisição");
	private ValorPercentual custoMedio = new ValorPercentual(this, "Custo médio", 6);

	private final Observador observadorCustoMedio = new Observador() {
		@Override
		public void notifica(Object origem, String evento, Object antigo, Object novo) {
			// An empty quantity clears the average instead of dividing; otherwise a cost of 1000
			// over a quantity of 3 gives 333.333333, with six decimals rounded half up.
			if (quantidadeQuotas.isVazio())
				custoMedio.clear();
			else
				custoMedio.setConteudo(custoAquisicao.getConteudo().divide(quantidadeQuotas.getConteudo(), 6, java.math.RoundingMode.HALF_UP));
		}
	};

	public ParcelaAquisicaoParticipacaoSocietaria() {
		// With the observer on both fields, the order in which quantity and cost are filled does
		// not matter; the average follows whichever was set last.
		quantidadeQuotas.addObservador(observadorCustoMedio);
		custoAquisicao.addObservador(observadorCustoMedio);
	}

	public Alfa getEspecieParticipacaoSocietariaAlfa() {
		return especieParticipacaoSocietariaAlfa;
	}

	public Valor getQuantidadeQuotas() {
		return quantidadeQuotas;
	}

	public Valor getCustoAquisicao() {
		return custoAquisicao;
	}

	public ValorPercentual getCustoMedio() {
		return custoMedio;
	}
}

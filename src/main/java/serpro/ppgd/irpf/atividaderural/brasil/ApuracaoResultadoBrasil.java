package serpro.ppgd.irpf.atividaderural.brasil;

import java.math.BigDecimal;

import serpro.ppgd.irpf.atividaderural.ApuracaoResultado;
import serpro.ppgd.irpf.atividaderural.ParametrosAR;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Apuracao do resultado da atividade rural no Brasil. Resultado I = receita bruta - despesas de
 * custeio; pela opcao do limite, o tributavel e 20 % da receita bruta; pela opcao do resultado, o
 * resultado positivo menos a compensacao de prejuizos anteriores.
 */
public class ApuracaoResultadoBrasil extends ApuracaoResultado {

	private Valor receitaBrutaTotal = new Valor(this, "Receita bruta total");
	private Valor despesaCusteio = new Valor(this, "Despesas de custeio e investimento");
	private Valor resultadoI = new Valor(this, "Resultado I");

	/**
	 * Set while recalcular runs; clearing the observed compensation field inside it would
	 * otherwise call recalcular again recursively.
	 */
	private boolean recalculando;

	public ApuracaoResultadoBrasil() {
		Observador calculo = new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				recalcular();
			}
		};
		receitaBrutaTotal.addObservador(calculo);
		despesaCusteio.addObservador(calculo);
		opcaoFormaApuracao.addObservador(calculo);
		compensacaoPrejuizoExerciciosAnteriores.addObservador(calculo);
		prejuizoExercicioAnterior.addObservador(calculo);
		receitaRecebidaContaVenda.addObservador(calculo);
		valorAdiantamento.addObservador(calculo);
		receitaBrutaTotal.setReadOnly(true);
		despesaCusteio.setReadOnly(true);
		resultadoI.setReadOnly(true);
		limiteVintePorCentoReceitaBruta.setReadOnly(true);
		prejuizoCompensar.setReadOnly(true);
		compensacaoPrejuizoExerciciosAnteriores.setReadOnly(true);
	}

	public void recalcular() {
		if (recalculando)
			return;
		recalculando = true;
		try {
			Valor resultado = new Valor();
			resultado.append('+', receitaBrutaTotal);
			resultado.append('-', despesaCusteio);
			resultadoI.setConteudo(resultado);
			// The percentage comes from ar_parametros, so with 20 there and 100.000,00 of receipts
			// the limit is 20.000,00; a missing parameter throws, and the finally block still
			// resets the flag.
			BigDecimal percentual = Valor.parse(ParametrosAR.obter("PERCENTUAL_LIMITE_RECEITA_BRUTA"));
			limiteVintePorCentoReceitaBruta.setConteudo(receitaBrutaTotal.getConteudo().multiply(percentual).divide(new BigDecimal(100)));

			// With an option other than these two codes, the taxable result, compensation and loss
			// fields keep whatever they held.
			if (PELO_LIMITE_20_POR_CENTO.equals(opcaoFormaApuracao.naoFormatado())) {
				resultadoTributavel.setConteudo(limiteVintePorCentoReceitaBruta);
				prejuizoCompensar.clear();
				compensacaoPrejuizoExerciciosAnteriores.clear();
				compensacaoPrejuizoExerciciosAnteriores.setReadOnly(true);
			} else if (PELO_RESULTADO.equals(opcaoFormaApuracao.naoFormatado())) {
				if (prejuizoExercicioAnterior.comparacao(">", "0,00") && resultadoI.comparacao(">", "0,00")) {
					compensacaoPrejuizoExerciciosAnteriores.setReadOnly(false);
					resultadoTributavel.setConteudo(resultadoI);
					resultadoTributavel.append('-', compensacaoPrejuizoExerciciosAnteriores);
				} else {
					compensacaoPrejuizoExerciciosAnteriores.clear();
					compensacaoPrejuizoExerciciosAnteriores.setReadOnly(true);
					if (resultadoI.comparacao(">", "0,00"))
						resultadoTributavel.setConteudo(resultadoI);
					else
						resultadoTributavel.clear();
				}
				// The loss to carry is prior loss minus compensation when the prior loss is
				// larger, otherwise cleared, plus the absolute value of a negative Resultado I; in
				// the example above it is 2.000,00.
				if (prejuizoExercicioAnterior.comparacao(">", compensacaoPrejuizoExerciciosAnteriores)) {
					prejuizoCompensar.setConteudo(prejuizoExercicioAnterior);
					prejuizoCompensar.append('-', compensacaoPrejuizoExerciciosAnteriores);
				} else {
					prejuizoCompensar.clear();
				}
				if (resultadoI.comparacao("<", "0,00"))
					prejuizoCompensar.append('+', resultadoI.getValorAbsoluto());
			}

			Valor naoTributavel = new Valor();
			naoTributavel.append('+', resultadoI);
			naoTributavel.append('+', receitaRecebidaContaVenda);
			naoTributavel.append('-', valorAdiantamento);
			if (resultadoTributavel.comparacao(">=", "0,00"))
				naoTributavel.append('-', resultadoTributavel);
			if (naoTributavel.comparacao("<", "0,00"))
				naoTributavel.clear();
			resultadoNaoTributavel.setConteudo(naoTributavel);
		} finally {
			recalculando = false;
		}
	}

	public Valor getReceitaBrutaTotal() {
		return receitaBrutaTotal;
	}

	public Valor getDespesaCusteio() {
		return despesaCusteio;
	}

	public Valor getResultadoI() {
		return resultadoI;
	}
}

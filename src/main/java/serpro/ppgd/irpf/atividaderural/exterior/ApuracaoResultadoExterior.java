package serpro.ppgd.irpf.atividaderural.exterior;

import serpro.ppgd.irpf.atividaderural.ApuracaoResultado;
import serpro.ppgd.negocio.Valor;

/**
 * Apuracao do resultado da atividade rural no exterior: o resultado em dolares (soma das receitas
 * e despesas por pais) convertido em reais. Calculada por classes.ApuracaoExteriorObserver.
 */
public class ApuracaoResultadoExterior extends ApuracaoResultado {

	private Valor resultadoI_EmDolar = new Valor(this, "Resultado I (US$)");
	private Valor resultadoI_EmReais = new Valor(this, "Resultado I (R$)");

	/**
	 * Only the dollar Result I, the compensation and the carried loss are locked against typing.
	 */
	public ApuracaoResultadoExterior() {
		resultadoI_EmDolar.setReadOnly(true);
		compensacaoPrejuizoExerciciosAnteriores.setReadOnly(true);
		prejuizoCompensar.setReadOnly(true);
	}

	public Valor getResultadoI_EmDolar() {
		return resultadoI_EmDolar;
	}

	public Valor getResultadoI_EmReais() {
		return resultadoI_EmReais;
	}
}

package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Apuracao do resultado da atividade rural: opcao pelo resultado (com compensacao de prejuizos de
 * exercicios anteriores) ou pelo limite de 20 % da receita bruta, e a parte nao tributavel.
 */
public abstract class ApuracaoResultado extends ObjetoNegocio {

	/**
	 * Codes stored in opcaoFormaApuracao; any other content selects neither option in subclasses.
	 */
	public static final String PELO_LIMITE_20_POR_CENTO = "1";
	public static final String PELO_RESULTADO = "2";

	// Declarado antes da opcao e da compensacao: ao ler a declaracao gravada, a compensacao so e
	// mantida se o prejuizo anterior ja estiver informado.
	protected Valor prejuizoExercicioAnterior = new Valor(this, "Prejuízo do exercício anterior");
	protected Valor limiteVintePorCentoReceitaBruta = new Valor(this, "Limite de 20% da receita bruta");
	protected Alfa opcaoFormaApuracao = new Alfa(this, "Opção pela forma de apuração");
	protected Valor compensacaoPrejuizoExerciciosAnteriores = new Valor(this, "Compensação de prejuízos de exercícios anteriores");
	/**
	 * Derived fields below are written by the subclass calculation or by the declaration's
	 * observers.
	 */
	protected Valor resultadoTributavel = new Valor(this, "Resultado tributável");
	protected Valor prejuizoCompensar = new Valor(this, "Prejuízo a compensar");
	protected Valor receitaRecebidaContaVenda = new Valor(this, "Receita recebida por conta de venda para entrega futura");
	protected Valor valorAdiantamento = new Valor(this, "Valor de adiantamento");
	protected Valor resultadoNaoTributavel = new Valor(this, "Resultado não tributável");

	/**
	 * Clears every field returned by getCamposInformacao, the derived ones included.
	 */
	public void clear() {
		for (Informacao info : getCamposInformacao())
			info.clear();
	}

	public Valor getLimiteVintePorCentoReceitaBruta() {
		return limiteVintePorCentoReceitaBruta;
	}

	public Alfa getOpcaoFormaApuracao() {
		return opcaoFormaApuracao;
	}

	public Valor getCompensacaoPrejuizoExerciciosAnteriores() {
		return compensacaoPrejuizoExerciciosAnteriores;
	}

	public Valor getResultadoTributavel() {
		return resultadoTributavel;
	}

	public Valor getPrejuizoExercicioAnterior() {
		return prejuizoExercicioAnterior;
	}

	public Valor getPrejuizoCompensar() {
		return prejuizoCompensar;
	}

	public Valor getReceitaRecebidaContaVenda() {
		return receitaRecebidaContaVenda;
	}

	public Valor getValorAdiantamento() {
		return valorAdiantamento;
	}

	public Valor getResultadoNaoTributavel() {
		return resultadoNaoTributavel;
	}
}

/*
 * One month of operations of a single kind, either common or day-trade, entered per market.
 * calcular sums the thirteen market results and offsets a positive result against the loss carried
 * from the previous month. It then taxes the base at the rate chosen in the constructor and stores
 * the loss to carry forward. GanhosLiquidosOuPerdas calls it twice per month, once per kind.
 */
package serpro.ppgd.irpf.rendavariavel;

import java.math.BigDecimal;
import java.math.RoundingMode;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Resultados de um mes em operacoes comuns ou day-trade, por mercado, e o imposto do mes: o
 * resultado liquido positivo compensa o prejuizo dos meses anteriores; o que sobra e a base de
 * calculo; o resultado negativo aumenta o prejuizo a compensar.
 */
public class Operacoes extends ObjetoNegocio {

	/**
	 * User-entered market results, where positive is a gain and negative a loss; calcular sums all
	 * thirteen.
	 */
	private Valor mercadoVistaAcoes = new Valor(this, "Mercado à vista - ações");
	private Valor mercadoVistaOuro = new Valor(this, "Mercado à vista - ouro");
	private Valor mercadoVistaForaBolsa = new Valor(this, "Mercado à vista - ouro ativo financeiro fora de bolsa");
	private Valor mercadoOpcoesAcoes = new Valor(this, "Mercado de opções - ações");
	private Valor mercadoOpcoesOuro = new Valor(this, "Mercado de opções - ouro");
	private Valor mercadoOpcoesForaDeBolsa = new Valor(this, "Mercado de opções - fora de bolsa");
	private Valor mercadoOpcoesOutros = new Valor(this, "Mercado de opções - outros");
	private Valor mercadoFuturoDolar = new Valor(this, "Mercado futuro - dólar dos Estados Unidos");
	private Valor mercadoFuturoIndices = new Valor(this, "Mercado futuro - índices");
	private Valor mercadoFuturoJuros = new Valor(this, "Mercado futuro - juros");
	private Valor mercadoFuturoOutros = new Valor(this, "Mercado futuro - outros");
	private Valor mercadoTermoAcoes = new Valor(this, "Mercado a termo - ações/ouro");
	private Valor mercadoTermoOutros = new Valor(this, "Mercado a termo - outros");
	private Valor resultadoLiquidoMes = new Valor(this, "Resultado líquido do mês");
	private Valor resultadoNegativoMesAnterior = new Valor(this, "Resultado negativo até o mês anterior");
	private Valor baseCalculoImposto = new Valor(this, "Base de cálculo do imposto");
	private Valor prejuizoCompensar = new Valor(this, "Prejuízo a compensar");
	private Valor impostoDevido = new Valor(this, "Imposto devido");

	/**
	 * Transient, so the rate is not serialized; it is looked up by name in the constructor.
	 */
	private transient BigDecimal aliquota;

	/**
	 * Defaults to the common-operations rate.
	 */
	public Operacoes() {
		this(AliquotasRV.OPERACOES_COMUNS);
	}

	public Operacoes(String tipoAliquota) {
		// Throws IllegalStateException when the name is absent from rv_aliquotas.
		this.aliquota = AliquotasRV.obter(tipoAliquota);
		resultadoLiquidoMes.setReadOnly(true);
		baseCalculoImposto.setReadOnly(true);
		prejuizoCompensar.setReadOnly(true);
		impostoDevido.setReadOnly(true);
	}

	private Valor[] mercados() {
		// Fixed order of the thirteen markets, shared by isVazio and calcular; a field left out
		// here is neither summed nor checked.
		return new Valor[] { mercadoVistaAcoes, mercadoVistaOuro, mercadoVistaForaBolsa, mercadoOpcoesAcoes, mercadoOpcoesOuro, mercadoOpcoesForaDeBolsa,
				mercadoOpcoesOutros, mercadoFuturoDolar, mercadoFuturoIndices, mercadoFuturoJuros, mercadoFuturoOutros, mercadoTermoAcoes, mercadoTermoOutros };
	}

	@Override
	public boolean isVazio() {
		// Derived fields are ignored; empty means every market field is empty.
		for (Valor v : mercados())
			if (!v.isVazio())
				return false;
		return true;
	}

	/**
	 * Calcula o mes a partir do prejuizo a compensar trazido do mes anterior.
	 */
	void calcular(BigDecimal prejuizoAnterior) {
		BigDecimal resultado = BigDecimal.ZERO;
		// Example: 800,00 in spot shares and -300,00 in futures give a net 500,00.
		for (Valor v : mercados())
			resultado = resultado.add(v.getConteudo());
		resultadoLiquidoMes.setConteudo(resultado);
		resultadoNegativoMesAnterior.setConteudo(prejuizoAnterior);
		BigDecimal base = BigDecimal.ZERO;
		BigDecimal prejuizo;
		// A zero result takes the else branch and keeps the carried loss unchanged. With 200,00
		// carried, 500,00 gives base 300,00 and loss 0,00, and 150,00 gives base 0,00 and loss
		// 50,00. A result of -100,00 raises the loss to 300,00.
		if (resultado.signum() > 0) {
			base = resultado.subtract(prejuizoAnterior).max(BigDecimal.ZERO);
			prejuizo = prejuizoAnterior.subtract(resultado).max(BigDecimal.ZERO);
		} else {
			prejuizo = prejuizoAnterior.add(resultado.negate());
		}
		baseCalculoImposto.setConteudo(base);
		prejuizoCompensar.setConteudo(prejuizo);
		// The rate is a percentage, division by 100 always terminates, and the result is rounded
		// half-up to cents; for example, base 300,00 at a rate of 15 gives 45,00.
		impostoDevido.setConteudo(base.multiply(aliquota).divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP));
	}

	public Valor getMercadoVistaAcoes() {
		return mercadoVistaAcoes;
	}

	public Valor getMercadoVistaOuro() {
		return mercadoVistaOuro;
	}

	public Valor getMercadoVistaForaBolsa() {
		return mercadoVistaForaBolsa;
	}

	public Valor getMercadoOpcoesAcoes() {
		return mercadoOpcoesAcoes;
	}

	public Valor getMercadoOpcoesOuro() {
		return mercadoOpcoesOuro;
	}

	public Valor getMercadoOpcoesForaDeBolsa() {
		return mercadoOpcoesForaDeBolsa;
	}

	public Valor getMercadoOpcoesOutros() {
		return mercadoOpcoesOutros;
	}

	public Valor getMercadoFuturoDolar() {
		return mercadoFuturoDolar;
	}

	public Valor getMercadoFuturoIndices() {
		return mercadoFuturoIndices;
	}

	public Valor getMercadoFuturoJuros() {
		return mercadoFuturoJuros;
	}

	public Valor getMercadoFuturoOutros() {
		return mercadoFuturoOutros;
	}

	public Valor getMercadoTermoAcoes() {
		return mercadoTermoAcoes;
	}

	public Valor getMercadoTermoOutros() {
		return mercadoTermoOutros;
	}

	public Valor getResultadoLiquidoMes() {
		return resultadoLiquidoMes;
	}

	public Valor getResultadoNegativoMesAnterior() {
		return resultadoNegativoMesAnterior;
	}

	public Valor getBaseCalculoImposto() {
		return baseCalculoImposto;
	}

	public Valor getPrejuizoCompensar() {
		return prejuizoCompensar;
	}

	public Valor getImpostoDevido() {
		return impostoDevido;
	}
}

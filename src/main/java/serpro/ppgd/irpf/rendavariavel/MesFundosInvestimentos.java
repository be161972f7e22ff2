/*
 * One month of real-estate fund results. calcular receives the loss and withheld tax carried from
 * the previous month and offsets the loss against a positive result. It taxes the remaining base
 * at the table rate, applies withheld tax to the tax due, and writes what to carry forward.
 */
package serpro.ppgd.irpf.rendavariavel;

import java.math.BigDecimal;
import java.math.RoundingMode;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Operacoes de um mes com fundos de investimento imobiliario: o resultado liquido positivo
 * compensa o prejuizo anterior, a base e tributada a aliquota dos fundos, e o imposto retido na
 * fonte (do mes e a compensar) abate o imposto devido.
 */
public class MesFundosInvestimentos extends ObjetoNegocio {

	private Valor resultLiquidoMes = new Valor(this, "Resultado líquido do mês");
	private Valor resultNegativoAnterior = new Valor(this, "Resultado negativo até o mês anterior");
	private Valor baseCalcImposto = new Valor(this, "Base de cálculo do imposto");
	private Valor prejuizoCompensar = new Valor(this, "Prejuízo a compensar");
	private Valor aliquotaImposto = new Valor(this, "Alíquota do imposto");
	private Valor impostoDevido = new Valor(this, "Imposto devido");
	private Valor impostoRetidoFonte = new Valor(this, "Imposto retido na fonte no mês");
	private Valor impostoRetidoMesesAnteriores = new Valor(this, "Imposto retido em meses anteriores");
	private Valor impostoRetidoCompensar = new Valor(this, "Imposto retido a compensar");
	private Valor impostoAPagar = new Valor(this, "Imposto a pagar");
	private Valor impostoPago = new Valor(this, "Imposto pago");

	public MesFundosInvestimentos() {
		// The rate is read from rv_aliquotas once per instance, so a missing entry makes
		// construction throw.
		aliquotaImposto.setConteudo(AliquotasRV.obter(AliquotasRV.FUNDOS_IMOBILIARIOS));
		aliquotaImposto.setReadOnly(true);
		baseCalcImposto.setReadOnly(true);
		prejuizoCompensar.setReadOnly(true);
		impostoDevido.setReadOnly(true);
		impostoRetidoCompensar.setReadOnly(true);
		impostoAPagar.setReadOnly(true);
	}

	@Override
	public boolean isVazio() {
		// Carried-in fields are not checked, so a January with only a carried loss still counts as
		// empty.
		return resultLiquidoMes.isVazio() && impostoRetidoFonte.isVazio() && impostoPago.isVazio();
	}

	void calcular(BigDecimal prejuizoAnterior, BigDecimal retidoAnterior) {
		BigDecimal resultado = resultLiquidoMes.getConteudo();
		resultNegativoAnterior.setConteudo(prejuizoAnterior);
		BigDecimal base = BigDecimal.ZERO;
		BigDecimal prejuizo;
		// Example with 1.000,00 carried: a result of 1.500,00 gives base 500,00 and no loss, and
		// 600,00 gives base 0,00 and loss 400,00. A result of -200,00 or zero takes the else
		// branch and gives a loss of 1.200,00 or 1.000,00.
		if (resultado.signum() > 0) {
			base = resultado.subtract(prejuizoAnterior).max(BigDecimal.ZERO);
			prejuizo = prejuizoAnterior.subtract(resultado).max(BigDecimal.ZERO);
		} else {
			prejuizo = prejuizoAnterior.add(resultado.negate());
		}
		baseCalcImposto.setConteudo(base);
		prejuizoCompensar.setConteudo(prejuizo);
		// The rate is a percentage, and dividing by 100 always terminates, so BigDecimal.divide
		// cannot throw here. For a rate of 20, base 500,00 gives 100,00, rounded half-up to cents.
		BigDecimal devido = base.multiply(aliquotaImposto.getConteudo()).divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP);
		impostoDevido.setConteudo(devido);
		impostoRetidoMesesAnteriores.setConteudo(retidoAnterior);
		BigDecimal retido = impostoRetidoFonte.getConteudo().add(retidoAnterior);
		// Withheld tax covers at most the tax due and the rest carries forward, so the tax to pay
		// is never negative.
		BigDecimal usado = retido.min(devido);
		impostoRetidoCompensar.setConteudo(retido.subtract(usado));
		impostoAPagar.setConteudo(devido.subtract(usado));
	}

	public Valor getResultLiquidoMes() {
		return resultLiquidoMes;
	}

	public Valor getResultNegativoAnterior() {
		return resultNegativoAnterior;
	}

	public Valor getBaseCalcImposto() {
		return baseCalcImposto;
	}

	public Valor getPrejuizoCompensar() {
		return prejuizoCompensar;
	}

	public Valor getAliquotaImposto() {
		return aliquotaImposto;
	}

	public Valor getImpostoDevido() {
		return impostoDevido;
	}

	public Valor getImpostoRetidoFonte() {
		return impostoRetidoFonte;
	}

	public Valor getImpostoRetidoMesesAnteriores() {
		return impostoRetidoMesesAnteriores;
	}

	public Valor getImpostoRetidoCompensar() {
		return impostoRetidoCompensar;
	}

	public Valor getImpostoAPagar() {
		return impostoAPagar;
	}

	public Valor getImpostoPago() {
		return impostoPago;
	}
}

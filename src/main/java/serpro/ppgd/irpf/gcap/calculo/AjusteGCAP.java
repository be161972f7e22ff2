/*
 * Holds the values of the annual adjustment for an instalment sale as plain Valor fields with
 * getters. Nothing here computes or validates them, so any relation between the gain, the rate,
 * the taxes due or paid and the remaining balance is maintained by the code that fills them.
 */
package serpro.ppgd.irpf.gcap.calculo;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Ajuste anual do imposto de uma alienacao a prazo: imposto sobre o ganho das parcelas recebidas, menos o ja devido nas parcelas anteriores.
 */
public class AjusteGCAP extends ObjetoNegocio {

	private Valor ganhoCapitalTotal = new Valor(this, "Ganho capital total");
	/**
	 * Unlike the monetary fields, the average rate is built with the extra arguments 3 and 2.
	 */
	private Valor aliquotaMedia = new Valor(this, "Alíquota média", 3, 2);
	private Valor impostoDevido = new Valor(this, "Imposto devido");
	/**
	 * This is kept as a separate field from impostoDevido, and nothing here derives one from the
	 * other.
	 */
	private Valor impostoDevido2 = new Valor(this, "Imposto devido2");
	private Valor impostoPago = new Valor(this, "Imposto pago");
	private Valor impostoPagoExterior = new Valor(this, "Imposto pago exterior");
	/**
	 * This value and saldoImpostoDevidoNoBrasil are stored independently, and no subtraction
	 * happens in this class.
	 */
	private Valor impostoDevidoNoBrasilRelativoParcelasAnteriores = new Valor(this, "Imposto devido no brasil relativo parcelas anteriores");
	private Valor saldoImpostoDevidoNoBrasil = new Valor(this, "Saldo imposto devido no brasil");

	public Valor getGanhoCapitalTotal() {
		return ganhoCapitalTotal;
	}

	public Valor getAliquotaMedia() {
		return aliquotaMedia;
	}

	public Valor getImpostoDevido() {
		return impostoDevido;
	}

	public Valor getImpostoDevido2() {
		return impostoDevido2;
	}

	public Valor getImpostoPago() {
		return impostoPago;
	}

	public Valor getImpostoPagoExterior() {
		return impostoPagoExterior;
	}

	public Valor getImpostoDevidoNoBrasilRelativoParcelasAnteriores() {
		return impostoDevidoNoBrasilRelativoParcelasAnteriores;
	}

	public Valor getSaldoImpostoDevidoNoBrasil() {
		return saldoImpostoDevidoNoBrasil;
	}
}

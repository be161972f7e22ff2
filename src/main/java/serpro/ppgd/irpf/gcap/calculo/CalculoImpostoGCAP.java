/*
 * Holds the tax result of one alienation as plain Valor fields: taxable gain, average rate, tax
 * due, tax paid, withheld tax and foreign tax. ColecaoMoedaAlienada reads ganhoCapitalTotal and
 * impostoDevido from here to build its totals and watches impostoDevido for changes. The values
 * themselves are written by code outside this class.
 */
package serpro.ppgd.irpf.gcap.calculo;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Calculo do imposto de uma alienacao: ganho tributavel, aliquota media das faixas progressivas e imposto.
 */
public class CalculoImpostoGCAP extends ObjetoNegocio {

	private Valor ganhoCapitalTotal = new Valor(this, "Ganho capital total");
	/**
	 * The average rate is built with the extra arguments 3 and 2, unlike the monetary fields.
	 */
	private Valor aliquotaMedia = new Valor(this, "Alíquota média", 3, 2);
	private Valor impostoDevido = new Valor(this, "Imposto devido");
	private Valor impostoDevido2 = new Valor(this, "Imposto devido2");
	private Valor impostoPago = new Valor(this, "Imposto pago");
	private Valor irrfLei110332004 = new Valor(this, "IRRF (Lei nº 11.033/2004)");
	/**
	 * This is stored as a separate value, and nothing here limits it against impostoDevido.
	 */
	private Valor totalImpostoPagoExteriorPassivelCompensacao = new Valor(this, "Total imposto pago exterior passivel compensacao");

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

	public Valor getIRRFLei110332004() {
		return irrfLei110332004;
	}

	public Valor getTotalImpostoPagoExteriorPassivelCompensacao() {
		return totalImpostoPagoExteriorPassivelCompensacao;
	}
}

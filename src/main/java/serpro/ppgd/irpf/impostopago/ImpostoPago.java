/*
 * Form for tax paid or withheld, made of five Valor fields. Three hold values the user enters:
 * complementary tax, tax paid abroad and tax withheld at source. Two, the tax due without foreign
 * income and the limit for tax paid abroad, hold computed results. Only the entered values decide
 * isVazio. getClasseFicha gives the panel class as a string.
 */
package serpro.ppgd.irpf.impostopago;

import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.Valor;

public class ImpostoPago extends ObjetoFicha {

	private Valor impostoComplementar = new Valor(this, "Imposto Complementar");
	private Valor impostoPagoExterior = new Valor(this, "Imposto Pago no Exterior");
	private Valor impostoRetidoFonte = new Valor(this, "Imposto Retido na Fonte (Lei nº 11.033/2004)");
	private Valor impostoDevidoSemRendExterior = new Valor(this, "Imposto Devido sem Rendimentos do Exterior");
	private Valor limiteImpPagoExterior = new Valor(this, "Limite do Imposto Pago no Exterior");

	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.impostopago.PainelImpostoPago";
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Imposto Pago/Retido";
	}

	public Valor getImpostoComplementar() {
		return impostoComplementar;
	}

	public Valor getImpostoPagoExterior() {
		return impostoPagoExterior;
	}

	public Valor getImpostoRetidoFonte() {
		return impostoRetidoFonte;
	}

	public Valor getImpostoDevidoSemRendExterior() {
		return impostoDevidoSemRendExterior;
	}

	public Valor getLimiteImpPagoExterior() {
		return limiteImpPagoExterior;
	}

	// Só os valores informados contam; o imposto devido sem rendimentos do exterior e o limite são calculados.
	@Override
	public boolean isVazio() {
		// For example, if only the limit holds 100,00 and the three entered values are blank, the
		// form still counts as empty.
		return impostoComplementar.isVazio() && impostoPagoExterior.isVazio() && impostoRetidoFonte.isVazio();
	}

}

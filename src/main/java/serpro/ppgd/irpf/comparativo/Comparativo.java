/*
 * Keeps copies of the tax to refund and the balance to pay from two declaration models, legal
 * deductions and simplified discount, for a side-by-side comparison. For each model, the
 * constructor attaches one observer to the model's refund and balance values, then copies both
 * sides once so the fields are filled from the start. For each model, a combined field holds the
 * refund when there is one, and otherwise the balance to pay.
 */
package serpro.ppgd.irpf.comparativo;

import serpro.ppgd.irpf.resumo.ModeloCompleta;
import serpro.ppgd.irpf.resumo.ModeloDeclaracao;
import serpro.ppgd.irpf.resumo.ModeloSimplificada;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/** Comparação do resultado das deduções legais (modelo completo) com o do desconto simplificado. */
public class Comparativo extends ObjetoNegocio {

	/**
	 * The source models are transient, so they are not serialized with this object; they are kept
	 * only to copy their values again on demand.
	 */
	private transient ModeloCompleta completa;
	private transient ModeloSimplificada simplificada;

	private Valor impRestituirCompleta = new Valor(this, "Imposto a Restituir (Deduções Legais)");
	private Valor saldoPagarCompleta = new Valor(this, "Saldo de Imposto a Pagar (Deduções Legais)");
	private Valor impostoPagarRestituirCompleta = new Valor(this, "Imposto a Pagar ou a Restituir (Deduções Legais)");
	private Valor impRestituirSimplificada = new Valor(this, "Imposto a Restituir (Desconto Simplificado)");
	private Valor saldoPagarSimplificada = new Valor(this, "Saldo de Imposto a Pagar (Desconto Simplificado)");
	private Valor impostoPagarRestituirSimplificada = new Valor(this, "Imposto a Pagar ou a Restituir (Desconto Simplificado)");

	public Comparativo(ModeloCompleta completa, ModeloSimplificada simplificada) {
		this.completa = completa;
		this.simplificada = simplificada;
		// A single observer instance serves both source values of the full model, so a change to
		// either value reaches the same handler.
		CompletaChangeObserver observadorCompleta = new CompletaChangeObserver(this);
		completa.getImpostoRestituir().addObservador(observadorCompleta);
		completa.getSaldoImpostoPagar().addObservador(observadorCompleta);
		SimplificadaChangeObserver observadorSimplificada = new SimplificadaChangeObserver(this);
		simplificada.getImpostoRestituir().addObservador(observadorSimplificada);
		simplificada.getSaldoImpostoPagar().addObservador(observadorSimplificada);
		// The initial copy is needed because attaching the observers does not by itself fill the
		// comparison fields.
		verificarImpostoPagarRestituirCompleta();
		verificarImpostoPagarRestituirSimplificada();
	}

	private static void copia(ModeloDeclaracao modelo, Valor restituir, Valor pagar, Valor pagarRestituir) {
		restituir.setConteudo(modelo.getImpostoRestituir());
		pagar.setConteudo(modelo.getSaldoImpostoPagar());
		// The refund field is set first, so this test sees the freshly copied value. For example,
		// if the refund is empty and the balance is 1.234,56, the combined field becomes 1.234,56.
		// If the refund is filled, the refund is used even when a balance is also present.
		pagarRestituir.setConteudo(restituir.isVazio() ? pagar : restituir);
	}

	public void verificarImpostoPagarRestituirCompleta() {
		copia(completa, impRestituirCompleta, saldoPagarCompleta, impostoPagarRestituirCompleta);
	}

	public void verificarImpostoPagarRestituirSimplificada() {
		copia(simplificada, impRestituirSimplificada, saldoPagarSimplificada, impostoPagarRestituirSimplificada);
	}

	public Valor getImpRestituirCompleta() {
		return impRestituirCompleta;
	}

	public Valor getSaldoPagarCompleta() {
		return saldoPagarCompleta;
	}

	public Valor getImpostoPagarRestituirCompleta() {
		return impostoPagarRestituirCompleta;
	}

	public Valor getImpRestituirSimplificada() {
		return impRestituirSimplificada;
	}

	public Valor getSaldoPagarSimplificada() {
		return saldoPagarSimplificada;
	}

	public Valor getImpostoPagarRestituirSimplificada() {
		return impostoPagarRestituirSimplificada;
	}
}

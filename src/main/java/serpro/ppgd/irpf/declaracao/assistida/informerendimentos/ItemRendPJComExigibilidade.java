/*
 * One entry of income whose tax is suspended, pairing that income with the judicial deposits of
 * the tax, both as labelled Valor fields.
 */
package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

public class ItemRendPJComExigibilidade extends ObjetoNegocio {

	private Valor rendExigSuspensa = new Valor(this, "Rendimentos com Exigibilidade Suspensa");
	private Valor depositoJudicial = new Valor(this, "Depósitos Judiciais do Imposto");

	public Valor getRendExigSuspensa() {
		return rendExigSuspensa;
	}

	public Valor getDepositoJudicial() {
		return depositoJudicial;
	}
}

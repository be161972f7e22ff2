/*
 * Associates a RendPJTitular record with a Valor total that is created with this business object
 * as its owner.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

public class FontePagadora extends ObjetoNegocio {
	private RendPJTitular rendimento;
	private Valor valorTotal;

	public FontePagadora(RendPJTitular fonte){
		valorTotal = new Valor(this, "");
		// The record passed in is kept as given and never replaced, since no setter exists.
		rendimento = fonte;
	}

	public RendPJTitular getRendimento(){
		return rendimento;
	}

	public Valor getValorTotal(){
		return valorTotal;
	}
}

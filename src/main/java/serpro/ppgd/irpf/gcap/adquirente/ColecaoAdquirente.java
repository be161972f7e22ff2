/*
 * Collection of Adquirente items, passing the item class to Colecao.
 */
package serpro.ppgd.irpf.gcap.adquirente;

import serpro.ppgd.negocio.Colecao;

public class ColecaoAdquirente extends Colecao<Adquirente> {

	public ColecaoAdquirente() {
		super(Adquirente.class);
	}
}

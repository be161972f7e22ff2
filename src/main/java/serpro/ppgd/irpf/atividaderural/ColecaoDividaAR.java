/*
 * Collection of rural-activity debts, created with DividaAR as its element class.
 */
package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.negocio.Colecao;

public class ColecaoDividaAR extends Colecao<DividaAR> {

	public ColecaoDividaAR() {
		super(DividaAR.class);
	}
}

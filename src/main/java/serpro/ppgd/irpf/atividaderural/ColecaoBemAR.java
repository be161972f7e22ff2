/*
 * Collection of rural-activity assets, created with BemAR as its element class.
 */
package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.negocio.Colecao;

public class ColecaoBemAR extends Colecao<BemAR> {

	public ColecaoBemAR() {
		super(BemAR.class);
	}
}

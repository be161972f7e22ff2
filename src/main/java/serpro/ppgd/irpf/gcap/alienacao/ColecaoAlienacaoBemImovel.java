/*
 * Typed collection of AlienacaoBemImovel items; that class goes to the generic Colecao base
 * constructor.
 */
package serpro.ppgd.irpf.gcap.alienacao;

import serpro.ppgd.negocio.Colecao;

public class ColecaoAlienacaoBemImovel extends Colecao<AlienacaoBemImovel> {

	public ColecaoAlienacaoBemImovel() {
		super(AlienacaoBemImovel.class);
	}
}

/*
 * Typed collection of AlienacaoParticipacaoSocietaria items; that class goes to the generic
 * Colecao base constructor.
 */
package serpro.ppgd.irpf.gcap.alienacao;

import serpro.ppgd.negocio.Colecao;

public class ColecaoAlienacaoParticipacaoSocietaria extends Colecao<AlienacaoParticipacaoSocietaria> {

	public ColecaoAlienacaoParticipacaoSocietaria() {
		super(AlienacaoParticipacaoSocietaria.class);
	}
}

package serpro.ppgd.irpf.atividaderural.brasil;

import serpro.ppgd.negocio.Colecao;

/**
 * List of Brazilian rural properties, one ImovelARBrasil per entry.
 */
public class ColecaoImovelARBrasil extends Colecao<ImovelARBrasil> {

	public ColecaoImovelARBrasil() {
		super(ImovelARBrasil.class);
	}
}

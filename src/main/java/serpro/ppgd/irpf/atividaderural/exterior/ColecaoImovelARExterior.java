/*
 * Collection of foreign rural properties; its elements are plain ImovelAR, without the NIRF that
 * ImovelARBrasil adds.
 */
package serpro.ppgd.irpf.atividaderural.exterior;

import serpro.ppgd.irpf.atividaderural.ImovelAR;
import serpro.ppgd.negocio.Colecao;

public class ColecaoImovelARExterior extends Colecao<ImovelAR> {

	public ColecaoImovelARExterior() {
		super(ImovelAR.class);
	}
}

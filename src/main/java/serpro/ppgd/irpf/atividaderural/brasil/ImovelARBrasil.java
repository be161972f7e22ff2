package serpro.ppgd.irpf.atividaderural.brasil;

import serpro.ppgd.irpf.atividaderural.ImovelAR;
import serpro.ppgd.negocio.Alfa;

/**
 * Imovel rural no Brasil, identificado tambem pelo NIRF.
 */
public class ImovelARBrasil extends ImovelAR {

	/**
	 * Extra identifier on top of the ImovelAR fields.
	 */
	private Alfa nirf = new Alfa(this, "NIRF");

	public Alfa getNirf() {
		return nirf;
	}
}

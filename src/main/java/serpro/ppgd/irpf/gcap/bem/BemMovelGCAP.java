/*
 * Movable asset that adds a public-registration flag, which the constructor sets to NAO.
 */
package serpro.ppgd.irpf.gcap.bem;

import serpro.ppgd.negocio.Logico;

public class BemMovelGCAP extends BemGCAP {

	private Logico sujeitoRegistroPublico = new Logico(this, "Bem sujeito a registro público");

	public BemMovelGCAP() {
		sujeitoRegistroPublico.setConteudo(Logico.NAO);
	}

	public Logico getSujeitoRegistroPublico() {
		return sujeitoRegistroPublico;
	}
}

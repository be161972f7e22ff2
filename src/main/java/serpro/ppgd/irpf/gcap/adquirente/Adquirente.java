/*
 * Buyer of an alienated asset: a name and a CPF or CNPJ.
 */
package serpro.ppgd.irpf.gcap.adquirente;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;

public class Adquirente extends ObjetoNegocio {

	private Alfa nome = new Alfa(this, "Nome");
	private NI cpfCnpj = new NI(this, "CPF/CNPJ");

	public Alfa getNome() {
		return nome;
	}

	public NI getCpfCnpj() {
		return cpfCnpj;
	}
}

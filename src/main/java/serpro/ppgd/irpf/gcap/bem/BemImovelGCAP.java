/*
 * Real-estate asset that adds a property address to the common asset fields.
 */
package serpro.ppgd.irpf.gcap.bem;

public class BemImovelGCAP extends BemGCAP {

	private EnderecoImovel endereco = new EnderecoImovel();

	public EnderecoImovel getEndereco() {
		return endereco;
	}
}

// Stand-in for the outside PPGD framework: one pending item (failed validation of a field) of a declaration.
package serpro.ppgd.negocio;

public class Pendencia {

	private final Informacao campoInformacao;
	private final RetornoValidacao retorno;
	private final String nomeAba;
	private final String classePainel;
	private final int numItem;

	public Pendencia(Informacao campoInformacao, RetornoValidacao retorno, String nomeAba, String classePainel, int numItem) {
		this.campoInformacao = campoInformacao;
		this.retorno = retorno;
		this.nomeAba = nomeAba;
		this.classePainel = classePainel == null ? "" : classePainel;
		this.numItem = numItem;
	}

	public byte getSeveridade() {
		return retorno.getSeveridade();
	}

	public String getMsg() {
		return retorno.getMensagemValidacao();
	}

	public Informacao getCampoInformacao() {
		return campoInformacao;
	}

	public String getNomeAba() {
		return nomeAba;
	}

	public String getClassePainel() {
		return classePainel;
	}

	public int getNumItem() {
		return numItem;
	}

	@Override
	public String toString() {
		return campoInformacao.getNomeCampo() + ": " + getMsg();
	}
}

// Stand-in for the outside PPGD framework: base of every field validator.
package serpro.ppgd.negocio;

public abstract class ValidadorDefault {

	private byte severidade;
	private Informacao informacao;
	private String mensagemValidacao;

	public ValidadorDefault(byte severidade) {
		this.severidade = severidade;
	}

	public byte getSeveridade() {
		return severidade;
	}

	public void setSeveridade(byte severidade) {
		this.severidade = severidade;
	}

	public Informacao getInformacao() {
		return informacao;
	}

	public void setInformacao(Informacao informacao) {
		this.informacao = informacao;
	}

	public String getMensagemValidacao() {
		return mensagemValidacao;
	}

	public void setMensagemValidacao(String mensagemValidacao) {
		this.mensagemValidacao = mensagemValidacao;
	}

	public RetornoValidacao validar() {
		return validarImplementado();
	}

	public abstract RetornoValidacao validarImplementado();
}

// Stand-in for the outside PPGD framework: result of one field validation.
package serpro.ppgd.negocio;

public class RetornoValidacao {

	public static final byte OK = 0;
	public static final byte INFO = 1;
	public static final byte AVISO = 2;
	public static final byte ERRO = 3;
	public static final byte ATENCAO = 5;

	private String mensagemValidacao;
	private byte severidade;

	public RetornoValidacao() {
		this("", OK);
	}

	public RetornoValidacao(byte severidade) {
		this("", severidade);
	}

	public RetornoValidacao(String mensagemValidacao, byte severidade) {
		this.mensagemValidacao = mensagemValidacao == null ? "" : mensagemValidacao;
		this.severidade = severidade;
	}

	public byte getSeveridade() {
		return severidade;
	}

	public String getMensagemValidacao() {
		return mensagemValidacao;
	}

	public void setMensagemValidacao(String mensagemValidacao) {
		this.mensagemValidacao = mensagemValidacao == null ? "" : mensagemValidacao;
	}

	public boolean isValido() {
		return severidade == OK;
	}

	@Override
	public String toString() {
		return mensagemValidacao;
	}
}

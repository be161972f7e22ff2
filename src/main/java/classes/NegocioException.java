package classes;

/**
 * Erro de negocio mostrado ao usuario. A mensagem e uma chave de mensagens (ou o proprio texto).
 */
public class NegocioException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public NegocioException(String chaveOuTexto) {
		this(chaveOuTexto, null, true);
	}

	public NegocioException(String chaveOuTexto, Throwable causa) {
		this(chaveOuTexto, causa, true);
	}

	public NegocioException(String chaveOuTexto, boolean chave) {
		this(chaveOuTexto, null, chave);
	}

	/**
	 * With chave true, the text is looked up as a message key. An unknown key passes through
	 * unchanged, so plain text also works with the default constructors.
	 */
	public NegocioException(String chaveOuTexto, Throwable causa, boolean chave) {
		super(chave ? Mensagens.getMensagem(chaveOuTexto) : chaveOuTexto, causa);
	}
}

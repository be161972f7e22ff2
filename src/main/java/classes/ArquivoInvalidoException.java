package classes;

/**
 * Arquivo de declaracao (ou recibo) com conteudo que nao pode ser lido.
 */
public class ArquivoInvalidoException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Checked exception; importar in AnnualDeclarationAction catches it and shows it.
	 */
	public ArquivoInvalidoException(String mensagem) {
		super(mensagem);
	}
}

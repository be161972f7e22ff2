package classes;

/**
 * Tipo da declaracao (campo tipoDeclaracaoAES do identificador): ajuste anual, espolio ou saida definitiva.
 */
public enum TipoDeclaracao {

	/**
	 * These codes are what getValor stores in the identifier, so changing them changes the stored
	 * meaning.
	 */
	AJUSTE("0"), ESPOLIO("1"), SAIDA("2");

	private final String codigo;

	private TipoDeclaracao(String codigo) {
		this.codigo = codigo;
	}

	public String getCodigo() {
		return codigo;
	}

	/** Valor gravado no identificador da declaracao (o mesmo codigo). */
	public String getValor() {
		return codigo;
	}
}

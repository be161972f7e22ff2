package classes;

/**
 * Hash de controle das linhas dos arquivos da declaração e do recibo: CRC-32 do texto da linha,
 * encadeado nas linhas anteriores pelo ContextoHash, escrito com 10 dígitos.
 */
final class CalculadoraHash {

	private final Crc32Calculator calculadora = new Crc32Calculator();

	/**
	 * Calcula o hash dos {@code tamanho} primeiros caracteres do texto.
	 * 
	 * @return o hash como número (0 a 4294967295).
	 */
	long calcular(String texto, int tamanho, ContextoHash contexto) {
		// The accumulator carries the running value, so lines must be hashed in file order with
		// the same context.
		return calculadora.computeCrc(texto, tamanho, contexto.getAcumulador());
	}

	/**
	 * Último hash calculado, com 10 dígitos.
	 */
	String obterHash() {
		// Reflects only the latest calcular call on this instance.
		return calculadora.getCrcText();
	}
}

package classes;

/**
 * Estado do hash encadeado das linhas de um arquivo: o CRC das linhas já conferidas.
 */
final class ContextoHash {

	private final AcumuladorChecksum acumulador = new AcumuladorChecksum();

	/**
	 * Continua o próximo cálculo a partir do hash da linha anterior.
	 */
	void encadear(long hashAnterior) {
		// The next CRC continues from this hash, so each line's value depends on every line read
		// before it.
		acumulador.setValue(hashAnterior);
	}

	AcumuladorChecksum getAcumulador() {
		return acumulador;
	}
}

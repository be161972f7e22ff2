package classes;

/**
 * Valor acumulado do CRC entre chamadas de Crc32Calculator.computeCrc.
 */
public final class AcumuladorChecksum {

	private long valor;

	public AcumuladorChecksum() {
		// Starts at zero unless a value is given.
		this(0L);
	}

	public AcumuladorChecksum(long valor) {
		this.valor = valor;
	}

	public long getValue() {
		return valor;
	}

	/**
	 * Replaces the running value that computeCrc continues from.
	 */
	public void setValue(long valor) {
		this.valor = valor;
	}
}

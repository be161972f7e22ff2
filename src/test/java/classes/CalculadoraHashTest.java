/*
 * Compares CalculadoraHash with java.util.zip.CRC32. Lines are hashed one at a time, and each
 * result after the first is chained into a ContextoHash. After each line, the hash must equal the
 * CRC32 of all lines so far joined together, written as a zero-padded ten-digit decimal. A second
 * check confirms that changing one character changes the hash.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.zip.CRC32;

import org.junit.jupiter.api.Test;

class CalculadoraHashTest {

	private static String crc(String texto) {
		CRC32 crc = new CRC32();
		crc.update(texto.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
		// CRC32 values are unsigned 32-bit, at most 4294967295, which is ten digits. %010d
		// therefore always yields exactly ten characters.
		return String.format("%010d", crc.getValue());
	}

	@Test
	void hashEncadeadoIgualAoDoRecibo() {
		String[] linhas = { "RC123456789001012020101010000012345S", "VC00", "TC00003" };
		ContextoHash contexto = new ContextoHash();
		CalculadoraHash calculadora = new CalculadoraHash();
		long anterior = 0L;
		StringBuilder acumulado = new StringBuilder();
		for (String linha : linhas) {
			// Chaining is skipped only for the first line, while anterior still holds its starting
			// 0L.
			if (anterior != 0L) {
				contexto.encadear(anterior);
			}
			anterior = calculadora.calcular(linha, linha.length(), contexto);
			acumulado.append(linha);
			assertEquals(crc(acumulado.toString()), calculadora.obterHash());
		}
	}

	@Test
	void linhaAlteradaMudaOHash() {
		CalculadoraHash calculadora = new CalculadoraHash();
		// Each call gets a new, unchained context, so each hash depends on its own four characters
		// alone.
		calculadora.calcular("VC00", 4, new ContextoHash());
		String original = calculadora.obterHash();
		calculadora.calcular("VC01", 4, new ContextoHash());
		assertNotEquals(original, calculadora.obterHash());
	}
}

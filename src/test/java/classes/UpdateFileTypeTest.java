/*
 * Checks that UpdateFileType.getTodos() lists the internal table tabelas/bens_codigos.txt with
 * version 2020.1.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UpdateFileTypeTest {

	@Test
	void tabelasInternasComAVersaoDaPrimeiraLinha() {
		UpdateFileType bens = null;
		for (UpdateFileType tabela : UpdateFileType.getTodos()) {
			if (tabela.getNome().equals("tabelas/bens_codigos.txt")) {
				bens = tabela;
			}
		}
		assertEquals("2020.1", bens.getVersao());
	}
}

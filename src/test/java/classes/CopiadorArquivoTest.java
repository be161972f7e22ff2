/*
 * Checks CopiadorArquivo's helpers: a modulo-10 check digit, the last business day of a month as
 * day text, and fixed-width truncating or space padding. It also covers stripping of separators
 * and validation of a date against the exercise year.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;

class CopiadorArquivoTest {

	@Test
	void digitoVerificadorModulo10() {
		assertEquals(3, CopiadorArquivo.calcularDigitoVerificador("01230067896"));
		// An all-zero input gives check digit 0.
		assertEquals(0, CopiadorArquivo.calcularDigitoVerificador("0000"));
	}

	@Test
	void ultimoDiaUtilPulaFimDeSemana() {
		// 31/05/2020 foi domingo
		assertEquals("29", CopiadorArquivo.lastBusinessDayText(5, 2020));
		// 30/04/2020 was a Thursday, so April keeps its last calendar day.
		assertEquals("30", CopiadorArquivo.lastBusinessDayText(4, 2020));
	}

	@Test
	void formatarTamanhoCortaOuCompleta() {
		// Longer text is cut to the width: seven characters become the first five. Shorter text is
		// padded on the right with spaces, so 12 becomes 12 plus three blanks.
		assertEquals("12345", CopiadorArquivo.formatarTamanho("1234567", 5));
		assertEquals("12   ", CopiadorArquivo.formatarTamanho("12", 5));
		// normalizar removes dots and the hyphen, leaving only the eleven digits.
		assertEquals("12345678901", CopiadorArquivo.normalizar("123.456.789-01"));
	}

	@Test
	void dataDoExercicioOuPosteriorEhErro() {
		Data data = new Data();
		data.setConteudo("31/12/2019");
		// 31/12/2019 is before exercise 2020 and passes with null. 02/01/2020 falls inside the
		// exercise year and returns an ERRO result.
		assertNull(CopiadorArquivo.validarExercicio(data, 2020));
		data.setConteudo("02/01/2020");
		assertEquals(RetornoValidacao.ERRO, CopiadorArquivo.validarExercicio(data, 2020).getSeveridade());
	}
}

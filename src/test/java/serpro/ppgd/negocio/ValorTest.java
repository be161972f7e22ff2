package serpro.ppgd.negocio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ValorTest {

	@Test
	void formatoBrasileiroIdaEVolta() {
		Valor v = new Valor("1.903,98");
		assertEquals("1903,98", v.naoFormatado());
		assertEquals("1.903,98", v.formatado());
		assertEquals("1.903,98", new Valor(v.naoFormatado()).formatado());
		assertEquals("-1.234.567,50", new Valor("-1234567,5").formatado());
		assertEquals("100,00", new Valor(100L).formatado());
	}

	@Test
	void aritmeticaMantemEscalaComTruncamento() {
		Valor total = new Valor("0,00");
		total.append('+', new Valor("10,50"));
		total.append('-', "0,75");
		assertEquals("9,75", total.formatado());

		Valor convertido = new Valor();
		convertido.converteQtdCasasDecimais(4);
		convertido.setConteudo(new Valor("100,00"));
		convertido.append('*', "4,0301");
		assertEquals("403,0100", convertido.naoFormatado());

		Valor duasCasas = new Valor();
		duasCasas.setConteudo(new Valor(null, "taxa", 11, 4) {
			{
				setConteudo("7,2015");
			}
		});
		assertEquals("7,20", duasCasas.naoFormatado());
		assertTrue(total.operacao('+', duasCasas).comparacao("=", "16,95"));
		assertEquals("9,75", total.formatado());
	}
}

/*
 * Checks TabelasGCAP's band-based tax on a gain and its reduction percentage by acquisition year.
 */
package serpro.ppgd.irpf.gcap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class TabelasGCAPTest {

	@Test
	void ganhoAcimaDaPrimeiraFaixaPagaCadaFaixaPelaSuaAliquota() {
		// 5.000.000,00 a 15 % + 1.000.000,00 a 17,5 %
		assertEquals(new BigDecimal("925000.00"), TabelasGCAP.calcularImposto(new BigDecimal("6000000.00")));
	}

	@Test
	void ganhoNaoPositivoNaoPagaImposto() {
		// signum compares only the sign, so a zero of any scale passes.
		assertEquals(0, TabelasGCAP.calcularImposto(new BigDecimal("-100.00")).signum());
	}

	@Test
	void reducaoLei7713ValeSoParaAquisicaoAte1988() {
		// 1969 gives a full 100 % reduction and 1988 gives 5 %. From 1989 on the result is exactly
		// BigDecimal.ZERO.
		assertEquals(new BigDecimal("100"), TabelasGCAP.percentualReducaoLei7713(1969));
		assertEquals(new BigDecimal("5"), TabelasGCAP.percentualReducaoLei7713(1988));
		assertEquals(BigDecimal.ZERO, TabelasGCAP.percentualReducaoLei7713(1989));
	}
}

/*
 * Checks the two calculations for the late-filing fine: counting months of delay from the
 * deadline, and the fine with a floor and a ceiling of 20%.
 */
package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class PainelImprimirDARFMaedTest {

	@Test
	void contaMesCalendarioOuFracaoDesdeODiaSeguinteAoPrazo() {
		// Same day: 0. The day after the deadline already counts one month. 15/08 falls in the
		// second month. From 30/06/2020 to 10/01/2021 the count covers July through January, 7
		// months.
		assertEquals(0, PainelImprimirDARFMaed.mesesAtraso(PainelImprimirDARFMaed.converterData("30/06/2020"),
				PainelImprimirDARFMaed.converterData("30/06/2020")));
		assertEquals(1, PainelImprimirDARFMaed.mesesAtraso(PainelImprimirDARFMaed.converterData("30/06/2020"),
				PainelImprimirDARFMaed.converterData("01/07/2020")));
		assertEquals(2, PainelImprimirDARFMaed.mesesAtraso(PainelImprimirDARFMaed.converterData("30/06/2020"),
				PainelImprimirDARFMaed.converterData("15/08/2020")));
		assertEquals(7, PainelImprimirDARFMaed.mesesAtraso(PainelImprimirDARFMaed.converterData("30/06/2020"),
				PainelImprimirDARFMaed.converterData("10/01/2021")));
	}

	@Test
	void multaTemMinimoELimiteDeVintePorCento() {
		// 3 months on 10000.00 gives 300.00, which is 3%. On 1000.00 the expected 165.74 is more
		// than the proportional amount, matching the minimum. 25 months on 10000.00 stops at
		// 2000.00, which is 20%.
		assertEquals(new BigDecimal("165.74"), PainelImprimirDARFMaed.calcularMulta(new BigDecimal("1000.00"), 3));
		assertEquals(new BigDecimal("300.00"), PainelImprimirDARFMaed.calcularMulta(new BigDecimal("10000.00"), 3));
		assertEquals(new BigDecimal("2000.00"), PainelImprimirDARFMaed.calcularMulta(new BigDecimal("10000.00"), 25));
	}
}

/*
 * Checks the field rules of a Contribuinte built from a blank IdentificadorDeclaracao: answers
 * that reset or keep related fields, CEP validation depending on residence, and padding of the
 * occupation nature.
 */
package serpro.ppgd.irpf.contribuinte;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Logico;

class ContribuinteTest {

	@Test
	void voltarAoBrasilPoeOPais105EGuardaOPaisDoExterior() {
		Contribuinte contribuinte = new Contribuinte(new IdentificadorDeclaracao());
		contribuinte.getExterior().setConteudo(Logico.SIM);
		contribuinte.getPais().setConteudo("249");
		// Switching back to NAO sets the country to 105 and keeps the previous foreign country in
		// the public field UltimaPaisSelecionadoExterior.
		contribuinte.getExterior().setConteudo(Logico.NAO);

		assertEquals("105", contribuinte.getPais().naoFormatado());
		assertEquals("249", contribuinte.UltimaPaisSelecionadoExterior);
	}

	@Test
	void responderNaoAoConjugeApagaOCpfDoConjuge() {
		Contribuinte contribuinte = new Contribuinte(new IdentificadorDeclaracao());
		contribuinte.getConjuge().setConteudo(Logico.SIM);
		contribuinte.getCpfConjuge().setConteudo("11144477735");
		contribuinte.getConjuge().setConteudo(Logico.NAO);

		assertTrue(contribuinte.getCpfConjuge().isVazio());
	}

	@Test
	void cepZeradoSoEhRecusadoParaResidenteNoBrasil() {
		Contribuinte contribuinte = new Contribuinte(new IdentificadorDeclaracao());
		contribuinte.getCep().setConteudo("00000000");
		// validar is called before each isValido; after Exterior becomes SIM, the same all-zero
		// CEP passes.
		contribuinte.getCep().validar();
		assertFalse(contribuinte.getCep().isValido());

		contribuinte.getExterior().setConteudo(Logico.SIM);
		contribuinte.getCep().validar();
		assertTrue(contribuinte.getCep().isValido());
	}

	@Test
	void naturezaDeUmDigitoGanhaZeroAEsquerda() {
		Contribuinte contribuinte = new Contribuinte(new IdentificadorDeclaracao());
		// A one-digit value is left-padded to two digits.
		contribuinte.getNaturezaOcupacao().setConteudo("7");
		assertEquals("07", contribuinte.getNaturezaOcupacao().naoFormatado());
	}
}

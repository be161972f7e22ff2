/*
 * Checks the paid-tax sheet. Tax paid abroad is credited only up to a limit, which is derived from
 * the tax due with and without the foreign income. The other tests check when the withheld-tax
 * field passes validation.
 */
package serpro.ppgd.irpf.impostopago;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.rendpj.RendPJTitular;

class ImpostoPagoTest {

	@Test
	void impostoPagoNoExteriorCompensaAteOLimiteQueAFichaMostra() {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
		id.getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_COMPLETA);
		DeclaracaoIRPF dec = new DeclaracaoIRPF(id);
		// The summary observers are registered before any value is entered.
		dec.getResumo().adicionaObservadoresCalculos();
		RendPJTitular rend = dec.getColecaoRendPJTitular().instanciaNovoObjeto();
		rend.getNIFontePagadora().setConteudo("11222333000181");
		rend.getNomeFontePagadora().setConteudo("Empresa");
		rend.getRendRecebidoPJ().setConteudo("60.000,00");
		dec.getColecaoRendPJTitular().itens().add(rend);
		// 12.000,00 of foreign income in January raises the base from 60.000,00 to 72.000,00.
		dec.getRendPFTitular().getJaneiro().getExterior().setConteudo("12.000,00");

		ImpostoPago impostoPago = dec.getImpostoPago();
		impostoPago.getImpostoPagoExterior().setConteudo("5.000,00");
		impostoPago.getImpostoComplementar().setConteudo("100,00");

		// Base 72.000,00 = 19.800,00 - 10.432,32; sem o exterior, base 60.000,00 = 16.500,00 - 10.432,32.
		assertEquals("9.367,68", dec.getModeloCompleta().getImpostoDevido().formatado());
		assertEquals("6.067,68", impostoPago.getImpostoDevidoSemRendExterior().formatado());
		// The limit is the extra tax that the foreign income causes: 9.367,68 - 6.067,68 =
		// 3.300,00, which is below the 5.000,00 paid abroad.
		assertEquals("3.300,00", impostoPago.getLimiteImpPagoExterior().formatado());
		// The credited tax is the limit plus the complementary tax: 3.300,00 + 100,00.
		assertEquals("3.400,00", dec.getModeloCompleta().getTotalImpostoPago().formatado());
		// 9.367,68 due - 3.400,00 credited = 5.967,68.
		assertEquals("5.967,68", dec.getModeloCompleta().getSaldoImpostoPagar().formatado());
	}

	@Test
	void impostoComplementarEPagoNoExteriorSemImpostoRetidoNaoSaoErro() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		dec.getImpostoPago().getImpostoComplementar().setConteudo("100,00");
		dec.getImpostoPago().getImpostoPagoExterior().setConteudo("50,00");
		// Only the withheld field is validated, and the other two amounts alone do not make it
		// fail.
		assertTrue(dec.getImpostoPago().getImpostoRetidoFonte().validar().getPrimeiroRetornoValidacaoMaisSevero().isValido());
	}

	@Test
	void impostoRetidoSemRendaVariavelEhErro() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		// Withheld tax is entered while the variable income sheet stays empty.
		dec.getImpostoPago().getImpostoRetidoFonte().setConteudo("100,00");
		assertEquals(3, dec.getImpostoPago().getImpostoRetidoFonte().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());
	}
}

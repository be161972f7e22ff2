/*
 * Checks accumulated income. The exclusive tax is taken from the monthly table and multiplied by
 * the number of months. The option moves the amount between exclusive taxation and the annual
 * adjustment, for both holder and dependent.
 */
package serpro.ppgd.irpf.rendacm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

class RendAcmTest {

	@Test
	void impostoExclusivoDoRraPelaTabelaMensalVezesNumeroDeMeses() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		// The entry is built with its constructor instead of instanciaNovoObjeto, then added to
		// the holder collection.
		RendAcmTitular rra = new RendAcmTitular(dec, dec.getRendAcm().getColecaoRendAcmTitular());
		dec.getRendAcm().getColecaoRendAcmTitular().itens().add(rra);
		rra.getOpcaoTributacao().setConteudo("E");
		rra.getNumMeses().setConteudo("10");
		rra.getRendRecebidosInformado().setConteudo("32.000,00");
		// The official pension contribution is taken off the 32.000,00 received, which gives a
		// base of 30.000,00.
		rra.getContribuicaoPrevOficial().setConteudo("2.000,00");

		// Base 30.000,00 em 10 meses, na faixa de 15% (de 28.266,50 a 37.510,50):
		// 4.500,00 - (19.039,80 x 15% + 9.226,70 x 7,5%) = 952,0275.
		assertEquals("952,02", rra.getImpostoDevidoRRA().formatado());
		// The exclusive total is the gross amount received, before the contribution is taken off.
		assertEquals("32.000,00", dec.getRendAcm().getColecaoRendAcmTitular().getTotaisRendRecebidosExclusiva().formatado());
		// 952,0275 shows as 952,02, so the third decimal is dropped, not rounded up.
		assertEquals("952,02", dec.getRendAcm().getColecaoRendAcmTitular().getTotaisImpostoDevidoRRA().formatado());
		// The exclusive-taxation sheet takes the net 30.000,00, not the gross amount.
		assertEquals("30.000,00", dec.getRendTributacaoExclusiva().getRraTitular().formatado());

		rra.getOpcaoTributacao().setConteudo("A");
		// Under the adjustment option the entry owes no tax of its own, and its amount moves to
		// the adjustment total.
		assertEquals("0,00", rra.getImpostoDevidoRRA().formatado());
		assertEquals("32.000,00", dec.getRendAcm().getColecaoRendAcmTitular().getTotaisRendRecebidosAjuste().formatado());
	}

	@Test
	void rraDoDependenteEntraNaBaseDoAjusteOuNoImpostoDevido() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		RendAcmDependente rra = dec.getRendAcm().getColecaoRendAcmDependente().instanciaNovoObjeto();
		dec.getRendAcm().getColecaoRendAcmDependente().itens().add(rra);
		rra.getOpcaoTributacao().setConteudo("A");
		rra.getNumMeses().setConteudo("1");
		rra.getRendRecebidosInformado().setConteudo("10.000,00");
		// With option "A" and nothing else entered, the base of the complete model equals the
		// dependent's 10.000,00.
		assertEquals("10.000,00", dec.getModeloCompleta().getRendAcmAjuste().formatado());
		assertEquals("10.000,00", dec.getModeloCompleta().getBaseCalculo().formatado());

		// Exclusiva, 1 mês, base 10.000,00 na faixa de 27,5%: 2.750,00 - 869,36.
		rra.getOpcaoTributacao().setConteudo("E");
		// Switching to "E" takes the amount out of the base, and its tax appears in
		// getImpostoDevidoII instead.
		assertEquals("0,00", dec.getModeloCompleta().getBaseCalculo().formatado());
		assertEquals("1.880,64", dec.getModeloCompleta().getImpostoDevidoII().formatado());
	}
}

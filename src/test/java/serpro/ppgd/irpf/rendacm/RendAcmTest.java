package serpro.ppgd.irpf.rendacm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

class RendAcmTest {

	@Test
	void impostoExclusivoDoRraPelaTabelaMensalVezesNumeroDeMeses() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		RendAcmTitular rra = new RendAcmTitular(dec, dec.getRendAcm().getColecaoRendAcmTitular());
		dec.getRendAcm().getColecaoRendAcmTitular().itens().add(rra);
		rra.getOpcaoTributacao().setConteudo("E");
		rra.getNumMeses().setConteudo("10");
		rra.getRendRecebidosInformado().setConteudo("32.000,00");
		rra.getContribuicaoPrevOficial().setConteudo("2.000,00");

		// Base 30.000,00 em 10 meses, na faixa de 15% (de 28.266,50 a 37.510,50):
		// 4.500,00 - (19.039,80 x 15% + 9.226,70 x 7,5%) = 952,0275.
		assertEquals("952,02", rra.getImpostoDevidoRRA().formatado());
		assertEquals("32.000,00", dec.getRendAcm().getColecaoRendAcmTitular().getTotaisRendRecebidosExclusiva().formatado());
		assertEquals("952,02", dec.getRendAcm().getColecaoRendAcmTitular().getTotaisImpostoDevidoRRA().formatado());
		assertEquals("30.000,00", dec.getRendTributacaoExclusiva().getRraTitular().formatado());

		rra.getOpcaoTributacao().setConteudo("A");
		assertEquals("0,00", rra.getImpostoDevidoRRA().formatado());
		assertEquals("32.000,00", dec.getRendAcm().getColecaoRendAcmTitular().getTotaisRendRecebidosAjuste().formatado());
	}
}

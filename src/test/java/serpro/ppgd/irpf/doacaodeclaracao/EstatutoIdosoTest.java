package serpro.ppgd.irpf.doacaodeclaracao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

class EstatutoIdosoTest {

	@Test
	void doacaoAbaixoDoMinimoEFundoRepetidoSaoErros() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		ColecaoEstatutoIdoso colecao = dec.getColecaoEstatutoIdoso();
		EstatutoIdoso primeira = colecao.instanciaNovoObjeto();
		primeira.getTipoFundo().setConteudo("N");
		primeira.getCnpjFundo().setConteudo("11222333000181");
		primeira.getValor().setConteudo("9,99");
		colecao.itens().add(primeira);
		assertEquals(3, primeira.getValor().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());
		assertTrue(primeira.getCnpjFundo().validar().getPrimeiroRetornoValidacaoMaisSevero().isValido());

		EstatutoIdoso segunda = colecao.instanciaNovoObjeto();
		segunda.getTipoFundo().setConteudo("N");
		segunda.getCnpjFundo().setConteudo("11222333000181");
		colecao.itens().add(segunda);
		assertEquals(3, segunda.getCnpjFundo().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());
		assertTrue(colecao.existeMaisDeUmaDoacaoParaMesmoFundo());
	}
}

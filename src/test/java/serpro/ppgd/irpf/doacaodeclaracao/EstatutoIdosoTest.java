/*
 * Checks how donations kept in the declaration's ColecaoEstatutoIdoso are validated and how their
 * fields are derived. The first test puts two donations with tipo "N" and the same CNPJ into one
 * collection and reads the most severe result from each field's validar(). The second test adds a
 * PJ income and then picks a municipal fund from the municipality table. It checks that the CNPJ
 * and the municipality name are filled from that table row, and that no ERRO pendency points at
 * the donation.
 */
package serpro.ppgd.irpf.doacaodeclaracao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

class EstatutoIdosoTest {

	@Test
	void doacaoAbaixoDoMinimoEFundoRepetidoSaoErros() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		ColecaoEstatutoIdoso colecao = dec.getColecaoEstatutoIdoso();
		EstatutoIdoso primeira = colecao.instanciaNovoObjeto();
		primeira.getTipoFundo().setConteudo("N");
		primeira.getCnpjFundo().setConteudo("11222333000181");
		primeira.getValor().setConteudo("9,99");
		// The item goes into itens() before its fields are validated, so the checks that look
		// across the collection already see it.
		colecao.itens().add(primeira);
		// A value of 9,99 reports severity 3. The CNPJ is still valid here because this is the
		// only donation in the collection so far.
		assertEquals(3, primeira.getValor().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());
		assertTrue(primeira.getCnpjFundo().validar().getPrimeiroRetornoValidacaoMaisSevero().isValido());

		EstatutoIdoso segunda = colecao.instanciaNovoObjeto();
		segunda.getTipoFundo().setConteudo("N");
		segunda.getCnpjFundo().setConteudo("11222333000181");
		colecao.itens().add(segunda);
		// The second donation repeats tipo "N" and the same CNPJ. Its CNPJ field now reports
		// severity 3, and the collection reports more than one donation to the same fund.
		assertEquals(3, segunda.getCnpjFundo().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());
		assertTrue(colecao.existeMaisDeUmaDoacaoParaMesmoFundo());
	}

	@Test
	void fundoMunicipalEscolhidoNaTabelaDaOCnpjEONomeDoMunicipio() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		// The resumo's calculation observers are attached before any field is set, so the edits
		// made below reach the calculations.
		dec.getResumo().adicionaObservadoresCalculos();
		RendPJTitular rend = dec.getColecaoRendPJTitular().instanciaNovoObjeto();
		rend.getNIFontePagadora().setConteudo("11222333000181");
		rend.getNomeFontePagadora().setConteudo("Empresa");
		rend.getRendRecebidoPJ().setConteudo("60.000,00");
		dec.getColecaoRendPJTitular().itens().add(rend);
		EstatutoIdoso doacao = dec.getColecaoEstatutoIdoso().instanciaNovoObjeto();
		doacao.getTipoFundo().setConteudo("M");
		doacao.getUf().setConteudo("SP");
		// Takes the first table row whose column 1 is "SP". orElseThrow fails the test if the
		// table has no such row.
		ElementoTabela fundo = doacao.getMunicipio().getColecaoElementoTabela().stream()
				.filter(linha -> linha.getConteudo(1).equals("SP")).findFirst().orElseThrow();
		// Column 0 of the chosen row is stored as the municipality content. The asserts below
		// expect column 0 back as the fund CNPJ and column 3 as the municipality name.
		doacao.getMunicipio().setConteudo(fundo.getConteudo(0));
		doacao.getValor().setConteudo("100,00");
		dec.getColecaoEstatutoIdoso().itens().add(doacao);

		assertEquals(fundo.getConteudo(0), doacao.getCnpjFundo().naoFormatado());
		assertEquals(fundo.getConteudo(3), doacao.getNomeMunicipio().naoFormatado());
		// verificarPendencias covers the whole declaration, so the filter keeps only ERRO
		// pendencies whose field is owned by this donation.
		assertFalse(FabricaUtilitarios.verificarPendencias(dec).stream()
				.anyMatch(pendencia -> pendencia.getCampoInformacao().getOwner() == doacao && pendencia.getSeveridade() == RetornoValidacao.ERRO));
	}
}

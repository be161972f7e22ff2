/*
 * Checks that donations to the child and adolescent fund and to the elderly fund are subtracted
 * from the tax of a complete-model declaration, and that the child fund donation is capped. The
 * holder gets 100.000,00 of company income so there is tax to deduct from.
 */
package serpro.ppgd.irpf.doacaodeclaracao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.rendpj.RendPJTitular;

class DoacoesFundosTest {

	@Test
	void doacoesAosFundosDeduzemDoImpostoAteOLimite() {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
		id.getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_COMPLETA);
		DeclaracaoIRPF dec = new DeclaracaoIRPF(id);
		// Calculation observers must be registered for the model's tax to follow the data entered
		// next.
		dec.getResumo().adicionaObservadoresCalculos();
		RendPJTitular rend = dec.getColecaoRendPJTitular().instanciaNovoObjeto();
		rend.getNIFontePagadora().setConteudo("11222333000181");
		rend.getNomeFontePagadora().setConteudo("Empresa");
		rend.getRendRecebidoPJ().setConteudo("100.000,00");
		dec.getColecaoRendPJTitular().itens().add(rend);

		EstatutoCriancaAdolescente eca = dec.getColecaoEstatutoCriancaAdolescente().instanciaNovoObjeto();
		eca.getTipoFundo().setConteudo("N");
		eca.getCnpjFundo().setConteudo("11222333000181");
		eca.getValor().setConteudo("100,00");
		dec.getColecaoEstatutoCriancaAdolescente().itens().add(eca);
		EstatutoIdoso idoso = dec.getColecaoEstatutoIdoso().instanciaNovoObjeto();
		idoso.getTipoFundo().setConteudo("E");
		idoso.getUf().setConteudo("BA");
		idoso.getCnpjFundo().setConteudo("11444777000161");
		idoso.getValor().setConteudo("50,00");
		dec.getColecaoEstatutoIdoso().itens().add(idoso);

		// Base 100.000,00 = 27.500,00 - 10.432,32 = 17.067,68; as doações cabem nos 3% de cada fundo.
		assertEquals("17.067,68", dec.getModeloCompleta().getImposto().formatado());
		// 17.067,68 - 100,00 - 50,00 = 16.917,68.
		assertEquals("16.917,68", dec.getModeloCompleta().getImpostoDevido().formatado());

		eca.getValor().setConteudo("1.000,00");
		// 1.000,00 exceeds the cap, so the child fund deduction is 3% of 17.067,68 rounded to
		// 512,03, and 17.067,68 - 512,03 - 50,00 = 16.505,65; the value field then reports
		// severity 3.
		assertEquals("512,03", dec.getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoLiquido().formatado());
		assertEquals("16.505,65", dec.getModeloCompleta().getImpostoDevido().formatado());
		assertEquals(3, eca.getValor().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());
	}
}

/*
 * Checks DarfArquivoService's file naming and Java version comparison. The declaration file name
 * built for an estate declaration must match the declaration pattern in FileNamePatterns, and with
 * .REC it must match the receipt pattern instead. Document names join their non-null parts with
 * hyphens. Versions with the old 1.x prefix compare correctly with newer ones.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.IdentificadorDeclaracao;

class DarfArquivoServiceTest {

	@Test
	void nomeDaDeclaracaoSegueOsPadroesDosFiltros() {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao("12345678901", "0000000000");
		id.getTipoDeclaracaoAES().setConteudo(TipoDeclaracao.ESPOLIO.getCodigo());
		String nome = DarfArquivoService.nomeArquivoDeclaracao(id);
		// The E in the name comes from the ESPOLIO type set on the identifier just above.
		assertEquals("12345678901-IRPF-E-2020-2019-ORIGI.DEC", nome);
		assertTrue(nome.matches(FileNamePatterns.PADRAO_NOME_ARQUIVO));
		assertTrue(nome.replace(".DEC", ".REC").matches(FileNamePatterns.PADRAO_NOME_RECIBO));
		assertFalse(nome.matches(FileNamePatterns.PADRAO_NOME_RECIBO));
	}

	@Test
	void nomeDeDocumentoIgnoraPartesVazias() {
		// The third argument comes before the second in the result, and null parts are dropped
		// along with their hyphens.
		assertEquals("12345678901-darfeca-origi", DarfArquivoService.montarNomeArquivo("12345678901", "origi", "darfeca", null));
		assertEquals("relacaodecl", DarfArquivoService.montarNomeArquivo(null, null, "relacaodecl", null));
		// The three-argument form appends its last part after the second, giving cpf-darf-retif-2.
		assertEquals("12345678901-darf-retif-2", DarfArquivoService.montarNomeArquivo("12345678901", "retif", "2"));
	}

	@Test
	void versaoAntigaDoJavaComPrefixoUm() {
		assertTrue(DarfArquivoService.compararVersoes("17.0.2", "1.8") > 0);
		// The _292 update suffix is ignored, so 1.8.0_292 equals 1.8.0.
		assertEquals(0, DarfArquivoService.compararVersoes("1.8.0_292", "1.8.0"));
		assertTrue(DarfArquivoService.compararVersoes("1.7", "1.8") < 0);
	}
}

package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;

class ImportadorGanhoCapitalTest {

	private static File amostra() throws Exception {
		return new File(ImportadorGanhoCapitalTest.class.getResource("/importacao/11144477735-GCAP2019-01.xml").toURI());
	}

	@Test
	void importaADemonstracaoECalculaOImposto() throws Exception {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		assertEquals(1, new ImportadorGanhoCapital().importar(amostra(), dec));

		AlienacaoBemMovel alienacao = dec.getGCAP().getBensMoveis().itens().get(0);
		assertEquals("Automóvel", alienacao.getBemMovel().getEspecificacao().naoFormatado());
		assertEquals("Comprador do Automóvel", alienacao.getBemMovel().getAdquirentes().itens().get(0).getNome().naoFormatado());
		assertEquals("3.000,00", alienacao.getCalculoImposto().getImpostoDevido().formatado());
		assertEquals("3.000,00", dec.getResumo().getOutrasInformacoes().getImpostoDevidoGCAP().formatado());
		assertEquals("11144477735-GCAP2019-01.xml",
				dec.getGCAP().obterIdDemonstrativoGCAPAssociado(alienacao).getNomeArquivo().naoFormatado());
	}

	@Test
	void importarDeNovoOMesmoArquivoSubstituiOsDemonstrativos() throws Exception {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		new ImportadorGanhoCapital().importar(amostra(), dec);
		new ImportadorGanhoCapital().importar(amostra(), dec);

		assertEquals(1, dec.getGCAP().getBensMoveis().itens().size());
		assertEquals("3.000,00", dec.getResumo().getOutrasInformacoes().getImpostoDevidoGCAP().formatado());
	}
}

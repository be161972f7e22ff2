/*
 * Reads the sample health-plan statement from test resources into an InformePagamentosPlanoSaude
 * and checks header, paid and reimbursed values. It also checks that a declaration of a different
 * CPF makes the import fail with ArquivoInvalidoException.
 */
package serpro.ppgd.irpf.declaracao.assistida.informeplanosaude;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;

import org.junit.jupiter.api.Test;

import classes.ArquivoInvalidoException;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

class ImportadorInformePlanoSaudeTest {

	/**
	 * Loads the sample from the classpath resource /informes/informe_plano_saude.xml; if the
	 * resource is missing, getResource returns null and toURI throws NullPointerException.
	 */
	private static File amostra() throws Exception {
		return new File(ImportadorInformePlanoSaudeTest.class.getResource("/informes/informe_plano_saude.xml").toURI());
	}

	@Test
	void leInformeDePlanoDeSaudeDoTitular() throws Exception {
		InformePagamentosPlanoSaude informe = new ImportadorInformePlanoSaude().ler(amostra(),
				new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO)));

		assertEquals("44555666000190", informe.getHeader().getCnpjOperadoraPlanoSaude().naoFormatado());
		assertEquals("26", informe.getColecaoValorPago().itens().get(0).getCodigo().naoFormatado());
		// Unformatted values keep the comma decimal but carry no thousands separator.
		assertEquals("4200,00", informe.getColecaoValorPago().itens().get(0).getValorPago().naoFormatado());
		ItemReembolsoPlanoSaude reembolso = informe.getColecaoValorReembolsado().itens().get(0);
		assertEquals("52998224725", reembolso.getCpfCnpjPrestadorServico().naoFormatado());
		assertEquals("350,00", reembolso.getValorReembolsado().naoFormatado());
	}

	@Test
	void recusaInformeDeOutroContribuinte() {
		// Same sample, but the declaration's CPF differs from the one the statement was accepted
		// for above.
		assertThrows(ArquivoInvalidoException.class, () -> new ImportadorInformePlanoSaude().ler(amostra(),
				new DeclaracaoIRPF(new IdentificadorDeclaracao("52998224725", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO))));
	}
}

/*
 * Checks the import of the sample income statement: the values read for the holder, and the holder
 * or dependent type chosen from the declaration's CPFs. It also checks the rejection of another
 * person's statement or of another calendar year, and a pending beneficiary choice on payments.
 * Every test parses the same classpath sample; the year test writes a changed copy into the
 * per-test @TempDir.
 */
package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import classes.ArquivoInvalidoException;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

class ImportadorInformeRendimentosTest {

	/**
	 * JUnit injects a fresh folder for each test because this is an instance field.
	 */
	@TempDir
	Path pasta;

	private static File amostra() throws URISyntaxException {
		return new File(ImportadorInformeRendimentosTest.class.getResource("/informes/informe_rendimentos.xml").toURI());
	}

	/**
	 * A new, unsaved declaration whose holder is cpf.
	 */
	private static DeclaracaoIRPF declaracao(String cpf) {
		return new DeclaracaoIRPF(new IdentificadorDeclaracao(cpf, IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
	}

	@Test
	void leInformeDoTitularComSeusValores() throws Exception {
		InformeRendimentosPJ informe = new ImportadorInformeRendimentos().ler(amostra(), declaracao("11144477735"));

		assertEquals(InformeRendimentosPJ.TIPO_TITULAR, informe.getTipoInforme());
		assertEquals("11222333000181", informe.getHeader().getCpfCnpjFontePagadora().naoFormatado());
		ItemRendPJ rend = informe.getColecaoRendimentosPessoaJuridica().itens().get(0);
		assertEquals("45000,00", rend.getRendRecebidoPJ().naoFormatado());
		assertEquals("2310,55", rend.getImpostoRetidoFonte().naoFormatado());
		assertEquals("120,40", rend.getIrrfDecimoTerceiro().naoFormatado());
		ItemPagamento previdencia = informe.getColecaoPagamentosPrevidenciaComplementar().itens().get(0);
		assertEquals("36", previdencia.obterCodigoPagamentoPrevidencia());
		// os isentos saem em ordem de código
		assertEquals("3", informe.getRendimentosIsentos().obterItensOrdenados().get(0).getCodigo().naoFormatado());
	}

	@Test
	void informeDeDependenteDaDeclaracaoEhDoTipoDependente() throws Exception {
		// The holder here is 52998224725, but the dependent added below has 11144477735, the CPF
		// the statement is read as holder for, so the statement is typed TIPO_DEPENDENTE.
		DeclaracaoIRPF dec = declaracao("52998224725");
		dec.getDependentes().itens().add(dec.getDependentes().instanciaNovoObjeto());
		dec.getDependentes().itens().get(0).getCpfDependente().setConteudo("11144477735");

		assertEquals(InformeRendimentosPJ.TIPO_DEPENDENTE, new ImportadorInformeRendimentos().ler(amostra(), dec).getTipoInforme());
	}

	@Test
	void recusaInformeDeOutraPessoa() {
		// The declaration's CPF is neither the statement's nor that of a listed dependent.
		assertThrows(ArquivoInvalidoException.class, () -> new ImportadorInformeRendimentos().ler(amostra(), declaracao("52998224725")));
	}

	@Test
	void recusaInformeDeOutroAnoCalendario() throws Exception {
		// Only the anoCalendario element changes, so the rejection comes from the year alone.
		String xml = new String(Files.readAllBytes(amostra().toPath()), StandardCharsets.UTF_8)
				.replace("<anoCalendario>2019</anoCalendario>", "<anoCalendario>2018</anoCalendario>");
		File arquivo = pasta.resolve("informe2018.xml").toFile();
		Files.write(arquivo.toPath(), xml.getBytes(StandardCharsets.UTF_8));

		assertThrows(ArquivoInvalidoException.class, () -> new ImportadorInformeRendimentos().ler(arquivo, declaracao("11144477735")));
	}

	@Test
	void pagamentoComBeneficiarioNaoEscolhidoFicaPendente() throws Exception {
		InformeRendimentosPJ informe = new ImportadorInformeRendimentos().ler(amostra(), declaracao("11144477735"));
		ItemPagamento pagamento = informe.getPagamentos().itens().get(0);

		// The first payment has no beneficiary chosen, so the name is invalid; after
		// setImportar(false) the same field validates, so the demand applies only to payments
		// being imported.
		pagamento.getNomeBeneficiarioSelecionado().validar();
		assertEquals(false, pagamento.getNomeBeneficiarioSelecionado().isValido());
		pagamento.setImportar(false);
		pagamento.getNomeBeneficiarioSelecionado().validar();
		assertEquals(true, pagamento.getNomeBeneficiarioSelecionado().isValido());
	}
}

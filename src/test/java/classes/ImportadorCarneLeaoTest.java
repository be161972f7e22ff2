/*
 * Tests importing a carnê-leão XML into the monthly income of the person whose CPF matches the
 * file: the holder, a dependent, or nobody. The sample belongs to CPF 11144477735. Which ficha
 * receives the data depends on whether that CPF is the declaration's holder or one of its
 * dependents. A file for a CPF that is in neither place is refused, and the declaration is left
 * untouched.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.rendpf.RendPF;

class ImportadorCarneLeaoTest {

	private static File amostra() throws Exception {
		return new File(ImportadorCarneLeaoTest.class.getResource("/importacao/carneleao.xml").toURI());
	}

	private static DeclaracaoIRPF declaracao(String cpf) {
		return new DeclaracaoIRPF(new IdentificadorDeclaracao(cpf, IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
	}

	@Test
	void importaOLivroCaixaDoTitular() throws Exception {
		DeclaracaoIRPF dec = declaracao("11144477735");
		new ImportadorCarneLeao().importar(amostra(), dec);

		RendPF rend = dec.getRendPFTitular();
		assertEquals("1500,00", rend.getJaneiro().getPessoaFisica().naoFormatado());
		// Each month's accounts list holds the payments, and the first entry of January records
		// the CPF of the payer.
		assertEquals("52998224725", rend.getJaneiro().getContasMes().itens().get(0).getCpfTitularPagamento().naoFormatado());
		assertEquals("800,00", rend.getJaneiro().getAlugueis().naoFormatado());
		assertEquals("100,00", rend.getJaneiro().getPrevidencia().naoFormatado());
		assertEquals("1200,00", rend.getFevereiro().getPessoaFisica().naoFormatado());
		// 1500,00 in January plus 1200,00 in February gives this 2700,00 total, so no other month
		// has income from individuals.
		assertEquals("2700,00", rend.getTotalPessoaFisica().naoFormatado());
		assertEquals("12345678901", rend.getNITPISPASEP().naoFormatado());
	}

	@Test
	void semPagamentosSoTrazOsRendimentos() throws Exception {
		DeclaracaoIRPF dec = declaracao("11144477735");
		ImportadorCarneLeao importador = new ImportadorCarneLeao();
		// With payments turned off, income is still copied while the DARF paid stays at 0,00.
		importador.setImportaPagamentos(false);
		importador.importar(amostra(), dec);

		assertEquals("800,00", dec.getRendPFTitular().getJaneiro().getAlugueis().naoFormatado());
		assertEquals("0,00", dec.getRendPFTitular().getJaneiro().getDarfPago().naoFormatado());
	}

	@Test
	void carneLeaoDeDependenteVaiParaAFichaDoDependente() throws Exception {
		DeclaracaoIRPF dec = declaracao("52998224725");
		// The dependent is created by the collection and then added to itens; its CPF is set to
		// the file's holder so the import routes the data to this dependent.
		dec.getDependentes().itens().add(dec.getDependentes().instanciaNovoObjeto());
		dec.getDependentes().itens().get(0).getCpfDependente().setConteudo("11144477735");
		new ImportadorCarneLeao().importar(amostra(), dec);

		// The holder's total stays at zero, which shows the data went only to the dependent's
		// ficha. The dependent's ficha gets the full 2700,00.
		assertEquals("0,00", dec.getRendPFTitular().getTotalPessoaFisica().naoFormatado());
		assertEquals("11144477735", dec.getRendPFDependente().itens().get(0).getCpf().naoFormatado());
		assertEquals("2700,00", dec.getRendPFDependente().itens().get(0).getRendimentos().getTotalPessoaFisica().naoFormatado());
	}

	@Test
	void recusaCarneLeaoDeQuemNaoEstaNaDeclaracao() {
		DeclaracaoIRPF dec = declaracao("52998224725");
		assertThrows(ArquivoInvalidoException.class, () -> new ImportadorCarneLeao().importar(amostra(), dec));
		// After the refusal the holder's rent total is still 0,00, so nothing was written before
		// the exception.
		assertEquals("0,00", dec.getRendPFTitular().getTotalAlugueis().naoFormatado());
	}
}

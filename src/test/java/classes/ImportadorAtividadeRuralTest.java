/*
 * Tests the rural activity importer against the sample XML on the classpath. The cases cover
 * replacing what the declaration already holds, batch import with error counting, rejecting a file
 * from another calendar year, and importing after blank records were pruned. Each test builds a
 * fresh in-progress declaration with declaracao(cpf). Values are read back with naoFormatado(), so
 * amounts are compared in the form "5000,00". The batch test opens its declaration in the static
 * IRPFFacade and closes it again in a finally block, so that declaration does not stay open for
 * later tests.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.atividaderural.AtividadeRural;

class ImportadorAtividadeRuralTest {

	private static File amostra() throws Exception {
		// toURI turns the resource into a file path, which only works while test resources sit in
		// a directory and not inside a jar. If the resource is missing, getResource returns null
		// and this line throws a NullPointerException.
		return new File(ImportadorAtividadeRuralTest.class.getResource("/importacao/atividaderural.xml").toURI());
	}

	private static DeclaracaoIRPF declaracao(String cpf) {
		// CPF 11144477735 is the holder named in the sample file, so tests that expect success
		// pass it and tests that expect rejection pass another CPF.
		return new DeclaracaoIRPF(new IdentificadorDeclaracao(cpf, IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
	}

	@Test
	void substituiAAtividadeRuralPelaDoArquivo() throws Exception {
		DeclaracaoIRPF dec = declaracao("11144477735");
		// A blank asset is added before the import so the test can tell replacing from appending:
		// after the import exactly one asset is left, the one from the file.
		dec.getAtividadeRural().getBens().novoObjeto();
		new ImportadorAtividadeRural().importar(amostra(), dec);

		AtividadeRural ar = dec.getAtividadeRural();
		assertEquals("Sítio Boa Vista", ar.getBrasil().getIdentificacaoImovel().itens().get(0).getNome().naoFormatado());
		// There are twelve income and expense rows, one per month, whatever the file holds.
		assertEquals(12, ar.getBrasil().getReceitasDespesas().itens().size());
		assertEquals("5000,00", ar.getBrasil().getReceitasDespesas().itens().get(1).getReceitaBruta().naoFormatado());
		// The total agrees with the first two months, 10000,00 (checked in the last test) plus
		// 5000,00, so the remaining months carry no gross income.
		assertEquals("15000,00", ar.getBrasil().getReceitasDespesas().getTotalReceitaBruta().naoFormatado());
		assertEquals("Bovinos", ar.getBrasil().getMovimentacaoRebanho().itens().get(0).getEspecie().naoFormatado());
		assertEquals(1, ar.getBens().itens().size());
		assertEquals("Terra nua do Sítio Boa Vista", ar.getBens().itens().get(0).getDiscriminacao().naoFormatado());
	}

	@Test
	void importaPeloLoteEContaOsErros() throws Exception {
		ImportadorAtividadeRural importador = new ImportadorAtividadeRural();
		// In batch mode the importer takes the path set here, not a File argument, and reports
		// through counters and a result text instead of throwing.
		importador.setCaminhoArquivo(amostra().getPath());
		importador.setImportacaoEmLote(true);
		// The open declaration's CPF differs from the holder in the file, so the batch run records
		// 1 error and 0 imports with the message checked below.
		IRPFFacade.abreDeclaracao(declaracao("52998224725"));
		try {
			importador.importa(null);
		} finally {
			// The cast selects the DeclaracaoIRPF overload so that passing null compiles.
			IRPFFacade.abreDeclaracao((DeclaracaoIRPF) null);
		}
		assertEquals(0, importador.getQuantidadeImportados());
		assertEquals(1, importador.getQuantidadeErros());
		assertEquals(true, importador.getResultado().contains("não é o do titular"));
	}

	@Test
	void recusaOutroAnoCalendario(@TempDir Path pasta) throws Exception {
		File outroAno = pasta.resolve("ar.xml").toFile();
		// A temporary copy changes only the text after the opening anoCalendario tag from 2019 to
		// 2018, so the year is the one difference from the sample.
		Files.write(outroAno.toPath(), new String(Files.readAllBytes(amostra().toPath()), StandardCharsets.UTF_8)
				.replace("<anoCalendario>2019", "<anoCalendario>2018").getBytes(StandardCharsets.UTF_8));
		// The declaration's CPF matches the file, so the rejection can only come from the calendar
		// year.
		assertThrows(ArquivoInvalidoException.class, () -> new ImportadorAtividadeRural().importar(outroAno, declaracao("11144477735")));
	}

	@Test
	void importaDepoisQueOInicioDaDeclaracaoFoiMontado() throws Exception {
		DeclaracaoIRPF dec = declaracao("11144477735");
		// O início (cartões das fichas) exclui os registros em branco de todas as coleções da
		// declaração; os doze meses e as espécies do rebanho ficam.
		int especies = dec.getAtividadeRural().getBrasil().getMovimentacaoRebanho().itens().size();
		dec.getAtividadeRural().getBrasil().getReceitasDespesas().excluirRegistrosEmBranco();
		dec.getAtividadeRural().getBrasil().getMovimentacaoRebanho().excluirRegistrosEmBranco();
		assertEquals(especies, dec.getAtividadeRural().getBrasil().getMovimentacaoRebanho().itens().size());
		assertEquals(12, dec.getAtividadeRural().getBrasil().getReceitasDespesas().itens().size());
		// The import has to fill the twelve existing month rows in place; had it appended, the
		// first row would stay blank instead of holding 10000,00.
		new ImportadorAtividadeRural().importar(amostra(), dec);
		assertEquals("10000,00", dec.getAtividadeRural().getBrasil().getReceitasDespesas().itens().get(0).getReceitaBruta().naoFormatado());
		// o bovino do arquivo vai para a sua linha; as outras espécies, no Brasil e no exterior, ficam
		assertEquals(especies, dec.getAtividadeRural().getBrasil().getMovimentacaoRebanho().itens().size());
		assertEquals(especies, dec.getAtividadeRural().getExterior().getMovimentacaoRebanho().itens().size());
		// Bovine is the first livestock row, and its final stock of 22 comes from the file and
		// replaces the blank value.
		assertEquals("22", dec.getAtividadeRural().getBrasil().getMovimentacaoRebanho().itens().get(0).getEstoqueFinal().naoFormatado());
	}
}

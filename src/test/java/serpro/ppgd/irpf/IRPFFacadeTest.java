/*
 * Tests the IRPFFacade declaration lifecycle against a temporary data folder shared by the class:
 * create, cache, save and reload, rejecting a tampered file and restoring it from backup, failing
 * to restore without a backup, deleting, and importing a transmitted declaration's XML as a new
 * in-progress one. Each test uses its own CPF so the files do not collide. The last two tests
 * check the validators for CPF and for the amended declaration's receipt number.
 */
package serpro.ppgd.irpf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.persistenciagenerica.BackupInexistenteException;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;

class IRPFFacadeTest {

	/**
	 * Ten zeros is the receipt number of a declaration still being filled in; the import test
	 * compares the imported receipt with it.
	 */
	private static final String EM_PREENCHIMENTO = "0000000000";

	/**
	 * A static TempDir is created once for the class and set as the data folder before any test
	 * runs.
	 */
	@TempDir
	static Path dados;

	@BeforeAll
	static void pastaDeDados() {
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, dados.toString());
	}

	/**
	 * The CPF may be passed formatted, as in "529.982.247-25", yet later lookups use the plain
	 * digits.
	 */
	private static IdentificadorDeclaracao novaDeclaracao(String cpf, String nome) {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(cpf);
		id.getNome().setConteudo(nome);
		id.getTipoDeclaracaoAES().setConteudo(IdentificadorDeclaracao.AES_AJUSTE);
		IRPFFacade.criarDeclaracao(id);
		return id;
	}

	@Test
	void declaracaoGravadaEhLidaDeNovoComOsMesmosValores() {
		novaDeclaracao("529.982.247-25", "Maria da Silva");
		DeclaracaoIRPF dec = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF("52998224725", EM_PREENCHIMENTO);
		// A second lookup returns the same object, so the facade caches declarations.
		assertSame(dec, IRPFFacade.getInstancia().recuperarDeclaracaoIRPF("52998224725", EM_PREENCHIMENTO));
		dec.getContribuinte().getDataNascimento().setConteudo("15/03/1980");
		dec.getContribuinte().getEmail().setConteudo("maria@exemplo.com.br");
		dec.getContribuinte().getConjuge().setConteudo(Logico.SIM);
		dec.getContribuinte().getCpfConjuge().setConteudo("11144477735");
		IRPFFacade.getInstancia().salvarDeclaracao(dec);

		// Clearing the cache makes the next lookup read the file back from disk, which the
		// assertNotSame confirms.
		IRPFFacade.limpaCacheDeclaracoes();
		DeclaracaoIRPF lida = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF("52998224725", EM_PREENCHIMENTO);

		assertNotSame(dec, lida);
		assertEquals("Maria da Silva", lida.getIdentificadorDeclaracao().getNome().naoFormatado());
		assertTrue(lida.getIdentificadorDeclaracao().isAjuste());
		// The date is kept as digits only, so 15/03/1980 reads back as 15031980.
		assertEquals("15031980", lida.getContribuinte().getDataNascimento().naoFormatado());
		assertEquals("maria@exemplo.com.br", lida.getContribuinte().getEmail().naoFormatado());
		assertEquals("11144477735", lida.getContribuinte().getCpfConjuge().naoFormatado());
		assertTrue(IRPFFacade.existeDeclaracaoEmPreenchimento("52998224725"));
		assertTrue(IRPFFacade.getListaIdDeclaracoesEmPrenchimento().itens().stream()
				.anyMatch(id -> id.getCpf().naoFormatado().equals("52998224725")));
		assertFalse(IRPFFacade.getListaIdDeclaracoesTransmitidas().itens().stream()
				.anyMatch(id -> id.getCpf().naoFormatado().equals("52998224725")));
	}

	@Test
	void arquivoAlteradoEhRecusadoEVoltaPeloBackup() throws Exception {
		novaDeclaracao("39053344705", "Joao Pereira");
		IdentificadorDeclaracao id = IRPFFacade.getInstancia().recuperarIdDeclaracao("39053344705", EM_PREENCHIMENTO);
		// The backup is taken before the file is edited by hand; restoring later depends on it.
		IRPFFacade.getInstancia().fazerBackup(id);
		File arquivo = new File(id.getPathArquivo());
		String xml = new String(Files.readAllBytes(arquivo.toPath()), StandardCharsets.UTF_8);
		// Editing the text makes the stored hash no longer match, so the next read throws
		// HashInvalidoException. That exception carries the path that restaurarBackup needs.
		Files.write(arquivo.toPath(), xml.replace("Joao Pereira", "Outro Nome").getBytes(StandardCharsets.UTF_8));
		IRPFFacade.limpaCacheDeclaracoes();

		HashInvalidoException erro = assertThrows(HashInvalidoException.class,
				() -> IRPFFacade.getInstancia().recuperarDeclaracaoIRPF("39053344705", EM_PREENCHIMENTO));

		IRPFFacade.getInstancia().restaurarBackup(erro.getPathArquivo());
		DeclaracaoIRPF restaurada = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF("39053344705", EM_PREENCHIMENTO);
		assertEquals("Joao Pereira", restaurada.getIdentificadorDeclaracao().getNome().naoFormatado());
	}

	@Test
	void restaurarSemBackupFalha() {
		novaDeclaracao("12345678909", "Sem Backup");
		String caminho = IRPFFacade.getInstancia().recuperarIdDeclaracao("12345678909", EM_PREENCHIMENTO).getPathArquivo();
		// With no backup ever made, restoring throws BackupInexistenteException.
		assertThrows(BackupInexistenteException.class, () -> IRPFFacade.getInstancia().restaurarBackup(caminho));
	}

	@Test
	void declaracaoExcluidaDeixaDeExistir() {
		novaDeclaracao("11144477735", "Para Excluir");
		IRPFFacade.excluirDeclaracao("11144477735", EM_PREENCHIMENTO);
		assertFalse(IRPFFacade.existeDeclaracao("11144477735", EM_PREENCHIMENTO));
	}

	@Test
	void xmlDeDeclaracaoEntregueEhImportadoEmPreenchimentoSemTocarNaEntregue() throws Exception {
		// A non-zero receipt number creates the declaration as already transmitted.
		IdentificadorDeclaracao id = new IdentificadorDeclaracao("71428793869", "1234567890");
		id.getNome().setConteudo("Ana Entregue");
		id.getTipoDeclaracaoAES().setConteudo(IdentificadorDeclaracao.AES_AJUSTE);
		IRPFFacade.criarDeclaracao(id);
		DeclaracaoIRPF entregue = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF("71428793869", "1234567890");
		entregue.getContribuinte().getEmail().setConteudo("ana@exemplo.com.br");
		IRPFFacade.getInstancia().salvarDeclaracao(entregue);

		// The imported copy gets the in-progress receipt and keeps the email from the XML, while
		// the transmitted file on disk keeps its own data, as the reload after clearing the cache
		// shows.
		DeclaracaoIRPF importada = IRPFFacade.importarXml(IRPFFacade.gerarXml(entregue).getBytes(StandardCharsets.UTF_8), false, false, null);

		assertEquals(EM_PREENCHIMENTO, importada.getIdentificadorDeclaracao().getNumReciboTransmitido().naoFormatado());
		assertEquals("ana@exemplo.com.br", importada.getContribuinte().getEmail().naoFormatado());
		IRPFFacade.limpaCacheDeclaracoes();
		assertEquals("ana@exemplo.com.br",
				IRPFFacade.getInstancia().recuperarDeclaracaoIRPF("71428793869", "1234567890").getContribuinte().getEmail().naoFormatado());
	}

	@Test
	void cpfInvalidoEhRecusadoPeloValidador() {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		// This CPF differs from the valid one only in the last check digit, so the validator must
		// fail on the digit check.
		id.getCpf().setConteudo("52998224726");
		id.getCpf().validar();
		assertFalse(id.getCpf().isValido());

		id.getCpf().setConteudo("52998224725");
		id.getCpf().validar();
		assertTrue(id.getCpf().isValido());
	}

	@Test
	void reciboDaRetificadoraEhExigido() {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao("52998224725", EM_PREENCHIMENTO);
		// Without the amended-declaration flag, an empty receipt number is valid; once the flag is
		// set to SIM, the same empty value fails.
		id.getNumReciboDecRetif().validar();
		assertTrue(id.getNumReciboDecRetif().isValido());

		id.getDeclaracaoRetificadora().setConteudo(Logico.SIM);
		id.getNumReciboDecRetif().validar();
		assertFalse(id.getNumReciboDecRetif().isValido());
	}
}

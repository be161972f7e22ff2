/*
 * Checks the backup copy. AcaoGravarCopia.gravarCopia writes a declaration into a chosen folder as
 * CPF_receipt.xml. RestoreCopyAction.identificadorDaCopia reads the identifier back from such a
 * file, and restaurar puts the copied content back into the data folder. Both round trips change
 * the declaration after copying and expect the value from copy time after restoring and clearing
 * the cache. One of them closes the declaration open on screen before restoring. The data folder
 * is a single static temporary directory shared by every test in the class.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ProgramaEmTeste;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Cópia de segurança gravada numa pasta escolhida e restaurada depois: a declaração volta como
 * estava quando foi copiada.
 */
class CopiaSegurancaTest {

	private static final String CPF = "86288366757";

	@TempDir
	static Path dados;

	@BeforeAll
	static void pastaDeDados() {
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, dados.toString());
	}

	private static DeclaracaoIRPF declaracao() {
		return IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(CPF, "0000000000");
	}

	@Test
	void copiaGravadaERestauradaTrazADeclaracaoDeVolta(@TempDir Path pasta) throws Exception {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(CPF);
		id.getNome().setConteudo("CARLA LIMA");
		id.getTipoDeclaracaoAES().setConteudo(IdentificadorDeclaracao.AES_AJUSTE);
		IRPFFacade.criarDeclaracao(id);
		DeclaracaoIRPF dec = declaracao();
		dec.getContribuinte().getEmail().setConteudo("carla@exemplo.com.br");
		IRPFFacade.getInstancia().salvarDeclaracao(dec);

		assertTrue(AcaoGravarCopia.gravarCopia(dec.getIdentificadorDeclaracao(), pasta.toFile(), false));
		// A second copy into the same folder, with the same false argument, returns false.
		assertFalse(AcaoGravarCopia.gravarCopia(dec.getIdentificadorDeclaracao(), pasta.toFile(), false));

		// The later email is saved to disk, so only the restore can bring the old value back.
		dec.getContribuinte().getEmail().setConteudo("outro@exemplo.com.br");
		IRPFFacade.getInstancia().salvarDeclaracao(dec);

		// The copy is named CPF_receipt.xml, here with receipt 0000000000.
		File copia = pasta.resolve(CPF + "_0000000000.xml").toFile();
		IdentificadorDeclaracao daCopia = RestoreCopyAction.identificadorDaCopia(copia);
		assertEquals(CPF, daCopia.getCpf().naoFormatado());
		RestoreCopyAction.restaurar(copia, daCopia);
		// Clearing the cache forces the next lookup to read the restored data from disk instead of
		// returning the cached object.
		IRPFFacade.limpaCacheDeclaracoes();

		assertEquals("carla@exemplo.com.br", declaracao().getContribuinte().getEmail().naoFormatado());
	}

	@Test
	void copiaDaDeclaracaoQueEstavaAbertaERestauradaEhLidaDeNovo() throws Exception {
		ProgramaEmTeste.iniciar();
		// ProgramaEmTeste opens a new declaration for this CPF and name, and it becomes the one
		// held by GerenciadorTelas.
		ProgramaEmTeste.abrirNova("71428793860", "PAULO MENDES");
		DeclaracaoIRPF aberta = GerenciadorTelas.getDeclaracao();
		aberta.getContribuinte().getComplemento().setConteudo("APTO 1");
		IRPFFacade.getInstancia().salvarDeclaracao(aberta);
		File pasta = Files.createTempDirectory("copia").toFile();
		assertTrue(AcaoGravarCopia.gravarCopia(aberta.getIdentificadorDeclaracao(), pasta, false));
		// This change is made only in memory after the copy and is never saved.
		aberta.getContribuinte().getComplemento().setConteudo("ALTERADO");

		// The open declaration is closed on the event thread before the restore overwrites its
		// data.
		SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		File copia = new File(pasta, "71428793860_0000000000.xml");
		RestoreCopyAction.restaurar(copia, RestoreCopyAction.identificadorDaCopia(copia));
		IRPFFacade.limpaCacheDeclaracoes();

		assertEquals("APTO 1", IRPFFacade.getInstancia().recuperarDeclaracaoIRPF("71428793860", "0000000000")
				.getContribuinte().getComplemento().naoFormatado());
	}

	@Test
	void arquivoForaDoPadraoNaoEhCopiaDeDeclaracao() {
		// A name without the CPF_receipt form, or with the .DEC extension, is not read as a copy
		// and yields null.
		assertNull(RestoreCopyAction.identificadorDaCopia(new File("copia.xml")));
		assertNull(RestoreCopyAction.identificadorDaCopia(new File(CPF + "_0000000000.DEC")));
	}
}

package serpro.ppgd.irpf;

import java.awt.GraphicsEnvironment;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.MainWindow;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/** Para os testes das telas: inicia o programa e abre nele declarações novas. */
public final class ProgramaEmTeste {

	private ProgramaEmTeste() {
	}

	/**
	 * Inicia o programa (precisa de tela) sem declaração aberta e com uma pasta de dados nova. A pasta fica fora de @TempDir:
	 * o programa segue gravando nela depois do teste.
	 */
	public static MainWindow iniciar() throws Exception {
		// With no display the tests are skipped, not failed.
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		// Closes whatever declaration an earlier test left open before the data folder changes.
		SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		// Each start gets a new data folder, so files from an earlier start are not seen.
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, Files.createTempDirectory("dados").toString());
		AtomicReference<MainWindow> janela = new AtomicReference<>();
		// The program starts on the event thread; the AtomicReference brings the window back to
		// the test thread.
		SwingUtilities.invokeAndWait(() -> janela.set(IRPF.iniciar()));
		return janela.get();
	}

	public static IdentificadorDeclaracao abrirNova(String cpf, String nome) throws Exception {
		return abrirNova(cpf, nome, null, null);
	}

	/** Fecha a declaração aberta, cria uma nova e a abre; um tipo null fica em branco. */
	public static IdentificadorDeclaracao abrirNova(String cpf, String nome, String tipoDeclaracaoAES, String tipoDeclaracao) throws Exception {
		SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(cpf);
		id.getNome().setConteudo(nome);
		if (tipoDeclaracaoAES != null) {
			id.getTipoDeclaracaoAES().setConteudo(tipoDeclaracaoAES);
		}
		if (tipoDeclaracao != null) {
			id.getTipoDeclaracao().setConteudo(tipoDeclaracao);
		}
		IRPFFacade.criarDeclaracao(id);
		// Opened only after the declaration exists on disk.
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.abrirDeclaracao(id, false));
		return id;
	}
}

package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import classes.Mensagens2;
import classes.TipoDeclaracao;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.irpf.IRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.MainWindow;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Ciclo de vida da declaração pelas classes que o início do programa junta: criar (com as
 * verificações de CPF), achar na lista, abrir, fechar e excluir.
 */
class CicloDeclaracaoTest {

	@TempDir
	static Path dados;

	static MainWindow janela;

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, dados.toString());
		SwingUtilities.invokeAndWait(() -> janela = IRPF.iniciar());
	}

	private static IdentificadorDeclaracao identificador(String cpf, String nome) {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(cpf);
		id.getNome().setConteudo(nome);
		return id;
	}

	private static boolean listada(String cpf) {
		for (IdentificadorDeclaracao id : IRPFFacade.getListaIdDeclaracoesEmPrenchimento().itens()) {
			if (id.getCpf().naoFormatado().equals(cpf)) {
				return true;
			}
		}
		return false;
	}

	/** Roda a criação na thread de eventos e devolve o texto do diálogo de erro (fechando-o), ou null. */
	private static String criar(IdentificadorDeclaracao id, TipoDeclaracao tipo) throws Exception {
		AtomicReference<String> mensagem = new AtomicReference<>();
		SwingUtilities.invokeLater(() -> PainelNovaDeclaracao.validarECriarDeclaracao(id, tipo, new JEditCPF(), new JEditAlfa()));
		for (int i = 0; i < 50 && mensagem.get() == null; i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isVisible()) {
						JOptionPane painel = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
						mensagem.set(((JLabel) painel.getMessage()).getText());
						w.dispose();
					}
				}
			});
		}
		SwingUtilities.invokeAndWait(() -> { });
		return mensagem.get();
	}

	@Test
	void criaDeclaracaoComCpfValidoEAListaNaTelaInicial() throws Exception {
		assertEquals(null, criar(identificador("12345678909", "MARIA DA SILVA"), TipoDeclaracao.ESPOLIO));
		assertTrue(listada("12345678909"));
	}

	@Test
	void recusaCpfInvalidoOuEmBrancoComASuaMensagem() throws Exception {
		assertEquals(Mensagens2.getMensagem("cpf_invalido"), criar(identificador("11144477700", "JOSE"), TipoDeclaracao.SAIDA));
		assertEquals(Mensagens2.getMensagem("cpf_branco"), criar(identificador("", "JOSE"), TipoDeclaracao.SAIDA));
		assertFalse(listada("11144477700"));
	}

	@Test
	void abreFechaEExcluiADeclaracao() throws Exception {
		SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		IdentificadorDeclaracao id = identificador("52998224725", "ANA PEREIRA");
		id.getTipoDeclaracaoAES().setConteudo(IdentificadorDeclaracao.AES_SAIDA);
		IRPFFacade.criarDeclaracao(id);

		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.abrirDeclaracao(id, false));
		assertTrue(GerenciadorTelas.temDeclaracaoAberta());
		assertTrue(janela.getUserMenu().getText().contains("ANA PEREIRA"));

		SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		assertFalse(GerenciadorTelas.temDeclaracaoAberta());
		assertTrue(listada("52998224725"));

		List<IdentificadorDeclaracao> excluir = new ArrayList<>();
		excluir.add(id);
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.excluiDeclaracoes(excluir));
		assertFalse(listada("52998224725"));
	}
}

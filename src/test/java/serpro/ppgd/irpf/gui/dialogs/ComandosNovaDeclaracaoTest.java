/*
 * Starts the whole program in a temporary data folder, so there are no earlier declarations. It
 * reads two menu items and checks that creating the first declaration switches on the commands
 * that need an existing declaration. It needs a real display and is skipped when the environment
 * is headless.
 */
package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import classes.TipoDeclaracao;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.MainWindow;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Os comandos que pedem alguma declaração (Abrir, Excluir, Imprimir, Entregar...) ligam assim que a
 * primeira declaração é criada.
 */
class ComandosNovaDeclaracaoTest {

	/**
	 * Static, so one temporary folder is created for the class and can be set as the data folder
	 * before the program starts.
	 */
	@TempDir
	static Path dados;

	/**
	 * Searches the menu tree depth-first for a leaf item with exactly this text. Submenus are
	 * searched but never returned. Returns null if there is no match.
	 */
	private static JMenuItem item(MenuElement menu, String texto) {
		for (MenuElement filho : menu.getSubElements()) {
			if (filho instanceof JMenuItem && !(filho instanceof JMenu) && texto.equals(((JMenuItem) filho).getText())) {
				return (JMenuItem) filho;
			}
			JMenuItem achado = item(filho, texto);
			if (achado != null) {
				return achado;
			}
		}
		return null;
	}

	@Test
	void comandosLigamAoCriarAPrimeiraDeclaracao() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		// The data folder has to be set before IRPF.iniciar, so that the program starts with an
		// empty list of declarations.
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, dados.toString());
		AtomicReference<MainWindow> janela = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			// nenhuma declaração de outro teste fica aberta no cache
			IRPFFacade.abreDeclaracao((DeclaracaoIRPF) null);
			IRPFFacade.limpaCacheDeclaracoes();
			janela.set(IRPF.iniciar());
		});
		JMenuItem entregar = item(janela.get().getJMenuBar(), "Entregar Declaração");
		// The first leaf item labeled "Declaração" is taken. The test treats it as the print
		// command.
		JMenuItem imprimir = item(janela.get().getJMenuBar(), "Declaração");
		// With no declaration created yet, the delivery command must start disabled.
		assertFalse(entregar.isEnabled());

		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("52998224725");
		id.getNome().setConteudo("ANA PEREIRA");
		SwingUtilities.invokeAndWait(() -> PainelNovaDeclaracao.validarECriarDeclaracao(id, TipoDeclaracao.SAIDA, new JEditCPF(), new JEditAlfa()));

		// The same item objects read before the creation are checked again, so the commands must
		// be enabled in place and not rebuilt.
		assertTrue(entregar.isEnabled());
		assertTrue(imprimir.isEnabled());
	}
}

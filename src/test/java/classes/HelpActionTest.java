package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

import serpro.ppgd.app.AjudaIf;

/**
 * Ajuda: os assuntos do menu Ajuda abrem as suas páginas e a ajuda de uma ficha (F1) abre a página do
 * assunto de que ela faz parte.
 */
class HelpActionTest {

	/**
	 * Depth-first search for the first JEditorPane under the container. Returns null if there is
	 * none.
	 */
	private static JEditorPane pagina(Container raiz) {
		for (Component c : raiz.getComponents()) {
			if (c instanceof JEditorPane) {
				return (JEditorPane) c;
			}
			if (c instanceof Container) {
				JEditorPane achada = pagina((Container) c);
				if (achada != null) {
					return achada;
				}
			}
		}
		return null;
	}

	/** Nome do arquivo da página que a janela de ajuda exibe, ou null. */
	private static String paginaExibida() {
		for (Frame f : Frame.getFrames()) {
			// Only a visible help window counts, and only once its page has loaded.
			if (f.isVisible() && f.getTitle().startsWith("Ajuda - ") && pagina(f).getPage() != null) {
				String url = pagina(f).getPage().toString();
				// Keeps only the file name after the last '/'.
				return url.substring(url.lastIndexOf('/') + 1);
			}
		}
		return null;
	}

	/** Abre a ajuda no assunto e confere a página, que a janela carrega em segundo plano. */
	private static void confere(String esperada, String assunto) throws Exception {
		// The action runs on the event thread, but the page loads later. So the result is polled
		// instead of read once.
		SwingUtilities.invokeAndWait(() -> new HelpAction(assunto).actionPerformed(null));
		AtomicReference<String> nome = new AtomicReference<>();
		// Up to 50 tries, 50 ms apart (about 2.5 s), reading window state on the event thread each
		// time.
		for (int i = 0; i < 50 && !esperada.equals(nome.get()); i++) {
			Thread.sleep(50);
			SwingUtilities.invokeAndWait(() -> nome.set(paginaExibida()));
		}
		assertEquals(esperada, nome.get(), assunto);
	}

	@AfterEach
	void fecharAjuda() throws Exception {
		// Help windows are hidden after each test. paginaExibida only looks at visible ones, so it
		// cannot pick up a page left from an earlier check.
		SwingUtilities.invokeAndWait(() -> {
			for (Frame f : Frame.getFrames()) {
				if (f.getTitle().startsWith("Ajuda - ")) {
					f.setVisible(false);
				}
			}
		});
	}

	@Test
	void assuntosDoMenuAjudaAbremSuasPaginas() throws Exception {
		// Skipped when there is no display.
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		// O menu passa o "Índice" com a codificação estragada que está na janela principal.
		confere("indice.html", "\u00ef\u00bf\u00bdndice");
		confere("fichas_da_declaracao.html", "Fichas da Declaração");
		confere("como_fazer_para.html", "Como fazer para...");
		confere("erros_mais_frequentes.html", "Erros mais Frequentes");
		confere("perguntas_mais_frequentes.html", "Perguntas mais Frequentes");
		confere("programas_disponibilizados_pela_receita_federal.html", AjudaIf.HELP_ID_PRINCIPAIS_PROGRAMAS);
	}

	@Test
	void ajudaDaFichaAbreAPaginaDoAssuntoOuOIndice() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		// A path "Topic/Sheet" opens the page of its first segment, even when the path has three
		// levels (next check).
		confere("fichas_da_declaracao.html", "Fichas da Declaração/Dependentes");
		confere("como_fazer_para.html", "Como fazer para.../Gravar Cópia de Segurança");
		confere("demonstrativo_da_atividade_rural.html",
				"Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Dados do Imóvel Explorado");
		// A topic with no page of its own falls back to the index.
		confere("indice.html", "O que você deseja fazer?");
	}
}

/*
 * Opens the income report and health plan report from sample XML files and checks the text of the
 * report window they show. A wrong kind of file must only produce a message dialog and no report.
 * The program is started once for the class. Each print runs on the event thread, and
 * RelatoriosAbertos then finds the report window by title, extracts its text and closes it.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import serpro.ppgd.formatosexternos.VisualizadorRelatorio;
import serpro.ppgd.irpf.ProgramaEmTeste;

/**
 * Impressão dos informes (rendimentos e plano de saúde) a partir do arquivo que a fonte pagadora
 * ou a operadora entrega.
 */
class InformesImpressaoTest {

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		// Started once for all tests, before any print action runs.
		ProgramaEmTeste.iniciar();
	}

	private static File amostra(String nome) throws Exception {
		return new File(InformesImpressaoTest.class.getResource("/informes/" + nome).toURI());
	}

	@Test
	void informeDeRendimentosMostraFonteBeneficiarioEValores() throws Exception {
		File informe = amostra("informe_rendimentos.xml");
		// The action runs on the event thread and returns once the window is shown. The lookup
		// that follows polls for the window, for up to 20 s.
		SwingUtilities.invokeAndWait(() -> new IncomeReportPrintAction().imprimir(informe));
		String texto = RelatoriosAbertos.fecharERetornarTexto("Informe de Rendimentos");
		assertNotNull(texto, "o informe não abriu");
		assertTrue(texto.contains("TITULAR DE TESTE") && texto.contains("11144477735"), texto);
		// Amounts show unformatted, for example 45000,00, in the extracted text.
		assertTrue(texto.contains("EMPRESA EXEMPLO LTDA") && texto.contains("45000,00") && texto.contains("2310,55"), texto);
		assertTrue(texto.contains("PLANO DE SAUDE EXEMPLO") && texto.contains("8000,00"), texto);
	}

	@Test
	void informeDePlanoDeSaudeMostraOperadoraPagosEReembolsos() throws Exception {
		File informe = amostra("informe_plano_saude.xml");
		SwingUtilities.invokeAndWait(() -> new HealthPlanPrintAction().imprimir(informe));
		String texto = RelatoriosAbertos.fecharERetornarTexto("Informe de Plano de Saúde");
		assertNotNull(texto, "o informe não abriu");
		assertTrue(texto.contains("TITULAR DE TESTE") && texto.contains("11144477735"), texto);
		assertTrue(texto.contains("OPERADORA EXEMPLO S.A.") && texto.contains("4200,00") && texto.contains("350,00"), texto);
	}

	@Test
	void arquivoDeOutroInformeSoDaMensagem() throws Exception {
		File informe = amostra("informe_plano_saude.xml");
		String[] mensagem = new String[1];
		boolean[] fim = { false };
		// invokeLater is used because imprimir blocks inside a modal message dialog. Calling
		// invokeAndWait here would wait forever, since nothing would be left to close the dialog.
		SwingUtilities.invokeLater(() -> {
			new IncomeReportPrintAction().imprimir(informe);
			fim[0] = true;
		});
		// Up to 100 rounds of 100 ms, about 10 s. The modal dialog keeps processing events, so
		// each invokeAndWait runs, and disposing the dialog lets imprimir return and set fim.
		for (int i = 0; i < 100 && !fim[0]; i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					// A message dialog is recognised by having a JOptionPane as the first
					// component of its content pane; its message is kept for the assertion below.
					if (w instanceof JDialog && w.isVisible() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
						mensagem[0] = String.valueOf(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage());
						w.dispose();
					}
				}
			});
		}
		assertTrue(fim[0]);
		assertNotNull(mensagem[0], "sem mensagem de erro");
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				// No report viewer may be visible once the invalid file has been handled.
				assertFalse(w instanceof VisualizadorRelatorio && w.isVisible(), "abriu relatório de arquivo inválido");
			}
		});
	}
}

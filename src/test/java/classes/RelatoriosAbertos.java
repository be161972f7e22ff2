/*
 * Test helper for print actions: it waits for the report window with a given title, exports its
 * JasperPrint to plain text, and then disposes the window. It also offers a sweep that disposes
 * all report windows and dialogs left open. Window lookups and dispose calls run on the event
 * thread. The JasperPrint is reached through private fields of the JasperReports viewer classes.
 */
package classes;

import java.awt.Window;
import java.io.StringWriter;
import java.lang.reflect.Field;

import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.export.JRTextExporter;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleTextReportConfiguration;
import net.sf.jasperreports.export.SimpleWriterExporterOutput;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import serpro.ppgd.formatosexternos.VisualizadorRelatorio;

/**
 * Para os testes das impressões: acha a janela do relatório que a tarefa abriu, devolve o texto das
 * páginas e fecha a janela.
 */
public final class RelatoriosAbertos {

	private RelatoriosAbertos() {
	}

	/** Texto do relatório aberto com o título dado (espera até 20 s); null se nenhum abriu. */
	public static String fecharERetornarTexto(String titulo) throws Exception {
		// 200 rounds of 100 ms give the 20 s limit.
		for (int i = 0; i < 200; i++) {
			VisualizadorRelatorio[] achado = new VisualizadorRelatorio[1];
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					// isDisplayable skips windows already disposed. If several windows match, the
					// last one in the list is used.
					if (w instanceof VisualizadorRelatorio && w.isDisplayable() && titulo.equals(((VisualizadorRelatorio) w).getTitle())) {
						achado[0] = (VisualizadorRelatorio) w;
					}
				}
			});
			if (achado[0] != null) {
				// The text is extracted off the event thread, and the window is disposed only
				// afterwards.
				String texto = texto(impressao(achado[0]));
				SwingUtilities.invokeAndWait(achado[0]::dispose);
				return texto;
			}
			Thread.sleep(100);
		}
		return null;
	}

	/** Fecha os diálogos e janelas de relatório que ficaram abertos. */
	public static void fecharTodos() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				// Any JDialog is disposed too, whether or not it belongs to a report.
				if (w instanceof VisualizadorRelatorio || w instanceof javax.swing.JDialog) {
					w.dispose();
				}
			}
		});
	}

	/**
	 * This relies on the private fields viewer in JasperViewer and viewerContext in JRViewer. If
	 * the library renames either, getDeclaredField throws NoSuchFieldException.
	 */
	private static JasperPrint impressao(JasperViewer janela) throws Exception {
		Field visualizador = JasperViewer.class.getDeclaredField("viewer");
		visualizador.setAccessible(true);
		Field contexto = JRViewer.class.getDeclaredField("viewerContext");
		contexto.setAccessible(true);
		return ((JRViewerController) contexto.get(visualizador.get(janela))).getJasperPrint();
	}

	private static String texto(JasperPrint impressao) throws Exception {
		JRTextExporter exportador = new JRTextExporter();
		SimpleTextReportConfiguration configuracao = new SimpleTextReportConfiguration();
		// This grid, 4 by 10 points per character, is coarser than the one in
		// RelatorioDeclaracaoTest. The texts are only searched for substrings.
		configuracao.setCharWidth(4f);
		configuracao.setCharHeight(10f);
		exportador.setConfiguration(configuracao);
		exportador.setExporterInput(new SimpleExporterInput(impressao));
		StringWriter saida = new StringWriter();
		exportador.setExporterOutput(new SimpleWriterExporterOutput(saida));
		exportador.exportReport();
		return saida.toString();
	}
}

/*
 * Collects named values for a JasperReports template and then previews or prints the filled
 * result. A caller builds it with a title and a template name, adds parameters, then calls
 * executar. preencher copies the parameters, adds the Brazilian locale and fills the template
 * against a single empty record. Loaded templates are kept in one static map shared by all
 * instances.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.JFrame;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import serpro.ppgd.formatosexternos.VisualizadorRelatorio;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Relatório de uma página preenchido só com parâmetros (recibo de entrega, Darf da multa por
 * atraso). O modelo compilado (.jasper) é buscado na raiz do classpath; quando ele não existe, o
 * fonte (.jrxml) de mesmo nome é compilado no primeiro uso e guardado em memória.
 */
final class RelatorioParametros {

	/**
	 * pt-BR, used both as the fill locale and by the viewer.
	 */
	private static final Locale LOCAL = new Locale("pt", "BR");

	/**
	 * Keyed by the .jasper name; entries are never removed, and access goes through the
	 * synchronized carregarModelo.
	 */
	private static final Map<String, JasperReport> modelos = new HashMap<String, JasperReport>();

	private final String titulo;
	private final String modelo;
	/**
	 * Adding a name a second time replaces the earlier value. Keys are matched by name against the
	 * parameters the template declares.
	 */
	private final Map<String, Object> parametros = new HashMap<String, Object>();

	RelatorioParametros(String titulo, String modelo) {
		this.titulo = titulo;
		this.modelo = modelo;
	}

	final void adicionarParametro(String nome, Object valor) {
		parametros.put(nome, valor);
	}

	final JasperPrint preencher() throws JRException {
		// A copy, so the locale entry never lands in the instance's own map and preencher can be
		// called again.
		Map<String, Object> valores = new HashMap<String, Object>(parametros);
		valores.put(JRParameter.REPORT_LOCALE, LOCAL);
		// One empty record makes the detail band render exactly once, with every value taken from
		// parameters.
		JasperPrint impressao = JasperFillManager.fillReport(carregarModelo(modelo), valores, new JREmptyDataSource(1));
		impressao.setName(titulo);
		return impressao;
	}

	/**
	 * Modo 3 imprime; os demais exibem a visualização.
	 */
	final void executar(int modo) throws JRException {
		JasperPrint impressao = preencher();
		// 3 is the value PainelImprimirRecibo.getModoImpressao returns for Imprimir; true shows
		// the print dialog before printing.
		if (modo == 3) {
			JasperPrintManager.printReport(impressao, true);
			return;
		}
		VisualizadorRelatorio visualizador = new VisualizadorRelatorio(impressao, false, LOCAL);
		visualizador.setTitle(titulo);
		JFrame janela = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
		// Without a main window, the viewer keeps its default icon.
		if (janela != null) {
			visualizador.setIconImage(janela.getIconImage());
		}
		visualizador.setVisible(true);
	}

	/**
	 * Synchronized, so the cache lookup and the insert happen together and two callers cannot load
	 * the same template at once.
	 */
	static synchronized JasperReport carregarModelo(String nomeJasper) throws JRException {
		JasperReport relatorio = modelos.get(nomeJasper);
		if (relatorio != null) {
			return relatorio;
		}
		ClassLoader carregador = Thread.currentThread().getContextClassLoader();
		InputStream compilado = carregador.getResourceAsStream(nomeJasper);
		if (compilado != null) {
			relatorio = (JasperReport) JRLoader.loadObject(compilado);
		} else {
			// relRecibo.jasper becomes relRecibo.jrxml; a name that does not end in .jasper is
			// left unchanged.
			String fonte = nomeJasper.replaceFirst("\\.jasper$", ".jrxml");
			InputStream jrxml = carregador.getResourceAsStream(fonte);
			if (jrxml == null) {
				throw new JRException("Modelo de relatório não encontrado: " + nomeJasper);
			}
			relatorio = JasperCompileManager.compileReport(jrxml);
		}
		// Only successful loads are cached; a failure throws before this point and is attempted
		// again on the next call.
		modelos.put(nomeJasper, relatorio);
		return relatorio;
	}
}

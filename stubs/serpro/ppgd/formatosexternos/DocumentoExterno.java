// Stand-in for the outside PPGD framework: fills a compiled JasperReports template from an XML file and shows or prints it.
package serpro.ppgd.formatosexternos;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRXmlDataSource;
import net.sf.jasperreports.engine.util.JRLoader;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class DocumentoExterno {

	private static final Locale LOCAL = new Locale("pt", "BR");

	private final String titulo;
	private final String relatorioJasper;
	private final String arquivoXml;
	private final String seletorXPath;
	private final Map<String, Object> campos = new HashMap<String, Object>();

	/**
	 * @param titulo window title of the document
	 * @param relatorioJasper compiled template, looked up by name at the class path root
	 * @param arquivoXml XML file holding the records
	 * @param seletorXPath XPath of the records in the XML file
	 * @param destinoPendente pending print target; none is used when null
	 */
	public DocumentoExterno(String titulo, String relatorioJasper, String arquivoXml, String seletorXPath, Object destinoPendente) {
		this.titulo = titulo;
		this.relatorioJasper = relatorioJasper;
		this.arquivoXml = arquivoXml;
		this.seletorXPath = seletorXPath;
	}

	/**
	 * Sets a template parameter.
	 */
	public void setField(String nome, String valor) {
		campos.put(nome, valor);
	}

	/**
	 * Sets a template parameter; tipo 0 is a text parameter, the only kind there is.
	 */
	public void setField(String nome, String valor, int tipo) {
		campos.put(nome, valor);
	}

	public void show() {
		try {
			JasperPrint impressao = preenche();
			VisualizadorRelatorio visualizador = new VisualizadorRelatorio(impressao, false, LOCAL);
			visualizador.setTitle(titulo);
			JFrame janela = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
			if (janela != null) {
				visualizador.setIconImage(janela.getIconImage());
			}
			visualizador.setVisible(true);
		} catch (JRException | RuntimeException e) {
			relataFalha(e);
		}
	}

	public void print() {
		try {
			JasperPrintManager.printReport(preenche(), true);
		} catch (JRException | RuntimeException e) {
			relataFalha(e);
		}
	}

	private JasperPrint preenche() throws JRException {
		ClassLoader carregador = Thread.currentThread().getContextClassLoader();
		InputStream compilado = carregador.getResourceAsStream(relatorioJasper);
		JasperReport modelo;
		if (compilado != null) {
			modelo = (JasperReport) JRLoader.loadObject(compilado);
		} else {
			// No compiled template: compile the .jrxml source of the same name.
			InputStream fonte = carregador.getResourceAsStream(relatorioJasper.replaceFirst("\\.jasper$", ".jrxml"));
			if (fonte == null) {
				throw new JRException("Modelo de relatório não encontrado: " + relatorioJasper);
			}
			modelo = JasperCompileManager.compileReport(fonte);
		}
		JRXmlDataSource dados = new JRXmlDataSource(new File(arquivoXml), seletorXPath);
		dados.setLocale(LOCAL);
		dados.setNumberPattern("##0.00");
		Map<String, Object> parametros = new HashMap<String, Object>(campos);
		parametros.put(JRParameter.REPORT_LOCALE, LOCAL);
		JasperPrint impressao = JasperFillManager.fillReport(modelo, parametros, dados);
		impressao.setName(titulo);
		return impressao;
	}

	private void relataFalha(Exception e) {
		e.printStackTrace();
		JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
				"Não foi possível gerar o documento \"" + titulo + "\": " + e.getMessage(), titulo, JOptionPane.ERROR_MESSAGE);
	}
}

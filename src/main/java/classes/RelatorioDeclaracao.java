/*
 * Produces a JasperReports report from a classpath template and either an XML data file or no
 * data, then shows it in a viewer window or sends it to the printer. The constructor only stores
 * settings. adicionarParametro fills the parameter map that every later fill uses, so parameters
 * must be added before executar. executar picks the output from mode, and direct print mode from
 * ControleModoImpressao turns a show into a print. Compiled templates are cached in a static map
 * shared by all instances and threads.
 */
package classes;

import br.gov.serpro.midas.jasperreports.JRXmlDataSource;
import br.gov.serpro.midas.negocio.MidasReportElement;
import br.gov.serpro.midas.negocio.MidasReportElementBuilder;

import java.awt.Frame;
import java.awt.print.PrinterException;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

public final class RelatorioDeclaracao
{
	private int mode = 1;
	private String dataFilePath;
	private String recordSelector;
	private String windowTitle;
	private String reportName;
	private String templateResource;
	private Map<String, Object> parameters = new HashMap();
	private boolean useMidas = false;
	/**
	 * Keyed by the resource string after the %20 replacement. Entries are never removed, so each
	 * template is loaded or compiled once while the class stays loaded.
	 */
	private static final Map<String, JasperReport> modelos = new HashMap<String, JasperReport>();
	
	public RelatorioDeclaracao(String windowTitle, String templateResource, String dataFilePath, String recordSelector, int mode, String reportName, boolean useMidas)
	{
		this.windowTitle = windowTitle;
		// Turns URL-encoded spaces back into spaces so the name matches the classpath resource.
		// For example, "modelos/Meu%20Relatorio.jasper" becomes "modelos/Meu Relatorio.jasper".
		templateResource = templateResource.replaceAll("%20", " ");
		this.templateResource = templateResource;
		this.dataFilePath = dataFilePath;
		this.recordSelector = recordSelector;
		this.mode = mode;
		this.reportName = reportName;
		this.useMidas = useMidas;
	}
	
	public final void executar()
	{
		// Modes 1 and 2 both show the report, 3 prints it, and any other value does nothing.
		switch (this.mode)
		{
			case 1:
				showReport();
				break;
			case 2:
				showReport();
				break;
			case 3:
				printReport();
		}
	}
	
	private void showReport()
	{
		if (ControleModoImpressao.isDirectPrint())
		{
			printReport();
			return;
		}
		try
		{
			JasperPrint jasperPrint;
			// A non-empty path means XML-backed data. A null or "" path selects JREmptyDataSource,
			// which yields a single record, so a template driven only by parameters still renders.
			if ((this.dataFilePath != null) && (!this.dataFilePath.equals("")))
			{
				// With useMidas set, the file is parsed into a MidasReportElement and records are
				// read from that tree. Otherwise Jasper's own JRXmlDataSource reads the file by
				// path. Both use the same record selector.
				if (this.useMidas)
				{
					BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(this.dataFilePath));
					MidasReportElementBuilder builder = new MidasReportElementBuilder(inputStream);
					MidasReportElement midasreportelement = builder.build();
					
					JRXmlDataSource xmlDataSource = new JRXmlDataSource(midasreportelement, this.recordSelector);
					// The pt-BR locale together with the "##0.00" pattern make numeric text in the
					// XML parse with Brazilian separators, for example "1234,50".
					xmlDataSource.setLocale(new Locale("pt", "BR"));
					xmlDataSource.setNumberPattern("##0.00");
					
					jasperPrint = JasperFillManager.fillReport(carregarModelo(this.templateResource), this.parameters, xmlDataSource);
				}
				else
				{
					net.sf.jasperreports.engine.data.JRXmlDataSource xmlDataSource = new net.sf.jasperreports.engine.data.JRXmlDataSource(this.dataFilePath, this.recordSelector);
					xmlDataSource.setLocale(new Locale("pt", "BR"));
					xmlDataSource.setNumberPattern("##0.00");
					
					jasperPrint = JasperFillManager.fillReport(carregarModelo(this.templateResource), this.parameters, xmlDataSource);
				}
			}
			else
			{
				JREmptyDataSource dataSource = new JREmptyDataSource();
				jasperPrint = JasperFillManager.fillReport(carregarModelo(this.templateResource), this.parameters, dataSource);
			}
			
			jasperPrint.setName(this.reportName);
			
			// Runs on the filled JasperPrint before it is displayed, the same step printReport
			// takes before printing.
			CopiadorArquivo.numberPages(jasperPrint);
			
			serpro.ppgd.formatosexternos.VisualizadorRelatorio relatorioDeclaracao = new serpro.ppgd.formatosexternos.VisualizadorRelatorio(jasperPrint, false, new Locale("pt", "BR"));
			relatorioDeclaracao.setTitle(this.windowTitle);
			// Borrows the icon of the second frame in Frame.getFrames(). With fewer than two
			// frames this throws, and the catch below only prints the stack trace, so no viewer
			// opens.
			relatorioDeclaracao.setIconImage(Frame.getFrames()[1].getIconImage());
			// A report with no pages creates the viewer but never makes it visible.
			if (jasperPrint.getPages().size() > 0)
			{
				relatorioDeclaracao.setVisible(true);
			}
			relatorioDeclaracao.addWindowFocusListener(new FocusToFrontListener(this));
		}
		catch (Exception e)
		{
			// Every failure ends here, including a missing template or an unreadable data file,
			// and is only printed. The caller gets no signal.
			e.printStackTrace();
		}
	}
	
	// The compiled template (.jasper) is read from the classpath; without it, the .jrxml source of
	// the same name is compiled on first use and kept.
	public static JasperReport carregarModelo(String templateResource) throws JRException
	{
		synchronized (modelos)
		{
			// Lookup and insertion happen inside one lock, so two threads asking for the same
			// template load or compile it only once.
			JasperReport modelo = modelos.get(templateResource);
			if (modelo == null)
			{
				ClassLoader carregador = Thread.currentThread().getContextClassLoader();
				InputStream compilado = carregador.getResourceAsStream(templateResource);
				if (compilado != null)
				{
					modelo = (JasperReport) JRLoader.loadObject(compilado);
				}
				else
				{
					// Only a trailing ".jasper" is swapped, so "r/a.jasper" becomes "r/a.jrxml".
					// Any other name is retried unchanged and then fails.
					InputStream fonte = carregador.getResourceAsStream(templateResource.replaceFirst("\\.jasper$", ".jrxml"));
					if (fonte == null)
					{
						// Nothing is cached on failure, so a later call tries the lookup again.
						throw new JRException("Modelo de relatório não encontrado: " + templateResource);
					}
					modelo = JasperCompileManager.compileReport(fonte);
				}
				modelos.put(templateResource, modelo);
			}
			return modelo;
		}
	}
	
	public final void adicionarParametro(String key, String value)
	{
		// Both overloads share one map, so a repeated key replaces its earlier value for every
		// later fill.
		this.parameters.put(key, value);
	}
	
	public final void adicionarParametro(String key, Object value)
	{
		this.parameters.put(key, value);
	}
	
	private void printReport()
	{
		try
		{
			JasperPrint jasperPrint;
			if ((this.dataFilePath != null) && (!this.dataFilePath.equals("")))
			{
				if (this.useMidas)
				{
					BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(this.dataFilePath));
					MidasReportElementBuilder builder = new MidasReportElementBuilder(inputStream);
					MidasReportElement midasreportelement = builder.build();
					
					JRXmlDataSource xmlDataSource = new JRXmlDataSource(midasreportelement, this.recordSelector);
					
					jasperPrint = JasperFillManager.fillReport(carregarModelo(this.templateResource), this.parameters, xmlDataSource);
					
					CopiadorArquivo.numberPages(jasperPrint);
					// Passing false skips the print dialog.
					JasperPrintManager.printReport(jasperPrint, false);
				}
				else
				{
					net.sf.jasperreports.engine.data.JRXmlDataSource xmlDataSource = new net.sf.jasperreports.engine.data.JRXmlDataSource(this.dataFilePath, this.recordSelector);
					
					jasperPrint = JasperFillManager.fillReport(carregarModelo(this.templateResource), this.parameters, xmlDataSource);
					
					CopiadorArquivo.numberPages(jasperPrint);
					JasperPrintManager.printReport(jasperPrint, false);
				}
			}
			else
			{
				JREmptyDataSource dataSource = new JREmptyDataSource();
				jasperPrint = JasperFillManager.fillReport(carregarModelo(this.templateResource), this.parameters, dataSource);
				
				CopiadorArquivo.numberPages(jasperPrint);
				JasperPrintManager.printReport(jasperPrint, false);
			}
		}
		catch (Exception e)
		{
			// Only failures whose cause is a PrinterException show the message box over the main
			// window. Every exception still has its stack trace printed.
			if ((e.getCause() instanceof PrinterException)) {
				Mensagens.exibirErro(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), "Ocorreu um erro ao tentar imprimir. Por favor, verifique se:\n\t1. a impressora está ligada e conectada ao computador;\n\t2. a impressora está acessível via rede (caso não seja local);\n\t3. a impressora possui papel;\n\t4. a impressora possui tinta.");
			}
			e.printStackTrace();
		}
	}
}

package classes;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.util.JRDataUtils;
import serpro.ppgd.formatosexternos.VisualizadorRelatorio;
import serpro.ppgd.irpf.gui.nuvem.RespostaNuvem;

/**
 * <p>Facilita a criação de documentos compostos por mais de um relatório.</p> 
 * <p>A class facilita a impressão, exportação para PDF e exibição dos relatórios.
 */
public final class ReportBuilder2 {
	private String title;
	private String fileName;
	
	private JasperPrint report;
	private List<RespostaNuvem> documents = new ArrayList<RespostaNuvem>();
	private List<ReportParameter> parameters = new ArrayList<ReportParameter>();
	
	
	private boolean built = false;
	
	private String initialPageName = "pagInicial";
	

	
	
	
	private int modoSaida = 1;
	
	
	/**
	 * <p>Inicializador principal da classe.</p> <p>Após utilizar o contrutor para inicializar a 
	 * classe, os demais documentos deverão ser definidos através do método addDocument. 
	 * 
	 * @param titulo Título utilizado pelo documento na janela de visualização.
	 * @param nomeRelatorio Nome do relatório que representará o documento. 
	 * @param caminhoXml Caminho do XML (fonte de dados) utilizado para gerar o documento. 
	 * @param seletorRegistros Expressão XPath que seleciona os registros no XML.
	 * @param modoSaida Modo de saída, devolvido por getModoSaida: 1 exibe, 2 exporta para PDF, 3 imprime.
	 * @param fileName Nome do arquivo quando o relatório for exportado para o formato PDF.
	 * 
	 */
	public ReportBuilder2(String titulo, String nomeRelatorio, String caminhoXml, String seletorRegistros, int modoSaida, String fileName){
		this.title = titulo;
		documents.add(new RespostaNuvem(titulo,nomeRelatorio,caminhoXml,seletorRegistros));
		this.modoSaida = modoSaida;
		
		this.fileName = fileName;
	}
	
	/**
	 * <p>Adiciona um documento ao grupo de relatórios.</p>
	 * <p>Os mesmos parâmetros utilizados na criação da classe deverão ser utilizados
	 * pelo este método.</p>
	 */
	public final void addDocument(String titulo, String nomeRelatorio, String caminhoXml, String seletorRegistros){
		RespostaNuvem next = new RespostaNuvem(titulo,nomeRelatorio,caminhoXml,seletorRegistros);
		// Replays parameters already given to addParameter, so a late document gets the same
		// shared values.
		for (int i = 0; i < parameters.size(); i++){
			next.adicionarParametro(parameters.get(i).name, parameters.get(i).value);
		}
		documents.add(next);
	}
	
	
	/**
	 * Imprime o relatório sem exibir o diálogo de impressão
	 */
	public final void print(){
		try {
		buildPages();
		JasperPrintManager.printReport(report, false);
				
		} 
		
		catch (JRException e){
			// Failures are only printed, so callers get no signal that printing failed.
			e.printStackTrace();
		}

	}
	
	/**
	 * Builds the combined report once and caches it in report. Documents or parameters added after
	 * the first print, show or export do not change the output.
	 */
	private void buildPages(){
		if(built)return;
		int page = 1;
		report = new JasperPrint();
		report.setLocaleCode(JRDataUtils.getLocaleCode(new Locale("pt", "BR")));
		for (int i = 0; i < documents.size(); i++){
			// Each document gets its starting page number under initialPageName. For example, if
			// the first document has 3 pages, the second receives "4". Numbering always starts at
			// 1 here.
			documents.get(i).adicionarParametro(initialPageName, String.valueOf(page));
			JasperPrint temp = documents.get(i).gerarRelatorio();
			List pages = temp.getPages();
			page += pages.size();
			if (i != 0){
				for (int i2 = 0; i2 < pages.size(); i2++){
					report.addPage((JRPrintPage) pages.get(i2));
				}
			}
			else {
				// The first document's print becomes the base report, so its page settings apply
				// to the whole set. Pages from later documents are appended to it in order.
				report = temp;
			}
			
		}

		built = true;
			
	}
	
	/**
	 *  Exibe a interface de visualização gráfica (VisualizadorRelatorio)
	 */
	public final void show(){
		VisualizadorRelatorio visualizador;
		try {
			buildPages();
			report.setName(fileName);
			visualizador = new VisualizadorRelatorio(report, false, new Locale(
					"pt", "BR"));
			visualizador.setTitle(this.title);
			visualizador.setLocale(new Locale("pt", "BR"));
			// Throws if no frame exists. The exception is caught below and the viewer is not
			// shown.
			visualizador.setIconImage(Frame.getFrames()[0].getIconImage());
			visualizador.setVisible(true);
							
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}


	/**
	 * Exporta o relatório para PDF e grava o arquivo com o nome informado.
	 */
	public final void exportPdf(){
		try {
			
			buildPages();
			byte [] bytes = JasperExportManager.exportReportToPdf(report);
			DarfArquivoService.salvarPdf(bytes, fileName);
						
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Applies the value to every current document and records it for documents added later.
	 */
	public final void addParameter(String name, String value){
		for (int i = 0; i < documents.size(); i++){
			documents.get(i).adicionarParametro(name,value);
		}
		parameters.add(new ReportParameter(this,name,value));
	}
	
	/**
	 * Only the most recently added document receives this value. It is not recorded, so documents
	 * added afterwards do not get it.
	 */
	public final void setLastParameter(String name, String value){
		documents.get(documents.size()-1).adicionarParametro(name, value);	
	}

	public final int getModoSaida(){
		return modoSaida;
	}

}

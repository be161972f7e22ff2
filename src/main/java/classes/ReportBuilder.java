/*
 * Collects one or more report documents into a ReportBuilder2 and sends them to the screen, a PDF
 * or the printer. With the six-argument constructor the first document exists at once. With the
 * two-argument constructor, initReport creates the document on its first call and adds another on
 * each later call, stamping anobase and exercicio each time. Fields and parameters then go to the
 * document, and execute produces the output.
 */
package classes;

import serpro.ppgd.negocio.ConstantesGlobais;

public final class ReportBuilder
{
	private boolean deferred;
	/**
	 * Kept so the print mode can be passed to a document that initReport creates later.
	 */
	private int reportType;
	private String nomeArquivo;
	private ReportBuilder2 reportDocument;
	
	public ReportBuilder()
	{
	}
	
	public ReportBuilder(String titulo, String templatePath, String dataPath, String seletorRegistros, int printMode, String nomeArquivo)
	{
		this.reportDocument = new ReportBuilder2(titulo, templatePath, dataPath, seletorRegistros, printMode, nomeArquivo);
		this.deferred = false;
		this.reportType = printMode;
	}
	
	// The document is only created on the first call to initReport
	public ReportBuilder(int printMode, String nomeArquivo)
	{
		this.deferred = true;
		this.reportType = printMode;
		this.nomeArquivo = nomeArquivo;
	}
	
	public final void initReport(String titulo, String nomeRelatorio, String folderPath, String prefix)
	{
		if (this.deferred)
		{
			// A document created this way starts with no data path and no record selector.
			this.reportDocument = new ReportBuilder2(titulo, nomeRelatorio, null, null, this.reportType, this.nomeArquivo);
			this.reportDocument.setLastParameter("anobase", ConstantesGlobais.ANO_BASE);
			this.reportDocument.setLastParameter("exercicio", ConstantesGlobais.EXERCICIO);
			
			this.deferred = false;
		}
		else
		{
			// After the first document, each call appends another through addDocument and then
			// sets the same two year parameters through setLastParameter.
			this.reportDocument.addDocument(titulo, nomeRelatorio, null, null);
			this.reportDocument.setLastParameter("anobase", ConstantesGlobais.ANO_BASE);
			this.reportDocument.setLastParameter("exercicio", ConstantesGlobais.EXERCICIO);
		}
	}
	
	public final void setField(String fieldName, String fieldValue)
	{
		// Goes through addParameter, while setParameter below goes through setLastParameter, the
		// call initReport uses for the year values.
		this.reportDocument.addParameter(fieldName, fieldValue);
	}
	
	public final void setParameter(String paramName, String paramValue)
	{
		this.reportDocument.setLastParameter(paramName, paramValue);
	}
	
	public final void execute()
	{
		if (ControleModoImpressao.isDirectPrint())
		{
			// Direct print mode sends the document to print whatever its output mode is.
			this.reportDocument.print();
		}
		else
		{
			// The branch follows getModoSaida(), not reportType: 1 shows, 2 exports a PDF and 3
			// prints. Other values do nothing.
			switch (this.reportDocument.getModoSaida())
			{
				case 1:
					this.reportDocument.show();
					break;
				case 2:
					this.reportDocument.exportPdf();
					break;
				case 3:
					this.reportDocument.print();
			}
		}
	}
}

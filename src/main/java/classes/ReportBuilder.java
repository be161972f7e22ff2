package classes;

import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Collects one or more documents in a ReportBuilder2, each given the anobase and exercicio values,
 * and outputs them together.
 */
public final class ReportBuilder
{
	private boolean deferred;
	private int reportType;
	private String reportName;
	private ReportBuilder2 reportDocument;
	
	public ReportBuilder()
	{
	}
	
	/**
	 * The document exists from here on, so every initReport call appends a document instead of
	 * creating one.
	 */
	public ReportBuilder(String fileName, String templatePath, String dataPath, String runtimeExe, int printMode, String reportKey)
	{
		this.reportDocument = new ReportBuilder2(fileName, templatePath, dataPath, runtimeExe, printMode, reportKey);
		this.deferred = false;
		this.reportType = printMode;
	}
	
	// The document is only created on the first call to initReport
	public ReportBuilder(int printMode, String reportKey)
	{
		this.deferred = true;
		this.reportType = printMode;
		this.reportName = reportKey;
	}
	
	/**
	 * With the no-argument constructor there is no document yet, so this call fails. The first
	 * call after the deferred constructor creates the document, and each later call adds one.
	 */
	public final void initReport(String documentKey, String dataKey, String folderPath, String prefix)
	{
		if (this.deferred)
		{
			this.reportDocument = new ReportBuilder2(documentKey, dataKey, null, null, this.reportType, this.reportName);
			this.reportDocument.setLastParameter("anobase", ConstantesGlobais.ANO_BASE);
			this.reportDocument.setLastParameter("exercicio", ConstantesGlobais.EXERCICIO);
			
			this.deferred = false;
		}
		else
		{
			this.reportDocument.addDocument(documentKey, dataKey, null, null);
			this.reportDocument.setLastParameter("anobase", ConstantesGlobais.ANO_BASE);
			this.reportDocument.setLastParameter("exercicio", ConstantesGlobais.EXERCICIO);
		}
	}
	
	public final void setField(String fieldName, String fieldValue)
	{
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
			this.reportDocument.print();
		}
		else
		{
			// The branch follows getStartPage(), not reportType: 1 shows, 2 exports a PDF and 3
			// prints. Other values do nothing.
			switch (this.reportDocument.getStartPage())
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

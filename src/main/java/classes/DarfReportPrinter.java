/*
 * Fills a DARF-style external document template with a taxpayer's CPF, name, period date, the tax
 * year and a due date, then shows or prints it. The constructor builds the DocumentoExterno filler
 * at once. It takes the pending target from ControleModoImpressao and clears it, so the next
 * document does not reuse it. fillDocument then sets every field and picks the output.
 */
package classes;

import java.text.DecimalFormat;

import serpro.ppgd.formatosexternos.DocumentoExterno;
import serpro.ppgd.negocio.ConstantesGlobais;

public final class DarfReportPrinter
{
	private String cpf = "";
	private String taxpayerName = "";
	private String paymentDate = "";
	private String templatePath;
	private String dataPath;
	private String templateName;
	private int printMode = 1;
	private DocumentoExterno documentFiller;
	private String reportKey;
	
	public DarfReportPrinter(String templatePath, String dataPath, String reportKey, String templateName, String cpf, String name, int printMode, String paymentDate)
	{
		this.cpf = cpf;
		this.taxpayerName = name;
		this.paymentDate = paymentDate;
		this.reportKey = reportKey;
		this.templatePath = templatePath;
		this.dataPath = dataPath;
		this.templateName = templateName;
		this.printMode = printMode;
		
		this.documentFiller = new DocumentoExterno(templatePath, dataPath, reportKey, templateName, ControleModoImpressao.getPendingTarget());
		ControleModoImpressao.setPendingTarget(null);
	}
	
	public final void fillDocument()
	{
		DecimalFormat d = new DecimalFormat("00");
		// DecimalFormat("00") pads the month to two digits, so 4 becomes "04".
		String month = d.format(4L);
		
		this.documentFiller.setField("cpf", this.cpf);
		this.documentFiller.setField("icone", DarfReportPrinter.class.getClassLoader().getResource("icones/brasao.jpg").toString());
		this.documentFiller.setField("nome", this.taxpayerName);
		this.documentFiller.setField("dataPA", this.paymentDate);
		// The due date is the day text from lastBusinessDayText(4, year) joined as day/04/year,
		// where year is EXERCICIO parsed as an int for the call and used as text in the result.
		this.documentFiller.setField("dataVencimento", CopiadorArquivo.lastBusinessDayText(4, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/" + month + "/" + ConstantesGlobais.EXERCICIO);
		this.documentFiller.setField("exercicio", ConstantesGlobais.EXERCICIO);
		
		// Direct print overrides printMode. Otherwise modes 1 and 2 both show the document, 3
		// prints it, and any other value produces no output.
		if (ControleModoImpressao.isDirectPrint())
		{
			this.documentFiller.print();
		}
		else
		{
			switch (this.printMode)
			{
				case 1:
					this.documentFiller.show();
					break;
				case 2:
					this.documentFiller.show();
					break;
				case 3:
					this.documentFiller.print();
			}
		}
	}
}

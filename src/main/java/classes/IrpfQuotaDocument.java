/*
 * Fills an income-tax quota payment slip from a ConfiguradorTabela and then shows or prints it. It
 * renders a barcode image to the output folder, copies the name, amounts and barcode groups into a
 * DocumentoExterno, then sets the quota text and dates. The constructor creates the filler with
 * the pending target from ControleModoImpressao and clears that target, so each target is consumed
 * by one document. fillDocument can be called per quota on the same instance. The quota index
 * decides which observation text and fallback month fillQuotaFields writes.
 */
package classes;

import serpro.ppgd.formatosexternos.DocumentoExterno;
import serpro.ppgd.formatosexternos.barcodedesigners.BarcodeDesigner;
import serpro.ppgd.irpf.gui.rendpf.CodigoRendPF;
import serpro.ppgd.negocio.ConstantesGlobais;

public final class IrpfQuotaDocument
{
	private String nirf = "";
	private String templatePath;
	private String dataPath;
	private String templateName;
	/**
	 * Only the array's length is read. A length of 1 marks a single-quota payment, and any other
	 * length makes fillDocument use its quota argument.
	 */
	private boolean[] quotaFlags = new boolean[8];
	private ConfiguradorTabela paymentData;
	private int printMode = 1;
	private DocumentoExterno documentFiller;
	private String reportKey;
	
	public IrpfQuotaDocument(String templatePath, String dataPath, String reportKey, String templateName, String nirf, boolean[] quotaFlags, String printerType, ConfiguradorTabela paymentData, int printMode)
	{
		this.nirf = nirf;
		this.reportKey = reportKey;
		this.templatePath = templatePath;
		this.dataPath = dataPath;
		this.templateName = templateName;
		// The caller's array is stored by reference, so the length test in fillDocument sees that
		// array and not the default eight-element one.
		this.quotaFlags = quotaFlags;
		this.paymentData = paymentData;
		this.printMode  = printMode;
		
		// Reads the pending target and clears it right after, so a document built later starts
		// with none unless a new target is set.
		this.documentFiller = new DocumentoExterno(templatePath, dataPath, reportKey, templateName, ControleModoImpressao.getPendingTarget());
		ControleModoImpressao.setPendingTarget(null);
	}
	
	public final void fillDocument(int quota)
	{
		// The image name comes from the unformatted identifier, so filling another quota from the
		// same payment data writes to the same file and overwrites it.
		String barcodeFile = ControleModoImpressao.outputDir + "/img" + this.paymentData.getIdentificador().naoFormatado() + ".jpg";
		// The barcode image and the four printed digit groups both come from this one generated
		// code object.
		CodigoRendPF codigo = CodigoRendPF.gerarCodigo(this.paymentData);
		String barcodeNumbers = codigo.getCodigo();
		
		// Renders the barcode image into the output folder
		BarcodeDesigner barcode = new BarcodeDesigner();
		barcode.setEnabled(true);
		barcode.setCode(barcodeNumbers);
		// The image is written even when barcodeEnabled is false. The flag below only decides
		// whether the document references it and shows the groups.
		barcode.getImage().save(barcodeFile, 0, 0, 30);
		
		this.documentFiller.setField("municipio", this.paymentData.getMunicipio());
		
		if (FileNamePatterns.barcodeEnabled)
		{
			this.documentFiller.setField("imgCodBarra", barcodeFile);
			// getPartes() must hold at least four groups, since indexes 0 to 3 are read.
			this.documentFiller.setField("grupoCodBarra1", codigo.getPartes()[0]);
			this.documentFiller.setField("grupoCodBarra2", codigo.getPartes()[1]);
			this.documentFiller.setField("grupoCodBarra3", codigo.getPartes()[2]);
			this.documentFiller.setField("grupoCodBarra4", codigo.getPartes()[3]);
		}
		this.documentFiller.setField("nirf", this.nirf);
		// Resolves icones/brasao.jpg from the classpath as a URL string. If the resource is
		// missing, getResource returns null and toString throws.
		this.documentFiller.setField("icone", IrpfQuotaDocument.class.getClassLoader().getResource("icones/brasao.jpg").toString());
		this.documentFiller.setField("nome", this.paymentData.getNome());
		this.documentFiller.setField("dataPA", this.paymentData.getDataPA().formatado());
		this.documentFiller.setField("valorPrincipal", this.paymentData.getValorPrincipal());
		this.documentFiller.setField("valorJuros", this.paymentData.getValorJuros());
		this.documentFiller.setField("valorMulta", this.paymentData.getValorMulta());
		this.documentFiller.setField("valorTotal", this.paymentData.getValorTotal());
		
		// A single flag means a single-quota payment
		if (this.quotaFlags.length == 1)
		{
			// Quota 8 is the single-quota case, which takes both dates straight from paymentData
			// with no computed fallback.
			fillQuotaFields(8, 0);
		}
		else
		{
			fillQuotaFields(quota, 0);
		}
		
		// Direct print wins over printMode. Modes 1 and 2 show, 3 prints, and other values leave
		// the filled document without output.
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
	
	// Quotas 0 to 7 fall back to a due date computed for months April to November
	private void fillQuotaFields(int quota, int observacao)
	{
		// getDataVencimento() and getDataValidade() must return objects, because formatado() is
		// called on them before the switch for every quota. Only the formatted text may be null,
		// and that is what triggers the fallback below.
		String formattedDueDate = this.paymentData.getDataVencimento().formatado();
		String formattedVencimento = this.paymentData.getDataValidade().formatado();
		// Quota n from 0 to 7 maps to month n + 4, both in the lastBusinessDayText call and in the
		// literal month text. For example, quota 2 gives the day text of lastBusinessDayText(6,
		// year) + "/06/" + EXERCICIO. A quota outside 0 to 8 leaves observacao and both dates
		// unset.
		switch (quota)
		{
			case 0:
				this.documentFiller.setField("observacao", "Primeira quota do IRPF" + ConstantesGlobais.EXERCICIO, 0);
				
				// The two dates fall back independently. Each uses its own formatted value when
				// present and the same computed April text otherwise.
				this.documentFiller.setField("dataVencimento", formattedDueDate != null ? formattedDueDate : CopiadorArquivo.lastBusinessDayText(4, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/04/" + ConstantesGlobais.EXERCICIO, 0);
				this.documentFiller.setField("dataValidade", formattedVencimento != null ? formattedVencimento : CopiadorArquivo.lastBusinessDayText(4, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/04/" + ConstantesGlobais.EXERCICIO, 0);
				break;
			case 1:
				this.documentFiller.setField("observacao", "Segunda quota do IRPF" + ConstantesGlobais.EXERCICIO, 0);
				
				this.documentFiller.setField("dataVencimento", formattedDueDate != null ? formattedDueDate : CopiadorArquivo.lastBusinessDayText(5, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/05/" + ConstantesGlobais.EXERCICIO, 0);
				this.documentFiller.setField("dataValidade", formattedVencimento != null ? formattedVencimento : CopiadorArquivo.lastBusinessDayText(5, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/05/" + ConstantesGlobais.EXERCICIO, 0);
				break;
			case 2:
				this.documentFiller.setField("observacao", "Terceira quota do IRPF" + ConstantesGlobais.EXERCICIO, 0);
				
				this.documentFiller.setField("dataVencimento", formattedDueDate != null ? formattedDueDate : CopiadorArquivo.lastBusinessDayText(6, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/06/" + ConstantesGlobais.EXERCICIO, 0);
				this.documentFiller.setField("dataValidade", formattedVencimento != null ? formattedVencimento : CopiadorArquivo.lastBusinessDayText(6, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/06/" + ConstantesGlobais.EXERCICIO, 0);
				break;
			case 3:
				this.documentFiller.setField("observacao", "Quarta quota do IRPF" + ConstantesGlobais.EXERCICIO, 0);
				
				this.documentFiller.setField("dataVencimento", formattedDueDate != null ? formattedDueDate : CopiadorArquivo.lastBusinessDayText(7, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/07/" + ConstantesGlobais.EXERCICIO, 0);
				this.documentFiller.setField("dataValidade", formattedVencimento != null ? formattedVencimento : CopiadorArquivo.lastBusinessDayText(7, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/07/" + ConstantesGlobais.EXERCICIO, 0);
				break;
			case 4:
				this.documentFiller.setField("observacao", "Quinta quota do IRPF" + ConstantesGlobais.EXERCICIO, 0);
				
				this.documentFiller.setField("dataVencimento", formattedDueDate != null ? formattedDueDate : CopiadorArquivo.lastBusinessDayText(8, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/08/" + ConstantesGlobais.EXERCICIO, 0);
				this.documentFiller.setField("dataValidade", formattedVencimento != null ? formattedVencimento : CopiadorArquivo.lastBusinessDayText(8, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/08/" + ConstantesGlobais.EXERCICIO, 0);
				break;
			case 5:
				this.documentFiller.setField("observacao", "Sexta quota do IRPF" + ConstantesGlobais.EXERCICIO, 0);
				
				this.documentFiller.setField("dataVencimento", formattedDueDate != null ? formattedDueDate : CopiadorArquivo.lastBusinessDayText(9, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/09/" + ConstantesGlobais.EXERCICIO, 0);
				this.documentFiller.setField("dataValidade", formattedVencimento != null ? formattedVencimento : CopiadorArquivo.lastBusinessDayText(9, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/09/" + ConstantesGlobais.EXERCICIO, 0);
				break;
			case 6:
				this.documentFiller.setField("observacao", "Sétima quota do IRPF" + ConstantesGlobais.EXERCICIO, 0);
				
				this.documentFiller.setField("dataVencimento", formattedDueDate != null ? formattedDueDate : CopiadorArquivo.lastBusinessDayText(10, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/10/" + ConstantesGlobais.EXERCICIO, 0);
				this.documentFiller.setField("dataValidade", formattedVencimento != null ? formattedVencimento : CopiadorArquivo.lastBusinessDayText(10, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/10/" + ConstantesGlobais.EXERCICIO, 0);
				break;
			case 7:
				this.documentFiller.setField("observacao", "Oitava quota do IRPF" + ConstantesGlobais.EXERCICIO, 0);
				
				this.documentFiller.setField("dataVencimento", formattedDueDate != null ? formattedDueDate : CopiadorArquivo.lastBusinessDayText(11, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/11/" + ConstantesGlobais.EXERCICIO, 0);
				this.documentFiller.setField("dataValidade", formattedVencimento != null ? formattedVencimento : CopiadorArquivo.lastBusinessDayText(11, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/11/" + ConstantesGlobais.EXERCICIO, 0);
				break;
			case 8:
				// Unlike quotas 0 to 7, the single quota has no fallback, so a null formatted date
				// is passed to setField as it is.
				this.documentFiller.setField("observacao", "Quota única do IRPF" + ConstantesGlobais.EXERCICIO, 0);
				
				this.documentFiller.setField("dataVencimento", this.paymentData.getDataVencimento().formatado(), 0);
				this.documentFiller.setField("dataValidade", this.paymentData.getDataValidade().formatado(), 0);
		}
	}
}

package classes;

/**
 * Imprimir o informe de plano de saúde recebido da operadora (o arquivo XML que a importação
 * assistida lê): o relatório mostra a operadora, o contribuinte e os valores pagos e reembolsados.
 */
public final class HealthPlanPrintAction extends IncomeReportPrintAction {

	private static final long serialVersionUID = 1L;

	public HealthPlanPrintAction() {
		// Only these four values differ from IncomeReportPrintAction; everything else is inherited
		// from it.
		super("Informe de Plano de Saúde", "informePlanoSaude", "relInformePlanoSaude.jasper", "informe-plano-saude");
	}
}

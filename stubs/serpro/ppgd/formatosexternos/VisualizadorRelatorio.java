// Stand-in for the outside PPGD framework: report viewer window (JasperReports viewer).
package serpro.ppgd.formatosexternos;

import java.util.Locale;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

public class VisualizadorRelatorio extends JasperViewer {

	private static final long serialVersionUID = 1L;

	public VisualizadorRelatorio(JasperPrint relatorio, boolean fechaAplicacaoAoSair, Locale local) {
		super(relatorio, fechaAplicacaoAoSair, local);
	}
}

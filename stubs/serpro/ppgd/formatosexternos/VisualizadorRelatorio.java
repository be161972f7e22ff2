// Stand-in for the outside PPGD framework: report viewer window (JasperReports viewer).
package serpro.ppgd.formatosexternos;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.util.Locale;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

public class VisualizadorRelatorio extends JasperViewer {

	private static final long serialVersionUID = 1L;

	/** The viewer stays usable when it is opened from a modal dialog (the print dialog). */
	public VisualizadorRelatorio(JasperPrint relatorio, boolean fechaAplicacaoAoSair, Locale local) {
		super(relatorio, fechaAplicacaoAoSair, local);
		setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
	}

	/** Shown in front, also of the print dialog it may be opened from, which stays open behind it. */
	@Override
	public void setVisible(boolean visivel) {
		super.setVisible(visivel);
		if (visivel) {
			EventQueue.invokeLater(this::toFront);
		}
	}

	/** The viewer's own dialogs (save, print) stay in front of it. */
	@Override
	public void toFront() {
		super.toFront();
		for (Window janela : getOwnedWindows()) {
			if (janela.isVisible()) {
				janela.toFront();
			}
		}
	}
}

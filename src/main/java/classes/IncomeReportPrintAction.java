package classes;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.Navegador;

/**
 * Imprimir o informe de rendimentos recebido (arquivo PDF): abre o arquivo escolhido no visualizador do sistema, de
 * onde é impresso.
 */
public final class IncomeReportPrintAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	public IncomeReportPrintAction() {
		super("Informe de Rendimentos");
	}

	@Override
	protected void performAction(ActionEvent e) {
		GerenciadorTelas.prepararImpressao();
		JFileChooser seletor = new JFileChooser();
		seletor.setDialogTitle("Imprimir Informe de Rendimentos");
		seletor.setFileFilter(new FileNameExtensionFilter("Informe de Rendimentos (*.pdf)", "pdf"));
		if (seletor.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		File arquivo = seletor.getSelectedFile();
		try {
			Navegador.abrirArquivo(arquivo);
		} catch (IOException ex) {
			Mensagens.exibirErro(ex);
		}
	}
}

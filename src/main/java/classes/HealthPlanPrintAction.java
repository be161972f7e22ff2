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
 * Imprimir o informe de plano de saúde recebido (arquivo PDF): abre o arquivo escolhido no visualizador do sistema, de
 * onde é impresso.
 */
public final class HealthPlanPrintAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	public HealthPlanPrintAction() {
		super("Informe de Plano de Saúde");
	}

	@Override
	protected void performAction(ActionEvent e) {
		GerenciadorTelas.prepararImpressao();
		JFileChooser seletor = new JFileChooser();
		seletor.setDialogTitle("Imprimir Informe de Plano de Saúde");
		seletor.setFileFilter(new FileNameExtensionFilter("Informe de Plano de Saúde (*.pdf)", "pdf"));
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

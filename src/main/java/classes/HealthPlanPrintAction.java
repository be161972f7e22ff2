package classes;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.declaracao.assistida.LeitorInformeXml;
import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 * Imprimir o informe de plano de saúde recebido da operadora (o arquivo XML que a importação
 * assistida lê): o relatório mostra a operadora, o contribuinte e os valores pagos e reembolsados.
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
		seletor.setFileFilter(new FileNameExtensionFilter("Informe de Plano de Saúde (*.xml)", "xml"));
		if (seletor.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		imprimir(seletor.getSelectedFile());
	}

	/** Mostra o informe do arquivo; um arquivo que não é informe de plano de saúde dá só a mensagem. */
	void imprimir(File arquivo) {
		try {
			LeitorInformeXml.lerRaiz(arquivo, "informePlanoSaude");
		} catch (ArquivoInvalidoException ex) {
			Mensagens.exibirErro(ex.getMessage());
			return;
		}
		new RelatorioDeclaracao("Informe de Plano de Saúde", "relInformePlanoSaude.jasper", arquivo.getPath(), "/informePlanoSaude", 1,
				"informe-plano-saude", false).executar();
	}
}

package classes;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.declaracao.assistida.LeitorInformeXml;
import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 * Imprimir o informe de rendimentos recebido da fonte pagadora (o arquivo XML que a importação
 * assistida lê): o relatório mostra a fonte, o beneficiário e os valores do informe.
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
		seletor.setFileFilter(new FileNameExtensionFilter("Informe de Rendimentos (*.xml)", "xml"));
		if (seletor.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		imprimir(seletor.getSelectedFile());
	}

	/** Mostra o informe do arquivo; um arquivo que não é informe de rendimentos dá só a mensagem. */
	void imprimir(File arquivo) {
		try {
			LeitorInformeXml.lerRaiz(arquivo, "informeRendimentos");
		} catch (ArquivoInvalidoException ex) {
			Mensagens.exibirErro(ex.getMessage());
			return;
		}
		new RelatorioDeclaracao("Informe de Rendimentos", "relInformeRendimentos.jasper", arquivo.getPath(), "/informeRendimentos", 1,
				"informe-rendimentos", false).executar();
	}
}

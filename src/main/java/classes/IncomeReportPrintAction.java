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
 * assistida lê): o relatório mostra a fonte, o beneficiário e os valores do informe. Os outros
 * informes se imprimem do mesmo modo, cada um com a sua raiz, o seu relatório e o seu arquivo.
 */
public class IncomeReportPrintAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	private final String titulo;
	private final String raiz;
	private final String relatorio;
	private final String arquivoSaida;

	public IncomeReportPrintAction() {
		// These are the income-report defaults; subclasses pass their own root, report and output
		// name.
		this("Informe de Rendimentos", "informeRendimentos", "relInformeRendimentos.jasper", "informe-rendimentos");
	}

	protected IncomeReportPrintAction(String titulo, String raiz, String relatorio, String arquivoSaida) {
		super(titulo);
		this.titulo = titulo;
		this.raiz = raiz;
		this.relatorio = relatorio;
		this.arquivoSaida = arquivoSaida;
	}

	@Override
	protected void performAction(ActionEvent e) {
		GerenciadorTelas.prepararImpressao();
		JFileChooser seletor = new JFileChooser();
		seletor.setDialogTitle("Imprimir " + titulo);
		seletor.setFileFilter(new FileNameExtensionFilter(titulo + " (*.xml)", "xml"));
		// Cancelling or closing the chooser does nothing.
		if (seletor.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		imprimir(seletor.getSelectedFile());
	}

	/** Mostra o informe do arquivo; um arquivo que não é um informe desta espécie dá só a mensagem. */
	void imprimir(File arquivo) {
		try {
			// The root is read only to check that the file holds a report of this kind. On
			// rejection, the message is shown and no report is produced.
			LeitorInformeXml.lerRaiz(arquivo, raiz);
		} catch (ArquivoInvalidoException ex) {
			Mensagens.exibirErro(ex.getMessage());
			return;
		}
		// The data source is the chosen file itself, with its records under "/" + raiz.
		new RelatorioDeclaracao(titulo, relatorio, arquivo.getPath(), "/" + raiz, 1, arquivoSaida, false).executar();
	}
}

package serpro.ppgd.irpf.declaracao.assistida.informeplanosaude;

import java.io.File;

import org.w3c.dom.Element;

import classes.ArquivoInvalidoException;
import classes.Mensagens;

import serpro.ppgd.gui.filechooser.FileChooser;
import serpro.ppgd.gui.filechooser.FileChooserFactory;
import serpro.ppgd.gui.filechooser.FileChooserResponse;
import serpro.ppgd.gui.filechooser.FileFilter;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.declaracao.assistida.LeitorInformeXml;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude.PainelPrevisualizadorDeclaracaoAssistidaInformePlanoSaude;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Importação assistida do informe de plano de saúde (arquivo XML, raiz "informePlanoSaude"): lê o
 * arquivo e abre a pré-visualização, que copia os pagamentos para a declaração aberta.
 */
public class ImportadorInformePlanoSaude {

	public ImportadorInformePlanoSaude() {
	}

	/** Caminho do arquivo escolhido, ou null se a escolha foi cancelada. */
	public String selecionar() {
		FileChooser seletor = FileChooserFactory.getInstance().createFileChooser();
		seletor.setDialogTitle("Informe de Plano de Saúde");
		seletor.setApproveButtonText("Importar");
		seletor.setFileFilter(new FileFilter() {
			@Override
			public boolean accept(File arquivo) {
				return arquivo.isDirectory() || arquivo.getName().toLowerCase().endsWith(".xml");
			}

			@Override
			public String getDescription() {
				return "Informe de Plano de Saúde (*.xml)";
			}
		});
		String diretorio = GerenciadorTelas.getJanelaPrincipal2().obterDiretorio();
		if (!diretorio.isEmpty()) {
			seletor.setCurrentDirectory(new File(diretorio));
		}
		if (seletor.showOpenDialog(GerenciadorTelas.getJanelaPrincipal2()) != FileChooserResponse.APPROVE_OPTION
				|| seletor.getSelectedFile() == null) {
			return null;
		}
		GerenciadorTelas.getJanelaPrincipal2().definirDiretorio(seletor.getSelectedFile().getParent());
		return seletor.getSelectedFile().getPath();
	}

	public void importar(String caminho) {
		if (caminho == null || caminho.trim().isEmpty()) {
			return;
		}
		DeclaracaoIRPF declaracao = GerenciadorTelas.getDeclaracao2();
		if (declaracao == null) {
			Mensagens.exibirAviso("Abra a declaração antes de importar o informe de plano de saúde.");
			return;
		}
		InformePagamentosPlanoSaude informe;
		try {
			informe = ler(new File(caminho), declaracao);
		} catch (ArquivoInvalidoException e) {
			Mensagens.exibirErro(e.getMessage());
			return;
		}
		GerenciadorTelas.exibePainel(new PainelPrevisualizadorDeclaracaoAssistidaInformePlanoSaude(informe));
	}

	/** Lê o informe, que tem de ser do titular da declaração e do seu ano-calendário. */
	public InformePagamentosPlanoSaude ler(File arquivo, DeclaracaoIRPF declaracao) throws ArquivoInvalidoException {
		Element raiz = LeitorInformeXml.lerRaiz(arquivo, "informePlanoSaude");
		InformePagamentosPlanoSaude informe = new InformePagamentosPlanoSaude();
		LeitorInformeXml.preencher(raiz, informe);
		HeaderInformePlanoSaude header = informe.getHeader();
		if (header.getCnpjOperadoraPlanoSaude().isVazio()) {
			throw new ArquivoInvalidoException("O informe não traz o CNPJ da operadora do plano de saúde.");
		}
		if (!header.getAnoCalendario().naoFormatado().equals(ConstantesGlobais.ANO_BASE)) {
			throw new ArquivoInvalidoException("O informe é do ano-calendário " + header.getAnoCalendario().naoFormatado()
					+ "; a declaração é do ano-calendário " + ConstantesGlobais.ANO_BASE + ".");
		}
		if (!header.getCpfContribuinte().naoFormatado().equals(declaracao.getIdentificadorDeclaracao().getCpf().naoFormatado())) {
			throw new ArquivoInvalidoException("O CPF " + header.getCpfContribuinte().formatado()
					+ " do informe não é o do titular desta declaração.");
		}
		return informe;
	}
}

package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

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
import serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos.PainelPrevisualizadorDeclaracaoAssistidaInformeRendimentos;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Importação assistida do informe de rendimentos (arquivo XML, raiz "informeRendimentos"): lê o
 * arquivo e abre a pré-visualização, que copia os valores para a declaração aberta.
 */
public class ImportadorInformeRendimentos {

	public ImportadorInformeRendimentos() {
	}

	/** Caminho do arquivo escolhido, ou null se a escolha foi cancelada. */
	public String selecionar() {
		FileChooser seletor = FileChooserFactory.getInstance().createFileChooser();
		seletor.setDialogTitle("Informe de Rendimentos");
		seletor.setApproveButtonText("Importar");
		seletor.setFileFilter(new FileFilter() {
			@Override
			public boolean accept(File arquivo) {
				return arquivo.isDirectory() || arquivo.getName().toLowerCase().endsWith(".xml");
			}

			@Override
			public String getDescription() {
				return "Informe de Rendimentos (*.xml)";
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
			Mensagens.exibirAviso("Abra a declaração antes de importar o informe de rendimentos.");
			return;
		}
		InformeRendimentosPJ informe;
		try {
			informe = ler(new File(caminho), declaracao);
		} catch (ArquivoInvalidoException e) {
			Mensagens.exibirErro(e.getMessage());
			return;
		}
		GerenciadorTelas.exibePainel(new PainelPrevisualizadorDeclaracaoAssistidaInformeRendimentos(informe));
	}

	/**
	 * Lê o informe para a declaração: o ano-calendário tem de ser o da declaração, e o CPF do
	 * beneficiário decide o tipo (titular ou um dos dependentes).
	 */
	public InformeRendimentosPJ ler(File arquivo, DeclaracaoIRPF declaracao) throws ArquivoInvalidoException {
		Element raiz = LeitorInformeXml.lerRaiz(arquivo, "informeRendimentos");
		InformeRendimentosPJ informe = new InformeRendimentosPJ();
		LeitorInformeXml.preencher(raiz, informe);
		HeaderInformeRendimentos header = informe.getHeader();
		if (header.getCpfCnpjFontePagadora().isVazio() || header.getCpfeBeneficiario().isVazio()) {
			throw new ArquivoInvalidoException("O informe não traz a fonte pagadora e o CPF do beneficiário.");
		}
		if (!header.getAnoCalendario().naoFormatado().equals(ConstantesGlobais.ANO_BASE)) {
			throw new ArquivoInvalidoException("O informe é do ano-calendário " + header.getAnoCalendario().naoFormatado()
					+ "; a declaração é do ano-calendário " + ConstantesGlobais.ANO_BASE + ".");
		}
		String cpf = header.getCpfeBeneficiario().naoFormatado();
		if (cpf.equals(declaracao.getIdentificadorDeclaracao().getCpf().naoFormatado())) {
			informe.setTipoInforme(InformeRendimentosPJ.TIPO_TITULAR);
		} else if (declaracao.getDependentes().getDependenteByCpf(cpf) != null) {
			informe.setTipoInforme(InformeRendimentosPJ.TIPO_DEPENDENTE);
		} else {
			throw new ArquivoInvalidoException("O CPF " + header.getCpfeBeneficiario().formatado()
					+ " do informe não é o do titular nem o de um dependente desta declaração.");
		}
		return informe;
	}
}

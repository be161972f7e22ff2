package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import java.io.File;

import org.w3c.dom.Element;

import classes.ArquivoInvalidoException;
import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.declaracao.assistida.LeitorInformeXml;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos.PainelPrevisualizadorDeclaracaoAssistidaInformeRendimentos;

/**
 * Importação assistida do informe de rendimentos (arquivo XML, raiz "informeRendimentos"): lê o
 * arquivo e abre a pré-visualização, que copia os valores para a declaração aberta.
 */
public class ImportadorInformeRendimentos {

	public ImportadorInformeRendimentos() {
	}

	/** Caminho do arquivo escolhido, ou null se a escolha foi cancelada. */
	public String selecionar() {
		return LeitorInformeXml.selecionar("Informe de Rendimentos");
	}

	public void importar(String caminho) {
		// A null or blank path, as from a cancelled selection, ends silently with no message.
		if (caminho == null || caminho.trim().isEmpty()) {
			return;
		}
		DeclaracaoIRPF declaracao = GerenciadorTelas.getDeclaracao();
		// The informe is matched against the open declaration's CPFs, so nothing can be read
		// without one.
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
		// Both are required: the beneficiary CPF decides below between titular and dependent.
		if (header.getCpfCnpjFontePagadora().isVazio() || header.getCpfeBeneficiario().isVazio()) {
			throw new ArquivoInvalidoException("O informe não traz a fonte pagadora e o CPF do beneficiário.");
		}
		LeitorInformeXml.verificarAnoCalendario(header.getAnoCalendario());
		String cpf = header.getCpfeBeneficiario().naoFormatado();
		// The titular is checked first, so a CPF equal to the declarant's is never looked up among
		// dependents.
		if (cpf.equals(declaracao.getIdentificadorDeclaracao().getCpf().naoFormatado())) {
			informe.setTipoInforme(InformeRendimentosPJ.TIPO_TITULAR);
		} else if (declaracao.getDependentes().getDependenteByCpf(cpf) != null) {
			informe.setTipoInforme(InformeRendimentosPJ.TIPO_DEPENDENTE);
		} else {
			// A CPF that belongs to neither the titular nor a dependent rejects the whole file.
			throw new ArquivoInvalidoException("O CPF " + header.getCpfeBeneficiario().formatado()
					+ " do informe não é o do titular nem o de um dependente desta declaração.");
		}
		return informe;
	}
}

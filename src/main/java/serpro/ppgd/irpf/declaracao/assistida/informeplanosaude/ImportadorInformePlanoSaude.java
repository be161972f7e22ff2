package serpro.ppgd.irpf.declaracao.assistida.informeplanosaude;

import java.io.File;

import org.w3c.dom.Element;

import classes.ArquivoInvalidoException;
import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.declaracao.assistida.LeitorInformeXml;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude.PainelPrevisualizadorDeclaracaoAssistidaInformePlanoSaude;

/**
 * Importação assistida do informe de plano de saúde (arquivo XML, raiz "informePlanoSaude"): lê o
 * arquivo e abre a pré-visualização, que copia os pagamentos para a declaração aberta.
 */
public class ImportadorInformePlanoSaude {

	public ImportadorInformePlanoSaude() {
	}

	/** Caminho do arquivo escolhido, ou null se a escolha foi cancelada. */
	public String selecionar() {
		return LeitorInformeXml.selecionar("Informe de Plano de Saúde");
	}

	public void importar(String caminho) {
		// A null path from a cancelled choice, or a blank one, does nothing. The result of
		// selecionar can be passed in directly.
		if (caminho == null || caminho.trim().isEmpty()) {
			return;
		}
		DeclaracaoIRPF declaracao = GerenciadorTelas.getDeclaracao();
		// With no declaration open, only a warning is shown and the file is not read.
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
		// The whole file is read before any check. A failing check discards the informe.
		LeitorInformeXml.preencher(raiz, informe);
		HeaderInformePlanoSaude header = informe.getHeader();
		// Checks run in order: CNPJ, then year, then CPF. Only the first failure is reported.
		if (header.getCnpjOperadoraPlanoSaude().isVazio()) {
			throw new ArquivoInvalidoException("O informe não traz o CNPJ da operadora do plano de saúde.");
		}
		LeitorInformeXml.verificarAnoCalendario(header.getAnoCalendario());
		// Both sides are compared unformatted, so masks do not matter. An informe in any CPF other
		// than the holder's, such as a dependent's, is rejected.
		if (!header.getCpfContribuinte().naoFormatado().equals(declaracao.getIdentificadorDeclaracao().getCpf().naoFormatado())) {
			throw new ArquivoInvalidoException("O CPF " + header.getCpfContribuinte().formatado()
					+ " do informe não é o do titular desta declaração.");
		}
		return informe;
	}
}

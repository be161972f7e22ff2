package classes;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import serpro.ppgd.gui.filechooser.FileChooser;
import serpro.ppgd.gui.filechooser.FileChooserFactory;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.declaracao.assistida.LeitorInformeXml;
import serpro.ppgd.irpf.rendpf.Conta;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.irpf.rendpf.MesRendPF;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Importação do livro-caixa mensal do Carnê-Leão (arquivo XML, raiz "carneLeao") para a ficha de
 * rendimentos recebidos de pessoa física e do exterior do titular ou de um dependente, conforme o
 * CPF do arquivo. Leiaute:
 *
 * <pre>
 * &lt;carneLeao&gt;
 *   &lt;cpf&gt;...&lt;/cpf&gt; &lt;anoCalendario&gt;2019&lt;/anoCalendario&gt; &lt;nitpispasep&gt;...&lt;/nitpispasep&gt;
 *   &lt;janeiro&gt; ... &lt;dezembro&gt;: campos do mês (alugueis, outros, exterior, previdencia,
 *     dependentes, pensao, impostoPagoCompensarExterior, livroCaixa, darfPago, pessoaFisica) e
 *     contasMes com um &lt;item&gt; por pagamento de pessoa física (cpfTitularPagamento,
 *     cpfBeneficiarioServico, indTitularEhBeneficiario, valor ...)
 * &lt;/carneLeao&gt;
 * </pre>
 *
 * Cada mês presente no arquivo substitui o mês da declaração; os meses ausentes ficam como estão.
 */
public class ImportadorCarneLeao {

	/**
	 * Array index = month - 1, and the names must match the file's tags exactly, as in "marco"
	 * without the cedilla.
	 */
	static final String[] MESES = { "janeiro", "fevereiro", "marco", "abril", "maio", "junho", "julho", "agosto", "setembro",
			"outubro", "novembro", "dezembro" };

	/** Uma linha por arquivo importado ou recusado, para o relatório de importações. */
	public List<String> mensagens = new ArrayList<String>();

	private File[] arquivos;
	private boolean importacaoEmLote;
	/**
	 * Both default to true. copiarMes uses them to split the month's fields between income and
	 * payments.
	 */
	private boolean importaRendimentos = true;
	private boolean importaPagamentos = true;
	private int quantidadeImportados;
	private int quantidadeErros;

	public ImportadorCarneLeao() {
	}

	public static FileChooser criaSeletorArquivos() {
		FileChooser seletor = FileChooserFactory.getInstance().createFileChooser();
		seletor.setDialogTitle("Carnê-Leão " + ConstantesGlobais.ANO_BASE);
		seletor.setApproveButtonText("Selecionar");
		seletor.setMultiSelectionEnabled(true);
		seletor.setFileFilter(LeitorInformeXml.filtroXml("Carnê-Leão " + ConstantesGlobais.ANO_BASE));
		return seletor;
	}

	public void setArquivos(File[] arquivos) {
		this.arquivos = arquivos;
	}

	public void setImportacaoEmLote(boolean importacaoEmLote) {
		this.importacaoEmLote = importacaoEmLote;
	}

	public void setImportaRendimentos(boolean importaRendimentos) {
		this.importaRendimentos = importaRendimentos;
	}

	public void setImportaPagamentos(boolean importaPagamentos) {
		this.importaPagamentos = importaPagamentos;
	}

	public int getQuantidadeImportados() {
		return quantidadeImportados;
	}

	public int getQuantidadeErros() {
		return quantidadeErros;
	}

	/**
	 * Importa os arquivos escolhidos para a declaração aberta. Fora do lote, o resultado é
	 * mostrado ao fim.
	 */
	public void importa(ActionEvent e) {
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
		// With no files, this returns without counting or showing anything.
		if (arquivos == null || arquivos.length == 0) {
			return;
		}
		for (File arquivo : arquivos) {
			try {
				// The check runs per file, so with no open declaration every chosen file is
				// counted as an error.
				if (declaracao == null) {
					throw new ArquivoInvalidoException("Nenhuma declaração aberta.");
				}
				importar(arquivo, declaracao);
				quantidadeImportados++;
				mensagens.add(arquivo.getName() + " ==> importado.");
			} catch (ArquivoInvalidoException ex) {
				quantidadeErros++;
				mensagens.add(arquivo.getName() + " ==> " + ex.getMessage());
			}
		}
		if (!importacaoEmLote) {
			Mensagens.exibirMensagem(String.join("\n", mensagens));
		}
	}

	/** Importa um arquivo para a declaração dada; nada muda se o arquivo for recusado. */
	public void importar(File arquivo, DeclaracaoIRPF declaracao) throws ArquivoInvalidoException {
		Element raiz = LeitorInformeXml.lerRaiz(arquivo, "carneLeao");
		// Unlike the other importers, texto throws when cpf or anoCalendario is missing or blank,
		// so both are mandatory here.
		String cpf = texto(raiz, "cpf").replaceAll("\\D", "");
		String ano = texto(raiz, "anoCalendario");
		if (!ano.equals(ConstantesGlobais.ANO_BASE)) {
			throw new ArquivoInvalidoException("Carnê-Leão do ano-calendário " + ano + "; a declaração é do ano-calendário "
					+ ConstantesGlobais.ANO_BASE + ".");
		}
		// The file is parsed into a scratch RendPF, and the declaration is touched only after the
		// whole file has been read. A rejected file therefore changes nothing.
		RendPF lido = new RendPF();
		boolean[] mesPresente = new boolean[12];
		for (Node n = raiz.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element)) {
				continue;
			}
			Element e = (Element) n;
			String nome = e.getTagName();
			if (nome.equals("cpf") || nome.equals("anoCalendario")) {
				continue;
			}
			if (nome.equals("nitpispasep")) {
				lido.getNITPISPASEP().setConteudo(e.getTextContent().trim());
				continue;
			}
			int mes = indiceMes(nome);
			if (mes < 0) {
				throw new ArquivoInvalidoException("Elemento desconhecido no Carnê-Leão: " + nome);
			}
			LeitorInformeXml.preencher(e, lido.getMesRendPFPorIndice(mes));
			// A month tag that appears twice fills the same scratch month twice.
			mesPresente[mes] = true;
		}
		// The target is resolved only after parsing, so a dependent's ficha is created only for a
		// file that parsed. A CPF error here still leaves the declaration unchanged.
		RendPF destino = destino(declaracao, cpf);
		// An empty NIT in the file keeps the declaration's current value.
		if (!lido.getNITPISPASEP().isVazio()) {
			destino.getNITPISPASEP().setConteudo(lido.getNITPISPASEP().naoFormatado());
		}
		for (int i = 0; i < 12; i++) {
			if (mesPresente[i]) {
				copiarMes(lido.getMesRendPFPorIndice(i), destino.getMesRendPFPorIndice(i));
			}
		}
	}

	private void copiarMes(MesRendPF origem, MesRendPF destino) {
		if (importaRendimentos) {
			// The destination contas are replaced entirely by copies, so the declaration shares no
			// Conta objects with the scratch RendPF.
			destino.getContasMes().itens().clear();
			for (Conta conta : origem.getContasMes().itens()) {
				destino.getContasMes().itens().add(conta.obterCopia());
			}
			// pessoaFisica is copied only for a month without contas. When contas are present, the
			// declaration's value is left as it is.
			if (origem.getContasMes().itens().isEmpty()) {
				destino.getPessoaFisica().setConteudo(origem.getPessoaFisica());
			}
			destino.getAlugueis().setConteudo(origem.getAlugueis());
			destino.getOutros().setConteudo(origem.getOutros());
			destino.getExterior().setConteudo(origem.getExterior());
		}
		// With both flags off, a present month changes nothing, yet the file is still counted as
		// imported.
		if (importaPagamentos) {
			destino.getPrevidencia().setConteudo(origem.getPrevidencia());
			destino.getDependentes().setConteudo(origem.getDependentes());
			destino.getPensao().setConteudo(origem.getPensao());
			destino.getImpostoPagoCompensarExterior().setConteudo(origem.getImpostoPagoCompensarExterior());
			destino.getLivroCaixa().setConteudo(origem.getLivroCaixa());
			destino.getDarfPago().setConteudo(origem.getDarfPago());
		}
	}

	/** Ficha do titular ou do dependente com o CPF do arquivo (criada para o dependente se faltar). */
	private static RendPF destino(DeclaracaoIRPF declaracao, String cpf) throws ArquivoInvalidoException {
		// The titular's CPF is checked first and wins over any dependent with the same CPF.
		if (cpf.equals(declaracao.getIdentificadorDeclaracao().getCpf().naoFormatado())) {
			return declaracao.getRendPFTitular();
		}
		// The CPF must belong to a registered dependent before any ficha is looked up or created.
		if (declaracao.getDependentes().getDependenteByCpf(cpf) == null) {
			throw new ArquivoInvalidoException("O CPF " + cpf + " do Carnê-Leão não é o do titular nem o de um dependente desta declaração.");
		}
		for (ItemRendPFDependente item : declaracao.getRendPFDependente().itens()) {
			if (item.getCpf().naoFormatado().equals(cpf)) {
				return item.getRendimentos();
			}
		}
		// A dependent without a ficha yet gets a new one, added to the declaration.
		ItemRendPFDependente item = declaracao.getRendPFDependente().instanciaNovoObjeto();
		item.getCpf().setConteudo(cpf);
		declaracao.getRendPFDependente().itens().add(item);
		return item.getRendimentos();
	}

	/**
	 * The match is exact and case-sensitive; any other tag gives -1.
	 */
	private static int indiceMes(String nome) {
		for (int i = 0; i < MESES.length; i++) {
			if (MESES[i].equals(nome)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Blank text is treated the same as a missing element.
	 */
	private static String texto(Element raiz, String nome) throws ArquivoInvalidoException {
		Element e = LeitorInformeXml.filho(raiz, nome);
		if (e == null || e.getTextContent().trim().isEmpty()) {
			throw new ArquivoInvalidoException("O arquivo não traz o elemento " + nome + ".");
		}
		return e.getTextContent().trim();
	}
}

/*
 * Reads capital-gains statements from XML files and adds them to the open declaration's
 * capital-gains record. importa goes through the chosen files one by one. It counts accepted and
 * refused files and adds one line per file to the static mensagens list, which all instances
 * share. importar checks the year and the CPF, then parses every item before anything is removed.
 * Only after that does it drop statements that an earlier import of the same file name left, add
 * the new ones, tag each one with an id that names the file, and recalculate the record.
 */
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
import serpro.ppgd.irpf.gcap.GCAP;
import serpro.ppgd.irpf.gcap.IdDemonstrativoGCAP;
import serpro.ppgd.irpf.gcap.alienacao.Alienacao;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;

/**
 * Importação dos demonstrativos do programa de Ganhos de Capital (arquivo
 * &lt;cpf&gt;-GCAP&lt;ano-base&gt;*.xml, raiz "gcap") para a ficha de ganhos de capital da
 * declaração aberta. Leiaute:
 *
 * <pre>
 * &lt;gcap&gt;
 *   &lt;cpf&gt;...&lt;/cpf&gt; &lt;anoCalendario&gt;2019&lt;/anoCalendario&gt;
 *   &lt;bensImoveis&gt;, &lt;bensMoveis&gt;, &lt;pSocietarias&gt;, &lt;especie&gt;: um &lt;item&gt; por
 *     alienação, com os elementos de mesmo nome dos campos do demonstrativo (natureza,
 *     dataAlienacao, valorAlienacao, bemMovel/especificacao, bemMovel/aquisicao/custoAquisicao ...)
 * &lt;/gcap&gt;
 * </pre>
 *
 * Importar de novo o mesmo arquivo substitui os demonstrativos que vieram dele.
 */
public class ImportadorGanhoCapital {

	/** Uma linha por arquivo importado ou recusado, para o relatório de importações. */
	public static List<String> mensagens = new ArrayList<String>();

	/**
	 * If this is null or empty, importa returns without doing anything.
	 */
	private File[] arquivos;
	/**
	 * When true, importa shows nothing, and callers read the counters and mensagens instead.
	 */
	private boolean importacaoEmLote;
	/**
	 * These count files, not statements: an accepted file adds one here whatever its number of
	 * items.
	 */
	private int quantidadeImportados;
	private int quantidadeErros;

	public ImportadorGanhoCapital() {
	}

	public static FileChooser criaSeletorArquivos() {
		FileChooser seletor = FileChooserFactory.getInstance().createFileChooser();
		seletor.setDialogTitle("Ganhos de Capital " + ConstantesGlobais.ANO_BASE);
		seletor.setApproveButtonText("Selecionar");
		seletor.setMultiSelectionEnabled(true);
		seletor.setFileFilter(new GcapFileFilter());
		return seletor;
	}

	public void setArquivos(File[] arquivos) {
		this.arquivos = arquivos;
	}

	public void setImportacaoEmLote(boolean importacaoEmLote) {
		this.importacaoEmLote = importacaoEmLote;
	}

	public int getQuantidadeImportados() {
		return quantidadeImportados;
	}

	public int getQuantidadeErros() {
		return quantidadeErros;
	}

	/** Importa os arquivos escolhidos para a declaração aberta. */
	public void importa(ActionEvent e) {
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
		if (arquivos == null || arquivos.length == 0) {
			return;
		}
		for (File arquivo : arquivos) {
			try {
				// With no open declaration, the loop does not stop: every file still gets its own
				// error line and error count.
				if (declaracao == null) {
					throw new ArquivoInvalidoException("Nenhuma declaração aberta.");
				}
				int quantidade = importar(arquivo, declaracao);
				quantidadeImportados++;
				mensagens.add(arquivo.getName() + " ==> " + quantidade + " demonstrativo(s) importado(s).");
			} catch (ArquivoInvalidoException ex) {
				quantidadeErros++;
				mensagens.add(arquivo.getName() + " ==> " + ex.getMessage());
			}
		}
		if (!importacaoEmLote) {
			Mensagens.exibirMensagem(String.join("\n", mensagens));
		}
	}

	/**
	 * Importa os demonstrativos do arquivo para a declaração dada e devolve quantos foram
	 * importados; nada muda se o arquivo for recusado.
	 */
	public int importar(File arquivo, DeclaracaoIRPF declaracao) throws ArquivoInvalidoException {
		Element raiz = LeitorInformeXml.lerRaiz(arquivo, "gcap");
		Element elementoCpf = LeitorInformeXml.filho(raiz, "cpf");
		Element elementoAno = LeitorInformeXml.filho(raiz, "anoCalendario");
		// Non-digits are stripped so that a punctuated CPF compares equal to the unformatted one.
		// A missing element gives an empty string.
		String cpf = elementoCpf == null ? "" : elementoCpf.getTextContent().replaceAll("\\D", "");
		String ano = elementoAno == null ? "" : elementoAno.getTextContent().trim();
		if (!ano.equals(ConstantesGlobais.ANO_BASE)) {
			throw new ArquivoInvalidoException("Demonstrativo do ano-calendário " + ano + "; a declaração é do ano-calendário "
					+ ConstantesGlobais.ANO_BASE + ".");
		}
		// The file is accepted when its CPF is the holder's or any dependent's.
		if (!cpf.equals(declaracao.getIdentificadorDeclaracao().getCpf().naoFormatado())
				&& declaracao.getDependentes().getDependenteByCpf(cpf) == null) {
			throw new ArquivoInvalidoException("O CPF " + cpf + " do demonstrativo não é o do titular nem o de um dependente desta declaração.");
		}
		GCAP gcap = declaracao.getGCAP();
		List<Colecao<? extends Alienacao>> destinos = new ArrayList<Colecao<? extends Alienacao>>();
		List<Alienacao> lidas = new ArrayList<Alienacao>();
		for (Node n = raiz.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element)) {
				continue;
			}
			Element e = (Element) n;
			// Known section names map to the record's four collections. Any other element must be
			// the cpf or anoCalendario element read above.
			Colecao<? extends Alienacao> colecao = colecao(gcap, e.getTagName());
			if (colecao == null) {
				// The check compares identity, not name, so a second cpf or anoCalendario element
				// gets the file refused as unknown.
				if (e == elementoCpf || e == elementoAno) {
					continue;
				}
				throw new ArquivoInvalidoException("Elemento desconhecido no demonstrativo: " + e.getTagName());
			}
			for (Node m = e.getFirstChild(); m != null; m = m.getNextSibling()) {
				if (!(m instanceof Element)) {
					continue;
				}
				// Whitespace text nodes are skipped, and every element inside a section must be
				// item.
				if (!((Element) m).getTagName().equals("item")) {
					throw new ArquivoInvalidoException("Elemento desconhecido no demonstrativo: " + ((Element) m).getTagName());
				}
				// Each object comes from the collection of its own section, which keeps the later
				// unchecked add type-correct.
				Alienacao alienacao = colecao.instanciaNovoObjeto();
				LeitorInformeXml.preencher((Element) m, alienacao);
				// An item without its own CPF inherits the file's CPF.
				if (alienacao.getCpf().isVazio()) {
					alienacao.getCpf().setConteudo(cpf);
				}
				// lidas and destinos are parallel lists: index i of both refers to one item and
				// the collection it goes into.
				lidas.add(alienacao);
				destinos.add(colecao);
			}
		}
		// A file with only cpf and anoCalendario, or with empty sections, is refused before the
		// removal step runs.
		if (lidas.isEmpty()) {
			throw new ArquivoInvalidoException("O arquivo não traz demonstrativos.");
		}
		// Statements are matched by file name only. Importing the same file twice leaves one copy,
		// and a different file with the same name also replaces them.
		removerImportadosDoArquivo(gcap, arquivo.getName());
		for (int i = 0; i < lidas.size(); i++) {
			Alienacao alienacao = lidas.get(i);
			adicionar(destinos.get(i), alienacao);
			IdDemonstrativoGCAP id = new IdDemonstrativoGCAP();
			id.getCpf().setConteudo(cpf);
			id.getNomeArquivo().setConteudo(arquivo.getName());
			// An alienation in Brazil is tagged NAO, and any other is tagged SIM.
			id.getDemonstrativoExterior().setConteudo(alienacao.isAlienacaoBrasil() ? Logico.NAO : Logico.SIM);
			gcap.associarIdDemonstrativoGCAP(alienacao, id);
		}
		// Operation codes and totals are recalculated once, after all items have been added.
		gcap.atualizarCodigosOperacao();
		gcap.recalcularConsolidacoes();
		gcap.recalcularGCAPDeclaracaoIRPF();
		return lidas.size();
	}

	/**
	 * The cast holds because each alienation was created by instanciaNovoObjeto of the same
	 * collection it is added to.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Alienacao> void adicionar(Colecao<T> colecao, Alienacao alienacao) {
		colecao.itens().add((T) alienacao);
	}

	/**
	 * Returns null for any name outside the four sections, and the caller treats that as cpf,
	 * anoCalendario or an unknown element.
	 */
	private static Colecao<? extends Alienacao> colecao(GCAP gcap, String nome) {
		switch (nome) {
		case "bensImoveis":
			return gcap.getBensImoveis();
		case "bensMoveis":
			return gcap.getBensMoveis();
		case "pSocietarias":
			return gcap.getpSocietarias();
		case "especie":
			return gcap.getEspecie();
		default:
			return null;
		}
	}

	private static void removerImportadosDoArquivo(GCAP gcap, String nomeArquivo) {
		// The items are gathered into a separate list, so removerDemonstrativo can change the
		// collections while this loop runs over the copy.
		List<Alienacao> todas = new ArrayList<Alienacao>();
		todas.addAll(gcap.getBensImoveis().itens());
		todas.addAll(gcap.getBensMoveis().itens());
		todas.addAll(gcap.getpSocietarias().itens());
		todas.addAll(gcap.getEspecie().itens());
		for (Alienacao alienacao : todas) {
			IdDemonstrativoGCAP id = gcap.obterIdDemonstrativoGCAPAssociado(alienacao);
			// Items with no associated id are never removed.
			if (id != null && id.getNomeArquivo().naoFormatado().equals(nomeArquivo)) {
				gcap.removerDemonstrativo(alienacao);
			}
		}
	}
}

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
import serpro.ppgd.irpf.atividaderural.AtividadeRural;
import serpro.ppgd.irpf.atividaderural.ItemMovimentacaoRebanho;
import serpro.ppgd.irpf.atividaderural.MovimentacaoRebanho;
import serpro.ppgd.irpf.atividaderural.brasil.AtividadeRuralBrasil;
import serpro.ppgd.irpf.atividaderural.brasil.MesReceitaDespesa;
import serpro.ppgd.irpf.atividaderural.exterior.AtividadeRuralExterior;
import serpro.ppgd.irpf.declaracao.assistida.LeitorInformeXml;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Importação do demonstrativo da Atividade Rural (arquivo XML, raiz "atividadeRural") para a
 * ficha de atividade rural do titular da declaração aberta, cujo conteúdo é substituído. Leiaute:
 *
 * <pre>
 * &lt;atividadeRural&gt;
 *   &lt;cpf&gt;...&lt;/cpf&gt; &lt;anoCalendario&gt;2019&lt;/anoCalendario&gt;
 *   &lt;brasil&gt; e &lt;exterior&gt;: identificacaoImovel, receitasDespesas, apuracaoResultado,
 *     movimentacaoRebanho, dividas (coleções com um &lt;item&gt; por linha; no Brasil, receitasDespesas
 *     traz um &lt;item&gt; por mês, de janeiro em diante)
 *   &lt;bens&gt;: um &lt;item&gt; por bem da atividade rural
 * &lt;/atividadeRural&gt;
 * </pre>
 */
public class ImportadorAtividadeRural {

	private String caminhoArquivo;
	private boolean importacaoEmLote;
	private int quantidadeImportados;
	private int quantidadeErros;
	/**
	 * Holds only the message of the last import, while the two counters keep adding up across
	 * calls.
	 */
	private String resultado;

	public ImportadorAtividadeRural() {
	}

	public static FileChooser criaSeletorArquivo() {
		FileChooser seletor = FileChooserFactory.getInstance().createFileChooser();
		seletor.setDialogTitle("Atividade Rural " + ConstantesGlobais.ANO_BASE);
		seletor.setApproveButtonText("Selecionar");
		seletor.setMultiSelectionEnabled(false);
		seletor.setFileFilter(LeitorInformeXml.filtroXml("Atividade Rural " + ConstantesGlobais.ANO_BASE));
		return seletor;
	}

	public void setCaminhoArquivo(String caminhoArquivo) {
		this.caminhoArquivo = caminhoArquivo;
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

	/** Resultado da última importação, ou null se nenhuma foi feita. */
	public String getResultado() {
		return resultado;
	}

	/** Importa o arquivo escolhido para a declaração aberta. */
	public void importa(ActionEvent e) {
		// With no file chosen, this returns silently, and neither a counter nor a message changes.
		if (caminhoArquivo == null) {
			return;
		}
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
		try {
			// This check sits inside the try so that a missing declaration is counted and reported
			// like a rejected file.
			if (declaracao == null) {
				throw new ArquivoInvalidoException("Nenhuma declaração aberta.");
			}
			importar(new File(caminhoArquivo), declaracao);
			quantidadeImportados++;
			resultado = "importado.";
		} catch (ArquivoInvalidoException ex) {
			quantidadeErros++;
			resultado = ex.getMessage();
		}
		// In a batch nothing is shown here; the caller reads getResultado and the counters
		// instead.
		if (!importacaoEmLote) {
			Mensagens.exibirMensagem(new File(caminhoArquivo).getName() + " ==> " + resultado);
		}
	}

	/**
	 * Substitui a atividade rural da declaração dada pela do arquivo; nada muda se o arquivo for
	 * recusado.
	 */
	public void importar(File arquivo, DeclaracaoIRPF declaracao) throws ArquivoInvalidoException {
		Element raiz = LeitorInformeXml.lerRaiz(arquivo, "atividadeRural");
		Element elementoCpf = LeitorInformeXml.filho(raiz, "cpf");
		Element elementoAno = LeitorInformeXml.filho(raiz, "anoCalendario");
		// Non-digits are stripped so that "123.456.789-09" compares as "12345678909". A missing
		// cpf or anoCalendario element is compared as an empty string.
		String cpf = elementoCpf == null ? "" : elementoCpf.getTextContent().replaceAll("\\D", "");
		String ano = elementoAno == null ? "" : elementoAno.getTextContent().trim();
		// The year is checked before the CPF, so a file that is wrong in both is reported by its
		// year.
		if (!ano.equals(ConstantesGlobais.ANO_BASE)) {
			throw new ArquivoInvalidoException("Demonstrativo do ano-calendário " + ano + "; a declaração é do ano-calendário "
					+ ConstantesGlobais.ANO_BASE + ".");
		}
		if (!cpf.equals(declaracao.getIdentificadorDeclaracao().getCpf().naoFormatado())) {
			throw new ArquivoInvalidoException("O CPF " + cpf + " do demonstrativo não é o do titular desta declaração.");
		}
		// Lido antes numa atividade rural à parte, para que um arquivo inválido não deixe a ficha pela metade.
		preencher(raiz, new AtividadeRural(declaracao));
		AtividadeRural destino = declaracao.getAtividadeRural();
		// The ficha is cleared before it is filled, so anything absent from the file ends up empty
		// instead of keeping its old value.
		limpar(destino);
		preencher(raiz, destino);
	}

	/**
	 * cpf and anoCalendario are skipped because importar has already checked them. Any other
	 * unknown top-level element rejects the whole file.
	 */
	private static void preencher(Element raiz, AtividadeRural ar) throws ArquivoInvalidoException {
		for (Element e : filhos(raiz)) {
			switch (e.getTagName()) {
			case "cpf":
			case "anoCalendario":
				break;
			case "brasil":
				preencherBrasil(e, ar.getBrasil());
				break;
			case "exterior":
				// The generic filler receives the copy without movimentacaoRebanho, so the species
				// lines are filled only by preencherRebanho.
				LeitorInformeXml.preencher(preencherRebanho(e, ar.getExterior().getMovimentacaoRebanho()), ar.getExterior());
				break;
			case "bens":
				LeitorInformeXml.preencher(e, ar.getBens());
				break;
			default:
				throw new ArquivoInvalidoException("Elemento desconhecido no demonstrativo: " + e.getTagName());
			}
		}
	}

	/** As receitas e despesas do Brasil são os doze meses já existentes, preenchidos em ordem. */
	private static void preencherBrasil(Element brasil, AtividadeRuralBrasil ar) throws ArquivoInvalidoException {
		Element copia = preencherRebanho(brasil, ar.getMovimentacaoRebanho());
		Element receitas = LeitorInformeXml.filho(copia, "receitasDespesas");
		if (receitas != null) {
			List<Element> meses = filhos(receitas);
			// Item i fills month i, with 0 as January. A 13th item would run past the twelve
			// existing lines, so it is refused before any month is filled.
			if (meses.size() > 12) {
				throw new ArquivoInvalidoException("As receitas e despesas do Brasil têm mais de 12 meses.");
			}
			for (int i = 0; i < meses.size(); i++) {
				if (!meses.get(i).getTagName().equals("item")) {
					throw new ArquivoInvalidoException("Elemento desconhecido no demonstrativo: " + meses.get(i).getTagName());
				}
				LeitorInformeXml.preencher(meses.get(i), ar.getReceitasDespesas().itens().get(i));
			}
			// Removed from the copy so the generic filler below does not handle the months a
			// second time.
			copia.removeChild(receitas);
		}
		LeitorInformeXml.preencher(copia, ar);
	}

	/**
	 * As linhas do rebanho são as espécies fixas: cada item do arquivo preenche a linha da sua
	 * espécie. Devolve uma cópia do elemento sem a movimentação do rebanho.
	 */
	private static Element preencherRebanho(Element pai, MovimentacaoRebanho rebanho) throws ArquivoInvalidoException {
		// The clone keeps the caller's DOM intact. importar runs preencher twice on the same root,
		// first as a trial and then for real, and removing children from the original would make
		// the second pass miss the herd and the months.
		Element copia = (Element) pai.cloneNode(true);
		Element itens = LeitorInformeXml.filho(copia, "movimentacaoRebanho");
		if (itens != null) {
			for (Element item : filhos(itens)) {
				Element especie = LeitorInformeXml.filho(item, "especie");
				ItemMovimentacaoRebanho linha = null;
				// Species names are compared trimmed and without regard to case. The loop does not
				// stop at a match, so if two lines shared a species, the last one would win.
				for (ItemMovimentacaoRebanho l : rebanho.itens()) {
					if (especie != null && l.getEspecie().naoFormatado().equalsIgnoreCase(especie.getTextContent().trim())) {
						linha = l;
					}
				}
				// A child that is not <item>, or whose species is missing or unknown, rejects the
				// file with this same message.
				if (!item.getTagName().equals("item") || linha == null) {
					throw new ArquivoInvalidoException("Espécie do rebanho desconhecida no demonstrativo.");
				}
				LeitorInformeXml.preencher(item, linha);
			}
			copia.removeChild(itens);
		}
		return copia;
	}

	private static void limpar(AtividadeRural ar) {
		AtividadeRuralBrasil brasil = ar.getBrasil();
		brasil.getIdentificacaoImovel().itens().clear();
		// The Brasil months are emptied field by field rather than removed, because
		// preencherBrasil fills the twelve existing lines by index. The exterior list below is
		// cleared outright.
		for (MesReceitaDespesa mes : brasil.getReceitasDespesas().itens()) {
			mes.getReceitaBruta().clear();
			mes.getDespesaCusteio().clear();
		}
		brasil.getApuracaoResultado().clear();
		limpar(brasil.getMovimentacaoRebanho());
		brasil.getDividas().itens().clear();
		AtividadeRuralExterior exterior = ar.getExterior();
		exterior.getIdentificacaoImovel().itens().clear();
		exterior.getReceitasDespesas().itens().clear();
		exterior.getApuracaoResultado().clear();
		limpar(exterior.getMovimentacaoRebanho());
		exterior.getDividas().itens().clear();
		ar.getBens().itens().clear();
	}

	/** As linhas das espécies ficam; só a movimentação é apagada. */
	private static void limpar(MovimentacaoRebanho rebanho) {
		// The species lines must stay, because preencherRebanho matches file items against them.
		for (ItemMovimentacaoRebanho item : rebanho.itens()) {
			item.getEstoqueInicial().clear();
			item.getAquisicoes().clear();
			item.getNascimentos().clear();
			item.getConsumoPerdas().clear();
			item.getVendas().clear();
		}
	}

	/**
	 * Only element children are kept, in document order; text and comment nodes are skipped.
	 */
	private static List<Element> filhos(Element pai) {
		List<Element> filhos = new ArrayList<Element>();
		for (Node n = pai.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				filhos.add((Element) n);
			}
		}
		return filhos;
	}
}

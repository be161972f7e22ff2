/*
 * Keeps the saved declarations reachable through one shared instance. Declarations read through
 * RepositorioDeclaracoes are cached under the key cpf_recibo. Every method that creates, saves or
 * deletes one updates that map and drops the cached list of identifiers, so the next listing
 * rebuilds it. Static methods handle the repository side and lock on the class. The instance holds
 * the open declaration, set by abreDeclaracao, and an optional declaration being recorded, which
 * getDeclaracaoEmUso prefers. importarXml chains the steps: read the identifier, delete or keep
 * the draft, create it, fill it from the XML, then save it.
 */
package serpro.ppgd.irpf;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import classes.ArquivoInvalidoException;

import serpro.ppgd.irpf.atividaderural.AtividadeRural;
import serpro.ppgd.irpf.bens.Bens;
import serpro.ppgd.irpf.comparativo.Comparativo;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.dependentes.Dependentes;
import serpro.ppgd.irpf.dividas.Dividas;
import serpro.ppgd.irpf.doacoes.Doacoes;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.pagamentos.Pagamentos;
import serpro.ppgd.irpf.rendIsentos.RendIsentos;
import serpro.ppgd.irpf.rendTributacaoExclusiva.RendTributacaoExclusiva;
import serpro.ppgd.irpf.rendavariavel.ColecaoFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ColecaoRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.RendaVariavel;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.irpf.resumo.Resumo;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.persistenciagenerica.BackupInexistenteException;

/**
 * Ponto de acesso às declarações guardadas e à declaração aberta. As declarações lidas ficam num
 * cache em memória: recuperarDeclaracaoIRPF devolve sempre a mesma instância até
 * limpaCacheDeclaracoes (a declaração aberta no programa continua em uso mesmo depois da limpeza).
 */
public class IRPFFacade {

	/**
	 * Single shared instance returned by getInstancia. IRPF registers it as the platform's
	 * information root, and the static methods read and clear its open declaration directly.
	 */
	private static final IRPFFacade instancia = new IRPFFacade();

	/**
	 * Declarations keyed by unformatted CPF and receipt. For example, CPF 11122233344 with a draft
	 * receipt gives 11122233344_0000000000. Once cached, a declaration is returned as the same
	 * object until it is evicted.
	 */
	private static final Map<String, DeclaracaoIRPF> cacheDeclaracoes = new HashMap<>();

	/**
	 * When true, getListaIdDeclaracoes stores the list it builds and returns it until something
	 * resets it. When false, each call rebuilds the list from the stored files.
	 */
	private static boolean cacheIdDeclaracao;

	/**
	 * Last built list of identifiers, or null when it must be rebuilt. Creating, deleting, saving,
	 * clearing the cache and switching the flag all set it back to null.
	 */
	private static ColecaoIdDeclaracao cacheListaIds;

	/**
	 * Open declaration, or null. It is set by abreDeclaracao and cleared by excluirDeclaracao when
	 * that declaration is the one deleted.
	 */
	private DeclaracaoIRPF declaracao;

	/**
	 * Declaration being recorded. While it is non-null, getDeclaracaoEmUso returns it instead of
	 * the open one.
	 */
	private DeclaracaoIRPF declaracaoEmGravacao;

	private IRPFFacade() {
	}

	public static IRPFFacade getInstancia() {
		return instancia;
	}

	/**
	 * Builds the cache key by plain concatenation, so a null argument becomes the text null rather
	 * than failing.
	 */
	private static String chave(String cpf, String recibo) {
		return cpf + "_" + recibo;
	}

	/**
	 * Derives the key from the declaration's own identifier, so the key follows any later change
	 * to its CPF or receipt.
	 */
	private static String chave(DeclaracaoIRPF dec) {
		IdentificadorDeclaracao id = dec.getIdentificadorDeclaracao();
		return chave(id.getCpf().naoFormatado(), id.getNumReciboTransmitido().naoFormatado());
	}

	// ---- repositório (estáticos)

	public static synchronized void limpaCacheDeclaracoes() {
		cacheDeclaracoes.clear();
		cacheListaIds = null;
		// The cleared map would otherwise drop the declaration being edited. It is put back only
		// when it is the very object the screens hold, so an open declaration the screens no
		// longer show is dropped with the rest.
		if (instancia.declaracao != null && instancia.declaracao == GerenciadorTelas.getDeclaracao()) {
			cacheDeclaracoes.put(chave(instancia.declaracao), instancia.declaracao);
		}
	}

	public static synchronized void setCacheIdDeclaracao(boolean ativo) {
		cacheIdDeclaracao = ativo;
		// Discarding the stored list means a list kept before the switch is never returned
		// afterwards.
		cacheListaIds = null;
	}

	public static synchronized boolean existeDeclaracao(String cpf, String recibo) {
		// A cached declaration counts without asking the repository; otherwise the repository
		// decides.
		return cacheDeclaracoes.containsKey(chave(cpf, recibo)) || RepositorioDeclaracoes.existe(cpf, recibo);
	}

	public static boolean existeDeclaracaoEmPreenchimento(String cpf) {
		return existeDeclaracao(cpf, IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
	}

	/**
	 * Cria e guarda uma declaração vazia com a identificação dada (copiada: quem chama pode
	 * reaproveitar o seu identificador). Sem recibo, fica "em preenchimento".
	 */
	public static synchronized void criarDeclaracao(IdentificadorDeclaracao id) {
		IdentificadorDeclaracao copia = new IdentificadorDeclaracao();
		List<Informacao> origem = id.getCamposInformacao();
		List<Informacao> destino = copia.getCamposInformacao();
		// Copies field by field, by position, as unformatted text, so the new identifier shares no
		// field object with the caller's. The loop runs over the source's size, so both lists must
		// match in length and order.
		for (int i = 0; i < origem.size(); i++) {
			destino.get(i).setConteudo(origem.get(i).naoFormatado());
		}
		// An empty receipt becomes 0000000000, so a new declaration without a receipt gives
		// isTransmitida false.
		if (copia.getNumReciboTransmitido().isVazio()) {
			copia.getNumReciboTransmitido().setConteudo(IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
		}
		if (copia.getExercicio().isVazio()) {
			copia.getExercicio().setConteudo(ConstantesGlobais.EXERCICIO);
		}
		DeclaracaoIRPF nova = new DeclaracaoIRPF(copia);
		// The declaration is written before it is cached, so if the write throws, the map and the
		// stored list stay as they were.
		RepositorioDeclaracoes.gravar(nova);
		cacheDeclaracoes.put(chave(nova), nova);
		cacheListaIds = null;
	}

	public static void excluirDeclaracao(IdentificadorDeclaracao id) {
		excluirDeclaracao(id.getCpf().naoFormatado(), id.getNumReciboTransmitido().naoFormatado());
	}

	/** Apaga a declaração guardada (e o seu backup); os arquivos exportados (.DEC) não são tocados. */
	public static synchronized void excluirDeclaracao(String cpf, String recibo) {
		String chave = chave(cpf, recibo);
		cacheDeclaracoes.remove(chave);
		// If the open declaration is the one removed, it is closed so getDeclaracao does not hand
		// out a deleted object. Section getters that read the open declaration then fail until
		// abreDeclaracao runs again.
		if (instancia.declaracao != null && chave(instancia.declaracao).equals(chave)) {
			instancia.declaracao = null;
		}
		RepositorioDeclaracoes.excluir(cpf, recibo);
		cacheListaIds = null;
	}

	/** Lê (lança HashInvalidoException se o arquivo foi alterado) e torna aberta a declaração. */
	public static void abreDeclaracao(IdentificadorDeclaracao id) {
		abreDeclaracao(instancia.recuperarDeclaracaoIRPF(id.getCpf().naoFormatado(), id.getNumReciboTransmitido().naoFormatado()));
	}

	/**
	 * Passing null leaves no declaration open and changes no cache entry. Otherwise the
	 * declaration is cached under its current key, so later lookups return this same object.
	 */
	public static synchronized void abreDeclaracao(DeclaracaoIRPF dec) {
		instancia.declaracao = dec;
		if (dec != null) {
			cacheDeclaracoes.put(chave(dec), dec);
		}
	}

	public static synchronized ColecaoIdDeclaracao getListaIdDeclaracoes() {
		// The stored list is returned only when caching is on and nothing has reset the list since
		// it was built.
		if (cacheIdDeclaracao && cacheListaIds != null) {
			return cacheListaIds;
		}
		ColecaoIdDeclaracao lista = new ColecaoIdDeclaracao();
		for (File arquivo : RepositorioDeclaracoes.listar()) {
			String nome = arquivo.getName();
			// Cutting RepositorioDeclaracoes.EXTENSAO off the file name gives the lookup key. A
			// cached declaration supplies its live identifier; otherwise only the identifier is
			// read from the file, not the whole declaration.
			nome = nome.substring(0, nome.length() - RepositorioDeclaracoes.EXTENSAO.length());
			DeclaracaoIRPF emMemoria = cacheDeclaracoes.get(nome);
			lista.itens().add(emMemoria != null ? emMemoria.getIdentificadorDeclaracao() : RepositorioDeclaracoes.lerIdentificador(arquivo));
		}
		if (cacheIdDeclaracao) {
			cacheListaIds = lista;
		}
		return lista;
	}

	public static ColecaoIdDeclaracao getListaIdDeclaracoesTransmitidas() {
		return filtrar(true);
	}

	public static ColecaoIdDeclaracao getListaIdDeclaracoesEmPrenchimento() {
		return filtrar(false);
	}

	/**
	 * Splits the full list by isTransmitida. True keeps entries with a receipt other than
	 * 0000000000; false keeps drafts and entries with an empty receipt.
	 */
	private static ColecaoIdDeclaracao filtrar(boolean transmitidas) {
		ColecaoIdDeclaracao lista = new ColecaoIdDeclaracao();
		for (IdentificadorDeclaracao id : getListaIdDeclaracoes().itens()) {
			if (id.isTransmitida() == transmitidas) {
				lista.itens().add(id);
			}
		}
		return lista;
	}

	/** XML da árvore da declaração, no formato do armazenamento (raiz &lt;classe&gt;). */
	public static String gerarXml(DeclaracaoIRPF dec) {
		return SerializadorDeclaracao.escrever(dec);
	}

	/**
	 * Lê o XML de uma declaração para a declaração em preenchimento do CPF nele gravado e a guarda.
	 * A que já existir é apagada antes, salvo quando existente é verdadeiro e substituir é falso
	 * (então o XML é lido por cima dela). Um tipo (espécie) informado prevalece sobre o gravado.
	 */
	public static synchronized DeclaracaoIRPF importarXml(byte[] xml, boolean existente, boolean substituir, String tipoDeclaracaoAES)
			throws ArquivoInvalidoException, IOException {
		// Only the identifier is read at this point, to learn the CPF before anything is deleted
		// or created.
		IdentificadorDeclaracao idGravado = RepositorioDeclaracoes.lerIdentificador(xml);
		String cpf = idGravado.getCpf().naoFormatado();
		if (cpf.isEmpty()) {
			throw new ArquivoInvalidoException("Declaração sem CPF do declarante.");
		}
		String recibo = IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO;
		// If a draft for this CPF exists, it is deleted when existente is false or substituir is
		// true. With existente true and substituir false, the draft is kept and the XML is read
		// over it. With no draft stored, nothing is deleted.
		if (existeDeclaracao(cpf, recibo) && (substituir || !existente)) {
			excluirDeclaracao(cpf, recibo);
		}
		if (!existeDeclaracao(cpf, recibo)) {
			// The receipt is forced to the draft value before creation, so an XML that carries a
			// transmitted receipt still lands on this CPF's draft.
			idGravado.getNumReciboTransmitido().setConteudo(recibo);
			criarDeclaracao(idGravado);
		}
		DeclaracaoIRPF dec = instancia.recuperarDeclaracaoIRPF(cpf, recibo);
		SerializadorDeclaracao.ler(xml, dec);
		IdentificadorDeclaracao id = dec.getIdentificadorDeclaracao();
		// Reading the XML may have set another receipt, so the draft value is set again before
		// saving.
		id.getNumReciboTransmitido().setConteudo(recibo);
		// A null or empty tipoDeclaracaoAES keeps the declaration kind read from the XML.
		if (tipoDeclaracaoAES != null && !tipoDeclaracaoAES.isEmpty()) {
			id.getTipoDeclaracaoAES().setConteudo(tipoDeclaracaoAES);
		}
		id.getInUtilizouSalvarRecuperarOnLine().setConteudo(Logico.SIM);
		// Runs after every field from the XML and the identifier is set. The declaration is then
		// saved, which also refreshes its cache key and clears the stored list.
		dec.adicionaObservadoresCalculosLate();
		instancia.salvarDeclaracao(dec);
		return dec;
	}

	// ---- instância

	public synchronized DeclaracaoIRPF recuperarDeclaracaoIRPF(String cpf, String recibo) {
		String chave = chave(cpf, recibo);
		DeclaracaoIRPF dec = cacheDeclaracoes.get(chave);
		// On a cache miss, the declaration is read from the repository and cached. If that read
		// throws, nothing is cached.
		if (dec == null) {
			dec = RepositorioDeclaracoes.ler(cpf, recibo);
			cacheDeclaracoes.put(chave, dec);
		}
		return dec;
	}

	public IdentificadorDeclaracao recuperarIdDeclaracao(String cpf, String recibo) {
		// Only the map lookup holds the class lock; the file check and the identifier read run
		// outside it. Returns null when neither the cache nor the repository has this CPF and
		// receipt.
		synchronized (IRPFFacade.class) {
			DeclaracaoIRPF dec = cacheDeclaracoes.get(chave(cpf, recibo));
			if (dec != null) {
				return dec.getIdentificadorDeclaracao();
			}
		}
		if (!RepositorioDeclaracoes.existe(cpf, recibo)) {
			return null;
		}
		return RepositorioDeclaracoes.lerIdentificador(RepositorioDeclaracoes.getArquivo(cpf, recibo));
	}

	public boolean existeDeclaracoes() {
		return !cacheDeclaracoes.isEmpty() || !RepositorioDeclaracoes.listar().isEmpty();
	}

	public synchronized void salvarDeclaracao(DeclaracaoIRPF dec) {
		RepositorioDeclaracoes.gravar(dec);
		// The declaration may be cached under a key built before its CPF or receipt changed.
		// Removing an entry whose value equals it, before putting it under chave(dec), stops the
		// old key from still finding it.
		cacheDeclaracoes.values().remove(dec);
		cacheDeclaracoes.put(chave(dec), dec);
		cacheListaIds = null;
	}

	public void salvarDeclaracao(String cpf, String recibo) {
		salvarDeclaracao(recuperarDeclaracaoIRPF(cpf, recibo));
	}

	public void salvarDeclaracaoAberta() {
		if (declaracao != null) {
			salvarDeclaracao(declaracao);
		}
	}

	public void fazerBackup(IdentificadorDeclaracao id) {
		RepositorioDeclaracoes.fazerBackup(id.getCpf().naoFormatado(), id.getNumReciboTransmitido().naoFormatado());
	}

	/** Volta o arquivo da declaração à cópia de segurança e tira a declaração do cache. */
	public synchronized void restaurarBackup(String pathArquivo) throws BackupInexistenteException {
		// The file is restored first, so a missing backup throws before the cache is touched. The
		// entry is evicted only when the name ends with the repository extension; the next
		// recuperarDeclaracaoIRPF then reads the restored file.
		RepositorioDeclaracoes.restaurarBackup(pathArquivo);
		String nome = new File(pathArquivo).getName();
		if (nome.endsWith(RepositorioDeclaracoes.EXTENSAO)) {
			cacheDeclaracoes.remove(nome.substring(0, nome.length() - RepositorioDeclaracoes.EXTENSAO.length()));
		}
	}

	public void setDeclaracaoEmGravacao(DeclaracaoIRPF declaracaoEmGravacao) {
		this.declaracaoEmGravacao = declaracaoEmGravacao;
	}

	/** A declaração que está sendo gravada para entrega; fora da entrega, a aberta. */
	public DeclaracaoIRPF getDeclaracaoEmUso() {
		return declaracaoEmGravacao != null ? declaracaoEmGravacao : declaracao;
	}

	public DeclaracaoIRPF getDeclaracao() {
		return declaracao;
	}

	public IdentificadorDeclaracao getIdDeclaracaoAberto() {
		return declaracao == null ? null : declaracao.getIdentificadorDeclaracao();
	}

	/** Total de rendimentos tributáveis do modelo completo menor que o total das deduções. */
	public boolean isTotalRendimentosMenorQueTotalDeducoes() {
		// Reads the declaration in use, so during recording it compares the totals of the
		// declaration being recorded.
		return getDeclaracaoEmUso().getModeloCompleta().getTotalRendimentos().comparacao("<", getDeclaracaoEmUso().getModeloCompleta().getTotalDeducoes());
	}

	// ---- fichas da declaração aberta

	public Contribuinte getContribuinte() {
		// Getters that read the open declaration ignore one being recorded, and throw
		// NullPointerException when no declaration is open.
		return declaracao.getContribuinte();
	}

	public Resumo getResumo() {
		// Resumo and the other sections read through getDeclaracaoEmUso follow the declaration
		// being recorded while one is set.
		return getDeclaracaoEmUso().getResumo();
	}

	public Comparativo getComparativo() {
		return declaracao.getComparativo();
	}

	public AtividadeRural getAtividadeRural() {
		return declaracao.getAtividadeRural();
	}

	public Espolio getEspolio() {
		return declaracao.getEspolio();
	}

	public Saida getSaida() {
		return declaracao.getSaida();
	}

	public Dependentes getDependentes() {
		return declaracao.getDependentes();
	}

	public RendPF getRendPFTitular() {
		return declaracao.getRendPFTitular();
	}

	public ColecaoRendPFDependente getRendPFDependente() {
		return declaracao.getRendPFDependente();
	}

	public RendIsentos getRendIsentos() {
		return getDeclaracaoEmUso().getRendIsentos();
	}

	public RendTributacaoExclusiva getRendTributacaoExclusiva() {
		return getDeclaracaoEmUso().getRendTributacaoExclusiva();
	}

	public Pagamentos getPagamentos() {
		return getDeclaracaoEmUso().getPagamentos();
	}

	public Doacoes getDoacoes() {
		return getDeclaracaoEmUso().getDoacoes();
	}

	public Bens getBens() {
		return getDeclaracaoEmUso().getBens();
	}

	public Dividas getDividas() {
		return getDeclaracaoEmUso().getDividas();
	}

	public RendaVariavel getRendaVariavel() {
		return declaracao.getRendaVariavel();
	}

	public ColecaoRendaVariavelDependente getRendaVariavelDependente() {
		return declaracao.getRendaVariavelDependente();
	}

	public FundosInvestimentos getFundosInvestimentos() {
		return declaracao.getFundosInvestimentos();
	}

	public ColecaoFundosInvestimentosDependente getFundosInvestimentosDependente() {
		return declaracao.getFundosInvestimentosDependente();
	}
}

package classes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.bens.Bens;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gcap.TabelasGCAP;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * Listas para os campos de escolha, lidas da declaração aberta (titular, dependentes,
 * alimentandos, contas bancárias dos bens) e das tabelas do programa.
 */
public final class ContasCadastradas {

	/** Separador de CPF e nome nas listas de beneficiários ("cpf|nome"). */
	public static final String SEPARADOR = "|";

	/** Código do bem "depósito bancário em conta corrente no País". */
	private static final String CODIGO_CONTA_CORRENTE = "61";

	/** Colunas da tabela de bancos: aceita débito automático, aceita restituição, exige operação. */
	private static final int COLUNA_ACEITA_DEBITO = 2;
	private static final int COLUNA_ACEITA_RESTITUICAO = 3;
	private static final int COLUNA_EXIGE_OPERACAO = 4;

	/** Pagamentos cujo prestador só pode ser pessoa jurídica (escolas, hospitais, planos, previdência). */
	private static final List<String> PAGAMENTOS_SO_PJ = Arrays.asList("01", "02", "21", "22", "26", "36", "37", "38");

	/** Pagamentos cujo beneficiário só pode ser pessoa física (pensão alimentícia, contribuição patronal). */
	private static final List<String> PAGAMENTOS_SO_PF = Arrays.asList("30", "31", "33", "34", "50");

	/** Despesas médicas: profissionais de saúde (09 a 20), hospitais (21, 22) e planos de saúde (26). */
	private static final List<String> PAGAMENTOS_SAUDE = Arrays.asList("09", "10", "11", "12", "13", "14", "15", "16", "17",
			"18", "19", "20", "21", "22", "26");

	/** Residência do alimentando no Brasil. */
	private static final String RESIDENTE_BRASIL = "1";

	private ContasCadastradas() {
	}

	private static DeclaracaoIRPF declaracao() {
		// Null when no declaration is open. Every list built from it is then empty, while the
		// table-based lists do not read it.
		return IRPFFacade.getInstancia().getDeclaracao();
	}

	// ---------------------------------------------------------------- pessoas (CPF; nome)

	/** CPF (coluna 0) e nome do titular da declaração aberta. */
	public static List<ElementoTabela> getDadosTitular() {
		List<ElementoTabela> lista = new ArrayList<ElementoTabela>();
		DeclaracaoIRPF dec = declaracao();
		// A titular without a CPF yields an empty list rather than a blank entry.
		if (dec != null && !dec.getIdentificadorDeclaracao().getCpf().isVazio()) {
			lista.add(new ElementoTabela(dec.getIdentificadorDeclaracao().getCpf().naoFormatado(),
					dec.getIdentificadorDeclaracao().getNome().naoFormatado()));
		}
		return lista;
	}

	/** CPF (coluna 0) e nome de cada dependente com CPF. */
	public static List<ElementoTabela> getDadosDependentes() {
		List<ElementoTabela> lista = new ArrayList<ElementoTabela>();
		DeclaracaoIRPF dec = declaracao();
		if (dec != null) {
			for (Dependente dependente : dec.getDependentes().itens()) {
				// Dependents without a CPF are left out; the rest keep their order in the
				// declaration.
				if (!dependente.getCpfDependente().isVazio()) {
					lista.add(new ElementoTabela(dependente.getCpfDependente().naoFormatado(), dependente.getNome().naoFormatado()));
				}
			}
		}
		return lista;
	}

	public static List<ElementoTabela> obterCpfTitular() {
		// Same list as getDadosTitular. The aliases below give several fields one source each.
		return getDadosTitular();
	}

	public static List<ElementoTabela> obterCpfsDependentes() {
		return getDadosDependentes();
	}

	/** CPFs dos dependentes, para escolher o dependente da escrituração do Carnê-Leão. */
	public static List<ElementoTabela> obterDadosAutoComplete() {
		return getDadosDependentes();
	}

	public static List<ElementoTabela> getCpfsCadastrados() {
		return getDadosDependentes();
	}

	/** CPFs dos dependentes, para os demonstrativos de renda variável de dependentes. */
	public static List<ElementoTabela> obterContas() {
		return getDadosDependentes();
	}

	/**
	 * Nomes (coluna 0) e CPF formatado das pessoas do tipo dado: "0" titular, "1" dependentes,
	 * "2" alimentandos. Outro tipo dá lista vazia.
	 */
	public static List<ElementoTabela> obterDadosPorTipo(String tipo) {
		List<ElementoTabela> lista = new ArrayList<ElementoTabela>();
		DeclaracaoIRPF dec = declaracao();
		if (dec == null) {
			return lista;
		}
		// Columns are reversed here: name first, formatted CPF second. The titular is added even
		// with an empty name or CPF, while dependents and alimentandos need a name but may have an
		// empty CPF.
		if ("0".equals(tipo)) {
			lista.add(new ElementoTabela(dec.getIdentificadorDeclaracao().getNome().naoFormatado(),
					dec.getIdentificadorDeclaracao().getCpf().formatado()));
		} else if ("1".equals(tipo)) {
			for (Dependente dependente : dec.getDependentes().itens()) {
				if (!dependente.getNome().isVazio()) {
					lista.add(new ElementoTabela(dependente.getNome().naoFormatado(), dependente.getCpfDependente().formatado()));
				}
			}
		} else if ("2".equals(tipo)) {
			for (Alimentando alimentando : dec.getAlimentandos().itens()) {
				if (!alimentando.getNome().isVazio()) {
					lista.add(new ElementoTabela(alimentando.getNome().naoFormatado(), alimentando.getCpf().formatado()));
				}
			}
		}
		return lista;
	}

	// ---------------------------------------------------------------- beneficiários ("cpf|nome"; nome)

	private static ElementoTabela beneficiario(String cpf, String nome) {
		// Column 1 repeats the name alone.
		return new ElementoTabela(cpf + SEPARADOR + nome, nome);
	}

	/** Dependentes com CPF, coluna 0 = "cpf|nome". */
	public static List<ElementoTabela> listarDependentes() {
		List<ElementoTabela> lista = new ArrayList<ElementoTabela>();
		DeclaracaoIRPF dec = declaracao();
		if (dec != null) {
			for (Dependente dependente : dec.getDependentes().itens()) {
				if (!dependente.getCpfDependente().isVazio()) {
					lista.add(beneficiario(dependente.getCpfDependente().naoFormatado(), dependente.getNome().naoFormatado()));
				}
			}
		}
		return lista;
	}

	private static List<ElementoTabela> alimentandos(boolean somenteResidentesBrasil) {
		List<ElementoTabela> lista = new ArrayList<ElementoTabela>();
		DeclaracaoIRPF dec = declaracao();
		if (dec != null) {
			for (Alimentando alimentando : dec.getAlimentandos().itens()) {
				// No CPF means no entry, in both modes.
				if (alimentando.getCpf().isVazio()) {
					continue;
				}
				// When filtering, only residence code "1" passes, so an empty residence is left
				// out.
				if (somenteResidentesBrasil && !RESIDENTE_BRASIL.equals(alimentando.getResidente().naoFormatado())) {
					continue;
				}
				lista.add(beneficiario(alimentando.getCpf().naoFormatado(), alimentando.getNome().naoFormatado()));
			}
		}
		return lista;
	}

	/** Alimentandos com CPF, coluna 0 = "cpf|nome". */
	public static List<ElementoTabela> listarAlimentandos() {
		return alimentandos(false);
	}

	/** Alimentandos residentes no Brasil, os únicos que podem receber a pensão dos rendimentos acumulados. */
	public static List<ElementoTabela> listaAlimentandosRendAcm() {
		return alimentandos(true);
	}

	/** Dependentes, para a despesa do informe de rendimentos paga a dependente. */
	public static List<ElementoTabela> criarListaCompleta() {
		return listarDependentes();
	}

	/** Alimentandos, para a despesa do informe de rendimentos paga a alimentando. */
	public static List<ElementoTabela> criarListaPrestadores() {
		return listarAlimentandos();
	}

	/** Dependentes, para o pagamento do informe de plano de saúde. */
	public static List<ElementoTabela> obterOpcoesPessoas() {
		return listarDependentes();
	}

	/** Alimentandos, para o pagamento do informe de plano de saúde. */
	public static List<ElementoTabela> obterOpcoesTipos() {
		return listarAlimentandos();
	}

	// ---------------------------------------------------------------- códigos de pagamento

	private static List<ElementoTabela> pagamentos(List<String> somente, List<String> exceto) {
		List<ElementoTabela> lista = new ArrayList<ElementoTabela>();
		for (ElementoTabela codigo : ElementoTabela.carregaTabela("pagamentos_codigos")) {
			String c = codigo.getConteudo(0);
			// A null "somente" admits every code and a null "exceto" removes none. The table order
			// is kept.
			if ((somente == null || somente.contains(c)) && (exceto == null || !exceto.contains(c))) {
				lista.add(codigo);
			}
		}
		return lista;
	}

	/** Códigos de pagamento que admitem prestador com CPF. */
	public static List<ElementoTabela> criarListaPessoaFisica() {
		// All codes except 01, 02, 21, 22, 26, 36, 37 and 38.
		return pagamentos(null, PAGAMENTOS_SO_PJ);
	}

	/** Códigos de pagamento que admitem prestador com CNPJ. */
	public static List<ElementoTabela> criarListaPessoaJuridica() {
		// All codes except 30, 31, 33, 34 and 50.
		return pagamentos(null, PAGAMENTOS_SO_PF);
	}

	/** Prestador sem CPF/CNPJ informado: todos os códigos de pagamento. */
	public static List<ElementoTabela> criarListaVazia() {
		return pagamentos(null, null);
	}

	public static List<ElementoTabela> listarPrestadoresPessoaFisica() {
		// Health codes minus the PJ-only ones: 09 to 20 remain, while 21, 22 and 26 drop out.
		return pagamentos(PAGAMENTOS_SAUDE, PAGAMENTOS_SO_PJ);
	}

	public static List<ElementoTabela> listarPrestadoresPessoaJuridica() {
		// No health code is PF-only, so all fifteen health codes remain.
		return pagamentos(PAGAMENTOS_SAUDE, PAGAMENTOS_SO_PF);
	}

	public static List<ElementoTabela> listarTodosPrestadores() {
		return pagamentos(PAGAMENTOS_SAUDE, null);
	}

	// ---------------------------------------------------------------- contas bancárias

	/**
	 * Contas bancárias no País declaradas em Bens e Direitos do titular, sem repetição, em bancos
	 * que aceitam o débito automático ({@code somenteContaCorrente}) ou a restituição. Colunas:
	 * 0 banco, 1 agência, 2 conta, 3 DV, 4 nome do banco, 5 operação (conta corrente 001, poupança
	 * 013, nos bancos que a exigem). Para o débito automático só as contas correntes; para a
	 * restituição também as poupanças.
	 */
	public static List<ElementoTabela> obterContas(Bens bens, boolean somenteContaCorrente) {
		List<ElementoTabela> lista = new ArrayList<ElementoTabela>();
		if (bens == null) {
			return lista;
		}
		for (Bem bem : bens.itens()) {
			// Assets without bank data, and assets of type "D", never yield an account.
			if (!bem.isBemComDadosBancarios() || "D".equals(bem.getTipo().naoFormatado())) {
				continue;
			}
			// Only code 61 counts as conta corrente. Any other banking asset is treated as savings
			// when the operation is chosen.
			boolean contaCorrente = CODIGO_CONTA_CORRENTE.equals(bem.getCodigo().naoFormatado());
			if (somenteContaCorrente && !contaCorrente) {
				continue;
			}
			if (bem.getBanco().isVazio() || bem.getAgencia().isVazio() || bem.getConta().isVazio()) {
				continue;
			}
			// The bank table column must hold exactly "S": column 2 for automatic debit, column 3
			// for the refund.
			if (!"S".equals(bem.getBanco().getConteudoAtual(somenteContaCorrente ? COLUNA_ACEITA_DEBITO : COLUNA_ACEITA_RESTITUICAO))) {
				continue;
			}
			String banco = bem.getBanco().naoFormatado();
			// Banks that do not require an operation get an empty one.
			String operacao = "S".equals(bem.getBanco().getConteudoAtual(COLUNA_EXIGE_OPERACAO)) ? (contaCorrente ? "001" : "013") : "";
			ElementoTabela conta = new ElementoTabela(banco, bem.getAgencia().naoFormatado(), bem.getConta().naoFormatado(),
					bem.getDVConta().naoFormatado(), bem.getBanco().getConteudoAtual(1), operacao);
			// Duplicates are dropped and the first is kept. The bank name (column 4) is not
			// compared, since it is read from the same bank entry.
			if (!contem(lista, conta)) {
				lista.add(conta);
			}
		}
		return lista;
	}

	private static boolean contem(List<ElementoTabela> lista, ElementoTabela conta) {
		for (ElementoTabela e : lista) {
			// The operation is part of the key, so the same numbers as conta corrente and as
			// savings give two entries.
			if (e.getConteudo(0).equals(conta.getConteudo(0)) && e.getConteudo(1).equals(conta.getConteudo(1))
					&& e.getConteudo(2).equals(conta.getConteudo(2)) && e.getConteudo(3).equals(conta.getConteudo(3))
					&& e.getConteudo(5).equals(conta.getConteudo(5))) {
				return true;
			}
		}
		return false;
	}

	// ---------------------------------------------------------------- tabelas

	/**
	 * Municípios da UF (tabela municipios: código;nome;UF), como código e nome, ordenados pela
	 * coluna dada (0 código, 1 nome).
	 */
	public static List<ElementoTabela> obterTabelaMunicipios(String uf, final int colunaOrdem) {
		List<ElementoTabela> lista = new ArrayList<ElementoTabela>();
		for (ElementoTabela municipio : ElementoTabela.carregaTabela("municipios")) {
			// The UF is matched ignoring case; a null uf matches nothing.
			if (municipio.getConteudo(2).equalsIgnoreCase(uf)) {
				lista.add(new ElementoTabela(municipio.getConteudo(0), municipio.getConteudo(1)));
			}
		}
		// Ordering is by text, so codes of different lengths may not follow numeric order. Ties
		// keep table order, since List.sort is stable. The built entries only have columns 0 and
		// 1.
		lista.sort(Comparator.comparing(e -> e.getConteudo(colunaOrdem)));
		return lista;
	}

	/** Tipos de rendimentos isentos (código;nome;descrição), na ordem das coleções de RendIsentos. */
	public static List<ElementoTabela> obterRendimentosIsentos() {
		return ElementoTabela.carregaTabela("rendisentos_tipos");
	}

	public static List<ElementoTabela> listaTiposRendimentosIsentos() {
		return obterRendimentosIsentos();
	}

	/** Tipos de rendimentos sujeitos à tributação exclusiva (código;nome;descrição). */
	public static List<ElementoTabela> obterRendimentosTribExclusiva() {
		return ElementoTabela.carregaTabela("rendtribexclusiva_tipos");
	}

	public static List<ElementoTabela> getNaturezasAlienacaoBrasil() {
		// true selects the natures for Brazil and false those abroad, as the two method names pair
		// them.
		return TabelasGCAP.getNaturezasAlienacao(true);
	}

	public static List<ElementoTabela> getNaturezasAlienacaoExterior() {
		return TabelasGCAP.getNaturezasAlienacao(false);
	}
}

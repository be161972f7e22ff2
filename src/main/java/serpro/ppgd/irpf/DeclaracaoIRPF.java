/*
 * Root object of an income tax return, holding one instance of each ficha and the rules that span
 * several of them. Calculation observers are kept in fields, so a later rerun reuses the same
 * instances, and the collections replay their current items to them. The rule methods read the
 * fichas on demand: which months accept income in a saída return, which model gives the better
 * result, blank-record cleanup across the whole object tree, and name and exclusive-taxation
 * lookups. getObjetosFilhos hides the fichas that the return type excludes, which shapes any
 * traversal of the tree.
 */
package serpro.ppgd.irpf;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import classes.ApuracaoExteriorObserver;
import classes.DeducaoIncentivoObserver;
import classes.DependentIncomeTotalsObserver;
import classes.ExigibilidadeTitularTotalsObserver;
import classes.RendAcmTotalsObserver;
import classes.RendIsentosTotalsObserver;

import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.alimentandos.Alimentandos;
import serpro.ppgd.irpf.atividaderural.AtividadeRural;
import serpro.ppgd.irpf.atividaderural.exterior.ApuracaoResultadoExterior;
import serpro.ppgd.irpf.bens.Bens;
import serpro.ppgd.irpf.comparativo.Comparativo;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.dependentes.Dependentes;
import serpro.ppgd.irpf.dividas.Dividas;
import serpro.ppgd.irpf.doacaodeclaracao.ColecaoEstatutoCriancaAdolescente;
import serpro.ppgd.irpf.doacaodeclaracao.ColecaoEstatutoIdoso;
import serpro.ppgd.irpf.doacoes.Doacoes;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.irpf.gcap.GCAP;
import serpro.ppgd.irpf.herdeiros.Herdeiros;
import serpro.ppgd.irpf.impostopago.ImpostoPago;
import serpro.ppgd.irpf.pagamentos.DependenteNomeObserver;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.pagamentos.Pagamentos;
import serpro.ppgd.irpf.rendIsentos.RendIsentos;
import serpro.ppgd.irpf.rendIsentos.RuralActivityExemptObserver;
import serpro.ppgd.irpf.rendTributacaoExclusiva.RendTributacaoExclusiva;
import serpro.ppgd.irpf.rendacm.RendAcm;
import serpro.ppgd.irpf.rendavariavel.ColecaoFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ColecaoRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.ImpostoRendaVariavelObserver;
import serpro.ppgd.irpf.rendavariavel.RendaVariavel;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.Conta;
import serpro.ppgd.irpf.rendpf.ContasMes;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.irpf.rendpj.ColecaoRendPJDependente;
import serpro.ppgd.irpf.rendpj.ColecaoRendPJTitular;
import serpro.ppgd.irpf.rendpj.RendPJ;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidade;
import serpro.ppgd.irpf.resumo.ModeloCompleta;
import serpro.ppgd.irpf.resumo.ModeloDeclaracao;
import serpro.ppgd.irpf.resumo.ModeloSimplificada;
import serpro.ppgd.irpf.resumo.Resumo;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;

/**
 * A declaração: identificação e todas as fichas. O construtor monta as fichas e liga os
 * validadores e observadores que dependem da declaração inteira; os observadores de cálculo ficam
 * em adicionaObservadoresCalculosLate, que pode ser chamado de novo depois de uma carga.
 */
public class DeclaracaoIRPF extends ObjetoNegocio {

	/**
	 * Ficha names written into each non-salaried work entry by
	 * atribuirFichaLancamentosTrabalhoNaoAssalariado: titular entries get the first, and
	 * dependents' entries the second.
	 */
	static final String FICHA_RENDPF_TITULAR = "Rendimentos Tributáveis Recebidos de Pessoa Física/Exterior pelo Titular";
	static final String FICHA_RENDPF_DEPENDENTES = "Rendimentos Tributáveis Recebidos de Pessoa Física/Exterior pelos Dependentes";

	/**
	 * Package-visible fields, one per ficha, each assigned once in the constructor; the getters
	 * return these same instances.
	 */
	IdentificadorDeclaracao identificadorDeclaracao;
	Contribuinte contribuinte;
	Dependentes dependentes;
	Alimentandos alimentandos;
	Herdeiros herdeiros;
	Espolio espolio;
	Saida saida;
	RendPJ rendPJ;
	RendPJComExigibilidade rendPJComExigibilidade;
	RendPF rendPFTitular;
	ColecaoRendPFDependente rendPFDependente;
	RendAcm rendAcm;
	RendIsentos rendIsentos;
	RendTributacaoExclusiva rendTributacaoExclusiva;
	ImpostoPago impostoPago;
	Pagamentos pagamentos;
	Doacoes doacoes;
	ColecaoEstatutoCriancaAdolescente colecaoEstatutoCriancaAdolescente;
	ColecaoEstatutoIdoso colecaoEstatutoIdoso;
	Bens bens;
	Dividas dividas;
	GCAP gcap;
	AtividadeRural atividadeRural;
	RendaVariavel rendaVariavel;
	ColecaoRendaVariavelDependente rendaVariavelDependente;
	FundosInvestimentos fundosInvestimentos;
	ColecaoFundosInvestimentosDependente fundosInvestimentosDependente;
	ModeloCompleta modeloCompleta;
	ModeloSimplificada modeloSimplificada;
	Resumo resumo;
	Comparativo comparativo;

	/**
	 * Created together on the first call to adicionaObservadoresCalculosLate and kept so that
	 * later calls can remove exactly these instances before adding them again. Being transient,
	 * they are left out of Java serialization.
	 */
	private transient DeducaoIncentivoObserver observadorDeducaoIncentivo;
	private transient DependentIncomeTotalsObserver observadorTotaisRendPFDependente;
	private transient ExigibilidadeTitularTotalsObserver observadorTotaisExigibilidade;
	private transient RendAcmTotalsObserver observadorTotaisRendAcm;
	private transient RendIsentosTotalsObserver observadorTotaisRendIsentos;
	private transient ApuracaoExteriorObserver observadorApuracaoExterior;
	private transient RuralActivityExemptObserver observadorIsentoAtividadeRural;
	private transient ImpostoRendaVariavelObserver observadorImpostoRendaVariavel;

	public DeclaracaoIRPF(IdentificadorDeclaracao identificadorDeclaracao) {
		// Set before the fichas, because Contribuinte is built from the identifier and because
		// getObjetosFilhos and getModelo read it.
		this.identificadorDeclaracao = identificadorDeclaracao;
		contribuinte = new Contribuinte(identificadorDeclaracao);
		dependentes = new Dependentes(this);
		alimentandos = new Alimentandos(this);
		herdeiros = new Herdeiros();
		espolio = new Espolio();
		saida = new Saida();
		rendPJ = new RendPJ(this);
		rendPJComExigibilidade = new RendPJComExigibilidade(this);
		rendPFTitular = new RendPF();
		rendPFDependente = new ColecaoRendPFDependente();
		rendAcm = new RendAcm(this);
		rendIsentos = new RendIsentos(this);
		rendTributacaoExclusiva = new RendTributacaoExclusiva(this);
		impostoPago = new ImpostoPago();
		pagamentos = new Pagamentos(this);
		doacoes = new Doacoes(this);
		colecaoEstatutoCriancaAdolescente = new ColecaoEstatutoCriancaAdolescente(this);
		colecaoEstatutoIdoso = new ColecaoEstatutoIdoso(this);
		bens = new Bens(this);
		dividas = new Dividas();
		gcap = new GCAP(this);
		atividadeRural = new AtividadeRural(this);
		rendaVariavel = new RendaVariavel();
		rendaVariavelDependente = new ColecaoRendaVariavelDependente(this);
		fundosInvestimentos = new FundosInvestimentos();
		fundosInvestimentosDependente = new ColecaoFundosInvestimentosDependente(this);
		modeloCompleta = new ModeloCompleta(this);
		modeloSimplificada = new ModeloSimplificada(this);
		resumo = new Resumo(this);
		// Built last among the fichas because it takes the two models created just before it.
		comparativo = new Comparativo(modeloCompleta, modeloSimplificada);

		// Runs only after every ficha exists, since the validators and observers are attached to
		// fields inside the fichas and are given this declaration.
		adicionaValidadores();
		adicionaObservadores();
		adicionaObservadoresCalculosLate();
	}

	private void adicionaValidadores() {
		// Each validator sits on one field but receives the whole declaration, so it can check
		// rules across fichas; ERRO or AVISO sets the severity it reports.
		contribuinte.getConjuge().addValidador(new ContribuinteConjugeMeeiroValidador(this, RetornoValidacao.ERRO));
		contribuinte.getConjuge().addValidador(new ContribuinteConjugeMortoValidador(this, RetornoValidacao.ERRO));
		contribuinte.getConjuge().addValidador(new ConjugeInventarioValidador(this, RetornoValidacao.AVISO));
		espolio.getConjugeMeeiro().addValidador(new EspolioConjugeMeeiroValidador(this, RetornoValidacao.ERRO));
		espolio.getMorteAmbosConjuges().addValidador(new EspolioConjugeMortoValidador(this, RetornoValidacao.ERRO));
		contribuinte.getNaturezaOcupacao().addValidador(new EspolioSemFichaValidador(this, RetornoValidacao.AVISO));
		contribuinte.getNaturezaOcupacao().addValidador(new GcapTcmValidador(this, RetornoValidacao.ERRO));
		contribuinte.getOcupacaoPrincipal().addValidador(new OcupacaoPrincipalValidador(this, RetornoValidacao.AVISO));
		rendPFTitular.getNITPISPASEP().addValidador(new ContribuinteAutonomoValidador(this, RetornoValidacao.ERRO));
		rendPFTitular.getNITPISPASEP().addValidador(new PrevidenciaSemNitValidador(this, RetornoValidacao.ERRO));
		impostoPago.getImpostoRetidoFonte().addValidador(new ImpostoPagoValidador(this, RetornoValidacao.ERRO));
	}

	/** Observadores que ligam validadores e chaves aos itens que entram nas coleções. */
	private void adicionaObservadores() {
		doacoes.addObservador(new DoacaoObservador(this));
		colecaoEstatutoCriancaAdolescente.addObservador(new EstatutoCriancaObservador(this));
		colecaoEstatutoIdoso.addObservador(new EstatutoIdosoObservador(this));
		dependentes.addObservador(new DependenteObservador(this));
		dependentes.addObservador(new DependenteNomeObserver(this));
		alimentandos.addObservador(new AlimentandoObservador(this));
		herdeiros.addObservador(new HerdeiroObservador(this));
		// The dependents' collection gets its own ContaCpfObservador instance, separate from the
		// one the titular's months share below.
		rendPFDependente.addObservador(new RendPFDependenteObservador(this, new ContaCpfObservador(this)));
		ContaCpfObservador contaCpf = new ContaCpfObservador(this);
		// One ContasMes for each index from 0 to 11; only their ObjetoInserido events reach
		// contaCpf.
		for (int i = 0; i < 12; i++) {
			rendPFTitular.getMesRendPFPorIndice(i).getContasMes().addObservador("ObjetoInserido", contaCpf);
		}
	}

	/**
	 * Liga os observadores de totais e cálculos. Pode ser chamado mais de uma vez (depois de uma
	 * carga de arquivo): cada observador é retirado e posto de novo, e os itens que já estão nas
	 * coleções são apresentados a ele como inseridos, para que os totais sejam refeitos.
	 */
	public void adicionaObservadoresCalculosLate() {
		// Only this field is checked because all eight are created in the same block, so after the
		// first call none of them is null.
		if (observadorDeducaoIncentivo == null) {
			observadorDeducaoIncentivo = new DeducaoIncentivoObserver(this);
			observadorTotaisRendPFDependente = new DependentIncomeTotalsObserver(rendPFDependente);
			observadorTotaisExigibilidade = new ExigibilidadeTitularTotalsObserver(rendPJComExigibilidade.getColecaoRendPJComExigibilidadeTitular());
			observadorTotaisRendAcm = new RendAcmTotalsObserver(rendAcm.getColecaoRendAcmTitular(), this);
			observadorTotaisRendIsentos = new RendIsentosTotalsObserver(rendIsentos);
			observadorApuracaoExterior = new ApuracaoExteriorObserver(this);
			observadorIsentoAtividadeRural = new RuralActivityExemptObserver(this);
			observadorImpostoRendaVariavel = new ImpostoRendaVariavelObserver(this);
		}

		// Collection arguments go through the religa overload that also replays their current
		// items as insertions, while plain Informacao fields are only re-registered.
		religa(modeloCompleta.getBaseCalculo(), observadorDeducaoIncentivo);
		religa(modeloCompleta.getImposto(), observadorDeducaoIncentivo);
		religa(rendPFDependente, observadorTotaisRendPFDependente);
		religa(rendPJComExigibilidade.getColecaoRendPJComExigibilidadeTitular(), observadorTotaisExigibilidade);
		religa(rendAcm.getColecaoRendAcmTitular(), observadorTotaisRendAcm);
		// Re-registered without replaying items; the direct notify at the end of this method makes
		// it recompute instead.
		rendIsentos.removeObservador(observadorTotaisRendIsentos);
		rendIsentos.addObservador(observadorTotaisRendIsentos);

		// The exterior result object is subscribed directly, while its receipts-and-expenses
		// collection and their totals go through religa.
		ApuracaoResultadoExterior apuracaoExterior = atividadeRural.getExterior().getApuracaoResultado();
		apuracaoExterior.removeObservador(observadorApuracaoExterior);
		apuracaoExterior.addObservador(observadorApuracaoExterior);
		religa(atividadeRural.getExterior().getReceitasDespesas(), observadorApuracaoExterior);
		religa(atividadeRural.getExterior().getReceitasDespesas().getTotais(), observadorApuracaoExterior);
		religa(atividadeRural.getBrasil().getApuracaoResultado().getResultadoNaoTributavel(), observadorIsentoAtividadeRural);
		religa(apuracaoExterior.getResultadoNaoTributavel(), observadorIsentoAtividadeRural);
		// Registration of the variable-income tax observer is left to its own observar method.
		observadorImpostoRendaVariavel.observar();

		// An empty event name with null values forces a recount now, whether or not any item was
		// replayed.
		observadorTotaisRendIsentos.notifica(rendIsentos, "", null, null);
		observadorDeducaoIncentivo.notifica(modeloCompleta.getImposto(), "", null, null);
	}

	private static void religa(Informacao informacao, Observador observador) {
		// Removing before adding means a repeated call leaves the observer registered once rather
		// than twice.
		informacao.removeObservador(observador);
		informacao.addObservador(observador);
	}

	private static void religa(Colecao<?> colecao, Observador observador) {
		colecao.removeObservador(observador);
		colecao.addObservador(observador);
		// toArray takes a snapshot, so an observer that changes the collection while being
		// notified does not disturb this loop. Each item is passed as both the old and the new
		// value.
		for (Object item : colecao.itens().toArray()) {
			observador.notifica(colecao, "ObjetoInserido", item, item);
		}
	}

	// ---- regras da declaração

	/** Modelo em uso: completo ("0") ou simplificado. */
	public ModeloDeclaracao getModelo() {
		return identificadorDeclaracao.isCompleta() ? modeloCompleta : modeloSimplificada;
	}

	/**
	 * Na declaração de saída, os rendimentos só podem ser informados nos meses (1 a 12) em que o
	 * contribuinte era residente: até o mês da condição de não residente e a partir do mês da
	 * condição de residente, quando essas datas são do ano-calendário.
	 */
	public boolean permiteInformarRendimento(int mes) {
		// Returns that are not saída returns accept every month, even one outside 1 to 12.
		if (!identificadorDeclaracao.isSaida()) {
			return true;
		}
		int mesSaida = mesNoAnoBase(saida.getDtCondicaoNaoResidente());
		int mesEntrada = mesNoAnoBase(saida.getDtCondicaoResidente());
		// Both dates fall in the base year. With entrada 3 and saida 10, months 3 to 10 pass. With
		// saida 4 and entrada 9, months 1 to 4 and 9 to 12 pass, so month 6 is refused.
		if (mesSaida > 0 && mesEntrada > 0) {
			if (mesEntrada <= mesSaida) {
				return mes >= mesEntrada && mes <= mesSaida;
			}
			return mes <= mesSaida || mes >= mesEntrada;
		}
		if (mesSaida > 0) {
			return mes <= mesSaida;
		}
		if (mesEntrada > 0) {
			return mes >= mesEntrada;
		}
		// With neither date in the base year, no month is blocked.
		return true;
	}

	private static int mesNoAnoBase(Data data) {
		// Empty dates and dates from other years give 0, which the callers treat as absent;
		// otherwise the month text is parsed, so "04" becomes 4.
		if (data.isVazio() || !ConstantesGlobais.ANO_BASE.equals(data.getAno())) {
			return 0;
		}
		return Integer.parseInt(data.getMes());
	}

	/** Declaração de saída em que as condições de não residente e de residente são do ano-calendário. */
	public boolean entrouSaiuNoMesmoAno() {
		// True only for a saída return with both dates in the base year; the months themselves are
		// not compared.
		return identificadorDeclaracao.isSaida() && mesNoAnoBase(saida.getDtCondicaoNaoResidente()) > 0
				&& mesNoAnoBase(saida.getDtCondicaoResidente()) > 0;
	}

	/** Retira os lançamentos de trabalho não assalariado (titular e dependentes) sem dados. */
	public void limparTrabalhoNaoAssalariadoSemLancamento() {
		// The titular's twelve months come first, then the twelve months of each dependent, and
		// removerContasEmBranco runs on every ContasMes.
		for (ContasMes contas : contasTrabalhoNaoAssalariado(rendPFTitular)) {
			contas.removerContasEmBranco();
		}
		for (ItemRendPFDependente item : rendPFDependente.itens()) {
			for (ContasMes contas : contasTrabalhoNaoAssalariado(item.getRendimentos())) {
				contas.removerContasEmBranco();
			}
		}
	}

	/** Indica em cada lançamento de trabalho não assalariado a ficha a que ele pertence (pendências). */
	public void atribuirFichaLancamentosTrabalhoNaoAssalariado() {
		// Every entry is overwritten, including those whose ficha was already set.
		for (ContasMes contas : contasTrabalhoNaoAssalariado(rendPFTitular)) {
			for (Conta conta : contas.itens()) {
				conta.setFicha(FICHA_RENDPF_TITULAR);
			}
		}
		for (ItemRendPFDependente item : rendPFDependente.itens()) {
			for (ContasMes contas : contasTrabalhoNaoAssalariado(item.getRendimentos())) {
				for (Conta conta : contas.itens()) {
					conta.setFicha(FICHA_RENDPF_DEPENDENTES);
				}
			}
		}
	}

	private static ContasMes[] contasTrabalhoNaoAssalariado(RendPF rendPF) {
		// Always twelve entries, one for each index from 0 to 11 of getMesRendPFPorIndice.
		ContasMes[] contas = new ContasMes[12];
		for (int i = 0; i < 12; i++) {
			contas[i] = rendPF.getMesRendPFPorIndice(i).getContasMes();
		}
		return contas;
	}

	/** Saldo do modelo: imposto a restituir menos saldo a pagar. */
	private static Valor resultado(ModeloDeclaracao modelo) {
		// Positive when tax is refunded and negative when tax is due. For example, 500,00 to
		// refund with nothing to pay gives 500,00, and nothing to refund with 200,00 to pay gives
		// -200,00.
		return modelo.getImpostoRestituir().operacao('-', modelo.getSaldoImpostoPagar());
	}

	public boolean simplesIgualCompleta() {
		return resultado(modeloSimplificada).comparacao("=", resultado(modeloCompleta));
	}

	/** O simplificado dá menos imposto a pagar ou mais a restituir que o completo. */
	public boolean simplesEhMelhor() {
		// With the numbers above, a simplified result of 500,00 against a complete result of
		// -200,00 returns true.
		return resultado(modeloSimplificada).comparacao(">", resultado(modeloCompleta));
	}

	/** Tira os registros em branco de todas as coleções da declaração. */
	public void excluirRegistrosEmBrancoTodasColecoes() {
		// The identity-based set compares objects by reference, so two distinct objects that are
		// equal under equals are each still visited, and an object reached twice is cleaned only
		// once.
		excluirRegistrosEmBranco(this, Collections.newSetFromMap(new IdentityHashMap<>()));
	}

	private static void excluirRegistrosEmBranco(ObjetoNegocio objeto, Set<Object> visitados) {
		// Stops at an object already seen, which ends cycles and avoids repeating shared subtrees.
		if (!visitados.add(objeto)) {
			return;
		}
		if (objeto instanceof Colecao) {
			((Colecao<?>) objeto).excluirRegistrosEmBranco();
		}
		// On the declaration itself this calls the override below, so Espólio, Herdeiros and Saída
		// are skipped when the return type excludes them.
		for (ObjetoNegocio filho : objeto.getObjetosFilhos()) {
			// Children that are declarations are not descended into.
			if (!(filho instanceof DeclaracaoIRPF)) {
				excluirRegistrosEmBranco(filho, visitados);
			}
		}
	}

	/**
	 * Nome do dependente (pagamento de tipo "D") ou do alimentando (tipo "A") cuja chave é a dada;
	 * vazio se não houver.
	 */
	public String getNomeDependenteOuAlimentandoPorChave(Pagamento pagamento, String chave) {
		// Type "A" searches only the alimentandos, "D" only the dependents, and any other type
		// searches both, dependents first.
		String tipo = pagamento.getTipo().naoFormatado();
		if (!tipo.equals("A")) {
			for (Dependente dependente : dependentes.itens()) {
				// chave is the receiver of equals, so a null chave throws as soon as an item is
				// checked, while a null item key simply fails to match.
				if (chave.equals(dependente.getChave())) {
					return dependente.getNome().naoFormatado();
				}
			}
		}
		if (!tipo.equals("D")) {
			for (Alimentando alimentando : alimentandos.itens()) {
				if (chave.equals(alimentando.getChave())) {
					return alimentando.getNome().naoFormatado();
				}
			}
		}
		return "";
	}

	/** Ganhos líquidos em renda variável (titular, dependentes e fundos imobiliários) levados à tributação exclusiva. */
	public Valor recuperarRendaVariavelTribtExclusiva() {
		Valor total = new Valor();
		// Each part is looked up by key in that ficha's annual totals map, and the fund
		// collections use a different key from the stock collections.
		total.append('+', (Valor) rendaVariavel.obterTotalAnual().get("BaseCalculoImposto"));
		total.append('+', (Valor) rendaVariavelDependente.obterTotalAnual().get("BaseCalculoImposto"));
		total.append('+', (Valor) fundosInvestimentos.obterTotalAnual().get("VR_TOTALANUALBASECALCULOIMPOSTO_FII"));
		total.append('+', (Valor) fundosInvestimentosDependente.obterTotalAnual().get("VR_TOTALANUALBASECALCULOIMPOSTO_FII"));
		return total;
	}

	/** Subtotal dos rendimentos de tributação exclusiva vindos de outras fichas: renda variável e RRA do titular. */
	public Valor recuperarSubTotalExclusivoTransporteRendTribExclusiva() {
		// Starts from the fresh Valor that recuperarRendaVariavelTribtExclusiva builds, so
		// appending the RRA changes no ficha field.
		Valor total = recuperarRendaVariavelTribtExclusiva();
		total.append('+', rendTributacaoExclusiva.getRraTitular());
		return total;
	}

	// ---- fichas

	public IdentificadorDeclaracao getIdentificadorDeclaracao() {
		return identificadorDeclaracao;
	}

	public Contribuinte getContribuinte() {
		return contribuinte;
	}

	public Dependentes getDependentes() {
		return dependentes;
	}

	public Alimentandos getAlimentandos() {
		return alimentandos;
	}

	public Herdeiros getHerdeiros() {
		return herdeiros;
	}

	public Espolio getEspolio() {
		return espolio;
	}

	public Saida getSaida() {
		return saida;
	}

	/** As fichas Espólio e Herdeiros só fazem parte da declaração de espólio, e a ficha Saída, da de saída. */
	@Override
	public List<ObjetoNegocio> getObjetosFilhos() {
		// Fichas removed here are also skipped by excluirRegistrosEmBrancoTodasColecoes, which
		// walks this list.
		List<ObjetoNegocio> filhos = super.getObjetosFilhos();
		if (!identificadorDeclaracao.isEspolio()) {
			filhos.remove(espolio);
			filhos.remove(herdeiros);
		}
		if (!identificadorDeclaracao.isSaida()) {
			filhos.remove(saida);
		}
		return filhos;
	}

	public RendPJ getRendPJ() {
		return rendPJ;
	}

	public ColecaoRendPJTitular getColecaoRendPJTitular() {
		return rendPJ.getColecaoRendPJTitular();
	}

	public ColecaoRendPJDependente getColecaoRendPJDependente() {
		return rendPJ.getColecaoRendPJDependente();
	}

	public RendPJComExigibilidade getRendPJComExigibilidade() {
		return rendPJComExigibilidade;
	}

	public RendPF getRendPFTitular() {
		return rendPFTitular;
	}

	public ColecaoRendPFDependente getRendPFDependente() {
		return rendPFDependente;
	}

	public RendAcm getRendAcm() {
		return rendAcm;
	}

	public RendIsentos getRendIsentos() {
		return rendIsentos;
	}

	public RendTributacaoExclusiva getRendTributacaoExclusiva() {
		return rendTributacaoExclusiva;
	}

	public ImpostoPago getImpostoPago() {
		return impostoPago;
	}

	public Pagamentos getPagamentos() {
		return pagamentos;
	}

	public Doacoes getDoacoes() {
		return doacoes;
	}

	public ColecaoEstatutoCriancaAdolescente getColecaoEstatutoCriancaAdolescente() {
		return colecaoEstatutoCriancaAdolescente;
	}

	public ColecaoEstatutoIdoso getColecaoEstatutoIdoso() {
		return colecaoEstatutoIdoso;
	}

	public Bens getBens() {
		return bens;
	}

	public Dividas getDividas() {
		return dividas;
	}

	public GCAP getGCAP() {
		return gcap;
	}

	public AtividadeRural getAtividadeRural() {
		return atividadeRural;
	}

	public RendaVariavel getRendaVariavel() {
		return rendaVariavel;
	}

	public ColecaoRendaVariavelDependente getRendaVariavelDependente() {
		return rendaVariavelDependente;
	}

	public FundosInvestimentos getFundosInvestimentos() {
		return fundosInvestimentos;
	}

	public ColecaoFundosInvestimentosDependente getFundosInvestimentosDependente() {
		return fundosInvestimentosDependente;
	}

	public ModeloCompleta getModeloCompleta() {
		return modeloCompleta;
	}

	public ModeloSimplificada getModeloSimplificada() {
		return modeloSimplificada;
	}

	public Resumo getResumo() {
		return resumo;
	}

	public Comparativo getComparativo() {
		return comparativo;
	}

	/**
	 * Dependente identificado pelo CPF; a cópia do CPF e da data de nascimento é feita na
	 * construção, de modo que alterações posteriores nos argumentos não a atingem.
	 */
	static class CPFDependente extends ObjetoNegocio
	{
		private CPF cpf;
		private DeclaracaoIRPF declaracaoIRPF;
		private Valor valorTotal;
		private Data dataNascimento;

		public CPFDependente(DeclaracaoIRPF dec,CPF c,Data data){
		    // Both arguments must be non-null, since their unformatted text is read right away.
		    cpf = new CPF();
		    valorTotal = new Valor(this, "");
		    dataNascimento = new Data();
		    cpf.setConteudo(c.naoFormatado());
			dataNascimento.setConteudo(data.naoFormatado());
		}

		/**
		 * Equality depends only on the unformatted CPF; the date and the total are ignored, and
		 * null or any other type gives false.
		 */
		public boolean equals(Object o){
		    //e caso a informacao seja do mesmo tipo
		    if(o instanceof CPFDependente)
		    	if(cpf.naoFormatado().equals(((CPFDependente)o).cpf.naoFormatado()))
		    		return true;
		    return false;
		}

		public CPF getCpf(){
			return cpf;
		}

		public Valor getValorTotal(){
			return valorTotal;
		}

		public Data getDataNascimento(){
			return dataNascimento;
		}
	}
}

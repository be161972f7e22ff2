/*
 * Models the form of exempt and non-taxable income: one Valor per form line, plus seventeen detail
 * quadros whose items are summed into totals. The constructor builds every quadro on one shared
 * weak reference to the declaration and attaches validators to selected lines. It also subscribes
 * observers to each quadro's totals: fourteen quadros are mirrored into their line by
 * TotalQuadroObservador, and three are handled by dedicated observer classes.
 * getColecoesRendimentos lists the quadros in a fixed order that totalQuadros and isVazio iterate.
 * The titular amount is whatever part of the total line is not in items marked "Dependente".
 */
package serpro.ppgd.irpf.rendIsentos;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ColecaoItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.ColecaoItemQuadroMeacaoDissolucao;
import serpro.ppgd.irpf.ColecaoItemQuadroOutrosRendimentos;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ColecaoItemQuadroRendimentosNI;
import serpro.ppgd.irpf.ColecaoItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.ItemQuadroAuxiliarAb;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;

public class RendIsentos extends ObjetoFicha {

	/**
	 * Each line is a Valor registered with this form under its label; lines bound in the
	 * constructor to a quadro total are overwritten whenever that total notifies a change, so
	 * edits made directly to them do not last.
	 */
	Valor bolsaEstudos = new Valor(this, "Bolsas de Estudo e de Pesquisa");
	Valor capitalApolices = new Valor(this, "Capital das Apólices de Seguro ou Pecúlio");
	Valor indenizacoes = new Valor(this, "Indenizações por Rescisão de Contrato de Trabalho e FGTS");
	Valor bensPequenoValorInformado = new Valor(this, "Bens de Pequeno Valor - Informado");
	Valor bensPequenoValorTransportado = new Valor(this, "Bens de Pequeno Valor - Transportado");
	Valor unicoImovelInformado = new Valor(this, "Único Imóvel - Informado");
	Valor unicoImovelTransportado = new Valor(this, "Único Imóvel - Transportado");
	Valor outrosBensImoveisInformado = new Valor(this, "Outros Bens Imóveis - Informado");
	Valor outrosBensImoveisTransportado = new Valor(this, "Outros Bens Imóveis - Transportado");
	Valor moedaEstrangeiraEspecieInformado = new Valor(this, "Moeda Estrangeira em Espécie - Informado");
	Valor lucroAlienacao = new Valor(this, "Lucro na Alienação de Bens e Direitos");
	Valor lucroRecebido = new Valor(this, "Lucros e Dividendos Recebidos");
	Valor outros = new Valor(this, "Outros");
	Valor parcIsentaAposentadoria = new Valor(this, "Parcela Isenta de Aposentadoria");
	Valor parcIsentaAtivRural = new Valor(this, "Parcela Isenta da Atividade Rural");
	Valor pensao = new Valor(this, "Pensão e Aposentadoria por Moléstia Grave");
	Valor poupanca = new Valor(this, "Rendimentos de Poupança, LCA, LCI, CRA e CRI");
	Valor rendSocio = new Valor(this, "Rendimento de Sócio ou Titular de ME/EPP");
	Valor transferencias = new Valor(this, "Transferências Patrimoniais - Doações e Heranças");
	Valor impostoRendasAnterioresCompensadoJudicialmente = new Valor(this, "Imposto de Anos Anteriores Compensado Judicialmente");
	Valor rendAssalariadosMoedaEstrangeira = new Valor(this, "Rendimentos de Assalariados em Moeda Estrangeira");
	Valor incorporacaoReservaCapital = new Valor(this, "Incorporação de Reservas de Capital");
	Valor medicosResidentes = new Valor(this, "Bolsas de Médico-Residente e Pronatec");
	Valor voluntariosCopa = new Valor(this, "Voluntários da Copa e das Olimpíadas");
	Valor meacaoDissolucao = new Valor(this, "Meação e Dissolução da Sociedade Conjugal");
	Valor ganhosLiquidosAcoes = new Valor(this, "Ganhos Líquidos em Ações");
	Valor ganhosCapitalOuro = new Valor(this, "Ganhos de Capital em Ouro");
	Valor recuperacaoPrejuizosBolsaValores = new Valor(this, "Recuperação de Prejuízos em Renda Variável");
	Valor transportadorCargas = new Valor(this, "Transporte de Cargas");
	Valor transportadorPassageiros = new Valor(this, "Transporte de Passageiros");
	Valor restituicaoImpostoRendaAnosAnteriores = new Valor(this, "Restituição do Imposto de Anos Anteriores");
	/**
	 * Read by recuperarTotalTitular, totalAlto and isVazio; this class only reads it and never
	 * writes it.
	 */
	Valor total = new Valor(this, "Total");
	Valor totalInformado = new Valor(this, "Total Informado");
	Valor totalTransportado = new Valor(this, "Total Transportado");
	Valor somaBensPequenoValor = new Valor(this, "Soma de Bens de Pequeno Valor");
	Valor somaUnicoImovel = new Valor(this, "Soma do Único Imóvel");
	Valor somaOutrosBensImoveis = new Valor(this, "Soma de Outros Bens Imóveis");

	/**
	 * Detail tables behind the lines of the same name; each one is created in the constructor,
	 * watched through getTotais() and listed by getColecoesRendimentos.
	 */
	ColecaoItemQuadroTransporteDetalhado bolsaEstudosQuadroAuxiliar;
	ColecaoItemQuadroTransporteDetalhado medicosResidentesQuadroAuxiliar;
	ColecaoItemQuadroRendimentosNI indenizacoesQuadroAuxiliar;
	ColecaoItemQuadroTransporteDetalhado lucroRecebidoQuadroAuxiliar;
	ColecaoItemQuadroTransporteDetalhado parcIsentaAposentadoriaQuadroAuxiliar;
	ColecaoItemQuadroPensaoMolestiaGrave pensaoQuadroAuxiliar;
	ColecaoItemQuadroTransporteDetalhado poupancaQuadroAuxiliar;
	ColecaoItemQuadroTransporteDetalhado rendSocioQuadroAuxiliar;
	ColecaoItemQuadroTransferenciaPatrimonial transferenciasQuadroAuxiliar;
	ColecaoItemQuadroTransporteDetalhado incorporacaoReservaCapitalQuadroAuxiliar;
	ColecaoItemQuadroRendimentosNI impostoRendasAnterioresCompensadoJudicialmenteQuadroAuxiliar;
	ColecaoItemQuadroTransporteDetalhado rendAssalariadoMoedaEstrangeiraQuadroAuxiliar;
	ColecaoItemQuadroMeacaoDissolucao meacaoDissolucaoQuadroAuxiliar;
	ColecaoItemQuadroGanhosAcoesOuro ganhosLiquidosAcoesQuadroAuxiliar;
	ColecaoItemQuadroGanhosAcoesOuro ganhosCapitalOuroQuadroAuxiliar;
	ColecaoItemQuadroTransporteDetalhado voluntariosCopaQuadroAuxiliar;
	ColecaoItemQuadroOutrosRendimentos outrosQuadroAuxiliar;

	public RendIsentos(DeclaracaoIRPF dec) {
		// One weak reference is shared by every quadro, so the quadros do not by themselves keep
		// the declaration reachable.
		WeakReference<DeclaracaoIRPF> decRef = new WeakReference<>(dec);
		bolsaEstudosQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado(decRef, this);
		medicosResidentesQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado(decRef, this);
		indenizacoesQuadroAuxiliar = new ColecaoItemQuadroRendimentosNI(decRef, this);
		lucroRecebidoQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado(decRef, this);
		// Only this quadro is built with the extra true argument; the other quadros of the same
		// class use the two-argument constructor.
		parcIsentaAposentadoriaQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado(decRef, this, true);
		pensaoQuadroAuxiliar = new ColecaoItemQuadroPensaoMolestiaGrave(decRef, this);
		poupancaQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado(decRef, this);
		rendSocioQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado(decRef, this);
		transferenciasQuadroAuxiliar = new ColecaoItemQuadroTransferenciaPatrimonial(decRef, this);
		incorporacaoReservaCapitalQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado(decRef, this);
		impostoRendasAnterioresCompensadoJudicialmenteQuadroAuxiliar = new ColecaoItemQuadroRendimentosNI(decRef, this);
		rendAssalariadoMoedaEstrangeiraQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado(decRef, this);
		meacaoDissolucaoQuadroAuxiliar = new ColecaoItemQuadroMeacaoDissolucao(decRef, this);
		ganhosLiquidosAcoesQuadroAuxiliar = new ColecaoItemQuadroGanhosAcoesOuro(decRef, this);
		ganhosCapitalOuroQuadroAuxiliar = new ColecaoItemQuadroGanhosAcoesOuro(decRef, this);
		voluntariosCopaQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado(decRef, this);
		outrosQuadroAuxiliar = new ColecaoItemQuadroOutrosRendimentos(decRef, this);

		// All validators report ERRO except the description check on outros, which reports AVISO;
		// this first one receives its own new WeakReference, while the others receive dec
		// directly.
		parcIsentaAposentadoria.addValidador(new AposentadoriaCpfLimitValidator(this, RetornoValidacao.ERRO, new WeakReference<>(dec)));
		parcIsentaAposentadoria.addValidador(new RetirementBeneficiaryValidator(this, RetornoValidacao.ERRO, dec));
		incorporacaoReservaCapital.addValidador(new CapitalReserveBeneficiaryValidator(this, RetornoValidacao.ERRO, dec));
		voluntariosCopa.addValidador(new CopaVolunteerBeneficiaryValidator(this, RetornoValidacao.ERRO, dec));
		voluntariosCopa.addValidador(new CopaVolunteerLimitValidator(this, RetornoValidacao.ERRO));
		meacaoDissolucao.addValidador(new DissolutionShareBeneficiaryValidator(this, RetornoValidacao.ERRO, dec));
		rendAssalariadosMoedaEstrangeira.addValidador(new ForeignSalaryBeneficiaryValidator(this, RetornoValidacao.ERRO, dec));
		ganhosCapitalOuro.addValidador(new GoldCapitalGainsBeneficiaryValidator(this, RetornoValidacao.ERRO, dec));
		ganhosCapitalOuro.addValidador(new GoldCapitalGainsLimitValidator(this, RetornoValidacao.ERRO));
		ganhosLiquidosAcoes.addValidador(new StockGainsBeneficiaryValidator(this, RetornoValidacao.ERRO, dec));
		ganhosLiquidosAcoes.addValidador(new StockGainsLimitValidator(this, RetornoValidacao.ERRO));
		impostoRendasAnterioresCompensadoJudicialmente.addValidador(new JudicialCompensationBeneficiaryValidator(this, RetornoValidacao.ERRO, dec));
		outros.addValidador(new OtherIncomeBeneficiaryValidator(this, RetornoValidacao.ERRO, dec));
		outros.addValidador(new OtherIncomeDescriptionValidator(this, RetornoValidacao.AVISO));
		medicosResidentes.addValidador(new ResidentDoctorBeneficiaryValidator(this, RetornoValidacao.ERRO, dec));

		// These three quadros feed observer classes that take the whole form, not a single target
		// field.
		parcIsentaAposentadoriaQuadroAuxiliar.getTotais().addObservador(new RetirementObserver(this));
		pensaoQuadroAuxiliar.getTotais().addObservador(new PensionObserver(this));
		lucroRecebidoQuadroAuxiliar.getTotais().addObservador(new ProfitReceivedObserver(this));
		// From here on, each quadro's total is copied verbatim into its matching line by a
		// TotalQuadroObservador.
		bolsaEstudosQuadroAuxiliar.getTotais().addObservador(new TotalQuadroObservador(bolsaEstudos));
		medicosResidentesQuadroAuxiliar.getTotais().addObservador(new TotalQuadroObservador(medicosResidentes));
		indenizacoesQuadroAuxiliar.getTotais().addObservador(new TotalQuadroObservador(indenizacoes));
		poupancaQuadroAuxiliar.getTotais().addObservador(new TotalQuadroObservador(poupanca));
		rendSocioQuadroAuxiliar.getTotais().addObservador(new TotalQuadroObservador(rendSocio));
		transferenciasQuadroAuxiliar.getTotais().addObservador(new TotalQuadroObservador(transferencias));
		incorporacaoReservaCapitalQuadroAuxiliar.getTotais().addObservador(new TotalQuadroObservador(incorporacaoReservaCapital));
		impostoRendasAnterioresCompensadoJudicialmenteQuadroAuxiliar.getTotais().addObservador(new TotalQuadroObservador(impostoRendasAnterioresCompensadoJudicialmente));
		rendAssalariadoMoedaEstrangeiraQuadroAuxiliar.getTotais().addObservador(new TotalQuadroObservador(rendAssalariadosMoedaEstrangeira));
		meacaoDissolucaoQuadroAuxiliar.getTotais().addObservador(new TotalQuadroObservador(meacaoDissolucao));
		ganhosLiquidosAcoesQuadroAuxiliar.getTotais().addObservador(new TotalQuadroObservador(ganhosLiquidosAcoes));
		ganhosCapitalOuroQuadroAuxiliar.getTotais().addObservador(new TotalQuadroObservador(ganhosCapitalOuro));
		voluntariosCopaQuadroAuxiliar.getTotais().addObservador(new TotalQuadroObservador(voluntariosCopa));
		outrosQuadroAuxiliar.getTotais().addObservador(new TotalQuadroObservador(outros));
	}

	// Leva o total de um quadro auxiliar para o campo da ficha.
	private static final class TotalQuadroObservador extends Observador {

		/**
		 * Line of the form that receives the quadro total; it is fixed at construction.
		 */
		private final Valor campo;

		TotalQuadroObservador(Valor campo) {
			this.campo = campo;
		}

		@Override
		public void notifica(Object origem, String evento, Object antigo, Object novo) {
			// The notification's new value is cast to String, so the totals must publish a String;
			// any other type would throw ClassCastException here. The line's previous content is
			// replaced, not added to.
			campo.setConteudo((String) novo);
		}
	}

	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.rendIsentos.PainelDadosRendIsentos";
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Rendimentos Isentos e Não Tributáveis";
	}

	public Valor getBolsaEstudos() {
		return bolsaEstudos;
	}

	public Valor getCapitalApolices() {
		return capitalApolices;
	}

	public Valor getIndenizacoes() {
		return indenizacoes;
	}

	public Valor getBensPequenoValorInformado() {
		return bensPequenoValorInformado;
	}

	public Valor getBensPequenoValorTransportado() {
		return bensPequenoValorTransportado;
	}

	public Valor getUnicoImovelInformado() {
		return unicoImovelInformado;
	}

	public Valor getUnicoImovelTransportado() {
		return unicoImovelTransportado;
	}

	public Valor getOutrosBensImoveisInformado() {
		return outrosBensImoveisInformado;
	}

	public Valor getOutrosBensImoveisTransportado() {
		return outrosBensImoveisTransportado;
	}

	public Valor getMoedaEstrangeiraEspecieInformado() {
		return moedaEstrangeiraEspecieInformado;
	}

	public Valor getLucroAlienacao() {
		return lucroAlienacao;
	}

	public Valor getLucroRecebido() {
		return lucroRecebido;
	}

	public Valor getOutros() {
		return outros;
	}

	public Valor getParcIsentaAposentadoria() {
		return parcIsentaAposentadoria;
	}

	public Valor getParcIsentaAtivRural() {
		return parcIsentaAtivRural;
	}

	public Valor getPensao() {
		return pensao;
	}

	public Valor getPoupanca() {
		return poupanca;
	}

	public Valor getRendSocio() {
		return rendSocio;
	}

	public Valor getTransferencias() {
		return transferencias;
	}

	public Valor getImpostoRendasAnterioresCompensadoJudicialmente() {
		return impostoRendasAnterioresCompensadoJudicialmente;
	}

	public Valor getRendAssalariadosMoedaEstrangeira() {
		return rendAssalariadosMoedaEstrangeira;
	}

	public Valor getIncorporacaoReservaCapital() {
		return incorporacaoReservaCapital;
	}

	public Valor getMedicosResidentes() {
		return medicosResidentes;
	}

	public Valor getVoluntariosCopa() {
		return voluntariosCopa;
	}

	public Valor getMeacaoDissolucao() {
		return meacaoDissolucao;
	}

	public Valor getGanhosLiquidosAcoes() {
		return ganhosLiquidosAcoes;
	}

	public Valor getGanhosCapitalOuro() {
		return ganhosCapitalOuro;
	}

	public Valor getRecuperacaoPrejuizosBolsaValores() {
		return recuperacaoPrejuizosBolsaValores;
	}

	public Valor getTransportadorCargas() {
		return transportadorCargas;
	}

	public Valor getTransportadorPassageiros() {
		return transportadorPassageiros;
	}

	public Valor getRestituicaoImpostoRendaAnosAnteriores() {
		return restituicaoImpostoRendaAnosAnteriores;
	}

	public Valor getTotal() {
		return total;
	}

	public Valor getTotalInformado() {
		return totalInformado;
	}

	public Valor getTotalTransportado() {
		return totalTransportado;
	}

	public Valor getSomaBensPequenoValor() {
		return somaBensPequenoValor;
	}

	public Valor getSomaUnicoImovel() {
		return somaUnicoImovel;
	}

	public Valor getSomaOutrosBensImoveis() {
		return somaOutrosBensImoveis;
	}

	public ColecaoItemQuadroTransporteDetalhado getBolsaEstudosQuadroAuxiliar() {
		return bolsaEstudosQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getMedicosResidentesQuadroAuxiliar() {
		return medicosResidentesQuadroAuxiliar;
	}

	public ColecaoItemQuadroRendimentosNI getIndenizacoesQuadroAuxiliar() {
		return indenizacoesQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getLucroRecebidoQuadroAuxiliar() {
		return lucroRecebidoQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getParcIsentaAposentadoriaQuadroAuxiliar() {
		return parcIsentaAposentadoriaQuadroAuxiliar;
	}

	public ColecaoItemQuadroPensaoMolestiaGrave getPensaoQuadroAuxiliar() {
		return pensaoQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getPoupancaQuadroAuxiliar() {
		return poupancaQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getRendSocioQuadroAuxiliar() {
		return rendSocioQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransferenciaPatrimonial getTransferenciasQuadroAuxiliar() {
		return transferenciasQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getIncorporacaoReservaCapitalQuadroAuxiliar() {
		return incorporacaoReservaCapitalQuadroAuxiliar;
	}

	public ColecaoItemQuadroRendimentosNI getImpostoRendasAnterioresCompensadoJudicialmenteQuadroAuxiliar() {
		return impostoRendasAnterioresCompensadoJudicialmenteQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getRendAssalariadoMoedaEstrangeiraQuadroAuxiliar() {
		return rendAssalariadoMoedaEstrangeiraQuadroAuxiliar;
	}

	public ColecaoItemQuadroMeacaoDissolucao getMeacaoDissolucaoQuadroAuxiliar() {
		return meacaoDissolucaoQuadroAuxiliar;
	}

	public ColecaoItemQuadroGanhosAcoesOuro getGanhosLiquidosAcoesQuadroAuxiliar() {
		return ganhosLiquidosAcoesQuadroAuxiliar;
	}

	public ColecaoItemQuadroGanhosAcoesOuro getGanhosCapitalOuroQuadroAuxiliar() {
		return ganhosCapitalOuroQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getVoluntariosCopaQuadroAuxiliar() {
		return voluntariosCopaQuadroAuxiliar;
	}

	public ColecaoItemQuadroOutrosRendimentos getOutrosQuadroAuxiliar() {
		return outrosQuadroAuxiliar;
	}

	// Na ordem da tabela rendisentos_tipos (RendIsentosTableModel casa as duas listas pela posição).
	public List<Colecao<? extends ItemQuadroAuxiliarAb>> getColecoesRendimentos() {
		// A new list is built on every call, so callers may change it without touching the form.
		// Adding or reordering a quadro here changes at once what totalQuadros sums, what isVazio
		// checks and how rows are matched by position.
		List<Colecao<? extends ItemQuadroAuxiliarAb>> colecoes = new ArrayList<>();
		colecoes.add(bolsaEstudosQuadroAuxiliar);
		colecoes.add(medicosResidentesQuadroAuxiliar);
		colecoes.add(indenizacoesQuadroAuxiliar);
		colecoes.add(lucroRecebidoQuadroAuxiliar);
		colecoes.add(parcIsentaAposentadoriaQuadroAuxiliar);
		colecoes.add(pensaoQuadroAuxiliar);
		colecoes.add(poupancaQuadroAuxiliar);
		colecoes.add(rendSocioQuadroAuxiliar);
		colecoes.add(transferenciasQuadroAuxiliar);
		colecoes.add(incorporacaoReservaCapitalQuadroAuxiliar);
		colecoes.add(impostoRendasAnterioresCompensadoJudicialmenteQuadroAuxiliar);
		colecoes.add(rendAssalariadoMoedaEstrangeiraQuadroAuxiliar);
		colecoes.add(meacaoDissolucaoQuadroAuxiliar);
		colecoes.add(ganhosLiquidosAcoesQuadroAuxiliar);
		colecoes.add(ganhosCapitalOuroQuadroAuxiliar);
		colecoes.add(voluntariosCopaQuadroAuxiliar);
		colecoes.add(outrosQuadroAuxiliar);
		return colecoes;
	}

	// Soma dos itens dos quadros auxiliares de um tipo de beneficiário.
	private Valor totalQuadros(String tipoBeneficiario) {
		// Starts from an empty Valor and adds in place. For example, items "Dependente" 100,00 and
		// 50,00 plus a "Titular" item of 300,00 give 150,00 when asked for "Dependente".
		Valor total = new Valor();
		for (Colecao<? extends ItemQuadroAuxiliarAb> colecao : getColecoesRendimentos()) {
			for (ItemQuadroAuxiliarAb item : colecao.itens()) {
				// The match is an exact, case-sensitive comparison of the unformatted beneficiary
				// type; an item with an empty or differently spelled type is never counted.
				if (item.getTipoBeneficiario().naoFormatado().equals(tipoBeneficiario)) {
					// The rendimento value is cast to Valor before it is added.
					total.append('+', (Valor) item.getValorRendimento());
				}
			}
		}
		return total;
	}

	public Valor recuperarTotalDependentes() {
		// Only quadro items are counted; lines without a quadro never contribute to the
		// dependents' share.
		return totalQuadros("Dependente");
	}

	// Tudo o que não é de dependente é do titular (inclusive as linhas sem quadro auxiliar).
	public Valor recuperarTotalTitular() {
		// Example: a total of 1.000,00 with 150,00 in dependent items gives 850,00 for the
		// titular.
		return total.operacao('-', recuperarTotalDependentes());
	}

	public Valor recuperarTotalTitularExcetoAtividadeRuraleGC() {
		// Example: a titular share of 850,00, with 100,00 of rural activity and 50,00 of
		// alienation profit, leaves 700,00. Both subtractions come from the form lines as they
		// stand, with no check of who received them.
		Valor valor = recuperarTotalTitular();
		valor.append('-', parcIsentaAtivRural);
		valor.append('-', lucroAlienacao);
		return valor;
	}

	public Valor recuperarSubTotalRendIsentoTransportado() {
		// Returns a new Valor set from totalTransportado instead of the field itself, so the
		// caller holds a different object from the form's line.
		Valor valor = new Valor();
		valor.setConteudo(totalTransportado);
		return valor;
	}

	public boolean totalAlto() {
		// The comparison is strict: a total of exactly 1.000.000,00 returns false.
		return total.comparacao(">", "1.000.000,00");
	}

	@Override
	public boolean isVazio() {
		// A positive total is enough to mark the form as filled; with a zero or non-positive
		// total, the form still counts as filled if any quadro has at least one item, even an item
		// of zero value.
		if (total.comparacao(">", "0,00")) {
			return false;
		}
		for (Colecao<? extends ItemQuadroAuxiliarAb> colecao : getColecoesRendimentos()) {
			if (!colecao.itens().isEmpty()) {
				return false;
			}
		}
		return true;
	}

}

/*
 * Abstract base of one tax model. calcular gathers income totals from a fresh FichasCalculo and
 * asks the subclass for the base. It applies the TabelaIRPF table to the base, subtracts the
 * subclass's tax deduction and adds the RRA tax. It then collects the taxes already paid and
 * splits the difference into balance payable or refund. Hooks run in a fixed order: base, tax
 * deduction, then foreign credit; the last two default to zero. Results live in Valor fields read
 * through the getters and copied by CalculoImposto, together with the exempt, exclusive, assets
 * and debts totals.
 */
package serpro.ppgd.irpf.resumo;

import java.math.BigDecimal;
import java.math.RoundingMode;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Resumo de um modelo de tributação (completo ou simplificado), calculado a partir das fichas da declaração.
 */
public abstract class ModeloDeclaracao extends ObjetoNegocio {

	/**
	 * Transient and protected; calcular and subclasses dereference it, so it must be set before
	 * calculating.
	 */
	protected transient DeclaracaoIRPF declaracao;

	protected Valor totalRendimentos = new Valor(this, "Total de Rendimentos Tributáveis");
	protected Valor rendRecebidoPJTitular = new Valor(this, "Rendimentos Recebidos de Pessoa Jurídica pelo Titular");
	protected Valor rendRecebidoPJDependentes = new Valor(this, "Rendimentos Recebidos de Pessoa Jurídica pelos Dependentes");
	protected Valor rendRecebidoPFEXTTitular = new Valor(this, "Rendimentos Recebidos de Pessoa Física e do Exterior pelo Titular");
	protected Valor rendRecebidoPFEXTDependentes = new Valor(this, "Rendimentos Recebidos de Pessoa Física e do Exterior pelos Dependentes");
	protected Valor rendAcmAjuste = new Valor(this, "Rendimentos Recebidos Acumuladamente (Ajuste Anual)");
	protected Valor resultadoTributavelAR = new Valor(this, "Resultado Tributável da Atividade Rural");
	protected Valor baseCalculo = new Valor(this, "Base de Cálculo");
	protected Valor imposto = new Valor(this, "Imposto");
	protected Valor impostoDevido = new Valor(this, "Imposto Devido");
	protected Valor impostoDevidoI = new Valor(this, "Imposto Devido I");
	protected Valor impostoDevidoRRA = new Valor(this, "Imposto Devido RRA");
	protected Valor impostoDevidoII = new Valor(this, "Imposto Devido II");
	protected Valor impostoRetidoFonteTitular = new Valor(this, "Imposto Retido na Fonte do Titular");
	protected Valor impostoRetidoFonteDependentes = new Valor(this, "Imposto Retido na Fonte dos Dependentes");
	protected Valor carneLeaoTitular = new Valor(this, "Carnê-Leão do Titular");
	protected Valor carneLeaoDependentes = new Valor(this, "Carnê-Leão dos Dependentes");
	protected Valor impostoComplementar = new Valor(this, "Imposto Complementar");
	protected Valor impostoPagoExterior = new Valor(this, "Imposto Pago no Exterior");
	protected Valor impostoRetidoFonteLei11033 = new Valor(this, "Imposto Retido na Fonte (Lei nº 11.033/2004)");
	protected Valor totalImpostoRetidoNaFonte = new Valor(this, "Total do Imposto Retido na Fonte");
	protected Valor totalImpostoPago = new Valor(this, "Total do Imposto Pago");
	protected Valor impostoRestituir = new Valor(this, "Imposto a Restituir");
	protected Valor saldoImpostoPagar = new Valor(this, "Saldo de Imposto a Pagar");
	protected Valor aliquotaEfetiva = new Valor(this, "Alíquota Efetiva");
	protected Valor rendIsentosNaoTributaveis = new Valor(this, "Rendimentos Isentos e Não Tributáveis");
	protected Valor rendSujeitoTribExclusiva = new Valor(this, "Rendimentos Sujeitos à Tributação Exclusiva/Definitiva");
	protected Valor bensDireitosExercicioAnterior = new Valor(this, "Bens e Direitos em 31/12 do Ano Anterior");
	protected Valor bensDireitosExercicioAtual = new Valor(this, "Bens e Direitos em 31/12 do Ano-Calendário");
	protected Valor dividasExercicioAnterior = new Valor(this, "Dívidas e Ônus Reais em 31/12 do Ano Anterior");
	protected Valor dividasExercicioAtual = new Valor(this, "Dívidas e Ônus Reais em 31/12 do Ano-Calendário");

	protected ModeloDeclaracao(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	/** Recalcula todos os valores do modelo a partir das fichas da declaração. */
	public void calcular() {
		// A new reader per run, so every call sees the sheets as they are at that moment.
		FichasCalculo fichas = new FichasCalculo(declaracao);

		rendRecebidoPJTitular.setConteudo(fichas.rendRecebidoPJTitular());
		rendRecebidoPJDependentes.setConteudo(fichas.rendRecebidoPJDependentes());
		rendRecebidoPFEXTTitular.setConteudo(fichas.rendRecebidoPFEXTTitular());
		rendRecebidoPFEXTDependentes.setConteudo(fichas.rendRecebidoPFEXTDependentes());
		rendAcmAjuste.setConteudo(fichas.rendAcmAjuste());
		resultadoTributavelAR.setConteudo(fichas.resultadoTributavelAR());
		// The taxable total is the sum of the six income groups stored just above.
		totalRendimentos.setConteudo(rendRecebidoPJTitular.getConteudo().add(rendRecebidoPJDependentes.getConteudo())
				.add(rendRecebidoPFEXTTitular.getConteudo()).add(rendRecebidoPFEXTDependentes.getConteudo()).add(rendAcmAjuste.getConteudo())
				.add(resultadoTributavelAR.getConteudo()));

		BigDecimal base = calcularBaseCalculo(fichas, totalRendimentos.getConteudo());
		// A negative base becomes zero before the table is applied.
		baseCalculo.setConteudo(base.signum() < 0 ? BigDecimal.ZERO : base);
		imposto.setConteudo(TabelaIRPF.calcularImposto(baseCalculo.getConteudo()));
		// The deduction hook receives the table tax, letting it cap itself at that amount; a
		// deduction larger than the tax yields zero due.
		BigDecimal devido = imposto.getConteudo().subtract(calcularDeducaoImposto(fichas, imposto.getConteudo()));
		impostoDevido.setConteudo(devido.signum() < 0 ? BigDecimal.ZERO : devido);
		impostoDevidoI.setConteudo(impostoDevido);
		impostoDevidoRRA.setConteudo(fichas.impostoDevidoRRA());
		// The RRA tax is added only here, after the model's own due tax, so it escapes the model's
		// deduction.
		impostoDevidoII.setConteudo(impostoDevidoI.getConteudo().add(impostoDevidoRRA.getConteudo()));

		impostoRetidoFonteTitular.setConteudo(fichas.impostoRetidoFonteTitular());
		impostoRetidoFonteDependentes.setConteudo(fichas.impostoRetidoFonteDependentes());
		carneLeaoTitular.setConteudo(fichas.carneLeaoTitular());
		carneLeaoDependentes.setConteudo(fichas.carneLeaoDependentes());
		impostoComplementar.setConteudo(fichas.impostoComplementar());
		// Must run after baseCalculo and impostoDevido are set, because the full model's hook
		// reads both.
		impostoPagoExterior.setConteudo(calcularImpostoPagoExterior(fichas));
		impostoRetidoFonteLei11033.setConteudo(fichas.impostoRetidoFonteLei11033());
		totalImpostoRetidoNaFonte.setConteudo(impostoRetidoFonteTitular.getConteudo().add(impostoRetidoFonteDependentes.getConteudo())
				.add(impostoRetidoFonteLei11033.getConteudo()));
		totalImpostoPago.setConteudo(totalImpostoRetidoNaFonte.getConteudo().add(carneLeaoTitular.getConteudo())
				.add(carneLeaoDependentes.getConteudo()).add(impostoComplementar.getConteudo()).add(impostoPagoExterior.getConteudo()));

		// For example, 5000 due on 50000 of income gives 5000 × 100 / 50000 = 10.00 percent. A
		// zero or negative total clears the field and avoids division by zero.
		if (totalRendimentos.getConteudo().signum() > 0) {
			aliquotaEfetiva.setConteudo(impostoDevido.getConteudo().multiply(new BigDecimal(100))
					.divide(totalRendimentos.getConteudo(), 2, RoundingMode.HALF_UP));
		} else {
			aliquotaEfetiva.clear();
		}

		// For example, 8000 due and 9500 paid give −1500, so the balance payable is 0 and the
		// refund 1500. An exact zero leaves both at zero.
		BigDecimal saldo = impostoDevidoII.getConteudo().subtract(totalImpostoPago.getConteudo());
		saldoImpostoPagar.setConteudo(saldo.signum() > 0 ? saldo : BigDecimal.ZERO);
		impostoRestituir.setConteudo(saldo.signum() < 0 ? saldo.negate() : BigDecimal.ZERO);

		rendIsentosNaoTributaveis.setConteudo(fichas.rendIsentosNaoTributaveis());
		rendSujeitoTribExclusiva.setConteudo(fichas.rendSujeitoTribExclusiva());
		// Asset and debt totals are copied from their sheets unchanged.
		bensDireitosExercicioAnterior.setConteudo(declaracao.getBens().getTotalExercicioAnterior());
		bensDireitosExercicioAtual.setConteudo(declaracao.getBens().getTotalExercicioAtual());
		dividasExercicioAnterior.setConteudo(declaracao.getDividas().getTotalExercicioAnterior());
		dividasExercicioAtual.setConteudo(declaracao.getDividas().getTotalExercicioAtual());
	}

	/** Base de cálculo do modelo: total tributável menos as deduções ou o desconto. */
	protected abstract BigDecimal calcularBaseCalculo(FichasCalculo fichas, BigDecimal totalTributavel);

	/** Dedução do imposto (incentivos); nenhuma no modelo simplificado. */
	protected BigDecimal calcularDeducaoImposto(FichasCalculo fichas, BigDecimal impostoTabela) {
		return BigDecimal.ZERO;
	}

	/** Imposto pago no exterior compensável; não há compensação no modelo simplificado. */
	protected BigDecimal calcularImpostoPagoExterior(FichasCalculo fichas) {
		return BigDecimal.ZERO;
	}

	public Valor getRendRecebidoPJTitular() {
		return rendRecebidoPJTitular;
	}

	public Valor getRendRecebidoPJDependentes() {
		return rendRecebidoPJDependentes;
	}

	public Valor getRendRecebidoPFEXTTitular() {
		return rendRecebidoPFEXTTitular;
	}

	public Valor getRendRecebidoPFEXTDependentes() {
		return rendRecebidoPFEXTDependentes;
	}

	public Valor getRendAcmAjuste() {
		return rendAcmAjuste;
	}

	public Valor getResultadoTributavelAR() {
		return resultadoTributavelAR;
	}

	public Valor getBaseCalculo() {
		return baseCalculo;
	}

	public Valor getImposto() {
		return imposto;
	}

	public Valor getImpostoDevido() {
		return impostoDevido;
	}

	public Valor getImpostoDevidoI() {
		return impostoDevidoI;
	}

	public Valor getImpostoDevidoRRA() {
		return impostoDevidoRRA;
	}

	public Valor getImpostoDevidoII() {
		return impostoDevidoII;
	}

	public Valor getImpostoRetidoFonteTitular() {
		return impostoRetidoFonteTitular;
	}

	public Valor getImpostoRetidoFonteDependentes() {
		return impostoRetidoFonteDependentes;
	}

	public Valor getCarneLeaoTitular() {
		return carneLeaoTitular;
	}

	public Valor getCarneLeaoDependentes() {
		return carneLeaoDependentes;
	}

	public Valor getImpostoRetidoFonteLei11033() {
		return impostoRetidoFonteLei11033;
	}

	public Valor getImpostoComplementar() {
		return impostoComplementar;
	}

	public Valor getImpostoPagoExterior() {
		return impostoPagoExterior;
	}

	public Valor getTotalImpostoRetidoNaFonte() {
		return totalImpostoRetidoNaFonte;
	}

	public Valor getTotalImpostoPago() {
		return totalImpostoPago;
	}

	public Valor getImpostoRestituir() {
		return impostoRestituir;
	}

	public Valor getSaldoImpostoPagar() {
		return saldoImpostoPagar;
	}

	public Valor getAliquotaEfetiva() {
		return aliquotaEfetiva;
	}

	public Valor getRendIsentosNaoTributaveis() {
		return rendIsentosNaoTributaveis;
	}

	public Valor getRendSujeitoTribExclusiva() {
		return rendSujeitoTribExclusiva;
	}

	public Valor getBensDireitosExercicioAnterior() {
		return bensDireitosExercicioAnterior;
	}

	public Valor getBensDireitosExercicioAtual() {
		return bensDireitosExercicioAtual;
	}

	public Valor getDividasExercicioAnterior() {
		return dividasExercicioAnterior;
	}

	public Valor getDividasExercicioAtual() {
		return dividasExercicioAtual;
	}
}

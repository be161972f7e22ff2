/*
 * Implements the three hooks of ModeloDeclaracao for the full model. The base is the taxable total
 * minus eight legal deductions, each stored in its own field. Incentives reduce the tax but never
 * beyond the table tax. The foreign tax credit is capped by the share of the due tax caused by
 * foreign income. Fields are written during calcular, so the getters show the last run. The
 * foreign-tax hook reads baseCalculo, impostoDevido and deducaoIncentivo, which calcular sets
 * before calling it.
 */
package serpro.ppgd.irpf.resumo;

import java.math.BigDecimal;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Valor;

/** Modelo completo: base de cálculo pelas deduções legais e dedução de incentivo do imposto. */
public class ModeloCompleta extends ModeloDeclaracao {

	private Valor previdenciaOficial = new Valor(this, "Contribuição à Previdência Oficial");
	private Valor previdenciaFAPI = new Valor(this, "Contribuição à Previdência Complementar/Privada e FAPI");
	private Valor deducaoDependentes = new Valor(this, "Dependentes");
	private Valor despesasInstrucao = new Valor(this, "Despesas com Instrução");
	private Valor despesasMedicas = new Valor(this, "Despesas Médicas");
	private Valor pensaoAlimenticia = new Valor(this, "Pensão Alimentícia Judicial");
	private Valor pensaoCartoral = new Valor(this, "Pensão Alimentícia por Escritura Pública");
	private Valor livroCaixa = new Valor(this, "Livro Caixa");
	private Valor totalDeducoes = new Valor(this, "Total de Deduções");
	private Valor deducaoIncentivo = new Valor(this, "Dedução de Incentivo");
	private Valor impostoPagoSobreRendaVariavel = new Valor(this, "Imposto Pago sobre Renda Variável");

	public ModeloCompleta(DeclaracaoIRPF declaracao) {
		super(declaracao);
	}

	@Override
	protected BigDecimal calcularBaseCalculo(FichasCalculo fichas, BigDecimal totalTributavel) {
		previdenciaOficial.setConteudo(fichas.previdenciaOficial());
		// The cap is a percentage of the taxable total: with a total of 100000 and a 12 percent
		// parameter, the cap is 12000.
		BigDecimal limiteComplementar = TabelaIRPF.percentual(totalTributavel,
				TabelaIRPF.parametro("PERCENTUAL_LIMITE_PREVIDENCIA_COMPLEMENTAR"));
		BigDecimal complementar = fichas.pagamentos(FichasCalculo.CODIGOS_PREVIDENCIA_COMPLEMENTAR).add(fichas.funprespAcimaLimite());
		// Private plans and Funpresp above its limit are capped together, while Funpresp up to its
		// limit is added uncapped. With the 12000 cap, 15000 of private contributions counts 12000
		// plus the uncapped Funpresp part.
		previdenciaFAPI.setConteudo(complementar.min(limiteComplementar).add(fichas.funprespAteLimite()));
		deducaoDependentes.setConteudo(fichas.deducaoDependentes());
		despesasInstrucao.setConteudo(fichas.despesasInstrucao());
		despesasMedicas.setConteudo(fichas.pagamentos(FichasCalculo.CODIGOS_DESPESAS_MEDICAS));
		pensaoAlimenticia.setConteudo(fichas.pagamentos(FichasCalculo.CODIGOS_PENSAO_JUDICIAL).add(fichas.pensaoAlimenticiaRRA()));
		pensaoCartoral.setConteudo(fichas.pagamentos(FichasCalculo.CODIGOS_PENSAO_CARTORIAL));
		livroCaixa.setConteudo(fichas.livroCaixa());
		totalDeducoes.setConteudo(previdenciaOficial.getConteudo().add(previdenciaFAPI.getConteudo()).add(deducaoDependentes.getConteudo())
				.add(despesasInstrucao.getConteudo()).add(despesasMedicas.getConteudo()).add(pensaoAlimenticia.getConteudo())
				.add(pensaoCartoral.getConteudo()).add(livroCaixa.getConteudo()));
		// The result may be negative when deductions exceed income; ModeloDeclaracao floors it at
		// zero.
		return totalTributavel.subtract(totalDeducoes.getConteudo());
	}

	@Override
	protected BigDecimal calcularDeducaoImposto(FichasCalculo fichas, BigDecimal impostoTabela) {
		// The incentive is capped by the table tax, so the due tax computed afterwards cannot go
		// below zero because of it.
		deducaoIncentivo.setConteudo(fichas.deducaoIncentivo().min(impostoTabela));
		return deducaoIncentivo.getConteudo();
	}

	/**
	 * O imposto pago no exterior compensa-se até a parte do imposto devido que cabe aos rendimentos do exterior: o
	 * imposto devido menos o que seria devido sem eles.
	 */
	@Override
	protected BigDecimal calcularImpostoPagoExterior(FichasCalculo fichas) {
		// Recomputes the base as if there were no foreign income, floored at zero.
		BigDecimal baseSemExterior = baseCalculo.getConteudo().subtract(fichas.rendimentosExterior());
		if (baseSemExterior.signum() < 0) {
			baseSemExterior = BigDecimal.ZERO;
		}
		// Uses the same incentive as the real calculation, so the difference isolates the effect
		// of foreign income alone.
		BigDecimal semExterior = TabelaIRPF.calcularImposto(baseSemExterior).subtract(deducaoIncentivo.getConteudo());
		if (semExterior.signum() < 0) {
			semExterior = BigDecimal.ZERO;
		}
		// For example, due tax 10000 and tax without foreign income 7000 give a limit of 3000;
		// 4000 paid abroad is then credited only up to 3000.
		BigDecimal limite = impostoDevido.getConteudo().subtract(semExterior);
		if (limite.signum() < 0) {
			limite = BigDecimal.ZERO;
		}
		// Stores both figures on the Imposto Pago sheet before returning the capped credit.
		fichas.atualizarLimiteImpostoPagoExterior(semExterior, limite);
		return fichas.impostoPagoExterior().min(limite);
	}

	public boolean isTotalRendimentosMenorQueTotalDeducoes() {
		// Compares values set by the last calcular, so it is meaningful only after a run.
		return totalRendimentos.comparacao("<", totalDeducoes);
	}

	public Valor getTotalRendimentos() {
		return totalRendimentos;
	}

	public Valor getPrevidenciaOficial() {
		return previdenciaOficial;
	}

	public Valor getPrevidenciaFAPI() {
		return previdenciaFAPI;
	}

	public Valor getDeducaoDependentes() {
		return deducaoDependentes;
	}

	public Valor getDespesasInstrucao() {
		return despesasInstrucao;
	}

	public Valor getDespesasMedicas() {
		return despesasMedicas;
	}

	public Valor getPensaoAlimenticia() {
		return pensaoAlimenticia;
	}

	public Valor getPensaoCartoral() {
		return pensaoCartoral;
	}

	public Valor getLivroCaixa() {
		return livroCaixa;
	}

	public Valor getTotalDeducoes() {
		return totalDeducoes;
	}

	public Valor getDeducaoIncentivo() {
		return deducaoIncentivo;
	}

	public Valor getImpostoPagoSobreRendaVariavel() {
		return impostoPagoSobreRendaVariavel;
	}
}

/*
 * Reads the declaration's sheets and returns each amount the tax models need as a BigDecimal,
 * treating a missing Valor as zero through v. Most methods add titular and dependent totals.
 * pagamentos and despesasInstrucao scan the payment list by code and count only what exceeds each
 * payment's non-deductible part; despesasInstrucao also caps each person at a yearly limit. The
 * only write-back is atualizarLimiteImpostoPagoExterior. Instances hold just the declaration and
 * are created anew for each calculation.
 */
package serpro.ppgd.irpf.resumo;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.Valor;

/**
 * Valores das fichas da declaração que entram no cálculo do imposto (totais das fichas e pagamentos por código).
 */
final class FichasCalculo {

	/**
	 * Codes are matched against the unformatted payment code with contains, so they must be the
	 * exact text, leading zeros included. The lists come from Arrays.asList and are fixed-size.
	 */
	static final List<String> CODIGOS_INSTRUCAO = Arrays.asList("01", "02");
	static final List<String> CODIGOS_DESPESAS_MEDICAS = Arrays.asList("09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19",
			"20", "21", "22", "26");
	static final List<String> CODIGOS_PENSAO_JUDICIAL = Arrays.asList("30", "31");
	static final List<String> CODIGOS_PENSAO_CARTORIAL = Arrays.asList("33", "34");
	static final List<String> CODIGOS_PREVIDENCIA_COMPLEMENTAR = Arrays.asList("36", "38");
	static final List<String> CODIGOS_EMPREGADO_DOMESTICO = Arrays.asList("50");

	private final DeclaracaoIRPF dec;

	FichasCalculo(DeclaracaoIRPF dec) {
		this.dec = dec;
	}

	/**
	 * A null Valor reads as zero, so absent sheets or totals add nothing instead of throwing.
	 */
	private static BigDecimal v(Valor valor) {
		return valor == null ? BigDecimal.ZERO : valor.getConteudo();
	}

	private static BigDecimal rendimentosPFExterior(RendPF rendPF) {
		// Adds four totals of a RendPF: individuals, rents, others and foreign income.
		return v(rendPF.getTotalPessoaFisica()).add(v(rendPF.getTotalAlugueis())).add(v(rendPF.getTotalOutros()))
				.add(v(rendPF.getTotalExterior()));
	}

	BigDecimal rendRecebidoPJTitular() {
		return v(dec.getColecaoRendPJTitular().getTotaisRendRecebidoPJ());
	}

	BigDecimal rendRecebidoPJDependentes() {
		return v(dec.getColecaoRendPJDependente().getTotaisRendRecebidoPJ());
	}

	BigDecimal rendRecebidoPFEXTTitular() {
		return rendimentosPFExterior(dec.getRendPFTitular());
	}

	BigDecimal rendRecebidoPFEXTDependentes() {
		// Adds the same four totals as rendimentosPFExterior, read from the dependents' RendPF.
		return v(dec.getRendPFDependente().getTotalPessoaFisica()).add(v(dec.getRendPFDependente().getTotalAlugueis()))
				.add(v(dec.getRendPFDependente().getTotalOutros())).add(v(dec.getRendPFDependente().getTotalExterior()));
	}

	BigDecimal rendAcmAjuste() {
		return v(dec.getRendAcm().getColecaoRendAcmTitular().getTotaisRendRecebidosAjuste())
				.add(v(dec.getRendAcm().getColecaoRendAcmDependente().getTotaisRendRecebidosAjuste()));
	}

	BigDecimal resultadoTributavelAR() {
		return v(dec.getAtividadeRural().getBrasil().getApuracaoResultado().getResultadoTributavel())
				.add(v(dec.getAtividadeRural().getExterior().getApuracaoResultado().getResultadoTributavel()));
	}

	BigDecimal previdenciaOficial() {
		return v(dec.getColecaoRendPJTitular().getTotaisContribuicaoPrevOficial())
				.add(v(dec.getColecaoRendPJDependente().getTotaisContribuicaoPrevOficial()))
				.add(v(dec.getRendPFTitular().getTotalPrevidencia())).add(v(dec.getRendPFDependente().getTotalPrevidencia()))
				.add(v(dec.getRendAcm().getColecaoRendAcmTitular().getTotaisContribuicaoPrevOficialAjuste()))
				.add(v(dec.getRendAcm().getColecaoRendAcmDependente().getTotaisContribuicaoPrevOficialAjuste()));
	}

	BigDecimal pensaoAlimenticiaRRA() {
		return v(dec.getRendAcm().getColecaoRendAcmTitular().getTotaisPensaoAlimenticiaAjuste())
				.add(v(dec.getRendAcm().getColecaoRendAcmDependente().getTotaisPensaoAlimenticiaAjuste()));
	}

	BigDecimal livroCaixa() {
		return v(dec.getRendPFTitular().getTotalLivroCaixa());
	}

	BigDecimal deducaoDependentes() {
		return v(dec.getDependentes().getTotalDeducaoDependentes());
	}

	BigDecimal funprespAteLimite() {
		BigDecimal total = BigDecimal.ZERO;
		// Adds the Funpresp totals for type "T" and type "D" in turn.
		for (String tipo : new String[] { "T", "D" }) {
			total = total.add(v(dec.getPagamentos().obterTotalFunprespAteLimite(tipo)));
		}
		return total;
	}

	BigDecimal funprespAcimaLimite() {
		BigDecimal total = BigDecimal.ZERO;
		for (String tipo : new String[] { "T", "D" }) {
			total = total.add(v(dec.getPagamentos().obterTotalFunprespAcimaLimite(tipo)));
		}
		return total;
	}

	/** Soma dos valores pagos nos códigos, descontada a parcela não dedutível/reembolsada. */
	BigDecimal pagamentos(List<String> codigos) {
		BigDecimal total = BigDecimal.ZERO;
		for (Pagamento pagamento : dec.getPagamentos().itens()) {
			if (codigos.contains(pagamento.getCodigo().naoFormatado())) {
				// For example, 1000 paid with 300 non-deductible counts 700. A result of zero or
				// less is skipped, so an over-reimbursed payment cannot reduce other payments.
				BigDecimal dedutivel = v(pagamento.getValorPago()).subtract(v(pagamento.getParcelaNaoDedutivel()));
				if (dedutivel.signum() > 0) {
					total = total.add(dedutivel);
				}
			}
		}
		return total;
	}

	/** Despesas de instrução: cada pessoa (titular, dependente ou alimentando) até o limite anual. */
	BigDecimal despesasInstrucao() {
		BigDecimal limite = TabelaIRPF.parametro("LIMITE_INSTRUCAO_POR_PESSOA");
		Map<String, BigDecimal> porPessoa = new HashMap<>();
		for (Pagamento pagamento : dec.getPagamentos().itens()) {
			if (CODIGOS_INSTRUCAO.contains(pagamento.getCodigo().naoFormatado())) {
				BigDecimal dedutivel = v(pagamento.getValorPago()).subtract(v(pagamento.getParcelaNaoDedutivel()));
				if (dedutivel.signum() > 0) {
					String tipo = pagamento.getTipo().naoFormatado();
					// The titular is keyed "T" whether the type is "T" or empty. Anyone else is
					// keyed by type plus ";" plus the dependent or alimentando field, so the same
					// person under two types is capped separately.
					String pessoa = "T".equals(tipo) || tipo.isEmpty() ? "T" : tipo + ";" + pagamento.getDependenteOuAlimentando().naoFormatado();
					porPessoa.merge(pessoa, dedutivel, BigDecimal::add);
				}
			}
		}
		BigDecimal total = BigDecimal.ZERO;
		for (BigDecimal valor : porPessoa.values()) {
			// Each person is capped on their own total: with limit L, one person at 1.5L adds L
			// and another at 0.5L adds 0.5L, giving 1.5L.
			total = total.add(valor.min(limite));
		}
		return total;
	}

	/**
	 * Incentivos já limitados pelo observador das doações (códigos 40 a 46) mais as doações feitas na própria
	 * declaração (ECA e Idoso), cada uma até o valor disponível para ela.
	 */
	BigDecimal deducaoIncentivo() {
		// For each of ECA and Idoso the smaller of gross and net is taken, and a negative result
		// is floored at zero before the sum.
		BigDecimal eca = v(dec.getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoBruto())
				.min(v(dec.getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoLiquido()));
		BigDecimal idoso = v(dec.getColecaoEstatutoIdoso().getTotalDeducaoIncentivoBruto())
				.min(v(dec.getColecaoEstatutoIdoso().getTotalDeducaoIncentivoLiquido()));
		return v(dec.getDoacoes().getTotalDeducaoIncentivo()).add(eca.max(BigDecimal.ZERO)).add(idoso.max(BigDecimal.ZERO));
	}

	BigDecimal impostoDevidoRRA() {
		return v(dec.getRendAcm().getColecaoRendAcmTitular().getTotaisImpostoDevidoRRA())
				.add(v(dec.getRendAcm().getColecaoRendAcmDependente().getTotaisImpostoDevidoRRA()));
	}

	BigDecimal impostoRetidoFonteTitular() {
		return v(dec.getColecaoRendPJTitular().getTotaisImpostoRetidoFonte())
				.add(v(dec.getRendAcm().getColecaoRendAcmTitular().getTotaisImpostoRetidoFonte()));
	}

	BigDecimal impostoRetidoFonteDependentes() {
		return v(dec.getColecaoRendPJDependente().getTotaisImpostoRetidoFonte())
				.add(v(dec.getRendAcm().getColecaoRendAcmDependente().getTotaisImpostoRetidoFonte()));
	}

	BigDecimal carneLeaoTitular() {
		return v(dec.getRendPFTitular().getTotalDarfPago());
	}

	BigDecimal carneLeaoDependentes() {
		return v(dec.getRendPFDependente().getTotalDarfPago());
	}

	BigDecimal impostoComplementar() {
		return v(dec.getImpostoPago().getImpostoComplementar());
	}

	BigDecimal impostoPagoExterior() {
		return v(dec.getImpostoPago().getImpostoPagoExterior());
	}

	BigDecimal rendimentosExterior() {
		return v(dec.getRendPFTitular().getTotalExterior()).add(v(dec.getRendPFDependente().getTotalExterior()));
	}

	/** Guarda na ficha Imposto Pago o imposto sem os rendimentos do exterior e o limite de compensação. */
	void atualizarLimiteImpostoPagoExterior(BigDecimal impostoSemRendExterior, BigDecimal limite) {
		// Writes into the Imposto Pago sheet as a side effect of the calculation, so that sheet
		// reflects the last model that called this.
		dec.getImpostoPago().getImpostoDevidoSemRendExterior().setConteudo(impostoSemRendExterior);
		dec.getImpostoPago().getLimiteImpPagoExterior().setConteudo(limite);
	}

	BigDecimal impostoRetidoFonteLei11033() {
		return v(dec.getImpostoPago().getImpostoRetidoFonte());
	}

	BigDecimal rendIsentosNaoTributaveis() {
		return v(dec.getRendIsentos().getTotal());
	}

	BigDecimal rendSujeitoTribExclusiva() {
		// Adds the exclusive-taxation totals for titular and dependents and the variable-income
		// exclusive total from the declaration.
		return v(dec.getRendTributacaoExclusiva().recuperarExclusivosTitular())
				.add(v(dec.getRendTributacaoExclusiva().recuperarExclusivosDependentes()))
				.add(v(dec.recuperarRendaVariavelTribtExclusiva()));
	}
}

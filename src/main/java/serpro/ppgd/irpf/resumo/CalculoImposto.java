/*
 * Copies the chosen model's result into this sheet, then derives the number and value of the
 * payment quotas from the balance payable. calcular reads declaracao.getModelo(), copies six of
 * its values and sums the domestic-employer contributions through FichasCalculo. It then bounds
 * numQuotas by calcularMaximoQuotas and recomputes valorQuota. An observer on numQuotas recomputes
 * valorQuota on every change of the count. All thresholds come from TabelaIRPF parameters, and the
 * bank choices come from the "resumo_bancos" table.
 */
package serpro.ppgd.irpf.resumo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;

/**
 * Resultado do modelo escolhido: saldo a pagar ou imposto a restituir, quotas e a conta bancária da restituição ou
 * do débito automático.
 */
public class CalculoImposto extends ObjetoFicha {

	/**
	 * isDebitoAutomatico is true only when the unformatted debitoAutomatico text equals this
	 * constant exactly.
	 */
	public static final String DEBITO_AUTORIZADO = "autorizado";

	/**
	 * Transient; calcular dereferences it to reach the model and the sheets.
	 */
	private transient DeclaracaoIRPF declaracao;

	private Valor impostoRestituir = new Valor(this, "Imposto a Restituir");
	private Valor saldoImpostoPagar = new Valor(this, "Saldo de Imposto a Pagar");
	private Valor aliquotaEfetiva = new Valor(this, "Alíquota Efetiva");
	private Valor impostoComplementar = new Valor(this, "Imposto Complementar");
	private Valor carneLeaoTitular = new Valor(this, "Carnê-Leão do Titular");
	private Valor carneLeaoDependentes = new Valor(this, "Carnê-Leão dos Dependentes");
	private Valor totalContribEmpregadoDomestico = new Valor(this, "Contribuição Patronal do Empregador Doméstico");
	private Valor impostoEspecie = new Valor(this, "Imposto Pago em Espécie");
	private Inteiro numQuotas = new Inteiro(this, "Número de Quotas");
	private Valor valorQuota = new Valor(this, "Valor da Quota");
	private Alfa indicadorPrimeiraQuota = new Alfa(this, "Débito a partir da Primeira Quota");
	private Alfa debitoAutomatico = new Alfa(this, "Débito Automático");
	private Codigo banco = new Codigo(this, "Banco", ElementoTabela.carregaTabela("resumo_bancos"));
	private Alfa agencia = new Alfa(this, "Agência");
	private Alfa operacao = new Alfa(this, "Operação");
	private Alfa contaCredito = new Alfa(this, "Conta");
	private Alfa dvContaCredito = new Alfa(this, "DV da Conta");

	public CalculoImposto(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		// Starts at one quota with minimum and maximum both 1; calcular widens the maximum once a
		// balance is known.
		numQuotas.setConteudo(1);
		numQuotas.setLimiteMinimo(1);
		numQuotas.setLimiteMaximo(1);
		indicadorPrimeiraQuota.setConteudo("1");
		debitoAutomatico.setConteudo("N");
		agencia.setMaximoCaracteres(4);
		dvContaCredito.setMaximoCaracteres(2);
		// The account validator receives the bank field itself, so it checks against whichever
		// bank is chosen at validation time.
		contaCredito.addValidador(new ValidadorContaBancaria(RetornoValidacao.ERRO, banco, null, null, null, null));
		// Fires on any numQuotas event, including the setConteudo calls inside calcular, so the
		// quota value follows both user edits and clamping.
		numQuotas.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				calcularValorQuota();
			}
		});
	}

	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.resumo.PainelCalculoImposto";
	}

	/** Códigos dos bancos que aceitam débito automático das quotas (coluna 2 da tabela de bancos). */
	public static List<String> getBancosDebito() {
		// The table is reloaded on every call; a row is kept when column 2 holds exactly "S", and
		// its column 0 code is collected.
		List<String> bancos = new ArrayList<>();
		for (ElementoTabela linha : ElementoTabela.carregaTabela("resumo_bancos")) {
			if ("S".equals(linha.getConteudo(2))) {
				bancos.add(linha.getConteudo(0));
			}
		}
		return bancos;
	}

	/** Copia o resultado do modelo escolhido e refaz os limites das quotas. */
	public void calcular() {
		// The model must already be calculated, because its values are copied as they stand.
		ModeloDeclaracao modelo = declaracao.getModelo();
		impostoRestituir.setConteudo(modelo.getImpostoRestituir());
		saldoImpostoPagar.setConteudo(modelo.getSaldoImpostoPagar());
		aliquotaEfetiva.setConteudo(modelo.getAliquotaEfetiva());
		impostoComplementar.setConteudo(modelo.getImpostoComplementar());
		carneLeaoTitular.setConteudo(modelo.getCarneLeaoTitular());
		carneLeaoDependentes.setConteudo(modelo.getCarneLeaoDependentes());
		// Only payments with the domestic-employer code count, each net of its non-deductible
		// part.
		totalContribEmpregadoDomestico.setConteudo(new FichasCalculo(declaracao).pagamentos(FichasCalculo.CODIGOS_EMPREGADO_DOMESTICO));

		int maximo = calcularMaximoQuotas(saldoImpostoPagar.getConteudo());
		numQuotas.setLimiteMaximo(maximo);
		// With a maximum of 1 the field is disabled, so a balance below the single-quota threshold
		// cannot be split.
		numQuotas.setHabilitado(maximo > 1);
		// Clamps the stored count into the new range: for example, 6 quotas with a new maximum of
		// 4 drops to 4, and 0 rises to 1.
		if (numQuotas.asInteger() > maximo) {
			numQuotas.setConteudo(maximo);
		} else if (numQuotas.asInteger() < 1) {
			numQuotas.setConteudo(1);
		}
		// Any refund above zero forces automatic debit back to "N".
		if (impostoRestituir.comparacao(">", "0,00")) {
			debitoAutomatico.setConteudo("N");
		}
		// The balance may have changed while numQuotas kept its value and fired no event, so the
		// quota value is recomputed here anyway.
		calcularValorQuota();
	}

	/**
	 * Saldo abaixo do mínimo para parcelar: quota única; senão até o número máximo de quotas, nenhuma abaixo do valor
	 * mínimo.
	 */
	static int calcularMaximoQuotas(BigDecimal saldo) {
		// Below SALDO_QUOTA_UNICA only one quota is allowed. Otherwise the balance is divided by
		// VALOR_MINIMO_QUOTA, truncated, and capped by NUMERO_MAXIMO_QUOTAS. With illustrative
		// parameters of minimum 50 and maximum 8, a balance of 275 gives 275/50 = 5.5, truncated
		// to 5, and min(8, 5) = 5.
		if (saldo.compareTo(TabelaIRPF.parametro("SALDO_QUOTA_UNICA")) < 0) {
			return 1;
		}
		int porValorMinimo = saldo.divide(TabelaIRPF.parametro("VALOR_MINIMO_QUOTA"), 0, RoundingMode.DOWN).intValue();
		int maximo = TabelaIRPF.parametro("NUMERO_MAXIMO_QUOTAS").intValue();
		// The outer max(1, …) keeps at least one quota even if the division truncates to 0.
		return Math.max(1, Math.min(maximo, porValorMinimo));
	}

	private void calcularValorQuota() {
		// Clamps the count into [1, max(1, limit)], so a zero or stale count never divides by zero
		// or exceeds the current maximum.
		int quotas = Math.min(Math.max(1, numQuotas.asInteger()), Math.max(1, numQuotas.getLimiteMaximo()));
		// The result is truncated, not rounded: 100.00 over 3 quotas gives 33.33, so quota times
		// count can fall a few centavos short of the balance.
		valorQuota.setConteudo(saldoImpostoPagar.getConteudo().divide(new BigDecimal(quotas), 2, RoundingMode.DOWN));
	}

	public boolean isDebitoAutomatico() {
		return DEBITO_AUTORIZADO.equals(debitoAutomatico.naoFormatado());
	}

	public boolean impostoPagarAlto() {
		// The comparison is strict, so a balance exactly equal to the parameter is not "alto".
		return saldoImpostoPagar.getConteudo().compareTo(TabelaIRPF.parametro("IMPOSTO_PAGAR_ALTO")) > 0;
	}

	public boolean impostoRestituirAlto() {
		// The comparison is strict, so a refund exactly equal to the parameter is not "alto".
		return impostoRestituir.getConteudo().compareTo(TabelaIRPF.parametro("IMPOSTO_RESTITUIR_ALTO")) > 0;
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

	public Valor getImpostoComplementar() {
		return impostoComplementar;
	}

	public Valor getCarneLeaoTitular() {
		return carneLeaoTitular;
	}

	public Valor getCarneLeaoDependentes() {
		return carneLeaoDependentes;
	}

	public Valor getTotalContribEmpregadoDomestico() {
		return totalContribEmpregadoDomestico;
	}

	public Valor getImpostoEspecie() {
		return impostoEspecie;
	}

	public Inteiro getNumQuotas() {
		return numQuotas;
	}

	public Valor getValorQuota() {
		return valorQuota;
	}

	public Alfa getIndicadorPrimeiraQuota() {
		return indicadorPrimeiraQuota;
	}

	public Alfa getDebitoAutomatico() {
		return debitoAutomatico;
	}

	public Codigo getBanco() {
		return banco;
	}

	public Alfa getAgencia() {
		return agencia;
	}

	public Alfa getOperacao() {
		return operacao;
	}

	public Alfa getContaCredito() {
		return contaCredito;
	}

	public Alfa getDvContaCredito() {
		return dvContaCredito;
	}
}

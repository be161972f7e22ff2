/*
 * Response bean for the Darf calculation. It also has the code, message and content fields of
 * RetornoNuvem. The accessors store and return values as they are, with no parsing, so the dates
 * stay text and every field stays null until its setter is called.
 */
package serpro.ppgd.irpf.nuvem;

import java.math.BigDecimal;

/**
 * Resposta do cálculo de Darf: datas no formato dd/MM/yyyy e saldos devedores.
 */
public class RetornoDarf extends RetornoNuvem {

	/**
	 * Error text, if any, kept as a plain string instead of a Java exception.
	 */
	private String exception;
	private String nome;
	/**
	 * Kept as the raw string from the response, like vencimento and dtLimitePagamento; any date
	 * conversion is up to the caller.
	 */
	private String dtPA;
	private String vencimento;
	private String dtLimitePagamento;
	/**
	 * The balances are BigDecimal, so the tax, interest and fine amounts keep their exact decimal
	 * places.
	 */
	private BigDecimal saldoDevedorImposto;
	private BigDecimal saldoDevedorJuros;
	private BigDecimal saldoDevedorMulta;

	public RetornoDarf() {
	}

	public String getException() {
		return exception;
	}

	public void setException(String exception) {
		this.exception = exception;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getDtPA() {
		return dtPA;
	}

	public void setDtPA(String dtPA) {
		this.dtPA = dtPA;
	}

	public String getVencimento() {
		return vencimento;
	}

	public void setVencimento(String vencimento) {
		this.vencimento = vencimento;
	}

	public String getDtLimitePagamento() {
		return dtLimitePagamento;
	}

	public void setDtLimitePagamento(String dtLimitePagamento) {
		this.dtLimitePagamento = dtLimitePagamento;
	}

	public BigDecimal getSaldoDevedorImposto() {
		return saldoDevedorImposto;
	}

	public void setSaldoDevedorImposto(BigDecimal saldoDevedorImposto) {
		this.saldoDevedorImposto = saldoDevedorImposto;
	}

	public BigDecimal getSaldoDevedorJuros() {
		return saldoDevedorJuros;
	}

	public void setSaldoDevedorJuros(BigDecimal saldoDevedorJuros) {
		this.saldoDevedorJuros = saldoDevedorJuros;
	}

	public BigDecimal getSaldoDevedorMulta() {
		return saldoDevedorMulta;
	}

	public void setSaldoDevedorMulta(BigDecimal saldoDevedorMulta) {
		this.saldoDevedorMulta = saldoDevedorMulta;
	}
}

/*
 * Header of an income report that identifies the paying source, the beneficiary and the years the
 * report covers. Each value is a typed field created bound to this object with its display label,
 * and the getters return those same field objects for filling and reading.
 */
package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;

public class HeaderInformeRendimentos extends ObjetoNegocio {

	private Alfa nomeFontePagadora = new Alfa(this, "Nome da Fonte Pagadora");
	private NI cpfCnpjFontePagadora = new NI(this, "CPF/CNPJ da Fonte Pagadora");
	private Alfa nomeBeneficiario = new Alfa(this, "Nome do Beneficiário");
	/**
	 * A CPF field, while the payer uses NI with a CPF/CNPJ label, so only the payer side can hold
	 * either kind of number.
	 */
	private CPF cpfBeneficiario = new CPF(this, "CPF do Beneficiário");
	private Inteiro anoExercicio = new Inteiro(this, "Ano de Exercício");
	private Inteiro anoCalendario = new Inteiro(this, "Ano Calendário");

	public Alfa getNomeFontePagadora() {
		return nomeFontePagadora;
	}

	public NI getCpfCnpjFontePagadora() {
		return cpfCnpjFontePagadora;
	}

	public Alfa getNomeBeneficiario() {
		return nomeBeneficiario;
	}

	public CPF getCpfeBeneficiario() {
		return cpfBeneficiario;
	}

	public Inteiro getAnoExercicio() {
		return anoExercicio;
	}

	public Inteiro getAnoCalendario() {
		return anoCalendario;
	}
}

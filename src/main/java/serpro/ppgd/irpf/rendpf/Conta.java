/*
 * Holds one ledger entry for self-employed work in a month: the CPFs of the taxpayer, the
 * declarant, the payer and the service beneficiary, two yes/no flags about the beneficiary, the
 * month/year text and the amount. MesRendPF adds the amounts of a month's entries to get that
 * month's Pessoa Física income.
 */
package serpro.ppgd.irpf.rendpf;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

public class Conta extends ObjetoNegocio {

	private CPF cpfContribuinte = new CPF(this, "CPF do Contribuinte");
	private CPF cpfDeclaranteIRPF = new CPF(this, "CPF do Declarante");
	private Alfa dataMesAno = new Alfa(this, "Mês/Ano");
	private CPF cpfTitularPagamento = new CPF(this, "CPF do Titular do Pagamento");
	/**
	 * Records whether the person who pays is also the one who receives the service.
	 */
	private Logico indTitularEhBeneficiario = new Logico(this, "Titular do Pagamento é o Beneficiário do Serviço");
	private CPF cpfBeneficiarioServico = new CPF(this, "CPF do Beneficiário do Serviço");
	/**
	 * Lets an entry be made for a beneficiary who has no CPF, which leaves the beneficiary CPF
	 * empty.
	 */
	private Logico indBeneficiarioNaoPossuiCPF = new Logico(this, "Beneficiário do Serviço não Possui CPF");
	private Valor valor = new Valor(this, "Valor");

	public CPF getCpfContribuinte() {
		return cpfContribuinte;
	}

	public CPF getCpfDeclaranteIRPF() {
		return cpfDeclaranteIRPF;
	}

	public Alfa getDataMesAno() {
		return dataMesAno;
	}

	public CPF getCpfTitularPagamento() {
		return cpfTitularPagamento;
	}

	public Logico getIndTitularEhBeneficiario() {
		return indTitularEhBeneficiario;
	}

	public CPF getCpfBeneficiarioServico() {
		return cpfBeneficiarioServico;
	}

	public Logico getIndBeneficiarioNaoPossuiCPF() {
		return indBeneficiarioNaoPossuiCPF;
	}

	public Valor getValor() {
		return valor;
	}

	// Lançamento sem titular do pagamento, sem beneficiário e sem valor (os CPFs do contribuinte e do
	// declarante e o mês são preenchidos pelo programa).
	public boolean isEmpty() {
		return cpfTitularPagamento.isVazio() && cpfBeneficiarioServico.isVazio() && valor.isVazio();
	}

	/**
	 * Makes a new Conta and uses setConteudo to fill each of its eight fields from the matching
	 * field of this one, then gives the copy the same ficha. This method registers none of this
	 * Conta's observers on the copy.
	 */
	public Conta obterCopia() {
		Conta copia = new Conta();
		copia.cpfContribuinte.setConteudo(cpfContribuinte);
		copia.cpfDeclaranteIRPF.setConteudo(cpfDeclaranteIRPF);
		copia.dataMesAno.setConteudo(dataMesAno);
		copia.cpfTitularPagamento.setConteudo(cpfTitularPagamento);
		copia.indTitularEhBeneficiario.setConteudo(indTitularEhBeneficiario);
		copia.cpfBeneficiarioServico.setConteudo(cpfBeneficiarioServico);
		copia.indBeneficiarioNaoPossuiCPF.setConteudo(indBeneficiarioNaoPossuiCPF);
		copia.valor.setConteudo(valor);
		copia.setFicha(getFicha());
		return copia;
	}

}

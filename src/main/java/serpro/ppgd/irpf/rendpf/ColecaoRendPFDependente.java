/*
 * Holds dependents' taxable income items, each tied to a dependent's CPF, along with labelled
 * Valor totals for each kind of income. It answers lookups by CPF, either whether one dependent or
 * more than one holds a given CPF, and checks whether every item has its CPF filled in.
 */
package serpro.ppgd.irpf.rendpf;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

public class ColecaoRendPFDependente extends Colecao<ItemRendPFDependente> {

	/**
	 * Each total is a Valor owned by the collection, with a label that names the kind of income it
	 * sums.
	 */
	private Valor totalPessoaFisica = new Valor(this, "Total - Pessoa Física");
	private Valor totalAlugueis = new Valor(this, "Total - Aluguéis");
	private Valor totalOutros = new Valor(this, "Total - Outros");
	private Valor totalExterior = new Valor(this, "Total - Exterior");
	private Valor totalLivroCaixa = new Valor(this, "Total - Livro Caixa");
	private Valor totalDarfPago = new Valor(this, "Total - Darf Pago cód. 0190");
	private Valor totalPrevidencia = new Valor(this, "Total - Previdência oficial");
	private Valor totalDependentes = new Valor(this, "Total - Dependentes");
	private Valor totalPensao = new Valor(this, "Total - Pensão Alimentícia");
	private Valor totalImpostoPagoExteriorCompensar = new Valor(this, "Total - Imposto Pago no Exterior a Compensar");

	public Valor getTotalPessoaFisica() {
		return totalPessoaFisica;
	}

	public Valor getTotalAlugueis() {
		return totalAlugueis;
	}

	public Valor getTotalOutros() {
		return totalOutros;
	}

	public Valor getTotalExterior() {
		return totalExterior;
	}

	public Valor getTotalLivroCaixa() {
		return totalLivroCaixa;
	}

	public Valor getTotalDarfPago() {
		return totalDarfPago;
	}

	public Valor getTotalPrevidencia() {
		return totalPrevidencia;
	}

	public Valor getTotalDependentes() {
		return totalDependentes;
	}

	public Valor getTotalPensao() {
		return totalPensao;
	}

	public Valor getTotalImpostoPagoExteriorCompensar() {
		return totalImpostoPagoExteriorCompensar;
	}

	/**
	 * Adds the item straight to the underlying list.
	 */
	public void add(ItemRendPFDependente item) {
		itens().add(item);
	}

	private int quantidadeComCPF(String cpf) {
		// Non-digits are stripped, so a formatted CPF such as 123.456.789-09 matches an item's
		// unformatted 12345678909. A null argument, or one with no digits, becomes empty and the
		// method then counts 0.
		String procurado = cpf == null ? "" : cpf.replaceAll("\\D", "");
		int quantidade = 0;
		for (ItemRendPFDependente item : itens()) {
			if (!procurado.isEmpty() && item.getCpf().naoFormatado().equals(procurado)) {
				quantidade++;
			}
		}
		return quantidade;
	}

	public boolean possuiDependenteComCPF(String cpf) {
		return quantidadeComCPF(cpf) > 0;
	}

	/**
	 * Lets callers find a CPF that appears on two or more items, because the count goes past one.
	 */
	public boolean possuiMaisDeUmDependenteComCPF(String cpf) {
		return quantidadeComCPF(cpf) > 1;
	}

	/**
	 * Returns true for an empty collection, because no item exists to fail the check.
	 */
	public boolean todosCpfsPreenchidos() {
		for (ItemRendPFDependente item : itens()) {
			if (item.getCpf().isVazio()) {
				return false;
			}
		}
		return true;
	}

}

/*
 * Holds one month's taxable income from individuals and from abroad, plus deductions and tax paid,
 * and the month's list of ledger entries. An observer on the list keeps the Pessoa Física amount
 * equal to the sum of the entries' amounts, and it follows entries as they are added, removed or
 * edited.
 */
package serpro.ppgd.irpf.rendpf;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class MesRendPF extends ObjetoNegocio {

	/**
	 * This value is overwritten by the observer in the constructor each time the ledger entries or
	 * their amounts change, so anything entered here directly does not last.
	 */
	private Valor pessoaFisica = new Valor(this, "Pessoa Física");
	private Valor alugueis = new Valor(this, "Aluguéis");
	private Valor outros = new Valor(this, "Outros");
	private Valor exterior = new Valor(this, "Exterior");
	private Valor previdencia = new Valor(this, "Previdência oficial");
	private Valor dependentes = new Valor(this, "Dependentes");
	private Valor pensao = new Valor(this, "Pensão Alimentícia");
	private Valor impostoPagoCompensarExterior = new Valor(this, "Imposto Pago no Exterior a Compensar");
	private Valor livroCaixa = new Valor(this, "Livro Caixa");
	private Valor darfPago = new Valor(this, "Darf Pago cód. 0190");

	private ContasMes contasMes = new ContasMes();

	public MesRendPF() {
		// O trabalho não assalariado do mês é a soma dos lançamentos do mês.
		contasMes.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				// The same observer is attached to each inserted entry's amount and detached on
				// removal, so editing one entry's amount also recalculates the total.
				if ("ObjetoInserido".equals(evento)) {
					((Conta) novo).getValor().addObservador(this);
				} else if ("ObjetoRemovido".equals(evento)) {
					((Conta) novo).getValor().removeObservador(this);
				}
				// No total is computed for "ObjetoAremover". Every other event, including a change
				// to an entry's amount, recomputes it.
				if (!"ObjetoAremover".equals(evento)) {
					// The sum starts from a new Valor on every pass. For example, entries of 100
					// and 50 give 150, and an empty list gives an empty total.
					Valor total = new Valor();
					for (Conta conta : contasMes.itens()) {
						total.append('+', conta.getValor());
					}
					pessoaFisica.setConteudo(total);
				}
			}
		});
	}

	public Valor getPessoaFisica() {
		return pessoaFisica;
	}

	public Valor getAlugueis() {
		return alugueis;
	}

	public Valor getOutros() {
		return outros;
	}

	public Valor getExterior() {
		return exterior;
	}

	public Valor getPrevidencia() {
		return previdencia;
	}

	public Valor getDependentes() {
		return dependentes;
	}

	public Valor getPensao() {
		return pensao;
	}

	public Valor getImpostoPagoCompensarExterior() {
		return impostoPagoCompensarExterior;
	}

	public Valor getLivroCaixa() {
		return livroCaixa;
	}

	public Valor getDarfPago() {
		return darfPago;
	}

	public ContasMes getContasMes() {
		return contasMes;
	}

}

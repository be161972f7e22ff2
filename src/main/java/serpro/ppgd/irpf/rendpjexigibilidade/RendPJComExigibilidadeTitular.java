/*
 * One suspended-exigibility income entry: the paying source's CPF/CNPJ and name, taxable income,
 * judicial deposit and a dependent CPF, each a field registered with this entry.
 * ColecaoRendPJComExigibilidadeDependente sums getRendExigSuspensa and getDepositoJudicial over
 * its items into its totals.
 */
package serpro.ppgd.irpf.rendpjexigibilidade;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.Valor;

public class RendPJComExigibilidadeTitular extends ObjetoFicha {

	/**
	 * Transient and package-private: it is not serialized, and classes in this package can read it
	 * directly.
	 */
	transient IdentificadorDeclaracao identificadorDeclaracao;

	private NI niFontePagadora = new NI(this, "CPF/CNPJ da Fonte Pagadora");
	private Alfa nomeFontePagadora = new Alfa(this, "Nome da Fonte Pagadora");
	private Valor rendExigSuspensa = new Valor(this, "Rendimentos Tributáveis (Imposto com Exigibilidade Suspensa)");
	private Valor depositoJudicial = new Valor(this, "Depósito Judicial");
	private CPF cpfDependente = new CPF(this, "CPF do Dependente");

	public RendPJComExigibilidadeTitular(IdentificadorDeclaracao identificadorDeclaracao) {
		this.identificadorDeclaracao = identificadorDeclaracao;
	}

	@Override
	public String getClasseFicha() {
		// The panel is named only by this fully qualified string, so renaming or moving that class
		// breaks the link without a compile error.
		return "serpro.ppgd.irpf.gui.rendpjexigibilidade.PainelDadosRendPJComExigibilidade";
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Rendimentos Tributáveis de Pessoa Jurídica com Exigibilidade Suspensa";
	}

	public NI getNIFontePagadora() {
		return niFontePagadora;
	}

	public Alfa getNomeFontePagadora() {
		return nomeFontePagadora;
	}

	public Valor getRendExigSuspensa() {
		return rendExigSuspensa;
	}

	public Valor getDepositoJudicial() {
		return depositoJudicial;
	}

	public CPF getCpfDependente() {
		return cpfDependente;
	}

}

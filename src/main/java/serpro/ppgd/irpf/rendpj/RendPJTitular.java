/*
 * One entry of income from a legal entity: the paying source's CPF/CNPJ and name, five money
 * values and a dependent CPF, each a field object registered with this entry. Two package-private
 * checks serve ColecaoRendPJTitular: isDadosIncompletos flags a missing source NI or name, and
 * isValoresVazios tells whether any of the five values is filled. The panel class is named by a
 * string.
 */
package serpro.ppgd.irpf.rendpj;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.Valor;

public class RendPJTitular extends ObjetoFicha {

	/**
	 * Transient, so the identifier is not serialized with the entry.
	 */
	transient IdentificadorDeclaracao identificadorDeclaracao;

	/**
	 * The fields are package-private, so other classes in this package can reach them without the
	 * getters.
	 */
	NI niFontePagadora = new NI(this, "CPF/CNPJ da Fonte Pagadora");
	Alfa nomeFontePagadora = new Alfa(this, "Nome da Fonte Pagadora");
	Valor rendRecebidoPJ = new Valor(this, "Rendimentos Recebidos de Pessoa Jurídica");
	Valor contribuicaoPrevOficial = new Valor(this, "Contribuição Previdenciária Oficial");
	Valor decimoTerceiro = new Valor(this, "13º Salário");
	Valor impostoRetidoFonte = new Valor(this, "Imposto Retido na Fonte");
	Valor irrfDecimoTerceiro = new Valor(this, "IRRF sobre o 13º Salário");
	CPF cpfDependente = new CPF(this, "CPF do Dependente");

	public RendPJTitular(IdentificadorDeclaracao identificadorDeclaracao) {
		this.identificadorDeclaracao = identificadorDeclaracao;
	}

	@Override
	public String getClasseFicha() {
		// The panel is named only by this fully qualified string, so renaming or moving that class
		// breaks the link without a compile error.
		return "serpro.ppgd.irpf.gui.rendpj.PainelDadosRendPJ";
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Rendimentos Tributáveis Recebidos de Pessoa Jurídica";
	}

	public NI getNIFontePagadora() {
		return niFontePagadora;
	}

	public Alfa getNomeFontePagadora() {
		return nomeFontePagadora;
	}

	public Valor getRendRecebidoPJ() {
		return rendRecebidoPJ;
	}

	public Valor getContribuicaoPrevOficial() {
		return contribuicaoPrevOficial;
	}

	public Valor getDecimoTerceiro() {
		return decimoTerceiro;
	}

	public Valor getImpostoRetidoFonte() {
		return impostoRetidoFonte;
	}

	public Valor getIRRFDecimoTerceiro() {
		return irrfDecimoTerceiro;
	}

	public CPF getCpfDependente() {
		return cpfDependente;
	}

	// Só os valores, sem a fonte pagadora, não deixam o rendimento completo.
	boolean isDadosIncompletos() {
		return niFontePagadora.isVazio() || nomeFontePagadora.isVazio();
	}

	/**
	 * Only the five money fields count; the NI, name and dependent CPF are ignored. A single
	 * filled 13º value is enough to make this false.
	 */
	boolean isValoresVazios() {
		return rendRecebidoPJ.isVazio() && contribuicaoPrevOficial.isVazio() && decimoTerceiro.isVazio()
				&& impostoRetidoFonte.isVazio() && irrfDecimoTerceiro.isVazio();
	}

}

/*
 * One dependent on the declaration's dependents sheet, with a relationship code from a table,
 * name, birth date, CPF and a paying source. The constructor wires the validation at error
 * severity: the code must be present and in its table, the name must not be blank, and the CPF
 * goes through ValidadorCPF. The overrides tell the sheet framework which panel class and
 * dashboard title belong to this sheet.
 */
package serpro.ppgd.irpf.dependentes;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

public class Dependente extends ObjetoFicha {

	/**
	 * Starts empty and changes only through setChave; nothing in this class reads it.
	 */
	private String chave = "";

	private Codigo codigo = new Codigo(this, "Código", ElementoTabela.carregaTabela("dependentes_relacao"));
	private Alfa nome = new Alfa(this, "Nome");
	private Data dataNascimento = new Data(this, "Data de Nascimento");
	private CPF cpfDependente = new CPF(this, "CPF");
	private NI niFontePagadora = new NI(this, "CPF/CNPJ da Fonte Pagadora");
	private Alfa nomeFontePagadora = new Alfa(this, "Nome da Fonte Pagadora");

	/**
	 * The declaration argument is neither kept nor used here.
	 */
	public Dependente(DeclaracaoIRPF declaracao) {
		codigo.addValidador(new DependenteCodigoValidador(RetornoValidacao.ERRO));
		nome.addValidador(new ValidadorNaoNulo(RetornoValidacao.ERRO, Mensagens.getMensagem("dependente_nome_branco")));
		cpfDependente.addValidador(new ValidadorCPF(RetornoValidacao.ERRO));
	}

	@Override
	public String getClasseFicha() {
		// The panel is named by its fully qualified class name as a string, so this class needs no
		// compile-time reference to it.
		return "serpro.ppgd.irpf.gui.dependentes.PainelDependentesLista";
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Dependentes";
	}

	public Codigo getCodigo() {
		return codigo;
	}

	public Alfa getNome() {
		return nome;
	}

	public Data getDataNascimento() {
		return dataNascimento;
	}

	public CPF getCpfDependente() {
		return cpfDependente;
	}

	public NI getNIFontePagadora() {
		return niFontePagadora;
	}

	public Alfa getNomeFontePagadora() {
		return nomeFontePagadora;
	}

	public String getChave() {
		return chave;
	}

	public void setChave(String chave) {
		this.chave = chave;
	}

}

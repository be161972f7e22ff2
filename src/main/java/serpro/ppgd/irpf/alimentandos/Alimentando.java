/*
 * Holds one alimony recipient of the declaration: name, birth date, CPF, a residence code from the
 * alimentandos_residencia table, and a free key string. The constructor attaches error-level
 * validators, so name and residence must be filled and the CPF must pass ValidadorCPF, while the
 * birth date gets none.
 */
package serpro.ppgd.irpf.alimentandos;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

public class Alimentando extends ObjetoFicha {

	/**
	 * Starts as an empty string rather than null, so getChave returns null only after
	 * setChave(null).
	 */
	private String chave = "";

	private Alfa nome = new Alfa(this, "Nome");
	private Data dtNascimento = new Data(this, "Data de Nascimento");
	private CPF cpf = new CPF(this, "CPF");
	private Codigo residente = new Codigo(this, "Residência", ElementoTabela.carregaTabela("alimentandos_residencia"));

	public Alimentando(DeclaracaoIRPF declaracao) {
		// Both required-field messages are looked up by key in Mensagens, so their text lives
		// outside this class.
		nome.addValidador(new ValidadorNaoNulo(RetornoValidacao.ERRO, Mensagens.getMensagem("alimentando_nome_branco")));
		residente.addValidador(new ValidadorNaoNulo(RetornoValidacao.ERRO, Mensagens.getMensagem("alimentando_residencia_branco")));
		cpf.addValidador(new ValidadorCPF(RetornoValidacao.ERRO));
	}

	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.alimentandos.PainelAlimentandosLista";
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Alimentandos";
	}

	public Alfa getNome() {
		return nome;
	}

	public Data getDtNascimento() {
		return dtNascimento;
	}

	public CPF getCpf() {
		return cpf;
	}

	public Codigo getResidente() {
		return residente;
	}

	public String getChave() {
		return chave;
	}

	public void setChave(String chave) {
		this.chave = chave;
	}

}

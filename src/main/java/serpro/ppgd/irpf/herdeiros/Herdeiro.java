/*
 * Data for one heir: a name and a CPF or CNPJ. A blank name fails validation with ERRO severity
 * and the message herdeiro_nome_branco. No validator is attached to the CPF/CNPJ field in this
 * class. getClasseFicha gives the list panel's class name as a string.
 */
package serpro.ppgd.irpf.herdeiros;

import classes.Mensagens;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

public class Herdeiro extends ObjetoFicha {

	private Alfa nome = new Alfa(this, "Nome");
	private NI niHerdeiro = new NI(this, "CPF/CNPJ");

	public Herdeiro() {
		nome.addValidador(new ValidadorNaoNulo(RetornoValidacao.ERRO, Mensagens.getMensagem("herdeiro_nome_branco")));
	}

	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.herdeiros.PainelHerdeirosLista";
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Herdeiros";
	}

	public Alfa getNome() {
		return nome;
	}

	public NI getNiHerdeiro() {
		return niHerdeiro;
	}

}

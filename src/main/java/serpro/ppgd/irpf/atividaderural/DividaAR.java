/*
 * One debt tied to rural activity: a description and two amounts, the balance up to the prior year
 * and up to the current year, with no validation or derived values here.
 */
package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Divida vinculada a atividade rural.
 */
public class DividaAR extends ObjetoNegocio {

	private Alfa discriminacao = new Alfa(this, "Discriminação");
	private Valor contraidasAteExercicioAnterior = new Valor(this, "Dívidas contraídas até o exercício anterior");
	private Valor contraidasAteExercicioAtual = new Valor(this, "Dívidas contraídas até o exercício atual");

	public Alfa getDiscriminacao() {
		return discriminacao;
	}

	public Valor getContraidasAteExercicioAnterior() {
		return contraidasAteExercicioAnterior;
	}

	public Valor getContraidasAteExercicioAtual() {
		return contraidasAteExercicioAtual;
	}
}

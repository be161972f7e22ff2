package serpro.ppgd.irpf.atividaderural.brasil;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Receita bruta e despesa de custeio e investimento de um mes da atividade rural no Brasil.
 */
public class MesReceitaDespesa extends ObjetoNegocio {

	/**
	 * Each month's change feeds the yearly totals through the observer that ReceitasDespesas
	 * attaches.
	 */
	private Valor receitaBruta = new Valor(this, "Receita bruta");
	private Valor despesaCusteio = new Valor(this, "Despesa de custeio e investimento");

	public Valor getReceitaBruta() {
		return receitaBruta;
	}

	public Valor getDespesaCusteio() {
		return despesaCusteio;
	}
}

/*
 * Collection of debts holding three totals, with a DividasTotalObserver added at construction.
 * totalAlto compares the current-year total against a fixed limit.
 */
package serpro.ppgd.irpf.dividas;

import classes.DividasTotalObserver;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

public class Dividas extends Colecao<Divida> {

	/** Acima deste total atual o programa avisa de valor alto (mensagem "valor_dividas_alto"). */
	private static final String LIMITE_TOTAL_ALTO = "1.000.000,00";

	private Valor totalExercicioAnterior = new Valor(this, "Total Exercício Anterior");
	private Valor totalExercicioAtual = new Valor(this, "Total Exercício Atual");
	private Valor totalPgtoAnual = new Valor(this, "Total Pago no Ano");

	public Dividas() {
		addObservador(new DividasTotalObserver(this));
	}

	@Override
	public Divida instanciaNovoObjeto() {
		return new Divida();
	}

	public Valor getTotalExercicioAnterior() {
		return totalExercicioAnterior;
	}

	public Valor getTotalExercicioAtual() {
		return totalExercicioAtual;
	}

	public Valor getTotalPgtoAnual() {
		return totalPgtoAnual;
	}

	public boolean totalAlto() {
		// Strictly greater, so a total exactly equal to the limit does not count as high.
		return totalExercicioAtual.comparacao(">", LIMITE_TOTAL_ALTO);
	}
}

/*
 * Holds one country's rural receipts and expenses in the original currency. An observer on both
 * keeps the read-only original-currency result equal to receipts minus expenses, while the dollar
 * result is typed in separately and not derived here. ColecaoReceitasDespesas sums that dollar
 * field across countries.
 */
package serpro.ppgd.irpf.atividaderural.exterior;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Receitas e despesas da atividade rural em um pais, na moeda original, e o resultado convertido
 * em dolares pelo contribuinte.
 */
public class ReceitaDespesa extends ObjetoNegocio {

	private Codigo pais = new Codigo(this, "País", ElementoTabela.carregaTabela("contribuinte_paises"));
	private Valor receitaBruta = new Valor(this, "Receita bruta");
	private Valor despesaCusteio = new Valor(this, "Despesa de custeio e investimento");
	private Valor resultadoIMoedaOriginal = new Valor(this, "Resultado I (moeda original)");
	/**
	 * Left editable, unlike the original-currency result, because it is entered rather than
	 * computed.
	 */
	private Valor resultadoI_EmDolar = new Valor(this, "Resultado I (US$)");

	public ReceitaDespesa() {
		resultadoIMoedaOriginal.setReadOnly(true);
		Observador resultado = new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				// Recomputed on each change to either input, so 5.000,00 received and 2.000,00
				// spent show 3.000,00.
				resultadoIMoedaOriginal.setConteudo(receitaBruta.operacao('-', despesaCusteio));
			}
		};
		receitaBruta.addObservador(resultado);
		despesaCusteio.addObservador(resultado);
	}

	public Codigo getPais() {
		return pais;
	}

	public Valor getReceitaBruta() {
		return receitaBruta;
	}

	public Valor getDespesaCusteio() {
		return despesaCusteio;
	}

	public Valor getResultadoIMoedaOriginal() {
		return resultadoIMoedaOriginal;
	}

	public Valor getResultadoI_EmDolar() {
		return resultadoI_EmDolar;
	}
}

/*
 * Keeps per-country receipts and expenses and a running total of their dollar results.
 */
package serpro.ppgd.irpf.atividaderural.exterior;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Receitas e despesas da atividade rural por pais; o total e a soma dos resultados em dolares.
 */
public class ColecaoReceitasDespesas extends Colecao<ReceitaDespesa> {

	private Valor totais = new Valor(this, "Total do resultado (US$)");

	public ColecaoReceitasDespesas() {
		super(ReceitaDespesa.class);
		addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				// On insertion, this same observer subscribes to the new item's dollar result, so
				// later edits to it also trigger a recount; each notification re-sums all items,
				// so 1.000,00 and -300,00 give 700,00.
				if ("ObjetoInserido".equals(evento) && novo instanceof ReceitaDespesa)
					((ReceitaDespesa) novo).getResultadoI_EmDolar().addObservador(this);
				Valor soma = new Valor();
				for (ReceitaDespesa r : itens())
					soma.append('+', r.getResultadoI_EmDolar());
				totais.setConteudo(soma);
			}
		});
	}

	public Valor getTotais() {
		return totais;
	}
}

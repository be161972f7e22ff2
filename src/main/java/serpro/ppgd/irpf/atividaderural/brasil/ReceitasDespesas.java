package serpro.ppgd.irpf.atividaderural.brasil;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Receitas e despesas da atividade rural no Brasil, uma linha por mes (janeiro a dezembro), com os
 * totais do ano.
 */
public class ReceitasDespesas extends Colecao<MesReceitaDespesa> {

	private Valor totalReceitaBruta = new Valor(this, "Total da receita bruta");
	private Valor totalDespesaCusteio = new Valor(this, "Total da despesa de custeio e investimento");

	public ReceitasDespesas() {
		super(MesReceitaDespesa.class);
		// Recomputes both totals from all twelve months on any change, not just from the month
		// that changed.
		Observador totais = new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				Valor receita = new Valor(), despesa = new Valor();
				for (MesReceitaDespesa mes : itens()) {
					receita.append('+', mes.getReceitaBruta());
					despesa.append('+', mes.getDespesaCusteio());
				}
				totalReceitaBruta.setConteudo(receita);
				totalDespesaCusteio.setConteudo(despesa);
			}
		};
		// Exactly twelve rows are created here, and the observer goes on each month object.
		for (int i = 0; i < 12; i++) {
			MesReceitaDespesa mes = new MesReceitaDespesa();
			mes.addObservador(totais);
			itens().add(mes);
		}
	}

	/** Os doze meses são fixos: mês em branco não é excluído. */
	@Override
	public void excluirRegistrosEmBranco() {
	}

	@Override
	public boolean isVazio() {
		// Empty only when all twelve months are empty.
		for (MesReceitaDespesa mes : itens())
			if (!mes.isVazio())
				return false;
		return true;
	}

	public Valor getTotalReceitaBruta() {
		return totalReceitaBruta;
	}

	public Valor getTotalDespesaCusteio() {
		return totalDespesaCusteio;
	}
}

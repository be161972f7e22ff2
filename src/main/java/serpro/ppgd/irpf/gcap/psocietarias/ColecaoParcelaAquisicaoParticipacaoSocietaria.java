/*
 * Keeps a running total of acquisition costs over the collection's parcels. One observer,
 * registered on the collection, fires on collection events. When a parcel is inserted, it also
 * subscribes to that parcel's cost, so later edits to the cost fire it too.
 */
package serpro.ppgd.irpf.gcap.psocietarias;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Aquisicoes das acoes ou quotas alienadas, com o custo de aquisicao total.
 */
public class ColecaoParcelaAquisicaoParticipacaoSocietaria extends Colecao<ParcelaAquisicaoParticipacaoSocietaria> {

	private Valor custoAquisicaoTotal = new Valor(this, "Custo de aquisição total");

	private final Observador observadorTotal = new Observador() {
		@Override
		public void notifica(Object origem, String evento, Object antigo, Object novo) {
			if ("ObjetoInserido".equals(evento) && novo instanceof ParcelaAquisicaoParticipacaoSocietaria)
				((ParcelaAquisicaoParticipacaoSocietaria) novo).getCustoAquisicao().addObservador(this);
			// The total is rebuilt from every item on each event rather than adjusted, so removals
			// and edits need no special case: costs 100 and 250 give 350.
			Valor total = new Valor();
			for (ParcelaAquisicaoParticipacaoSocietaria p : itens())
				total.append('+', p.getCustoAquisicao());
			custoAquisicaoTotal.setConteudo(total);
		}
	};

	public ColecaoParcelaAquisicaoParticipacaoSocietaria() {
		super(ParcelaAquisicaoParticipacaoSocietaria.class);
		addObservador(observadorTotal);
	}

	public Valor getCustoAquisicaoTotal() {
		return custoAquisicaoTotal;
	}
}

/*
 * Collection of asset-transfer entries whose totais always holds the sum of the item values. The
 * observer set up in the constructor subscribes itself to inserted items and unsubscribes from
 * removed ones, so inserts, removals and item edits all recompute the total through totaliza.
 */
package serpro.ppgd.irpf;

import java.lang.ref.WeakReference;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class ColecaoItemQuadroTransferenciaPatrimonial extends Colecao<ItemQuadroTransferenciaPatrimonial> {

	private transient WeakReference<DeclaracaoIRPF> dec;
	private transient ObjetoNegocio parent;

	private Valor totais = new Valor(this, "Total");

	public ColecaoItemQuadroTransferenciaPatrimonial(WeakReference<DeclaracaoIRPF> dec, ObjetoNegocio parent) {
		this.dec = dec;
		this.parent = parent;
		addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				if ("ObjetoInserido".equals(evento)) {
					((ItemQuadroTransferenciaPatrimonial) novo).addObservador(this);
				} else if ("ObjetoRemovido".equals(evento)) {
					((ItemQuadroTransferenciaPatrimonial) novo).removeObservador(this);
				}
				// ObjetoAremover is the only event that does not trigger a recount.
				if (!"ObjetoAremover".equals(evento)) {
					totaliza();
				}
			}
		});
	}

	@Override
	public ItemQuadroTransferenciaPatrimonial instanciaNovoObjeto() {
		// Items get only the declaration, not the collection or its parent.
		return new ItemQuadroTransferenciaPatrimonial(dec.get());
	}

	public WeakReference<DeclaracaoIRPF> getDec() {
		return dec;
	}

	public ObjetoNegocio getParent() {
		return parent;
	}

	public Valor getTotais() {
		return totais;
	}

	private void totaliza() {
		Valor total = new Valor();
		for (ItemQuadroTransferenciaPatrimonial item : itens()) {
			total.append('+', item.getValor());
		}
		// Writes into the existing totais object, so references obtained from getTotais stay
		// current.
		totais.setConteudo(total);
	}

}

/*
 * Collection of alimony entries attached to an accumulated-income entry, keeping totais equal to
 * the sum of the item values. The collection's observer follows each inserted item and drops
 * removed ones, so item edits also rebuild the total. getRendAcm exposes the parent as the
 * accumulated-income entry.
 */
package serpro.ppgd.irpf;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class ColecaoItemQuadroPensaoAlimenticia extends Colecao<ItemQuadroPensaoAlimenticia> {

	private transient WeakReference<DeclaracaoIRPF> dec;
	private transient ObjetoNegocio parent;

	private Valor totais = new Valor(this, "Total");

	public ColecaoItemQuadroPensaoAlimenticia(WeakReference<DeclaracaoIRPF> dec, ObjetoNegocio parent) {
		this.dec = dec;
		this.parent = parent;
		addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				// Subscribing to the inserted item lets the item's own change events reach this
				// observer and refresh the total.
				if ("ObjetoInserido".equals(evento)) {
					((ItemQuadroPensaoAlimenticia) novo).addObservador(this);
				} else if ("ObjetoRemovido".equals(evento)) {
					((ItemQuadroPensaoAlimenticia) novo).removeObservador(this);
				}
				if (!"ObjetoAremover".equals(evento)) {
					totaliza();
				}
			}
		});
	}

	@Override
	public ItemQuadroPensaoAlimenticia instanciaNovoObjeto() {
		// Items are built with no link to the declaration or to the parent.
		return new ItemQuadroPensaoAlimenticia();
	}

	public WeakReference<DeclaracaoIRPF> getDec() {
		return dec;
	}

	public ObjetoNegocio getParent() {
		return parent;
	}

	// O rendimento recebido acumuladamente dono deste quadro.
	public RendAcmTitular getRendAcm() {
		// Valid only when the collection was built with a RendAcmTitular as its parent; any other
		// parent makes the cast throw ClassCastException.
		return (RendAcmTitular) parent;
	}

	public Valor getTotais() {
		return totais;
	}

	private void totaliza() {
		Valor total = new Valor();
		for (ItemQuadroPensaoAlimenticia item : itens()) {
			total.append('+', item.getValor());
		}
		totais.setConteudo(total);
	}

}

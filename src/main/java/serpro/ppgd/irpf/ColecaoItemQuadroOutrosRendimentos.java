/*
 * Collection of other-income entries that keeps totais equal to the sum of the item values. The
 * observer registered in the constructor subscribes itself to inserted items and leaves removed
 * ones, so every change except ObjetoAremover rebuilds the total through totaliza.
 */
package serpro.ppgd.irpf;

import java.lang.ref.WeakReference;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class ColecaoItemQuadroOutrosRendimentos extends Colecao<ItemQuadroOutrosRendimentos> {

	private transient WeakReference<DeclaracaoIRPF> dec;
	private transient ObjetoNegocio parent;

	private Valor totais = new Valor(this, "Total");

	public ColecaoItemQuadroOutrosRendimentos(WeakReference<DeclaracaoIRPF> dec, ObjetoNegocio parent) {
		this.dec = dec;
		this.parent = parent;
		addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				if ("ObjetoInserido".equals(evento)) {
					((ItemQuadroOutrosRendimentos) novo).addObservador(this);
				} else if ("ObjetoRemovido".equals(evento)) {
					((ItemQuadroOutrosRendimentos) novo).removeObservador(this);
				}
				if (!"ObjetoAremover".equals(evento)) {
					totaliza();
				}
			}
		});
	}

	@Override
	public ItemQuadroOutrosRendimentos instanciaNovoObjeto() {
		// Items receive the collection's parent, not the collection itself.
		return new ItemQuadroOutrosRendimentos(dec.get(), parent);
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
		for (ItemQuadroOutrosRendimentos item : itens()) {
			total.append('+', item.getValor());
		}
		// Only the content of totais is replaced. With no items, it receives a freshly built Valor
		// with nothing added.
		totais.setConteudo(total);
	}

}

/*
 * Collection of detailed transfer entries that keeps totais equal to the sum of the item values
 * and can serve either the regular form or the exempt-retirement-share form. The flag given to the
 * three-argument constructor selects which item class instanciaNovoObjeto creates. As in the
 * sibling collections, the constructor's observer follows inserted items, so any change except
 * ObjetoAremover recomputes the total.
 */
package serpro.ppgd.irpf;

import java.lang.ref.WeakReference;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class ColecaoItemQuadroTransporteDetalhado extends Colecao<ItemQuadroTransporteDetalhado> {

	private transient WeakReference<DeclaracaoIRPF> dec;
	private transient ObjetoNegocio parent;

	private Valor totais = new Valor(this, "Total");

	/**
	 * False unless the three-argument constructor sets it, and read only by instanciaNovoObjeto.
	 */
	private boolean parcIsentaAposentadoria;

	public ColecaoItemQuadroTransporteDetalhado(WeakReference<DeclaracaoIRPF> dec, ObjetoNegocio parent) {
		this.dec = dec;
		this.parent = parent;
		addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				if ("ObjetoInserido".equals(evento)) {
					((ItemQuadroTransporteDetalhado) novo).addObservador(this);
				} else if ("ObjetoRemovido".equals(evento)) {
					((ItemQuadroTransporteDetalhado) novo).removeObservador(this);
				}
				if (!"ObjetoAremover".equals(evento)) {
					totaliza();
				}
			}
		});
	}

	// Quadro da parcela isenta de aposentadoria de maiores de 65 anos: cria os itens próprios desse quadro.
	public ColecaoItemQuadroTransporteDetalhado(WeakReference<DeclaracaoIRPF> dec, ObjetoNegocio parent, boolean parcIsentaAposentadoria) {
		this(dec, parent);
		// Set after this(dec, parent) has registered the observer, which does not depend on the
		// flag.
		this.parcIsentaAposentadoria = parcIsentaAposentadoria;
	}

	@Override
	public ItemQuadroTransporteDetalhado instanciaNovoObjeto() {
		// The exempt-share item gets only the declaration, while the regular item also gets the
		// parent.
		return parcIsentaAposentadoria ? new ItemQuadroTransporteDetalhadoParcIsentaAposentadoria(dec.get()) : new ItemQuadroTransporteDetalhado(dec.get(), parent);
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
		for (ItemQuadroTransporteDetalhado item : itens()) {
			total.append('+', item.getValor());
		}
		totais.setConteudo(total);
	}

}

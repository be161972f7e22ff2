/*
 * Collection of meação and dissolution entries whose totais always holds the sum of the items'
 * values. The collection's observer subscribes itself to each inserted item and unsubscribes from
 * removed ones, so inserts, removals and item edits all rebuild the total. obterPorCPF finds an
 * entry by its beneficiary's CPF.
 */
package serpro.ppgd.irpf;

import java.lang.ref.WeakReference;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class ColecaoItemQuadroMeacaoDissolucao extends Colecao<ItemQuadroMeacaoDissolucao> {

	private transient WeakReference<DeclaracaoIRPF> dec;
	private transient ObjetoNegocio parent;

	private Valor totais = new Valor(this, "Total");

	public ColecaoItemQuadroMeacaoDissolucao(WeakReference<DeclaracaoIRPF> dec, ObjetoNegocio parent) {
		this.dec = dec;
		this.parent = parent;
		addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				if ("ObjetoInserido".equals(evento)) {
					((ItemQuadroMeacaoDissolucao) novo).addObservador(this);
				} else if ("ObjetoRemovido".equals(evento)) {
					((ItemQuadroMeacaoDissolucao) novo).removeObservador(this);
				}
				// ObjetoAremover is the only event that does not trigger a recount.
				if (!"ObjetoAremover".equals(evento)) {
					totaliza();
				}
			}
		});
	}

	@Override
	public ItemQuadroMeacaoDissolucao instanciaNovoObjeto() {
		// Items get only the declaration, not the collection or its parent.
		return new ItemQuadroMeacaoDissolucao(dec.get());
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
		for (ItemQuadroMeacaoDissolucao item : itens()) {
			total.append('+', item.getValor());
		}
		totais.setConteudo(total);
	}

	/**
	 * Compares the unformatted CPF, so pass the plain digits. Returns the first match, or null
	 * when nothing matches.
	 */
	public ItemQuadroMeacaoDissolucao obterPorCPF(String cpf) {
		for (ItemQuadroMeacaoDissolucao item : itens()) {
			if (item.getCpfBeneficiario().naoFormatado().equals(cpf)) {
				return item;
			}
		}
		return null;
	}

}

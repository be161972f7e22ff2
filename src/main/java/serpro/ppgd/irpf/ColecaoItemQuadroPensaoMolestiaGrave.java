/*
 * Collection of serious-illness pension entries that keeps three totals: the overall value, and
 * the official pension contributions of the titular and of the dependents. The collection's
 * observer subscribes itself to inserted items and leaves removed ones, so any change except
 * ObjetoAremover rebuilds all three in a single pass. Unlike the sibling collections, totais sums
 * each item's valor total.
 */
package serpro.ppgd.irpf;

import java.lang.ref.WeakReference;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class ColecaoItemQuadroPensaoMolestiaGrave extends Colecao<ItemQuadroPensaoMolestiaGrave> {

	private transient WeakReference<DeclaracaoIRPF> dec;
	private transient ObjetoNegocio parent;

	private Valor totais = new Valor(this, "Total");
	/**
	 * Both contribution totals are rebuilt together with totais on every recount.
	 */
	private Valor totalPrevidenciaOficialTitular = new Valor(this, "Total da Previdência Oficial do Titular");
	private Valor totalPrevidenciaOficialDependentes = new Valor(this, "Total da Previdência Oficial dos Dependentes");

	public ColecaoItemQuadroPensaoMolestiaGrave(WeakReference<DeclaracaoIRPF> dec, ObjetoNegocio parent) {
		this.dec = dec;
		this.parent = parent;
		addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				if ("ObjetoInserido".equals(evento)) {
					((ItemQuadroPensaoMolestiaGrave) novo).addObservador(this);
				} else if ("ObjetoRemovido".equals(evento)) {
					((ItemQuadroPensaoMolestiaGrave) novo).removeObservador(this);
				}
				if (!"ObjetoAremover".equals(evento)) {
					totaliza();
				}
			}
		});
	}

	@Override
	public ItemQuadroPensaoMolestiaGrave instanciaNovoObjeto() {
		// Items get only the declaration.
		return new ItemQuadroPensaoMolestiaGrave(dec.get());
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
		Valor previdenciaTitular = new Valor();
		Valor previdenciaDependentes = new Valor();
		for (ItemQuadroPensaoMolestiaGrave item : itens()) {
			total.append('+', item.getValorTotal());
			// Only the exact type "Dependente" counts toward the dependents; any other type, blank
			// included, goes to the titular. For example, a titular item with 300,00 and a
			// dependent item with 120,00 give 300,00 and 120,00.
			if (item.getTipoBeneficiario().naoFormatado().equals("Dependente")) {
				previdenciaDependentes.append('+', item.getValorPrevidenciaOficial());
			} else {
				previdenciaTitular.append('+', item.getValorPrevidenciaOficial());
			}
		}
		// All three are written only after the loop, so each one holds the sums from the same
		// pass.
		totais.setConteudo(total);
		totalPrevidenciaOficialTitular.setConteudo(previdenciaTitular);
		totalPrevidenciaOficialDependentes.setConteudo(previdenciaDependentes);
	}

	public Valor getTotalPrevidenciaOficialTitular() {
		return totalPrevidenciaOficialTitular;
	}

	public Valor getTotalPrevidenciaOficialDependentes() {
		return totalPrevidenciaOficialDependentes;
	}

}

/*
 * Collection of exempt stock and gold gain entries that keeps a running total and checks yearly
 * totals per CPF. The collection's observer attaches itself to each inserted item and detaches
 * from removed ones, so inserts, removals and item edits all rebuild totais.
 * obterCPFsQueExcederamLimite groups the items by CPF and compares each sum with a limit read at
 * call time from the parameters table.
 */
package serpro.ppgd.irpf;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import serpro.ppgd.negocio.ElementoTabela;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class ColecaoItemQuadroGanhosAcoesOuro extends Colecao<ItemQuadroGanhosAcoesOuro> {

	private transient WeakReference<DeclaracaoIRPF> dec;
	private transient ObjetoNegocio parent;

	private Valor totais = new Valor(this, "Total");

	public ColecaoItemQuadroGanhosAcoesOuro(WeakReference<DeclaracaoIRPF> dec, ObjetoNegocio parent) {
		this.dec = dec;
		this.parent = parent;
		addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				// Events other than ObjetoAremover rebuild the total, including changes reported
				// by the items themselves.
				if ("ObjetoInserido".equals(evento)) {
					((ItemQuadroGanhosAcoesOuro) novo).addObservador(this);
				} else if ("ObjetoRemovido".equals(evento)) {
					((ItemQuadroGanhosAcoesOuro) novo).removeObservador(this);
				}
				if (!"ObjetoAremover".equals(evento)) {
					totaliza();
				}
			}
		});
	}

	@Override
	public ItemQuadroGanhosAcoesOuro instanciaNovoObjeto() {
		// New items get the declaration and this collection as their owner; dec.get() returns null
		// once the declaration has been garbage collected.
		return new ItemQuadroGanhosAcoesOuro(dec.get(), this);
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
		for (ItemQuadroGanhosAcoesOuro item : itens()) {
			total.append('+', item.getValor());
		}
		// Replaces the content of the existing totais object rather than the field itself, so
		// references obtained from getTotais stay current.
		totais.setConteudo(total);
	}

	public ItemQuadroGanhosAcoesOuro obterPorCPF(String cpf) {
		for (ItemQuadroGanhosAcoesOuro item : itens()) {
			// The argument must be the unformatted CPF. The first match wins, and null is returned
			// when nothing matches or the argument is null.
			if (item.getCpfBeneficiario().naoFormatado().equals(cpf)) {
				return item;
			}
		}
		return null;
	}

	// Os ganhos isentos vêm de alienações de até 20.000,00 por mês; por CPF, o total do ano não passa do
	// limite da tabela de parâmetros.
	public Set<String> obterCPFsQueExcederamLimite() {
		// Kept when the table has no row for the key, in which case every CPF with a positive
		// total is reported. If several rows match, the last one wins.
		String limite = "0,00";
		for (ElementoTabela parametro : ElementoTabela.carregaTabela("rendisentos_parametros")) {
			if (parametro.getConteudo(0).equals("LIMITE_ANUAL_GANHOS_ACOES_OURO_POR_CPF")) {
				limite = parametro.getConteudo(1);
			}
		}
		Map<String, Valor> porCpf = new LinkedHashMap<>();
		for (ItemQuadroGanhosAcoesOuro item : itens()) {
			// Keyed by formatted CPF in first-seen order. For example, items of 15.000,00 and
			// 30.000,00 for one CPF sum to 45.000,00, which is reported if it is above the limit.
			// The returned CPFs are formatted, unlike the argument of obterPorCPF.
			porCpf.computeIfAbsent(item.getCpfBeneficiario().formatado(), cpf -> new Valor()).append('+', item.getValor());
		}
		Set<String> cpfs = new LinkedHashSet<>();
		for (Map.Entry<String, Valor> entrada : porCpf.entrySet()) {
			if (entrada.getValue().comparacao(">", limite)) {
				cpfs.add(entrada.getKey());
			}
		}
		return cpfs;
	}

}

/*
 * Holds the dependents' items of accumulated income and keeps thirteen totals in step with them.
 * An observer registered on the collection also subscribes itself to every inserted item. Any
 * event except "ObjetoAremover", from the collection or from an observed item, reruns totaliza.
 * totaliza rebuilds every sum from scratch, splitting by the item's tax option ("A" or "E"). It
 * also pushes the positive net base of the "E" items into the rraDependentes line of the
 * declaration's exclusive-taxation form, so the declaration and that form must exist whenever
 * items change.
 */
package serpro.ppgd.irpf.rendacm;

import java.util.Iterator;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class ColecaoRendAcmDependente extends Colecao<RendAcmDependente> {

	/**
	 * Skipped by Java serialization; totaliza dereferences it, and every new item receives it.
	 */
	private transient DeclaracaoIRPF declaracao;

	private Valor totaisRendRecebidos = new Valor(this, "Total de Rendimentos Recebidos");
	private Valor totaisRendRecebidosAjuste = new Valor(this, "Total de Rendimentos Recebidos - Ajuste Anual");
	private Valor totaisRendRecebidosExclusiva = new Valor(this, "Total de Rendimentos Recebidos - Exclusiva na Fonte");
	private Valor totaisContribuicaoPrevOficial = new Valor(this, "Total de Contribuição Previdenciária Oficial");
	private Valor totaisContribuicaoPrevOficialAjuste = new Valor(this, "Total de Contribuição Previdenciária Oficial - Ajuste Anual");
	private Valor totaisContribuicaoPrevOficialExclusiva = new Valor(this, "Total de Contribuição Previdenciária Oficial - Exclusiva na Fonte");
	private Valor totaisPensaoAlimenticia = new Valor(this, "Total de Pensão Alimentícia");
	private Valor totaisPensaoAlimenticiaAjuste = new Valor(this, "Total de Pensão Alimentícia - Ajuste Anual");
	private Valor totaisPensaoAlimenticiaExclusiva = new Valor(this, "Total de Pensão Alimentícia - Exclusiva na Fonte");
	private Valor totaisImpostoRetidoFonte = new Valor(this, "Total de Imposto Retido na Fonte");
	private Valor totaisImpostoRetidoFonteAjuste = new Valor(this, "Total de Imposto Retido na Fonte - Ajuste Anual");
	private Valor totaisImpostoRetidoFonteExclusiva = new Valor(this, "Total de Imposto Retido na Fonte - Exclusiva na Fonte");
	private Valor totaisImpostoDevidoRRA = new Valor(this, "Total do Imposto Devido RRA");

	public ColecaoRendAcmDependente(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		// Inside the anonymous class, this is the observer itself, so the same instance listens to
		// the collection and to each item; editing any field of an item therefore reruns totaliza.
		addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				// For insertion and removal, the affected item arrives as novo; removal
				// unsubscribes the observer so removed items stop triggering recounts.
				if ("ObjetoInserido".equals(evento)) {
					((RendAcmDependente) novo).addObservador(this);
				} else if ("ObjetoRemovido".equals(evento)) {
					((RendAcmDependente) novo).removeObservador(this);
				}
				// Only "ObjetoAremover" skips the recount; every other event, including item-level
				// changes, recomputes all totals.
				if (!"ObjetoAremover".equals(evento)) {
					totaliza();
				}
			}
		});
	}

	@Override
	public RendAcmDependente instanciaNovoObjeto() {
		// New items get the declaration and this collection, so they can reach the same form data.
		return new RendAcmDependente(declaracao, this);
	}

	// Mesma totalização do quadro do titular (RendAcmTotalsObserver); a base exclusiva vai para a ficha de
	// tributação exclusiva.
	private void totaliza() {
		// Fresh accumulators on every run: totals are always rebuilt from the current items, never
		// adjusted by difference, so removed or edited items cannot leave stale amounts.
		Valor rendRecebidos = new Valor();
		Valor rendRecebidosAjuste = new Valor();
		Valor rendRecebidosExclusiva = new Valor();
		Valor contribuicaoPrevOficial = new Valor();
		Valor contribuicaoPrevOficialAjuste = new Valor();
		Valor contribuicaoPrevOficialExclusiva = new Valor();
		Valor pensaoAlimenticia = new Valor();
		Valor pensaoAlimenticiaAjuste = new Valor();
		Valor pensaoAlimenticiaExclusiva = new Valor();
		Valor impostoRetidoFonte = new Valor();
		Valor impostoRetidoFonteAjuste = new Valor();
		Valor impostoRetidoFonteExclusiva = new Valor();
		Valor impostoDevidoRRA = new Valor();
		Valor baseRra = new Valor();
		for (Iterator<RendAcmDependente> it = itens().iterator(); it.hasNext();) {
			RendAcmDependente dependente = it.next();
			// Options other than "A" and "E", including an empty option, count only in the overall
			// totals, so an overall total can exceed its Ajuste plus Exclusiva parts.
			String opcao = dependente.getOpcaoTributacao().naoFormatado();
			rendRecebidos.append('+', dependente.getRendRecebidos());
			if ("A".equals(opcao)) {
				rendRecebidosAjuste.append('+', dependente.getRendRecebidos());
			} else if ("E".equals(opcao)) {
				rendRecebidosExclusiva.append('+', dependente.getRendRecebidos());
			}
			contribuicaoPrevOficial.append('+', dependente.getContribuicaoPrevOficial());
			if ("A".equals(opcao)) {
				contribuicaoPrevOficialAjuste.append('+', dependente.getContribuicaoPrevOficial());
			} else if ("E".equals(opcao)) {
				contribuicaoPrevOficialExclusiva.append('+', dependente.getContribuicaoPrevOficial());
			}
			pensaoAlimenticia.append('+', dependente.getPensaoAlimenticia());
			if ("A".equals(opcao)) {
				pensaoAlimenticiaAjuste.append('+', dependente.getPensaoAlimenticia());
			} else if ("E".equals(opcao)) {
				pensaoAlimenticiaExclusiva.append('+', dependente.getPensaoAlimenticia());
			}
			impostoRetidoFonte.append('+', dependente.getImpostoRetidoFonte());
			if ("A".equals(opcao)) {
				impostoRetidoFonteAjuste.append('+', dependente.getImpostoRetidoFonte());
			} else if ("E".equals(opcao)) {
				impostoRetidoFonteExclusiva.append('+', dependente.getImpostoRetidoFonte());
			}
			// The RRA tax due has a single total, with no split by option.
			impostoDevidoRRA.append('+', dependente.getImpostoDevidoRRA());
			if ("E".equals(opcao)) {
				// Net base of an "E" item: received minus pension contribution, alimony and
				// withheld tax. For example, 10.000,00 − 1.000,00 − 500,00 − 800,00 = 7.700,00 is
				// added. A result of 0,00 or less is skipped, so one item's negative net never
				// lowers the others'.
				Valor liquido = dependente.getRendRecebidos().operacao('-', dependente.getContribuicaoPrevOficial());
				liquido.append('-', dependente.getPensaoAlimenticia());
				liquido.append('-', dependente.getImpostoRetidoFonte());
				if (liquido.comparacao(">", "0,00")) {
					baseRra.append('+', liquido);
				}
			}
		}
		// Fields are set only after the loop, so none of them ever holds a partial sum of the
		// items.
		totaisRendRecebidos.setConteudo(rendRecebidos);
		totaisRendRecebidosAjuste.setConteudo(rendRecebidosAjuste);
		totaisRendRecebidosExclusiva.setConteudo(rendRecebidosExclusiva);
		totaisContribuicaoPrevOficial.setConteudo(contribuicaoPrevOficial);
		totaisContribuicaoPrevOficialAjuste.setConteudo(contribuicaoPrevOficialAjuste);
		totaisContribuicaoPrevOficialExclusiva.setConteudo(contribuicaoPrevOficialExclusiva);
		totaisPensaoAlimenticia.setConteudo(pensaoAlimenticia);
		totaisPensaoAlimenticiaAjuste.setConteudo(pensaoAlimenticiaAjuste);
		totaisPensaoAlimenticiaExclusiva.setConteudo(pensaoAlimenticiaExclusiva);
		totaisImpostoRetidoFonte.setConteudo(impostoRetidoFonte);
		totaisImpostoRetidoFonteAjuste.setConteudo(impostoRetidoFonteAjuste);
		totaisImpostoRetidoFonteExclusiva.setConteudo(impostoRetidoFonteExclusiva);
		totaisImpostoDevidoRRA.setConteudo(impostoDevidoRRA);
		// Overwrites the exclusive-taxation form's dependents' RRA line on every recount; when no
		// "E" item has a positive net, it receives the untouched new Valor().
		declaracao.getRendTributacaoExclusiva().getRraDependentes().setConteudo(baseRra);
	}

	/**
	 * These totals are recomputed by totaliza; a value written directly is overwritten at the next
	 * collection or item event.
	 */
	public Valor getTotaisRendRecebidos() {
		return totaisRendRecebidos;
	}

	public Valor getTotaisRendRecebidosAjuste() {
		return totaisRendRecebidosAjuste;
	}

	public Valor getTotaisRendRecebidosExclusiva() {
		return totaisRendRecebidosExclusiva;
	}

	public Valor getTotaisContribuicaoPrevOficial() {
		return totaisContribuicaoPrevOficial;
	}

	public Valor getTotaisContribuicaoPrevOficialAjuste() {
		return totaisContribuicaoPrevOficialAjuste;
	}

	public Valor getTotaisContribuicaoPrevOficialExclusiva() {
		return totaisContribuicaoPrevOficialExclusiva;
	}

	public Valor getTotaisPensaoAlimenticia() {
		return totaisPensaoAlimenticia;
	}

	public Valor getTotaisPensaoAlimenticiaAjuste() {
		return totaisPensaoAlimenticiaAjuste;
	}

	public Valor getTotaisPensaoAlimenticiaExclusiva() {
		return totaisPensaoAlimenticiaExclusiva;
	}

	public Valor getTotaisImpostoRetidoFonte() {
		return totaisImpostoRetidoFonte;
	}

	public Valor getTotaisImpostoRetidoFonteAjuste() {
		return totaisImpostoRetidoFonteAjuste;
	}

	public Valor getTotaisImpostoRetidoFonteExclusiva() {
		return totaisImpostoRetidoFonteExclusiva;
	}

	public Valor getTotaisImpostoDevidoRRA() {
		return totaisImpostoDevidoRRA;
	}

}

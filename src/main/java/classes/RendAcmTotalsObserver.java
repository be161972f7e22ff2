/*
 * Keeps the aggregate fields of a ColecaoRendAcmTitular in step with its items, and writes one
 * derived base into the declaration. notifica receives two kinds of event: insert and remove
 * events from the collection, and property-change events from each item it has subscribed to. It
 * then reruns only the totalizar methods that the named property can affect. Each totalizar method
 * rescans every item, so a result never depends on an earlier total. Amounts are split by the
 * item's taxation option, "A" or "E", and an overall sum is kept as well.
 */
package classes;

import java.util.Iterator;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.rendacm.ColecaoRendAcmTitular;
import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class RendAcmTotalsObserver extends Observador {
	/**
	 * The collection whose items are summed; its totals fields are overwritten on every recompute.
	 */
	private ColecaoRendAcmTitular colecao = null;
	/**
	 * Receives only the exclusive-taxation base built in totalizarRendRecebidos.
	 */
	private DeclaracaoIRPF declaracao;

	public RendAcmTotalsObserver(ColecaoRendAcmTitular newColecao, DeclaracaoIRPF declaracao) {
		super();
		colecao = newColecao;
		this.declaracao = declaracao;
	}

	/**
	 * Dispatches on the event name in arq1. For the insert and remove events, arq2 must be a
	 * RendAcmTitular or the cast fails. A null name, or a name not listed here, changes nothing.
	 */
	@Override
	public final void notifica(Object arq0, String arq1, Object arq2, Object arq3) {
		RendAcmTitular titular;

		if (arq1 != null) {

			if (arq1.equals("ObjetoInserido")) {
				titular = (RendAcmTitular) arq2;
				// Subscribing to the new item lets its later field changes reach this method under
				// the property-name branches below. The matching removeObservador keeps a detached
				// item from rewriting the totals.
				titular.addObservador(this);

				totalizarRendRecebidos();
				totalizarContribuicaoPrevOficial();
				totalizarPensaoAlimenticia();
				totalizarImpostoRetidoFonte();
				totalizarImpostoDevidoRRA();
			} else if (arq1.equals("ObjetoRemovido")) {
				titular = (RendAcmTitular) arq2;
				titular.removeObservador(this);

				totalizarRendRecebidos();
				totalizarContribuicaoPrevOficial();
				totalizarPensaoAlimenticia();
				totalizarImpostoRetidoFonte();
				totalizarImpostoDevidoRRA();
			} else if (arq1.equals("Opção pela Forma de Tributação")) {
				// The option decides which bucket ("A" or "E") each item falls into, so every
				// total is rebuilt.
				totalizarRendRecebidos();
				totalizarContribuicaoPrevOficial();
				totalizarPensaoAlimenticia();
				totalizarImpostoRetidoFonte();
				totalizarImpostoDevidoRRA();
			} else if (arq1.equals("Contribuição Previdenciária Oficial")) {
				// Received income is recomputed here, and also for pension and withheld tax,
				// because its RRA base subtracts all three of those values.
				totalizarContribuicaoPrevOficial();
				totalizarRendRecebidos();
			} else if (arq1.equals("Pensão Alimentícia")) {
				totalizarPensaoAlimenticia();
				totalizarRendRecebidos();
			} else if (arq1.equals("Imposto Retido na Fonte")) {
				totalizarImpostoRetidoFonte();
				totalizarRendRecebidos();
			} else if (arq1.equals("Rendimentos Tributáveis")) {
				totalizarRendRecebidos();
			} else if (arq1.equals("Rendimentos recebidos tributáveis")) {
				totalizarRendRecebidos();
			} else if (arq1.equals("Imposto Devido RRA")) {
				totalizarImpostoDevidoRRA();
			}
		}
	}

	private void totalizarImpostoRetidoFonte() {
		RendAcmTitular titular;
		Valor totais = new Valor();
		Valor ajuste = new Valor();
		Valor exclusiva = new Valor();

		for (Iterator it = colecao.itens().iterator(); it.hasNext();) {
			titular = (RendAcmTitular) it.next();

			// An item whose option is neither "A" nor "E" still counts in totais but in neither
			// bucket, so totais can exceed ajuste plus exclusiva. The same rule holds in the other
			// totalizar methods.
			if ("A".equals(titular.getOpcaoTributacao().naoFormatado()))
				ajuste.append('+', titular.getImpostoRetidoFonte());
			else if ("E".equals(titular.getOpcaoTributacao().naoFormatado()))
				exclusiva.append('+', titular.getImpostoRetidoFonte());

			totais.append('+', titular.getImpostoRetidoFonte());
		}
		colecao.getTotaisImpostoRetidoFonte().setConteudo(totais);
		colecao.getTotaisImpostoRetidoFonteAjuste().setConteudo(ajuste);
		colecao.getTotaisImpostoRetidoFonteExclusiva().setConteudo(exclusiva);
	}

	private void totalizarPensaoAlimenticia() {
		RendAcmTitular titular;
		Valor totais = new Valor();
		Valor ajuste = new Valor();
		Valor exclusiva = new Valor();

		for (Iterator it = colecao.itens().iterator(); it.hasNext();) {
			titular = (RendAcmTitular) it.next();

			if ("A".equals(titular.getOpcaoTributacao().naoFormatado()))
				ajuste.append('+', titular.getPensaoAlimenticia());
			else if ("E".equals(titular.getOpcaoTributacao().naoFormatado()))
				exclusiva.append('+', titular.getPensaoAlimenticia());

			totais.append('+', titular.getPensaoAlimenticia());
		}
		colecao.getTotaisPensaoAlimenticiaAjuste().setConteudo(ajuste);
		colecao.getTotaisPensaoAlimenticiaExclusiva().setConteudo(exclusiva);
		colecao.getTotaisPensaoAlimenticia().setConteudo(totais);
	}

	private void totalizarContribuicaoPrevOficial() {
		RendAcmTitular titular;
		Valor totais = new Valor();
		Valor prevOficialAjuste = new Valor();
		Valor prevOficialExclusiva = new Valor();

		for (Iterator it = colecao.itens().iterator(); it.hasNext();) {
			titular = (RendAcmTitular) it.next();

			if ("A".equals(titular.getOpcaoTributacao().naoFormatado()))
				prevOficialAjuste.append('+', titular.getContribuicaoPrevOficial());
			else if ("E".equals(titular.getOpcaoTributacao().naoFormatado()))
				prevOficialExclusiva.append('+', titular.getContribuicaoPrevOficial());

			totais.append('+', titular.getContribuicaoPrevOficial());
		}
		colecao.getTotaisContribuicaoPrevOficial().setConteudo(totais);
		colecao.getTotaisContribuicaoPrevOficialAjuste().setConteudo(prevOficialAjuste);
		colecao.getTotaisContribuicaoPrevOficialExclusiva().setConteudo(prevOficialExclusiva);
	}

	private void totalizarRendRecebidos() {
		RendAcmTitular titular;
		Valor totais = new Valor();
		Valor rendRecebidosAjuste = new Valor();
		Valor rendRecebidosExclusiva = new Valor();
		Valor baseRra = new Valor();

		for (Iterator it = colecao.itens().iterator(); it.hasNext();) {
			titular = (RendAcmTitular) it.next();

			if ("A".equals(titular.getOpcaoTributacao().naoFormatado())) {
				rendRecebidosAjuste.append('+', titular.getRendRecebidos());
			} else if ("E".equals(titular.getOpcaoTributacao().naoFormatado())) {
				rendRecebidosExclusiva.append('+', titular.getRendRecebidos());

				// Net amount for an "E" item: received income minus official contribution, pension
				// and withheld tax. Example: 10.000,00 − 1.000,00 − 0,00 − 500,00 gives 8.500,00,
				// which is added. A net of −200,00 fails the "> 0,00" test and adds nothing, so
				// one item's negative net never lowers another item's contribution.
				Valor rendRecebidosLiquidosAux = new Valor();
				rendRecebidosLiquidosAux.append('+', titular.getRendRecebidos());
				rendRecebidosLiquidosAux.append('-', titular.getContribuicaoPrevOficial());
				rendRecebidosLiquidosAux.append('-', titular.getPensaoAlimenticia());
				rendRecebidosLiquidosAux.append('-', titular.getImpostoRetidoFonte());

				if (rendRecebidosLiquidosAux.comparacao(">", "0,00"))
					baseRra.append('+', rendRecebidosLiquidosAux);
			}

			totais.append('+', titular.getRendRecebidos());
		}

		colecao.getTotaisRendRecebidos().setConteudo(totais);
		colecao.getTotaisRendRecebidosAjuste().setConteudo(rendRecebidosAjuste);
		colecao.getTotaisRendRecebidosExclusiva().setConteudo(rendRecebidosExclusiva);

		// This is the only write outside the collection. With no positive "E" nets, baseRra stays
		// a fresh Valor.
		declaracao.getRendTributacaoExclusiva().getRraTitular().setConteudo(baseRra);
	}

	private void totalizarImpostoDevidoRRA() {
		Valor total;
		RendAcmTitular titular;
		total = new Valor();

		// Sums every item regardless of its option. RraTaxObserver writes each item's own value,
		// so this total is only current once those observers have run.
		for (Iterator it = colecao.itens().iterator(); it.hasNext();) {
			titular = (RendAcmTitular) it.next();
			total.append('+', titular.getImpostoDevidoRRA());
		}
		colecao.getTotaisImpostoDevidoRRA().setConteudo(total);
	}
}

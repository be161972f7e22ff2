/*
 * Keeps two collection-wide totals for the entries of a ColecaoRendPJComExigibilidadeTitular:
 * deposits and suspended-tax income. Insert and remove messages attach or detach this observer on
 * the entry and rebuild both totals. A field-change message rebuilds only the affected total. Each
 * total is recomputed by a full pass over itens().
 */
package classes;

import java.util.Iterator;

import serpro.ppgd.irpf.rendpjexigibilidade.ColecaoRendPJComExigibilidadeTitular;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidadeTitular;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class ExigibilidadeTitularSumObserver extends Observador {

	private ColecaoRendPJComExigibilidadeTitular colecaoTitulares = null;

	public ExigibilidadeTitularSumObserver(final ColecaoRendPJComExigibilidadeTitular colecao) {
		super();
		this.colecaoTitulares = colecao;
	}

	@Override
	public final void notifica(final Object objOrigem, final String msg, final Object objAtributo, final Object obj) {

		// A null msg or an unmatched text leaves both totals unchanged; for insert and remove
		// messages, obj must be a RendPJComExigibilidadeTitular.
		if (msg != null) {
			if (msg.equals("ObjetoInserido")) {
				((RendPJComExigibilidadeTitular) obj).addObservador(this);
				updateRendExigSuspensaTotal();
				updateDepositoJudicialTotal();
			} else if (msg.equals("ObjetoRemovido")) {
				((RendPJComExigibilidadeTitular) obj).removeObservador(this);
				updateRendExigSuspensaTotal();
				updateDepositoJudicialTotal();
			} else if (msg.equals("Depósito Judicial")) {
				updateDepositoJudicialTotal();
			} else if (msg.equals("Rendimentos Tributáveis (Imposto com Exigibilidade Suspensa)") || msg.equals("CPF/CNPJ da Fonte Pagadora")) {
				updateRendExigSuspensaTotal();
			}
		}
		
	}

	/**
	 * Sums getDepositoJudicial over all entries into a fresh Valor and overwrites the collection
	 * total; with no entries, the fresh Valor is written unchanged.
	 */
	private void updateDepositoJudicialTotal() {
		
		Valor valor = new Valor();
		RendPJComExigibilidadeTitular rendPJComExigibilidadeTitular;
		Iterator iterador = this.colecaoTitulares.itens().iterator();
        while (iterador.hasNext()) {
        	rendPJComExigibilidadeTitular = (RendPJComExigibilidadeTitular) iterador.next();
			valor.append('+', rendPJComExigibilidadeTitular.getDepositoJudicial());
		}
		this.colecaoTitulares.getTotaisDepositoJudicial().setConteudo(valor);
		
	}

	private void updateRendExigSuspensaTotal() {
		
		Valor valor = new Valor();
		RendPJComExigibilidadeTitular rendPJComExigibilidadeTitular;
		Iterator iterador = this.colecaoTitulares.itens().iterator();
        while (iterador.hasNext()) {
        	rendPJComExigibilidadeTitular = (RendPJComExigibilidadeTitular) iterador.next();
			valor.append('+', rendPJComExigibilidadeTitular.getRendExigSuspensa());
		}
		this.colecaoTitulares.getTotaisRendPJExigSuspensa().setConteudo(valor);
		
	}

}

/*
 * Sums two fields across the entries of a ColecaoRendPJComExigibilidadeTitular into the
 * collection's total fields. notifica adds or removes this observer on each inserted or removed
 * entry so that the entry's later field messages arrive here. Both totals are rebuilt after
 * membership changes, and a single-field message rebuilds only the total it affects.
 */
package classes;

import java.util.Iterator;

import serpro.ppgd.irpf.rendpjexigibilidade.ColecaoRendPJComExigibilidadeTitular;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidadeTitular;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class ExigibilidadeTitularTotalsObserver extends Observador {

	private ColecaoRendPJComExigibilidadeTitular colecaoTitulares = null;

	public ExigibilidadeTitularTotalsObserver(	final ColecaoRendPJComExigibilidadeTitular colecao) {
		super();
		this.colecaoTitulares = colecao;
	}

	@Override
	public final void notifica(final Object objOrigem, final String msg, final Object objAtributo, final Object obj) {
		// Messages are compared exactly; any other text, or null, is ignored. Insert and remove
		// messages must carry the entry itself in obj.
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
			} else if (msg
					.equals("Rendimentos Tributáveis (Imposto com Exigibilidade Suspensa)")
					|| msg.equals("CPF/CNPJ da Fonte Pagadora")) {
				updateRendExigSuspensaTotal();
			}
		}
	}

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

	/**
	 * Full rebuild of the suspended-tax income total. Each call starts from a new Valor, so
	 * earlier results never accumulate.
	 */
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

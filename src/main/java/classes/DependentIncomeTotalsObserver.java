/*
 * Keeps the yearly income totals of every dependent up to date when the data changes. There are
 * ten categories, and each has its own recalc method. A recalc walks every ItemRendPFDependente in
 * the collection and adds up that category's twelve monthly values. It writes the sum into the
 * item's RendPF total and also adds it to the collection-wide total. notifica handles two kinds of
 * message: an insert or remove message attaches or detaches this observer on the item's RendPF and
 * reruns all ten recalcs, while a message naming one category reruns only that category's recalc.
 */
package classes;

import java.util.Iterator;

import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class DependentIncomeTotalsObserver extends Observador {

	/**
	 * Collection that every recalc iterates and whose total fields receive the grand totals; all
	 * recalcs dereference it, so it must be non-null before the first message arrives.
	 */
	private ColecaoRendPFDependente colecaoDependentes = null;

	/**
	 * Only stores the collection. The only registrations this class makes itself are the per-item
	 * ones done in notifica.
	 */
	public DependentIncomeTotalsObserver(final ColecaoRendPFDependente colecao) {
		
		super();
		
		this.colecaoDependentes = colecao;
		
	}

	/**
	 * Dispatches on msg; a null msg and any text not matched below change nothing. For insert and
	 * remove messages, obj must be an ItemRendPFDependente, otherwise the cast throws
	 * ClassCastException before any total is touched.
	 */
	@Override
	public final void notifica(final Object objOrigem, final String msg, final Object objAtributo, final Object obj) {
		
		if (msg != null) {
			// Registering on the new item's RendPF makes later edits to its monthly fields arrive
			// here under their category names; all ten categories are then rebuilt because a new
			// item can change every grand total.
			if (msg.equals("ObjetoInserido")) {
				((ItemRendPFDependente) obj).getRendimentos().addObservador(this);
				// Each recalc reads one monthly field and writes only its own per-item and
				// collection totals, so the ten calls do not share intermediate state.
				recalcPessoaFisicaTotals();
				recalcAlugueisTotals();
				recalcOutrosTotals();
				recalcDarfPagoTotals();
				recalcDependentesTotals();
				recalcExteriorTotals();
				recalcImpostoPagoExteriorCompensarTotals();
				recalcLivroCaixaTotals();
				recalcPensaoTotals();
				recalcPrevidenciaTotals();
			} else if (msg.equals("ObjetoRemovido")) {
				((ItemRendPFDependente) obj).getRendimentos().removeObservador(this);
				// Detaching stops further messages from the removed item's RendPF; the totals are
				// then rebuilt from whatever itens() returns at this point.
				recalcPessoaFisicaTotals();
				recalcAlugueisTotals();
				recalcOutrosTotals();
				recalcDarfPagoTotals();
				recalcDependentesTotals();
				recalcExteriorTotals();
				recalcImpostoPagoExteriorCompensarTotals();
				recalcLivroCaixaTotals();
				recalcPensaoTotals();
				recalcPrevidenciaTotals();
			} else if (msg.equals("Pessoa Física")) {
				// Each remaining message text selects exactly one recalc. For example, an edit
				// reported as "Aluguéis" rebuilds only the rent totals and leaves the other nine
				// as they were.
				recalcPessoaFisicaTotals();
			} else if (msg.equals("Aluguéis")) {
				recalcAlugueisTotals();
			} else if (msg.equals("Outros")) {
				recalcOutrosTotals();
			} else if (msg.equals("Darf Pago cód. 0190")) {
				recalcDarfPagoTotals();
			} else if (msg.equals("Dependentes")) {
				recalcDependentesTotals();
			} else if (msg.equals("Exterior")) {
				recalcExteriorTotals();
			} else if (msg.equals("Imposto Pago no Exterior a Compensar")) {
				recalcImpostoPagoExteriorCompensarTotals();
			} else if (msg.equals("Livro Caixa")) {
				recalcLivroCaixaTotals();
			} else if (msg.equals("Pensão Alimentícia")) {
				recalcPensaoTotals();
			} else if (msg.equals("Previdência oficial")) {
				recalcPrevidenciaTotals();
			}
		}

	}

	/**
	 * Rebuilds the Pessoa Física totals from scratch on every call, with no incremental update.
	 * valor accumulates the grand total and valorDependente is reused for each item. Example:
	 * dependent A has 100 in Janeiro and 50 in Março, and B has 200 in Dezembro. A's total becomes
	 * 150, B's becomes 200, and the collection total is 350.
	 */
	private void recalcPessoaFisicaTotals() {
		
		Valor valor = new Valor();
		Valor valorDependente = new Valor();
		ItemRendPFDependente itemRendPFDependente;
		RendPF rendPF;
        
		// A new iterator is taken on each call, so the sums always reflect the collection's
		// contents at the moment of the call.
		Iterator iterador = this.colecaoDependentes.itens().iterator();
        while (iterador.hasNext()) {
			itemRendPFDependente = (ItemRendPFDependente) iterador.next();
			rendPF = itemRendPFDependente.getRendimentos();
			// Clearing is required because valorDependente is reused across items. Without it, in
			// the example above, B's total would come out as 350 instead of 200.
			valorDependente.clear();
			valorDependente.append('+', rendPF.getJaneiro().getPessoaFisica());
			valorDependente.append('+', rendPF.getFevereiro().getPessoaFisica());
			valorDependente.append('+', rendPF.getMarco().getPessoaFisica());
			valorDependente.append('+', rendPF.getAbril().getPessoaFisica());
			valorDependente.append('+', rendPF.getMaio().getPessoaFisica());
			valorDependente.append('+', rendPF.getJunho().getPessoaFisica());
			valorDependente.append('+', rendPF.getJulho().getPessoaFisica());
			valorDependente.append('+', rendPF.getAgosto().getPessoaFisica());
			valorDependente.append('+', rendPF.getSetembro().getPessoaFisica());
			valorDependente.append('+', rendPF.getOutubro().getPessoaFisica());
			valorDependente.append('+', rendPF.getNovembro().getPessoaFisica());
			valorDependente.append('+', rendPF.getDezembro().getPessoaFisica());
			// The item total is written before it is added to the grand total, and both writes use
			// the same twelve-month sum.
			rendPF.getTotalPessoaFisica().setConteudo(valorDependente);
			valor.append('+', valorDependente);
		}
		
		// Written once, after the loop. With no items the loop never runs, and the grand total is
		// set from a fresh Valor that nothing was appended to.
		this.colecaoDependentes.getTotalPessoaFisica().setConteudo(valor);

	}

	/**
	 * Same rebuild for the Aluguéis field: twelve monthly values per item go into
	 * getTotalAlugueis, and their sum across all items goes into the collection total.
	 */
	private void recalcAlugueisTotals() {
	
		Valor valor = new Valor();
		Valor valorDependente = new Valor();
		ItemRendPFDependente itemRendPFDependente;
		RendPF rendPF;
        
		Iterator iterador = this.colecaoDependentes.itens().iterator();
        while (iterador.hasNext()) {
			itemRendPFDependente = (ItemRendPFDependente) iterador.next();
			rendPF = itemRendPFDependente.getRendimentos();
			// Resets the per-item sum so one dependent's rent never leaks into the next
			// dependent's total.
			valorDependente.clear();
			valorDependente.append('+', rendPF.getJaneiro().getAlugueis());
			valorDependente.append('+', rendPF.getFevereiro().getAlugueis());
			valorDependente.append('+', rendPF.getMarco().getAlugueis());
			valorDependente.append('+', rendPF.getAbril().getAlugueis());
			valorDependente.append('+', rendPF.getMaio().getAlugueis());
			valorDependente.append('+', rendPF.getJunho().getAlugueis());
			valorDependente.append('+', rendPF.getJulho().getAlugueis());
			valorDependente.append('+', rendPF.getAgosto().getAlugueis());
			valorDependente.append('+', rendPF.getSetembro().getAlugueis());
			valorDependente.append('+', rendPF.getOutubro().getAlugueis());
			valorDependente.append('+', rendPF.getNovembro().getAlugueis());
			valorDependente.append('+', rendPF.getDezembro().getAlugueis());
			rendPF.getTotalAlugueis().setConteudo(valorDependente);
			valor.append('+', valorDependente);
		}
		
		// Overwrites the collection total rather than adding to it, so calling the method twice
		// gives the same result.
		this.colecaoDependentes.getTotalAlugueis().setConteudo(valor);

	}

	/**
	 * Rebuilds the Outros totals in the same two-level way: per dependent over twelve months, then
	 * across dependents.
	 */
	private void recalcOutrosTotals() {
	
		Valor valor = new Valor();
		Valor valorDependente = new Valor();
		ItemRendPFDependente itemRendPFDependente;
		RendPF rendPF;
        
		Iterator iterador = this.colecaoDependentes.itens().iterator();
        while (iterador.hasNext()) {
			itemRendPFDependente = (ItemRendPFDependente) iterador.next();
			rendPF = itemRendPFDependente.getRendimentos();
			valorDependente.clear();
			valorDependente.append('+', rendPF.getJaneiro().getOutros());
			valorDependente.append('+', rendPF.getFevereiro().getOutros());
			valorDependente.append('+', rendPF.getMarco().getOutros());
			valorDependente.append('+', rendPF.getAbril().getOutros());
			valorDependente.append('+', rendPF.getMaio().getOutros());
			valorDependente.append('+', rendPF.getJunho().getOutros());
			valorDependente.append('+', rendPF.getJulho().getOutros());
			valorDependente.append('+', rendPF.getAgosto().getOutros());
			valorDependente.append('+', rendPF.getSetembro().getOutros());
			valorDependente.append('+', rendPF.getOutubro().getOutros());
			valorDependente.append('+', rendPF.getNovembro().getOutros());
			valorDependente.append('+', rendPF.getDezembro().getOutros());
			rendPF.getTotalOutros().setConteudo(valorDependente);
			valor.append('+', valorDependente);
		}
		
		// Overwrites the collection-wide Outros total with the fresh sum, so repeated calls stay
		// idempotent.
		this.colecaoDependentes.getTotalOutros().setConteudo(valor);

	}

	/**
	 * Rebuilds the Exterior totals. Only the Exterior field of each month is read; the separate
	 * compensable foreign tax field is handled by recalcImpostoPagoExteriorCompensarTotals.
	 */
	private void recalcExteriorTotals() {
		
		Valor valor = new Valor();
		Valor valorDependente = new Valor();
		ItemRendPFDependente itemRendPFDependente;
		RendPF rendPF;
        
		Iterator iterador = this.colecaoDependentes.itens().iterator();
        while (iterador.hasNext()) {
			itemRendPFDependente = (ItemRendPFDependente) iterador.next();
			rendPF = itemRendPFDependente.getRendimentos();
			// Must clear before the first append for each item, for the same reuse reason as in
			// the other recalcs.
			valorDependente.clear();
			valorDependente.append('+', rendPF.getJaneiro().getExterior());
			valorDependente.append('+', rendPF.getFevereiro().getExterior());
			valorDependente.append('+', rendPF.getMarco().getExterior());
			valorDependente.append('+', rendPF.getAbril().getExterior());
			valorDependente.append('+', rendPF.getMaio().getExterior());
			valorDependente.append('+', rendPF.getJunho().getExterior());
			valorDependente.append('+', rendPF.getJulho().getExterior());
			valorDependente.append('+', rendPF.getAgosto().getExterior());
			valorDependente.append('+', rendPF.getSetembro().getExterior());
			valorDependente.append('+', rendPF.getOutubro().getExterior());
			valorDependente.append('+', rendPF.getNovembro().getExterior());
			valorDependente.append('+', rendPF.getDezembro().getExterior());
			rendPF.getTotalExterior().setConteudo(valorDependente);
			valor.append('+', valorDependente);
		}
		
		this.colecaoDependentes.getTotalExterior().setConteudo(valor);

	}

	/**
	 * Rebuilds the Previdência totals from each month's getPrevidencia; this runs on the
	 * "Previdência oficial" message or after an insert or removal.
	 */
	private void recalcPrevidenciaTotals() {
		
		Valor valor = new Valor();
		Valor valorDependente = new Valor();
		ItemRendPFDependente itemRendPFDependente;
		RendPF rendPF;
        
		Iterator iterador = this.colecaoDependentes.itens().iterator();
        while (iterador.hasNext()) {
			itemRendPFDependente = (ItemRendPFDependente) iterador.next();
			rendPF = itemRendPFDependente.getRendimentos();
			valorDependente.clear();
			valorDependente.append('+', rendPF.getJaneiro().getPrevidencia());
			valorDependente.append('+', rendPF.getFevereiro().getPrevidencia());
			valorDependente.append('+', rendPF.getMarco().getPrevidencia());
			valorDependente.append('+', rendPF.getAbril().getPrevidencia());
			valorDependente.append('+', rendPF.getMaio().getPrevidencia());
			valorDependente.append('+', rendPF.getJunho().getPrevidencia());
			valorDependente.append('+', rendPF.getJulho().getPrevidencia());
			valorDependente.append('+', rendPF.getAgosto().getPrevidencia());
			valorDependente.append('+', rendPF.getSetembro().getPrevidencia());
			valorDependente.append('+', rendPF.getOutubro().getPrevidencia());
			valorDependente.append('+', rendPF.getNovembro().getPrevidencia());
			valorDependente.append('+', rendPF.getDezembro().getPrevidencia());
			rendPF.getTotalPrevidencia().setConteudo(valorDependente);
			valor.append('+', valorDependente);
		}
		
		// Grand total of official pension contributions across all dependents, replaced on every
		// call.
		this.colecaoDependentes.getTotalPrevidencia().setConteudo(valor);

	}

	/**
	 * Rebuilds the totals of the monthly Dependentes field, with each item summed first and then
	 * added into the collection total.
	 */
	private void recalcDependentesTotals() {
		
		Valor valor = new Valor();
		Valor valorDependente = new Valor();
		ItemRendPFDependente itemRendPFDependente;
		RendPF rendPF;
        
		Iterator iterador = this.colecaoDependentes.itens().iterator();
        while (iterador.hasNext()) {
			itemRendPFDependente = (ItemRendPFDependente) iterador.next();
			rendPF = itemRendPFDependente.getRendimentos();
			valorDependente.clear();
			valorDependente.append('+', rendPF.getJaneiro().getDependentes());
			valorDependente.append('+', rendPF.getFevereiro().getDependentes());
			valorDependente.append('+', rendPF.getMarco().getDependentes());
			valorDependente.append('+', rendPF.getAbril().getDependentes());
			valorDependente.append('+', rendPF.getMaio().getDependentes());
			valorDependente.append('+', rendPF.getJunho().getDependentes());
			valorDependente.append('+', rendPF.getJulho().getDependentes());
			valorDependente.append('+', rendPF.getAgosto().getDependentes());
			valorDependente.append('+', rendPF.getSetembro().getDependentes());
			valorDependente.append('+', rendPF.getOutubro().getDependentes());
			valorDependente.append('+', rendPF.getNovembro().getDependentes());
			valorDependente.append('+', rendPF.getDezembro().getDependentes());
			// Per-item yearly Dependentes value; it is the value added into valor on the next
			// line.
			rendPF.getTotalDependentes().setConteudo(valorDependente);
			valor.append('+', valorDependente);
		}
		
		this.colecaoDependentes.getTotalDependentes().setConteudo(valor);

	}

	/**
	 * Rebuilds the Pensão totals; it is triggered by the "Pensão Alimentícia" message, whose text
	 * differs from the method and field names.
	 */
	private void recalcPensaoTotals() {
	
		Valor valor = new Valor();
		Valor valorDependente = new Valor();
		ItemRendPFDependente itemRendPFDependente;
		RendPF rendPF;
        
		Iterator iterador = this.colecaoDependentes.itens().iterator();
        while (iterador.hasNext()) {
			itemRendPFDependente = (ItemRendPFDependente) iterador.next();
			rendPF = itemRendPFDependente.getRendimentos();
			valorDependente.clear();
			valorDependente.append('+', rendPF.getJaneiro().getPensao());
			valorDependente.append('+', rendPF.getFevereiro().getPensao());
			valorDependente.append('+', rendPF.getMarco().getPensao());
			valorDependente.append('+', rendPF.getAbril().getPensao());
			valorDependente.append('+', rendPF.getMaio().getPensao());
			valorDependente.append('+', rendPF.getJunho().getPensao());
			valorDependente.append('+', rendPF.getJulho().getPensao());
			valorDependente.append('+', rendPF.getAgosto().getPensao());
			valorDependente.append('+', rendPF.getSetembro().getPensao());
			valorDependente.append('+', rendPF.getOutubro().getPensao());
			valorDependente.append('+', rendPF.getNovembro().getPensao());
			valorDependente.append('+', rendPF.getDezembro().getPensao());
			rendPF.getTotalPensao().setConteudo(valorDependente);
			valor.append('+', valorDependente);
		}
		
		this.colecaoDependentes.getTotalPensao().setConteudo(valor);

	}

	/**
	 * Rebuilds the totals of foreign tax to be offset. The monthly getter is
	 * getImpostoPagoCompensarExterior, while the total fields use the word order
	 * ImpostoPagoExteriorCompensar.
	 */
	private void recalcImpostoPagoExteriorCompensarTotals() {
	
		Valor valor = new Valor();
		Valor valorDependente = new Valor();
		ItemRendPFDependente itemRendPFDependente;
		RendPF rendPF;
        
		Iterator iterador = this.colecaoDependentes.itens().iterator();
        while (iterador.hasNext()) {
			itemRendPFDependente = (ItemRendPFDependente) iterador.next();
			rendPF = itemRendPFDependente.getRendimentos();
			valorDependente.clear();
			valorDependente.append('+', rendPF.getJaneiro().getImpostoPagoCompensarExterior());
			valorDependente.append('+', rendPF.getFevereiro().getImpostoPagoCompensarExterior());
			valorDependente.append('+', rendPF.getMarco().getImpostoPagoCompensarExterior());
			valorDependente.append('+', rendPF.getAbril().getImpostoPagoCompensarExterior());
			valorDependente.append('+', rendPF.getMaio().getImpostoPagoCompensarExterior());
			valorDependente.append('+', rendPF.getJunho().getImpostoPagoCompensarExterior());
			valorDependente.append('+', rendPF.getJulho().getImpostoPagoCompensarExterior());
			valorDependente.append('+', rendPF.getAgosto().getImpostoPagoCompensarExterior());
			valorDependente.append('+', rendPF.getSetembro().getImpostoPagoCompensarExterior());
			valorDependente.append('+', rendPF.getOutubro().getImpostoPagoCompensarExterior());
			valorDependente.append('+', rendPF.getNovembro().getImpostoPagoCompensarExterior());
			valorDependente.append('+', rendPF.getDezembro().getImpostoPagoCompensarExterior());
			// Written before the running grand total is extended, matching the order used by every
			// other recalc.
			rendPF.getTotalImpostoPagoExteriorCompensar().setConteudo(valorDependente);
			valor.append('+', valorDependente);
		}
		
		this.colecaoDependentes.getTotalImpostoPagoExteriorCompensar().setConteudo(valor);

	}

	/**
	 * Rebuilds the Livro Caixa totals over the twelve months of each dependent and then across
	 * dependents.
	 */
	private void recalcLivroCaixaTotals() {
	
		Valor valor = new Valor();
		Valor valorDependente = new Valor();
		ItemRendPFDependente itemRendPFDependente;
		RendPF rendPF;
        
		Iterator iterador = this.colecaoDependentes.itens().iterator();
        while (iterador.hasNext()) {
			itemRendPFDependente = (ItemRendPFDependente) iterador.next();
			rendPF = itemRendPFDependente.getRendimentos();
			valorDependente.clear();
			valorDependente.append('+', rendPF.getJaneiro().getLivroCaixa());
			valorDependente.append('+', rendPF.getFevereiro().getLivroCaixa());
			valorDependente.append('+', rendPF.getMarco().getLivroCaixa());
			valorDependente.append('+', rendPF.getAbril().getLivroCaixa());
			valorDependente.append('+', rendPF.getMaio().getLivroCaixa());
			valorDependente.append('+', rendPF.getJunho().getLivroCaixa());
			valorDependente.append('+', rendPF.getJulho().getLivroCaixa());
			valorDependente.append('+', rendPF.getAgosto().getLivroCaixa());
			valorDependente.append('+', rendPF.getSetembro().getLivroCaixa());
			valorDependente.append('+', rendPF.getOutubro().getLivroCaixa());
			valorDependente.append('+', rendPF.getNovembro().getLivroCaixa());
			valorDependente.append('+', rendPF.getDezembro().getLivroCaixa());
			rendPF.getTotalLivroCaixa().setConteudo(valorDependente);
			valor.append('+', valorDependente);
		}
		
		// Replaces the collection-wide Livro Caixa total with the sum just computed.
		this.colecaoDependentes.getTotalLivroCaixa().setConteudo(valor);

	}

	/**
	 * Rebuilds the DarfPago totals. It is selected by the "Darf Pago cód. 0190" message, which
	 * must match exactly, code number included.
	 */
	private void recalcDarfPagoTotals() {
	
		Valor valor = new Valor();
		Valor valorDependente = new Valor();
		ItemRendPFDependente itemRendPFDependente;
		RendPF rendPF;
        
		Iterator iterador = this.colecaoDependentes.itens().iterator();
        while (iterador.hasNext()) {
			itemRendPFDependente = (ItemRendPFDependente) iterador.next();
			rendPF = itemRendPFDependente.getRendimentos();
			valorDependente.clear();
			valorDependente.append('+', rendPF.getJaneiro().getDarfPago());
			valorDependente.append('+', rendPF.getFevereiro().getDarfPago());
			valorDependente.append('+', rendPF.getMarco().getDarfPago());
			valorDependente.append('+', rendPF.getAbril().getDarfPago());
			valorDependente.append('+', rendPF.getMaio().getDarfPago());
			valorDependente.append('+', rendPF.getJunho().getDarfPago());
			valorDependente.append('+', rendPF.getJulho().getDarfPago());
			valorDependente.append('+', rendPF.getAgosto().getDarfPago());
			valorDependente.append('+', rendPF.getSetembro().getDarfPago());
			valorDependente.append('+', rendPF.getOutubro().getDarfPago());
			valorDependente.append('+', rendPF.getNovembro().getDarfPago());
			valorDependente.append('+', rendPF.getDezembro().getDarfPago());
			rendPF.getTotalDarfPago().setConteudo(valorDependente);
			valor.append('+', valorDependente);
		}
		
		// The last recalc in dispatch order; like the others, it replaces rather than accumulates
		// the collection total.
		this.colecaoDependentes.getTotalDarfPago().setConteudo(valor);

	}
	
}

/*
 * Keeps three totals of a list of debts (current year, prior year and annual payment) in step with
 * its items. On insertion it subscribes to those three values of the new debt, and on removal it
 * drops those subscriptions. On every notification, including one with a null event type, it
 * re-sums each total from all items in the list. Each total is built in a fresh Valor, so an empty
 * list yields zero.
 */
package classes;

import java.util.List;

import serpro.ppgd.irpf.dividas.Divida;
import serpro.ppgd.irpf.dividas.Dividas;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class DividasTotalObserver extends Observador{
	
	private Dividas dividas = null;
	
	public DividasTotalObserver(Dividas dividas){
		this.dividas = dividas;
	}

	public final void notifica(Object origem, String tipoEvento, Object identificacao, Object objeto) {
		
		if (tipoEvento != null) {										
			// Subscribing makes later edits to these values call notifica again and refresh the
			// totals.
			if (tipoEvento.equals("ObjetoInserido")) {				
				((Divida)objeto).getValorExercicioAtual().addObservador(this);
				((Divida)objeto).getValorExercicioAnterior().addObservador(this);
				((Divida)objeto).getValorPgtoAnual().addObservador(this);
			}
			else if (tipoEvento.equals("ObjetoRemovido")) {				
				((Divida)objeto).getValorExercicioAtual().removeObservador(this);
				((Divida)objeto).getValorExercicioAnterior().removeObservador(this);
				((Divida)objeto).getValorPgtoAnual().removeObservador(this);
			}							
		}
		
		Valor valor = new Valor();
		
		for(Divida e : (List<Divida>) (List) this.dividas.itens()){			
			valor.append('+', e.getValorExercicioAtual());
		}
		this.dividas.getTotalExercicioAtual().setConteudo(valor);
		
		// These helpers also run on every call, so all three totals are rebuilt whichever value
		// changed.
		atualizaTotalExercicioAnterior();
		
		atualizaTotalPgtoAnual();
	}
	
	private void atualizaTotalExercicioAnterior(){
		
		Valor valor = new Valor();
		
		for(Divida e : (List<Divida>) (List) this.dividas.itens()){
			valor.append('+', e.getValorExercicioAnterior());
		}

		this.dividas.getTotalExercicioAnterior().setConteudo(valor);
	}
	
	private void atualizaTotalPgtoAnual(){
		
		Valor valor = new Valor();

		for(Divida e : (List<Divida>) (List) this.dividas.itens()){
			valor.append('+', e.getValorPgtoAnual());
		}

		this.dividas.getTotalPgtoAnual().setConteudo(valor);
	}
																		
}

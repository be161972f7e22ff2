/*
 * Keeps the two totals of a list of assets in step with its items. It subscribes to the current
 * and prior-year value of each inserted asset, unsubscribes from removed ones, and after any
 * notification re-sums both totals from all items still in the list. An empty list yields zero
 * totals.
 */
package classes;

import java.util.List;

import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.bens.Bens;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class BensTotalObserver extends Observador{
	
	private Bens bens = null;
	
	public BensTotalObserver(Bens bens){
		this.bens = bens;
	}

	public final void notifica(Object origem, String tipoEvento, Object identificacao, Object objeto) {
		
		if (tipoEvento != null) {										
			// Subscribing to each item's values makes later edits to them call notifica again.
			if (tipoEvento.equals("ObjetoInserido")) {				
				((Bem)objeto).getValorExercicioAtual().addObservador(this);
				((Bem)objeto).getValorExercicioAnterior().addObservador(this);
			}
			
			else{
				if (tipoEvento.equals("ObjetoRemovido")) {
					((Bem)objeto).getValorExercicioAtual().removeObservador(this);
					((Bem)objeto).getValorExercicioAnterior().removeObservador(this);
				}
			}								
		}
		
		Valor valor = new Valor();
		
		this.bens.getTotalExercicioAtual().clear();		
		
		for(Bem e : (List<Bem>) (List) this.bens.itens()){
			valor.append('+', e.getValorExercicioAtual());
		}

		this.bens.getTotalExercicioAtual().setConteudo(valor);
		
		// The prior-year total is rebuilt on every call as well, not only when one of its values
		// changed.
		this.atualizaTotalExercicioAnterior();
	}
	
	private void atualizaTotalExercicioAnterior(){
		
		Valor valor = new Valor();
		
		for(Bem e : (List<Bem>) (List) this.bens.itens()){
			valor.append('+', e.getValorExercicioAnterior());
		}

		this.bens.getTotalExercicioAnterior().setConteudo(valor);
	}
																		
}

/*
 * Tracks each donation's code, paid value and non-deductible portion. After any notification, it
 * recomputes the incentive deductions for the whole declaration through
 * DeducaoIncentivoObserver.calculaDeducaoIncentivo.
 */
package classes;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.doacoes.Doacao;
import serpro.ppgd.negocio.Observador;

public final class DoacoesObserver extends Observador {		
	
	private DeclaracaoIRPF declaracao = null;
	
	public DoacoesObserver(DeclaracaoIRPF declaracao){
		this.declaracao = declaracao;
	}	
	
	public final void notifica(Object origem, String tipoEvento, Object identificacao, Object objeto) {
		
		if (tipoEvento != null){										
										
			// The code is watched too, because changing it moves the donation between the
			// separately capped groups.
			if (tipoEvento.equals("ObjetoInserido")) {
				((Doacao)objeto).getCodigo().addObservador(this);
				((Doacao)objeto).getValorPago().addObservador(this);
				((Doacao)objeto).getParcelaNaoDedutivel().addObservador(this);
			}
			else
			{
				if (tipoEvento.equals("ObjetoRemovido")) {				
					((Doacao)objeto).getValorPago().removeObservador(this);
					((Doacao)objeto).getParcelaNaoDedutivel().removeObservador(this);
					((Doacao)objeto).getCodigo().removeObservador(this);
					
				}
			}						
		}
		
		// This runs even when the event type is null.
		DeducaoIncentivoObserver.calculaDeducaoIncentivo(this.declaracao);		 		
	}	
}

/*
 * Watches the value of each ECA item and, for any non-null event except "ObjetoAremover",
 * recomputes the incentive deductions for the declaration, which refreshes the remaining ECA room.
 * A null event type does nothing here.
 */
package classes;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.doacaodeclaracao.EstatutoCriancaAdolescente;
import serpro.ppgd.negocio.Observador;

public final class EstatutoCriancaAdolescenteObserver extends Observador {		
	
	private DeclaracaoIRPF declaracao = null;
	
	public EstatutoCriancaAdolescenteObserver(DeclaracaoIRPF declaracao){
		this.declaracao = declaracao;
	}	
	public final void notifica(Object origem, String tipoEvento, Object identificacao, Object objeto) {
		
		if (tipoEvento != null){										
										
			if (tipoEvento.equals("ObjetoInserido")) {
				((EstatutoCriancaAdolescente)objeto).getValor().addObservador(this);
			}
			else
			{
				if (tipoEvento.equals("ObjetoRemovido")) {				
					((EstatutoCriancaAdolescente)objeto).getValor().removeObservador(this);
					
				}
			}	
			
			// Only the recomputation is skipped for that event; its subscriptions are left
			// unchanged, since it matches neither branch above.
			if (!tipoEvento.equals("ObjetoAremover")){
				DeducaoIncentivoObserver.calculaDeducaoIncentivo(this.declaracao);
			}
			
		}
	}	
}

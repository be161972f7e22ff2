/*
 * Recomputes the foreign rural activity result fields of a declaration whenever it is notified
 * with a non-null event type; a null event type leaves every field untouched. It copies the dollar
 * total of receipts and expenses and converts it to reais unless the declarant is an estate or
 * leaving the country. It then derives the taxable result, the loss to carry forward and the
 * non-taxable result according to the chosen calculation option. The steps must run in this order
 * because each later field reads values written earlier in the same call.
 */
package classes;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.atividaderural.exterior.ApuracaoResultadoExterior;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class ApuracaoExteriorObserver extends Observador{
		
	/**
	 * Declaration whose foreign rural result is read and rewritten on every notification; it is
	 * set once by the constructor.
	 */
	private DeclaracaoIRPF declaracao = null;
	
	public ApuracaoExteriorObserver(DeclaracaoIRPF declaracao){
		this.declaracao = declaracao;
	}
	
	public final void notifica(Object origem, String tipoEvento, Object identificacao, Object objeto) {
		
		if (tipoEvento != null) {
			
			ApuracaoResultadoExterior apura = this.declaracao.getAtividadeRural().getExterior().getApuracaoResultado();
						
			// The 20% limit field is editable only while that option is selected; any other option
			// locks it.
			if(this.declaracao.getAtividadeRural().getExterior().getApuracaoResultado().getOpcaoFormaApuracao().naoFormatado().equals(ApuracaoResultadoExterior.PELO_LIMITE_20_POR_CENTO))				
				this.declaracao.getAtividadeRural().getExterior().getApuracaoResultado().getLimiteVintePorCentoReceitaBruta().setReadOnly(false);
			else
				this.declaracao.getAtividadeRural().getExterior().getApuracaoResultado().getLimiteVintePorCentoReceitaBruta().setReadOnly(true);
			
			// This runs before the conversion below, because the reais figure is computed from
			// this dollar value.
			apura.getResultadoI_EmDolar().setConteudo(this.declaracao.getAtividadeRural().getExterior().getReceitasDespesas().getTotais());
			
			if(this.declaracao.getIdentificadorDeclaracao().isEspolio() == false && this.declaracao.getIdentificadorDeclaracao().isSaida() == false){
				// Conversão do resultado em dólar para reais (não se aplica a Espólio ou Saída)
				Valor valor = new Valor();			
				// Four decimal places are set before the value is loaded so that the product keeps
				// that precision; e.g. 1.000,00 dollars times 4,0301 gives 4.030,1000.
				valor.converteQtdCasasDecimais(4);
				valor.setConteudo(apura.getResultadoI_EmDolar());
				valor.append('*',"4,0301");
				apura.getResultadoI_EmReais().setConteudo(valor);		
				
			}
				
			
			// With the limit option, the typed limit becomes the taxable result and both loss
			// fields are emptied, so no loss is compensated or carried.
			if(apura.getOpcaoFormaApuracao().naoFormatado().equals(ApuracaoResultadoExterior.PELO_LIMITE_20_POR_CENTO)){
				
				apura.getResultadoTributavel().setConteudo(apura.getLimiteVintePorCentoReceitaBruta());
				//qdo calculado pelo limite 20%, deve zerar os valores de prejuizo
				apura.getPrejuizoCompensar().clear(); 
				apura.getCompensacaoPrejuizoExerciciosAnteriores().clear();
				//qdo calculado pelo limite não deve permitir edicao no campo de compensação de prejuízo.
				apura.getCompensacaoPrejuizoExerciciosAnteriores().setReadOnly(true); 
			}else{
				
				if(apura.getOpcaoFormaApuracao().naoFormatado().equals(ApuracaoResultadoExterior.PELO_RESULTADO)){
					
					// Compensation is allowed only when there is a prior loss and a positive
					// result; e.g. a result of 10.000,00 with a compensation of 3.000,00 gives a
					// taxable result of 7.000,00.
					if((apura.getPrejuizoExercicioAnterior().comparacao(">","0,00")) && (apura.getResultadoI_EmReais().comparacao(">","0,00"))){															
						apura.getCompensacaoPrejuizoExerciciosAnteriores().setReadOnly(false);
						apura.getResultadoTributavel().setConteudo(apura.getResultadoI_EmReais());
						apura.getResultadoTributavel().append('-',apura.getCompensacaoPrejuizoExerciciosAnteriores());
					}else{
						apura.getCompensacaoPrejuizoExerciciosAnteriores().clear();
						apura.getCompensacaoPrejuizoExerciciosAnteriores().setReadOnly(true);
						
						// A zero or negative result leaves no taxable amount.
						if(apura.getResultadoI_EmReais().comparacao(">","0,00"))
							apura.getResultadoTributavel().setConteudo(apura.getResultadoI_EmReais());
						else
							apura.getResultadoTributavel().clear();
					}
					
					// The loss carried forward is the prior loss less what was compensated now, or
					// nothing when no loss is left.
					if(apura.getPrejuizoExercicioAnterior().comparacao(">",apura.getCompensacaoPrejuizoExerciciosAnteriores()))
					{
						apura.getPrejuizoCompensar().setConteudo(apura.getPrejuizoExercicioAnterior());
						apura.getPrejuizoCompensar().append('-',apura.getCompensacaoPrejuizoExerciciosAnteriores());
					}
					else
						apura.getPrejuizoCompensar().clear();
					
					// A negative result adds its size to the loss to carry; e.g. a prior loss of 0
					// and a result of -2.000,00 give 2.000,00.
					if(apura.getResultadoI_EmReais().comparacao("<","0,00")){
						apura.getPrejuizoCompensar().append('+',apura.getResultadoI_EmReais().getValorAbsoluto());//valor dentro da operacao passado em valor absoluto pois RESULTADO esta negativo.					
					}					
					
				}
				
			}
			
			// Non-taxable result = result in reais + ReceitaRecebidaContaVenda - ValorAdiantamento
			// - taxable result (when that is not negative), floored at zero; e.g. 10.000 + 500 - 0
			// - 7.000 = 3.500.
			Valor resultadoNaoTributavel = new Valor();
			resultadoNaoTributavel.append('+',apura.getResultadoI_EmReais());
			resultadoNaoTributavel.append('+',apura.getReceitaRecebidaContaVenda());
			resultadoNaoTributavel.append('-',apura.getValorAdiantamento());
			
			if(apura.getResultadoTributavel().comparacao(">=","0,00") )
				resultadoNaoTributavel.append('-',apura.getResultadoTributavel());
			
			if (resultadoNaoTributavel.comparacao("<","0,00"))
				resultadoNaoTributavel.clear();
							
			apura.getResultadoNaoTributavel().setConteudo(resultadoNaoTributavel);
					
		}
	}
}

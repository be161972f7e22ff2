/*
 * Runs only when the contribuinte's cônjuge flag is SIM. It then picks a severity from the
 * espólio's inventário conjunto and cônjuge meeiro flags and hands over to the base validator.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class ConjugeInventarioValidador extends ValidadorDeclaracaoBase {
	
	ConjugeInventarioValidador(DeclaracaoIRPF d, byte severidade) {
	
	    super(RetornoValidacao.AVISO);
		
	    declaracao = d;
	}

	@Override
	public final RetornoValidacao validarImplementado() {

	    if (declaracao.getContribuinte().getConjuge().naoFormatado().equals(Logico.SIM)) {
	          
		        // Either flag at SIM sets ERRO, and only both not SIM keep AVISO. The severity is
		        // set again on every call, so an earlier ERRO does not carry over.
		        if (!declaracao.getEspolio().getInventarioConjunto().naoFormatado().equals(Logico.SIM) && !declaracao.getEspolio().getConjugeMeeiro().naoFormatado().equals(Logico.SIM))
		        	setSeveridade(RetornoValidacao.AVISO);
		        else
		        	setSeveridade(RetornoValidacao.ERRO);
	    	
	        return super.validarImplementado();
	        }
	        
	    // Any cônjuge value other than SIM skips the check entirely.
	    return null;
	}
	
	private DeclaracaoIRPF declaracao;
}

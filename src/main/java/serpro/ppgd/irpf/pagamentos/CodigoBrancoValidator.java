/*
 * Checks that the code field is filled. A payment-specific message is set before the base class
 * produces the result.
 */
package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class CodigoBrancoValidator extends ValidadorDeclaracaoBase {

	/**
	 * Neither the payment nor the severity is kept.
	 */
	CodigoBrancoValidator(Pagamento pagamento, byte severidade, String nomeCampo) {
	    super(RetornoValidacao.ERRO, nomeCampo);		
	}

	@Override
	public final RetornoValidacao validarImplementado() {
	    // The message is set only for an empty field, so other outcomes keep the base class's
	    // text.
	    if(getInformacao().isVazio()) {
	        setMensagemValidacao(Mensagens.getMensagem("pagamento_codigo_branco"));
	    }
	    return super.validarImplementado();
	}
	
}

/*
 * Validator at AVISO level that builds the blank-beneficiary message from the validated field's
 * own name, then defers to the base declaration check.
 */
package serpro.ppgd.irpf.doacoes;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorPagamentoBeneficiarioBranco extends ValidadorDeclaracaoBase {
	
	ValidadorPagamentoBeneficiarioBranco(final Doacao doacao, final byte severidade) {
		// The severity is fixed at AVISO, and the parameters are unused.
		super(RetornoValidacao.AVISO);
	}

	@Override
	public final RetornoValidacao validarImplementado() {
		// The message is rebuilt on every run, so a label changed at run time through setNomeCampo
		// shows up in the warning.
		super.setMensagemValidacao(Mensagens.getMensagem("pagamento_beneficiario_branco", new String[] {getInformacao().getNomeCampo()}));
		return super.validarImplementado();
	}
}

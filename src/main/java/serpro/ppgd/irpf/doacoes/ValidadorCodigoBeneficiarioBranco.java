/*
 * Validator for the beneficiary code field that swaps in the blank-code message when the field is
 * empty, then returns the base declaration check's result.
 */
package serpro.ppgd.irpf.doacoes;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorCodigoBeneficiarioBranco extends ValidadorDeclaracaoBase {
	
	ValidadorCodigoBeneficiarioBranco(Doacao doacao, byte severidade, String nomeCampo) {
		// The severidade argument is ignored and the severity is fixed at ERRO.
		super(RetornoValidacao.ERRO, nomeCampo);
	}

	@Override
	public final RetornoValidacao validarImplementado() {
		// The message is set only when the field is empty; otherwise the base check runs with the
		// message it already holds.
		if (getInformacao().isVazio()) {
			setMensagemValidacao(Mensagens.getMensagem("doacao_codigo_branco"));
		}
		return super.validarImplementado();
	}
}

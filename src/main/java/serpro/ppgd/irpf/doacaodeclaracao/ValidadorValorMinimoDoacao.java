/*
 * Validator that rejects an EstatutoIdoso whose valor is below 10,00, returning ERRO with the
 * minimum-limit message, and null otherwise.
 */
package serpro.ppgd.irpf.doacaodeclaracao;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorValorMinimoDoacao extends ValidadorDefault {
	private EstatutoIdoso estatutoIdoso;

	ValidadorValorMinimoDoacao(EstatutoIdoso estatutoIdoso, byte severidade) {
		super(RetornoValidacao.ERRO);
		this.estatutoIdoso = estatutoIdoso;
	}

	public RetornoValidacao validarImplementado() {
		setMensagemValidacao(Mensagens.getMensagem("doacoes_diretamente_dec_limite_minimo"));
		
		// The threshold is written as a comma-decimal string, so exactly 10,00 passes while 9,99
		// returns the error.
		if (estatutoIdoso.valor.comparacao("<", "10,00")) {
			return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
		} else {
			return null;
		}
	}
}

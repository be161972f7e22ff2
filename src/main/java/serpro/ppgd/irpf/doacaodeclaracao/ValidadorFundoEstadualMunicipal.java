/*
 * Validator that runs the base declaration check only for tipoFundo "E" or "M", and returns null,
 * meaning no error, for any other type, blank included.
 */
package serpro.ppgd.irpf.doacaodeclaracao;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorFundoEstadualMunicipal extends ValidadorDeclaracaoBase {
	private EstatutoIdoso estatutoIdoso;

	ValidadorFundoEstadualMunicipal(final EstatutoIdoso estatutoIdoso, final byte severidade) {
		// The severidade argument is ignored and the severity is always ERRO.
		super(RetornoValidacao.ERRO);
		this.estatutoIdoso = estatutoIdoso;
	}
		
	@Override
	public final RetornoValidacao validarImplementado() {		
		// Whatever ValidadorDeclaracaoBase checks applies unchanged; this override only decides
		// whether it runs.
		if (estatutoIdoso.tipoFundo.naoFormatado().equals("E") || estatutoIdoso.tipoFundo.naoFormatado().equals("M")) {
			return super.validarImplementado();
		}
		else {
			return null;
		}
	}
}

/*
 * Validator that, for tipoFundo "M", clears a municipio with no matching table row and then
 * applies the base declaration check; other types pass with null.
 */
package serpro.ppgd.irpf.doacaodeclaracao;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorMunicipioFundo extends ValidadorDeclaracaoBase {
	private EstatutoIdoso estatutoIdoso;

	ValidadorMunicipioFundo(final EstatutoIdoso estatutoIdoso, final byte severidade) {
		super(RetornoValidacao.ERRO);
		this.estatutoIdoso = estatutoIdoso;
	}
		
	@Override
	public final RetornoValidacao validarImplementado() {
		if (estatutoIdoso.tipoFundo.naoFormatado().equals("M")) {
			// An index of -1 means the content matches no table element; clearing it first makes
			// the base check run on the cleared field rather than on unmatched text.
			if (estatutoIdoso.municipio.getIndiceElementoTabela() == -1) {
				estatutoIdoso.municipio.clear();
			}
			return super.validarImplementado();
		}
		else {
			return null;
		}
	}
}

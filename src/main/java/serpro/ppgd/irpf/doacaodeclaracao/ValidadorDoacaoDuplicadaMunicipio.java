/*
 * Validator that flags a tipoFundo "M" entry when another entry in the same collection is also
 * type "M" with the same unformatted municipio value. It uses the same message key as the CNPJ and
 * UF duplicate checks, so the user sees the same text whichever kind of fund is repeated.
 */
package serpro.ppgd.irpf.doacaodeclaracao;

import classes.Mensagens;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorDoacaoDuplicadaMunicipio extends ValidadorDefault {
	private EstatutoIdoso estatutoIdoso;
	private final ColecaoEstatutoIdoso colecaoEstatutoIdoso;

	/**
	 * Only the entry and the collection are kept; severidade is unused, and the severity is always
	 * ERRO.
	 */
	ValidadorDoacaoDuplicadaMunicipio(EstatutoIdoso estatutoIdoso, byte severidade, ColecaoEstatutoIdoso colecaoEstatutoIdoso) {
		super(RetornoValidacao.ERRO);
		this.estatutoIdoso = estatutoIdoso;
		this.colecaoEstatutoIdoso = colecaoEstatutoIdoso;
	}

	public RetornoValidacao validarImplementado() {
		setMensagemValidacao(Mensagens.getMensagem("doacoes_diretamente_dec_mais_de_uma_doacao_mesmo_fundo"));
		
		if (estatutoIdoso.tipoFundo.naoFormatado().equals("M")) {
			for (ObjetoNegocio on : colecaoEstatutoIdoso.itens()) {
				EstatutoIdoso outroEstatutoIdoso = (EstatutoIdoso) on;
				// Reference inequality skips the entry being validated; an entry whose municipio
				// matches one of a different type passes, because both entries must be "M".
				if (estatutoIdoso != outroEstatutoIdoso) {
					if (outroEstatutoIdoso.getTipoFundo().naoFormatado().equals("M")
							&& estatutoIdoso.municipio.naoFormatado().equals(outroEstatutoIdoso.getMunicipio().naoFormatado())) {
						return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
					}
				}
			}
		}	
		return null;
	}
}

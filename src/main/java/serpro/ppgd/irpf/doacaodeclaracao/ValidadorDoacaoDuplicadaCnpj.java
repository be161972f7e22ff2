/*
 * Validator that rejects a tipoFundo "N" entry when another entry in the same ColecaoEstatutoIdoso
 * also has type "N" and the same unformatted cnpjFundo. It scans the collection in order and stops
 * at the first match, so each entry of a duplicated pair reports the error when it is validated.
 */
package serpro.ppgd.irpf.doacaodeclaracao;

import classes.Mensagens;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorDoacaoDuplicadaCnpj extends ValidadorDefault {
	private EstatutoIdoso estatutoIdoso;
	private final ColecaoEstatutoIdoso colecaoEstatutoIdoso;
	
	
	/**
	 * The severidade argument is ignored, and the severity is fixed at ERRO.
	 */
	ValidadorDoacaoDuplicadaCnpj (EstatutoIdoso estatutoIdoso, byte severidade, ColecaoEstatutoIdoso colecaoEstatutoIdoso) {
		super(RetornoValidacao.ERRO);
		this.estatutoIdoso = estatutoIdoso;
		this.colecaoEstatutoIdoso = colecaoEstatutoIdoso;
	}
		
	public RetornoValidacao validarImplementado() {
		setMensagemValidacao(Mensagens.getMensagem("doacoes_diretamente_dec_mais_de_uma_doacao_mesmo_fundo"));
		
		// Entries of other types skip the scan and get null, which means no error; the reference
		// inequality below keeps an entry from matching its own CNPJ.
		if (estatutoIdoso.tipoFundo.naoFormatado().equals("N")) {
			for (ObjetoNegocio on : colecaoEstatutoIdoso.itens()) {
				EstatutoIdoso outroEstatutoIdoso = (EstatutoIdoso) on;
				if (estatutoIdoso != outroEstatutoIdoso) {
					if (estatutoIdoso.cnpjFundo.naoFormatado().equals(outroEstatutoIdoso.getCnpjFundo().naoFormatado()) 
								&& outroEstatutoIdoso.getTipoFundo().naoFormatado().equals("N")) {
						return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
					}
				}
			}	
		}		
		return null;
	}
}

/*
 * Validator that reports a duplicate when this entry has tipoFundo "E" and another entry in the
 * collection has type "E" and the same unformatted uf. The loop returns at the first hit; with no
 * hit, or for an entry that is not "E", it returns null, meaning no error.
 */
package serpro.ppgd.irpf.doacaodeclaracao;

import classes.Mensagens;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorDoacaoDuplicadaUf extends ValidadorDefault {
	private EstatutoIdoso estatutoIdoso;
	private final ColecaoEstatutoIdoso colecaoEstatutoIdoso;
	
	/**
	 * severidade is accepted but not used, and ERRO is passed to the superclass.
	 */
	ValidadorDoacaoDuplicadaUf (EstatutoIdoso estatutoIdoso, byte severidade, ColecaoEstatutoIdoso colecaoEstatutoIdoso) {
		super(RetornoValidacao.ERRO);
		this.estatutoIdoso = estatutoIdoso;
		this.colecaoEstatutoIdoso = colecaoEstatutoIdoso;
	}
		
	public RetornoValidacao validarImplementado() {
		// The message is set before the check so that getMensagemValidacao returns it when a
		// duplicate is found.
		setMensagemValidacao(Mensagens.getMensagem("doacoes_diretamente_dec_mais_de_uma_doacao_mesmo_fundo"));
		
		if (estatutoIdoso.tipoFundo.naoFormatado().equals("E")) {
			for (ObjetoNegocio on : colecaoEstatutoIdoso.itens()) {
				EstatutoIdoso outroEstatutoIdoso = (EstatutoIdoso) on;
				if (estatutoIdoso != outroEstatutoIdoso) {
					if (outroEstatutoIdoso.getTipoFundo().naoFormatado().equals("E")
							&& estatutoIdoso.uf.naoFormatado().equals(outroEstatutoIdoso.getUf().naoFormatado())) {
						return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
					}
				}
			}	
		}		
		return null;
	}
}

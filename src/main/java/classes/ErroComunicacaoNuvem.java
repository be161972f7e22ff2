package classes;

import serpro.ppgd.irpf.nuvem.RetornoNuvem;

/**
 * Resposta de erro do servico de declaracoes na nuvem.
 */
public class ErroComunicacaoNuvem extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so after the exception is serialized and read back, getRetorno gives null.
	 */
	private final transient RetornoNuvem retorno;

	public ErroComunicacaoNuvem(RetornoNuvem retorno) {
		// A null response gives a null message.
		super(retorno != null ? retorno.getMensagemRetorno() : null);
		this.retorno = retorno;
	}

	public RetornoNuvem getRetorno() {
		return retorno;
	}
}

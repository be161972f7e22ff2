/*
 * Base response bean of the cloud service with three strings: code, message and content. Setters
 * store values unchanged, and nothing here checks the code, so callers must compare codigoRetorno
 * themselves.
 */
package serpro.ppgd.irpf.nuvem;

/**
 * Resposta JSON do serviço de declarações na nuvem: código "00" indica sucesso.
 */
public class RetornoNuvem {

	private String codigoRetorno;
	private String mensagemRetorno;
	private String conteudo;

	public RetornoNuvem() {
	}

	public String getCodigoRetorno() {
		return codigoRetorno;
	}

	public void setCodigoRetorno(String codigoRetorno) {
		this.codigoRetorno = codigoRetorno;
	}

	public String getMensagemRetorno() {
		return mensagemRetorno;
	}

	public void setMensagemRetorno(String mensagemRetorno) {
		this.mensagemRetorno = mensagemRetorno;
	}

	public String getConteudo() {
		return conteudo;
	}

	public void setConteudo(String conteudo) {
		this.conteudo = conteudo;
	}
}

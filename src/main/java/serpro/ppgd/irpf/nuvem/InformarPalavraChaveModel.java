/*
 * Data for the cloud keyword dialogs. The CPF must be filled and valid, and the captcha answer
 * must be filled, both at ERRO severity. The question and answer fields get no validators here.
 * The keyword and its confirmation are kept as char arrays instead of Alfa fields, marked
 * transient, and their setters turn null into an empty array, so the getters never return null.
 */
package serpro.ppgd.irpf.nuvem;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Dados informados para salvar ou recuperar a declaração na nuvem: CPF, palavra-chave, resposta
 * do captcha e, na troca da palavra-chave, a pergunta e as respostas nova e antiga.
 */
public class InformarPalavraChaveModel extends ObjetoNegocio {

	private CPF cpf = new CPF(this, "CPF");
	private Alfa respostaCaptcha = new Alfa(this, "Caracteres da Imagem");
	private Alfa pergunta = new Alfa(this, "Pergunta");
	private Alfa resposta = new Alfa(this, "Resposta");
	private Alfa respostaAntiga = new Alfa(this, "Resposta");
	/**
	 * transient keeps these arrays out of Java serialization; both start as empty arrays.
	 */
	private transient char[] palavraChave = new char[0];
	private transient char[] confirmacaoPalavraChave = new char[0];

	public InformarPalavraChaveModel() {
		cpf.addValidador(new ValidadorNaoNulo(RetornoValidacao.ERRO));
		cpf.addValidador(new ValidadorCPF(RetornoValidacao.ERRO));
		respostaCaptcha.addValidador(new ValidadorNaoNulo(RetornoValidacao.ERRO));
	}

	public CPF getCpf() {
		return cpf;
	}

	public Alfa getRespostaCaptcha() {
		return respostaCaptcha;
	}

	public Alfa getPergunta() {
		return pergunta;
	}

	public Alfa getResposta() {
		return resposta;
	}

	public Alfa getRespostaAntiga() {
		return respostaAntiga;
	}

	public char[] getPalavraChave() {
		// Returns the stored array itself, not a copy, so if the caller clears it the model's
		// value is cleared too.
		return palavraChave;
	}

	public void setPalavraChave(char[] palavraChave) {
		// A null argument becomes an empty array, so callers can check getPalavraChave().length
		// without a null check.
		this.palavraChave = palavraChave == null ? new char[0] : palavraChave;
	}

	public char[] getConfirmacaoPalavraChave() {
		return confirmacaoPalavraChave;
	}

	public void setConfirmacaoPalavraChave(char[] confirmacaoPalavraChave) {
		this.confirmacaoPalavraChave = confirmacaoPalavraChave == null ? new char[0] : confirmacaoPalavraChave;
	}
}

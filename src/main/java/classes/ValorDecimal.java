/*
 * A Valor whose integer part is capped at a fixed number of digits. The constructor passes the cap
 * and the decimal places on to Valor, builds a default overflow message that names the field, and
 * attaches an IntegerDigitsValidator. getParteInteira supplies the integer digits, and the getters
 * and setters expose the cap, the severity and the message.
 */
package classes;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;

/**
 * Valor com limite de dígitos na parte inteira; o limite é conferido por IntegerDigitsValidator.
 */
public class ValorDecimal extends Valor {

	private int maximoDigitosParteInteira;
	/**
	 * Starts as RetornoValidacao.ERRO, and this starting value is what the constructor hands to
	 * the IntegerDigitsValidator it creates.
	 */
	private byte severidadeValidacaoMaximoDigitos = RetornoValidacao.ERRO;
	private String msgErroEstourodigitos;

	public ValorDecimal(ObjetoNegocio dono, String nomeCampo, int maximoDigitosParteInteira, int casasDecimais) {
		super(dono, nomeCampo, maximoDigitosParteInteira, casasDecimais);
		this.maximoDigitosParteInteira = maximoDigitosParteInteira;
		// Built from the field name and the cap, so a field named Aluguel with a cap of 11 reads
		// "O campo Aluguel aceita no máximo 11 dígitos antes da vírgula.";
		// setMsgErroEstourodigitos replaces it.
		this.msgErroEstourodigitos = "O campo " + nomeCampo + " aceita no máximo " + maximoDigitosParteInteira
				+ " dígitos antes da vírgula.";
		addValidador(new IntegerDigitsValidator(severidadeValidacaoMaximoDigitos));
	}

	public int getMaximoDigitosParteInteira() {
		return maximoDigitosParteInteira;
	}

	/**
	 * Dígitos da parte inteira, sem sinal e sem separador de milhar.
	 */
	public String getParteInteira() {
		// abs drops the sign and toBigInteger truncates the fraction, so -1234.56 gives "1234".
		return getConteudo().abs().toBigInteger().toString();
	}

	public byte getSeveridadeValidacaoMaximoDigitos() {
		return severidadeValidacaoMaximoDigitos;
	}

	public void setSeveridadeValidacaoMaximoDigitos(byte severidade) {
		this.severidadeValidacaoMaximoDigitos = severidade;
	}

	public String getMsgErroEstourodigitos() {
		return msgErroEstourodigitos;
	}

	public void setMsgErroEstourodigitos(String mensagem) {
		this.msgErroEstourodigitos = mensagem;
	}
}

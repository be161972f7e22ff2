package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Valor;

/**
 * Número da calculadora: um Valor com casas decimais ajustáveis e as quatro operações.
 */
public class NumeroFormatado extends Valor {

	public NumeroFormatado() {
		super();
	}

	/**
	 * Devolve um novo número com o resultado de "este operador outro", nas casas decimais deste.
	 */
	public NumeroFormatado calcular(char operador, NumeroFormatado outro) {
		// The result is a new object, and only it is the target of append.
		NumeroFormatado resultado = new NumeroFormatado();
		// Scale is copied first, so the result keeps this number's decimal places, not the other
		// operand's.
		resultado.setCasasDecimais(getCasasDecimais());
		resultado.setConteudo(getConteudo());
		resultado.append(operador, outro);
		return resultado;
	}
}

/*
 * Holds the two operands of a calculator operation as formatted numbers, with the first one as the
 * receiver of the calculation.
 */
package serpro.ppgd.irpf.gui.util.calc;

import serpro.ppgd.irpf.NumeroFormatado;

public final class CalculadoraOperandos {
	private NumeroFormatado primeiro = null;
	private NumeroFormatado segundo = null;
	
	public CalculadoraOperandos() {
		primeiro = new NumeroFormatado();
		// Both operands keep nine decimal places, so intermediate results are not rounded to the
		// displayed precision.
		primeiro.setCasasDecimais(9);

		segundo = new NumeroFormatado();
		segundo.setCasasDecimais(9);
	}
	
	public final void setFirstContent(String content) {
		primeiro.setConteudo(content);
	}
	
	public final void setSecondContent(String content) {
		segundo.setConteudo(content);
	}
	
	public final void clearFirst() {
		primeiro.clear();
	}
	
	public final NumeroFormatado operate(char operator) {
		// The result comes from primeiro, with segundo as the right-hand operand.
		return primeiro.calcular(operator, segundo);
	}
	
}

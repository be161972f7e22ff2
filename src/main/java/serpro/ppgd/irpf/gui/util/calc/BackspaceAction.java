/*
 * Swing action that drops the last character of the text read from the calculator's display and
 * passes the shorter text back to exibir; an empty display text is left unchanged.
 */
package serpro.ppgd.irpf.gui.util.calc;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class BackspaceAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	private CalculadoraComValorInterno calculator;

	BackspaceAction(CalculadoraComValorInterno calculator) {
		this.calculator = calculator;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent) {
		String string;
		if ((string = this.calculator.form.getDisplay().getValor()).length() > 0) {
			string = string.substring(0, string.length() - 1);
			this.calculator.form.getDisplay().exibir(string);
		}
	}
}

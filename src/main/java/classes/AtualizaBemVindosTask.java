package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.util.calc.CalculadoraForm;

/**
 * Calculadora (janela não modal).
 */
public final class AtualizaBemVindosTask extends ActionBase {

	private static final long serialVersionUID = 1L;

	public AtualizaBemVindosTask() {
		super("Calculadora");
	}

	@Override
	protected void performAction(ActionEvent e) {
		Mensagens.exibirDialogo(new CalculadoraForm(), false, "Calculadora", false);
	}
}

/*
 * Opens the calculator in a modeless dialog over the main window, so the main window stays usable
 * while the calculator is open.
 */
package classes;

import java.awt.Dialog.ModalityType;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.util.calc.CalculadoraComValorInterno;

/**
 * Calculadora (janela não modal), com o transporte do valor do visor para um campo da janela principal.
 */
public final class AtualizaBemVindosTask extends ActionBase {

	private static final long serialVersionUID = 1L;

	public AtualizaBemVindosTask() {
		super();
	}

	@Override
	protected void performAction(ActionEvent e) {
		JFrame janela = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
		final CalculadoraComValorInterno calculadora = new CalculadoraComValorInterno();
		JDialog dialog = new JDialog(janela, "Calculadora", ModalityType.MODELESS);
		calculadora.setDialog(dialog);
		dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// Closing disposes the dialog, and this listener then cancels any pending transport of the
		// display value to a field.
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent evento) {
				calculadora.cancelarTransporte();
			}
		});
		dialog.getContentPane().add(calculadora);
		dialog.setResizable(false);
		// pack sizes the non-resizable dialog to the calculator before it is centred on the main
		// window.
		dialog.pack();
		dialog.setLocationRelativeTo(janela);
		dialog.setVisible(true);
	}
}

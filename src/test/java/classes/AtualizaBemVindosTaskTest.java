/*
 * Opens the calculator dialog through AtualizaBemVindosTask.actionPerformed and picks out the
 * visible JDialog that contains a CalculadoraComValorInterno. It then drives the keypad by
 * clicking buttons found by their text, checks the display, and starts a value transfer. Every
 * Swing step runs on the event thread through invokeAndWait, and the test is skipped when there is
 * no display. The dialog is disposed in finally, and transfer mode must be off afterwards.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPF;
import serpro.ppgd.irpf.gui.util.calc.CalculadoraComValorInterno;

/**
 * A calculadora da barra de ferramentas: a janela traz a calculadora com o teclado ligado, que faz
 * as contas, e o transporte do valor para um campo.
 */
class AtualizaBemVindosTaskTest {

	/**
	 * This is a depth-first search in component order that returns the first match, or null. A
	 * null text matches any component of the type. When a text is given, the component is cast to
	 * AbstractButton, so text searches must ask for a button type.
	 */
	private static <T> T procurar(Container raiz, Class<T> tipo, String texto) {
		for (Component c : raiz.getComponents()) {
			if (tipo.isInstance(c) && (texto == null || texto.equals(((AbstractButton) c).getText()))) {
				return tipo.cast(c);
			}
			if (c instanceof Container) {
				T achado = procurar((Container) c, tipo, texto);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	@Test
	void tecladoDaCalculadoraFazAsContasETransporta() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		AtomicReference<JDialog> janela = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			if (PlataformaPPGD.getPlataforma().getJanelaPrincipal() == null) {
				IRPF.iniciar();
			}
			new AtualizaBemVindosTask().actionPerformed(null);
			for (Window w : Window.getWindows()) {
				// The loop keeps overwriting, so if several visible dialogs hold a calculator, the
				// last one listed wins.
				if (w instanceof JDialog && w.isVisible() && procurar((JDialog) w, CalculadoraComValorInterno.class, null) != null) {
					janela.set((JDialog) w);
				}
			}
		});
		JDialog dialogo = janela.get();
		assertNotNull(dialogo);
		try {
			SwingUtilities.invokeAndWait(() -> {
				// The keys enter 12 + 30 and then =, so the display should read 42.
				for (String tecla : new String[] { "1", "2", "+", "3", "0", "=" }) {
					procurar(dialogo, AbstractButton.class, tecla).doClick();
				}
				CalculadoraComValorInterno calculadora = procurar(dialogo, CalculadoraComValorInterno.class, null);
				// formatarSemZerosFinais drops the trailing decimal zeros, so the result is
				// compared as 42 rather than with decimals.
				assertEquals("42", procurar(dialogo, serpro.ppgd.irpf.gui.util.calc.DisplayForm.class, null).formatarSemZerosFinais());
				procurar(dialogo, AbstractButton.class, "Transportar").doClick();
				assertTrue(calculadora.isTransportando());
				// O diálogo se refaz com o botão de cancelar no lugar do teclado.
				assertNotNull(procurar(dialogo, AbstractButton.class, "Cancelar transporte"));
			});
		} finally {
			// Disposing in finally closes the dialog even if a check inside failed.
			SwingUtilities.invokeAndWait(dialogo::dispose);
		}
		// The calculator is looked up again in the disposed dialog: disposing must end the
		// transfer mode started above.
		SwingUtilities.invokeAndWait(() -> assertTrue(!procurar(dialogo, CalculadoraComValorInterno.class, null).isTransportando()));
	}
}

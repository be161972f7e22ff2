package classes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Janela de progresso de uma tarefa que roda fora da thread da interface. A janela aparece só se a
 * tarefa ainda não terminou depois da espera dada, e fecha sozinha quando o progresso chega ao
 * máximo.
 */
public final class ProgressoTarefa {

	private final int maximo;
	private final JDialog dialogo;
	private final JLabel rotulo = new JLabel(" ");
	private final JProgressBar barra;
	/**
	 * Written by the worker thread and read by the timer on the event thread.
	 */
	private volatile boolean terminado;

	ProgressoTarefa(Component dono, int maximo, boolean cancelavel, long espera, String titulo) {
		this.maximo = maximo;
		Window janela = dono == null ? null : (dono instanceof Window ? (Window) dono : SwingUtilities.getWindowAncestor(dono));
		dialogo = new JDialog(janela, titulo);
		// A maximum of 0 or less still gives a bar range of 0..1. Such a dialog closes on the
		// first progress update.
		barra = new JProgressBar(0, Math.max(maximo, 1));
		barra.setStringPainted(true);
		JPanel painel = new JPanel(new BorderLayout(5, 5));
		painel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		painel.add(rotulo, BorderLayout.NORTH);
		painel.add(barra, BorderLayout.CENTER);
		if (cancelavel) {
			JButton cancelar = new JButton("Cancelar");
			// Cancel only closes the window; nothing here signals the task.
			cancelar.addActionListener(e -> fechar());
			painel.add(cancelar, BorderLayout.SOUTH);
		}
		dialogo.setContentPane(painel);
		// The window closes only through Cancel or by reaching the maximum.
		dialogo.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		dialogo.setSize(350, cancelavel ? 130 : 100);
		dialogo.setLocationRelativeTo(janela);
		// A negative wait counts as 0. If the task has already finished when the timer fires, the
		// window is never shown.
		javax.swing.Timer timer = new javax.swing.Timer((int) Math.max(espera, 0), e -> {
			if (!terminado) {
				dialogo.setVisible(true);
			}
		});
		timer.setRepeats(false);
		timer.start();
	}

	public void atualizarMensagem(final String mensagem) {
		SwingUtilities.invokeLater(() -> rotulo.setText(mensagem));
	}

	/**
	 * Mostra a mensagem e avança a barra até {@code passo}; no último passo a janela fecha.
	 */
	public void atualizarProgresso(final String mensagem, final int passo) {
		// The flag is set at once on the calling thread, so the pending timer will not show the
		// window before the queued close runs.
		if (passo >= maximo) {
			terminado = true;
		}
		SwingUtilities.invokeLater(() -> {
			rotulo.setText(mensagem);
			barra.setValue(passo);
			if (passo >= maximo) {
				fechar();
			}
		});
	}

	public void setTexto(String texto) {
		atualizarMensagem(texto);
	}

	public void setTextoProgresso(String texto, int passo) {
		atualizarProgresso(texto, passo);
	}

	private void fechar() {
		terminado = true;
		dialogo.setVisible(false);
		dialogo.dispose();
	}
}

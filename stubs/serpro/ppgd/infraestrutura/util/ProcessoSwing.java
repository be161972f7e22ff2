// Stand-in for the outside PPGD framework: runs a task off the event thread behind a busy overlay and returns its result.
package serpro.ppgd.infraestrutura.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

public final class ProcessoSwing {

	private ProcessoSwing() {
	}

	/**
	 * Runs the task and returns what its run() returned. Called on the event thread, run() goes to
	 * a worker thread while events keep being dispatched and the main window shows a busy overlay
	 * that takes the mouse and the keys; off the event thread run() is called directly. A
	 * RuntimeException or Error of the task is thrown again here.
	 */
	public static Object executa(final Tarefa tarefa) {
		try {
			return executaInterno(new Corpo() {
				@Override
				public Object run() {
					return tarefa.run();
				}
			});
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Same as executa(Tarefa), for a task that may throw a checked exception.
	 */
	public static Object executa(final TarefaComExcecao tarefa) throws Exception {
		return executaInterno(new Corpo() {
			@Override
			public Object run() throws Exception {
				return tarefa.run();
			}
		});
	}

	private interface Corpo {
		Object run() throws Exception;
	}

	private static Object executaInterno(final Corpo corpo) throws Exception {
		if (!SwingUtilities.isEventDispatchThread()) {
			return corpo.run();
		}
		final AtomicReference<Object> resultado = new AtomicReference<Object>();
		final AtomicReference<Throwable> falha = new AtomicReference<Throwable>();
		final SecondaryLoop laco = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
		JFrame janela = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
		Component vidroAnterior = null;
		boolean vidroAnteriorVisivel = false;
		if (janela != null) {
			vidroAnterior = janela.getGlassPane();
			vidroAnteriorVisivel = vidroAnterior.isVisible();
			PainelOcupado ocupado = new PainelOcupado();
			janela.setGlassPane(ocupado);
			ocupado.setVisible(true);
			ocupado.requestFocusInWindow();
		}
		Thread trabalhador = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					resultado.set(corpo.run());
				} catch (Throwable t) {
					falha.set(t);
				} finally {
					laco.exit();
				}
			}
		}, "ProcessoSwing");
		trabalhador.setDaemon(true);
		try {
			trabalhador.start();
			laco.enter();
			// enter() may return early only if exit() already ran; wait for the worker in any case.
			trabalhador.join();
		} finally {
			if (janela != null) {
				janela.getGlassPane().setVisible(false);
				janela.setGlassPane(vidroAnterior);
				vidroAnterior.setVisible(vidroAnteriorVisivel);
			}
		}
		Throwable t = falha.get();
		if (t instanceof Exception) {
			throw (Exception) t;
		}
		if (t instanceof Error) {
			throw (Error) t;
		}
		return resultado.get();
	}

	private static final class PainelOcupado extends JPanel {
		private static final long serialVersionUID = 1L;

		PainelOcupado() {
			super(new GridBagLayout());
			setOpaque(false);
			setFocusable(true);
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			addMouseListener(new MouseAdapter() {
			});
			addMouseMotionListener(new MouseAdapter() {
			});
			addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					e.consume();
				}

				@Override
				public void keyTyped(KeyEvent e) {
					e.consume();
				}

				@Override
				public void keyReleased(KeyEvent e) {
					e.consume();
				}
			});
			JPanel caixa = new JPanel(new BorderLayout(6, 6));
			caixa.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.GRAY),
					BorderFactory.createEmptyBorder(10, 16, 10, 16)));
			caixa.add(new JLabel("Aguarde..."), BorderLayout.NORTH);
			JProgressBar barra = new JProgressBar();
			barra.setIndeterminate(true);
			caixa.add(barra, BorderLayout.CENTER);
			add(caixa);
		}

		@Override
		protected void paintComponent(Graphics g) {
			g.setColor(new Color(255, 255, 255, 90));
			g.fillRect(0, 0, getWidth(), getHeight());
			super.paintComponent(g);
		}
	}
}

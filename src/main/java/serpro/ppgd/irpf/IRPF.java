package serpro.ppgd.irpf;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JWindow;
import javax.swing.SwingUtilities;

import classes.ShowNewsAction;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.MainWindow;
import serpro.ppgd.irpf.gui.dialogs.PainelSplash;

/**
 * Início do programa: exibe a abertura, monta a janela principal, registra a janela e a raiz das
 * informações na plataforma e abre a tela de boas-vindas.
 */
public final class IRPF {

	private IRPF() {
	}

	public static void main(String[] args) throws Exception {
		// This builds the windows on the event thread and waits for it. The news dialog below is
		// therefore only queued after startup has finished.
		SwingUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				JWindow abertura = new JWindow();
				abertura.getContentPane().add(PainelSplash.getInstance());
				abertura.pack();
				abertura.setLocationRelativeTo(null);
				abertura.setVisible(true);
				// The finally block disposes of the splash even when iniciar throws. main then
				// fails with the InvocationTargetException from invokeAndWait.
				try {
					iniciar();
				} finally {
					abertura.dispose();
				}
			}
		});
		// The default is false, so news is shown unless the user has set this preference.
		if (!GerenciadorTelas.getPreferences().getBoolean(GerenciadorTelas.chaveNaoExibirNovidades, false)) {
			SwingUtilities.invokeLater(() -> new ShowNewsAction().actionPerformed(null));
		}
	}

	/**
	 * Monta a janela principal e a deixa visível na tela inicial. Deve rodar na thread de eventos.
	 */
	public static MainWindow iniciar() {
		MainWindow janela = new MainWindow();
		PlataformaPPGD plataforma = PlataformaPPGD.getPlataforma();
		plataforma.setJanelaPrincipal(janela);
		janela.configurarHelp();
		plataforma.setRaizInformacoes(IRPFFacade.getInstancia());
		janela.updateEnabledState();
		GerenciadorTelas.abrirTelaInicial();
		// Bounds set before maximizing become the normal size the window returns to when the user
		// restores it.
		janela.setBounds(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds());
		janela.setExtendedState(Frame.MAXIMIZED_BOTH);
		janela.setVisible(true);
		return janela;
	}
}

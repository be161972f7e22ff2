// Stand-in for the outside PPGD framework: non-modal "please wait" window with a progress bar.
package serpro.ppgd.gui;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class DialogoOcupado {

	private JDialog dialogo;
	private JProgressBar barra;

	private DialogoOcupado(final String mensagem, final boolean determinado, final int minimo, final int maximo) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				monta(mensagem, determinado, minimo, maximo);
			}
		});
	}

	public static DialogoOcupado exibeDialogo(String mensagem) {
		return new DialogoOcupado(mensagem, false, 0, 0);
	}

	public static DialogoOcupado exibeDialogo(int minimo, int maximo, String mensagem) {
		return new DialogoOcupado(mensagem, true, minimo, maximo);
	}

	private void monta(String mensagem, boolean determinado, int minimo, int maximo) {
		Window dono = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
		dialogo = new JDialog(dono);
		dialogo.setUndecorated(true);
		dialogo.setModal(false);
		dialogo.setFocusableWindowState(false);
		barra = new JProgressBar(minimo, maximo);
		barra.setIndeterminate(!determinado);
		barra.setValue(minimo);
		JPanel painel = new JPanel(new BorderLayout(8, 8));
		painel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),
				BorderFactory.createEmptyBorder(12, 16, 12, 16)));
		painel.add(new JLabel(mensagem), BorderLayout.NORTH);
		painel.add(barra, BorderLayout.CENTER);
		dialogo.setContentPane(painel);
		dialogo.pack();
		dialogo.setSize(Math.max(dialogo.getWidth(), 320), dialogo.getHeight());
		dialogo.setLocationRelativeTo(dono);
		dialogo.setVisible(true);
	}

	public void atualiza() {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				if (barra != null && !barra.isIndeterminate()) {
					barra.setValue(barra.getValue() + 1);
				}
			}
		});
	}

	public void finaliza() {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				if (dialogo != null) {
					dialogo.setVisible(false);
					dialogo.dispose();
					dialogo = null;
				}
			}
		});
	}
}

// Stand-in for the outside PPGD framework: window showing the program's log file.
package serpro.ppgd.log.util;

import java.awt.Dimension;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.util.LogPPGD;

public final class VisualizadorLog {

	private VisualizadorLog() {
	}

	/**
	 * Shows the log file written by LogPPGD (read-only, scrolled to the end).
	 */
	public static void exibe() throws IOException {
		File arquivo = new File(LogPPGD.getArquivoLog());
		JFrame janela = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
		if (!arquivo.exists()) {
			JOptionPane.showMessageDialog(janela, "O arquivo de log ainda não foi criado:\n" + arquivo.getPath(), "Log",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		String texto = new String(Files.readAllBytes(arquivo.toPath()), Charset.defaultCharset());
		JTextArea area = new JTextArea(texto);
		area.setEditable(false);
		area.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
		area.setCaretPosition(texto.length());
		JScrollPane rolagem = new JScrollPane(area);
		rolagem.setPreferredSize(new Dimension(760, 480));
		JDialog dialogo = new JDialog(janela, "Log - " + arquivo.getPath(), false);
		dialogo.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialogo.getContentPane().add(rolagem);
		dialogo.pack();
		dialogo.setLocationRelativeTo(janela);
		dialogo.setVisible(true);
	}
}

package serpro.ppgd.irpf.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/**
* Atualiza o painel Bem Vindos quando o mouse entra ou sai da área do rótulo.
*/
final class AcoesRotuloListener extends MouseAdapter {
	
	/**
	 * The panel argument is not stored. This listener acts only through GerenciadorTelas.
	 */
	AcoesRotuloListener(JPanel painel) {
	}
	
	//DISPARADO AO ENTRAR COM O MOUSE NA ÁREA DO TEXTO.
	@Override
	public final void mouseEntered(MouseEvent e) {
		// This has an effect only when the welcome panel is the current panel.
		GerenciadorTelas.atualizaBemVindos();
	}
	//DISPARADO AO SAIR COM O MOUSE DA ÁREA DO TEXTO.
	@Override
	public final void mouseExited(MouseEvent e) {
		GerenciadorTelas.atualizaBemVindos();
	}
}

/*
 * Panel that paints the welcome-screen background image, loaded from the classpath through
 * Mensagens.carregarIcone. An empty GroupLayout gives it a 637x438 preferred size and lets it
 * stretch without limit.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;

import serpro.ppgd.irpf.gui.componente.JImagemPanel;

public class PainelIRPFBemVindos extends JImagemPanel {

	private static final long serialVersionUID = 1L;

	public PainelIRPFBemVindos() {
		GroupLayout groupLayout = new GroupLayout(this);
		setLayout(groupLayout);
		groupLayout.setHorizontalGroup(
				groupLayout.createParallelGroup(Alignment.LEADING)
						.addGap(0, 637, Short.MAX_VALUE)
		);
		groupLayout.setVerticalGroup(
				groupLayout.createParallelGroup(Alignment.LEADING)
						.addGap(0, 438, Short.MAX_VALUE)
		);
		setImage(Mensagens.carregarIcone("/imagens/tela-bem-vindos/img_fundo.png").getImage());
	}

}

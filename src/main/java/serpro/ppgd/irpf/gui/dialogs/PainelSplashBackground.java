/*
 * Provides an image panel with no child components that paints the splash picture loaded from the
 * classpath. Its empty layout gaps give a preferred size of 594 by 164 pixels, and both can
 * stretch up to Short.MAX_VALUE.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.GroupLayout;

import classes.Mensagens;
import serpro.ppgd.irpf.gui.componente.JImagemPanel;

public class PainelSplashBackground extends JImagemPanel {

	private static final long serialVersionUID = 1L;

	public PainelSplashBackground() {
		final GroupLayout backgroundLayout = new GroupLayout(
				this);
		this.setLayout(backgroundLayout);
		backgroundLayout.setHorizontalGroup(
		    backgroundLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			    .addGap(0, 594, Short.MAX_VALUE)
		);
		backgroundLayout.setVerticalGroup(
		    backgroundLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			    .addGap(0, 164, Short.MAX_VALUE)
		);
        setImage(Mensagens.carregarIcone("/imagens/splash.png").getImage());
	}
}

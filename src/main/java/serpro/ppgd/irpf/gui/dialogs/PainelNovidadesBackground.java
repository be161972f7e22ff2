/*
 * An image panel that paints a classpath picture behind the news panel's labels.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;

import classes.Mensagens;
import serpro.ppgd.irpf.gui.componente.JImagemPanel;

public class PainelNovidadesBackground extends JImagemPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Construtor do plano de fundo do painel de novidades do programa
	 */
	public PainelNovidadesBackground() {
		// This gap-only layout gives a preferred size of 538 by 391 that can shrink to 0 or grow
		// without bound. PainelNovidades replaces it with its own layout.
		GroupLayout jImagemPanel1Layout = new GroupLayout(this);
		this.setLayout(jImagemPanel1Layout);
		jImagemPanel1Layout.setHorizontalGroup(jImagemPanel1Layout.createParallelGroup(Alignment.LEADING).addGap(0,
				538, Short.MAX_VALUE));
		jImagemPanel1Layout.setVerticalGroup(jImagemPanel1Layout.createParallelGroup(Alignment.LEADING).addGap(0, 391,
				Short.MAX_VALUE));
		this.setImage(Mensagens.carregarIcone("/imagens/novidades.png").getImage());
	}
}

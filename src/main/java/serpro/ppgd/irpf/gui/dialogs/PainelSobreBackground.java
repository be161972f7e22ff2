package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;

import classes.Mensagens;
import serpro.ppgd.irpf.gui.componente.JImagemPanel;

/**
 * Image panel drawn behind the About dialog.
 */
public class PainelSobreBackground extends JImagemPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Construtor do plano de fundo do painel Sobre
	 */
	public PainelSobreBackground() {
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// The gaps only give the panel a preferred size of 538 by 391, which may stretch. No child
		// components are added.
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addGap(0, 538, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addGap(0, 391, Short.MAX_VALUE));
		this.setImage(Mensagens.carregarIcone("/imagens/sobre.png").getImage());
	}
}

/*
 * Shows a fixed picture for a new annual adjustment declaration. The layout holds no children,
 * only an empty gap that gives a preferred size of 635 by 175 pixels and can stretch. The picture
 * is loaded from the classpath through Mensagens.carregarIcone and handed to the inherited
 * setImage.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;
import serpro.ppgd.irpf.gui.componente.JImagemPanel;

public class PainelImagemNovaDeclaracaoAjuste extends JImagemPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Creates new form PainelImagemNovaDeclaracaoAjuste
	 */
	public PainelImagemNovaDeclaracaoAjuste() {
		initComponents();
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGap(0, 635, Short.MAX_VALUE)
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGap(0, 175, Short.MAX_VALUE)
		);

		this.setImage(Mensagens.carregarIcone("/imagens/img_DecAjusteAnual1a.png").getImage());
	}

}

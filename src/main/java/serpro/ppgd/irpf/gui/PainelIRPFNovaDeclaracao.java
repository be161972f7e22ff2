/*
 * Image panel with no image set, only a white background. It has the same empty 637x438
 * stretchable GroupLayout as the welcome-screen panels.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;

import serpro.ppgd.irpf.gui.componente.JImagemPanel;

public class PainelIRPFNovaDeclaracao extends JImagemPanel {

	private static final long serialVersionUID = 1L;

	public PainelIRPFNovaDeclaracao() {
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
		setBackground(Color.white);
	}

}

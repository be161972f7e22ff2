/*
 * Builds the splash panel as one shared instance. A background image panel fills the centre, and a
 * right-aligned title label near its top-right corner shows "IRPF" and the exercise year in two
 * HTML colours.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.AnoBase;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import serpro.ppgd.infraestrutura.util.FontesUtil;

public class PainelSplash extends JPanel {

	/**
	 * Created on the first getInstance call and returned unchanged by every later call.
	 */
	private static PainelSplash instance = null;
	private javax.swing.JLabel titleLabel;
	private PainelSplashBackground backgroundPanel;

	public static PainelSplash getInstance() {
		if (instance == null)
			instance = new PainelSplash();

		return instance;
	}

	private PainelSplash() {

		backgroundPanel = new PainelSplashBackground();
		titleLabel = new javax.swing.JLabel();

		setBorder(null);
		// Asks for 525 by 287 pixels. Under the BorderLayout, all of that space goes to the
		// background panel added in the centre.
		setPreferredSize(new java.awt.Dimension(525, 287));
		setLayout(new java.awt.BorderLayout());

		titleLabel.setFont(FontesUtil.FONTE_TITULO_SPLASH);
		titleLabel
				.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		titleLabel
				.setText("<html><font color='rgb(31,63,120)'>IRPF</font> <font color='rgb(87,184,237)'>"
						+ AnoBase.getExercicio() + "</font></html>");

		GroupLayout backgroundPanelLayout = new GroupLayout(
				backgroundPanel);
		backgroundPanel.setLayout(backgroundPanelLayout);
		// Right-aligns the 259-pixel-wide title with a fixed 22-pixel right margin. The leading
		// gap has a preferred size of 344 and can grow.
		backgroundPanelLayout
				.setHorizontalGroup(backgroundPanelLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								GroupLayout.Alignment.TRAILING,
								backgroundPanelLayout
										.createSequentialGroup()
										.addContainerGap(344, Short.MAX_VALUE)
										.addComponent(titleLabel,
												GroupLayout.PREFERRED_SIZE,
												259,
												GroupLayout.PREFERRED_SIZE)
										.addGap(22, 22, 22)));

		// Places the 31-pixel-high title 33 pixels from the top, with a stretchable gap below it.
		backgroundPanelLayout.setVerticalGroup(backgroundPanelLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						backgroundPanelLayout
								.createSequentialGroup()
								.addGap(33, 33, 33)
								.addComponent(titleLabel,
										GroupLayout.PREFERRED_SIZE,
										31,
										GroupLayout.PREFERRED_SIZE)
								.addContainerGap(223, Short.MAX_VALUE)));
		add(backgroundPanel, java.awt.BorderLayout.CENTER);

	}
}

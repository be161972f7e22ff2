/*
 * Builds the about panel as one shared instance, created on the first request. It shows a logo
 * label, the exercise year in large bold text, the version, a site label, a credit note and an OK
 * button, all over a background panel. The constructor lays out the components, attaches mouse
 * adapters to the logo and site labels, and then overwrites the version placeholder with the real
 * version text. The logo tooltip combines the product name and exercise from AnoBase.
 * jButton1ActionPerformed only hides the enclosing dialog, so the same panel serves every later
 * display.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.AnoBase;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;

import serpro.ppgd.infraestrutura.util.FontesUtil;

public class PainelSobre extends javax.swing.JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled lazily by getInstance and never reset, so the whole application shares one about
	 * panel.
	 */
	private static PainelSobre painelSobre2 = null;

	private JButton jButton1;

	private JLabel lblExercicio;

	javax.swing.JLabel lblLogotipo;
	javax.swing.JLabel lblSiteReceita;
	private JLabel lblVersao;
	private JLabel lblVersao1;
	private PainelSobreBackground painelSobreBackground1;

	/**
	 * The first call creates the panel, and each later call returns that same object with its
	 * components as left last time.
	 */
	public static PainelSobre getInstance() {

		if (painelSobre2 == null)
			painelSobre2 = new PainelSobre();

		return painelSobre2;
	}

	private PainelSobre() {
		initComponents();
		// Both adapters get this panel as their argument. They are added after initComponents
		// because the labels do not exist before it.
		this.lblLogotipo.addMouseListener(new SobreLogotipoMouseAdapter(this));
		this.lblSiteReceita.addMouseListener(new SobreSiteReceitaMouseAdapter(this));
		// Must follow initComponents, which sets the placeholder "Versão 1.0". This line replaces
		// it before the constructor returns.
		lblVersao.setText("Versão " + classes.AnoBase.getVersao());
	}

	/**
	 * Joins "Sobre o ", the product name, a space and the exercise, so product P and exercise E
	 * give "Sobre o P E".
	 */
	final String getTitulo() {
		return "Sobre o " + AnoBase.getNomeProduto() + " "
				+ AnoBase.getExercicio();
	}

	private void initComponents() {

		painelSobreBackground1 = new PainelSobreBackground();
		lblSiteReceita = new javax.swing.JLabel();
		lblLogotipo = new javax.swing.JLabel();
		lblVersao = new javax.swing.JLabel();
		jButton1 = new JButton();
		lblExercicio = new javax.swing.JLabel();
		lblVersao1 = new javax.swing.JLabel();

		lblSiteReceita.setFont(FontesUtil.FONTE_TITULO_MENOR);
		lblSiteReceita.setForeground(new java.awt.Color(90, 150, 180));
		lblSiteReceita.setText("rfb.gov.br");

		// getTitulo runs during construction, so AnoBase must already return the product name and
		// exercise at this point.
		lblLogotipo.setToolTipText(getTitulo());

		lblVersao.setFont(FontesUtil.FONTE_TITULO_MENOR);
		lblVersao.setForeground(new java.awt.Color(0, 74, 106));

		// Placeholder only; the constructor overwrites it right after this method returns.
		lblVersao.setText("Versão 1.0");

		jButton1.setText("OK");
		jButton1.addActionListener(new SobreButtonActionListener(this));

		// Keeps the label's current style and adds bold, and raises the size by 20 points, so a
		// 12-point default becomes a 32-point bold font.
		lblExercicio.setFont(lblExercicio.getFont().deriveFont(
						lblExercicio.getFont().getStyle() | java.awt.Font.BOLD,
						lblExercicio.getFont().getSize() + 20));
		lblExercicio.setForeground(new java.awt.Color(87, 184, 237));
		lblExercicio.setText(AnoBase.getExercicio()); // NOI18N

		lblVersao1.setFont(FontesUtil.FONTE_XMENOR_MEDIUM);
		lblVersao1.setForeground(new java.awt.Color(1, 1, 1));
		// The HTML text lets the label wrap its sentence within the fixed 252-pixel width it gets
		// in the layout.
		lblVersao1.setText("<html>Este produto foi desenvolvido pelo SERPRO sob a responsabilidade e supervisão da Secretaria Especial da Receita Federal do Brasil.</html>");

		GroupLayout painelSobreBackgroundLayout = new GroupLayout(
				painelSobreBackground1);
		painelSobreBackground1.setLayout(painelSobreBackgroundLayout);
		// The logo (60 wide), an 80-pixel gap and the exercise label (110 wide) sit 32 pixels in,
		// with the site label under them. The OK button sits 237 pixels in, and the two version
		// labels are pushed right by a trailing-aligned gap of preferred size 274.
		painelSobreBackgroundLayout
				.setHorizontalGroup(painelSobreBackgroundLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(painelSobreBackgroundLayout
								.createSequentialGroup()
								.addGroup(painelSobreBackgroundLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(painelSobreBackgroundLayout
												.createSequentialGroup()
												.addGroup(painelSobreBackgroundLayout
														.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addGroup(painelSobreBackgroundLayout
																.createSequentialGroup()
																.addGap(32, 32, 32)
																.addGroup(painelSobreBackgroundLayout
																		.createParallelGroup(GroupLayout.Alignment.LEADING)
																		.addComponent(lblSiteReceita)
																		.addGroup(painelSobreBackgroundLayout
																				.createSequentialGroup()
																				.addComponent(lblLogotipo,
																						GroupLayout.PREFERRED_SIZE,
																						60,
																						GroupLayout.PREFERRED_SIZE)
																				.addGap(80, 80, 80)
																				.addComponent(lblExercicio,
																						GroupLayout.PREFERRED_SIZE,
																						110,
																						GroupLayout.PREFERRED_SIZE))))
														.addGroup(painelSobreBackgroundLayout
																.createSequentialGroup()
																.addGap(237, 237, 237)
																.addComponent(jButton1)))
												.addGap(0, 0, Short.MAX_VALUE))
										.addGroup(GroupLayout.Alignment.TRAILING,
												painelSobreBackgroundLayout
														.createSequentialGroup()
														.addContainerGap(274, Short.MAX_VALUE)
														.addGroup(painelSobreBackgroundLayout
																.createParallelGroup(GroupLayout.Alignment.LEADING)
																.addComponent(lblVersao,
																		GroupLayout.PREFERRED_SIZE,
																		80,
																		GroupLayout.PREFERRED_SIZE)
																.addComponent(lblVersao1,
																		GroupLayout.PREFERRED_SIZE,
																		252,
																		GroupLayout.PREFERRED_SIZE))))
								.addGap(0, 0, Short.MAX_VALUE)));
		// Logo and exercise share a row 24 pixels down, followed by an 87-pixel gap and the
		// version label. Below that come the credit note beside the site label, then the OK button
		// at the bottom after a stretchable gap.
		painelSobreBackgroundLayout
				.setVerticalGroup(painelSobreBackgroundLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(painelSobreBackgroundLayout
								.createSequentialGroup()
								.addGap(24, 24, 24)
								.addGroup(painelSobreBackgroundLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(lblLogotipo,
												GroupLayout.PREFERRED_SIZE,
												53,
												GroupLayout.PREFERRED_SIZE)
										.addComponent(lblExercicio,
												GroupLayout.PREFERRED_SIZE,
												31,
												GroupLayout.PREFERRED_SIZE))
								.addGap(87, 87, 87)
								.addComponent(lblVersao)
								.addGroup(painelSobreBackgroundLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(painelSobreBackgroundLayout
												.createSequentialGroup()
												.addGap(29, 29, 29)
												.addComponent(lblSiteReceita))
										.addGroup(painelSobreBackgroundLayout
												.createSequentialGroup()
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(lblVersao1,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED,
										GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE).addComponent(jButton1)
								.addContainerGap()));

		GroupLayout layout = new GroupLayout(
				this);
		this.setLayout(layout);
		// The outer layout holds only the background panel, at its preferred width.
		layout.setHorizontalGroup(
		    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			    .addComponent(painelSobreBackground1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		);
		// The height is fixed at 274 pixels, since minimum and maximum are both set to the
		// preferred size.
		layout.setVerticalGroup(
		    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			    .addComponent(painelSobreBackground1, GroupLayout.PREFERRED_SIZE, 274, GroupLayout.PREFERRED_SIZE)
		);
	}// GEN-END:initComponents

	/**
	 * Hides the root window, which must be a JDialog for the cast to succeed. The window is not
	 * disposed, so the shared panel can be shown again.
	 */
	final void jButton1ActionPerformed(
                final java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButton1ActionPerformed
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}
}

/*
 * Acts as the wizard's first import page and offers two large buttons: import the previous year's
 * declaration, or import this year's pre-filled one. Each button builds a PainelEscolherTipoNovo
 * step and hands it to the WizardSimples singleton. The two steps differ only in the boolean
 * passed, which later decides which import action runs. prepare hides the Voltar button when the
 * wizard has no earlier step, and Voltar calls goBack on the same singleton.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.Mensagens;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.wizard.WizardPage;
import serpro.ppgd.irpf.gui.wizard.WizardSimples;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelEscolheTipoImportacaoNovo extends JPanel implements WizardPage {

	private static final long serialVersionUID = 1L;

	private JButton helpButton;
	private JButton previousDeclarationButton;
	private JButton prefilledDeclarationButton;
	private JButton backButton;
	private JLabel instructionLabel;

	public PainelEscolheTipoImportacaoNovo() {

		new ButtonGroup();
		new JTabbedPane();
		this.instructionLabel = new JLabel();
		this.previousDeclarationButton = new JButton();
		this.helpButton = new JButton();
		this.prefilledDeclarationButton = new JButton();
		this.backButton = new JButton();

		// Light gray background that sets this page apart from the default panel color.
		this.setBackground(new Color(240, 241, 245));

		this.instructionLabel.setText("Selecione abaixo o tipo de dado a ser importado:");

		this.previousDeclarationButton.setFont(FontesUtil.FONTE_MAIOR);
		this.previousDeclarationButton.setForeground(new Color(0, 74, 106));
		this.previousDeclarationButton.setText("Declaração do IRPF " + ConstantesGlobais.EXERCICIO_ANTERIOR);
		this.previousDeclarationButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		this.previousDeclarationButton.setFocusPainted(false);
		this.previousDeclarationButton.setHorizontalAlignment(SwingConstants.LEADING);
		// Styled like the other option buttons (large font, dark blue text, hand cursor, no focus
		// ring, text aligned to the leading edge) so they read as clickable entries.
		this.previousDeclarationButton.addActionListener(new PreviousDeclarationPageListener(this));

		this.helpButton.setMnemonic('A');
		this.helpButton.setText("Ajuda");
		// The 78 by 30 size matches the Voltar button, and linkSize below keeps their widths
		// equal.
		this.helpButton.setPreferredSize(new Dimension(78, 30));

		this.prefilledDeclarationButton.setFont(FontesUtil.FONTE_MAIOR);
		this.prefilledDeclarationButton.setForeground(new Color(0, 74, 106));
		this.prefilledDeclarationButton
				.setText("Declaração pré-preenchida do IRPF " + ConstantesGlobais.EXERCICIO);
		this.prefilledDeclarationButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		this.prefilledDeclarationButton.setFocusPainted(false);
		this.prefilledDeclarationButton.setHorizontalAlignment(SwingConstants.LEADING);
		this.prefilledDeclarationButton
				.addActionListener(new PrefilledDeclarationPageListener(this));

		this.backButton.setText("Voltar");
		this.backButton.setPreferredSize(new Dimension(78, 30));
		this.backButton.addActionListener(new WizardBackListener(this));

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// Both option buttons prefer 441 pixels and stretch to the full width. The trailing 0 to
		// MAX spacer in the button row pushes Voltar and Ajuda to the leading edge.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
						.add(layout.createSequentialGroup().addContainerGap()
								.add(layout.createParallelGroup(GroupLayout.LEADING)
										.add(this.previousDeclarationButton, GroupLayout.DEFAULT_SIZE, 441,
												Short.MAX_VALUE)
										.add(this.prefilledDeclarationButton, GroupLayout.DEFAULT_SIZE, 441,
												Short.MAX_VALUE)
										.add(layout.createSequentialGroup()
												.add(this.backButton, GroupLayout.PREFERRED_SIZE, 78,
														GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(LayoutStyle.RELATED)
												.add(this.helpButton, GroupLayout.PREFERRED_SIZE, 78,
														GroupLayout.PREFERRED_SIZE)
												.add(0, 0, Short.MAX_VALUE))
										.add(this.instructionLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE))
								.addContainerGap()));
		layout.linkSize(new Component[] { this.helpButton, this.backButton }, GroupLayout.HORIZONTAL);
		// Each option button is held at 38 pixels high. The gap before the bottom row is at least
		// 84 and grows with the page, keeping Voltar and Ajuda at the bottom.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
						.add(layout.createSequentialGroup().addContainerGap().add(this.instructionLabel)
								.addPreferredGap(LayoutStyle.UNRELATED)
								.add(this.previousDeclarationButton, GroupLayout.PREFERRED_SIZE, 38,
										GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(this.prefilledDeclarationButton, GroupLayout.PREFERRED_SIZE, 38,
										GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.RELATED, 84, Short.MAX_VALUE)
								.add(layout.createParallelGroup(GroupLayout.BASELINE)
										.add(this.backButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.add(this.helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE))
								.addContainerGap()));

		// The panel and its Ajuda button share one help topic.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Importar dados da Declaração");
		PlataformaPPGD.getPlataforma().setHelpID(this.helpButton, "Como fazer para.../Importar dados da Declaração");
	}

	@Override
	public final String getTitle() {
		// Fixed title that the wizard can show for this step.
		return "Importar Declaração";
	}

	@Override
	public final Icon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_rfb.png");
	}

	@Override
	public final void prepare() {
		// On the wizard's first step there is nothing to go back to, so Voltar is hidden. It shows
		// again whenever this page is prepared with an earlier step on the wizard.
		if (WizardSimples.getInstance().canGoBack()) {
			this.backButton.setVisible(true);
		} else {
			this.backButton.setVisible(false);
		}
	}

	// Opens the declaration type page for importing the previous year's declaration.
	static void previousDeclarationButtonActionPerformed(PainelEscolheTipoImportacaoNovo panel, ActionEvent event) {
		// The first argument becomes the new page's help ID, not its title. Passing false puts the
		// page in annual-import mode.
		PainelEscolherTipoNovo page = new PainelEscolherTipoNovo("Tipos de Declarações Disponíveis no IRPF",
				false);
		WizardSimples.getInstance().showStep(page);
	}

	// Opens the declaration type page for importing the pre-filled declaration.
	static void prefilledDeclarationButtonActionPerformed(PainelEscolheTipoImportacaoNovo panel, ActionEvent event) {
		// The true flag selects pre-filled mode: the long description and its own title, and
		// proceed() opens the pre-filled declaration screen instead of the annual import.
		PainelEscolherTipoNovo page = new PainelEscolherTipoNovo("Tipos de Declarações Disponíveis no IRPF",
				true);
		WizardSimples.getInstance().showStep(page);
	}

	static void backButtonActionPerformed(PainelEscolheTipoImportacaoNovo panel, ActionEvent event) {
		// Returns to whatever step the wizard showed before this one.
		WizardSimples.getInstance().goBack();
	}
}

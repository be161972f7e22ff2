/*
 * Shows a small dialog panel where the user picks what to import: the previous year's IRPF
 * declaration or this year's pre-filled one. Two radio buttons share a ButtonGroup, so at most one
 * is selected, and OK starts disabled until either one fires its listener. OK hides the enclosing
 * dialog, then runs the action for the selected radio. Cancel only hides the dialog. The static
 * handlers receive the panel explicitly and reach its package-private OK button and radios, so the
 * panel must already sit inside a JDialog when they run.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.AnnualDeclarationAction;
import classes.CancelAction;
import classes.PrefilledDeclarationAction;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelEscolheTipoImportacao extends JPanel {

	private static final long serialVersionUID = 1L;
	private JButton helpButton;
	private JButton cancelButton;
	private ButtonGroup buttonGroup;
	/**
	 * Package-private, like the two radios below, because the static handlers in this class read
	 * and change them through the panel argument.
	 */
	JButton okButton;
	private JPanel buttonPanel;
	private JLabel instructionLabel;
	JRadioButton previousDeclarationRadio;
	JRadioButton prefilledDeclarationRadio;

	public PainelEscolheTipoImportacao() {
		this.buttonGroup = new ButtonGroup();
		this.instructionLabel = new JLabel();
		this.buttonPanel = new JPanel();
		this.okButton = new JButton();
		this.cancelButton = new JButton();
		this.helpButton = new JButton();
		this.previousDeclarationRadio = new JRadioButton();
		this.prefilledDeclarationRadio = new JRadioButton();

		this.instructionLabel.setFont(FontesUtil.FONTE_NORMAL);
		this.instructionLabel.setText("Selecione abaixo o tipo de dado a ser importado:");

		this.okButton.setMnemonic('k');
		this.okButton.setText("Ok");
		// Starts disabled because no radio is selected at construction, and OK with no selection
		// would hide the dialog and run nothing.
		this.okButton.setEnabled(false);
		this.okButton.addActionListener(new OkListener(this));

		// setAction copies the action's properties onto the button, so the mnemonic and text set
		// next must come after it or the action's values would win. A click runs both the
		// CancelAction and the CancelListener added below.
		this.cancelButton.setAction(new CancelAction());
		this.cancelButton.setMnemonic('c');
		this.cancelButton.setText("Cancelar");
		this.cancelButton.addActionListener(new CancelListener(this));

		this.helpButton.setMnemonic('A');
		this.helpButton.setText("Ajuda");

		GroupLayout buttonPanelLayout = new GroupLayout(this.buttonPanel);
		this.buttonPanel.setLayout(buttonPanelLayout);
		buttonPanelLayout.setHorizontalGroup(buttonPanelLayout.createParallelGroup(GroupLayout.LEADING).add(
				buttonPanelLayout.createSequentialGroup().addContainerGap().add(this.okButton)
						.addPreferredGap(LayoutStyle.RELATED).add(this.cancelButton).addPreferredGap(LayoutStyle.RELATED).add(this.helpButton)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// Gives the three buttons one common width, the widest of their preferred widths, so the
		// row looks uniform.
		buttonPanelLayout.linkSize(new Component[] { this.helpButton, this.cancelButton, this.okButton }, GroupLayout.HORIZONTAL);
		buttonPanelLayout.setVerticalGroup(buttonPanelLayout.createParallelGroup(GroupLayout.LEADING).add(
				buttonPanelLayout.createSequentialGroup().addContainerGap()
						.add(buttonPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(this.okButton)
								.add(this.cancelButton).add(this.helpButton))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		buttonPanelLayout.linkSize(new Component[] { this.helpButton, this.cancelButton, this.okButton }, GroupLayout.VERTICAL);

		// Joining the group makes the two radios mutually exclusive. Neither is selected at start,
		// which is why OK waits for a click on one.
		this.buttonGroup.add(this.previousDeclarationRadio);
		this.previousDeclarationRadio.setFont(FontesUtil.FONTE_NORMAL);
		this.previousDeclarationRadio.setText("Declaração do IRPF " + ConstantesGlobais.EXERCICIO_ANTERIOR);
		this.previousDeclarationRadio.addActionListener(new PreviousDeclarationListener(this));

		this.buttonGroup.add(this.prefilledDeclarationRadio);
		this.prefilledDeclarationRadio.setFont(FontesUtil.FONTE_NORMAL);
		this.prefilledDeclarationRadio.setText("Declaração pré-preenchida do IRPF " + ConstantesGlobais.EXERCICIO);
		this.prefilledDeclarationRadio.addActionListener(new PrefilledDeclarationListener(this));

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// The button panel is indented 12 pixels from the radios, and the instruction label is
		// held at a fixed width of 243.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(layout.createSequentialGroup().add(12, 12, 12).add(this.buttonPanel, GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.add(this.prefilledDeclarationRadio)
								.add(this.previousDeclarationRadio)
								.add(this.instructionLabel,
										GroupLayout.PREFERRED_SIZE, 243, GroupLayout.PREFERRED_SIZE))
						.addContainerGap(31, Short.MAX_VALUE)));
		// The label is followed by a fixed 31-pixel gap, then the radios and the button row
		// stacked with related spacing.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(this.instructionLabel).add(31, 31, 31)
						.add(this.previousDeclarationRadio).addPreferredGap(LayoutStyle.RELATED)
						.add(this.prefilledDeclarationRadio).addPreferredGap(LayoutStyle.RELATED)
						.add(this.buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(18, Short.MAX_VALUE)));

		// The same help topic goes on the panel and the Ajuda button, so context help resolves the
		// same way from either.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Importar uma declaração");
		PlataformaPPGD.getPlataforma().setHelpID(this.helpButton, "Como fazer para.../Importar uma declaração");
	}

	// Hides the dialog and runs the import matching the selected option.
	static void okButtonActionPerformed(PainelEscolheTipoImportacao panel, ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
		// The dialog is hidden before any import starts, and the cast requires the panel's root to
		// be a JDialog. The return keeps the previous-year branch from also testing the pre-filled
		// radio.
		if (panel.previousDeclarationRadio.isSelected()) {
			new AnnualDeclarationAction().actionPerformed(event);
			return;
		}
		// If neither radio is selected, nothing runs after the dialog closes. OK is only enabled
		// once a radio has fired.
		if (panel.prefilledDeclarationRadio.isSelected()) {
			new PrefilledDeclarationAction().actionPerformed(event);
		}
	}

	/**
	 * Cancel only hides the dialog. It runs no import and leaves the radio selection as it was.
	 */
	static void cancelButtonActionPerformed(PainelEscolheTipoImportacao panel, ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
	}

	/**
	 * Either radio enables OK, and nothing disables it again, because the ButtonGroup cannot
	 * return to having no selection once one radio is chosen.
	 */
	static void previousDeclarationRadioActionPerformed(PainelEscolheTipoImportacao panel, ActionEvent event) {
		panel.okButton.setEnabled(true);
	}

	static void prefilledDeclarationRadioActionPerformed(PainelEscolheTipoImportacao panel, ActionEvent event) {
		panel.okButton.setEnabled(true);
	}

}

/*
 * Provides the wizard page that asks which kind of declaration to create: annual adjustment, final
 * estate, or definitive departure from the country. The constructor's flag fixes the mode, which
 * sets the description text, the title and where proceed sends the user. Each type button stores a
 * TipoDeclaracao in selectedType, then calls proceed. proceed clears the WizardSimples steps and
 * either runs AnnualDeclarationAction with that type or opens the pre-filled declaration action.
 * The help ID passed in goes to both the panel and its Ajuda button.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.TipoDeclaracao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.AnnualDeclarationAction;
import classes.Mensagens;
import classes.PrefilledDeclarationAction;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.wizard.WizardPage;
import serpro.ppgd.irpf.gui.wizard.WizardSimples;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelEscolherTipoNovo extends JPanel implements WizardPage {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until a type button is clicked. Each button handler sets it before calling proceed, so
	 * the annual path always receives a non-null type.
	 */
	TipoDeclaracao selectedType;
	/**
	 * Set once at the end of the constructor, then read by proceed and getTitle to pick the
	 * branch.
	 */
	private boolean prefilledMode;
	private JButton helpButton;
	private JButton annualAdjustmentButton;
	private JButton estateButton;
	private JButton departureButton;
	private JButton backButton;
	private JCheckBoxMenuItem selectedMenuItem;
	private JTextPane descriptionPane;

	/**
	 * CONSTRUTOR. Seta o identificador de ajuda do painel.
	 * 
	 * @param helpId
	 *            identificador de ajuda
	 * @param prefilled
	 *            se a declaração importada é a pré-preenchida
	 */
	public PainelEscolherTipoNovo(String helpId, boolean prefilled) {
		// Starts with no type chosen. Only the three type handlers assign it.
		this.selectedType = null;

		new ButtonGroup();
		this.selectedMenuItem = new JCheckBoxMenuItem();
		this.helpButton = new JButton();
		this.annualAdjustmentButton = new JButton();
		this.departureButton = new JButton();
		this.estateButton = new JButton();
		this.backButton = new JButton();
		this.descriptionPane = new JTextPane();

		this.selectedMenuItem.setSelected(true);
		this.selectedMenuItem.setText("jCheckBoxMenuItem1");

		this.setBackground(new Color(240, 241, 245));
		// With opacity off, the panel does not paint its own background, so the container behind
		// it shows through.
		this.setOpaque(false);

		this.helpButton.setFont(FontesUtil.FONTE_NORMAL);
		this.helpButton.setMnemonic('a');
		this.helpButton.setText("Ajuda");
		this.helpButton.setPreferredSize(new Dimension(78, 30));
		this.helpButton.addActionListener(new HelpListener(this));

		// The three type buttons share one style: large font, dark blue text, hand cursor, no
		// focus ring, and text aligned to the leading edge.
		this.annualAdjustmentButton.setFont(FontesUtil.FONTE_MAIOR);
		this.annualAdjustmentButton.setForeground(new Color(0, 74, 106));
		this.annualAdjustmentButton.setText("Declaração de Ajuste Anual");
		this.annualAdjustmentButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		this.annualAdjustmentButton.setFocusPainted(false);
		this.annualAdjustmentButton.setHorizontalAlignment(SwingConstants.LEADING);
		this.annualAdjustmentButton
				.addActionListener(new AnnualAdjustmentListener(this));

		this.departureButton.setFont(FontesUtil.FONTE_MAIOR);
		this.departureButton.setForeground(new Color(0, 74, 106));
		this.departureButton.setText("Declaração de Saída Definitiva do País");
		this.departureButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		this.departureButton.setFocusPainted(false);
		this.departureButton.setHorizontalAlignment(SwingConstants.LEADING);
		this.departureButton.addActionListener(new DepartureListener(this));

		this.estateButton.setFont(FontesUtil.FONTE_MAIOR);
		this.estateButton.setForeground(new Color(0, 74, 106));
		this.estateButton.setText("Declaração Final de Espólio");
		this.estateButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		this.estateButton.setFocusPainted(false);
		this.estateButton.setHorizontalAlignment(SwingConstants.LEADING);
		this.estateButton.addActionListener(new EstateListener(this));

		this.backButton.setFont(FontesUtil.FONTE_NORMAL);
		this.backButton.setText("Voltar");
		this.backButton.setPreferredSize(new Dimension(78, 30));
		this.backButton.addActionListener(new PickerBackListener(this));

		this.descriptionPane.setBorder(null);
		this.descriptionPane.setFont(FontesUtil.FONTE_NORMAL);
		this.descriptionPane.setForeground(Color.darkGray);
		// Starts with the long pre-filled notice. The end of the constructor replaces it with only
		// the final prompt when the page is not in pre-filled mode.
		this.descriptionPane
				.setText("O arquivo da declaração pré-preenchida é obtido no sítio da RFB com o uso de certificado digital.\n\nÉ de inteira responsabilidade do contribuinte a verificação da correção de todos os dados pré-preenchidos na Declaração de Ajuste Anual, devendo realizar as alterações, inclusões e exclusões das informações necessárias, se for o caso.\n\nEscolha o tipo de declaração que deseja fazer:");
		// Non-focusable and transparent, so the text pane behaves like a multi-line label that tab
		// navigation skips.
		this.descriptionPane.setFocusable(false);
		this.descriptionPane.setOpaque(false);

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// The column is a non-resizable parallel group sized from its members' preferred widths,
		// including the 493 given to the departure button. Members with a Short.MAX_VALUE maximum
		// stretch to that width.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.TRAILING, false)
								.add(GroupLayout.LEADING, this.estateButton, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.add(GroupLayout.LEADING, this.annualAdjustmentButton,
										GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.add(GroupLayout.LEADING, this.descriptionPane, GroupLayout.PREFERRED_SIZE,
										0, Short.MAX_VALUE)
								.add(this.departureButton, GroupLayout.DEFAULT_SIZE, 493, Short.MAX_VALUE)
								.add(GroupLayout.LEADING, layout.createSequentialGroup()
										.add(this.backButton, GroupLayout.PREFERRED_SIZE, 78,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(this.helpButton, GroupLayout.PREFERRED_SIZE, 78,
												GroupLayout.PREFERRED_SIZE)))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		layout.linkSize(new Component[] { this.helpButton, this.backButton }, GroupLayout.HORIZONTAL);
		// The description sits on top, followed by the three type buttons at 38 pixels each in the
		// order annual, estate, departure, and then the Ajuda and Voltar row.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().addContainerGap()
						.add(this.descriptionPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(this.annualAdjustmentButton, GroupLayout.PREFERRED_SIZE, 38,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(this.estateButton, GroupLayout.PREFERRED_SIZE, 38,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(this.departureButton, GroupLayout.PREFERRED_SIZE, 38,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.UNRELATED).add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(this.helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.add(this.backButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE))
						.addContainerGap(31, Short.MAX_VALUE)));

		// Registers the caller's help ID. For example, the import page passes "Tipos de
		// Declarações Disponíveis no IRPF", which serves as a topic here, not as text.
		PlataformaPPGD.getPlataforma().setHelpID(this, helpId);
		PlataformaPPGD.getPlataforma().setHelpID(this.helpButton, helpId);
		// Assigned after the layout is built. With prefilled false, the description becomes just
		// "Escolha o tipo de declaração que deseja fazer:", so only the pre-filled page shows the
		// responsibility notice.
		this.prefilledMode = prefilled;
		if (!this.prefilledMode)
			this.descriptionPane.setText("Escolha o tipo de declaração que deseja fazer:");
	}

	/**
	 * The wizard is reset first, whatever the mode. In pre-filled mode the import goes on in the
	 * pre-filled declaration screen, the same one the import dialog opens for that choice.
	 */
	final void proceed() {
		WizardSimples.getInstance().clearSteps();
		// Annual mode passes the stored type through. For example, the estate button sets ESPOLIO,
		// and that value goes to execute. The pre-filled branch does not read selectedType and
		// gives the action a null event.
		if (!this.prefilledMode) {
			AnnualDeclarationAction act = new AnnualDeclarationAction();
			act.execute(this.selectedType);
		} else {
			new PrefilledDeclarationAction().actionPerformed(null);
		}
	}

	@Override
	public final String getTitle() {
		// In pre-filled mode the title names the pre-filled import. Otherwise it names the
		// previous exercise's declaration.
		if (this.prefilledMode)
			return "Importar Declaração Pré Preenchida";
		else
			return "Importar Declaração do IRPF " + ConstantesGlobais.EXERCICIO_ANTERIOR;
	}

	@Override
	public final Icon getIcon() {
		// Uses the same icon as the import page that opens this one.
		return Mensagens.carregarIcone("/icones/png40px/DE_rfb.png");
	}

	@Override
	public final void prepare() {
		// Same rule as the import page: Voltar appears only when the wizard has an earlier step.
		if (WizardSimples.getInstance().canGoBack()) {
			this.backButton.setVisible(true);
		} else {
			this.backButton.setVisible(false);
		}
	}

	// Each type button stores its declaration type and continues the import.
	static void annualAdjustmentButtonActionPerformed(PainelEscolherTipoNovo panel, ActionEvent event) {
		panel.selectedType = TipoDeclaracao.AJUSTE;
		panel.proceed();
	}

	/**
	 * Departure option: stores SAIDA, then continues through proceed.
	 */
	static void departureButtonActionPerformed(PainelEscolherTipoNovo panel, ActionEvent event) {
		panel.selectedType = TipoDeclaracao.SAIDA;
		panel.proceed();
	}

	/**
	 * Estate option: stores ESPOLIO, then continues through proceed.
	 */
	static void estateButtonActionPerformed(PainelEscolherTipoNovo panel, ActionEvent event) {
		panel.selectedType = TipoDeclaracao.ESPOLIO;
		panel.proceed();
	}

	static void backButtonActionPerformed(PainelEscolherTipoNovo panel, ActionEvent event) {
		// Leaves selectedType as it was and returns to the previous wizard step, normally the
		// import page that opened this one.
		WizardSimples.getInstance().goBack();
	}
}

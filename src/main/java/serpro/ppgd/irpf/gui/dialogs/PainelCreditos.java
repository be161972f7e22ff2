/*
 * Builds the program's credits screen as a single lazily created panel: a fixed column of role
 * titles, names and two logos inside a borderless, transparent scroll pane, with a version caption
 * above it and an OK button below. The constructor creates and styles every label, stacks them
 * with two GroupLayouts and starts a ScrollPaneAnimacaoThread on the scroll pane. getInstance
 * hands out the one instance and rewinds the scroll pane to the top on every call, so each showing
 * starts at the first entry. The OK button's listener gets this panel, and okButtonActionPerformed
 * hides the dialog that holds it rather than disposing of it, so the same dialog and panel can be
 * shown again.
 */
package serpro.ppgd.irpf.gui.dialogs;

import static serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_TITULO_MENOR;

import classes.AnoBase;
import classes.Mensagens;

import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;

import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelCreditos extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds the one panel getInstance ever builds; it stays null until the first call.
	 */
	private static PainelCreditos instance = null;

	/**
	 * Lazily creates the panel on first use, then always returns that same object. The scroll
	 * reset runs on every call, including the first, so a credits list left part-way down by an
	 * earlier showing starts again from the top.
	 */
	public static PainelCreditos getInstance() {
		if (instance == null) {
			instance = new PainelCreditos();
		}

		// Works through the static scrollPane, which the constructor assigned, so this line
		// depends on the instance having been built just above.
		scrollPane.getVerticalScrollBar().setValue(scrollPane.getVerticalScrollBar().getMinimum());

		return instance;
	}

	/**
	 * Container that the scroll pane, version caption and OK button are laid out on; the outer
	 * layout of this panel holds only it.
	 */
	private PainelCreditosBackground backgroundPanel;
	private JButton okButton;
	private JLabel commandLabel;
	private JLabel coordinatorGeneralLabel;
	private JLabel chiefLabel;
	private JLabel developmentTeamLabel;
	private JLabel developmentLabel;
	private JLabel businessCoordinatorLabel;
	private JLabel designLabel;
	private JLabel designersLabel;
	private JLabel helpTeamLabel;
	private JLabel versionLabel;
	private JLabel designProjectLeaderLabel;
	private JLabel projectLeaderLabel;
	private JLabel receitaLogoLabel;
	private JLabel secretaryLabel;
	private JLabel serproLogoLabel;
	private JLabel collectionUndersecretaryLabel;
	private JLabel undersecretaryLabel;
	private JLabel nationalSupervisorLabel;
	private JLabel collectionCoordinatorLabel;
	private JLabel supervisorsLabel;
	private JLabel testersLabel;
	private JLabel coordinatorGeneralNameLabel;
	private JLabel directorNameLabel;
	private JLabel developmentMembersLabel;
	private JLabel designersListLabel;
	private JLabel helpTeamListLabel;
	private JLabel projectLeaderNameLabel;
	private JLabel developmentLeaderLabel;
	private JLabel secretaryNameLabel;
	private JLabel undersecretaryNameLabel;
	private JLabel undersecretaryGeneralNameLabel;
	private JLabel nationalSupervisorNameLabel;
	private JLabel collectionCoordinatorNameLabel;
	private JLabel definitionSupervisorsNamesLabel;
	private JLabel businessCoordinatorNamesLabel;
	private JLabel testersListLabel;
	private JPanel contentPanel;
	/**
	 * Static so the static getInstance can reach it; the private constructor is the only writer
	 * and, behind the null check, runs once.
	 */
	private static JScrollPane scrollPane;

	/**
	 * Private so instances come only from getInstance. Steps run in a fixed order: create all
	 * components, style them, lay out the content column, put it in the scroll pane, lay out the
	 * frame around it, and last start the scroll thread once the pane holds its content.
	 */
	private PainelCreditos() {
		backgroundPanel = new PainelCreditosBackground();

		scrollPane = new JScrollPane();
		contentPanel = new JPanel();

		secretaryNameLabel = new JLabel();
		secretaryLabel = new JLabel();
		undersecretaryGeneralNameLabel = new JLabel();
		undersecretaryLabel = new JLabel();
		undersecretaryNameLabel = new JLabel();
		collectionUndersecretaryLabel = new JLabel();
		directorNameLabel = new JLabel();
		chiefLabel = new JLabel();
		nationalSupervisorNameLabel = new JLabel();
		nationalSupervisorLabel = new JLabel();
		commandLabel = new JLabel();
		supervisorsLabel = new JLabel();
		definitionSupervisorsNamesLabel = new JLabel();
		helpTeamLabel = new JLabel();
		helpTeamListLabel = new JLabel();
		testersLabel = new JLabel();
		testersListLabel = new JLabel();
		serproLogoLabel = new JLabel();
		developmentLabel = new JLabel();
		projectLeaderLabel = new JLabel();
		developmentLeaderLabel = new JLabel();
		developmentTeamLabel = new JLabel();
		developmentMembersLabel = new JLabel();
		designLabel = new JLabel();
		designProjectLeaderLabel = new JLabel();
		projectLeaderNameLabel = new JLabel();
		designersLabel = new JLabel();
		designersListLabel = new JLabel();
		receitaLogoLabel = new JLabel();
		businessCoordinatorLabel = new JLabel();
		businessCoordinatorNamesLabel = new JLabel();
		coordinatorGeneralLabel = new JLabel();
		coordinatorGeneralNameLabel = new JLabel();
		collectionCoordinatorNameLabel = new JLabel();
		collectionCoordinatorLabel = new JLabel();
		okButton = new JButton();
		versionLabel = new JLabel();

		// The viewport, the scroll pane and contentPanel are all made non-opaque, so nothing
		// between the labels is painted over and whatever backgroundPanel paints shows through
		// behind the scrolling text.
		scrollPane.getViewport().setOpaque(false);
		scrollPane.setBorder(null);
		// No horizontal bar is ever shown; HTML labels stretched by the horizontal group wrap
		// their text instead of overflowing sideways.
		scrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setOpaque(false);
		// This preferred size is overridden by the background layout, which fixes the pane at 468
		// wide and 514 tall, so only the vertical bar matters.
		scrollPane.setPreferredSize(new java.awt.Dimension(465, 1360));

		contentPanel.setAlignmentX(0.0F);
		contentPanel.setAlignmentY(0.0F);
		contentPanel.setOpaque(false);
		// At 1405 pixels the content is far taller than the 514-pixel viewport, which is what
		// gives the pane something to scroll; any height left over after the labels goes to the
		// stretchable gap above the last list.
		contentPanel.setPreferredSize(new java.awt.Dimension(465, 1405));

		// Labels follow three foreground colours: 0,74,106 for a name sitting above its office
		// title, 90,150,180 for titles and section headings, and 102,102,102 for names under a
		// team heading. All use FONTE_TITULO_MENOR.
		secretaryNameLabel.setFont(FONTE_TITULO_MENOR);
		secretaryNameLabel.setForeground(new java.awt.Color(0, 74, 106));
		secretaryNameLabel.setText("Nome Fictício 1");

		secretaryLabel.setFont(FONTE_TITULO_MENOR);
		secretaryLabel.setForeground(new java.awt.Color(90, 150, 180));
		secretaryLabel.setText("Secretário Especial da Receita Federal do Brasil");

		undersecretaryGeneralNameLabel.setFont(FONTE_TITULO_MENOR);
		undersecretaryGeneralNameLabel.setForeground(new java.awt.Color(0, 74, 106));
		undersecretaryGeneralNameLabel.setText("Nome Fictício 2");

		undersecretaryLabel.setFont(FONTE_TITULO_MENOR);
		undersecretaryLabel.setForeground(new java.awt.Color(90, 150, 180));
		undersecretaryLabel.setText("Subsecretário Geral da Receita Federal do Brasil");

		undersecretaryNameLabel.setFont(FONTE_TITULO_MENOR);
		undersecretaryNameLabel.setForeground(new java.awt.Color(0, 74, 106));
		undersecretaryNameLabel.setText("Nome Fictício 3");

		collectionUndersecretaryLabel.setFont(FONTE_TITULO_MENOR);
		collectionUndersecretaryLabel.setForeground(new java.awt.Color(90, 150, 180));
		collectionUndersecretaryLabel.setText("Subsecretário de Arrecadação, Cadastros e Atendimento ");

		directorNameLabel.setFont(FONTE_TITULO_MENOR);
		directorNameLabel.setForeground(new java.awt.Color(0, 74, 106));
		directorNameLabel.setText("Nome Fictício 4");

		chiefLabel.setFont(FONTE_TITULO_MENOR);
		chiefLabel.setForeground(new java.awt.Color(90, 150, 180));
		// Wrapped in html so the long title can break onto several lines within the width the
		// horizontal layout gives it.
		chiefLabel.setText("<html>Chefe da Divisão de Cobrança da Pessoa Física, do Imóvel Rural e de Obras de Construção Civil</html>");

		nationalSupervisorNameLabel.setFont(FONTE_TITULO_MENOR);
		nationalSupervisorNameLabel.setForeground(new java.awt.Color(0, 74, 106));
		nationalSupervisorNameLabel.setText("Nome Fictício 5");

		nationalSupervisorLabel.setFont(FONTE_TITULO_MENOR);
		nationalSupervisorLabel.setForeground(new java.awt.Color(90, 150, 180));
		nationalSupervisorLabel.setText("Supervisor Nacional do Programa do Imposto sobre a Renda");

		commandLabel.setFont(FONTE_TITULO_MENOR);
		commandLabel.setForeground(new java.awt.Color(90, 150, 180));
		// The heading appends ConstantesGlobais.EXERCICIO, so it follows that constant without
		// being edited here.
		commandLabel.setText("COMANDO TÉCNICO DOS PROGRAMAS DE IRPF " + ConstantesGlobais.EXERCICIO);

		supervisorsLabel.setFont(FONTE_TITULO_MENOR);
		supervisorsLabel.setForeground(new java.awt.Color(90, 150, 180));
		supervisorsLabel.setText("Supervisores de Definição e Desenvolvimento");

		definitionSupervisorsNamesLabel.setFont(FONTE_TITULO_MENOR);
		definitionSupervisorsNamesLabel.setForeground(new java.awt.Color(102, 102, 102));
		// Multi-name entries are HTML: br puts each name on its own line and the justified div
		// spreads wrapped lines evenly.
		definitionSupervisorsNamesLabel.setText("<html><div align=\"justify\">Nome Fictício 6<br>Nome Fictício 7</div></html>");

		helpTeamLabel.setFont(FONTE_TITULO_MENOR);
		helpTeamLabel.setForeground(new java.awt.Color(90, 150, 180));
		helpTeamLabel.setText("Equipe de Elaboração do Ajuda - Cosit/Dirpf");

		helpTeamListLabel.setFont(FONTE_TITULO_MENOR);
		helpTeamListLabel.setForeground(new java.awt.Color(102, 102, 102));
		helpTeamListLabel.setText("<html><div align=\"justify\">Nome Fictício 8<br>Nome Fictício 9<br>Nome Fictício 10</div></html>");

		testersLabel.setFont(FONTE_TITULO_MENOR);
		testersLabel.setForeground(new java.awt.Color(90, 150, 180));
		testersLabel.setText("Testadores e Homologadores");

		testersListLabel.setFont(FONTE_TITULO_MENOR);
		testersListLabel.setForeground(new java.awt.Color(102, 102, 102));
		testersListLabel.setText("<html><div align=\"justify\">Nome Fictício 11<br>Nome Fictício 12<br>Nome Fictício 13<br>Nome " +
							 "Fictício 14<br>Nome Fictício 15<br>Nome Fictício 16<br>Nome Fictício 17<br>" +
							 "Nome Fictício 18<br>Nome Fictício 19<br>Nome Fictício 20<br>Nome Fictício 21<br>" +
							 "Nome Fictício 22<br>Nome Fictício 23<br>Nome Fictício 24<br>Nome Fictício 25<br>Nome " +
							 "Fictício 26<br>Nome Fictício 27<br>Nome Fictício 28<br>Nome Fictício 29<br>" +
							 "Nome Fictício 30<br>Nome Fictício 31</div></html>");

		// getResource looks the path up from the classpath root; if the image is absent it returns
		// null and the ImageIcon constructor throws NullPointerException, failing construction of
		// the panel.
		serproLogoLabel.setIcon(new ImageIcon(getClass().getResource("/imagens/marcaSerpro.png")));
		serproLogoLabel.setIcon(Mensagens.carregarIcone("/imagens/marcaSerpro.png"));

		developmentLabel.setFont(FONTE_TITULO_MENOR);
		developmentLabel.setForeground(new java.awt.Color(90, 150, 180));
		developmentLabel.setText("DESENVOLVIMENTO - DESDR | SUPDE");

		projectLeaderLabel.setFont(FONTE_TITULO_MENOR);
		projectLeaderLabel.setForeground(new java.awt.Color(90, 150, 180));
		projectLeaderLabel.setText("Líder de Projeto");

		developmentLeaderLabel.setFont(FONTE_TITULO_MENOR);
		developmentLeaderLabel.setForeground(new java.awt.Color(102, 102, 102));
		developmentLeaderLabel.setText("Nome Fictício 32");

		developmentTeamLabel.setFont(FONTE_TITULO_MENOR);
		developmentTeamLabel.setForeground(new java.awt.Color(90, 150, 180));
		developmentTeamLabel.setText("Equipe de Desenvolvimento");

		developmentMembersLabel.setFont(FONTE_TITULO_MENOR);
		developmentMembersLabel.setForeground(new java.awt.Color(102, 102, 102));
		// Names here are separated by vertical bars on shared lines rather than br, so the label
		// wraps them to the column width.
		developmentMembersLabel.setText("<html><div align=\"justify\">Nome Fictício 33 | Nome Fictício 34 | Nome Fictício 35 | Nome Fictício 36 | Nome Fictício 37 | Nome Fictício 38 | Nome Fictício 39 | " +
				"Nome Fictício 40 | Nome Fictício 41 | Nome Fictício 42 | Nome Fictício 43 | Nome Fictício 44 | Nome Fictício 45 | Nome Fictício 46 | Nome Fictício 47 | Nome Fictício 48 | Nome Fictício 49</div></html>");

		designLabel.setFont(FONTE_TITULO_MENOR);
		designLabel.setForeground(new java.awt.Color(90, 150, 180));
		designLabel.setText("DESIGN DE INTERFACE - DEBHE | SUPDE");

		designProjectLeaderLabel.setFont(FONTE_TITULO_MENOR);
		designProjectLeaderLabel.setForeground(new java.awt.Color(90, 150, 180));
		designProjectLeaderLabel.setText("Líder de Projeto");

		projectLeaderNameLabel.setFont(FONTE_TITULO_MENOR);
		projectLeaderNameLabel.setForeground(new java.awt.Color(102, 102, 102));
		projectLeaderNameLabel.setText("Nome Fictício 50");

		designersLabel.setFont(FONTE_TITULO_MENOR);
		designersLabel.setForeground(new java.awt.Color(90, 150, 180));
		designersLabel.setText("Designers");

		designersListLabel.setFont(FONTE_TITULO_MENOR);
		designersListLabel.setForeground(new java.awt.Color(102, 102, 102));
		designersListLabel.setText("<html><div align=\"justify\">Nome Fictício 51 | Nome Fictício 52 | Nome Fictício 53 | Nome Fictício 54 | Nome Fictício 55 | Nome Fictício 56" + "\n" + "</div></html>");

		// Same classpath lookup as the first logo: a missing image makes getResource return null
		// and the ImageIcon constructor throws.
		receitaLogoLabel.setIcon(new ImageIcon(getClass().getResource("/imagens/marcaReceita.png")));
		receitaLogoLabel.setIcon(Mensagens.carregarIcone("/imagens/marcaReceita.png"));

		businessCoordinatorLabel.setFont(FONTE_TITULO_MENOR);
		businessCoordinatorLabel.setForeground(new java.awt.Color(90, 150, 180));
		businessCoordinatorLabel.setText("COORDENADOR DE NEGÓCIOS");

		businessCoordinatorNamesLabel.setFont(FONTE_TITULO_MENOR);
		businessCoordinatorNamesLabel.setForeground(new java.awt.Color(102, 102, 102));
		businessCoordinatorNamesLabel.setText("<html>Nome Fictício 57<br>Nome Fictício 58</html>");

		coordinatorGeneralLabel.setFont(FONTE_TITULO_MENOR);
		coordinatorGeneralLabel.setForeground(new java.awt.Color(90, 150, 180));
		coordinatorGeneralLabel.setText("Coordenador-Geral de Arrecadação e Cobrança");

		coordinatorGeneralNameLabel.setFont(FONTE_TITULO_MENOR);
		coordinatorGeneralNameLabel.setForeground(new java.awt.Color(0, 74, 106));
		coordinatorGeneralNameLabel.setText("Nome Fictício 59");

		collectionCoordinatorNameLabel.setFont(FONTE_TITULO_MENOR);
		collectionCoordinatorNameLabel.setForeground(new java.awt.Color(0, 74, 106));
		collectionCoordinatorNameLabel.setText("Nome Fictício 60");

		collectionCoordinatorLabel.setFont(FONTE_TITULO_MENOR);
		collectionCoordinatorLabel.setForeground(new java.awt.Color(90, 150, 180));
		collectionCoordinatorLabel.setText("Coordenador de Cobrança");

		GroupLayout contentPanelLayout = new GroupLayout(contentPanel);

		contentPanel.setLayout(contentPanelLayout);

		// One trailing column: the leading zero-to-unbounded gap pushes the labels right and the
		// 30-pixel gap sets the right margin. The inner group is non-resizable, so its width is
		// the widest plain label's preferred width. The five HTML labels added with minimum
		// PREFERRED_SIZE, preferred 0 and unbounded maximum add no width of their own and are
		// stretched to that width, which decides where their text wraps.
		contentPanelLayout.setHorizontalGroup(contentPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, contentPanelLayout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE)
						.addGroup(contentPanelLayout.createParallelGroup(Alignment.LEADING)
								.addComponent(collectionCoordinatorNameLabel)
								.addComponent(collectionCoordinatorLabel)
								.addComponent(coordinatorGeneralLabel)
								.addComponent(coordinatorGeneralNameLabel)
								.addGroup(contentPanelLayout.createParallelGroup(Alignment.LEADING, false)
										.addComponent(receitaLogoLabel)
										.addComponent(nationalSupervisorLabel)
										.addComponent(nationalSupervisorNameLabel)
										.addComponent(secretaryLabel)
										.addComponent(secretaryNameLabel)
										.addComponent(undersecretaryLabel)
										.addComponent(undersecretaryGeneralNameLabel)
										.addComponent(collectionUndersecretaryLabel)
										.addComponent(undersecretaryNameLabel)
										.addComponent(directorNameLabel)
										.addComponent(commandLabel)
										.addComponent(testersLabel)
										.addComponent(definitionSupervisorsNamesLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addComponent(supervisorsLabel)
										.addComponent(helpTeamLabel)
										.addComponent(developmentTeamLabel)
										.addComponent(serproLogoLabel)
										.addComponent(developmentLabel)
										.addComponent(developmentLeaderLabel)
										.addComponent(projectLeaderLabel)
										.addComponent(designersLabel)
										.addComponent(designLabel)
										.addComponent(projectLeaderNameLabel)
										.addComponent(designProjectLeaderLabel)
										.addComponent(businessCoordinatorLabel)
										.addComponent(businessCoordinatorNamesLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addComponent(developmentMembersLabel, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
										.addComponent(testersListLabel, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
										.addComponent(helpTeamListLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
										.addComponent(chiefLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
										.addComponent(designersListLabel, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)))
								.addGap(30, 30, 30)));

		// Labels are stacked top to bottom in reading order: the first logo, then name-over-title
		// pairs separated by 1-pixel gaps (2 pixels in one pair) and an unrelated gap between
		// pairs, then the team sections with fixed gaps of 18, 27 or 33 pixels before the second
		// logo and each heading. HTML labels are held at their preferred height.
		contentPanelLayout
				.setVerticalGroup(contentPanelLayout
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								contentPanelLayout
										.createSequentialGroup()

										.addComponent(receitaLogoLabel)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(secretaryNameLabel)
										.addGap(1, 1, 1)
										.addComponent(secretaryLabel)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(undersecretaryGeneralNameLabel)
										.addGap(1, 1, 1)
										.addComponent(undersecretaryLabel)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(undersecretaryNameLabel)
										.addGap(1, 1, 1)
										.addComponent(collectionUndersecretaryLabel)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(coordinatorGeneralNameLabel)
										.addGap(1, 1, 1)
										.addComponent(coordinatorGeneralLabel)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(collectionCoordinatorNameLabel)
										.addGap(2, 2, 2)
										.addComponent(collectionCoordinatorLabel)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(directorNameLabel)
										.addGap(1, 1, 1)
										.addComponent(chiefLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(nationalSupervisorNameLabel)
										.addGap(1, 1, 1)
										.addComponent(nationalSupervisorLabel)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(commandLabel)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(supervisorsLabel)
										.addGap(1, 1, 1)
										.addComponent(definitionSupervisorsNamesLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(helpTeamLabel)
										.addGap(1, 1, 1)
										.addComponent(helpTeamListLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addGap(18, 18, 18)
										.addComponent(testersLabel)
										.addGap(1, 1, 1)
										.addComponent(testersListLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addGap(33, 33, 33)
										.addComponent(serproLogoLabel)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(businessCoordinatorLabel)
										.addGap(5, 5, 5)
										.addComponent(businessCoordinatorNamesLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addGap(18, 18, 18)
										.addComponent(developmentLabel)
										.addGap(18, 18, 18)
										.addComponent(projectLeaderLabel)
										.addGap(1, 1, 1)
										.addComponent(developmentLeaderLabel)
										.addGap(18, 18, 18)
										.addComponent(developmentTeamLabel)
										.addGap(1, 1, 1)
										.addComponent(developmentMembersLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addGap(27, 27, 27)
										.addComponent(designLabel)
										.addGap(18, 18, 18)
										.addComponent(designProjectLeaderLabel)
										.addGap(1, 1, 1)
										.addComponent(projectLeaderNameLabel)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(designersLabel)
										.addGap(0, 0, Short.MAX_VALUE)
										.addComponent(designersListLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addContainerGap()));

		// The content panel becomes the viewport's view only after its layout is complete.
		scrollPane.setViewportView(contentPanel);

		okButton.setText("OK");
		// The listener is given this panel, through which it can reach okButtonActionPerformed to
		// hide the surrounding dialog.
		okButton.addActionListener(new AcaoCreditos(this));

		// getStyle() OR BOLD keeps any existing italic while adding bold, and the size grows by 9
		// points: for example, a 12-point default becomes a 21-point bold font.
		versionLabel.setFont(versionLabel.getFont().deriveFont(versionLabel.getFont().getStyle() | java.awt.Font.BOLD, versionLabel.getFont().getSize() + 9));
		versionLabel.setForeground(new java.awt.Color(87, 184, 237));
		// The caption shows the string from AnoBase.getVersao, placed above the scroll pane in the
		// layout below.
		versionLabel.setText(AnoBase.getVersao());

		GroupLayout backgroundPanelLayout = new GroupLayout(backgroundPanel);

		backgroundPanel.setLayout(backgroundPanelLayout);

		// Three overlaid rows, each with its own left offset: the OK button starts at x 239, the
		// scroll pane at x 40 and fixed at 468 wide, and the version caption at x 423 and fixed at
		// 76 wide. The trailing container gap keeps at least 18 pixels on the right, so the width
		// comes to at least 40 + 468 + 18 = 526.
		backgroundPanelLayout.setHorizontalGroup(
				backgroundPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								backgroundPanelLayout
										.createSequentialGroup()
										.addGroup(
												backgroundPanelLayout
														.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addGroup(
																backgroundPanelLayout
																		.createSequentialGroup()
																		.addGap(239, 239, 239)
																		.addComponent(okButton)
														)
														.addGroup(
																backgroundPanelLayout
																		.createSequentialGroup()
																		.addGap(40, 40, 40)
																		.addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 468, GroupLayout.PREFERRED_SIZE)
														)
														.addGroup(
																backgroundPanelLayout
																		.createSequentialGroup()
																		.addGap(423, 423, 423)
																		.addComponent(versionLabel, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
														)
										)
										.addContainerGap(18, Short.MAX_VALUE))
		);

		// Top to bottom: container gap, version caption (33 preferred, free to grow), 18 pixels,
		// the scroll pane fixed at 514 tall, an unrelated gap, the OK button and a closing
		// container gap. The caption is the only element that can grow, so extra height goes to it
		// rather than to the scroll pane.
		backgroundPanelLayout.setVerticalGroup(
				backgroundPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(GroupLayout.Alignment.TRAILING, backgroundPanelLayout.createSequentialGroup()
								.addContainerGap()
								.addComponent(versionLabel, GroupLayout.DEFAULT_SIZE, 33, Short.MAX_VALUE)
								.addGap(18, 18, 18)
								.addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 514, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
								.addComponent(okButton)
								.addContainerGap()
						)
		);

		// The panel's own layout holds only backgroundPanel, fixed at its preferred size on both
		// axes, so resizing the dialog does not stretch the credits area.
		GroupLayout layout = new GroupLayout(this);

		this.setLayout(layout);

		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(backgroundPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		);
		layout.setVerticalGroup(
				layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(backgroundPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		);

		// Started only after setViewportView, so the thread is given a pane that already holds the
		// content. Since getInstance calls the constructor just once, only one such thread is ever
		// started.
		ScrollPaneAnimacaoThread autoScroll = new ScrollPaneAnimacaoThread(scrollPane);
		autoScroll.start();

		// Called while the panel is still being constructed and not yet added to any container.
		requestFocus();
	}

	// Hides the dialog that holds this panel.
	void okButtonActionPerformed(ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}

}

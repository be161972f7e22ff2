/*
 * Builds the screen for starting a new declaration: three stacked sections (annual adjustment,
 * final estate, definitive departure), each with a CPF editor, a name editor, an OK button and a
 * help button. The constructor lays the sections out, binds each section's editors to its own
 * IdentificadorDeclaracao and attaches listener objects that receive this panel. The static
 * botao*Acionado methods each pass one section's identifier, type and editors to
 * validarECriarDeclaracao. That method checks the fields in a fixed order, then either reports the
 * first problem or creates and opens the declaration. The static *Focado methods swap section
 * images, reset the other sections' validation marks and leave only the active section's buttons
 * enabled. close() returns to the adjustment state and clears all three identifiers.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;
import classes.TipoDeclaracao;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.HashSet;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.componente.JImagemPanel;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;

/**
 * Screen panel exposed through the PainelDemonstrativoAb overrides at the end (label, icon,
 * component, close and fixed state flags). It holds three parallel sets of widgets and identifiers
 * that differ only in declaration type, help topic and a few layout sizes.
 */
public class PainelNovaDeclaracao extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * Images are loaded once when the class initializes and are shared by every instance. Each
	 * section has an "a" and a "b" variant, and the *Focado methods pass these same objects to
	 * trocarImagem, which uses equals to decide whether a swap and repaint are needed.
	 */
	static final Image imagemAjuste1a = Mensagens.carregarIcone("/imagens/img_DecAjusteAnual1a.png").getImage();
	static final Image imagemAjuste1b = Mensagens.carregarIcone("/imagens/img_DecAjusteAnual1b.png").getImage();

	static final Image imagemEspolio1b = Mensagens.carregarIcone("/imagens/img_DecEspolio1b.png").getImage();
	static final Image imagemEspolio1a = Mensagens.carregarIcone("/imagens/img_DecEspolio1a.png").getImage();

	static final Image imagemSaida1b = Mensagens.carregarIcone("/imagens/img_DecSaidaPais1b.png").getImage();
	static final Image imagemSaida1a = Mensagens.carregarIcone("/imagens/img_DecSaidaPais1a.png").getImage();
	
	/**
	 * One identifier per section. The constructor binds each one to that section's CPF and name
	 * editors, so it holds what the user typed. It is the object validarECriarDeclaracao validates
	 * and hands to IRPFFacade.criarDeclaracao.
	 */
	IdentificadorDeclaracao identificadorAjuste;
	IdentificadorDeclaracao identificadorEspolio;
	IdentificadorDeclaracao identificadorSaida;

	  /**
	   * Widgets are package-private rather than private, so the static helpers below and other
	   * classes in this package can reach them through a panel reference.
	   */
	  JEditCPF cpfAjuste;
	  JEditAlfa nomeAjuste;
	  JButton botaoOkAjuste;
 JButton botaoAjudaAjuste;

	 JEditCPF cpfEspolio;
	 JButton botaoAjudaEspolio;
	 JEditAlfa nomeEspolio;
	 JButton botaoOkEspolio;

	 JEditAlfa nomeSaida;
	 JButton botaoAjudaSaida;
	 JEditCPF cpfSaida;
	 JButton botaoOkSaida;

	private JLabel rotuloCpfAjuste;
	private JLabel rotuloCpfEspolio;
	private JLabel rotuloCpfSaida;
	private JLabel rotuloNomeAjuste;
	private JLabel rotuloNomeEspolio;
	private JLabel rotuloNomeSaida;
	private JLabel rotuloInformeCpfNome;
	private JLabel tituloAjuste;
	private JLabel tituloEspolio;
	private JLabel tituloSaida;
	/**
	 * One container per section, each laid out with its own GroupLayout. They are passed to
	 * trocarImagem as JImagemPanel, so their displayed image changes as focus moves between
	 * sections.
	 */
	PainelImagemNovaDeclaracaoAjuste painelAjuste;
	PainelImagemNovaDeclaracaoEspolio painelEspolio;
	PainelImagemNovaDeclaracaoSaida painelSaida;

	/**
	 * Construtor da classe PainelNovaDeclaracao
	 */
	public PainelNovaDeclaracao() {
		// Every widget is created before any layout or configuration code runs, so the group
		// layouts below can refer to any component in any order.
		rotuloInformeCpfNome = new JLabel();
		painelAjuste = new PainelImagemNovaDeclaracaoAjuste();
		tituloAjuste = new JLabel();
		rotuloCpfAjuste = new JLabel();
		cpfAjuste = new JEditCPF();
		rotuloNomeAjuste = new JLabel();
		nomeAjuste = new JEditAlfa();

		botaoOkAjuste = new JButton();
		
		botaoAjudaAjuste = new JButton();
		painelEspolio = new PainelImagemNovaDeclaracaoEspolio();
		tituloEspolio = new JLabel();
		cpfEspolio = new JEditCPF();
		rotuloCpfEspolio = new JLabel();
		botaoAjudaEspolio = new JButton();
		nomeEspolio = new JEditAlfa();
		botaoOkEspolio = new JButton();
		rotuloNomeEspolio = new JLabel();
		painelSaida = new PainelImagemNovaDeclaracaoSaida();
		nomeSaida = new JEditAlfa();
		tituloSaida = new JLabel();
		botaoAjudaSaida = new JButton();
		rotuloCpfSaida = new JLabel();
		botaoOkSaida = new JButton();
		rotuloNomeSaida = new JLabel();
		cpfSaida = new JEditCPF();

		// The outer grid uses column 0 only: row 0 holds the prompt label and rows 1 to 3 hold the
		// adjustment, estate and departure sections.
		setBackground(new Color(241, 245, 249));
		setLayout(new GridBagLayout());

		rotuloInformeCpfNome.setForeground(new Color(0, 74, 106));
		rotuloInformeCpfNome.setText("Informe o CPF e nome:");
		GridBagConstraints constraints1;
		constraints1 = new GridBagConstraints();
		constraints1.gridx = 0;
		constraints1.gridy = 0;
		constraints1.anchor = GridBagConstraints.NORTHWEST;
		// The 31-pixel left inset matches the left inset of the three section panels, so the
		// prompt lines up with them.
		constraints1.insets = new Insets(13, 31, 0, 0);
		add(rotuloInformeCpfNome, constraints1);

		tituloAjuste.setFont(FontesUtil.FONTE_TITULO_XMAIOR);
		tituloAjuste.setForeground(new Color(0, 74, 106));
		// Section icons are resolved from the classpath each time a panel is built, unlike the
		// static section images, which are loaded once per class.
		tituloAjuste.setIcon(new ImageIcon(this.getClass().getResource("/imagens/icone_DecAjuste.png")));
		tituloAjuste.setText("Declaração de Ajuste Anual");
		// The tooltip is the MensagemAjudaAjuste message built with the base year three times and
		// four fixed amounts in Brazilian number format. The estate and departure titles pass only
		// the base year to their messages.
		tituloAjuste.setToolTipText(Mensagens.getMensagem(
				"MensagemAjudaAjuste",
				new String[] { ConstantesGlobais.ANO_BASE, "28.559,70",
						"40.000,00", "142.798,50",
						ConstantesGlobais.ANO_BASE, ConstantesGlobais.ANO_BASE, "300.000,00" }));

		rotuloCpfAjuste.setForeground(new Color(0, 74, 106));
		rotuloCpfAjuste.setText("CPF");

		rotuloNomeAjuste.setForeground(new Color(0, 74, 106));
		rotuloNomeAjuste.setText("Nome");

		// All three OK buttons share mnemonic 'o' and all three help buttons share 'a'. The
		// *Focado methods leave only one section's pair enabled at a time.
		botaoOkAjuste.setMnemonic('o');
		botaoOkAjuste.setText("Ok");
		// Each OK button gets a different listener class, and every one is constructed with this
		// panel.
		botaoOkAjuste.addActionListener(new NovaDeclaracaoActionListener(this));

		botaoAjudaAjuste.setMnemonic('a');
		botaoAjudaAjuste.setText("Ajuda");

		// Horizontal plan: a 61-pixel indent, then a column with the CPF label over a 147-pixel
		// CPF editor, a related gap, then a column with the name label over a row holding the
		// 247-pixel name editor, the 63-pixel OK button and the help button. The title sits on its
		// own row after the default container gap. A trailing gap of at least 45 pixels can grow
		// to Short.MAX_VALUE, so extra width goes to the right.
		GroupLayout painelImagemNovaDeclaracaoAjusteLayout = new GroupLayout(painelAjuste);
		painelAjuste.setLayout(painelImagemNovaDeclaracaoAjusteLayout);
		painelImagemNovaDeclaracaoAjusteLayout
				.setHorizontalGroup(painelImagemNovaDeclaracaoAjusteLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								painelImagemNovaDeclaracaoAjusteLayout
										.createSequentialGroup()
										.addGroup(
												painelImagemNovaDeclaracaoAjusteLayout
														.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addGroup(
																painelImagemNovaDeclaracaoAjusteLayout
																		.createSequentialGroup()
																		.addGap(61,
																				61,
																				61)
																		.addGroup(
																				painelImagemNovaDeclaracaoAjusteLayout
																						.createParallelGroup(GroupLayout.Alignment.LEADING)
																						.addComponent(
																								rotuloCpfAjuste)
																						.addComponent(
																								cpfAjuste,
																								GroupLayout.PREFERRED_SIZE,
																								147,
																								GroupLayout.PREFERRED_SIZE))
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addGroup(
																				painelImagemNovaDeclaracaoAjusteLayout
																						.createParallelGroup(GroupLayout.Alignment.LEADING)
																						.addComponent(
																								rotuloNomeAjuste)
																						.addGroup(
																								painelImagemNovaDeclaracaoAjusteLayout
																										.createSequentialGroup()
																										.addComponent(
																												nomeAjuste,
																												GroupLayout.PREFERRED_SIZE,
																												247,
																												GroupLayout.PREFERRED_SIZE)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(
																												botaoOkAjuste,
																												GroupLayout.PREFERRED_SIZE,
																												63,
																												GroupLayout.PREFERRED_SIZE)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(
																												botaoAjudaAjuste))))
														.addGroup(
																painelImagemNovaDeclaracaoAjusteLayout
																		.createSequentialGroup()
																		.addContainerGap()
																		.addComponent(
																				tituloAjuste)))
										.addContainerGap(45, Short.MAX_VALUE)));

		// Links the widths so the help button and the OK button both take the larger of their two
		// preferred widths.
		painelImagemNovaDeclaracaoAjusteLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {
				botaoAjudaAjuste, botaoOkAjuste });

		// Vertical plan: a container gap, the title held at 55 pixels, a 44-pixel gap, then the
		// baseline-aligned labels above the editors. The button pair sits in a trailing-aligned
		// parallel group, so the buttons line up with the bottom of the editors rather than with
		// the labels. A 21-pixel gap closes the panel.
		painelImagemNovaDeclaracaoAjusteLayout
				.setVerticalGroup(painelImagemNovaDeclaracaoAjusteLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								painelImagemNovaDeclaracaoAjusteLayout
										.createSequentialGroup()
										.addContainerGap()
										.addComponent(
												tituloAjuste,
												GroupLayout.PREFERRED_SIZE,
												55,
												GroupLayout.PREFERRED_SIZE)
										.addGap(44, 44, 44)
										.addGroup(
												painelImagemNovaDeclaracaoAjusteLayout
														.createParallelGroup(GroupLayout.Alignment.TRAILING)
														.addGroup(
																painelImagemNovaDeclaracaoAjusteLayout
																		.createSequentialGroup()
																		.addGroup(
																				painelImagemNovaDeclaracaoAjusteLayout
																						.createParallelGroup(GroupLayout.Alignment.BASELINE)
																						.addComponent(
																								rotuloCpfAjuste)
																						.addComponent(
																								rotuloNomeAjuste))
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addGroup(
																				painelImagemNovaDeclaracaoAjusteLayout
																						.createParallelGroup(GroupLayout.Alignment.TRAILING)
																						.addComponent(
																								cpfAjuste,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE)
																						.addComponent(
																								nomeAjuste,
																								GroupLayout.PREFERRED_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.PREFERRED_SIZE)))
														.addGroup(
																painelImagemNovaDeclaracaoAjusteLayout
																		.createParallelGroup(GroupLayout.Alignment.BASELINE)
																		.addComponent(
																				botaoOkAjuste)
																		.addComponent(
																				botaoAjudaAjuste)))
										.addGap(21, 21, 21)));

		// Links the heights so the CPF and name editors share the taller of their preferred
		// heights.
		painelImagemNovaDeclaracaoAjusteLayout.linkSize(SwingConstants.VERTICAL, new Component[] {
				cpfAjuste, nomeAjuste });

		// Accessible names include the section title because the three sections otherwise expose
		// identical CPF, Nome, Ok and Ajuda controls to assistive technology.
		cpfAjuste.getAccessibleContext().setAccessibleName("Declaração de Ajuste Anual - CPF");
		nomeAjuste.getAccessibleContext().setAccessibleName(
				"Declaração de Ajuste Anual - Nome");
		botaoOkAjuste.getAccessibleContext().setAccessibleName(
				"Declaração de Ajuste Anual - Ok");
		botaoAjudaAjuste.getAccessibleContext().setAccessibleName(
				"Declaração de Ajuste Anual - Ajuda");
		
		// Each section spans two grid columns, gets 11-pixel horizontal internal padding and keeps
		// the prompt's 31-pixel left inset. The NORTHWEST anchor keeps it at the top-left of its
		// cell when the panel is larger than needed.
		GridBagConstraints constraints2;
		constraints2 = new GridBagConstraints();
		constraints2.gridx = 0;
		constraints2.gridy = 1;
		constraints2.gridwidth = 2;
		constraints2.ipadx = 11;
		constraints2.ipady = 8;
		constraints2.anchor = GridBagConstraints.NORTHWEST;
		constraints2.insets = new Insets(7, 31, 0, 12);
		add(painelAjuste, constraints2);

		tituloEspolio.setFont(FontesUtil.FONTE_TITULO_XMAIOR);
		tituloEspolio.setForeground(new Color(0, 74, 106));
		tituloEspolio.setIcon(new ImageIcon(this.getClass().getResource("/imagens/icone_DecEspolio.png")));
		tituloEspolio.setText("Declaração Final de Espólio");
		tituloEspolio.setToolTipText(Mensagens.getMensagem("MensagemAjudaEspolio", new String[] { ConstantesGlobais.ANO_BASE }));

		rotuloCpfEspolio.setForeground(new Color(0, 74, 106));
		rotuloCpfEspolio.setText("CPF");

		botaoAjudaEspolio.setMnemonic('a');
		botaoAjudaEspolio.setText("Ajuda");

		botaoOkEspolio.setMnemonic('o');
        botaoOkEspolio.setText("Ok");
        botaoOkEspolio.addActionListener(new NovaDeclaracaoAcaoPrimaria(this));

		rotuloNomeEspolio.setForeground(new Color(0, 74, 106));
		rotuloNomeEspolio.setText("Nome");

		// Horizontally this section is laid out exactly like the adjustment section. Vertically
		// the title is held at 43 pixels, followed by a 31-pixel gap, and 22 pixels close the
		// panel.
		GroupLayout painelImagemNovaDeclaracaoEspolioLayout  = new GroupLayout(painelEspolio);
		painelEspolio.setLayout(painelImagemNovaDeclaracaoEspolioLayout);
		painelImagemNovaDeclaracaoEspolioLayout
				.setHorizontalGroup(painelImagemNovaDeclaracaoEspolioLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								painelImagemNovaDeclaracaoEspolioLayout
										.createSequentialGroup()
										.addGroup(
												painelImagemNovaDeclaracaoEspolioLayout
														.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addGroup(
																painelImagemNovaDeclaracaoEspolioLayout
																		.createSequentialGroup()
																		.addGap(61,
																				61,
																				61)
																		.addGroup(
																				painelImagemNovaDeclaracaoEspolioLayout
																						.createParallelGroup(GroupLayout.Alignment.LEADING)
																						.addComponent(
																								rotuloCpfEspolio)
																						.addComponent(
																								cpfEspolio,
																								GroupLayout.PREFERRED_SIZE,
																								147,
																								GroupLayout.PREFERRED_SIZE))
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addGroup(
																				painelImagemNovaDeclaracaoEspolioLayout
																						.createParallelGroup(GroupLayout.Alignment.LEADING)
																						.addComponent(
																								rotuloNomeEspolio)
																						.addGroup(
																								painelImagemNovaDeclaracaoEspolioLayout
																										.createSequentialGroup()
																										.addComponent(
																												nomeEspolio,
																												GroupLayout.PREFERRED_SIZE,
																												247,
																												GroupLayout.PREFERRED_SIZE)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(
																												botaoOkEspolio,
																												GroupLayout.PREFERRED_SIZE,
																												63,
																												GroupLayout.PREFERRED_SIZE)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(
																												botaoAjudaEspolio))))
														.addGroup(
																painelImagemNovaDeclaracaoEspolioLayout
																		.createSequentialGroup()
																		.addContainerGap()
																		.addComponent(
																				tituloEspolio)))
										.addContainerGap(45, Short.MAX_VALUE)));

		painelImagemNovaDeclaracaoEspolioLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {
				botaoAjudaEspolio, botaoOkEspolio });

		painelImagemNovaDeclaracaoEspolioLayout
				.setVerticalGroup(painelImagemNovaDeclaracaoEspolioLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								painelImagemNovaDeclaracaoEspolioLayout
										.createSequentialGroup()
										.addContainerGap()
										.addComponent(
												tituloEspolio,
												GroupLayout.PREFERRED_SIZE,
												43,
												GroupLayout.PREFERRED_SIZE)
										.addGap(31, 31, 31)
										.addGroup(
												painelImagemNovaDeclaracaoEspolioLayout
														.createParallelGroup(GroupLayout.Alignment.TRAILING)
														.addGroup(
																painelImagemNovaDeclaracaoEspolioLayout
																		.createSequentialGroup()
																		.addGroup(
																				painelImagemNovaDeclaracaoEspolioLayout
																						.createParallelGroup(GroupLayout.Alignment.BASELINE)
																						.addComponent(
																								rotuloCpfEspolio)
																						.addComponent(
																								rotuloNomeEspolio))
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addGroup(
																				painelImagemNovaDeclaracaoEspolioLayout
																						.createParallelGroup(GroupLayout.Alignment.TRAILING)
																						.addComponent(
																								cpfEspolio,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE)
																						.addComponent(
																								nomeEspolio,
																								GroupLayout.PREFERRED_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.PREFERRED_SIZE)))
														.addGroup(
																painelImagemNovaDeclaracaoEspolioLayout
																		.createParallelGroup(GroupLayout.Alignment.BASELINE)
																		.addComponent(
																				botaoOkEspolio)
																		.addComponent(
																				botaoAjudaEspolio)))
										.addGap(22, 22, 22)));

		painelImagemNovaDeclaracaoEspolioLayout.linkSize(SwingConstants.VERTICAL, new Component[] {
				cpfEspolio, nomeEspolio });

		cpfEspolio.getAccessibleContext().setAccessibleName(
				"Declaração Final de Espólio - CPF");
		botaoAjudaEspolio.getAccessibleContext().setAccessibleName(
				"Declaração Final de Espólio - Ajuda");
		nomeEspolio.getAccessibleContext().setAccessibleName(
				"Declaração Final de Espólio - Nome");
		botaoOkEspolio.getAccessibleContext().setAccessibleName(
				"Declaração Final de Espólio - Ok");

		GridBagConstraints constraints3;
				
		constraints3 = new GridBagConstraints();
		constraints3.gridx = 0;
		constraints3.gridy = 2;
		constraints3.gridwidth = 2;
		constraints3.ipadx = 11;
		constraints3.ipady = 9;
		constraints3.anchor = GridBagConstraints.NORTHWEST;
		constraints3.insets = new Insets(7, 31, 0, 12);
		add(painelEspolio, constraints3);

		tituloSaida.setFont(FontesUtil.FONTE_TITULO_XMAIOR);
		tituloSaida.setForeground(new Color(0, 74, 106));
		tituloSaida.setIcon(new ImageIcon(this.getClass().getResource("/imagens/icone_DecSaida.png")));
		tituloSaida.setText("Declaração de Saída Definitiva do País");
		tituloSaida.setToolTipText(Mensagens.getMensagem("MensagemAjudaSaida", new String[] { ConstantesGlobais.ANO_BASE }));

		botaoAjudaSaida.setMnemonic('a');
		botaoAjudaSaida.setText("Ajuda");

		rotuloCpfSaida.setForeground(new Color(0, 74, 106));
		rotuloCpfSaida.setText("CPF");

		botaoOkSaida.setMnemonic('o');
		botaoOkSaida.setText("Ok");
		botaoOkSaida.addActionListener(new NovaDeclaracaoAcaoSecundaria(this));

		rotuloNomeSaida.setForeground(new Color(0, 74, 106));
		rotuloNomeSaida.setText("Nome");

		// In this section the CPF column lists the editor before its label, and the name label
		// comes after its row. Order inside a horizontal parallel group does not set position, so
		// the columns match the other two sections.
		GroupLayout painelImagemNovaDeclaracaoSaidaLayout = new GroupLayout(painelSaida);
		painelSaida.setLayout(painelImagemNovaDeclaracaoSaidaLayout);
		painelImagemNovaDeclaracaoSaidaLayout
				.setHorizontalGroup(painelImagemNovaDeclaracaoSaidaLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								painelImagemNovaDeclaracaoSaidaLayout
										.createSequentialGroup()
										.addGroup(
												painelImagemNovaDeclaracaoSaidaLayout
														.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addGroup(
																painelImagemNovaDeclaracaoSaidaLayout
																		.createSequentialGroup()
																		.addGap(61,
																				61,
																				61)
																		.addGroup(
																				painelImagemNovaDeclaracaoSaidaLayout
																						.createParallelGroup(GroupLayout.Alignment.LEADING)
																						.addComponent(
																								cpfSaida,
																								GroupLayout.PREFERRED_SIZE,
																								147,
																								GroupLayout.PREFERRED_SIZE)
																						.addComponent(
																								rotuloCpfSaida))
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addGroup(
																				painelImagemNovaDeclaracaoSaidaLayout
																						.createParallelGroup(GroupLayout.Alignment.LEADING)
																						.addGroup(
																								painelImagemNovaDeclaracaoSaidaLayout
																										.createSequentialGroup()
																										.addComponent(
																												nomeSaida,
																												GroupLayout.PREFERRED_SIZE,
																												247,
																												GroupLayout.PREFERRED_SIZE)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(
																												botaoOkSaida,
																												GroupLayout.PREFERRED_SIZE,
																												63,
																												GroupLayout.PREFERRED_SIZE)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(
																												botaoAjudaSaida))
																						.addComponent(
																								rotuloNomeSaida)))
														.addGroup(
																painelImagemNovaDeclaracaoSaidaLayout
																		.createSequentialGroup()
																		.addContainerGap()
																		.addComponent(
																				tituloSaida)))
										.addContainerGap(45, Short.MAX_VALUE)));

		painelImagemNovaDeclaracaoSaidaLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {
				botaoAjudaSaida, botaoOkSaida });

		// Here the title keeps its preferred height and is followed by a 19-pixel gap. The editor
		// row is a non-resizable parallel group in which both editors may stretch, whereas the
		// other sections hold the name editor at its preferred height.
		painelImagemNovaDeclaracaoSaidaLayout
				.setVerticalGroup(painelImagemNovaDeclaracaoSaidaLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								painelImagemNovaDeclaracaoSaidaLayout
										.createSequentialGroup()
										.addContainerGap()
										.addComponent(tituloSaida)
										.addGap(19, 19, 19)
										.addGroup(
												painelImagemNovaDeclaracaoSaidaLayout
														.createParallelGroup(GroupLayout.Alignment.TRAILING)
														.addGroup(
																painelImagemNovaDeclaracaoSaidaLayout
																		.createSequentialGroup()
																		.addGroup(
																				painelImagemNovaDeclaracaoSaidaLayout
																						.createParallelGroup(GroupLayout.Alignment.BASELINE)
																						.addComponent(
																								rotuloCpfSaida)
																						.addComponent(
																								rotuloNomeSaida))
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addGroup(
																				painelImagemNovaDeclaracaoSaidaLayout
																						.createParallelGroup(GroupLayout.Alignment.TRAILING,
																								false)
																						.addComponent(
																								cpfSaida,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE)
																						.addComponent(
																								nomeSaida,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE)))
														.addGroup(
																painelImagemNovaDeclaracaoSaidaLayout
																		.createParallelGroup(GroupLayout.Alignment.BASELINE)
																		.addComponent(
																				botaoOkSaida)
																		.addComponent(
																				botaoAjudaSaida)))
										.addGap(21, 21, 21)));

		painelImagemNovaDeclaracaoSaidaLayout.linkSize(SwingConstants.VERTICAL, new Component[] {
				cpfSaida, nomeSaida });

		nomeSaida.getAccessibleContext().setAccessibleName(
				"Declaração de Saída Definitiva do País - Nome");
		botaoAjudaSaida.getAccessibleContext().setAccessibleName(
				"Declaração de Saída Definitiva do País - Ajuda");
		botaoOkSaida.getAccessibleContext().setAccessibleName(
				"Declaração de Saída Definitiva do País - Ok");
		cpfSaida.getAccessibleContext().setAccessibleName(
				"Declaração de Saída Definitiva do País - CPF");

		GridBagConstraints constraints4;
		constraints4 = new GridBagConstraints();
		constraints4.gridx = 0;
		constraints4.gridy = 3;
		constraints4.gridwidth = 2;
		constraints4.ipadx = 11;
		constraints4.ipady = 8;
		constraints4.anchor = GridBagConstraints.NORTHWEST;
		// The last row adds a 13-pixel bottom inset, which matches the prompt's 13-pixel top
		// inset.
		constraints4.insets = new Insets(7, 31, 13, 12);
		add(painelSaida, constraints4);

		ToolTipManager.sharedInstance().getDismissDelay();

		// Identifiers are created after the widgets but before the setInformacao bindings below,
		// which dereference them. Each one starts with its new-declaration flag set to Logico.SIM.
		identificadorAjuste = new IdentificadorDeclaracao();
		identificadorEspolio = new IdentificadorDeclaracao();
		identificadorSaida = new IdentificadorDeclaracao();
		// inserindo valores default
		identificadorAjuste.getInNovaDeclaracao().setConteudo(Logico.SIM);
		identificadorEspolio.getInNovaDeclaracao().setConteudo(Logico.SIM);
		identificadorSaida.getInNovaDeclaracao().setConteudo(Logico.SIM);

		// adicionando as conexões entre os componentes JComp
		// e as infos
		cpfAjuste.setInformacao(identificadorAjuste.getCpf());
		nomeAjuste.setInformacao(identificadorAjuste.getNome());

		cpfEspolio.setInformacao(identificadorEspolio.getCpf());
		nomeEspolio.setInformacao(identificadorEspolio.getNome());

		cpfSaida.setInformacao(identificadorSaida.getCpf());
		nomeSaida.setInformacao(identificadorSaida.getNome());

		 // Focus listeners go on each editor's getComponenteFoco() component, which is the same
		 // component validarECriarDeclaracao refocuses after an error. They also go directly on
		 // each OK button, and each listener class is constructed with this panel.
		 cpfAjuste.getComponenteFoco().addFocusListener(new
		 NovaDeclaracaoFocusPrimario(this));
		 nomeAjuste.getComponenteFoco().addFocusListener(new
		 NovaDeclaracaoFocusSecundario(this));
		 botaoOkAjuste.addFocusListener(new
		 NovaDeclaracaoFocusTerciario(this));

		cpfEspolio.getComponenteFoco().addFocusListener(
				new NovaDeclaracaoFocusQuaternario(this));
		nomeEspolio.getComponenteFoco().addFocusListener(
				new NovaDeclaracaoFocusListener(this));
		botaoOkEspolio.addFocusListener(new NovaDeclaracaoSecondFocusListener(this));

		cpfSaida.getComponenteFoco().addFocusListener(new NovaDeclaracaoFocusListener2(this));
		nomeSaida.getComponenteFoco().addFocusListener(
				new NovaDeclaracaoSecondFocusListener2(this));
		botaoOkSaida.addFocusListener(new NovaDeclaracaoFocusRecarregar(this));

		// A single shared set containing only plain Tab replaces the forward traversal keys of all
		// six buttons. As a result, Ctrl+Tab, which is also a forward key by default in AWT, no
		// longer moves focus forward from these buttons.
		HashSet teclasFoco = new HashSet();

		teclasFoco.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));

		botaoOkAjuste.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, teclasFoco);
		botaoAjudaAjuste.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, teclasFoco);
		
		botaoOkEspolio.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, teclasFoco);
		botaoAjudaEspolio.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, teclasFoco);

		botaoOkSaida.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, teclasFoco);
		botaoAjudaSaida.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, teclasFoco);
		
		// Each help button gets the help topic of its own section. The *Focado methods later set
		// the panel's own help ID to the topic of whichever section is active.
		PlataformaPPGD.getPlataforma().setHelpID(botaoAjudaAjuste,
				"Tipos de Declarações Disponíveis no IRPF/Declaração de Ajuste Anual");
		PlataformaPPGD.getPlataforma().setHelpID(botaoAjudaEspolio,
				"Tipos de Declarações Disponíveis no IRPF/Declaração Final de Espólio");
		PlataformaPPGD.getPlataforma().setHelpID(botaoAjudaSaida,
				"Tipos de Declarações Disponíveis no IRPF/Declaração de Saída Definitiva do País");
	}

	/**
	 * Runs one section's OK action. The checks run in this order: CPF empty, CPF invalid, name
	 * empty, name invalid, then an existing declaration for the CPF. The first check that fails
	 * shows an error dialog over the main window, moves focus back to the offending editor and
	 * stops. For example, with both fields blank, only cpf_branco is shown and focus goes to the
	 * CPF editor. If every check passes, the declaration is created and then opened, either
	 * through the regime dialog or directly.
	 */
	static void validarECriarDeclaracao(IdentificadorDeclaracao ident,
			TipoDeclaracao tipo, JEditCPF cpf, JEditAlfa nome) {
		// The type code is stored before anything else, so even a failed attempt leaves the
		// identifier tagged with the type of the last OK pressed.
		ident.getTipoDeclaracaoAES().setConteudo(tipo.getCodigo());
		// Both fields are validated up front. The later isValido and getRetornoTodasValidacoes
		// calls read the state these calls leave behind.
		ident.getCpf().validar();
		ident.getNome().validar();

		// Emptiness is tested before validity, so a blank CPF produces the cpf_branco message
		// rather than cpf_invalido. The name checks follow the same rule.
		if (ident.getCpf().isVazio()) {
			JLabel rotulo = new JLabel();
			rotulo.setText(Mensagens.getMensagem("cpf_branco"));
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma()
					.getJanelaPrincipal(), rotulo, "Erro",
					JOptionPane.ERROR_MESSAGE);
			cpf.getComponenteFoco().requestFocusInWindow();
			return;
		}
		if (!ident.getCpf().isValido()) {
			JLabel rotulo = new JLabel();
			rotulo.setText(Mensagens.getMensagem("cpf_invalido"));
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma()
					.getJanelaPrincipal(), rotulo, "Erro",
					JOptionPane.ERROR_MESSAGE);
			cpf.getComponenteFoco().requestFocusInWindow();
			return;
		}

		if (ident.getNome().isVazio()) {
			JLabel rotuloTitulo = new JLabel();
			rotuloTitulo.setText(Mensagens.getMensagem("nome_branco"));
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma()
					.getJanelaPrincipal(), rotuloTitulo, "Erro",
					JOptionPane.ERROR_MESSAGE);
			nome.getComponenteFoco().requestFocusInWindow();

			return;
		}
		if (!ident.getNome().isValido()) {
			JLabel rotuloTitulo = new JLabel();
			// For an invalid name, the dialog text comes from the first, most severe validation
			// result rather than from a fixed message key. This shows the user the specific rule
			// the name broke.
			rotuloTitulo.setText(ident.getNome().getRetornoTodasValidacoes()
					.getPrimeiroRetornoValidacaoMaisSevero()
					.getMensagemValidacao());
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma()
					.getJanelaPrincipal(), rotuloTitulo, "Erro",
					JOptionPane.ERROR_MESSAGE);
			nome.getComponenteFoco().requestFocusInWindow();

			return;
		}

		// The duplicate lookup uses the unformatted CPF. When it finds a declaration, nothing is
		// created and focus returns to the CPF editor; no early return is needed because creation
		// sits in the else branch.
		if (IRPFFacade.existeDeclaracao(ident.getCpf().naoFormatado(), "0000000000")) { //$NON-NLS-1$
			JLabel rotuloTitulo = new JLabel();
			rotuloTitulo.setText(Mensagens.getMensagem("existe_cpf"));
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma()
					.getJanelaPrincipal(), rotuloTitulo, "Erro",
					JOptionPane.ERROR_MESSAGE);
			cpf.getComponenteFoco().requestFocusInWindow();
		} else {

			// Creation happens before either follow-up screen, so both the regime dialog and
			// abrirDeclaracao receive an identifier that has already gone through criarDeclaracao.
			IRPFFacade.criarDeclaracao(ident);
			// Only the annual adjustment type shows the PainelInformaRegimeTributacao dialog,
			// titled "Atenção" and not resizable. Estate and departure declarations are opened
			// immediately instead.
			if (tipo.equals(TipoDeclaracao.AJUSTE)) {
				// Janela para determinar regime de tributação de declarantes
				PainelInformaRegimeTributacao pInformaRT = new PainelInformaRegimeTributacao(ident);
				String titulo = "Atenção";
				boolean redimensionar = false;
				Mensagens.exibirDialogo(pInformaRT, true, titulo, redimensionar);
			}
			else {
				// A HashInvalidoException from opening the declaration is handed to
				// GerenciadorTelas.tratarHashInvalido here, so it does not reach the OK handler.
				try {
					GerenciadorTelas.abrirDeclaracao(ident, true);
				} catch (HashInvalidoException e) {
					GerenciadorTelas.tratarHashInvalido(e);
				}
			}
		}

	}

	/**
	 * Swaps a section's image and repaints the whole panel only when the new image differs from
	 * the current one, so repeated focus events on the same section cause no repaint. The current
	 * image is dereferenced, so the section must already hold an image when this is called.
	 */
	private void trocarImagem(JImagemPanel jImagemPanel, Image image) {
		if (!jImagemPanel.getImagem().equals(image)) {
			jImagemPanel.setImagem(image);
			this.repaint();
		}
	}

	/**
	 * The adjustment CPF editor is the component this panel reports to its base class.
	 */
	@Override
	public final JComponent getComponent() {
		return this.cpfAjuste;

	}

	@Override
	public final String getLabel() {
		return "Nova Declaração";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_nova.png"); //$NON-NLS-1$

	}

	/**
	 * Resets the screen so the next use starts from the adjustment section with all fields empty.
	 */
	@Override
	public final void close() {

		// Goes to the adjustment state first: all three sections get their "a" images and only the
		// adjustment buttons stay enabled.
		ajusteFocado(this);
		// After the three identifiers are cleared, every CPF and name information goes through
		// sinalizaValidoEdit, including the adjustment pair, which ajusteFocado does not touch.
		identificadorAjuste.clear();
		identificadorEspolio.clear();
		identificadorSaida.clear();

		identificadorAjuste.getCpf().sinalizaValidoEdit();
		identificadorAjuste.getNome().sinalizaValidoEdit();

		identificadorEspolio.getCpf().sinalizaValidoEdit();
		identificadorEspolio.getNome().sinalizaValidoEdit();

		identificadorSaida.getCpf().sinalizaValidoEdit();
		identificadorSaida.getNome().sinalizaValidoEdit();

	}

	/**
	 * Fixed answers for the base class: the panel always reports itself enabled, never valid and
	 * never empty, regardless of what the fields hold.
	 */
	@Override
	public final boolean isPainelHabilitado() {
		return true;
	}

	@Override
	public final boolean isPainelValido() {
		return false;
	}

	@Override
	public final boolean isEmpty2() {
		return false;
	}

	/**
	 * The three botao*Acionado methods differ only in the identifier, declaration type and editor
	 * pair they pass. None of them reads the event argument.
	 */
	static void botaoOkAjusteAcionado(PainelNovaDeclaracao painel, ActionEvent event) {
		validarECriarDeclaracao(painel.identificadorAjuste, TipoDeclaracao.AJUSTE, painel.cpfAjuste, painel.nomeAjuste);
	}

	static void botaoOkEspolioAcionado(PainelNovaDeclaracao painel, ActionEvent event) {
		validarECriarDeclaracao(painel.identificadorEspolio, TipoDeclaracao.ESPOLIO, painel.cpfEspolio, painel.nomeEspolio);
	}

	static void botaoOkSaidaAcionado(PainelNovaDeclaracao painel, ActionEvent event) {
		validarECriarDeclaracao(painel.identificadorSaida, TipoDeclaracao.SAIDA, painel.cpfSaida, painel.nomeSaida);
	}

	// Destaca o painel de ajuste e desabilita os botões dos demais painéis
	static void ajusteFocado(PainelNovaDeclaracao painel) {
		PlataformaPPGD.getPlataforma().setHelpID(painel,
				"Tipos de Declarações Disponíveis no IRPF/Declaração de Ajuste Anual");
		painel.trocarImagem(painel.painelAjuste, imagemAjuste1a);
		painel.trocarImagem(painel.painelEspolio, imagemEspolio1a);
		painel.trocarImagem(painel.painelSaida, imagemSaida1a);
		painel.identificadorEspolio.getCpf().sinalizaValidoEdit();
		painel.identificadorEspolio.getNome().sinalizaValidoEdit();
		painel.identificadorSaida.getCpf().sinalizaValidoEdit();
		painel.identificadorSaida.getNome().sinalizaValidoEdit();
		painel.botaoOkEspolio.setEnabled(false);
		painel.botaoAjudaEspolio.setEnabled(false);
		painel.botaoOkSaida.setEnabled(false);
		painel.botaoAjudaSaida.setEnabled(false);
		painel.botaoOkAjuste.setEnabled(true);
		painel.botaoAjudaAjuste.setEnabled(true);
	}

	// Destaca o painel de espólio e desabilita os botões dos demais painéis
	static void espolioFocado(PainelNovaDeclaracao painel) {
		PlataformaPPGD.getPlataforma().setHelpID(painel,
				"Tipos de Declarações Disponíveis no IRPF/Declaração Final de Espólio");
		painel.trocarImagem(painel.painelEspolio, imagemEspolio1b);
		painel.trocarImagem(painel.painelAjuste, imagemAjuste1b);
		painel.trocarImagem(painel.painelSaida, imagemSaida1a);
		painel.identificadorAjuste.getCpf().sinalizaValidoEdit();
		painel.identificadorAjuste.getNome().sinalizaValidoEdit();
		painel.identificadorSaida.getCpf().sinalizaValidoEdit();
		painel.identificadorSaida.getNome().sinalizaValidoEdit();
		painel.botaoOkSaida.setEnabled(false);
		painel.botaoAjudaSaida.setEnabled(false);
		painel.botaoOkAjuste.setEnabled(false);
		painel.botaoAjudaAjuste.setEnabled(false);
		painel.botaoOkEspolio.setEnabled(true);
		painel.botaoAjudaEspolio.setEnabled(true);
	}

	// Destaca o painel de saída definitiva e desabilita os botões dos demais painéis
	static void saidaFocado(PainelNovaDeclaracao painel) {
		PlataformaPPGD.getPlataforma().setHelpID(painel,
				"Tipos de Declarações Disponíveis no IRPF/Declaração de Saída Definitiva do País");
		painel.trocarImagem(painel.painelSaida, imagemSaida1b);
		painel.trocarImagem(painel.painelEspolio, imagemEspolio1a);
		painel.trocarImagem(painel.painelAjuste, imagemAjuste1b);
		painel.identificadorAjuste.getCpf().sinalizaValidoEdit();
		painel.identificadorAjuste.getNome().sinalizaValidoEdit();
		painel.identificadorEspolio.getCpf().sinalizaValidoEdit();
		painel.identificadorEspolio.getNome().sinalizaValidoEdit();
		painel.botaoOkAjuste.setEnabled(false);
		painel.botaoAjudaAjuste.setEnabled(false);
		painel.botaoOkEspolio.setEnabled(false);
		painel.botaoAjudaEspolio.setEnabled(false);
		painel.botaoOkSaida.setEnabled(true);
		painel.botaoAjudaSaida.setEnabled(true);
	}

}

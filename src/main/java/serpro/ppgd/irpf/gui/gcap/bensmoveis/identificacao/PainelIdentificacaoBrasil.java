/*
 * Builds the Brazil-origin identification screen for an AlienacaoBemMovel. It has an Identificação
 * box with the specification editor, a Sim/Não radio pair and a message button, and an Aquisição
 * box with the acquisition date and cost. The constructor lays out the components, binds each
 * editor to the matching model field, then sets the panel title from the specification. The radio
 * pair and its group panel are package-visible so that BrasilSimFocusListener and
 * BrasilNaoFocusListener, attached here, can call the group's validation when focus leaves the
 * pair.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.identificacao;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.Logico;

public class PainelIdentificacaoBrasil extends javax.swing.JPanel {
	/** Variáveis que representam os componentes da tela **/
	private AlienacaoBemMovel bemMovel;
	/**
	 * Handed to sujeitoRegistroPanel through setButtonMensagem and laid out beside the radio pair
	 * in the Identificação box.
	 */
	private JButtonMensagem botaoMensagem;
	private JEditValor custoAquisicao;
	private JEditData dataAquisicao;
	private JEditAlfa especificacao;
	/**
	 * Package-private because the two radio focus listeners call chamaValidacao on it. It holds
	 * the radio pair, and preencheCampos binds it to the model's getSujeitoRegistroPublico.
	 */
	JButtonGroupPanel sujeitoRegistroPanel;
	private javax.swing.JLabel labelEspecificacao;
	private javax.swing.JLabel labelSujeitoRegistro;
	private javax.swing.JLabel labelDataAquisicao;
	private javax.swing.JLabel labelCustoAquisicao;
	private JPanel painelIdentificacao;
	private JPanel painelAquisicao;
	/**
	 * Package-private because each radio's focus listener compares the opposite component of a
	 * focus change with the other radio. Moving focus between Sim and Não therefore does not
	 * trigger validation.
	 */
	PPGDRadioItem radioNao;
	PPGDRadioItem radioSim;

	/**
	 * Cria o painel
	 * 
	 * @param bemMovel
	 *            o bem móvel de onde sairão os dados para preencher a tela
	 */
	public PainelIdentificacaoBrasil(AlienacaoBemMovel bemMovel) {
		super();
		this.bemMovel = bemMovel;
		// initComponents must run before preencheCampos, which dereferences every editor field.
		// Reversing the two calls would throw a NullPointerException on the still-null editors.
		initComponents();
		preencheCampos();
		// The title is taken from the specification's unformatted text as it stands when the panel
		// is built.
		GerenciadorTelas.setTituloPainel(bemMovel.getBemMovel().getEspecificacao()
				.naoFormatado());
	}

	/**
	 * Creates every component, then builds four GroupLayouts. One holds the radio pair inside
	 * sujeitoRegistroPanel, one the Identificação box, one the Aquisição box, and one this panel,
	 * which stacks the two boxes.
	 */
	private void initComponents() {
		painelIdentificacao = new javax.swing.JPanel();
		labelSujeitoRegistro = new javax.swing.JLabel();
		sujeitoRegistroPanel = new JButtonGroupPanel();
		radioSim = new PPGDRadioItem();
		radioNao = new PPGDRadioItem();
		botaoMensagem = new JButtonMensagem();
		labelEspecificacao = new javax.swing.JLabel();
		especificacao = new JEditAlfa();
		painelAquisicao = new javax.swing.JPanel();
		labelDataAquisicao = new javax.swing.JLabel();
		labelCustoAquisicao = new javax.swing.JLabel();
		dataAquisicao = new JEditData();
		custoAquisicao = new JEditValor();

		setBackground(new java.awt.Color(254, 254, 254));

		painelIdentificacao.setBackground(new java.awt.Color(255, 255, 255));
		// The arguments are a null border, default justification and position (0, 0), and the
		// default font (null); the title is drawn in RGB 0,74,106. The Aquisição box below uses
		// the same settings.
		painelIdentificacao.setBorder(javax.swing.BorderFactory
				.createTitledBorder(null, "Identificação", 0, 0, null,
						new java.awt.Color(0, 74, 106)));

		labelSujeitoRegistro
				.setText("<html>Sujeito a Registro Público?  <font color=red>*</font></html>");

		// Associates the message button with the group panel before either is placed in the
		// Identificação layout.
		sujeitoRegistroPanel.setButtonMensagem(botaoMensagem);
		sujeitoRegistroPanel.setBorder(null);

		radioSim.setBackground(new java.awt.Color(255, 255, 255));
		radioSim.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0,
				0));
		radioSim.setText("Sim");
		// Logico.SIM is the value this radio carries when selected; radioNao carries Logico.NAO.
		// Through the group panel, the pair reads and writes the model field bound in
		// preencheCampos.
		radioSim.setValorSelecionadoTrue(Logico.SIM);
		// Leaving Sim runs validation unless focus goes to Não.
		radioSim.addFocusListener(new serpro.ppgd.irpf.gui.gcap.bensmoveis.identificacao.BrasilSimFocusListener(this));
		radioNao.setBackground(new java.awt.Color(255, 255, 255));
		radioNao.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0,
				0));
		radioNao.setText("Não");
		radioNao.setValorSelecionadoTrue(Logico.NAO);
		// Mirrors the Sim listener: leaving Não runs validation unless focus goes to Sim.
		// Validation therefore runs once, when the user leaves the pair.
		radioNao.addFocusListener(new serpro.ppgd.irpf.gui.gcap.bensmoveis.identificacao.BrasilNaoFocusListener(this));
		// Places the two radios in one row: a 6-pixel left gap, an unrelated-size gap between
		// them, and baseline alignment vertically. Growable trailing gaps let both radios keep
		// their preferred sizes.
		GroupLayout sujeitoRegistroPanelLayout = new GroupLayout(
				sujeitoRegistroPanel);
		sujeitoRegistroPanel.setLayout(sujeitoRegistroPanelLayout);
		sujeitoRegistroPanelLayout
				.setHorizontalGroup(sujeitoRegistroPanelLayout
						.createParallelGroup(
								GroupLayout.Alignment.LEADING)
						.addGroup(
								sujeitoRegistroPanelLayout
										.createSequentialGroup()
										.addGap(6, 6, 6)
										.addComponent(radioSim,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(radioNao,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addContainerGap(
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)));
		sujeitoRegistroPanelLayout
				.setVerticalGroup(sujeitoRegistroPanelLayout
						.createParallelGroup(
								GroupLayout.Alignment.LEADING)
						.addGroup(
								sujeitoRegistroPanelLayout
										.createSequentialGroup()
										.addGroup(
												sujeitoRegistroPanelLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(
																radioSim,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																radioNao,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addContainerGap(
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)));

		botaoMensagem.setText("jButtonMensagem1");

		labelEspecificacao
				.setText("<html>Especificação <font color=red>*</font></html>");

		// Every row starts at the same leading edge. The specification editor has minimum and
		// maximum set to its preferred size and a preferred width of 517, so it stays fixed at 517
		// pixels rather than stretching.
		GroupLayout painelIdentificacaoLayout = new GroupLayout(
				painelIdentificacao);
		painelIdentificacao.setLayout(painelIdentificacaoLayout);
		painelIdentificacaoLayout
				.setHorizontalGroup(painelIdentificacaoLayout
						.createParallelGroup(
								GroupLayout.Alignment.LEADING)
						.addGroup(
								painelIdentificacaoLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												painelIdentificacaoLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(
																labelSujeitoRegistro,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addGroup(
																painelIdentificacaoLayout
																		.createSequentialGroup()
																		.addComponent(
																				sujeitoRegistroPanel,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				botaoMensagem,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE))
														.addComponent(
																labelEspecificacao,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																especificacao,
																GroupLayout.PREFERRED_SIZE,
																517,
																GroupLayout.PREFERRED_SIZE))
										.addContainerGap(
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)));
		// The vertical order differs from the horizontal listing. Specification label and editor
		// come first, then the registration label, then the radio group with the message button
		// beside it. The top gap prefers 14 pixels and may grow.
		painelIdentificacaoLayout
				.setVerticalGroup(painelIdentificacaoLayout
						.createParallelGroup(
								GroupLayout.Alignment.LEADING)
						.addGroup(
								painelIdentificacaoLayout
										.createSequentialGroup()
										.addContainerGap(
												14,
												Short.MAX_VALUE)
										.addComponent(
												labelEspecificacao,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(
												especificacao,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(
												labelSujeitoRegistro,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												painelIdentificacaoLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(
																botaoMensagem,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																sujeitoRegistroPanel,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))));

		painelAquisicao.setBackground(new java.awt.Color(255, 255, 255));
		painelAquisicao.setBorder(javax.swing.BorderFactory.createTitledBorder(
				null, "Aquisição", 0, 0, null, new java.awt.Color(0, 74, 106)));

		labelDataAquisicao
				.setText("<html>Data de Aquisição <font color=red>*</font></html>");

		labelCustoAquisicao
				.setText("<html>Custo de Aquisição - (R$) <font color=red>*</font></html>");

		GroupLayout painelAquisicaoLayout = new GroupLayout(
				painelAquisicao);
		painelAquisicao.setLayout(painelAquisicaoLayout);
		// Date and cost editors are fixed at 139 pixels each and placed 69 pixels apart, each with
		// its label above. The trailing gap prefers 340 pixels and absorbs any extra width.
		painelAquisicaoLayout
				.setHorizontalGroup(painelAquisicaoLayout
						.createParallelGroup(
								GroupLayout.Alignment.LEADING)
						.addGroup(
								painelAquisicaoLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												painelAquisicaoLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(
																dataAquisicao,
																GroupLayout.PREFERRED_SIZE,
																139,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																labelDataAquisicao,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addGap(69, 69, 69)
										.addGroup(
												painelAquisicaoLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(
																labelCustoAquisicao,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																custoAquisicao,
																GroupLayout.PREFERRED_SIZE,
																139,
																GroupLayout.PREFERRED_SIZE))
										.addContainerGap(
												340,
												Short.MAX_VALUE)));
		// Labels share one baseline row and editors share another, so the date and cost columns
		// line up.
		painelAquisicaoLayout
				.setVerticalGroup(painelAquisicaoLayout
						.createParallelGroup(
								GroupLayout.Alignment.LEADING)
						.addGroup(
								painelAquisicaoLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												painelAquisicaoLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(
																labelDataAquisicao,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																labelCustoAquisicao,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												painelAquisicaoLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(
																dataAquisicao,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																custoAquisicao,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addContainerGap(
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)));

		// Both boxes stretch to the panel's width. Vertically they stack at their preferred
		// heights with an unrelated-size gap between them, and no trailing gap is added.
		GroupLayout layout = new GroupLayout(
				this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addComponent(
				painelIdentificacao,
				GroupLayout.DEFAULT_SIZE,
				GroupLayout.DEFAULT_SIZE,
				Short.MAX_VALUE).addComponent(painelAquisicao,
				GroupLayout.DEFAULT_SIZE,
				GroupLayout.DEFAULT_SIZE,
				Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addComponent(painelIdentificacao,
						GroupLayout.PREFERRED_SIZE,
						GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE).addPreferredGap(
						LayoutStyle.ComponentPlacement.UNRELATED).addComponent(
						painelAquisicao,
						GroupLayout.PREFERRED_SIZE,
						GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE)));
	}

	/**
	 * Binds each editor to the object the model returns at call time. Calling it again rebinds the
	 * editors to whatever objects bemMovel then supplies.
	 */
	public final void preencheCampos() { 
		especificacao.setInformacao(bemMovel.getBemMovel().getEspecificacao());
		sujeitoRegistroPanel.setInformacao(bemMovel.getBemMovel()
				.getSujeitoRegistroPublico());
		dataAquisicao.setInformacao(bemMovel.getBemMovel().getAquisicao()
				.getDataAquisicao());
		custoAquisicao.setInformacao(bemMovel.getBemMovel().getAquisicao()
				.getCustoAquisicao());

	}

	/**
	 * Disables both radios and turns off their opacity, so the white background set in
	 * initComponents is no longer painted and the container shows through. The group panel and its
	 * bound value are left untouched.
	 */
	public final void desabilitaRadios() {
		radioSim.setEnabled(false);
		radioSim.setOpaque(false);
		radioNao.setEnabled(false);
		radioNao.setOpaque(false);
	}
}

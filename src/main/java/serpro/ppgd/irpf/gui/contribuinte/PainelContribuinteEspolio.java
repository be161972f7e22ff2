/*
 * Builds the contribuinte identification screen for a final estate declaration and keeps its
 * dependent parts in step with the stored data. initComponents creates editors bound by name to
 * declaration fields, arranges them in white sub-panels with GroupLayout, and registers the
 * listeners. The constructor then runs the three atualizar methods and refresh so the first view
 * matches the data already loaded. Each atualizar method reads a two-option group's stored value
 * and either switches a JFlipComponentes or hides the spouse CPF. refresh and actionPerformed copy
 * the disability checkbox to and from the contribuinte's deficiente field as "S" or "N".
 */
package serpro.ppgd.irpf.gui.contribuinte;

import classes.Mensagens;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.JEditOcupacao;
import serpro.ppgd.irpf.gui.PainelAjuda;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Logico;

/**
 * Identificação do contribuinte na declaração final de espólio: os dados da pessoa falecida
 * (nome, nascimento, endereço, ocupação e cônjuge). O inventariante e a partilha ficam na ficha
 * Espólio.
 */
public class PainelContribuinteEspolio extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * Shared colour for section titles, titled borders and the two option labels.
	 */
	private static final Color COR_TITULO = new Color(0, 74, 106);

	/**
	 * Returned by getComponent.
	 */
	public JEditAlfa editNome;

	/** Grupo original/retificadora, validado quando o foco sai de uma das opções. */
	JButtonGroupPanel campoValidacao;

	/** Rótulos das opções original e retificadora, que ganham a borda de foco dos seus radios. */
	JComponent componenteFocoPrincipal;
	JComponent componenteFocoSecundario;

	/**
	 * The original radio stores Logico.NAO and the retificadora radio stores Logico.SIM. Their
	 * text stays empty because the labels next to them carry the text and icon.
	 */
	private PPGDRadioItem radioOriginal;
	private PPGDRadioItem radioRetificadora;
	/**
	 * Shows PainelReciboRetif for a retificadora and PainelReciboAnterior otherwise.
	 * atualizarRecibo makes the choice.
	 */
	private JFlipComponentes flipRecibo;

	private JEditData editDataNascimento;
	private JEditMascara editTituloEleitor;
	/**
	 * Not bound to any information. refresh and actionPerformed copy its state to and from the
	 * contribuinte.
	 */
	private JCheckBox checkDeficiente;

	/**
	 * Logico.NAO means Brasil and switches flipEndereco to the Brazilian address panel.
	 */
	private JButtonGroupPanel grupoExterior;
	private JFlipComponentes flipEndereco;
	/**
	 * Validated only when focus leaves both of its radios, through the two FocusLost methods at
	 * the end of the class.
	 */
	private JButtonGroupPanel grupoMudancaEndereco;
	private PPGDRadioItem radioMudancaSim;
	private PPGDRadioItem radioMudancaNao;

	private JAutoCompleteEditCodigo editNaturezaOcupacao;
	private JEditOcupacao ocupacaoPrincipal;
	private JEditAlfa editRegistroProfissional;

	private JButtonGroupPanel grupoConjuge;
	/**
	 * Found after montar runs and may stay null, so atualizarConjuge checks it before hiding it.
	 */
	private JLabel labelCpfConjuge;
	private JEditCPF editCpfConjuge;

	public PainelContribuinteEspolio() {
		// initComponents must come first, because the atualizar methods and refresh read the
		// groups, flips and checkbox it creates.
		initComponents();
		atualizarRecibo();
		atualizarExterior();
		atualizarConjuge();
		refresh();
	}

	private void initComponents() {
		// A light grey-blue background that shows in the gaps between the white sub-panels.
		setBackground(new Color(241, 245, 249));

		// ---- tipo da declaração ----
		JLabel labelTipoDeclaracao = new JLabel("Que tipo de declaração você deseja fazer?");
		labelTipoDeclaracao.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		labelTipoDeclaracao.setForeground(new Color(26, 135, 191));

		radioOriginal = novoRadio("", Logico.NAO);
		radioOriginal.setName("rdbOriginal");
		radioRetificadora = novoRadio("", Logico.SIM);
		radioRetificadora.setName("rdbRetificadora");
		JLabel lblDeclaracaoOriginal = novoRotuloOpcao("Declaração Final de Espólio Original", "/icones/ico_Declaracao_Original.png");
		JLabel labelDeclaracaoRetificadora = novoRotuloOpcao("Declaração Final de Espólio Retificadora",
				"/icones/ico_Declaracao_Retificadora.png");
		componenteFocoPrincipal = lblDeclaracaoOriginal;
		componenteFocoSecundario = labelDeclaracaoRetificadora;

		// The group is bound to contribuinte.declaracaoRetificadora. Its left-aligned flow places
		// each label just right of its radio, in the order they are added.
		campoValidacao = new JButtonGroupPanel();
		campoValidacao.setInformacaoAssociada("contribuinte.declaracaoRetificadora");
		campoValidacao.setBorder(null);
		campoValidacao.setOpaque(false);
		campoValidacao.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
		campoValidacao.add(radioOriginal);
		campoValidacao.add(lblDeclaracaoOriginal);
		campoValidacao.add(radioRetificadora);
		campoValidacao.add(labelDeclaracaoRetificadora);
		// The message button goes last. novoBotaoMensagem also registers it with the group so
		// validation results appear there.
		campoValidacao.add(novoBotaoMensagem(campoValidacao));
		campoValidacao.addGroupPanelListener(new EspolioGroupPanelListener(this));
		// Each radio gets its own border listener plus a shared kind of validation listener, so
		// focus on either option highlights its own label.
		radioOriginal.addFocusListener(new EspolioFocusBorderListener(this));
		radioRetificadora.addFocusListener(new EspolioHFocusBorderListener(this));
		radioOriginal.addFocusListener(new EspolioValidacaoFocusListener(this));
		radioRetificadora.addFocusListener(new EspolioValidacaoFocusListener(this));
		// Explicit names, since both radios have empty text.
		radioOriginal.getAccessibleContext().setAccessibleName("Esta declaração NÃO é retificadora");
		radioRetificadora.getAccessibleContext().setAccessibleName("Esta declaração é retificadora");

		// Which component shows is not set here. The constructor's call to atualizarRecibo sets
		// it.
		flipRecibo = new JFlipComponentes();
		flipRecibo.setOpaque(false);
		flipRecibo.setComponenteA(new PainelReciboRetif());
		flipRecibo.setComponenteB(new PainelReciboAnterior());

		JPanel panelTipo = new JPanel();
		panelTipo.setBackground(Color.WHITE);
		panelTipo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		GroupLayout panelTipoLayout = new GroupLayout(panelTipo);
		panelTipo.setLayout(panelTipoLayout);
		// The recibo flip starts at 580 pixels wide and grows with the panel.
		panelTipoLayout.setHorizontalGroup(panelTipoLayout.createSequentialGroup().addContainerGap()
				.add(panelTipoLayout.createParallelGroup(GroupLayout.LEADING).add(labelTipoDeclaracao).add(campoValidacao)
						.add(flipRecibo, GroupLayout.DEFAULT_SIZE, 580, Short.MAX_VALUE))
				.addContainerGap());
		// The flip is held at a fixed height of 28 pixels, and the title has a 12-pixel gap below
		// it.
		panelTipoLayout.setVerticalGroup(panelTipoLayout.createSequentialGroup().addContainerGap().add(labelTipoDeclaracao)
				.add(12).add(campoValidacao).addPreferredGap(LayoutStyle.RELATED)
				.add(flipRecibo, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE).addContainerGap());

		// ---- dados da pessoa falecida ----
		editNome = new JEditAlfa();
		// The name is bound to idDeclaracaoAberto.nome, not to a contribuinte field.
		editNome.setInformacaoAssociada("idDeclaracaoAberto.nome");
		// The next step casts getComponenteFoco to JTextField. This works only if JEditAlfa's
		// focus component is a text field; any other type throws ClassCastException.
		editNome.getAccessibleContext().setAccessibleName("Nome do contribuinte falecido");
		((JTextField) editNome.getComponenteFoco()).addFocusListener(new EspolioTituloFocusListener(this));

		editDataNascimento = new JEditData();
		editDataNascimento.setInformacaoAssociada("contribuinte.dataNascimento");

		editTituloEleitor = new JEditMascara();
		editTituloEleitor.setInformacaoAssociada("contribuinte.tituloEleitor");
		// Only digits and spaces are accepted, inside a 13-position mask.
		editTituloEleitor.setCaracteresValidos("0123456789 ");
		editTituloEleitor.setMascara("*************");

		// The html text splits the question over two lines, and the nbsp entities indent both
		// lines. The white background matches panelDados.
		checkDeficiente = new JCheckBox("<html>&nbsp;O contribuinte era pessoa com doença grave<br>&nbsp;ou deficiência física ou mental?</html>");
		checkDeficiente.setBackground(Color.WHITE);
		checkDeficiente.addActionListener(new EspolioActionListener(this));

		JPanel panelDados = new JPanel();
		panelDados.setBackground(Color.WHITE);
		// Captions and editors are passed as two equal-length arrays, position by position. The
		// checkbox gets an empty caption because it carries its own text.
		PainelEnderecoBrasil.montar(panelDados, new String[] { "Nome", "Data de nascimento", "Título eleitoral", "" },
				new JComponent[] { editNome, editDataNascimento, editTituloEleitor, checkDeficiente });

		// A help note from the info_deficientes message, placed below the data fields.
		PainelAjuda painelAjuda = new PainelAjuda(Mensagens.getMensagem("info_deficientes"), true);

		// ---- endereço ----
		PPGDRadioItem radioBrasil = novoRadio("Brasil", Logico.NAO);
		PPGDRadioItem radioExterior = novoRadio("Exterior", Logico.SIM);
		grupoExterior = novoGrupo("contribuinte.exterior", radioBrasil, radioExterior);
		grupoExterior.addGroupPanelListener(new EspolioGroupPanelListener2(this));

		// Sim stores Logico.SIM and Não stores Logico.NAO in contribuinte.enderecoDiferente.
		radioMudancaSim = novoRadio("Sim", Logico.SIM);
		radioMudancaNao = novoRadio("Não", Logico.NAO);
		grupoMudancaEndereco = novoGrupo("contribuinte.enderecoDiferente", radioMudancaSim, radioMudancaNao);
		// Each radio gets a separate adapter so the matching FocusLost method knows which radio
		// lost focus.
		radioMudancaSim.addFocusListener(new EspolioFocusAdapter(this));
		radioMudancaNao.addFocusListener(new EspolioFocusAdapter2(this));

		// A is the Brazilian address and B is the foreign one. The flip itself is not focusable,
		// so tabbing goes straight to the fields inside it.
		flipEndereco = new JFlipComponentes();
		flipEndereco.setBackground(Color.WHITE);
		flipEndereco.setComponenteA(new PainelEnderecoBrasil());
		flipEndereco.setComponenteB(new PainelEnderecoExterior());
		flipEndereco.setFocusable(false);

		JPanel panelLocal = new JPanel();
		panelLocal.setBackground(Color.WHITE);
		PainelEnderecoBrasil.montar(panelLocal, new String[] { "Endereço", "Houve mudança de endereço?" },
				new JComponent[] { grupoExterior, grupoMudancaEndereco });

		JPanel panelEndereco = new JPanel();
		panelEndereco.setBackground(Color.WHITE);
		panelEndereco.setBorder(BorderFactory.createTitledBorder(null, "Endereço", TitledBorder.LEFT,
				TitledBorder.DEFAULT_POSITION, FontesUtil.FONTE_TITULO_NORMAL, COR_TITULO));
		GroupLayout panelEnderecoLayout = new GroupLayout(panelEndereco);
		panelEndereco.setLayout(panelEnderecoLayout);
		// Both parts stretch to the full width and keep their preferred heights.
		panelEnderecoLayout.setHorizontalGroup(panelEnderecoLayout.createParallelGroup(GroupLayout.LEADING)
				.add(panelLocal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.add(flipEndereco, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		panelEnderecoLayout.setVerticalGroup(panelEnderecoLayout.createSequentialGroup()
				.add(panelLocal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.add(flipEndereco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));

		// ---- ocupação ----
		editNaturezaOcupacao = new JAutoCompleteEditCodigo();
		// Each of these editors is bound only through its information name and has no listener
		// here.
		editNaturezaOcupacao.setInformacaoAssociada("contribuinte.naturezaOcupacao");
		ocupacaoPrincipal = new JEditOcupacao();
		ocupacaoPrincipal.setInformacaoAssociada("contribuinte.ocupacaoPrincipal");
		editRegistroProfissional = new JEditAlfa();
		editRegistroProfissional.setInformacaoAssociada("contribuinte.registroProfissional");

		JPanel panelOcupacao = new JPanel();
		panelOcupacao.setBackground(Color.WHITE);
		panelOcupacao.setBorder(BorderFactory.createTitledBorder(null, "Ocupação", TitledBorder.LEFT,
				TitledBorder.DEFAULT_POSITION, FontesUtil.FONTE_TITULO_NORMAL, COR_TITULO));
		PainelEnderecoBrasil.montar(panelOcupacao, new String[] { "Natureza da ocupação", "Ocupação principal", "Registro profissional" },
				new JComponent[] { editNaturezaOcupacao, ocupacaoPrincipal, editRegistroProfissional });

		// ---- cônjuge ----
		grupoConjuge = novoGrupo("contribuinte.conjuge", novoRadio("Sim", Logico.SIM), novoRadio("Não", Logico.NAO));
		grupoConjuge.addGroupPanelListener(new EspolioPanelListener(this));
		editCpfConjuge = new JEditCPF();
		editCpfConjuge.setInformacaoAssociada("contribuinte.cpfConjuge");

		JPanel panelConjuge = new JPanel();
		panelConjuge.setBackground(Color.WHITE);
		PainelEnderecoBrasil.montar(panelConjuge, new String[] { "Possuía cônjuge ou companheiro(a)?", "CPF do cônjuge ou companheiro(a)" },
				new JComponent[] { grupoConjuge, editCpfConjuge });
		// Finds the caption that montar linked to editCpfConjuge through setLabelFor, so
		// atualizarConjuge can hide it along with the field.
		for (java.awt.Component c : panelConjuge.getComponents()) {
			if (c instanceof JLabel && ((JLabel) c).getLabelFor() == editCpfConjuge) {
				labelCpfConjuge = (JLabel) c;
			}
		}

		// This title sits above the bordered panel, not inside it.
		JLabel labelDadosContribuinte = new JLabel("Dados do Contribuinte Falecido");
		labelDadosContribuinte.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		labelDadosContribuinte.setForeground(COR_TITULO);

		JPanel panelDadosContribuinte = new JPanel();
		panelDadosContribuinte.setBackground(Color.WHITE);
		panelDadosContribuinte.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		GroupLayout dadosLayout = new GroupLayout(panelDadosContribuinte);
		panelDadosContribuinte.setLayout(dadosLayout);
		dadosLayout.setHorizontalGroup(dadosLayout.createSequentialGroup().addContainerGap()
				.add(dadosLayout.createParallelGroup(GroupLayout.LEADING)
						.add(panelDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.add(painelAjuda, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.add(panelEndereco, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.add(panelOcupacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.add(panelConjuge, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addContainerGap());
		// The last gap can grow without limit, so any spare height goes below the spouse section
		// and the sub-panels keep their preferred heights.
		dadosLayout.setVerticalGroup(dadosLayout.createSequentialGroup().addContainerGap()
				.add(panelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.add(painelAjuda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(panelEndereco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(panelOcupacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(panelConjuge, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The type panel and the data panel stretch to the window width. The title keeps its
		// natural width.
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap()
				.add(layout.createParallelGroup(GroupLayout.LEADING)
						.add(panelTipo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.add(labelDadosContribuinte)
						.add(panelDadosContribuinte, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addContainerGap());
		// Only panelDadosContribuinte can grow vertically, so it takes up whatever height the
		// panel has left.
		layout.setVerticalGroup(layout.createSequentialGroup().addContainerGap()
				.add(panelTipo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.RELATED).add(labelDadosContribuinte).addPreferredGap(LayoutStyle.RELATED)
				.add(panelDadosContribuinte, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addContainerGap());
	}

	/**
	 * When the radio is selected, valor is what its group writes into the bound information. The
	 * empty border and transparency let the radio blend into the white panels.
	 */
	private static PPGDRadioItem novoRadio(String texto, String valor) {
		PPGDRadioItem radio = new PPGDRadioItem();
		radio.setText(texto);
		radio.setOpaque(false);
		radio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		radio.setValorSelecionadoTrue(valor);
		return radio;
	}

	/**
	 * The icon path must exist on the classpath. If getResource returns null, the ImageIcon
	 * constructor throws NullPointerException.
	 */
	private static JLabel novoRotuloOpcao(String texto, String icone) {
		JLabel rotulo = new JLabel(texto);
		rotulo.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		rotulo.setForeground(COR_TITULO);
		rotulo.setIcon(new ImageIcon(PainelContribuinteEspolio.class.getResource(icone)));
		// A borda vazia tem a largura da borda de foco, para o rótulo não se mover quando ela aparece.
		rotulo.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		return rotulo;
	}

	private static JButtonGroupPanel novoGrupo(String informacao, PPGDRadioItem sim, PPGDRadioItem nao) {
		JButtonGroupPanel grupo = new JButtonGroupPanel();
		grupo.setInformacaoAssociada(informacao);
		grupo.setBorder(null);
		grupo.setOpaque(false);
		// Leaves 8-pixel horizontal gaps between the two radios and the message button.
		grupo.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 8, 0));
		grupo.add(sim);
		grupo.add(nao);
		grupo.add(novoBotaoMensagem(grupo));
		return grupo;
	}

	/** Botão que mostra o resultado da validação do grupo. */
	private static JButtonMensagem novoBotaoMensagem(JButtonGroupPanel grupo) {
		JButtonMensagem botao = new JButtonMensagem();
		grupo.setButtonMensagem(botao);
		return botao;
	}

	/**
	 * Final because the constructor calls it. Any value other than "S", including an empty one,
	 * leaves the box unchecked.
	 */
	@Override
	public final void refresh() {
		// Mesmo valor que a ficha do contribuinte grava: "S" marcado, "N" desmarcado.
		checkDeficiente.setSelected(IRPFFacade.getInstancia().getContribuinte().getDeficiente().naoFormatado().equals("S"));
	}

	/**
	 * SIM shows the retificadora recibo panel. Any other value, including an empty one, shows
	 * PainelReciboAnterior.
	 */
	final void atualizarRecibo() {
		if (campoValidacao.getInformacao().naoFormatado().equals(Logico.SIM)) {
			flipRecibo.exibeComponenteA();
		} else {
			flipRecibo.exibeComponenteB();
		}
	}

	/**
	 * Only NAO shows the Brazilian address. Any other value, including an empty one, shows the
	 * foreign address panel.
	 */
	final void atualizarExterior() {
		if (grupoExterior.getInformacao().naoFormatado().equals(Logico.NAO)) {
			flipEndereco.exibeComponenteA();
		} else {
			flipEndereco.exibeComponenteB();
		}
	}

	final void atualizarConjuge() {
		// The caption and the field are hidden together, so no orphan caption is left when there
		// is no spouse.
		boolean possuiConjuge = grupoConjuge.getInformacao().naoFormatado().equals(Logico.SIM);
		if (labelCpfConjuge != null) {
			labelCpfConjuge.setVisible(possuiConjuge);
		}
		editCpfConjuge.setVisible(possuiConjuge);
	}

	@Override
	public final String getTituloAba() {
		// The fixed title of the tab that holds this panel.
		return "Identificação do Contribuinte";
	}

	@Override
	public final JComponent getComponent() {
		return editNome;
	}

	/** Caixa "doença grave ou deficiência". */
	void actionPerformed(ActionEvent event) {
		// Writes the same "S" or "N" convention that refresh reads, so the two stay consistent.
		IRPFFacade.getInstancia().getContribuinte().getDeficiente().setConteudo(checkDeficiente.isSelected() ? "S" : "N");
	}

	/** Original/retificadora mudou: mostra o recibo correspondente. */
	void grupoRetificadoraAlterado(GroupPanelEvent event) {
		atualizarRecibo();
	}

	/** Brasil/exterior mudou: troca o endereço exibido. */
	void grupoExteriorAlterado(GroupPanelEvent event) {
		atualizarExterior();
	}

	/** Cônjuge mudou: mostra ou esconde o CPF do cônjuge. */
	void grupoConjugeAlterado(GroupPanelEvent event) {
		atualizarConjuge();
	}

	// Só valida a mudança de endereço quando o foco sai do grupo, não ao passar para a outra opção
	void radioMudancaSimFocusLost(FocusEvent event) {
		// Moving focus from Sim to Não skips validation. Moving to any other component, or to none
		// (when the opposite component is null), validates the group.
		if (event.getOppositeComponent() != radioMudancaNao) {
			grupoMudancaEndereco.chamaValidacao();
		}
	}

	void radioMudancaNaoFocusLost(FocusEvent event) {
		// The mirror of the Sim case: validation is skipped only when focus moves to
		// radioMudancaSim.
		if (event.getOppositeComponent() != radioMudancaSim) {
			grupoMudancaEndereco.chamaValidacao();
		}
	}
}

/*
 * Builds the screen for starting a new declaration. It has a titled box with three radio buttons
 * for the declaration type, a column of three buttons for the ways to start, and a flip area
 * underneath that shows one sub-panel at a time. The type the user picks is stored in
 * tipoSelecionado by the static tipo...Alterado methods. The static botao...Acionado methods send
 * each button to import, to the pre-filled path, or to the blank sub-panel. Flip slot A holds an
 * empty white panel, B the blank-declaration sub-panel, C the pre-filled one and D the
 * previous-year one. iniciarImportacao and selecionarAjusteAnual put slot A back on screen.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.AnnualDeclarationAction;
import classes.DarfArquivoService;
import classes.Mensagens;
import classes.TipoDeclaracao;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Besides building the screen, the class returns fixed answers through its final getters: title,
 * icon, first component and navigation flags.
 */
public class PainelCriarNovaDeclaracao extends PainelDemonstrativoAb {
	
	/**
	 * Holds the last type whose radio reported SELECTED. It is null until the first selection, and
	 * only the static handlers below change it. Being package-private lets those handlers write it
	 * directly.
	 */
	TipoDeclaracao tipoSelecionado = null;
	
	/**
	 * These three sub-panels are created at the end of the constructor and placed in flip slots B,
	 * C and D.
	 */
	private serpro.ppgd.irpf.gui.dialogs.SubPainelDeclaracaoEmBranco subPainelEmBranco;
	private serpro.ppgd.irpf.gui.dialogs.SubPainelDeclaracaoPrePreenchida subPainelPrePreenchida;
	private serpro.ppgd.irpf.gui.dialogs.SubPainelDeclaracaoAnoAnterior subPainelAnoAnterior;
	
	private javax.swing.JButton botaoImportar;
	private javax.swing.JButton botaoEmBranco;
	private javax.swing.JButton botaoPrePreenchida;
	/**
	 * Package-private so that botaoEmBrancoAcionado can switch it to slot B without going through
	 * a method.
	 */
	JFlipComponentes painelFlip;
	/**
	 * Makes the three radios mutually exclusive, so selecting one deselects whichever was selected
	 * before.
	 */
	private javax.swing.ButtonGroup grupoTipos;
	private serpro.ppgd.irpf.gui.PainelAjuda ajudaDeclaracao;
	private javax.swing.JPanel painelPrincipal;
	private javax.swing.JPanel painelTipo;
	private javax.swing.JPanel painelBotaoImportar;
	private javax.swing.JPanel painelBotaoPrePreenchida;
	private javax.swing.JPanel painelBotaoEmBranco;
	private javax.swing.JRadioButton radioAjusteAnual;
	JRadioButton radioEspolio;
	JRadioButton radioSaidaPais;

	/**
	 * <p>Construtor do Painel de Criação da Declaração</p>
	 */
	public PainelCriarNovaDeclaracao() {
		
		// Every component is created before any layout is built, because the GroupLayout
		// definitions below refer to all of them.
		grupoTipos = new javax.swing.ButtonGroup();
		painelPrincipal = new javax.swing.JPanel();
		painelTipo = new javax.swing.JPanel();
		// The help component is given this panel and sits on the same row as the first radio.
		ajudaDeclaracao = new serpro.ppgd.irpf.gui.dialogs.AjudaTipoDeclaracao(this);
		radioAjusteAnual = new javax.swing.JRadioButton();
		radioEspolio = new javax.swing.JRadioButton();
		radioSaidaPais = new javax.swing.JRadioButton();
		painelBotaoImportar = new javax.swing.JPanel();
		botaoImportar = new javax.swing.JButton();
		painelBotaoPrePreenchida = new javax.swing.JPanel();
		botaoPrePreenchida = new javax.swing.JButton();
		painelBotaoEmBranco = new javax.swing.JPanel();
		botaoEmBranco = new javax.swing.JButton();
		painelFlip = new JFlipComponentes();

		setBackground(new java.awt.Color(241, 245, 249));
		setForeground(new java.awt.Color(255, 255, 255));
		// With this false, the focus owner's InputVerifier is not run when focus moves to this
		// panel.
		setVerifyInputWhenFocusTarget(false);

		painelPrincipal.setBackground(new java.awt.Color(255, 255, 255));
		painelPrincipal.setBorder(BorderFactory
				.createLineBorder(new java.awt.Color(211, 222, 232)));

		painelTipo.setBackground(new java.awt.Color(254, 254, 254));
		painelTipo.setBorder(BorderFactory.createTitledBorder(null, "Tipo",
			javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
			javax.swing.border.TitledBorder.DEFAULT_POSITION,
			new java.awt.Font("Dialog", java.awt.Font.BOLD, 15), new Color(0, 74, 106)));
		painelTipo.setPreferredSize(new java.awt.Dimension(270, 124));

		radioAjusteAnual.setBackground(new java.awt.Color(254, 254, 254));
		grupoTipos.add(radioAjusteAnual);
		radioAjusteAnual.setText("Declaração de Ajuste Anual");
		radioAjusteAnual.setOpaque(true);
		// tipoSelecionado changes only through the static tipo...Alterado methods, which take this
		// panel and the ItemEvent; each radio has its own listener instance built on this panel.
		radioAjusteAnual.addItemListener(new EscutaItemCriarNovaAjusteAnual(this));

		radioEspolio.setBackground(new java.awt.Color(254, 254, 254));
		grupoTipos.add(radioEspolio);
		radioEspolio.setText("Declaração Final de Espólio");
		radioEspolio.setOpaque(true);
		radioEspolio.addItemListener(new EscutaItemCriarNovaEspolio(this));

		radioSaidaPais.setBackground(new java.awt.Color(254, 254, 254));
		grupoTipos.add(radioSaidaPais);
		radioSaidaPais.setText("Declaração de Saída Definitiva do País");
		radioSaidaPais.setOpaque(true);
		radioSaidaPais.addItemListener(new EscutaItemCriarNovaSaidaPais(this));

		// First row holds the Ajuste Anual radio and the help component. The gap between them has
		// a preferred size of 56 and can stretch, which pushes the help to the right edge. The
		// other two radios are stacked below, left-aligned.
		javax.swing.GroupLayout painelTipoLayout = new javax.swing.GroupLayout(painelTipo);
		painelTipo.setLayout(painelTipoLayout);
		painelTipoLayout.setHorizontalGroup(
			painelTipoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(painelTipoLayout.createSequentialGroup()
				.addContainerGap()
				.addGroup(painelTipoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelTipoLayout.createSequentialGroup()
						.addComponent(radioAjusteAnual)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 56, Short.MAX_VALUE)
						.addComponent(ajudaDeclaracao, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
					.addGroup(painelTipoLayout.createSequentialGroup()
						.addGroup(painelTipoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(radioEspolio)
							.addComponent(radioSaidaPais))
						.addGap(0, 5, Short.MAX_VALUE)))
				.addContainerGap())
		);
		// Vertically, the help component is pinned to the top while the first radio is pushed down
		// by a container gap. The next two radios follow with "unrelated" spacing, and the
		// trailing gap takes up any extra height.
		painelTipoLayout.setVerticalGroup(
			painelTipoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelTipoLayout.createSequentialGroup()
				.addGroup(painelTipoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addComponent(ajudaDeclaracao, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addGroup(painelTipoLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(radioAjusteAnual)))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
				.addComponent(radioEspolio)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
				.addComponent(radioSaidaPais)
				.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		painelBotaoImportar.setBackground(new java.awt.Color(254, 254, 254));
		painelBotaoImportar.setBorder(null);

		botaoImportar.setFont(FontesUtil.FONTE_MAIOR);
		botaoImportar.setForeground(new Color(0, 74, 106));
		// The caption contains the base year from ConstantesGlobais, so it changes whenever that
		// constant changes.
		botaoImportar.setText("Iniciar Importando Declaração de "+ConstantesGlobais.ANO_BASE);
		botaoImportar.setToolTipText("Iniciar Importando Declaração de "+ConstantesGlobais.ANO_BASE);
		botaoImportar.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
		botaoImportar.setFocusPainted(false);
		botaoImportar.setHorizontalAlignment(SwingConstants.LEADING);
		// All three buttons share a preferred size of 360 by 29, so their column lines up.
		botaoImportar.setPreferredSize(new java.awt.Dimension(360, 29));
		botaoImportar.addActionListener(new EscutaAcaoCriarNovaImportar(this));
		painelBotaoImportar.add(botaoImportar);

		painelBotaoPrePreenchida.setBackground(new java.awt.Color(254, 254, 254));
		painelBotaoPrePreenchida.setBorder(null);

		botaoPrePreenchida.setFont(FontesUtil.FONTE_MAIOR);
		botaoPrePreenchida.setForeground(new Color(0, 74, 106));
		botaoPrePreenchida.setText("Iniciar Declaração a partir da Pré-Preenchida");
		botaoPrePreenchida.setToolTipText("Iniciar Declaração a partir da Pré-Preenchida");
		botaoPrePreenchida.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
		botaoPrePreenchida.setFocusPainted(false);
		botaoPrePreenchida.setHorizontalAlignment(SwingConstants.LEADING);
		botaoPrePreenchida.setPreferredSize(new java.awt.Dimension(360, 29));
		botaoPrePreenchida.addActionListener(new EscutaAcaoCriarNovaPrePreenchida(this));
		painelBotaoPrePreenchida.add(botaoPrePreenchida);

		painelBotaoEmBranco.setBackground(new java.awt.Color(254, 254, 254));
		painelBotaoEmBranco.setBorder(null);

		botaoEmBranco.setFont(FontesUtil.FONTE_MAIOR);
		botaoEmBranco.setForeground(new Color(0, 74, 106));
		botaoEmBranco.setText("Iniciar Declaração em Branco");
		botaoEmBranco.setToolTipText("Iniciar Declaração em Branco");
		botaoEmBranco.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
		botaoEmBranco.setFocusPainted(false);
		botaoEmBranco.setHorizontalAlignment(SwingConstants.LEFT);
		botaoEmBranco.setPreferredSize(new java.awt.Dimension(360, 29));
		botaoEmBranco.addActionListener(new EscutaAcaoCriarNovaEmBranco(this));
		painelBotaoEmBranco.add(botaoEmBranco);

		painelFlip.setBackground(new java.awt.Color(255, 255, 255));
		painelFlip.setBorder(null);
		painelFlip.setFocusable(false);

		// Horizontally, the type box has a fixed width of 325 and the button column beside it
		// stretches. The flip area spans the full width below both.
		javax.swing.GroupLayout painelPrincipalLayout = new javax.swing.GroupLayout(painelPrincipal);
		painelPrincipal.setLayout(painelPrincipalLayout);
		painelPrincipalLayout.setHorizontalGroup(
			painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(painelPrincipalLayout.createSequentialGroup()
				.addContainerGap()
				.addGroup(painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addGroup(painelPrincipalLayout.createSequentialGroup()
						.addComponent(painelTipo, javax.swing.GroupLayout.PREFERRED_SIZE, 325, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(painelBotaoImportar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(painelBotaoPrePreenchida, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(painelBotaoEmBranco, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
					.addComponent(painelFlip, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addContainerGap())
		);
		// The type box is laid out 136 tall, which overrides the 124 preferred height set earlier.
		// The flip area is fixed at 108 tall, and the trailing gap takes up any leftover height.
		painelPrincipalLayout.setVerticalGroup(
			painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(painelPrincipalLayout.createSequentialGroup()
				.addContainerGap()
				.addGroup(painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
					.addGroup(painelPrincipalLayout.createSequentialGroup()
						.addComponent(painelBotaoImportar, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(painelBotaoPrePreenchida, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(painelBotaoEmBranco, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
					.addComponent(painelTipo, javax.swing.GroupLayout.PREFERRED_SIZE, 136, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(painelFlip, javax.swing.GroupLayout.PREFERRED_SIZE, 108, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		// The outer layout only wraps painelPrincipal in container gaps and lets it grow in both
		// directions.
		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addComponent(painelPrincipal, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addContainerGap())
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
				.addContainerGap()
				.addComponent(painelPrincipal, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addContainerGap())
		);

		// Links this panel to a help topic on the platform.
		PlataformaPPGD.getPlataforma().setHelpID(this,"Como fazer para.../Importar dados da Declaração");
			
		botaoImportar.setIcon(Mensagens.carregarIcone("/icones/png20px/MN_import.png"));
		botaoEmBranco.setIcon(Mensagens.carregarIcone("/icones/png20px/MN_novo.png"));
		botaoPrePreenchida.setIcon(Mensagens.carregarIcone("/icones/png20px/MN_prepreenchida.png"));
		
		
        final SimpleAttributeSet attributes = new SimpleAttributeSet();
        StyleConstants.setLineSpacing(attributes, 0.3f);

        // The blank and pre-filled sub-panels are given this panel; the previous-year sub-panel is
        // built without it.
        subPainelEmBranco = new SubPainelDeclaracaoEmBranco(this);
        subPainelPrePreenchida = new SubPainelDeclaracaoPrePreenchida(this);
        subPainelAnoAnterior = new SubPainelDeclaracaoAnoAnterior();
        // A plain white panel fills slot A, so the flip area can look empty while still taking up
        // its space.
        JPanel p = new JPanel();
        p.setBackground(Color.white);
        
        painelFlip.setComponenteA( p );
              
        painelFlip.setComponenteB( subPainelEmBranco );
        painelFlip.setComponenteC( subPainelPrePreenchida );
        painelFlip.setComponenteD( subPainelAnoAnterior );
	}

	/**
	 * Shows the empty slot A before running the import action. It passes the current
	 * tipoSelecionado, which is still null if no radio has ever reported SELECTED.
	 */
	final void iniciarImportacao() {

		painelFlip.exibeComponenteA();
		
		AnnualDeclarationAction acao = new AnnualDeclarationAction();
		acao.execute(tipoSelecionado);
	}

	/**
	 * Switches to slot C only when DarfArquivoService.verificaVersao("1.8","1.8") returns true.
	 * Otherwise it shows a message built from the exercise year and the running java.version
	 * property, and leaves the flip area as it was.
	 */
	final void iniciarPrePreenchida() {
		
		// A pré-preenchida só é exibida se a versão do Java em execução for aceita
		if (DarfArquivoService.verificaVersao("1.8","1.8")) { 
			 painelFlip.exibeComponenteC();
		
		} else {
			
			Mensagens.exibirMensagem(GerenciadorTelas.getJanelaPrincipal(),
				"Para obter declaração Pré-Preenchida é necessário executar o IRPF"+
				ConstantesGlobais.EXERCICIO+" com a versão 1.8 do Java.\n(versão em execução: "+
				System.getProperty("java.version")+")");
		
		}
	}

	/**
	 * Returns null until a radio has been selected.
	 */
	public final TipoDeclaracao getTipoDeclaracaoSelecionada() {
		return tipoSelecionado;
	}

	/**
	 * Returns the Ajuste Anual radio, not the panel itself.
	 */
	public final JComponent getComponente() {
		return radioAjusteAnual;
	}

	public final String getTitulo() {
		return "Nova Declaração";
	}

	/**
	 * Loads the icon again on every call; nothing is cached here.
	 */
	public final ImageIcon getIcone() {
		return Mensagens.carregarIcone("/icones/png40px/DE_nova.png");
	}

	/**
	 * Entering this panel asks GerenciadorTelas to open the panel registered under
	 * Constantes.PAINEL_INICIAL.
	 */
	public final void aoEntrar() {
		GerenciadorTelas.abrirPainelPorClasse(Constantes.PAINEL_INICIAL);
	}

	/**
	 * Forward is always allowed; back and help are never offered.
	 */
	public final boolean isPodeAvancar() {
		return true;
	}

	public final boolean isPodeVoltar() {
		return false;
	}

	public final boolean isAjudaDisponivel() {
		return false;
	}

	/**
	 * Public entry point that takes the same path as clicking the pre-filled button, version check
	 * included.
	 */
	public final void onPrePreenchidaClick() {
		
		iniciarPrePreenchida();
	}

	/**
	 * Public entry point that takes the same path as clicking the import button.
	 */
	public final void onImportarClick() {
		iniciarImportacao();
		
	}

	/**
	 * Selecting through the ButtonGroup clears the other radios. If the radio was not already
	 * selected, Swing sends it a SELECTED ItemEvent. The flip area is then reset to slot A
	 * whatever state it was in.
	 */
	public final void selecionarAjusteAnual() {

		radioAjusteAnual.setSelected(true);
		painelFlip.exibeComponenteA();
	}

	/**
	 * Only SELECTED events write the field. Example: with Espólio selected, clicking Saída sends
	 * DESELECTED to Espólio, which is ignored, then SELECTED to Saída, which sets SAIDA. So the
	 * field never goes back to null.
	 */
	static void tipoAjusteAnualAlterado(PainelCriarNovaDeclaracao painel, ItemEvent evento) {
		if (evento.getStateChange() == ItemEvent.SELECTED) {
			painel.tipoSelecionado = TipoDeclaracao.AJUSTE;
		}
	}

	/**
	 * Same rule as the Ajuste Anual handler, storing ESPOLIO.
	 */
	static void tipoEspolioAlterado(PainelCriarNovaDeclaracao painel, ItemEvent evento) {
		if (evento.getStateChange() == ItemEvent.SELECTED) {
			painel.tipoSelecionado = TipoDeclaracao.ESPOLIO;
		}
	}

	/**
	 * Same rule as the Ajuste Anual handler, storing SAIDA.
	 */
	static void tipoSaidaAlterado(PainelCriarNovaDeclaracao painel, ItemEvent evento) {
		if (evento.getStateChange() == ItemEvent.SELECTED) {
			painel.tipoSelecionado = TipoDeclaracao.SAIDA;
		}
	}

	/**
	 * The event is not read; the click just starts the import with whatever type is stored.
	 */
	static void botaoImportarAcionado(PainelCriarNovaDeclaracao painel, ActionEvent evento) {
		painel.iniciarImportacao();
	}

	/**
	 * The event is not read; the click goes through the Java version check before slot C can
	 * appear.
	 */
	static void botaoPrePreenchidaAcionado(PainelCriarNovaDeclaracao painel, ActionEvent evento) {
		painel.iniciarPrePreenchida();
	}

	/**
	 * The blank option shows slot B directly, with no version check and without reading or
	 * changing tipoSelecionado.
	 */
	static void botaoEmBrancoAcionado(PainelCriarNovaDeclaracao painel, ActionEvent evento) {
		painel.painelFlip.exibeComponenteB();
	}
}

/*
 * Builds a Swing tab for the foreign rural-activity result section of the return. Four titled
 * sub-panels are stacked inside a white, bordered main panel: the previous-year loss balance, the
 * taxable-result calculation with a choice of calculation method, the next-year loss balance, and
 * the non-taxable result from advances. The constructor calls initComponents to create, style and
 * lay out every widget, then adds one more option to the method radio group. Each value field
 * receives a dotted key through setInformacaoAssociada, and the class itself does no arithmetic.
 * The two radio items send focus-lost events to handlers that validate the group only when focus
 * leaves both items, and the 20% item shows a message when it fires an action.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.Mensagens;

import javax.swing.JComponent;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.exterior.ApuracaoResultadoExterior;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Gets TabContentActions through the PainelAbaAb constructor. getTituloAba and getComponent are
 * declared final, so a subclass cannot change the tab title or which component is handed out.
 */
public class PainelAbaApuracaoResultadoExterior extends PainelAbaAb {

	/**
	 * Fixed serial version identifier for this serializable Swing component.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Sits to the right of the method option row. Its text is set in initComponents, and this
	 * class adds no listener to it.
	 */
	private serpro.ppgd.gui.xbeans.JButtonMensagem botaoMensagem;
	/**
	 * Value editors for the taxable block. Like every widget field, they stay null until
	 * initComponents runs from the constructor.
	 */
	private serpro.ppgd.gui.xbeans.JEditValor compensacaoPrejuizoExerciciosAnteriores;
	private serpro.ppgd.gui.xbeans.JEditValor limiteVintePorCentoReceitaBruta;
	private serpro.ppgd.gui.xbeans.JEditValor valorAdiantamento;
	private serpro.ppgd.gui.xbeans.JEditValor receitaRecebidaContaVenda;
	private serpro.ppgd.gui.xbeans.JEditValor resultadoEmDolar;
	private serpro.ppgd.gui.xbeans.JEditValor resultadoEmReais;
	/**
	 * This editor is the one getComponent returns, so code that asks the tab for its component
	 * receives this single field rather than the whole panel.
	 */
	private serpro.ppgd.gui.xbeans.JEditValor prejuizoCompensar;
	private serpro.ppgd.gui.xbeans.JEditValor prejuizoExercicioAnterior;
	/**
	 * The two CampoResultado fields sit in the tinted boxes that close the taxable and non-taxable
	 * blocks. They receive keys just as the editors do.
	 */
	private serpro.ppgd.irpf.gui.componente.CampoResultado resultadoNaoTributavel;
	private serpro.ppgd.irpf.gui.componente.CampoResultado resultadoTributavel;
	/**
	 * Unlike most widget fields, this one has no private modifier, and neither do the two radio
	 * items below. Classes in the same package can therefore reach them. The group gets its third
	 * item in the constructor, after initComponents has assigned it.
	 */
	serpro.ppgd.gui.xbeans.JButtonGroupPanel opcaoFormaApuracao;
	/**
	 * Most of these labels get a one-pixel light bottom matte border in initComponents, which
	 * draws a line under each row. The two result labels get none.
	 */
	private javax.swing.JLabel labelReceitaRecebidaContaVenda;
	private javax.swing.JLabel labelCompensacaoPrejuizo;
	private javax.swing.JLabel labelOpcaoFormaApuracao;
	private javax.swing.JLabel labelLimiteVintePorCento;
	private javax.swing.JLabel labelAdiantamentoRecebido;
	private javax.swing.JLabel labelResultadoTotalDolar;
	private javax.swing.JLabel labelResultadoTotalReais;
	private javax.swing.JLabel labelPrejuizoCompensar;
	private javax.swing.JLabel labelPrejuizoExercicioAnterior;
	private javax.swing.JLabel labelResultadoNaoTributavel;
	private javax.swing.JLabel labelResultadoTributavel;
	/**
	 * Container panels. Each one gets its own GroupLayout in initComponents, and they nest from
	 * the small tinted result boxes up to painelPrincipal.
	 */
	private javax.swing.JPanel painelApuracaoNaoTributavel;
	private javax.swing.JPanel painelApuracaoResultadoTributavel;
	private javax.swing.JPanel painelEspacador;
	private javax.swing.JPanel painelInformacaoExercicioAnterior;
	private javax.swing.JPanel painelInformacaoExercicioSeguinte;
	private javax.swing.JPanel painelPrincipal;
	private javax.swing.JPanel painelResultadoNaoTributavel;
	private javax.swing.JPanel painelResultadoTributavel;
	/**
	 * The two method options. Each holds a selected value taken from an ApuracaoResultadoExterior
	 * constant, and their focus listeners compare the opposite component against each other.
	 */
	serpro.ppgd.gui.xbeans.PPGDRadioItem radioLimiteVintePorCento;
	serpro.ppgd.gui.xbeans.PPGDRadioItem radioPeloResultado;

	/**
	 * Order matters here. initComponents assigns opcaoFormaApuracao, so calling adicionaOpcao
	 * before it would dereference a null field and throw NullPointerException.
	 */
	public PainelAbaApuracaoResultadoExterior(TabContentActions tabActions) {

		super(tabActions);
		initComponents();

		// Creates a third item with text "Vazio" and selected value "0" and registers it with the
		// group beside the two constant-valued items. It is built here rather than in
		// initComponents, so none of the GroupLayout groups built there refer to it.
		serpro.ppgd.gui.xbeans.PPGDRadioItem ppgdRadioItem1;
		ppgdRadioItem1 = new serpro.ppgd.gui.xbeans.PPGDRadioItem();
		ppgdRadioItem1.setText("Vazio");
		ppgdRadioItem1.setValorSelecionadoTrue("0");
		opcaoFormaApuracao.adicionaOpcao(ppgdRadioItem1);
	}

	/**
	 * Returns a constant title that does not depend on the open declaration or any field value.
	 */
	@Override
	public final String getTituloAba() {
		return "Exterior";
	}

	/**
	 * Returns the carry-forward balance field in "Informação para o exercício seguinte", not the
	 * outer panel or the first field. Callers of getComponent receive that single edit component.
	 */
	@Override
	public final JComponent getComponent() {
		return prejuizoCompensar;
	}

	/**
	 * Shows the message stored under the given key on every action event of the 20% item,
	 * including repeated selection. Choosing the other option shows nothing, because
	 * radioPeloResultado has no action listener.
	 */
	private void radioLimiteVintePorCentoActionPerformed(java.awt.event.ActionEvent evt) {
		Mensagens.exibirMensagem("ar_apuracao_resultado_limite_20_perda_direito");
	}

	// Validates the option only when focus leaves the pair of radio items
	private void radioLimiteVintePorCentoFocusLost(java.awt.event.FocusEvent evt) {
		// Example: tabbing from the 20% item straight to radioPeloResultado makes that item the
		// opposite component, so no validation runs. Tabbing on to resultadoEmDolar then triggers
		// chamaValidacao once, from radioPeloResultado's handler. A null opposite component, such
		// as focus leaving the window, is not equal to the other item, so it also validates.
		if (evt.getOppositeComponent() != radioPeloResultado) {
			opcaoFormaApuracao.chamaValidacao();
		}
	}

	/**
	 * Mirror of the handler above. Moving focus to radioLimiteVintePorCento skips validation, and
	 * any other destination, null included, calls chamaValidacao on the group.
	 */
	private void radioPeloResultadoFocusLost(java.awt.event.FocusEvent evt) {
		if (evt.getOppositeComponent() != radioLimiteVintePorCento) {
			opcaoFormaApuracao.chamaValidacao();
		}
	}

	/**
	 * Creates every widget first so that later layout code can refer to any of them. It then
	 * styles each group of widgets and builds nested GroupLayouts from the innermost result boxes
	 * outward, ending with this panel's own layout. With GroupLayout, every component added to a
	 * container must appear in both its horizontal and vertical groups, so adding or removing a
	 * widget means editing both groups of its container.
	 */
	private void initComponents() {
        painelPrincipal = new javax.swing.JPanel();
        painelInformacaoExercicioAnterior = new javax.swing.JPanel();
        labelPrejuizoExercicioAnterior = new javax.swing.JLabel();
        prejuizoExercicioAnterior = new serpro.ppgd.gui.xbeans.JEditValor();
        painelApuracaoResultadoTributavel = new javax.swing.JPanel();
        labelResultadoTotalDolar = new javax.swing.JLabel();
        resultadoEmDolar = new serpro.ppgd.gui.xbeans.JEditValor();
        labelResultadoTotalReais = new javax.swing.JLabel();
        resultadoEmReais = new serpro.ppgd.gui.xbeans.JEditValor();
        labelLimiteVintePorCento = new javax.swing.JLabel();
        limiteVintePorCentoReceitaBruta = new serpro.ppgd.gui.xbeans.JEditValor();
        labelOpcaoFormaApuracao = new javax.swing.JLabel();
        opcaoFormaApuracao = new serpro.ppgd.gui.xbeans.JButtonGroupPanel();
        radioLimiteVintePorCento = new serpro.ppgd.gui.xbeans.PPGDRadioItem();
        radioPeloResultado = new serpro.ppgd.gui.xbeans.PPGDRadioItem();
        painelEspacador = new javax.swing.JPanel();
        botaoMensagem = new serpro.ppgd.gui.xbeans.JButtonMensagem();
        compensacaoPrejuizoExerciciosAnteriores = new serpro.ppgd.gui.xbeans.JEditValor();
        labelCompensacaoPrejuizo = new javax.swing.JLabel();
        painelResultadoTributavel = new javax.swing.JPanel();
        resultadoTributavel = new serpro.ppgd.irpf.gui.componente.CampoResultado();
        labelResultadoTributavel = new javax.swing.JLabel();
        painelInformacaoExercicioSeguinte = new javax.swing.JPanel();
        labelPrejuizoCompensar = new javax.swing.JLabel();
        prejuizoCompensar = new serpro.ppgd.gui.xbeans.JEditValor();
        painelApuracaoNaoTributavel = new javax.swing.JPanel();
        labelReceitaRecebidaContaVenda = new javax.swing.JLabel();
        receitaRecebidaContaVenda = new serpro.ppgd.gui.xbeans.JEditValor();
        labelAdiantamentoRecebido = new javax.swing.JLabel();
        valorAdiantamento = new serpro.ppgd.gui.xbeans.JEditValor();
        painelResultadoNaoTributavel = new javax.swing.JPanel();
        resultadoNaoTributavel = new serpro.ppgd.irpf.gui.componente.CampoResultado();
        labelResultadoNaoTributavel = new javax.swing.JLabel();

        // Sets the tab's own background color. The white main panel drawn on top of it leaves the
        // outer container gaps showing this color.
        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));

        // Gives the main panel a white background with a one-pixel line border. The empty tooltip
        // string is set explicitly.
        painelPrincipal.setBackground(new java.awt.Color(255, 255, 255));
        painelPrincipal.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));
        painelPrincipal.setToolTipText("");

        // Titled border using the shared title font and a fixed dark blue-green color. The other
        // three titled sub-panels repeat the same pattern.
        painelInformacaoExercicioAnterior.setBackground(new java.awt.Color(255, 255, 255));
        painelInformacaoExercicioAnterior.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Informação do exercício anterior", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_TITULO_NORMAL, new java.awt.Color(0, 74, 106)));

        // Label font and color come from FontesUtil, so changing those shared constants restyles
        // every label that uses them.
        labelPrejuizoExercicioAnterior.setFont(serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_NORMAL);
        labelPrejuizoExercicioAnterior.setForeground(serpro.ppgd.infraestrutura.util.FontesUtil.COR_TEXTO_NORMAL);
        labelPrejuizoExercicioAnterior.setText("Saldo de prejuízo(s) a compensar de exercício(s) anterior(es) - (R$)");
        labelPrejuizoExercicioAnterior.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        // Key under atividadeRural.exterior.apuracaoResultado. All the value fields in this method
        // use keys under that prefix, each ending in its own name.
        prejuizoExercicioAnterior.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.prejuizoExercicioAnterior");

        // The label takes all spare width because its maximum is Short.MAX_VALUE. The editor is
        // held at exactly 135 pixels because both its minimum and maximum are PREFERRED_SIZE, so
        // widening the tab only stretches the label.
        javax.swing.GroupLayout painelInformacaoExercicioAnteriorLayout = new javax.swing.GroupLayout(painelInformacaoExercicioAnterior);
        painelInformacaoExercicioAnterior.setLayout(painelInformacaoExercicioAnteriorLayout);
        painelInformacaoExercicioAnteriorLayout.setHorizontalGroup(
            painelInformacaoExercicioAnteriorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelInformacaoExercicioAnteriorLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(labelPrejuizoExercicioAnterior, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(prejuizoExercicioAnterior, javax.swing.GroupLayout.PREFERRED_SIZE, 135, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // Label and editor share one row. The editor keeps its preferred height, and the label may
        // stretch vertically.
        painelInformacaoExercicioAnteriorLayout.setVerticalGroup(
            painelInformacaoExercicioAnteriorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelInformacaoExercicioAnteriorLayout.createSequentialGroup()
                .addGroup(painelInformacaoExercicioAnteriorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(prejuizoExercicioAnterior, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelPrejuizoExercicioAnterior, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        // Largest sub-panel. It holds the dollar and real totals, the method choice, the 20%
        // limit, the loss compensation and the taxable result box.
        painelApuracaoResultadoTributavel.setBackground(new java.awt.Color(255, 255, 255));
        painelApuracaoResultadoTributavel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Apuração do resultado tributável", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_TITULO_NORMAL, new java.awt.Color(0, 74, 106)));

        // The dollar, real, limit, option and compensation labels all share this font, color and
        // bottom border setup.
        labelResultadoTotalDolar.setFont(serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_NORMAL);
        labelResultadoTotalDolar.setForeground(serpro.ppgd.infraestrutura.util.FontesUtil.COR_TEXTO_NORMAL);
        labelResultadoTotalDolar.setText("Resultado total - US$");
        labelResultadoTotalDolar.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        // Key for the dollar total editor. The key uses the same resultadoI_ infix as the
        // real-total key below it.
        resultadoEmDolar.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.resultadoI_EmDolar");

        labelResultadoTotalReais.setFont(serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_NORMAL);
        labelResultadoTotalReais.setForeground(serpro.ppgd.infraestrutura.util.FontesUtil.COR_TEXTO_NORMAL);
        // The suffix is chosen once, when the panel is built. If the open declaration's id answers
        // true to isAjuste, the parenthesised conversion note is appended; otherwise the text ends
        // at "(R$)". This class never recomputes the label afterwards.
        labelResultadoTotalReais.setText("Resultado total - (R$)" + (IRPFFacade.getInstancia().getIdDeclaracaoAberto().isAjuste() ? " (Resultado total - US$ multiplicado por 4,0301)" : ""));
        labelResultadoTotalReais.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        resultadoEmReais.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.resultadoI_EmReais");

        // Same label styling as the rows above. The text names the limit shown in
        // limiteVintePorCentoReceitaBruta.
        labelLimiteVintePorCento.setFont(serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_NORMAL);
        labelLimiteVintePorCento.setForeground(serpro.ppgd.infraestrutura.util.FontesUtil.COR_TEXTO_NORMAL);
        labelLimiteVintePorCento.setText("Limite de 20% sobre a receita bruta total - (R$)");
        labelLimiteVintePorCento.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        // Key for the limit editor, which sits in the row directly below the method choice.
        limiteVintePorCentoReceitaBruta.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.limiteVintePorCentoReceitaBruta");

        // Label for the method choice row. Its height is set to 24 pixels in the vertical group
        // further down.
        labelOpcaoFormaApuracao.setFont(serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_NORMAL);
        labelOpcaoFormaApuracao.setForeground(serpro.ppgd.infraestrutura.util.FontesUtil.COR_TEXTO_NORMAL);
        labelOpcaoFormaApuracao.setText("Opção pela forma de apuração do resultado tributável");
        labelOpcaoFormaApuracao.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        // The group itself gets a key. The selected item's value, one of the two constants or the
        // "Vazio" item's "0", is what the group carries.
        opcaoFormaApuracao.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.opcaoFormaApuracao");
        // Zero-width empty border, so the radio items line up without extra inset from the group
        // panel.
        opcaoFormaApuracao.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));

        // White background matches the sub-panel. The html text lets the label wrap instead of
        // widening the column.
        radioLimiteVintePorCento.setBackground(new java.awt.Color(255, 255, 255));
        radioLimiteVintePorCento.setText("<html>Pelo limite de 20% sobre a receita bruta total</html>");
        radioLimiteVintePorCento.setFont(serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_NORMAL);
        // The group uses this constant as the value when this item is selected, so the item is
        // matched to the model through the constant rather than through its text.
        radioLimiteVintePorCento.setValorSelecionadoTrue(ApuracaoResultadoExterior.PELO_LIMITE_20_POR_CENTO);
        // The anonymous listener only forwards to the private method, so the behaviour lives in
        // radioLimiteVintePorCentoActionPerformed.
        radioLimiteVintePorCento.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioLimiteVintePorCentoActionPerformed(evt);
            }
        });
        // Forwards focus loss to the handler that skips validation when focus moves to the sibling
        // item.
        radioLimiteVintePorCento.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                radioLimiteVintePorCentoFocusLost(evt);
            }
        });

        // Same styling as the 20% item. This item only gets a focus listener, not an action
        // listener.
        radioPeloResultado.setBackground(new java.awt.Color(255, 255, 255));
        radioPeloResultado.setText("<html>Pelo resultado</html>");
        radioPeloResultado.setFont(serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_NORMAL);
        // Selected value taken from ApuracaoResultadoExterior, like the other constant-valued
        // item.
        radioPeloResultado.setValorSelecionadoTrue(ApuracaoResultadoExterior.PELO_RESULTADO);
        radioPeloResultado.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                radioPeloResultadoFocusLost(evt);
            }
        });

        // The two items are stacked and left-aligned inside a container gap. The parallel group is
        // created with resizable false, so it does not grow with extra width; a flexible trailing
        // gap absorbs that width instead.
        javax.swing.GroupLayout opcaoFormaApuracaoLayout = new javax.swing.GroupLayout(opcaoFormaApuracao);
        opcaoFormaApuracao.setLayout(opcaoFormaApuracaoLayout);
        opcaoFormaApuracaoLayout.setHorizontalGroup(
            opcaoFormaApuracaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(opcaoFormaApuracaoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(opcaoFormaApuracaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(radioLimiteVintePorCento)
                    .addComponent(radioPeloResultado))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // A 2-pixel top gap is followed by the two items at preferred height, with a related gap
        // between them. A flexible bottom gap takes any remaining height.
        opcaoFormaApuracaoLayout.setVerticalGroup(
            opcaoFormaApuracaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(opcaoFormaApuracaoLayout.createSequentialGroup()
                .addGap(2, 2, 2)
                .addComponent(radioLimiteVintePorCento, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioPeloResultado, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Empty white panel used only to reserve space below the message button in the option row.
        painelEspacador.setBackground(new java.awt.Color(255, 255, 255));

        // The spacer prefers 20 pixels wide and 21 high and may shrink to 0 or grow to
        // Short.MAX_VALUE in both directions.
        javax.swing.GroupLayout painelEspacadorLayout = new javax.swing.GroupLayout(painelEspacador);
        painelEspacador.setLayout(painelEspacadorLayout);
        painelEspacadorLayout.setHorizontalGroup(
            painelEspacadorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 20, Short.MAX_VALUE)
        );
        painelEspacadorLayout.setVerticalGroup(
            painelEspacadorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
        );

        // The button text is assigned here. This class sets nothing else on the button.
        botaoMensagem.setText("jButtonMensagem1");

        // Key for the loss compensation editor, which sits between the limit row and the taxable
        // result box.
        compensacaoPrejuizoExerciciosAnteriores.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.compensacaoPrejuizoExerciciosAnteriores");

        // Same label styling as the other rows in the taxable block.
        labelCompensacaoPrejuizo.setFont(serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_NORMAL);
        labelCompensacaoPrejuizo.setForeground(serpro.ppgd.infraestrutura.util.FontesUtil.COR_TEXTO_NORMAL);
        labelCompensacaoPrejuizo.setText("Compensação de prejuízo(s) de exercício(s) anterior(es) - (R$)");
        labelCompensacaoPrejuizo.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        // Light blue tinted box with a grey line border. The non-taxable block uses the same two
        // colors for its result box.
        painelResultadoTributavel.setBackground(new java.awt.Color(234, 242, 251));
        painelResultadoTributavel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(195, 195, 195)));

        // Key for the taxable result field.
        resultadoTributavel.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.resultadoTributavel");

        // The result label uses the smaller title font and the same dark color as the titled
        // borders. Right alignment keeps it next to the result field.
        labelResultadoTributavel.setFont(serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_TITULO_MENOR);
        labelResultadoTributavel.setForeground(new java.awt.Color(0, 74, 106));
        labelResultadoTributavel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        labelResultadoTributavel.setText("Resultado tributável - (R$)");

        // A flexible leading container gap pushes the label and field to the right edge. The field
        // is fixed at 134 pixels because its minimum and maximum are PREFERRED_SIZE.
        javax.swing.GroupLayout painelResultadoTributavelLayout = new javax.swing.GroupLayout(painelResultadoTributavel);
        painelResultadoTributavel.setLayout(painelResultadoTributavelLayout);
        painelResultadoTributavelLayout.setHorizontalGroup(
            painelResultadoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelResultadoTributavelLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(labelResultadoTributavel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(resultadoTributavel, javax.swing.GroupLayout.PREFERRED_SIZE, 134, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        // Label and field both stretch to the row height between container gaps, aligned on their
        // trailing edges.
        painelResultadoTributavelLayout.setVerticalGroup(
            painelResultadoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelResultadoTributavelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelResultadoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(labelResultadoTributavel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(resultadoTributavel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        // Horizontal layout in two stacked parts. The option row has the stretching label, then
        // the radio group at preferred width, then a column holding the spacer and the message
        // button. Below it sit the result box and four rows whose labels share one stretching
        // column and whose editors share a second column. In that second column only
        // resultadoEmReais gives a 135-pixel preferred width; the non-resizable group makes the
        // other three editors match it.
        javax.swing.GroupLayout painelApuracaoResultadoTributavelLayout = new javax.swing.GroupLayout(painelApuracaoResultadoTributavel);
        painelApuracaoResultadoTributavel.setLayout(painelApuracaoResultadoTributavelLayout);
        painelApuracaoResultadoTributavelLayout.setHorizontalGroup(
            painelApuracaoResultadoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelApuracaoResultadoTributavelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelApuracaoResultadoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelApuracaoResultadoTributavelLayout.createSequentialGroup()
                        .addComponent(labelOpcaoFormaApuracao, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(opcaoFormaApuracao, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelApuracaoResultadoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addGroup(painelApuracaoResultadoTributavelLayout.createSequentialGroup()
                                .addComponent(painelEspacador, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(17, 17, 17))
                            .addGroup(painelApuracaoResultadoTributavelLayout.createSequentialGroup()
                                .addComponent(botaoMensagem, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap())))
                    .addGroup(painelApuracaoResultadoTributavelLayout.createSequentialGroup()
                        .addGroup(painelApuracaoResultadoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(painelResultadoTributavel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(painelApuracaoResultadoTributavelLayout.createSequentialGroup()
                                .addGroup(painelApuracaoResultadoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(labelLimiteVintePorCento, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(labelResultadoTotalReais, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(labelResultadoTotalDolar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(labelCompensacaoPrejuizo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelApuracaoResultadoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addComponent(resultadoEmReais, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE)
                                    .addComponent(limiteVintePorCentoReceitaBruta, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(resultadoEmDolar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(compensacaoPrejuizoExerciciosAnteriores, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                        .addContainerGap())))
        );
        // Vertical order, top to bottom: dollar row, real row, option row, limit row, compensation
        // row, then the result box after a wider UNRELATED gap. The option row's label is 24
        // pixels and the button 31 pixels high. Below them a flexible gap precedes the spacer, and
        // the radio group beside them may shrink to 0 or stretch to fill the row.
        painelApuracaoResultadoTributavelLayout.setVerticalGroup(
            painelApuracaoResultadoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelApuracaoResultadoTributavelLayout.createSequentialGroup()
                .addGroup(painelApuracaoResultadoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(labelResultadoTotalDolar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(resultadoEmDolar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelApuracaoResultadoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(labelResultadoTotalReais, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(resultadoEmReais, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelApuracaoResultadoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(painelApuracaoResultadoTributavelLayout.createSequentialGroup()
                        .addGroup(painelApuracaoResultadoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(labelOpcaoFormaApuracao, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(botaoMensagem, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(painelEspacador, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(opcaoFormaApuracao, javax.swing.GroupLayout.DEFAULT_SIZE, 0, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelApuracaoResultadoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(limiteVintePorCentoReceitaBruta, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelLimiteVintePorCento, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelApuracaoResultadoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(compensacaoPrejuizoExerciciosAnteriores, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelCompensacaoPrejuizo))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(painelResultadoTributavel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // linkSize forces the dollar editor and its label to the same height, and the next call
        // does the same for the real row. The other rows rely only on their groups' alignment.
        painelApuracaoResultadoTributavelLayout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {resultadoEmDolar, labelResultadoTotalDolar});

        painelApuracaoResultadoTributavelLayout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {resultadoEmReais, labelResultadoTotalReais});

        // Screen-reader names are set on the editors separately from the visible label text.
        // Changing a label does not change these names.
        resultadoEmDolar.getAccessibleContext().setAccessibleName("Receita bruta total");
        resultadoEmReais.getAccessibleContext().setAccessibleName("Despesa de custeio e investimento total");
        limiteVintePorCentoReceitaBruta.getAccessibleContext().setAccessibleName("Saldo de prejuízo(s) de exercício(s) anterior(es)");
        compensacaoPrejuizoExerciciosAnteriores.getAccessibleContext().setAccessibleName("Resultado após compensação do prejuízo");

        // White titled sub-panel for the value carried into the next year. It holds a single row,
        // in the same pattern as the previous-year panel.
        painelInformacaoExercicioSeguinte.setBackground(new java.awt.Color(255, 255, 255));
        painelInformacaoExercicioSeguinte.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Informação para o exercício seguinte", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_TITULO_NORMAL, new java.awt.Color(0, 74, 106)));

        // Same font, color and bottom border as the previous-year label.
        labelPrejuizoCompensar.setFont(serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_NORMAL);
        labelPrejuizoCompensar.setForeground(serpro.ppgd.infraestrutura.util.FontesUtil.COR_TEXTO_NORMAL);
        labelPrejuizoCompensar.setText("Saldo de prejuízo(s) a compensar - (R$)");
        labelPrejuizoCompensar.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        // Key for the carry-forward editor, the same component that getComponent returns.
        prejuizoCompensar.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.prejuizoCompensar");


        // Same horizontal pattern as the previous-year panel: a stretching label and a 135-pixel
        // fixed editor between container gaps.
        javax.swing.GroupLayout painelInformacaoExercicioSeguinteLayout = new javax.swing.GroupLayout(painelInformacaoExercicioSeguinte);
        painelInformacaoExercicioSeguinte.setLayout(painelInformacaoExercicioSeguinteLayout);
        painelInformacaoExercicioSeguinteLayout.setHorizontalGroup(
            painelInformacaoExercicioSeguinteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelInformacaoExercicioSeguinteLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(labelPrejuizoCompensar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(prejuizoCompensar, javax.swing.GroupLayout.PREFERRED_SIZE, 135, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // A single row whose editor keeps its preferred height while the label may stretch,
        // followed by a bottom container gap.
        painelInformacaoExercicioSeguinteLayout.setVerticalGroup(
            painelInformacaoExercicioSeguinteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelInformacaoExercicioSeguinteLayout.createSequentialGroup()
                .addGroup(painelInformacaoExercicioSeguinteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(prejuizoCompensar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelPrejuizoCompensar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        // Accessible name for the carry-forward editor, set separately from its label.
        prejuizoCompensar.getAccessibleContext().setAccessibleName("Saldo de prejuízo(s) a compensar");

        // White titled sub-panel for the non-taxable block, placed last in the main panel.
        painelApuracaoNaoTributavel.setBackground(new java.awt.Color(255, 255, 255));
        painelApuracaoNaoTributavel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Apuração do resultado não tributável", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_TITULO_NORMAL, new java.awt.Color(0, 74, 106)));

        // Same label styling as the other blocks.
        labelReceitaRecebidaContaVenda.setFont(serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_NORMAL);
        labelReceitaRecebidaContaVenda.setForeground(serpro.ppgd.infraestrutura.util.FontesUtil.COR_TEXTO_NORMAL);
        // The year comes from ConstantesGlobais.ANO_BASE and is joined into the text once, at
        // build time.
        labelReceitaRecebidaContaVenda.setText("Adiantamento(s) recebido(s) em " + ConstantesGlobais.ANO_BASE + " por conta de venda para entrega futura - (R$)");

        // Bottom matte border, as on the other value labels.
        labelReceitaRecebidaContaVenda.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        // Key for the editor of advances received in the base year.
        receitaRecebidaContaVenda.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.receitaRecebidaContaVenda");

        // Same font and color as the label above.
        labelAdiantamentoRecebido.setFont(serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_NORMAL);
        labelAdiantamentoRecebido.setForeground(serpro.ppgd.infraestrutura.util.FontesUtil.COR_TEXTO_NORMAL);
        // Uses both ANO_BASE_ANTERIOR and ANO_BASE. The html wrapper lets this long text wrap
        // inside its column instead of forcing the sub-panel wider.
        labelAdiantamentoRecebido.setText("<html>Adiantamento(s) recebido(s) até " + ConstantesGlobais.ANO_BASE_ANTERIOR + " a ser(em) informado(s) como receita(s) de produto(s) entregue(s) em " + ConstantesGlobais.ANO_BASE + " - (R$)</html>");
        labelAdiantamentoRecebido.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        // Key for the editor in the second row of the non-taxable block.
        valorAdiantamento.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.valorAdiantamento");

        // Tinted result box, with the same colors as the taxable result box.
        painelResultadoNaoTributavel.setBackground(new java.awt.Color(234, 242, 251));
        painelResultadoNaoTributavel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(195, 195, 195)));

        // Key for the non-taxable result field.
        resultadoNaoTributavel.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.resultadoNaoTributavel");

        // Same font, color and right alignment as the taxable result label.
        labelResultadoNaoTributavel.setFont(serpro.ppgd.infraestrutura.util.FontesUtil.FONTE_TITULO_MENOR);
        labelResultadoNaoTributavel.setForeground(new java.awt.Color(0, 74, 106));
        labelResultadoNaoTributavel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        labelResultadoNaoTributavel.setText("Resultado não tributável - (R$)");

        // Same structure as the taxable result box, except that the field is fixed at 133 pixels
        // instead of 134.
        javax.swing.GroupLayout painelResultadoNaoTributavelLayout = new javax.swing.GroupLayout(painelResultadoNaoTributavel);
        painelResultadoNaoTributavel.setLayout(painelResultadoNaoTributavelLayout);
        painelResultadoNaoTributavelLayout.setHorizontalGroup(
            painelResultadoNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelResultadoNaoTributavelLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(labelResultadoNaoTributavel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(resultadoNaoTributavel, javax.swing.GroupLayout.PREFERRED_SIZE, 133, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        // Label and field fill the row height between top and bottom container gaps, aligned on
        // their leading edges.
        painelResultadoNaoTributavelLayout.setVerticalGroup(
            painelResultadoNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelResultadoNaoTributavelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelResultadoNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(labelResultadoNaoTributavel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(resultadoNaoTributavel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        // The two labels share a stretching column and the two editors share a trailing-aligned
        // column of fixed 135-pixel width. The result box spans the full width beneath them.
        javax.swing.GroupLayout painelApuracaoNaoTributavelLayout = new javax.swing.GroupLayout(painelApuracaoNaoTributavel);
        painelApuracaoNaoTributavel.setLayout(painelApuracaoNaoTributavelLayout);
        painelApuracaoNaoTributavelLayout.setHorizontalGroup(
            painelApuracaoNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelApuracaoNaoTributavelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelApuracaoNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(painelApuracaoNaoTributavelLayout.createSequentialGroup()
                        .addGroup(painelApuracaoNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(labelAdiantamentoRecebido, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelReceitaRecebidaContaVenda, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelApuracaoNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(receitaRecebidaContaVenda, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 135, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(valorAdiantamento, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 135, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(painelResultadoNaoTributavel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The first label is held at 21 pixels high. The second label may stretch, so the wrapped
        // html text can take several lines, and its editor aligns to the bottom of that row. A
        // flexible gap below the result box takes any spare height.
        painelApuracaoNaoTributavelLayout.setVerticalGroup(
            painelApuracaoNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelApuracaoNaoTributavelLayout.createSequentialGroup()
                .addGroup(painelApuracaoNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(receitaRecebidaContaVenda, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelReceitaRecebidaContaVenda, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelApuracaoNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(labelAdiantamentoRecebido, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(valorAdiantamento, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(painelResultadoNaoTributavel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Accessible names built from the same year constants as the labels and joined in once,
        // like the visible text.
        receitaRecebidaContaVenda.getAccessibleContext().setAccessibleName("Adiantamento(s) recebido(s) em " + ConstantesGlobais.ANO_BASE + " por conta de venda para entrega futura");
        valorAdiantamento.getAccessibleContext().setAccessibleName("Receita(s) de produto(s) entregue(s) em " + ConstantesGlobais.ANO_BASE + " referente a adiantamento(s) recebido(s) até " + ConstantesGlobais.ANO_BASE_ANTERIOR);

        // Main panel layout. The four sub-panels share one column and all stretch to the full
        // width between container gaps.
        javax.swing.GroupLayout painelPrincipalLayout = new javax.swing.GroupLayout(painelPrincipal);
        painelPrincipal.setLayout(painelPrincipalLayout);
        painelPrincipalLayout.setHorizontalGroup(
            painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelPrincipalLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(painelApuracaoResultadoTributavel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(painelInformacaoExercicioAnterior, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(painelInformacaoExercicioSeguinte, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(painelApuracaoNaoTributavel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Top to bottom: previous-year, taxable, next-year, then non-taxable. Each keeps its
        // preferred height, and a flexible trailing gap absorbs any extra height.
        painelPrincipalLayout.setVerticalGroup(
            painelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelPrincipalLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(painelInformacaoExercicioAnterior, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(painelApuracaoResultadoTributavel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(painelInformacaoExercicioSeguinte, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(painelApuracaoNaoTributavel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Outermost layout. It places painelPrincipal inside container gaps on all four sides and
        // lets it stretch both ways with the tab.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(painelPrincipal, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        // Vertical counterpart of the group above. Both groups must name painelPrincipal, as
        // GroupLayout requires for every child.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(painelPrincipal, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }


}

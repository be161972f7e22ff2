/*
 * Builds the "Dados da Operação" tab for the sale of a real-estate asset and binds its widgets to
 * one AlienacaoBemImovel taken from the enclosing tabbed panel. The constructor creates the Brazil
 * and abroad sub-panels first, lays everything out in initComponents, binds each field to a model
 * value, then registers the natureza listener and runs the refresh methods. Those methods read the
 * selected natureza code and flags on the model to decide which date labels, judicial-motive
 * choices and partial-sale fields appear. atualizarExibicao also switches between the Brazil and
 * abroad sub-panels and shows the foreign-tax block only for assets not acquired in Brazil.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.operacao;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBem;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.gcap.AvisoPaisExterior;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Logico;

/**
 * Serves as one tab of the alienation form through Aba. The panel holds no values of its own:
 * every edit goes through the bound model object, and the update methods only change visibility,
 * labels and selection.
 */
public class PainelAbaOperacaoBemImovel extends PainelDemonstrativoAb implements Aba {

	private static final long serialVersionUID = 1L;

	/**
	 * Model shared with both sub-panels and read by every update method. It is package-private, so
	 * classes in the same package can reach it through a reference to this panel.
	 */
	AlienacaoBemImovel alienacaoBemImovel = null;

	private TabContentActions tabContentActions;
    /**
     * Both sub-panels are built in the constructor from the same model before initComponents runs,
     * because initComponents hands them to flipOrigemOperacao.
     */
    private serpro.ppgd.irpf.gui.gcap.bensimoveis.operacao.PainelOperacaoBrasil painelOperacaoBrasil;
    private serpro.ppgd.irpf.gui.gcap.bensimoveis.operacao.PainelOperacaoExterior painelOperacaoExterior;
    /**
     * Package-private like the model. Its editor and focus component are cast to JComboBox, whose
     * items are ElementoTabela rows; column 0 holds the numeric natureza code that the update
     * methods compare with AlienacaoBem constants.
     */
    JAutoCompleteEditCodigo comboNatureza;
    private JEditData dataAlienacao;
    private JEditData dataTransitoJulgado;
    private JEditValor ganhoCapitalAnterior;
    private JAutoCompleteEditCodigo comboPaisAcordo;
    private JEditValor valorImpostoExterior;
    /**
     * Holds painelOperacaoBrasil as component A and painelOperacaoExterior as component B.
     * atualizarExibicao decides which one is displayed.
     */
    private JFlipComponentes flipOrigemOperacao;
    private JButtonGroupPanel grupoAlienacaoParcial;
    private JButtonGroupPanel grupoAlienacaoAPrazo;
    private JButtonGroupPanel grupoMotivoCausaMortis;
    /**
     * Help marker placed beside ganhoCapitalAnterior. atualizarCamposParciais shows and hides it
     * together with that field and its label.
     */
    private AvisoPaisExterior campoValorGanho;
    /**
     * Label holding only spaces, used as a blank row below the partial-sale panel.
     */
    private JLabel lblEspacamento;
    private JLabel lblValorImposto;
    private JLabel lblAlienacaoAPrazo;
    private JLabel lblAlienacaoParcial;
    private JLabel lblNatureza;
    private JLabel lblPaisAcordo;
    private JPanel painelDadosAlienacao;
    private JPanel painelConteudo;
    private JLabel lblDadosSobre;
    private JLabel lblData;
    private JLabel lblDataTransito;
    private JLabel lblGanhoAnterior;
    private JLabel lblTitulo;
    private JPanel painelImpostoExterior;
    private JPanel painelAlienacaoParcial;
    private JPanel painelDataTransito;
    private JPanel painelMotivoJudicial;
    /**
     * Within grupoMotivoCausaMortis this button stands for Logico.SIM and radioEscritura for
     * Logico.NAO. atualizarDataMotivo relies on this pairing when it reselects a button from the
     * model value.
     */
    private PPGDRadioItem radioDecisaoJudicial;
    private PPGDRadioItem radioEscritura;
    private PPGDRadioItem radioParcialNao;
    private PPGDRadioItem radioParcialSim;
    private PPGDRadioItem radioPrazoNao;
    private PPGDRadioItem radioPrazoSim;

    /**
     * Requires abas to be a PainelComAbasAb whose business object is an AlienacaoBemImovel;
     * otherwise one of the casts below throws ClassCastException. The steps run in a fixed order:
     * model, sub-panels, widgets, field binding, listener, refresh, and finally the radio buttons
     * are disabled.
     */
    public PainelAbaOperacaoBemImovel(TabContentActions abas) {
		
        this.tabContentActions = abas;
        // The model must be assigned before the sub-panels are created, because both receive it in
        // their constructors.
        this.alienacaoBemImovel = (AlienacaoBemImovel) ((PainelComAbasAb) this.tabContentActions).getBusinessObject();

		// Registers the help topic path that the platform opens for this panel.
		PlataformaPPGD.getPlataforma().setHelpID(this,
                "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem Imóvel/Operação");

		// Created before initComponents so that setComponenteA and setComponenteB receive real
		// panels and not null.
		painelOperacaoBrasil = new PainelOperacaoBrasil(this.alienacaoBemImovel);
		painelOperacaoExterior = new PainelOperacaoExterior(this.alienacaoBemImovel);
		// All widgets exist only after this call, so every setInformacao below must come after it.
		initComponents();
		
		// Binds each widget to its model field. The natureza combo is bound before its item
		// listener is registered, so this first binding happens without the listener attached.
		comboNatureza.setInformacao(this.alienacaoBemImovel.getNatureza());
		
		dataAlienacao.setInformacao(this.alienacaoBemImovel.getDataAlienacao());
		dataTransitoJulgado.setInformacao(this.alienacaoBemImovel.getDataTransitoJulgado());
		
		grupoMotivoCausaMortis.setInformacao(
				this.alienacaoBemImovel.getMotivoTransmissaoCausaMortisDecisaoJudicial());
		
		grupoAlienacaoAPrazo.setInformacao(this.alienacaoBemImovel.getAlienacaoAPrazo());
		grupoAlienacaoParcial.setInformacao(this.alienacaoBemImovel.getAlienacaoParcial());
		
		ganhoCapitalAnterior.setInformacao(this.alienacaoBemImovel.getGanhoCapitalAlienacaoAnterior()); 
		
		comboPaisAcordo.setInformacao(this.alienacaoBemImovel.getPaisAcordo());
		valorImpostoExterior.setInformacao(this.alienacaoBemImovel.getValorImpostoExteriorReal());
		// Runs once the partial-sale value is bound, so the previous-gain field starts out visible
		// only when the loaded model already reports a partial sale.
		atualizarCamposParciais();
		
		((JComboBox)comboNatureza.getComponenteEditor()).addItemListener(new NaturezaItemListener(this));
				
		// The two update calls set the initial label text and panel visibility from the loaded
		// natureza and model flags, the same way later changes do.
		atualizarMotivoTransmissao();
		atualizarOpcoesAlienacao();
		
		// Runs after atualizarOpcoesAlienacao, so all six radio buttons end up disabled and
		// non-opaque here, whatever that method enabled just before.
		radioPrazoSim.setEnabled(false);
		radioPrazoSim.setOpaque(false);
		radioPrazoNao.setEnabled(false);
		radioPrazoNao.setOpaque(false);
		radioParcialSim.setEnabled(false);
		radioParcialSim.setOpaque(false);
		radioParcialNao.setEnabled(false);
		radioParcialNao.setOpaque(false);
		radioDecisaoJudicial.setEnabled(false);
		radioDecisaoJudicial.setOpaque(false);
		radioEscritura.setEnabled(false);		
		radioEscritura.setOpaque(false);		
			
	}
	
	/**
	 * Creates every widget and nests them with GroupLayout: the title and painelConteudo on this
	 * panel; painelDadosAlienacao and painelImpostoExterior inside painelConteudo; and the
	 * natureza, motive, prazo, date, flip and partial-sale groups inside painelDadosAlienacao.
	 */
	private void initComponents() {
        this.painelConteudo = new JPanel();
        this.painelImpostoExterior = new JPanel();
        this.comboPaisAcordo = new JAutoCompleteEditCodigo();
        this.lblPaisAcordo = new JLabel();
        this.valorImpostoExterior = new JEditValor();
        this.lblValorImposto = new JLabel();
        this.painelDadosAlienacao = new JPanel();
        this.lblAlienacaoAPrazo = new JLabel();
        this.lblNatureza = new JLabel();
        this.comboNatureza = new JAutoCompleteEditCodigo();
        this.grupoAlienacaoAPrazo = new JButtonGroupPanel();
        this.radioPrazoSim = new PPGDRadioItem();
        this.radioPrazoNao = new PPGDRadioItem();
        this.flipOrigemOperacao = new JFlipComponentes();
        this.painelMotivoJudicial = new JPanel();
        this.lblDadosSobre = new JLabel();
        this.grupoMotivoCausaMortis = new JButtonGroupPanel();
        this.radioDecisaoJudicial = new PPGDRadioItem();
        this.radioEscritura = new PPGDRadioItem();
        this.dataAlienacao = new JEditData();
        this.lblData = new JLabel();
        this.painelDataTransito = new JPanel();
        this.lblDataTransito = new JLabel();
        this.dataTransitoJulgado = new JEditData();
        this.painelAlienacaoParcial = new JPanel();
        this.lblAlienacaoParcial = new JLabel();
        this.grupoAlienacaoParcial = new JButtonGroupPanel();
        this.radioParcialSim = new PPGDRadioItem();
        this.radioParcialNao = new PPGDRadioItem();
        this.lblGanhoAnterior = new JLabel();
        this.ganhoCapitalAnterior = new JEditValor();
        this.campoValorGanho = new AvisoPaisExterior();
        this.lblEspacamento = new JLabel();
        this.lblTitulo = new JLabel();

        // An empty title gives the outer panel a titled border with no visible text.
        setBorder(BorderFactory.createTitledBorder(""));

        this.painelConteudo.setBackground(new Color(255, 255, 255));
        this.painelConteudo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        this.painelImpostoExterior.setBackground(new Color(255, 255, 255));
        this.painelImpostoExterior.setBorder(BorderFactory.createTitledBorder(null, "Imposto Pago no Exterior", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), new Color(0, 102, 153)));

        // Labels use HTML so that a red asterisk can mark each required field.
        this.lblPaisAcordo.setText("<html>Pa\u00eds com Acordo Internacional/Reciprocidade de Tratamento <font color=red>*</font></html>");

        this.lblValorImposto.setText("<html>Valor do Imposto em Reais <font color=red>*</font></html>");

        GroupLayout painelImpostoExteriorLayout = new GroupLayout(this.painelImpostoExterior);
        this.painelImpostoExterior.setLayout(painelImpostoExteriorLayout);
        // In these addComponent calls -2 is GroupLayout.PREFERRED_SIZE, -1 is
        // GroupLayout.DEFAULT_SIZE and 32767 is Short.MAX_VALUE. For example, (comboPaisAcordo,
        // -2, 363, -2) fixes the combo at a preferred width of 363 pixels that neither grows nor
        // shrinks.
        painelImpostoExteriorLayout.setHorizontalGroup(painelImpostoExteriorLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelImpostoExteriorLayout.createSequentialGroup().addContainerGap().addGroup(painelImpostoExteriorLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.comboPaisAcordo, -2, 363, -2).addComponent(this.lblValorImposto, -2, -1, -2).addComponent(this.valorImpostoExterior, -2, 144, -2).addComponent(this.lblPaisAcordo, -2, -1, -2)).addContainerGap(-1, 32767)));
        // The country combo is offset 33 pixels from the top so that it sits below its label,
        // which is placed in a parallel branch at the container gap.
        painelImpostoExteriorLayout.setVerticalGroup(painelImpostoExteriorLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelImpostoExteriorLayout.createSequentialGroup().addGroup(painelImpostoExteriorLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelImpostoExteriorLayout.createSequentialGroup().addGap(33, 33, 33).addComponent(this.comboPaisAcordo, -2, 19, -2)).addGroup(painelImpostoExteriorLayout.createSequentialGroup().addContainerGap().addComponent(this.lblPaisAcordo, -2, -1, -2))).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.lblValorImposto, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.valorImpostoExterior, -2, -1, -2).addContainerGap(14, 32767)));

        this.painelDadosAlienacao.setBackground(new Color(255, 255, 255));
        this.painelDadosAlienacao.setBorder(BorderFactory.createTitledBorder(""));

        this.lblAlienacaoAPrazo.setText("<html>A aliena\u00e7\u00e3o foi a prazo/presta\u00e7\u00e3o? <font color=red>*</font></html>");

        this.lblNatureza.setText("<html>Natureza <font color=red>*</font></html>");

        this.grupoAlienacaoAPrazo.setBorder(null);
        // Each of the three button groups gets its own listener class, each built with a reference
        // to this panel.
        this.grupoAlienacaoAPrazo.addGroupPanelListener(new GroupPanelUpdateListener(this));


        this.radioPrazoSim.setBackground(new Color(255, 255, 255));
        this.radioPrazoSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.radioPrazoSim.setText("Sim");
        // setValorSelecionadoTrue gives the value that the bound group stores when this button is
        // chosen: Logico.SIM for Sim and Logico.NAO for Não. The same pairing is used for the
        // partial-sale group.
        this.radioPrazoSim.setValorSelecionadoTrue(Logico.SIM);

        this.radioPrazoNao.setBackground(new Color(255, 255, 255));
        this.radioPrazoNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.radioPrazoNao.setText("Não");
        this.radioPrazoNao.setValorSelecionadoTrue(Logico.NAO);

        GroupLayout grupoAlienacaoAPrazoLayout = new GroupLayout(this.grupoAlienacaoAPrazo);
        this.grupoAlienacaoAPrazo.setLayout(grupoAlienacaoAPrazoLayout);
        grupoAlienacaoAPrazoLayout.setHorizontalGroup(grupoAlienacaoAPrazoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(grupoAlienacaoAPrazoLayout.createSequentialGroup().addComponent(this.radioPrazoSim, -2, -1,
                        -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.radioPrazoNao, -2, -1, -2).addContainerGap(-1, 32767)));
        grupoAlienacaoAPrazoLayout.setVerticalGroup(grupoAlienacaoAPrazoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(grupoAlienacaoAPrazoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.radioPrazoSim, -2, -1, -2).addComponent(this.radioPrazoNao, -2, -1, -2)));

        // The flip keeps both sub-panels and shows one at a time, so switching origin does not
        // rebuild either panel.
        this.flipOrigemOperacao.setComponenteA(painelOperacaoBrasil);
        this.flipOrigemOperacao.setComponenteB(painelOperacaoExterior);

        this.painelMotivoJudicial.setBackground(Color.white);

        this.lblDadosSobre.setText("<html>Dados sobre: <font color=red>*</font></html>");

        this.grupoMotivoCausaMortis.setBorder(null);
        // The motive group's listener is registered here. The two motive buttons are laid out
        // horizontally below.
        this.grupoMotivoCausaMortis.addGroupPanelListener(new GroupPanelRefreshListener(this));


        this.radioDecisaoJudicial.setBackground(new Color(255, 255, 255));
        this.radioDecisaoJudicial.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.radioDecisaoJudicial.setText("Decisão Judicial");
        this.radioDecisaoJudicial.setValorSelecionadoTrue(Logico.SIM);
        // Only the judicial-decision button gets an action listener; radioEscritura gets none.
        this.radioDecisaoJudicial.addActionListener(new OperacaoActionListener(this));


            this.radioEscritura.setBackground(new Color(255, 255, 255));
        this.radioEscritura.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.radioEscritura.setText("Escritura Pública");
        this.radioEscritura.setValorSelecionadoTrue(Logico.NAO);

        GroupLayout grupoMotivoCausaMortisLayout = new GroupLayout(this.grupoMotivoCausaMortis);
        this.grupoMotivoCausaMortis.setLayout(grupoMotivoCausaMortisLayout);
        grupoMotivoCausaMortisLayout.setHorizontalGroup(grupoMotivoCausaMortisLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(grupoMotivoCausaMortisLayout.createSequentialGroup().addComponent(this.radioDecisaoJudicial, -2, -1,
                        -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.radioEscritura, -2, -1, -2).addContainerGap(-1, 32767)));
        grupoMotivoCausaMortisLayout.setVerticalGroup(grupoMotivoCausaMortisLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(grupoMotivoCausaMortisLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.radioDecisaoJudicial, -2, -1, -2).addComponent(this.radioEscritura, -2, -1, -2)));

        GroupLayout painelMotivoJudicialLayout = new GroupLayout(this.painelMotivoJudicial);
        this.painelMotivoJudicial.setLayout(painelMotivoJudicialLayout);
        painelMotivoJudicialLayout.setHorizontalGroup(painelMotivoJudicialLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelMotivoJudicialLayout.createSequentialGroup().addGroup(painelMotivoJudicialLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.lblDadosSobre, -2, -1, -2).addComponent(this.grupoMotivoCausaMortis, -2, -1, -2)).addContainerGap(-1, 32767)));
        // The motive group is allowed to stretch vertically to Short.MAX_VALUE under its label,
        // while the label keeps its preferred height.
        painelMotivoJudicialLayout.setVerticalGroup(painelMotivoJudicialLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelMotivoJudicialLayout.createSequentialGroup().addComponent(this.lblDadosSobre, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.grupoMotivoCausaMortis, -1, -1, 32767)));

        this.lblData.setText("<html>Data de aliena\u00e7\u00e3o <font color=red>*</font></html>");

        this.painelDataTransito.setBackground(Color.white);

        this.lblDataTransito.setText("<html>Data do trânsito em julgado<font color=red>*</font></html>");

        GroupLayout painelDataTransitoLayout = new GroupLayout(this.painelDataTransito);
        this.painelDataTransito.setLayout(painelDataTransitoLayout);
        // The transit date field sits in its own panel so that atualizarMotivoTransmissao and
        // atualizarDataMotivo can hide it together with its label through one setVisible call.
        painelDataTransitoLayout.setHorizontalGroup(painelDataTransitoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.lblDataTransito, -2, -1, -2).addComponent(this.dataTransitoJulgado, -2, 141, -2));
        painelDataTransitoLayout.setVerticalGroup(painelDataTransitoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelDataTransitoLayout.createSequentialGroup().addComponent(this.lblDataTransito, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.dataTransitoJulgado, -2, -1, -2)));

        this.painelAlienacaoParcial.setBackground(Color.white);
        this.painelAlienacaoParcial.setBorder(null);

        this.lblAlienacaoParcial.setText("<html>Já houve alienação parcial desse bem? <font color=red>*</font></html>");

        this.grupoAlienacaoParcial.setBorder(null);
        this.grupoAlienacaoParcial.addGroupPanelListener(new GroupPanelSecondaryListener(this));


        this.radioParcialSim.setBackground(new Color(255, 255, 255));
        this.radioParcialSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.radioParcialSim.setText("Sim");
        this.radioParcialSim.setValorSelecionadoTrue(Logico.SIM);

        this.radioParcialNao.setBackground(new Color(255, 255, 255));
        this.radioParcialNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.radioParcialNao.setText("Não");
        this.radioParcialNao.setValorSelecionadoTrue(Logico.NAO);

        GroupLayout grupoAlienacaoParcialLayout = new GroupLayout(this.grupoAlienacaoParcial);
        this.grupoAlienacaoParcial.setLayout(grupoAlienacaoParcialLayout);
        grupoAlienacaoParcialLayout.setHorizontalGroup(grupoAlienacaoParcialLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(grupoAlienacaoParcialLayout.createSequentialGroup().addComponent(this.radioParcialSim, -2, -1,
                        -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.radioParcialNao, -2, -1, -2).addContainerGap(44, 32767)));
        grupoAlienacaoParcialLayout.setVerticalGroup(grupoAlienacaoParcialLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(grupoAlienacaoParcialLayout.createSequentialGroup().addGroup(grupoAlienacaoParcialLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.radioParcialSim, -2, -1, -2).addComponent(this.radioParcialNao, -2, -1, -2)).addContainerGap(-1, 32767)));

        this.lblGanhoAnterior.setText("<html>Ganho de capital da aliena\u00e7\u00e3o anterior - (R$) <font color=red>*</font></html>");

        // The help text comes from the message key infoGCAPApos0101CalendarioGCAP, with
        // ConstantesGlobais.ANO_BASE_ANTERIOR substituted as its single argument.
        this.campoValorGanho.setTextoAjuda(Mensagens.getMensagem("infoGCAPApos0101CalendarioGCAP", new String[]{ConstantesGlobais.ANO_BASE_ANTERIOR}));

        GroupLayout painelAlienacaoParcialLayout = new GroupLayout(this.painelAlienacaoParcial);
        this.painelAlienacaoParcial.setLayout(painelAlienacaoParcialLayout);
        // The partial-sale question sits on the left. After a fixed 34-pixel gap come the
        // previous-gain label on top and, beneath it, the value field (144 wide) with the help
        // marker, each padded by 3 pixels.
        painelAlienacaoParcialLayout.setHorizontalGroup(painelAlienacaoParcialLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelAlienacaoParcialLayout.createSequentialGroup().addGroup(painelAlienacaoParcialLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.lblAlienacaoParcial, -2, -1, -2).addComponent(this.grupoAlienacaoParcial, -2, -1, -2)).addGap(34, 34, 34).addGroup(painelAlienacaoParcialLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelAlienacaoParcialLayout.createSequentialGroup().addGap(3, 3, 3).addComponent(this.ganhoCapitalAnterior, -2, 144, -2).addGap(3, 3, 3).addComponent(this.campoValorGanho, -2, -1, -2)).addComponent(this.lblGanhoAnterior, -2, -1, -2)).addGap(0, 0, 32767)));
        painelAlienacaoParcialLayout.setVerticalGroup(painelAlienacaoParcialLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelAlienacaoParcialLayout.createSequentialGroup().addComponent(this.lblAlienacaoParcial, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.grupoAlienacaoParcial, -2, -1, 32767)).addGroup(painelAlienacaoParcialLayout.createSequentialGroup().addComponent(this.lblGanhoAnterior, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(painelAlienacaoParcialLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.ganhoCapitalAnterior, -2, -1, -2).addComponent(this.campoValorGanho, -2, -1, -2))));

        // Ten spaces give the label a width and a height, so it reserves a blank row at the bottom
        // of painelDadosAlienacao.
        this.lblEspacamento.setText("          ");

        GroupLayout painelDadosAlienacaoLayout = new GroupLayout(this.painelDadosAlienacao);
        this.painelDadosAlienacao.setLayout(painelDadosAlienacaoLayout);
        // The natureza combo is 363 pixels wide, matching the country combo in the foreign-tax
        // panel. The prazo group is separated from the date column by a fixed 125-pixel gap. The
        // flip and partial-sale panels stretch across the full width.
        painelDadosAlienacaoLayout.setHorizontalGroup(painelDadosAlienacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelDadosAlienacaoLayout.createSequentialGroup().addContainerGap().addGroup(painelDadosAlienacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.flipOrigemOperacao, -1, -1, 32767).addComponent(this.painelAlienacaoParcial, -1, -1, 32767).addGroup(painelDadosAlienacaoLayout.createSequentialGroup().addGroup(painelDadosAlienacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelDadosAlienacaoLayout.createSequentialGroup().addGroup(painelDadosAlienacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.lblNatureza, -2, -1, -2).addComponent(this.comboNatureza, -2, 363, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.painelMotivoJudicial, -2, -1, -2)).addGroup(painelDadosAlienacaoLayout.createSequentialGroup().addGroup(painelDadosAlienacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.lblAlienacaoAPrazo, -2, -1, -2).addComponent(this.grupoAlienacaoAPrazo, -2, -1, -2)).addGap(125, 125, 125).addGroup(painelDadosAlienacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.dataAlienacao, -2, 141, -2).addComponent(this.lblData, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.painelDataTransito, -2, -1, -2)).addComponent(this.lblEspacamento)).addGap(0, 148, 32767))).addContainerGap()));
        // The flip panel gets a preferred height of 114 pixels and may grow, so the Brazil or
        // abroad form takes up any extra vertical space.
        painelDadosAlienacaoLayout.setVerticalGroup(painelDadosAlienacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelDadosAlienacaoLayout.createSequentialGroup().addGroup(painelDadosAlienacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelDadosAlienacaoLayout.createSequentialGroup().addGap(10, 10, 10).addComponent(this.lblNatureza, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.comboNatureza, -2, 19, -2)).addGroup(painelDadosAlienacaoLayout.createSequentialGroup().addContainerGap().addComponent(this.painelMotivoJudicial, -2, -1, -2))).addGap(18, 18, 18).addGroup(painelDadosAlienacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelDadosAlienacaoLayout.createSequentialGroup().addComponent(this.lblAlienacaoAPrazo, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.grupoAlienacaoAPrazo, -2, -1, -2)).addGroup(painelDadosAlienacaoLayout.createSequentialGroup().addComponent(this.lblData, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.dataAlienacao, -2, -1, -2)).addComponent(this.painelDataTransito, -2, -1, -2)).addGap(18, 18, 18).addComponent(this.flipOrigemOperacao, -1, 114, 32767).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.painelAlienacaoParcial, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.lblEspacamento)));

        GroupLayout painelConteudoLayout = new GroupLayout(this.painelConteudo);
        this.painelConteudo.setLayout(painelConteudoLayout);
        painelConteudoLayout.setHorizontalGroup(painelConteudoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelConteudoLayout.createSequentialGroup().addContainerGap().addGroup(painelConteudoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.painelDadosAlienacao, -1, -1, 32767).addComponent(this.painelImpostoExterior, -1, -1, 32767)).addContainerGap()));
        // The sequential group is TRAILING-aligned, and the trailing container gap can grow to
        // Short.MAX_VALUE, so free space collects below the foreign-tax panel.
        painelConteudoLayout.setVerticalGroup(painelConteudoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, painelConteudoLayout.createSequentialGroup().addContainerGap().addComponent(this.painelDadosAlienacao, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.painelImpostoExterior, -2, -1, -2).addContainerGap(-1, 32767)));

        this.lblTitulo.setFont(new Font("DejaVu Sans", Font.BOLD, 13));
        this.lblTitulo.setForeground(new Color(107, 151, 9));
        this.lblTitulo.setText("Dados da Opera\u00e7\u00e3o");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(this.lblTitulo, -2, 148, -2).addGap(0, 0, 32767)).addComponent(this.painelConteudo, -1, -1, 32767)).addContainerGap()));
        // painelConteudo stretches vertically under the title, which is offset 6 pixels from the
        // top.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(6, 6, 6).addComponent(this.lblTitulo).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.painelConteudo, -1, -1, 32767).addContainerGap()));
    }
	
	/**
	 * Shows the judicial-motive choice only when the selected natureza code equals
	 * CODIGO_NATUREZA_TRASMISSAO_CAUSA_MORTIS. For any other code, and when nothing is selected,
	 * it restores the plain alienation-date label and hides the transit date.
	 */
	final void atualizarMotivoTransmissao() {
		
		boolean mostrarMotivo = false;
		// getSelectedIndex is -1 when nothing is chosen. In that case the code skips reading the
		// item, and mostrarMotivo stays false.
		if(((JComboBox)comboNatureza.getComponenteFoco()).getSelectedIndex()!=-1) {
			ElementoTabela elementoSelecionado=(ElementoTabela)((JComboBox)comboNatureza.getComponenteFoco()).getSelectedItem();
			String codigoIRPF=elementoSelecionado.getConteudo(0);
			// The code text in column 0 is parsed as an int before it is compared with the
			// constant. For example, the text "10" becomes 10.
			int codigoIRPFInt=Integer.valueOf(codigoIRPF).intValue();
			if(AlienacaoBem.CODIGO_NATUREZA_TRASMISSAO_CAUSA_MORTIS==codigoIRPFInt) {
				mostrarMotivo=true;
			}		
		}
		if(mostrarMotivo) {
			// For the causa-mortis natureza the label text and the transit-date visibility depend
			// on the motive stored in the model, so that work goes to atualizarDataMotivo.
			atualizarDataMotivo();
		} else {
			lblData.setText("<html>Data de Aliena\u00e7\u00e3o <font color=red>*</font></html>");
			painelDataTransito.setVisible(false);
		}
		// The motive panel's visibility is set last, after the date label and transit panel
		// already match the chosen branch.
		painelMotivoJudicial.setVisible(mostrarMotivo);
	}
	
	/**
	 * Reads the motive from the model, not from the buttons. An exact match with Logico.SIM
	 * selects the judicial branch. Any other value, including Logico.NAO or a cleared value,
	 * selects the public-deed branch. Example: SIM gives the label "Data da decisão judicial",
	 * selects radioDecisaoJudicial and shows the transit date; anything else gives "Data da
	 * Lavratura", selects radioEscritura and hides it.
	 */
	final void atualizarDataMotivo() {
		// naoFormatado returns the raw stored value, which can be compared directly with the
		// Logico constants.
		String dectisaoJudicial = alienacaoBemImovel.getMotivoTransmissaoCausaMortisDecisaoJudicial().naoFormatado();
		if(dectisaoJudicial.equals(Logico.SIM)) { 		
			lblData.setText("<html>Data da decis\u00e3o judicial <font color=red>*</font></html>"); 
			radioDecisaoJudicial.setSelected(true);
			painelDataTransito.setVisible(true);
		} else {
			lblData.setText("<html>Data da Lavratura <font color=red>*</font></html>");
			radioEscritura.setSelected(true);
			painelDataTransito.setVisible(false);
		}
	}
	
	/**
	 * Sets the prazo buttons and the partial-sale panel from the natureza code and the model. The
	 * three branches are checked in order: a natureza that excludes partial sale, then an
	 * alienation in a prior year, then the default case.
	 */
	final void atualizarOpcoesAlienacao() {
		
		ElementoTabela elementoSelecionado;
		// Defaults of -1 remain when the lookup below throws, for example when no item is selected
		// and getSelectedItem returns null. The later comparisons then use -1.
		String codigoIRPF = "-1";
		int codigoIRPFInt = -1;
		boolean desabilitaParcial = false;
		
		// Any failure in reading or parsing the code is caught here and only its message is
		// printed, so the method still runs through its branches.
		try {
			elementoSelecionado=(ElementoTabela)((JComboBox)comboNatureza.getComponenteFoco()).getSelectedItem();
			codigoIRPF=elementoSelecionado.getConteudo(0);
			codigoIRPFInt=Integer.valueOf(codigoIRPF).intValue();
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		
		// naturezas que não admitem alienação parcial
		if(AlienacaoBem.CODIGO_NATUREZA_DISSOLUCAO_DA_SOCIEDADE_CONJUGAL_OU_UNIAO_ESTAVEL ==codigoIRPFInt 
				|| AlienacaoBem.CODIGO_NATUREZA_TRASMISSAO_CAUSA_MORTIS==codigoIRPFInt 
				|| AlienacaoBem.CODIGO_NATUREZA_DOACAO_ADIANTAMENTO_LEGITIMA==codigoIRPFInt) {
			desabilitaParcial=true;
		} 
		
		// For the three excluded naturezas the prazo buttons are disabled and the partial-sale
		// answer is wiped.
		if (desabilitaParcial) {
			radioPrazoSim.setEnabled(false);
			radioPrazoNao.setEnabled(false);
			// Clears both the stored value in the model and the button group's selection, so that
			// neither the model nor the buttons keeps an earlier Sim or Não.
			alienacaoBemImovel.getAlienacaoParcial().clear();
			grupoAlienacaoParcial.getGroup().clearSelection();
			// Re-evaluates temAlienacaoParcial after the clear to set the previous-gain field's
			// visibility, then hides the whole partial-sale panel.
			atualizarCamposParciais();
			painelAlienacaoParcial.setVisible(false);
		
		} else if(alienacaoBemImovel.isAlienacaoEmAnoAnterior()) {
			radioPrazoSim.setEnabled(false);
			radioPrazoNao.setEnabled(false);
			
			if(alienacaoBemImovel.podeTerAlienacaoParcial()) {
				painelAlienacaoParcial.setVisible(true);
			} else {
				alienacaoBemImovel.getAlienacaoParcial().clear();
				grupoAlienacaoParcial.getGroup().clearSelection();
				painelAlienacaoParcial.setVisible(false);
			}
			// Called in both sub-branches, so the previous-gain field follows whatever
			// partial-sale value remains after a possible clear.
			atualizarCamposParciais();
			
		} else {
			// The default case enables both prazo buttons and shows the partial-sale panel without
			// changing its stored answer.
			radioPrazoSim.setEnabled(true);
			radioPrazoNao.setEnabled(true);
			painelAlienacaoParcial.setVisible(true);
		}
		
	}
	
	/**
	 * Public refresh entry point. It re-runs the motive logic, picks the sub-panel from the
	 * asset's origin, then asks both sub-panels to refresh their own fields. Both sub-panels are
	 * refreshed whichever one is shown.
	 */
	public final void atualizarExibicao() {
		atualizarMotivoTransmissao();
		// isAdquiridoNoBrasil decides the layout: true shows the Brazil panel and hides the
		// foreign-tax block; false shows the abroad panel together with the foreign-tax block.
		if(alienacaoBemImovel.getBemImovel().isAdquiridoNoBrasil()) {
			flipOrigemOperacao.exibeComponenteA();
			painelImpostoExterior.setVisible(false);
		} else {
			flipOrigemOperacao.exibeComponenteB();
			painelImpostoExterior.setVisible(true);
		}
		// These calls come after the flip, so each sub-panel updates its own fields once the
		// visible origin has been set.
		painelOperacaoBrasil.updateTornaFields();
		painelOperacaoExterior.updateNationalCurrencyVisibility();
		painelOperacaoExterior.refreshTornaFields();
	}

	/**
	 * Shows the previous-gain value, its label and its help marker together only when the model
	 * reports a partial sale. Otherwise all three are hidden, and the stored value is left as it
	 * is.
	 */
	final void atualizarCamposParciais() {
		if(alienacaoBemImovel.temAlienacaoParcial()) {
			ganhoCapitalAnterior.setVisible(true);
			lblGanhoAnterior.setVisible(true);
			campoValorGanho.setVisible(true);
		} else {
			ganhoCapitalAnterior.setVisible(false);
			lblGanhoAnterior.setVisible(false);
			campoValorGanho.setVisible(false);
		}
	}
	
	/**
	 * Returns null, so this tab supplies no description text.
	 */
	public final String getDescricao() {
		return null;
	}
}

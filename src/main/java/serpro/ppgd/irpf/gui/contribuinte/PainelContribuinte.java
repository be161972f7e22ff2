/*
 * Builds the taxpayer identification screen of an IRPF declaration: a top box choosing original or
 * retificadora, then a white box with name, birth date, voter title, disability flag, spouse,
 * address and occupation. The constructor creates every widget, binds most editors to declaration
 * fields through setInformacaoAssociada paths, lays them out with GroupLayout, registers
 * listeners, runs the atualizar methods once, and only then sets construido. Listener objects
 * receive this panel, and the package-private handlers at the end re-run the matching atualizar
 * method or ask a radio group to validate. Declaration state is read through
 * IRPFFacade.getInstancia() and GerenciadorTelas.getDeclaracao().
 */
package serpro.ppgd.irpf.gui.contribuinte;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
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
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteComboBox;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.JEditOcupacao;
import serpro.ppgd.irpf.gui.PainelAjuda;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.componente.JImagemPanel;
import serpro.ppgd.negocio.Logico;

/**
 * Esta classe faz parte da interface gráfica da aplicação, e identifica a
 * pessoa que está fazendo a declaração.
 */
public class PainelContribuinte extends PainelDemonstrativoAb {

    /**
     * Fixed serialization version for this panel, since every Swing component inherits
     * Serializable from java.awt.Component and the compiler would otherwise derive a version from
     * the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Starts false and is set to true as the very last statement of the constructor.
     * radioRetificadoraItemStateChanged checks it, so any item event fired while the widgets are
     * still being wired and initialised never raises the retificadora warning; only selections
     * made after construction can.
     */
    boolean construido = false;

    /**
     * Message buttons for the conjuge, endereço and exterior groups are attached to their groups
     * with setButtonMensagem; btnMensagemRetificadora is only placed in the layout beside its
     * group, with no such call in this class.
     */
    private JButtonMensagem btnMensagemConjuge;
    private JButtonMensagem btnMensagemEnderecoDiferente;
    private JButtonMensagem btnMensagemExterior;
    private JButtonMensagem btnMensagemRetificadora;

    /**
     * Package-private and not bound through setInformacaoAssociada: refresh copies the stored
     * deficiente value into it and checkDeficienteActionPerformed writes each click back, so both
     * directions of the sync live in this class.
     */
    JCheckBox checkDeficiente;

    /**
     * Visible only while the contribuinte's conjuge field holds Logico.SIM; atualizarConjuge
     * switches it together with labelCpfConjuge, and it is bound to contribuinte.cpfConjuge.
     */
    private JEditCPF editCpfConjuge;

    /**
     * Bound to contribuinte.cpfProcurador and shown only for an ajuste declaration whose
     * contribuinte is marked as living abroad, as computed by atualizarProcurador.
     */
    private JEditCPF editCpfProcurador;

    /**
     * Bound to contribuinte.dataNascimento; its height is linked with editNome and
     * editTituloEleitor near the end of the constructor so the three editors line up.
     */
    private JEditData editDataNascimento;

    /**
     * Auto-complete code editor bound to contribuinte.naturezaOcupacao. Its inner editor is cast
     * to JAutoCompleteComboBox at the end of the constructor to receive an OcupacaoItemListener,
     * so a different editor type would make construction fail with a ClassCastException.
     */
    private JAutoCompleteEditCodigo editNaturezaOcupacao;

    /**
     * The only public field. It is bound to idDeclaracaoAberto.nome, the declaration identifier,
     * not to the contribuinte, and its focus component is cast to JTextField to receive a
     * NomeFocusListener, so getComponenteFoco must return a JTextField or the constructor throws.
     */
    public JEditAlfa editNome;

    /**
     * Bound to contribuinte.ocupacaoPrincipal; its Informacao gets an OcupacaoObservador
     * registered after the first atualizarRegistroProfissional call.
     */
    private JEditOcupacao ocupacaoPrincipal;

    /**
     * Bound to contribuinte.registroProfissional and shown only when the contribuinte reports that
     * its occupation requires a professional registration for the current declaration type; see
     * atualizarRegistroProfissional.
     */
    private JEditAlfa editRegistroProfissional;

    /**
     * Masked editor for the voter title, limited to digits and spaces with a thirteen-position
     * mask.
     */
    private JEditMascara editTituloEleitor;

    /**
     * Shows PainelEnderecoBrasil as component A and PainelEnderecoExterior as component B;
     * atualizarExterior picks which one is displayed.
     */
    private JFlipComponentes flipEndereco;

    /**
     * Shows PainelReciboRetif as component A and PainelReciboAnterior as component B;
     * atualizarRecibo shows A only when the retificadora group holds Logico.SIM.
     */
    private JFlipComponentes flipRecibo;

    /**
     * Package-private spouse group bound to contribuinte.conjuge; the spouse radio focus handlers
     * call its chamaValidacao when focus leaves the pair.
     */
    JButtonGroupPanel grupoConjuge;

    /**
     * Package-private group bound to contribuinte.enderecoDiferente; validated by the mudança
     * radio focus handlers, like grupoConjuge.
     */
    JButtonGroupPanel grupoMudancaEndereco;

    /**
     * Bound to contribuinte.exterior; a change here drives both the address flip and the
     * procurador field.
     */
    private JButtonGroupPanel grupoExterior;

    /**
     * Bound to contribuinte.declaracaoRetificadora, and also the source atualizarRecibo reads
     * through getInformacao rather than going through the facade.
     */
    private JButtonGroupPanel grupoRetificadora;

    /**
     * Help widget built from the info_deficientes message and placed to the right of the
     * disability checkbox.
     */
    private PainelAjuda painelAjuda;

    private JLabel labelCpfConjuge;

    private JLabel labelCpfProcurador;

    private JLabel labelDadosContribuinte;

    private JLabel labelDataNascimento;

    private JLabel labelMudancaEndereco;

    /**
     * JLabel used only to display a divider image; the panel layout squeezes it to 5 pixels high
     * even though its own sizes are fixed at 300 by 17.
     */
    private JLabel linhaDivisoria;

    private JLabel labelNaturezaOcupacao;

    private JLabel labelNome;

    private JLabel labelOcupacaoPrincipal;

    /**
     * Package-private; its text is first set for an annual adjustment and is overwritten at the
     * end of the constructor when the open declaration is a saída.
     */
    JLabel lblDeclaracaoOriginal;

    private JLabel labelPossuiConjuge;

    private JLabel labelTipoDeclaracao;

    private JLabel labelRegistroProfissional;

    /**
     * Package-private label shown beside radioRetificadora with its own icon.
     */
    JLabel labelDeclaracaoRetificadora;

    private JLabel labelTituloEleitoral;

    private JPanel panelEndereco;

    private JPanel panelOcupacao;

    private JPanel panelDadosContribuinte;

    /**
     * Holds the whole top section over a background image loaded in the constructor, with a thin
     * border matching panelDadosContribuinte.
     */
    private JImagemPanel panelImagem;

    /**
     * Stores Logico.NAO in contribuinte.exterior when selected, so atualizarExterior shows the
     * Brazilian address panel.
     */
    private PPGDRadioItem radioBrasil;

    /**
     * Stores Logico.SIM in contribuinte.exterior when selected.
     */
    private PPGDRadioItem radioExterior;

    /**
     * Package-private; its focus handler validates grupoMudancaEndereco unless focus moves to
     * radioMudancaSim.
     */
    PPGDRadioItem radioMudancaNao;

    /**
     * Package-private; its focus handler validates grupoConjuge unless focus moves to
     * radioConjugeSim.
     */
    PPGDRadioItem radioConjugeNao;

    /**
     * Stores Logico.NAO in the retificadora field, since the field answers whether the declaration
     * is a retificadora and an original one is not.
     */
    private PPGDRadioItem radioOriginal;

    /**
     * Stores Logico.SIM in the retificadora field and is the only radio with an item listener,
     * feeding radioRetificadoraItemStateChanged.
     */
    private PPGDRadioItem radioRetificadora;

    /**
     * Package-private; its focus handler validates grupoMudancaEndereco unless focus moves to
     * radioMudancaNao.
     */
    PPGDRadioItem radioMudancaSim;

    /**
     * Package-private; its focus handler validates grupoConjuge unless focus moves to
     * radioConjugeNao.
     */
    PPGDRadioItem radioConjugeSim;

    /**
     * Kept as a field because it becomes component A of flipEndereco and must exist before that
     * call.
     */
    private PainelEnderecoBrasil painelEnderecoBrasil;

    /**
     * Component B of flipEndereco, shown whenever contribuinte.exterior is not Logico.NAO.
     */
    private PainelEnderecoExterior painelEnderecoExterior;

    /**
     * Cria o painel e inicializa o mesmo.
     */
    public PainelContribuinte() {
        // Every widget is instantiated before any is configured, so the later layout and listener
        // code can refer to any of them without caring about order.
        this.painelEnderecoBrasil = new PainelEnderecoBrasil();
        this.painelEnderecoExterior = new PainelEnderecoExterior();
        // The background image comes from Mensagens.carregarIcone; getImage unwraps the ImageIcon
        // because JImagemPanel is built from a plain Image.
        this.panelImagem = new JImagemPanel(Mensagens.carregarIcone("/imagens/IRPF_Box_Retificadora_So_1600px.png").getImage());
        this.labelTipoDeclaracao = new JLabel();
        this.grupoRetificadora = new JButtonGroupPanel();
        this.radioOriginal = new PPGDRadioItem();
        this.lblDeclaracaoOriginal = new JLabel();
        this.radioRetificadora = new PPGDRadioItem();
        this.labelDeclaracaoRetificadora = new JLabel();
        this.btnMensagemRetificadora = new JButtonMensagem();
        this.linhaDivisoria = new JLabel();
        this.flipRecibo = new JFlipComponentes();
        this.labelDadosContribuinte = new JLabel();
        this.panelDadosContribuinte = new JPanel();
        this.labelNome = new JLabel();
        this.editNome = new JEditAlfa();
        this.labelDataNascimento = new JLabel();
        this.editDataNascimento = new JEditData();
        this.labelTituloEleitoral = new JLabel();
        this.editTituloEleitor = new JEditMascara();
        this.checkDeficiente = new JCheckBox();
        this.panelEndereco = new JPanel();
        this.grupoExterior = new JButtonGroupPanel();
        this.radioBrasil = new PPGDRadioItem();
        this.radioExterior = new PPGDRadioItem();
        this.btnMensagemExterior = new JButtonMensagem();
        this.labelCpfProcurador = new JLabel();
        this.editCpfProcurador = new JEditCPF();
        this.labelMudancaEndereco = new JLabel();
        this.grupoMudancaEndereco = new JButtonGroupPanel();
        this.radioMudancaSim = new PPGDRadioItem();
        this.radioMudancaNao = new PPGDRadioItem();
        this.btnMensagemEnderecoDiferente = new JButtonMensagem();
        this.flipEndereco = new JFlipComponentes();
        this.panelOcupacao = new JPanel();
        this.labelNaturezaOcupacao = new JLabel();
        this.editNaturezaOcupacao = new JAutoCompleteEditCodigo();
        this.labelOcupacaoPrincipal = new JLabel();
        this.ocupacaoPrincipal = new JEditOcupacao();
        this.labelRegistroProfissional = new JLabel();
        this.editRegistroProfissional = new JEditAlfa();
        // The help text is looked up by message key, so changing the wording means editing the
        // message catalogue rather than this class.
        this.painelAjuda = new PainelAjuda(Mensagens.getMensagem("info_deficientes"),
                true);
        this.labelPossuiConjuge = new JLabel();
        this.grupoConjuge = new JButtonGroupPanel();
        this.radioConjugeSim = new PPGDRadioItem();
        this.radioConjugeNao = new PPGDRadioItem();
        this.labelCpfConjuge = new JLabel();
        this.editCpfConjuge = new JEditCPF();
        this.btnMensagemConjuge = new JButtonMensagem();

        // Light grey-blue page background; the sections placed on it use white backgrounds so they
        // stand out as boxes.
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        // White fill with the same light border colour used for panelDadosContribuinte, giving the
        // two boxes one look.
        panelImagem.setBackground(new Color(255, 255, 255));
        panelImagem.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // Title colour and font differ from the darker section headings used for
        // labelDadosContribuinte and the titled borders.
        labelTipoDeclaracao.setFont(FontesUtil.FONTE_TITULO_MAIOR);
        labelTipoDeclaracao.setForeground(new Color(26, 135, 191));
        labelTipoDeclaracao
                .setText("Que tipo de declaração você deseja fazer?");

        // Each radio in the group carries a setValorSelecionadoTrue value, and that value of the
        // selected radio is what this group stores in the bound field.
        grupoRetificadora
                .setInformacaoAssociada("contribuinte.declaracaoRetificadora");
        grupoRetificadora.setBorder(null);
        grupoRetificadora.setFont(FontesUtil.FONTE_NORMAL);
        // The listener is given this panel; grupoRetificadoraAlterado, which takes a
        // GroupPanelEvent, is package-private so a same-package listener can reach it.
        grupoRetificadora
                .addGroupPanelListener(new ContribuinteGroupPanelListener(this));

        // White background and empty border let the radio sit flush on the white image panel;
        // setOpaque(false) near the end of the constructor stops it painting its background at
        // all.
        radioOriginal.setBackground(new Color(255, 255, 255));
        radioOriginal.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        // Component name that lets the radio be found by name, for example by UI automation.
        radioOriginal.setName("rdbOriginal");
        radioOriginal.setValorSelecionadoTrue(Logico.NAO);

        lblDeclaracaoOriginal.setFont(FontesUtil.FONTE_TITULO_NORMAL);
        lblDeclaracaoOriginal.setForeground(new Color(0, 74, 106));
        // The leading slash makes the icon path absolute on the classpath rather than relative to
        // this class's package.
        lblDeclaracaoOriginal.setIcon(new ImageIcon(getClass().getResource(
                "/icones/ico_Declaracao_Original.png")));
        // Default text for an annual adjustment; it is replaced at the end of the constructor for
        // a saída declaration.
        lblDeclaracaoOriginal.setText("Declaração de Ajuste Anual Original");
        lblDeclaracaoOriginal.setBorder(BorderFactory.createEmptyBorder(1, 1,
                1, 1));

        radioRetificadora.setBackground(new Color(255, 255, 255));
        radioRetificadora.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioRetificadora.setName("rdbRetificadora");
        radioRetificadora.setValorSelecionadoTrue(Logico.SIM);
        // Only the retificadora radio gets an item listener; radioRetificadoraItemStateChanged
        // reacts to its SELECTED events once construido is true.
        radioRetificadora
                .addItemListener(new ContribuinteItemListener(this));

        labelDeclaracaoRetificadora.setFont(FontesUtil.FONTE_TITULO_NORMAL);
        labelDeclaracaoRetificadora.setForeground(new Color(0, 74, 106));
        labelDeclaracaoRetificadora.setIcon(new ImageIcon(getClass().getResource(
                "/icones/ico_Declaracao_Retificadora.png")));
        labelDeclaracaoRetificadora.setText("Declaração Retificadora");
        labelDeclaracaoRetificadora.setBorder(BorderFactory.createEmptyBorder(
                1, 1, 1, 1));

        // Text of the message button next to the retificadora group.
        btnMensagemRetificadora.setText("jButtonMensagem1");

        // Horizontal row: a flexible left gap of at least 64 pixels, the 18-pixel original radio,
        // its label, a fixed 58-pixel gap, the 15-pixel retificadora radio, its label and the
        // message button.
        GroupLayout grupoRetificadoraLayout = new GroupLayout(grupoRetificadora);
        grupoRetificadora.setLayout(grupoRetificadoraLayout);
        grupoRetificadoraLayout
                .setHorizontalGroup(grupoRetificadoraLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(
                                grupoRetificadoraLayout
                                        .createSequentialGroup()
                                        .addContainerGap(64, Short.MAX_VALUE)
                                        .add(radioOriginal,
                                                GroupLayout.PREFERRED_SIZE, 18,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(
                                                LayoutStyle.RELATED)
                                        .add(lblDeclaracaoOriginal)
                                        .add(58, 58, 58)
                                        .add(radioRetificadora,
                                                GroupLayout.PREFERRED_SIZE, 15,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(
                                                LayoutStyle.RELATED)
                                        .add(labelDeclaracaoRetificadora)
                                        .addPreferredGap(
                                                LayoutStyle.RELATED).add(
                                                btnMensagemRetificadora,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE)));
        // Vertical layout puts both radios and both labels on a shared baseline, keeps the message
        // button top-aligned next to them, and lets a flexible gap below absorb extra height.
        grupoRetificadoraLayout
                .setVerticalGroup(grupoRetificadoraLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(
                                grupoRetificadoraLayout
                                        .createSequentialGroup()
                                        .add(
                                                grupoRetificadoraLayout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING)
                                                        .add(
                                                                grupoRetificadoraLayout
                                                                        .createParallelGroup(
                                                                                GroupLayout.BASELINE)
                                                                        .add(
                                                                                radioOriginal,
                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                GroupLayout.PREFERRED_SIZE)
                                                                        .add(
                                                                                lblDeclaracaoOriginal)
                                                                        .add(
                                                                                radioRetificadora,
                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                GroupLayout.PREFERRED_SIZE)
                                                                        .add(
                                                                                labelDeclaracaoRetificadora))
                                                        .add(
                                                                btnMensagemRetificadora,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.PREFERRED_SIZE))
                                        .addContainerGap(
                                                GroupLayout.DEFAULT_SIZE,
                                                Short.MAX_VALUE)));

        // Screen readers announce the choice as a yes or no on retificadora instead of the visible
        // label texts.
        radioOriginal.getAccessibleContext().setAccessibleName(
                "Esta declaração NÃO é retificadora");
        radioRetificadora.getAccessibleContext().setAccessibleName(
                "Esta declaração é retificadora");

        linhaDivisoria.setIcon(new ImageIcon(getClass().getResource(
                "/imagens/IRPF_LinhaDiv_Declaracao650px.png")));
        // Minimum, maximum and preferred are pinned to 300 by 17, but the panel layout below
        // overrides the height to 5 and stretches the width to the column.
        linhaDivisoria.setMaximumSize(new Dimension(300, 17));
        linhaDivisoria.setMinimumSize(new Dimension(300, 17));
        linhaDivisoria.setPreferredSize(new Dimension(300, 17));

        // White background with setOpaque(false), so the image panel behind shows through around
        // whichever receipt panel is displayed.
        flipRecibo.setBackground(new Color(255, 255, 255));
        flipRecibo.setComponenteA(new PainelReciboRetif());
        flipRecibo.setComponenteB(new PainelReciboAnterior());
        flipRecibo.setMaximumSize(new Dimension(116, 19));
        flipRecibo.setOpaque(false);

        // Horizontal: one left-aligned column holding the title, the divider, the radio group, and
        // the receipt flip indented 65 pixels and fixed at 580 pixels wide, between container
        // gaps.
        GroupLayout panelImagemLayout = new GroupLayout(panelImagem);
        panelImagem.setLayout(panelImagemLayout);
        panelImagemLayout
                .setHorizontalGroup(panelImagemLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(
                                panelImagemLayout
                                        .createSequentialGroup()
                                        .addContainerGap()
                                        .add(
                                                panelImagemLayout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING)
                                                        .add(
                                                                labelTipoDeclaracao)
                                                        .add(
                                                                linhaDivisoria,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE)
                                                        .add(
                                                                grupoRetificadora,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.PREFERRED_SIZE)
                                                        .add(
                                                                panelImagemLayout
                                                                        .createSequentialGroup()
                                                                        .add(65,
                                                                                65,
                                                                                65)
                                                                        .add(
                                                                                flipRecibo,
                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                580,
                                                                                GroupLayout.PREFERRED_SIZE)))
                                        .addContainerGap()));
        // Vertical: title, 18-pixel gap, radio group fixed at 32 pixels, the divider directly
        // below it with no gap at 5 pixels, a related gap, then the receipt flip fixed at 28
        // pixels.
        panelImagemLayout
                .setVerticalGroup(panelImagemLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(
                                panelImagemLayout
                                        .createSequentialGroup()
                                        .addContainerGap()
                                        .add(labelTipoDeclaracao)
                                        .add(18, 18, 18)
                                        .add(
                                                grupoRetificadora,
                                                GroupLayout.PREFERRED_SIZE,
                                                32,
                                                GroupLayout.PREFERRED_SIZE)
                                        .add(0, 0, 0)
                                        .add(
                                                linhaDivisoria,
                                                GroupLayout.PREFERRED_SIZE, 5,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(
                                                LayoutStyle.RELATED)
                                        .add(
                                                flipRecibo,
                                                GroupLayout.PREFERRED_SIZE, 28,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addContainerGap()));

        // Section heading placed outside the white data box, between it and the image panel.
        labelDadosContribuinte.setFont(FontesUtil.FONTE_TITULO_NORMAL);
        labelDadosContribuinte.setForeground(new Color(0, 74, 106));
        labelDadosContribuinte.setText("Dados do Contribuinte");

        panelDadosContribuinte.setBackground(new Color(255, 255, 255));
        panelDadosContribuinte.setBorder(BorderFactory
                .createLineBorder(new Color(211, 222, 232)));
        // Caps the data box at 759 by 617 pixels even though the outer layout lets it grow.
        panelDadosContribuinte.setMaximumSize(new Dimension(759, 617));

        labelNome.setText("Nome");
        labelNome.setAlignmentY(0.0F);

        // The name is bound to the declaration identifier path, idDeclaracaoAberto.nome, unlike
        // the other fields here, which use the contribuinte path.
        editNome.setInformacaoAssociada("idDeclaracaoAberto.nome");

        labelDataNascimento.setText("Data de nascimento");

        editDataNascimento.setEstiloFonte(0);
        editDataNascimento
                .setInformacaoAssociada("contribuinte.dataNascimento");
        // Tooltip asks for the date as two-digit day and month and a four-digit year.
        editDataNascimento
                .setToolTipText("Informe a data de nascimento com dois dígitos para dia , mês e quatro para ano");

        labelTituloEleitoral.setText("Título eleitoral");

        editTituloEleitor.setInformacaoAssociada("contribuinte.tituloEleitor");
        // Only digits and spaces are accepted; the thirteen asterisks set the mask length.
        editTituloEleitor.setCaracteresValidos("0123456789 ");
        editTituloEleitor.setMascara("*************");

        checkDeficiente.setBackground(new Color(255, 255, 255));
        // HTML lets the label wrap onto two lines, and the leading non-breaking spaces indent both
        // lines by the same amount from the box.
        checkDeficiente
                .setText("<html>&nbsp;Um dos declarantes é pessoa com doença grave<br>&nbsp;ou deficiência física ou mental?</html>");
        // Places the text at the top so the checkbox square lines up with the first line of the
        // two-line label.
        checkDeficiente.setVerticalTextPosition(SwingConstants.TOP);
        // Each click goes through this listener; checkDeficienteActionPerformed writes S or N into
        // the contribuinte's deficiente field.
        checkDeficiente
                .addActionListener(new ContribuinteActionListener(this));

        panelEndereco.setBackground(new Color(255, 255, 255));
        // The address section uses a titled border in the heading colour instead of a separate
        // label.
        panelEndereco
                .setBorder(BorderFactory.createTitledBorder(null, "Endereço",
                        TitledBorder.LEFT,
                        TitledBorder.DEFAULT_POSITION,
                        FontesUtil.FONTE_TITULO_NORMAL,
                        new Color(0, 74, 106)));

        // Links the message button to the group, like the conjuge and mudança groups, unlike the
        // retificadora group.
        grupoExterior.setButtonMensagem(btnMensagemExterior);
        grupoExterior.setInformacaoAssociada("contribuinte.exterior");
        grupoExterior.setBorder(null);
        // After each change, ContribuinteGroupPanelListener2 calls grupoExteriorAlterado, which
        // refreshes both the address flip and the procurador field.
        grupoExterior
                .addGroupPanelListener(new ContribuinteGroupPanelListener2(
                        this));

        radioBrasil.setBackground(new Color(255, 255, 255));
        radioBrasil.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioBrasil.setText("Brasil");
        // Brasil stores Logico.NAO, so a new declaration that keeps this choice shows the
        // Brazilian address panel.
        radioBrasil.setValorSelecionadoTrue(Logico.NAO);

        radioExterior.setBackground(new Color(255, 255, 255));
        radioExterior.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioExterior.setText("Exterior");
        radioExterior.setValorSelecionadoTrue(Logico.SIM);

        // Horizontal: container gap, Brasil radio at 59 pixels, an unrelated gap, then the
        // Exterior radio at its own size, with flexible space after.
        GroupLayout grupoExteriorLayout = new GroupLayout(grupoExterior);
        grupoExterior.setLayout(grupoExteriorLayout);
        grupoExteriorLayout.setHorizontalGroup(grupoExteriorLayout
                .createParallelGroup(GroupLayout.LEADING).add(
                        grupoExteriorLayout.createSequentialGroup()
                                .addContainerGap().add(radioBrasil,
                                        GroupLayout.PREFERRED_SIZE, 59,
                                        GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(radioExterior, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE,
                                        Short.MAX_VALUE)));
        // Vertical: both radios share a baseline so their texts line up.
        grupoExteriorLayout.setVerticalGroup(grupoExteriorLayout
                .createParallelGroup(GroupLayout.LEADING).add(
                        grupoExteriorLayout.createParallelGroup(
                                GroupLayout.BASELINE).add(radioBrasil,
                                GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE).add(radioExterior,
                                GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE)));

        // Accessible names describe where the address is rather than repeating the short radio
        // texts.
        radioBrasil.getAccessibleContext().setAccessibleName(
                "Endereço no Brasil");
        radioExterior.getAccessibleContext().setAccessibleName(
                "Endereço no exterior");

        btnMensagemExterior.setText("jButtonMensagem1");

        // Uses the normal text colour from FontesUtil, as do the other address and occupation
        // labels.
        labelCpfProcurador.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelCpfProcurador.setText("CPF do procurador residente no Brasil");

        // Bound to contribuinte.cpfProcurador even while hidden; atualizarProcurador only changes
        // visibility, not the stored value.
        editCpfProcurador
                .setInformacaoAssociada("contribuinte.cpfProcurador");

        labelMudancaEndereco.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        // The leading space in the text nudges it right, matching the container gap the layout
        // places before it.
        labelMudancaEndereco.setText(" Houve mudança de endereço?");

        // The message button shown next to the mudança group.
        grupoMudancaEndereco.setButtonMensagem(btnMensagemEnderecoDiferente);
        grupoMudancaEndereco
                .setInformacaoAssociada("contribuinte.enderecoDiferente");
        grupoMudancaEndereco.setBorder(null);
        grupoMudancaEndereco.setFont(FontesUtil.FONTE_NORMAL);

        radioMudancaSim.setBackground(new Color(255, 255, 255));
        radioMudancaSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioMudancaSim.setText("Sim");
        // Sim stores Logico.SIM in contribuinte.enderecoDiferente and Não stores Logico.NAO.
        radioMudancaSim.setValorSelecionadoTrue(Logico.SIM);
        // The focus listener validates the group when focus leaves it; see
        // radioMudancaSimFocusLost.
        radioMudancaSim
                .addFocusListener(new RadioMudancaSimFocusListener(this));

        radioMudancaNao.setBackground(new Color(255, 255, 255));
        radioMudancaNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioMudancaNao.setText("Não");
        radioMudancaNao.setValorSelecionadoTrue(Logico.NAO);
        radioMudancaNao
                .addFocusListener(new RadioMudancaNaoFocusListener(this));

        // Horizontal: trailing-aligned with a flexible left gap, so the Sim radio at 59 pixels and
        // the Não radio at 64 pixels sit at the right edge of the group.
        GroupLayout grupoMudancaEnderecoLayout = new GroupLayout(
                grupoMudancaEndereco);
        grupoMudancaEndereco.setLayout(grupoMudancaEnderecoLayout);
        grupoMudancaEnderecoLayout
                .setHorizontalGroup(grupoMudancaEnderecoLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(
                                GroupLayout.TRAILING,
                                grupoMudancaEnderecoLayout
                                        .createSequentialGroup()
                                        .addContainerGap(
                                                GroupLayout.DEFAULT_SIZE,
                                                Short.MAX_VALUE)
                                        .add(radioMudancaSim,
                                                GroupLayout.PREFERRED_SIZE, 59,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(
                                                LayoutStyle.RELATED)
                                        .add(radioMudancaNao,
                                                GroupLayout.PREFERRED_SIZE, 64,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addContainerGap()));
        // Vertical: both radios are added to one leading parallel group, so they share the same
        // top edge.
        grupoMudancaEnderecoLayout
                .setVerticalGroup(grupoMudancaEnderecoLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(
                                radioMudancaSim,
                                GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE)
                        .add(
                                radioMudancaNao,
                                GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE));

        // Accessible names state the answer in full rather than a bare Sim or Não.
        radioMudancaSim.getAccessibleContext().setAccessibleName(
                "Houve mudança de endereço");
        radioMudancaNao.getAccessibleContext().setAccessibleName(
                "Não houve mudança de endereço");

        btnMensagemEnderecoDiferente.setText("jButtonMensagem1");

        // White background matching the address box; the two address panels are swapped in and out
        // of this flip.
        flipEndereco.setBackground(new Color(255, 255, 255));
        flipEndereco.setComponenteA(painelEnderecoBrasil);
        flipEndereco.setComponenteB(painelEnderecoExterior);
        // Only the flip container leaves the focus cycle; in Swing, setFocusable does not affect
        // the children, so the address fields inside it can still take focus.
        flipEndereco.setFocusable(false);

        // Horizontal: a left-aligned column of the exterior row with an 18-pixel gap to its
        // button, the mudança row, the mudança label, the address flip indented 12 pixels and
        // fixed at 648 wide, and the procurador label and CPF editor, with a 28-pixel right
        // margin.
        GroupLayout panelEnderecoLayout = new GroupLayout(panelEndereco);
        panelEndereco.setLayout(panelEnderecoLayout);
        panelEnderecoLayout
                .setHorizontalGroup(panelEnderecoLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(
                                panelEnderecoLayout
                                        .createSequentialGroup()
                                        .add(
                                                panelEnderecoLayout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING)
                                                        .add(
                                                                panelEnderecoLayout
                                                                        .createSequentialGroup()
                                                                        .add(
                                                                                grupoExterior,
                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                GroupLayout.PREFERRED_SIZE)
                                                                        .add(18,
                                                                                18,
                                                                                18)
                                                                        .add(
                                                                                btnMensagemExterior,
                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                12,
                                                                                GroupLayout.PREFERRED_SIZE))
                                                        .add(
                                                                panelEnderecoLayout
                                                                        .createSequentialGroup()
                                                                        .add(
                                                                                grupoMudancaEndereco,
                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                GroupLayout.PREFERRED_SIZE)
                                                                        .addPreferredGap(
                                                                                LayoutStyle.RELATED)
                                                                        .add(
                                                                                btnMensagemEnderecoDiferente,
                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                GroupLayout.PREFERRED_SIZE))
                                                        .add(
                                                                panelEnderecoLayout
                                                                        .createSequentialGroup()
                                                                        .addContainerGap()
                                                                        .add(
                                                                                labelMudancaEndereco))
                                                        .add(
                                                                panelEnderecoLayout
                                                                        .createSequentialGroup()
                                                                        .add(12,
                                                                                12,
                                                                                12)
                                                                        .add(
                                                                                flipEndereco,
                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                648,
                                                                                GroupLayout.PREFERRED_SIZE))
                                                        .add(
                                                                panelEnderecoLayout
                                                                        .createSequentialGroup()
                                                                        .addContainerGap()
                                                                        .add(
                                                                                panelEnderecoLayout
                                                                                        .createParallelGroup(
                                                                                                GroupLayout.LEADING)
                                                                                        .add(
                                                                                                editCpfProcurador,
                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                169,
                                                                                                GroupLayout.PREFERRED_SIZE)
                                                                                        .add(
                                                                                                labelCpfProcurador))))
                                        .add(28, 28, 28)));
        // Vertical: exterior row, procurador label, 1-pixel gap, CPF editor, mudança label,
        // 5-pixel gap, mudança row, then the address flip, which starts at 220 pixels and takes
        // any extra height. The non-resizable parallel groups let each message button stretch to
        // the height of its radio group.
        panelEnderecoLayout
                .setVerticalGroup(panelEnderecoLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(
                                panelEnderecoLayout
                                        .createSequentialGroup()
                                        .add(
                                                panelEnderecoLayout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING,
                                                                false)
                                                        .add(
                                                                btnMensagemExterior,
                                                                0,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE)
                                                        .add(
                                                                grupoExterior,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE))
                                        .addPreferredGap(
                                                LayoutStyle.RELATED)
                                        .add(labelCpfProcurador)
                                        .add(1, 1, 1)
                                        .add(
                                                editCpfProcurador,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(
                                                LayoutStyle.RELATED)
                                        .add(labelMudancaEndereco)
                                        .add(5, 5, 5)
                                        .add(
                                                panelEnderecoLayout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING,
                                                                false)
                                                        .add(
                                                                grupoMudancaEndereco,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE)
                                                        .add(
                                                                btnMensagemEnderecoDiferente,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                18,
                                                                GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(
                                                LayoutStyle.RELATED)
                                        .add(
                                                flipEndereco,
                                                GroupLayout.DEFAULT_SIZE, 220,
                                                Short.MAX_VALUE)
                                        .addContainerGap()));

        // Occupation section, styled like the address section with a titled border in the heading
        // colour.
        panelOcupacao.setBackground(new Color(255, 255, 255));
        panelOcupacao.setBorder(BorderFactory.createTitledBorder(null,
                "Ocupação Principal", TitledBorder.LEFT,
                TitledBorder.DEFAULT_POSITION, FontesUtil.FONTE_TITULO_NORMAL,
                new Color(0, 74, 106)));

        labelNaturezaOcupacao.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelNaturezaOcupacao.setText("Natureza da ocupação");

        editNaturezaOcupacao
                .setInformacaoAssociada("contribuinte.naturezaOcupacao");
        // Caps the auto-complete editor's maximum size; the layout below gives it a fixed
        // 638-pixel width.
        editNaturezaOcupacao.setMaximumSize(new Dimension(174, 27));

        labelOcupacaoPrincipal.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelOcupacaoPrincipal.setText("Ocupação principal");

        // Bound to contribuinte.ocupacaoPrincipal; its Informacao is the object the
        // OcupacaoObservador watches.
        ocupacaoPrincipal
                .setInformacaoAssociada("contribuinte.ocupacaoPrincipal");
        ocupacaoPrincipal.setMaximumSize(new Dimension(80, 29));

        labelRegistroProfissional.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelRegistroProfissional.setText("Registro profissional");

        // Stays bound even while hidden, like the procurador CPF.
        editRegistroProfissional
                .setInformacaoAssociada("contribuinte.registroProfissional");

        // Horizontal: a non-resizable group holds both labels, the ocupação editor and the
        // 638-pixel natureza editor, so the ocupação editor stretches to the group width set by
        // the widest member; the registro label and its 237-pixel editor sit below in the same
        // column.
        GroupLayout panelOcupacaoLayout = new GroupLayout(panelOcupacao);
        panelOcupacao.setLayout(panelOcupacaoLayout);
        panelOcupacaoLayout
                .setHorizontalGroup(panelOcupacaoLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(
                                panelOcupacaoLayout
                                        .createSequentialGroup()
                                        .addContainerGap()
                                        .add(
                                                panelOcupacaoLayout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING)
                                                        .add(
                                                                panelOcupacaoLayout
                                                                        .createParallelGroup(
                                                                                GroupLayout.LEADING,
                                                                                false)
                                                                        .add(
                                                                                labelNaturezaOcupacao)
                                                                        .add(
                                                                                labelOcupacaoPrincipal)
                                                                        .add(
                                                                                ocupacaoPrincipal,
                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                Short.MAX_VALUE)
                                                                        .add(
                                                                                editNaturezaOcupacao,
                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                638,
                                                                                GroupLayout.PREFERRED_SIZE))
                                                        .add(
                                                                labelRegistroProfissional)
                                                        .add(
                                                                editRegistroProfissional,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                237,
                                                                GroupLayout.PREFERRED_SIZE))
                                        .addContainerGap(
                                                GroupLayout.DEFAULT_SIZE,
                                                Short.MAX_VALUE)));
        // Vertical: natureza label and editor, a 3-pixel gap, ocupação label and editor, then the
        // registro label and editor, with flexible space at the bottom.
        panelOcupacaoLayout
                .setVerticalGroup(panelOcupacaoLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(
                                panelOcupacaoLayout
                                        .createSequentialGroup()
                                        .add(labelNaturezaOcupacao)
                                        .addPreferredGap(
                                                LayoutStyle.RELATED)
                                        .add(
                                                editNaturezaOcupacao,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE)
                                        .add(3, 3, 3)
                                        .add(labelOcupacaoPrincipal)
                                        .addPreferredGap(
                                                LayoutStyle.RELATED)
                                        .add(
                                                ocupacaoPrincipal,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(
                                                LayoutStyle.RELATED)
                                        .add(labelRegistroProfissional)
                                        .addPreferredGap(
                                                LayoutStyle.RELATED)
                                        .add(
                                                editRegistroProfissional,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addContainerGap(
                                                GroupLayout.DEFAULT_SIZE,
                                                Short.MAX_VALUE)));

        // Accessible names add "do contribuinte" so the two occupation editors read unambiguously.
        editNaturezaOcupacao.getAccessibleContext().setAccessibleName(
                "Natureza da ocupação do contribuinte");
        ocupacaoPrincipal.getAccessibleContext().setAccessibleName(
                "Ocupação principal do contribuinte");

        labelPossuiConjuge.setText("Possui cônjuge ou companheiro(a)?");

        // Linked message button, binding to contribuinte.conjuge, no border and the normal font.
        grupoConjuge.setButtonMensagem(btnMensagemConjuge);
        grupoConjuge.setInformacaoAssociada("contribuinte.conjuge");
        grupoConjuge.setBorder(null);
        grupoConjuge.setFont(FontesUtil.FONTE_NORMAL);
        // The listener gets this panel; grupoConjugeAlterado re-runs atualizarConjuge so the
        // spouse CPF shows or hides as the answer changes.
        grupoConjuge
                .addGroupPanelListener(new ConjugeGroupPanelListener(this));

        radioConjugeSim.setBackground(new Color(255, 255, 255));
        radioConjugeSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioConjugeSim.setText("Sim");
        // Sim stores Logico.SIM, the one value atualizarConjuge treats as having a spouse.
        radioConjugeSim.setValorSelecionadoTrue(Logico.SIM);
        // Both spouse radios get focus listeners that validate the group only when focus leaves
        // the pair.
        radioConjugeSim
                .addFocusListener(new RadioConjugeSimFocusListener(this));

        radioConjugeNao.setBackground(new Color(255, 255, 255));
        radioConjugeNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioConjugeNao.setText("Não");
        radioConjugeNao.setValorSelecionadoTrue(Logico.NAO);
        radioConjugeNao
                .addFocusListener(new RadioConjugeNaoFocusListener(this));

        // Horizontal: no left gap, Sim at 59 pixels, a related gap, Não at 64 pixels,
        // trailing-aligned in the group.
        GroupLayout grupoConjugeLayout = new GroupLayout(grupoConjuge);
        grupoConjuge.setLayout(grupoConjugeLayout);
        grupoConjugeLayout
                .setHorizontalGroup(grupoConjugeLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(
                                GroupLayout.TRAILING,
                                grupoConjugeLayout
                                        .createSequentialGroup()
                                        .add(0, 0, 0)
                                        .add(radioConjugeSim,
                                                GroupLayout.PREFERRED_SIZE, 59,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(
                                                LayoutStyle.RELATED)
                                        .add(radioConjugeNao,
                                                GroupLayout.PREFERRED_SIZE, 64,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addContainerGap()));
        // Vertical: both radios share a top edge at their preferred heights.
        grupoConjugeLayout
                .setVerticalGroup(grupoConjugeLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(radioConjugeSim,
                                GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE)
                        .add(radioConjugeNao,
                                GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE));

        // Accessible names describe whether a spouse was informed.
        radioConjugeSim.getAccessibleContext().setAccessibleName(
                "Informou Cônjuge");
        radioConjugeNao.getAccessibleContext().setAccessibleName(
                "Não Informou Cônjuge");

        labelCpfConjuge.setText("CPF do cônjuge ou companheiro(a)");

        // Hidden while no spouse is declared, but bound to contribuinte.cpfConjuge throughout.
        editCpfConjuge.setInformacaoAssociada("contribuinte.cpfConjuge");

        btnMensagemConjuge.setText("jButtonMensagem1");

        // Horizontal: endereço and ocupação stretch across the box. Above them sit the conjuge
        // question with its 129-pixel group and button, a 57-pixel gap and the 169-pixel spouse
        // CPF, the name label and 698-pixel name editor, and a row with the 158-pixel birth date,
        // 18 pixels, the 125-pixel voter title, 37 pixels, the checkbox, 18 pixels and the help
        // widget.
        GroupLayout panelDadosContribuinteLayout = new GroupLayout(
                panelDadosContribuinte);
        panelDadosContribuinte.setLayout(panelDadosContribuinteLayout);
        panelDadosContribuinteLayout
                .setHorizontalGroup(panelDadosContribuinteLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(
                                panelDadosContribuinteLayout
                                        .createSequentialGroup()
                                        .addContainerGap()
                                        .add(
                                                panelDadosContribuinteLayout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING)
                                                        .add(panelEndereco,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE)
                                                        .add(panelOcupacao,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE)
                                                        .add(
                                                                panelDadosContribuinteLayout
                                                                        .createSequentialGroup()
                                                                        .add(
                                                                                panelDadosContribuinteLayout
                                                                                        .createParallelGroup(
                                                                                                GroupLayout.LEADING)
                                                                                        .add(
                                                                                                panelDadosContribuinteLayout
                                                                                                        .createSequentialGroup()
                                                                                                        .add(
                                                                                                                panelDadosContribuinteLayout
                                                                                                                        .createParallelGroup(
                                                                                                                                GroupLayout.LEADING)
                                                                                                                        .add(
                                                                                                                                labelPossuiConjuge)
                                                                                                                        .add(
                                                                                                                                panelDadosContribuinteLayout
                                                                                                                                        .createSequentialGroup()
                                                                                                                                        .add(
                                                                                                                                                grupoConjuge,
                                                                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                                                                129,
                                                                                                                                                GroupLayout.PREFERRED_SIZE)
                                                                                                                                        .addPreferredGap(
                                                                                                                                                LayoutStyle.UNRELATED)
                                                                                                                                        .add(
                                                                                                                                                btnMensagemConjuge,
                                                                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                                                                                GroupLayout.PREFERRED_SIZE)))
                                                                                                        .add(
                                                                                                                57,
                                                                                                                57,
                                                                                                                57)
                                                                                                        .add(
                                                                                                                panelDadosContribuinteLayout
                                                                                                                        .createParallelGroup(
                                                                                                                                GroupLayout.LEADING)
                                                                                                                        .add(
                                                                                                                                labelCpfConjuge)
                                                                                                                        .add(
                                                                                                                                editCpfConjuge,
                                                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                                                169,
                                                                                                                                GroupLayout.PREFERRED_SIZE)))
                                                                                        .add(
                                                                                                labelNome)
                                                                                        .add(
                                                                                                panelDadosContribuinteLayout
                                                                                                        .createSequentialGroup()
                                                                                                        .add(
                                                                                                                panelDadosContribuinteLayout
                                                                                                                        .createParallelGroup(
                                                                                                                                GroupLayout.LEADING)
                                                                                                                        .add(
                                                                                                                                editDataNascimento,
                                                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                                                158,
                                                                                                                                GroupLayout.PREFERRED_SIZE)
                                                                                                                        .add(
                                                                                                                                labelDataNascimento))
                                                                                                        .add(
                                                                                                                18,
                                                                                                                18,
                                                                                                                18)
                                                                                                        .add(
                                                                                                                panelDadosContribuinteLayout
                                                                                                                        .createParallelGroup(
                                                                                                                                GroupLayout.LEADING)
                                                                                                                        .add(
                                                                                                                                panelDadosContribuinteLayout
                                                                                                                                        .createSequentialGroup()
                                                                                                                                        .add(
                                                                                                                                                editTituloEleitor,
                                                                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                                                                125,
                                                                                                                                                GroupLayout.PREFERRED_SIZE)
                                                                                                                                        .add(
                                                                                                                                                37,
                                                                                                                                                37,
                                                                                                                                                37)
                                                                                                                                        .add(
                                                                                                                                                checkDeficiente,
                                                                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                                                                                GroupLayout.PREFERRED_SIZE)
                                                                                                                                        .add(
                                                                                                                                                18,
                                                                                                                                                18,
                                                                                                                                                18)
                                                                                                                                        .add(
                                                                                                                                                painelAjuda,
                                                                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                                                                                GroupLayout.PREFERRED_SIZE))
                                                                                                                        .add(
                                                                                                                                labelTituloEleitoral)))
                                                                                        .add(
                                                                                                editNome,
                                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                                698,
                                                                                                GroupLayout.PREFERRED_SIZE))
                                                                        .add(0,
                                                                                0,
                                                                                Short.MAX_VALUE)))
                                        .addContainerGap()));
        // Vertical: name label fixed at 16 pixels, a 2-pixel gap, the name, an unrelated gap, the
        // date and title labels, 2 pixels, the editor row, then the spouse labels. Below them, a
        // left column of spouse group, endereço and ocupação runs beside a right column holding
        // only the spouse CPF editor and flexible filler.
        panelDadosContribuinteLayout
                .setVerticalGroup(panelDadosContribuinteLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(
                                panelDadosContribuinteLayout
                                        .createSequentialGroup()
                                        .addContainerGap()
                                        .add(
                                                labelNome,
                                                GroupLayout.PREFERRED_SIZE, 16,
                                                GroupLayout.PREFERRED_SIZE)
                                        .add(2, 2, 2)
                                        .add(
                                                editNome,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(
                                                LayoutStyle.UNRELATED)
                                        .add(
                                                panelDadosContribuinteLayout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING)
                                                        .add(
                                                                labelTituloEleitoral)
                                                        .add(
                                                                labelDataNascimento))
                                        .add(2, 2, 2)
                                        .add(
                                                panelDadosContribuinteLayout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING)
                                                        .add(
                                                                checkDeficiente,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.PREFERRED_SIZE)
                                                        .add(
                                                                painelAjuda,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.PREFERRED_SIZE)
                                                        .add(
                                                                editTituloEleitor,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.PREFERRED_SIZE)
                                                        .add(
                                                                editDataNascimento,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(
                                                LayoutStyle.RELATED)
                                        .add(
                                                panelDadosContribuinteLayout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING)
                                                        .add(
                                                                labelPossuiConjuge)
                                                        .add(
                                                                labelCpfConjuge,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                14,
                                                                GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(
                                                LayoutStyle.RELATED)
                                        .add(
                                                panelDadosContribuinteLayout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING)
                                                        .add(
                                                                panelDadosContribuinteLayout
                                                                        .createSequentialGroup()
                                                                        .add(
                                                                                panelDadosContribuinteLayout
                                                                                        .createParallelGroup(
                                                                                                GroupLayout.LEADING)
                                                                                        .add(
                                                                                                grupoConjuge,
                                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                                Short.MAX_VALUE)
                                                                                        .add(
                                                                                                btnMensagemConjuge,
                                                                                                0,
                                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                                Short.MAX_VALUE))
                                                                        .addPreferredGap(
                                                                                LayoutStyle.UNRELATED)
                                                                        .add(
                                                                                panelEndereco,
                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                GroupLayout.PREFERRED_SIZE)
                                                                        .addPreferredGap(
                                                                                LayoutStyle.RELATED)
                                                                        .add(
                                                                                panelOcupacao,
                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                GroupLayout.PREFERRED_SIZE))
                                                        .add(
                                                                panelDadosContribuinteLayout
                                                                        .createSequentialGroup()
                                                                        .add(
                                                                                editCpfConjuge,
                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                GroupLayout.PREFERRED_SIZE)
                                                                        .add(0,
                                                                                0,
                                                                                Short.MAX_VALUE)))
                                        .addContainerGap()));

        // Linking the vertical size gives the name, birth date and voter title editors one common
        // height, the largest of their preferred heights.
        panelDadosContribuinteLayout
                .linkSize(new Component[] { editDataNascimento, editNome,
                        editTituloEleitor }, GroupLayout.VERTICAL);

        // Accessible names tie each editor to the contribuinte, since the visible labels are
        // separate components.
        editNome.getAccessibleContext().setAccessibleName(
                "Nome do contribuinte");
        editDataNascimento.getAccessibleContext().setAccessibleName(
                "Data de nascimento do contribuinte");
        editTituloEleitor.getAccessibleContext().setAccessibleName(
                "Título eleitoral do contribuinte");
        // The accessible name repeats the question without the HTML markup of the visible text.
        checkDeficiente
                .getAccessibleContext()
                .setAccessibleName(
                        "Um dos declarantes é pessoa com doença grave ou portadora de deficiência física ou mental?");

        // Outer layout: the image box on top, the section heading, and the data box, each spanning
        // the panel width between container gaps.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout
                .setHorizontalGroup(layout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(
                                layout.createSequentialGroup()
                                        .addContainerGap()
                                        .add(
                                                layout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING)
                                                        .add(
                                                                GroupLayout.TRAILING,
                                                                panelImagem,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE)
                                                        .add(
                                                                labelDadosContribuinte)
                                                        .add(
                                                                panelDadosContribuinte,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE))
                                        .addContainerGap()));
        // Vertical: the image box keeps its preferred height and the data box takes any remaining
        // height.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
                .add(
                        layout.createSequentialGroup().addContainerGap().add(
                                panelImagem, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE).addPreferredGap(
                                LayoutStyle.RELATED).add(
                                labelDadosContribuinte).addPreferredGap(
                                LayoutStyle.RELATED).add(
                                panelDadosContribuinte,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap()));

        // Only the original option's label depends on the kind of declaration: ajuste keeps the
        // annual text, saída switches to the saída definitiva text, and any other kind keeps the
        // text set earlier.
        if (IRPFFacade.getInstancia().getIdDeclaracaoAberto().isAjuste()) {
            lblDeclaracaoOriginal
                    .setText("Declaração de Ajuste Anual Original");
        } else if (IRPFFacade.getInstancia().getIdDeclaracaoAberto().isSaida()) {
            lblDeclaracaoOriginal
                    .setText("Declaração de Saída Definitiva Original");
        }

        // Focus listeners for the two declaration type radios are registered after layout, once
        // all widgets exist.
        radioOriginal.addFocusListener(new RadioOriginalFocusListener(this));
        radioRetificadora.addFocusListener(new RadioRetificadoraFocusListener(
                this));
        // Not painting their backgrounds lets the image panel show behind the radios.
        radioOriginal.setOpaque(false);
        radioRetificadora.setOpaque(false);

        ((JTextField) editNome.getComponenteFoco())
                .addFocusListener(new NomeFocusListener(this));

        // Runs each update once so the flips and hidden fields match the declaration already
        // loaded. construido is still false here, so nothing these calls trigger can raise the
        // retificadora warning.
        atualizarExterior();
        atualizarRecibo();
        atualizarProcurador();
        atualizarConjuge();
        atualizarRegistroProfissional();

        // Registered after the initial atualizarRegistroProfissional call, so the first state
        // comes from that explicit call rather than from these listeners. The next statement casts
        // the natureza editor to JAutoCompleteComboBox and fails with a ClassCastException if it
        // is another type.
        ocupacaoPrincipal.getInformacao().addObservador(
                new OcupacaoObservador(this));
        ((JAutoCompleteComboBox) editNaturezaOcupacao.getComponenteEditor())
                .addItemListener(new OcupacaoItemListener(this));

        // Set last so radioRetificadoraItemStateChanged ignores any selection made while the panel
        // was being built.
        construido = true;
    }

    /**
     * Re-syncs only the disability checkbox from the model; the other widgets are not touched
     * here.
     */
    @Override
    public final void refresh() {
        // Ticks the box only when the unformatted value is exactly S; N, an empty value or any
        // other text leaves it unticked, so both answers written by checkDeficienteActionPerformed
        // round-trip.
        checkDeficiente.setSelected(IRPFFacade.getInstancia().getContribuinte()
                .getDeficiente().naoFormatado().equals("S"));
    }

    /**
     * Reads contribuinte.exterior through the facade. Exactly Logico.NAO shows the Brazilian
     * panel; any other value, including Logico.SIM or an unset field, shows the exterior panel.
     */
    final void atualizarExterior() {
        if (IRPFFacade.getInstancia().getContribuinte().getExterior()
                .naoFormatado().equals(Logico.NAO)) {
            flipEndereco.exibeComponenteA();
        } else {
            flipEndereco.exibeComponenteB();
        }
    }

    /**
     * Reads the value straight from the retificadora group's Informacao. Logico.SIM shows
     * PainelReciboRetif; Logico.NAO or anything else shows PainelReciboAnterior.
     */
    final void atualizarRecibo() {

        if (grupoRetificadora.getInformacao().naoFormatado().equals(Logico.SIM)) {
            flipRecibo.exibeComponenteA();
        } else {
            flipRecibo.exibeComponenteB();
        }
    }

    /**
     * Shows the procurador CPF only when both conditions hold: the declaration is an ajuste and
     * exterior equals Logico.SIM. A saída with an exterior address keeps it hidden, and so does an
     * ajuste with an unset exterior value, even though atualizarExterior shows the exterior panel
     * in that case.
     */
    final void atualizarProcurador() {
        boolean visivel;
        DeclaracaoIRPF dec = GerenciadorTelas.getDeclaracao();
        final boolean ajuste = dec.getIdentificadorDeclaracao().isAjuste();
        visivel = ajuste
                && dec.getContribuinte().getExterior().naoFormatado().equals(
                        Logico.SIM);
        labelCpfProcurador.setVisible(visivel);
        editCpfProcurador.setVisible(visivel);
    }

    /**
     * Shows the spouse CPF and its label only when conjuge is exactly Logico.SIM; Logico.NAO or an
     * unset value hides both.
     */
    final void atualizarConjuge() {
        DeclaracaoIRPF dec = GerenciadorTelas.getDeclaracao();
        final boolean possuiConjuge = dec.getContribuinte().getConjuge()
                .naoFormatado().equals(Logico.SIM);
        labelCpfConjuge.setVisible(possuiConjuge);
        editCpfConjuge.setVisible(possuiConjuge);
    }

    /**
     * The decision belongs to the contribuinte, which is given the unformatted AES declaration
     * type; this method only applies the answer to the label and editor visibility.
     */
    final void atualizarRegistroProfissional() {
        DeclaracaoIRPF dec = GerenciadorTelas.getDeclaracao();
        final boolean possuiRegistroProfissional = dec.getContribuinte()
                .isOcupacaoComRegistroProfissionalObrigatorio(
                        dec.getIdentificadorDeclaracao().getTipoDeclaracaoAES()
                                .naoFormatado());
        labelRegistroProfissional.setVisible(possuiRegistroProfissional);
        editRegistroProfissional.setVisible(possuiRegistroProfissional);
    }

    /**
     * Title of the tab holding this panel.
     */
    @Override
    public final String getTituloAba() {
        return "Identificação do Contribuinte";
    }

    /**
     * Returns labelNome, the first element in the data box, rather than the panel itself.
     */
    @Override
    public final JComponent getComponent() {
        return this.labelNome;
    }

    /**
     * The event is ignored; the receipt flip is recomputed from the group's current value, so
     * running it twice has the same result.
     */
    void grupoRetificadoraAlterado(GroupPanelEvent event) {
        atualizarRecibo();
    }

    // Avisa quando a retificadora é marcada numa declaração de ajuste, depois de o painel estar montado
    void radioRetificadoraItemStateChanged(ItemEvent event) {
        // All three conditions must hold. Example: selecting Retificadora on an open ajuste after
        // construction shows the retificacao_nao_admitida warning over the main window; on a
        // saída, or during construction, nothing is shown. The selection itself is not undone
        // here.
        if (construido && event.getStateChange() == ItemEvent.SELECTED
                && IRPFFacade.getInstancia().getIdDeclaracaoAberto().isAjuste()) {
            Mensagens.exibirAviso(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                    Mensagens.getMensagem("retificacao_nao_admitida"));
        }
    }

    /**
     * Stores S when ticked and N when not, the same values refresh compares against.
     */
    void checkDeficienteActionPerformed(ActionEvent event) {
        IRPFFacade.getInstancia().getContribuinte().getDeficiente()
                .setConteudo(checkDeficiente.isSelected() ? "S" : "N");
    }

    /**
     * Both updates read contribuinte.exterior, the flip through the facade and the procurador
     * through GerenciadorTelas, so the address panel and the procurador field change together.
     */
    void grupoExteriorAlterado(GroupPanelEvent event) {
        atualizarExterior();
        atualizarProcurador();
    }

    // Só valida quando o foco sai do grupo, não ao passar para a outra opção
    void radioMudancaSimFocusLost(FocusEvent event) {
        // Example: focus moving from Sim to Não skips validation; focus moving from Sim to another
        // field validates. When focus goes to another application, Swing gives a null opposite
        // component, which differs from the radio, so validation runs too.
        if (event.getOppositeComponent() != radioMudancaNao) {
            grupoMudancaEndereco.chamaValidacao();
        }
    }

    /**
     * Mirror of the Sim handler: moving focus to Sim skips validation, moving it anywhere else
     * validates the mudança group.
     */
    void radioMudancaNaoFocusLost(FocusEvent event) {
        if (event.getOppositeComponent() != radioMudancaSim) {
            grupoMudancaEndereco.chamaValidacao();
        }
    }

    /**
     * Recomputes the spouse CPF visibility from the contribuinte's conjuge value; the event itself
     * is not used.
     */
    void grupoConjugeAlterado(GroupPanelEvent event) {
        atualizarConjuge();
    }

    /**
     * Validation runs only when focus leaves the spouse pair, not when it moves from Não to Sim.
     */
    void radioConjugeNaoFocusLost(FocusEvent event) {
        if (event.getOppositeComponent() != radioConjugeSim) {
            grupoConjuge.chamaValidacao();
        }
    }

    /**
     * Same rule from the Sim side: moving focus to Não skips validation, any other target,
     * including null, validates the spouse group.
     */
    void radioConjugeSimFocusLost(FocusEvent event) {
        if (event.getOppositeComponent() != radioConjugeNao) {
            grupoConjuge.chamaValidacao();
        }
    }

}

/*
 * Shows the operation data of an AlienacaoParticipacaoSocietaria as a Swing tab. The constructor
 * takes that business object from the enclosing tabbed panel and builds every widget in
 * initComponents. It then gives each widget the matching field of the object through
 * setInformacao. Last, it decides from the object's state which sub-panels appear and which date
 * label is shown. During initComponents, listeners built with this panel are attached to three
 * radio groups and to one radio button. At the end of construction every radio button is disabled,
 * so the choices are shown but cannot be changed from this panel.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.operacao;

import classes.Mensagens;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.gcap.AvisoPaisExterior;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;

/**
 * Serves as one tab. As an Aba it has to supply getNomeAba, which here answers null.
 */
public class PainelAbaOperacaoParticipacaoSocietaria extends PainelDemonstrativoAb implements Aba {

    /**
     * Fixed serialization version, since a Swing panel is Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The business object whose fields this panel displays. It is set once in the constructor from
     * painelAbas, and every visibility decision there reads it.
     */
    private AlienacaoParticipacaoSocietaria alienacao = null;

    /**
     * Kept from the constructor argument. The constructor casts it to PainelComAbasAb only to
     * reach the business object, and no other code here reads this field.
     */
    private TabContentActions painelAbas;

    /**
     * Edit widgets. Each one receives one field of alienacao in the constructor, and each is
     * created and laid out in initComponents.
     */
    private JAutoCompleteEditCodigo natureza;
    private JEditValor custoCorretagem;
    private JEditData dataAlienacao;
    private JEditData dataTransitoJulgado;
    private JEditValor ganhoCapitalAnterior;
    private JEditValor valorAlienacao;
    /**
     * Radio-group panels. Each pairs two radios, and initComponents tags each radio with the
     * Logico value it stands for.
     */
    private JButtonGroupPanel bemGrandeValor;
    private JButtonGroupPanel alienacaoAPrazo;
    private JButtonGroupPanel alienacaoParcial;
    private JButtonGroupPanel motivoTransmissao;
    /**
     * Help icon placed right after ganhoCapitalAnterior. Its text is set in initComponents, and
     * the constructor shows or hides it together with that field.
     */
    private AvisoPaisExterior infoCalendario;
    /**
     * Label with blank text that only takes up room as the last row of painelDados.
     */
    private JLabel espacador;
    private JLabel rotuloDadosSobre;
    private JLabel rotuloAPrazo;
    private JLabel rotuloParcial;
    private JLabel rotuloNatureza;
    /**
     * painelDados holds all the fields. painelBorda wraps it with a light blue-grey line border.
     */
    private JPanel painelDados;
    private JPanel painelBorda;
    private JLabel rotuloCustoCorretagem;
    private JLabel rotuloData;
    private JLabel rotuloTransitoJulgado;
    private JLabel rotuloGanhoAnterior;
    private JLabel rotuloPergunta;
    private JLabel rotuloTitulo;
    private JLabel rotuloValorAlienacao;
    /**
     * Sub-panels that the constructor shows or hides as a whole. This is why each question's
     * label, widget and radios sit in their own panel.
     */
    private JPanel painelParcial;
    private JPanel painelAPrazo;
    private JPanel painelTransito;
    private JPanel painelDecisao;
    private JPanel painelBemGrandeValor;
    /**
     * The radios are kept as fields so the constructor can select, read and disable them after
     * initComponents has built them.
     */
    private PPGDRadioItem radioNaoBemGrande;
    private PPGDRadioItem radioSimBemGrande;
    private PPGDRadioItem radioDecisaoJudicial;
    private PPGDRadioItem radioEscrituraPublica;
    private PPGDRadioItem radioNaoParcial;
    private PPGDRadioItem radioSimParcial;
    private PPGDRadioItem radioNaoAPrazo;
    private PPGDRadioItem radioSimAPrazo;

    /**
     * Order matters here. initComponents must run before any widget is touched, because it creates
     * them all. The visibility rules come after the setInformacao calls so they work on loaded
     * data.
     */
    public PainelAbaOperacaoParticipacaoSocietaria(TabContentActions painelAbas) {

        super();

        this.painelAbas = painelAbas;
        // Throws ClassCastException unless the argument is a PainelComAbasAb whose business object
        // is an AlienacaoParticipacaoSocietaria.
        alienacao = (AlienacaoParticipacaoSocietaria) ((PainelComAbasAb) painelAbas).getBusinessObject();

        // Registers the help topic opened for this panel. The string is the path of that topic in
        // the help contents.
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Participação Societária/Operação");

        initComponents();

        // Each widget from here down is handed the matching field of alienacao to display, one
        // call per widget.
        natureza.setInformacao(alienacao.getNatureza());

        dataAlienacao.setInformacao(alienacao.getDataAlienacao());
        dataTransitoJulgado.setInformacao(alienacao.getDataTransitoJulgado());
        // The radio groups receive their fields here as well. The partial-sale check further down
        // reads radioSimParcial, so it comes after this.
        alienacaoAPrazo.setInformacao(alienacao.getAlienacaoAPrazo());
        alienacaoParcial.setInformacao(alienacao.getAlienacaoParcial());
        bemGrandeValor.setInformacao(alienacao.getBemGrandeValor());
        valorAlienacao.setInformacao(alienacao.getValorAlienacao());
        custoCorretagem.setInformacao(alienacao.getCustoCorretagem());
        ganhoCapitalAnterior.setInformacao(alienacao.getGanhoCapitalAlienacaoAnterior());
        // The motive group gets the causa mortis motive field, the same field whose unformatted
        // text later picks the date label.
        motivoTransmissao.setInformacao(alienacao.getMotivoTransmissaoCausaMortisDecisaoJudicial());

        // An empty bemGrandeValor field hides the whole question. The question text is built only
        // when the field holds a value.
        if (alienacao.getBemGrandeValor().isVazio()) {
            painelBemGrandeValor.setVisible(false);
        } else {
            painelBemGrandeValor.setVisible(true);

            // Takes the first current content of the stake's species field. Below, it decides
            // which amount the question quotes.
            String especieBem = alienacao.getParticipacaoSocietaria().getEspecie().getConteudoAtual(0);

            // Placeholder used when the sale date cannot be used. When the date's most severe
            // validation result is valid, month and year are joined with a slash instead. For
            // example, if getMes gives 3 and getAno gives 2021, the text becomes "3/2021".
            String dataAuxiliar = "mês/ano";
            if (alienacao.getDataAlienacao().validar().getPrimeiroRetornoValidacaoMaisSevero().isValido()) {
                dataAuxiliar = "" + alienacao.getDataAlienacao().getMes() + "/" + alienacao.getDataAlienacao().getAno();
            }

            // Both branches use the same message key with dataAuxiliar as the first argument. Only
            // the second argument changes: "20.000,00" for the CODIGO_ESPECIE_ACOES species and
            // "35.000,00" for any other species.
            if (especieBem.equals(AlienacaoParticipacaoSocietaria.CODIGO_ESPECIE_ACOES)) {
                rotuloPergunta.setText(Mensagens.getMensagem("perguntaBemPequenoValor", new String[]{dataAuxiliar, "20.000,00"}));
            } else {
                rotuloPergunta.setText(Mensagens.getMensagem("perguntaBemPequenoValor", new String[]{dataAuxiliar, "35.000,00"}));
            }

        }

        // Same rule as for bemGrandeValor: an empty alienacaoParcial field hides the panel, and
        // the inner visibility is set only when it is shown.
        if (alienacao.getAlienacaoParcial().isVazio()) {
            painelParcial.setVisible(false);
        } else {
            painelParcial.setVisible(true);

            // Reads the radio, not alienacao, so it relies on alienacaoParcial having received its
            // field above. The previous-gain field, its label and the help icon appear only when
            // Sim is selected. With Não or no selection, all three are hidden.
            if (radioSimParcial.isSelected()) {
                ganhoCapitalAnterior.setVisible(true);
                rotuloGanhoAnterior.setVisible(true);
                infoCalendario.setVisible(true);
            } else {
                ganhoCapitalAnterior.setVisible(false);
                rotuloGanhoAnterior.setVisible(false);
                infoCalendario.setVisible(false);
            }
        }

        // Three outcomes. For a causa mortis transmission whose motive is Logico.SIM, the
        // judicial-decision label and radio appear with the transit panel. For causa mortis with
        // any other motive, the deed label and public-deed radio appear and the transit panel is
        // hidden. In every other case, the sale-date label is used and both extra panels are
        // hidden.
        if (alienacao.isTransmissaoCausaMortis()) {
            painelDecisao.setVisible(true);
            painelTransito.setVisible(true);

            // Compares the unformatted motive text with Logico.SIM. An empty or any other value
            // falls to the else branch, which then selects the public-deed radio.
            if (alienacao.getMotivoTransmissaoCausaMortisDecisaoJudicial().naoFormatado().equals(Logico.SIM)) {
                rotuloData.setText("<html>Data da decisão judicial <font color=red>" + "*" + "</font></html>");
                radioDecisaoJudicial.setSelected(true);
                painelTransito.setVisible(true);
            } else {
                rotuloData.setText("<html>Data da Lavratura <font color=red>" + "*" + "</font></html>");
                radioEscrituraPublica.setSelected(true);
                // Overrides the true set a few lines up, so for a public deed the final-judgment
                // date is not shown.
                painelTransito.setVisible(false);
            }

        } else {
            // No causa mortis transmission: neither the decision choice nor the final-judgment
            // date applies, so both panels are hidden.
            rotuloData.setText("<html>Data de Alienação <font color=red>" + "*" + "</font></html>");
            painelDecisao.setVisible(false);
            painelTransito.setVisible(false);
        }

        // Each radio is disabled so its choice cannot be changed here. Each is also made
        // non-opaque, so the white panel behind it shows through instead of the radio painting its
        // own background.
        radioSimAPrazo.setEnabled(false);
        radioSimAPrazo.setOpaque(false);
        radioNaoAPrazo.setEnabled(false);
        radioNaoAPrazo.setOpaque(false);

        // Same treatment for the partial-sale pair, whose selection already decided above whether
        // the previous-gain field is visible.
        radioSimParcial.setEnabled(false);
        radioSimParcial.setOpaque(false);
        radioNaoParcial.setEnabled(false);
        radioNaoParcial.setOpaque(false);

        // The motive radios are disabled too, even though radioDecisaoJudicial carries an action
        // listener. A disabled Swing button fires no action from user clicks.
        radioDecisaoJudicial.setEnabled(false);
        radioDecisaoJudicial.setOpaque(false);
        radioEscrituraPublica.setEnabled(false);
        radioEscrituraPublica.setOpaque(false);

        // The bem grande valor pair is disabled last. This covers all eight radio buttons declared
        // in this class.
        radioSimBemGrande.setEnabled(false);
        radioSimBemGrande.setOpaque(false);
        radioNaoBemGrande.setEnabled(false);
        radioNaoBemGrande.setOpaque(false);

    }

    /**
     * Este método inicializa os componentes
     */
    private void initComponents() {

        // Every component is created before any is configured, because layouts further down refer
        // to components of nested panels. Each field is assigned exactly once here.
        painelBorda = new JPanel();
        painelDados = new JPanel();
        valorAlienacao = new JEditValor();
        rotuloValorAlienacao = new JLabel();
        rotuloNatureza = new JLabel();
        natureza = new JAutoCompleteEditCodigo();
        rotuloCustoCorretagem = new JLabel();
        custoCorretagem = new JEditValor();
        painelBemGrandeValor = new JPanel();
        rotuloPergunta = new JLabel();
        bemGrandeValor = new JButtonGroupPanel();
        radioSimBemGrande = new PPGDRadioItem();
        radioNaoBemGrande = new PPGDRadioItem();
        painelAPrazo = new JPanel();
        rotuloAPrazo = new JLabel();
        alienacaoAPrazo = new JButtonGroupPanel();
        radioSimAPrazo = new PPGDRadioItem();
        radioNaoAPrazo = new PPGDRadioItem();
        rotuloData = new JLabel();
        dataAlienacao = new JEditData();
        painelTransito = new JPanel();
        rotuloTransitoJulgado = new JLabel();
        dataTransitoJulgado = new JEditData();
        painelDecisao = new JPanel();
        rotuloDadosSobre = new JLabel();
        motivoTransmissao = new JButtonGroupPanel();
        radioDecisaoJudicial = new PPGDRadioItem();
        radioEscrituraPublica = new PPGDRadioItem();
        painelParcial = new JPanel();
        rotuloParcial = new JLabel();
        alienacaoParcial = new JButtonGroupPanel();
        radioSimParcial = new PPGDRadioItem();
        radioNaoParcial = new PPGDRadioItem();
        rotuloGanhoAnterior = new JLabel();
        ganhoCapitalAnterior = new JEditValor();
        infoCalendario = new AvisoPaisExterior();
        espacador = new JLabel();
        rotuloTitulo = new JLabel();

        // Empty-titled border around the whole tab.
        setBorder(javax.swing.BorderFactory.createTitledBorder(""));

        // White background with a light blue-grey line border. The inner panels also use white, so
        // the whole area reads as one surface.
        painelBorda.setBackground(new java.awt.Color(255, 255, 255));
        painelBorda.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        painelDados.setBackground(new java.awt.Color(255, 255, 255));
        painelDados.setBorder(javax.swing.BorderFactory.createTitledBorder(""));

        // The red asterisk in HTML marks a required field. The same markup recurs on the other
        // starred labels.
        rotuloValorAlienacao.setText("<html>Valor de alienação - (R$) <font color=red>" + "*" + "</font></html>");

        rotuloNatureza.setText("<html>Natureza <font color=red>" + "*" + "</font></html>");

        rotuloCustoCorretagem.setText("<html>Custo de corretagem - (R$) <font color=red>" + "*" + "</font></html>");

        painelBemGrandeValor.setBackground(java.awt.Color.white);

        // Placeholder text. The constructor replaces it with the formatted question whenever
        // painelBemGrandeValor is shown.
        rotuloPergunta.setText("Pergunta");

        bemGrandeValor.setBorder(null);
        // Each of three groups gets a different listener class built with this panel: an update
        // listener here, a refresh listener for alienacaoAPrazo, and a change listener for
        // motivoTransmissao.
        bemGrandeValor.addGroupPanelListener(new OperacaoPanelUpdateListener(this));

        radioSimBemGrande.setBackground(new java.awt.Color(255, 255, 255));
        radioSimBemGrande.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioSimBemGrande.setText("Sim");
        // Tags this radio with Logico.SIM. The Não radio below is tagged with Logico.NAO, and the
        // other Sim/Não pairs repeat the pattern.
        radioSimBemGrande.setValorSelecionadoTrue(Logico.SIM);

        radioNaoBemGrande.setBackground(new java.awt.Color(255, 255, 255));
        radioNaoBemGrande.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioNaoBemGrande.setText("Não");
        radioNaoBemGrande.setValorSelecionadoTrue(Logico.NAO);

        GroupLayout bemGrandeValorLayout = new GroupLayout(bemGrandeValor);
        bemGrandeValor.setLayout(bemGrandeValorLayout);
        // The two radios sit side by side with an unrelated gap between them. The trailing
        // container gap is at least 44 and may grow, so extra width goes to the right.
        bemGrandeValorLayout.setHorizontalGroup(bemGrandeValorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(bemGrandeValorLayout.createSequentialGroup()
                        .addComponent(radioSimBemGrande, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(radioNaoBemGrande, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(44, Short.MAX_VALUE))
        );

        // Both radios share one baseline row, so the group is a single line high.
        bemGrandeValorLayout.setVerticalGroup(bemGrandeValorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(bemGrandeValorLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(radioSimBemGrande, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(radioNaoBemGrande, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Question label above the radio group, both left aligned. A growing gap takes any spare
        // width.
        GroupLayout painelBemGrandeValorLayout = new GroupLayout(painelBemGrandeValor);
        painelBemGrandeValor.setLayout(painelBemGrandeValorLayout);
        painelBemGrandeValorLayout.setHorizontalGroup(painelBemGrandeValorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelBemGrandeValorLayout.createSequentialGroup()
                        .addGroup(painelBemGrandeValorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(rotuloPergunta)
                                .addComponent(bemGrandeValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)));
        // A fixed 6-pixel gap above the question, then the label, a related gap and the radio
        // group.
        painelBemGrandeValorLayout.setVerticalGroup(painelBemGrandeValorLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(painelBemGrandeValorLayout.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addComponent(rotuloPergunta)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(bemGrandeValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        painelAPrazo.setBackground(java.awt.Color.white);

        rotuloAPrazo.setText("<html>A alienação foi a prazo/prestação? <font color=red>" + "*" + "</font></html>");

        alienacaoAPrazo.setBorder(null);
        // This group's listener receives this panel, like the other listeners built in this
        // method.
        alienacaoAPrazo.addGroupPanelListener(new OperacaoPanelRefreshListener(this));

        radioSimAPrazo.setBackground(new java.awt.Color(255, 255, 255));
        radioSimAPrazo.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioSimAPrazo.setText("Sim");
        radioSimAPrazo.setValorSelecionadoTrue(Logico.SIM);

        radioNaoAPrazo.setBackground(new java.awt.Color(255, 255, 255));
        radioNaoAPrazo.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioNaoAPrazo.setText("Não");
        radioNaoAPrazo.setValorSelecionadoTrue(Logico.NAO);

        // Same side-by-side radio layout as the bem grande valor group, including the 44-pixel
        // minimum trailing gap.
        GroupLayout alienacaoAPrazoLayout = new GroupLayout(alienacaoAPrazo);
        alienacaoAPrazo.setLayout(alienacaoAPrazoLayout);
        alienacaoAPrazoLayout.setHorizontalGroup(alienacaoAPrazoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(alienacaoAPrazoLayout.createSequentialGroup()
                        .addComponent(radioSimAPrazo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(radioNaoAPrazo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(44, Short.MAX_VALUE))
        );

        alienacaoAPrazoLayout.setVerticalGroup(alienacaoAPrazoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(alienacaoAPrazoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(radioSimAPrazo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(radioNaoAPrazo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Placeholder label. Each path in the constructor overwrites it with one of three texts.
        rotuloData.setText("<html>Data de alienação <font color=red>" + "*" + "</font></html>");

        // Left column: the a-prazo question over its radios. Right column: the date label over the
        // date field, fixed at 141 wide. This places the date next to the question.
        GroupLayout painelAPrazoLayout = new GroupLayout(painelAPrazo);
        painelAPrazo.setLayout(painelAPrazoLayout);
        painelAPrazoLayout.setHorizontalGroup(painelAPrazoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelAPrazoLayout.createSequentialGroup()
                        .addGroup(painelAPrazoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(rotuloAPrazo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(alienacaoAPrazo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(painelAPrazoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(dataAlienacao, GroupLayout.PREFERRED_SIZE, 141, GroupLayout.PREFERRED_SIZE)
                                .addComponent(rotuloData, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                )
        );

        // The question and date labels share a baseline. Below them, the radio group keeps a fixed
        // 24-pixel gap beneath it, while the date column ends in a growing container gap.
        painelAPrazoLayout.setVerticalGroup(painelAPrazoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelAPrazoLayout.createSequentialGroup()
                        .addGroup(painelAPrazoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(rotuloAPrazo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(rotuloData, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelAPrazoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(painelAPrazoLayout.createSequentialGroup()
                                        .addComponent(alienacaoAPrazo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGap(24, 24, 24)
                                )
                                .addGroup(painelAPrazoLayout.createSequentialGroup()
                                        .addComponent(dataAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                )
                        )
                )
        );

        // Holds only the final-judgment date and its label. The constructor leaves it visible only
        // for a causa mortis transmission with the judicial-decision motive.
        painelTransito.setBackground(java.awt.Color.white);

        rotuloTransitoJulgado.setText("<html>Data do trânsito em julgado<font color=red>" + "*" + "</font></html>");

        GroupLayout painelTransitoLayout = new GroupLayout(painelTransito);
        painelTransito.setLayout(painelTransitoLayout);
        // Label and date stacked in one column. The date field is 141 wide, matching
        // dataAlienacao.
        painelTransitoLayout.setHorizontalGroup(painelTransitoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(rotuloTransitoJulgado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(dataTransitoJulgado, GroupLayout.PREFERRED_SIZE, 141, GroupLayout.PREFERRED_SIZE)
        );
        // The bottom gap has a minimum of 0, a preferred size of 5 and an unbounded maximum, so
        // any extra height goes below the date.
        painelTransitoLayout.setVerticalGroup(painelTransitoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelTransitoLayout.createSequentialGroup()
                        .addComponent(rotuloTransitoJulgado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(dataTransitoJulgado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 5, Short.MAX_VALUE)
                )
        );

        painelDecisao.setBackground(java.awt.Color.white);

        rotuloDadosSobre.setText("<html>Dados sobre: <font color=red>" + "*" + "</font></html>");

        motivoTransmissao.setBorder(null);
        // The change listener on this group is the third listener type built with this panel.
        motivoTransmissao.addGroupPanelListener(new OperacaoPanelChangeListener(this));

        radioDecisaoJudicial.setBackground(new java.awt.Color(255, 255, 255));
        radioDecisaoJudicial.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioDecisaoJudicial.setText("Decisão Judicial");
        radioDecisaoJudicial.setValorSelecionadoTrue(Logico.SIM);
        // Only the judicial-decision radio gets an action listener. The public-deed radio has none
        // here.
        radioDecisaoJudicial.addActionListener(new OperacaoActionListener(this));

        radioEscrituraPublica.setBackground(new java.awt.Color(255, 255, 255));
        radioEscrituraPublica.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioEscrituraPublica.setText("Escritura Pública");
        // Public deed is tagged with Logico.NAO. Together with the Logico.SIM tag above, this
        // matches the constructor's test on the motive text.
        radioEscrituraPublica.setValorSelecionadoTrue(Logico.NAO);

        GroupLayout motivoTransmissaoLayout = new GroupLayout(motivoTransmissao);
        motivoTransmissao.setLayout(motivoTransmissaoLayout);
        // Both motive radios sit in one row, followed by a growing container gap.
        motivoTransmissaoLayout.setHorizontalGroup(motivoTransmissaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(motivoTransmissaoLayout.createSequentialGroup()
                        .addComponent(radioDecisaoJudicial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(radioEscrituraPublica, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        motivoTransmissaoLayout.setVerticalGroup(motivoTransmissaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(motivoTransmissaoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(radioDecisaoJudicial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(radioEscrituraPublica, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Label above the radio group, with a growing container gap to the right.
        GroupLayout painelDecisaoLayout = new GroupLayout(painelDecisao);
        painelDecisao.setLayout(painelDecisaoLayout);
        painelDecisaoLayout.setHorizontalGroup(painelDecisaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelDecisaoLayout.createSequentialGroup()
                        .addGroup(painelDecisaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(rotuloDadosSobre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(motivoTransmissao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The radio group may grow in height and keeps a fixed 24-pixel gap beneath it.
        painelDecisaoLayout.setVerticalGroup(painelDecisaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelDecisaoLayout.createSequentialGroup()
                        .addComponent(rotuloDadosSobre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(motivoTransmissao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(24, 24, 24))
        );
        painelParcial.setBackground(java.awt.Color.white);
        painelParcial.setBorder(null);

        rotuloParcial.setText("<html>Já houve alienação parcial desse bem? <font color=red>" + "*" + "</font></html>");

        // Unlike the other three groups, no listener is attached to alienacaoParcial or its radios
        // in this method.
        alienacaoParcial.setBorder(null);

        radioSimParcial.setBackground(new java.awt.Color(255, 255, 255));
        radioSimParcial.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioSimParcial.setText("Sim");
        radioSimParcial.setValorSelecionadoTrue(Logico.SIM);

        radioNaoParcial.setBackground(new java.awt.Color(255, 255, 255));
        radioNaoParcial.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioNaoParcial.setText("Não");
        radioNaoParcial.setValorSelecionadoTrue(Logico.NAO);

        GroupLayout alienacaoParcialLayout = new GroupLayout(alienacaoParcial);
        alienacaoParcial.setLayout(alienacaoParcialLayout);
        alienacaoParcialLayout.setHorizontalGroup(alienacaoParcialLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(alienacaoParcialLayout.createSequentialGroup()
                        .addComponent(radioSimParcial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(radioNaoParcial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(44, Short.MAX_VALUE))
        );
        alienacaoParcialLayout.setVerticalGroup(alienacaoParcialLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(alienacaoParcialLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(radioSimParcial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(radioNaoParcial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        rotuloGanhoAnterior.setText("<html>Ganho de  Capital Alienação Anterior - (R$) <font color=red>" + "*" + "</font></html>");

        // The help text comes from the message infoGCAPApos0101CalendarioGCAP, filled with
        // ConstantesGlobais.ANO_BASE_ANTERIOR, so it follows whatever that constant holds.
        infoCalendario.setTextoAjuda(Mensagens.getMensagem("infoGCAPApos0101CalendarioGCAP", new String[]{ConstantesGlobais.ANO_BASE_ANTERIOR}));

        GroupLayout painelParcialLayout = new GroupLayout(painelParcial);
        painelParcial.setLayout(painelParcialLayout);
        // Left column: the partial-sale label and radios. Right column: the previous-gain label
        // above the value field, 144 wide, with the help icon right after it. These right-hand
        // widgets are the ones the constructor hides unless Sim is selected.
        painelParcialLayout.setHorizontalGroup(painelParcialLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelParcialLayout.createSequentialGroup()
                        .addGroup(painelParcialLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(alienacaoParcial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(rotuloParcial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(painelParcialLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(rotuloGanhoAnterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGroup(painelParcialLayout.createSequentialGroup()
                                        .addComponent(ganhoCapitalAnterior, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(infoCalendario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 0, Short.MAX_VALUE)));
        // The two columns run as independent vertical sequences inside one parallel group. The
        // partial-sale label is fixed at 14 high, and the value field and help icon share a row.
        painelParcialLayout.setVerticalGroup(painelParcialLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelParcialLayout.createSequentialGroup()
                        .addComponent(rotuloParcial, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(alienacaoParcial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(painelParcialLayout.createSequentialGroup()
                        .addComponent(rotuloGanhoAnterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcialLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(ganhoCapitalAnterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(infoCalendario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );
        // Ten spaces give the spacer a size without any visible text.
        espacador.setText("          ");

        // Rows of painelDados, top to bottom: natureza (321 wide) beside painelDecisao;
        // painelAPrazo beside painelTransito; sale value and brokerage cost, each 144 wide;
        // painelBemGrandeValor; painelParcial; and finally the spacer.
        GroupLayout painelDadosLayout = new GroupLayout(painelDados);
        painelDados.setLayout(painelDadosLayout);
        // The natureza/decision and a-prazo/transit rows share a group followed by a gap of 0 to
        // 22. The two question panels stretch to full width. The value fields and spacer form a
        // separate branch that ends in a growing gap.
        painelDadosLayout.setHorizontalGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelDadosLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(painelDadosLayout.createSequentialGroup()
                                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addGroup(painelDadosLayout.createSequentialGroup()
                                                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                .addGroup(painelDadosLayout.createSequentialGroup()
                                                                        .addComponent(painelAPrazo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                                        .addComponent(painelTransito, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                )
                                                                .addGroup(painelDadosLayout.createSequentialGroup()
                                                                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                                .addComponent(rotuloNatureza, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                                .addComponent(natureza, GroupLayout.PREFERRED_SIZE, 321, GroupLayout.PREFERRED_SIZE)
                                                                        )
                                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                        .addComponent(painelDecisao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                )
                                                        )
                                                        .addGap(0, 22, Short.MAX_VALUE)
                                                )
                                                .addComponent(painelBemGrandeValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(painelParcial, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        )
                                        .addContainerGap())
                                .addGroup(painelDadosLayout.createSequentialGroup()
                                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addGroup(painelDadosLayout.createSequentialGroup()
                                                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                .addComponent(rotuloValorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(valorAlienacao, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                                                        )
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                .addComponent(rotuloCustoCorretagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(custoCorretagem, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                                                        )

                                                )
                                                .addComponent(espacador)
                                        )
                                        .addGap(0, 0, Short.MAX_VALUE)
                                )
                        )
                )
        );
        // Heights: natureza is fixed at 20 and painelDecisao at 45. painelAPrazo has a preferred
        // height of 56 and may grow. A growing gap before the spacer pushes any extra height to
        // the bottom.
        painelDadosLayout.setVerticalGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelDadosLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addGroup(painelDadosLayout.createSequentialGroup()
                                        .addComponent(rotuloNatureza, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(natureza, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                )
                                .addComponent(painelDecisao, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addComponent(painelTransito, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(painelAPrazo, GroupLayout.PREFERRED_SIZE, 56, Short.MAX_VALUE)
                        )
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addGroup(painelDadosLayout.createSequentialGroup()
                                        .addComponent(rotuloValorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(valorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addGroup(painelDadosLayout.createSequentialGroup()
                                        .addComponent(rotuloCustoCorretagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(custoCorretagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                        )
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(painelBemGrandeValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(painelParcial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(espacador)
                )
        );
        // painelBorda only pads painelDados with container gaps on each side and lets it fill the
        // rest of the space.
        GroupLayout painelBordaLayout = new GroupLayout(painelBorda);
        painelBorda.setLayout(painelBordaLayout);
        painelBordaLayout.setHorizontalGroup(painelBordaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelBordaLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(painelDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap()
                )
        );
        painelBordaLayout.setVerticalGroup(painelBordaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelBordaLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(painelDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap()
                )
        );
        // The fixed font and green color make this title stand out from the field labels.
        rotuloTitulo.setFont(new java.awt.Font("DejaVu Sans", java.awt.Font.BOLD, 13));
        rotuloTitulo.setForeground(new java.awt.Color(107, 151, 9));
        rotuloTitulo.setText("Dados da Operação");

        // The tab itself: the title, fixed at 148 wide, above painelBorda, which takes all
        // remaining width.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(rotuloTitulo, GroupLayout.PREFERRED_SIZE, 148, GroupLayout.PREFERRED_SIZE)
                                        .addGap(0, 0, Short.MAX_VALUE)
                                )
                                .addComponent(painelBorda, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        )
                        .addContainerGap()
                )
        );
        // A fixed 6-pixel gap above the title. painelBorda then stretches down to the bottom
        // container gap.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addComponent(rotuloTitulo)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(painelBorda, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap()
                )
        );

    }

    /**
     * Always returns null as the tab name. This class supplies no name of its own for the Aba
     * contract.
     */
    public final String getNomeAba() {
        return null;
    }

}

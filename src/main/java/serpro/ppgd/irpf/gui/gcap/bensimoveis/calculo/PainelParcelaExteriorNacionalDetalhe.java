/*
 * Shows one installment of a sale paid in US dollars as a form: amounts in US$, the exchange rate,
 * values in reais, the chain of capital-gain results, reduction rows and tax rows, with each
 * editor given one property of the installment through setInformacao. The constructor copies the
 * installment, builds and lays out every widget, then loads the bindings and hides the reduction
 * rows that do not match the sale's classification. Saving stops on the first validation error,
 * may ask the small-value question once, purges blank installments and returns to the parent
 * screen through the calculation panel. Closing restores the copy and returns without that
 * refresh.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacaoBem;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Detail screen for a single installment, plugged into the surrounding tab framework through the
 * overrides of PainelDemonstrativoAb: save and close decide what happens to the edits,
 * getTituloAba and getTooltip describe the tab, and the package-private radio fields are read by
 * the static event handlers at the end of the class.
 */
public class PainelParcelaExteriorNacionalDetalhe extends PainelDemonstrativoAb {

    /**
     * Fixed serial version for this Swing panel, so its serialized form keeps the same identifier
     * when members are added or renamed.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Installment being edited. carregarDados passes its properties to the editors through
     * setInformacao. close puts it back to its opening state with restaurar and the copy below,
     * while save never calls restaurar, so save keeps whatever state the installment has reached.
     */
    private ParcelaAlienacaoBem parcela = null;
    /**
     * Copy taken with obterCopia in the constructor, before any widget exists, so it holds the
     * installment as it was when the panel opened; close is the only place that uses it.
     */
    private ParcelaAlienacaoBem parcelaCopia = null;
    /**
     * Sale this installment belongs to. It supplies the initial and final reduction
     * classification, the torna flag, the property title for the tab, the small-value data asked
     * about in save, and the installment collection that save and close purge.
     */
    private AlienacaoBemImovel alienacaoBemImovel;
    /**
     * Screen handed to GerenciadorTelas.exibePainel at the end of both save and close, so leaving
     * this panel always goes back to it.
     */
    private TabContentActions janelaPai;
    /**
     * Calculation panel that save refreshes in two steps: atualizar before the parent screen is
     * shown again and atualizarDados after it. close does not touch it.
     */
    private PainelCalculoImpostoAPrazoExterior painelCalculoExterior;
    /**
     * Becomes true once the small-value question has been answered in save, so one panel instance
     * asks it at most once. It starts false and is set false again at the end of
     * inicializarComponentes. A save stopped by an error returns before the question, so the flag
     * stays unchanged in that case.
     */
    private boolean pendenciaPequenoValorVerificada;
    /**
     * Message button attached to the last-installment radio group and placed right after it in the
     * header row of the form.
     */
    private JButtonMensagem botaoMensagem;
    /**
     * Value editors. Each one is filled in carregarDados from the matching installment property.
     * The vertical layout shows them top to bottom as received, brokerage, net US$, rate, net R$,
     * reinvested amount, acquisition cost, gain 1, the Law 7.713 pair, gain 2, the FR1 pair, gain
     * 3, the FR2 pair, gain 4, the three optional reduction pairs, gain 5, average rate and the
     * four tax rows.
     */
    private JEditValor aliquotaMedia;
    /**
     * Exchange rate of the receipt date. Its inner text field gets the recalculation focus
     * listener. save asks the small-value question only when the installment's rate and its US$
     * received value are both filled.
     */
    private JEditValor cotacaoDolar;
    private JEditValor custoAquisicao;
    private JEditValor custoCorretagemDolar;
    /**
     * Receipt date editor, held at a fixed preferred width of 115 at the end of the header row,
     * after the last-installment question and its message button.
     */
    private JEditData dataRecebimento;
    /**
     * Gain results 2 to 5 each sit after the reduction that precedes them in the vertical order.
     * Gain 1 has the plain caption Ganho de Capital and follows the acquisition cost row.
     */
    private JEditValor ganhoCapital2;
    private JEditValor ganhoCapital3;
    private JEditValor ganhoCapital4;
    private JEditValor ganhoCapital5;
    private JEditValor ganhoCapital1;
    /**
     * impostoDevido is the row captioned Imposto Devido. impostoDevido2 is the later row captioned
     * Imposto Devido no Brasil, placed after the foreign tax paid row and before tax paid in
     * Brazil.
     */
    private JEditValor impostoDevido;
    private JEditValor impostoDevido2;
    /**
     * Tax paid in Brazil, the last row of the form. Its unit label is right-aligned like the other
     * tax rows.
     */
    private JEditValor impostoPago;
    /**
     * Foreign tax eligible for compensation, bound to getImpostoPagoExterior. It sits between the
     * two tax-due rows in the vertical order.
     */
    private JEditValor impostoPagoExterior;
    /**
     * Each reduction is shown as a percentage row followed by a value row. The reinvestment,
     * single-property and small-value pairs are shown or hidden together by atualizarVisibilidade.
     * The Law 7.713 and Law 11.196 pairs are always visible.
     */
    private JEditValor percentualReducaoAplicacaoOutroImovel;
    private JEditValor percentualReducaoBemPequenoValor;
    private JEditValor percentualReducaoLei11196FR1;
    private JEditValor percentualReducaoLei11196FR2;
    private JEditValor percentualReducaoLei7713;
    private JEditValor percentualReducaoUnicoImovel;
    private JEditValor valorReducaoAplicacaoOutroImovel;
    private JEditValor valorReducaoBemPequenoValor;
    /**
     * Amount of this installment reinvested in another property. Its visibility depends on the
     * partial-reinvestment answer and on criticarLei180Dias, not on the reduction classification
     * that drives the rows next to it.
     */
    private JEditValor valorInformadoReducaoAplicacaoOutroImovel;
    private JEditValor valorReducaoLei11196FR1;
    private JEditValor valorReducaoLei11196FR2;
    private JEditValor valorReducaoLei7713;
    /**
     * Net value in US$ and its converted value in reais, each bound to its own installment
     * property. In the horizontal layout the reais editor sits in a separate row pushed to the
     * right edge.
     */
    private JEditValor valorLiquidoAlienacaoDolar;
    private JEditValor valorLiquidoAlienacaoReal;
    /**
     * US$ amount received. Together with cotacaoDolar it is one of only two fields whose text
     * editor gets the recalculation focus listener.
     */
    private JEditValor valorRecebidoDolar;
    private JEditValor valorReducaoUnicoImovel;
    /**
     * Package-private because the static focus handlers reach it through the panel argument to
     * call chamaValidacao. It also receives the last-installment property in carregarDados and is
     * what getPainelBotoes returns.
     */
    JButtonGroupPanel painelUltimaParcela;
    /**
     * Caption and unit labels. In every row the unit label, showing (US$), (R$) or (%), sits
     * between the caption and its editor. Most captions carry a one-pixel light-gray bottom
     * border.
     */
    private JLabel labelCustoCorretagem;
    private JLabel labelCotacaoDolar;
    private JLabel labelUnidadeGanhoCapital1;
    private JLabel labelGanhoCapital;
    private JLabel labelAliquotaMedia;
    private JLabel labelUnidadeAliquotaMedia;
    private JLabel labelUnidadeImpostoDevido;
    private JLabel labelUnidadeCustoCorretagem;
    private JLabel labelImpostoDevido;
    private JLabel labelUnidadeReducaoLei11196FR1;
    private JLabel labelReducaoLei11196FR1;
    private JLabel labelPercentualLei11196FR2;
    private JLabel labelUnidadePercentualLei11196FR2;
    private JLabel labelUnidadeImpostoPago;
    private JLabel labelImpostoPagoBrasil;
    private JLabel labelUnidadeReducaoLei11196FR2;
    private JLabel labelUnidadeGanhoCapital4;
    private JLabel labelGanhoCapital4;
    private JLabel labelReducaoLei11196FR2;
    private JLabel labelUnidadeReducaoLei7713;
    private JLabel labelReducaoLei7713;
    private JLabel labelUnidadePercentualLei7713;
    private JLabel labelPercentualLei7713;
    private JLabel labelPercentualLei11196FR1;
    private JLabel labelUnidadePercentualLei11196FR1;
    private JLabel labelUnidadeGanhoCapital2;
    private JLabel labelGanhoCapital2;
    private JLabel labelGanhoCapital3;
    private JLabel labelUnidadeCotacaoDolar;
    private JLabel labelUnidadeGanhoCapital3;
    private JLabel labelUnidadeImpostoDevido2;
    private JLabel labelImpostoDevidoBrasil;
    private JLabel labelUnidadeImpostoPagoExterior;
    private JLabel labelImpostoPagoExterior;
    private JLabel labelGanhoCapital5;
    private JLabel labelUltimaParcela;
    private JLabel labelUnidadeGanhoCapital5;
    private JLabel labelDataRecebimento;
    private JPanel painelParcela;
    private JLabel labelCustoAquisicao;
    private JLabel labelUnidadeCustoAquisicao;
    private JLabel labelPercentualAplicacaoOutroImovel;
    private JLabel labelUnidadePercentualAplicacaoOutroImovel;
    private JLabel labelPercentualBemPequenoValor;
    private JLabel labelUnidadePercentualBemPequenoValor;
    private JLabel labelPercentualUnicoImovel;
    private JLabel labelUnidadePercentualUnicoImovel;
    private JLabel labelTitulo;
    private JLabel labelReducaoAplicacaoOutroImovel;
    private JLabel labelUnidadeReducaoAplicacaoOutroImovel;
    private JLabel labelReducaoBemPequenoValor;
    private JLabel labelUnidadeReducaoBemPequenoValor;
    private JLabel labelValorAplicadoOutroImovel;
    private JLabel labelUnidadeValorAplicadoOutroImovel;
    private JLabel labelValorLiquidoDolar;
    private JLabel labelUnidadeValorLiquidoDolar;
    private JLabel labelValorLiquidoReal;
    private JLabel labelUnidadeValorLiquidoReal;
    private JLabel labelValorRecebido;
    private JLabel labelUnidadeValorRecebidoDolar;
    private JLabel labelReducaoUnicoImovel;
    private JLabel labelUnidadeReducaoUnicoImovel;
    /**
     * Package-private so the static focus handlers can compare the focus target with the other
     * radio. Both are disabled at the end of carregarDados, so the last-installment answer is
     * displayed here but cannot be changed from this panel.
     */
    PPGDRadioItem radioNao;
    PPGDRadioItem radioSim;

    /**
     * Stores the collaborators and takes the restore copy before building anything, so the copy
     * reflects the installment exactly as it was passed in. A null installment fails at obterCopia
     * with a NullPointerException. The help ID registered here is the same text getTooltip
     * returns.
     */
    public PainelParcelaExteriorNacionalDetalhe(TabContentActions janelaPai, PainelCalculoImpostoAPrazoExterior painelCalculoExterior, AlienacaoBemImovel alienacaoBemImovel, ParcelaAlienacaoBem parcela) {
        this.janelaPai = janelaPai;
        this.alienacaoBemImovel = alienacaoBemImovel;
        this.parcela = parcela;
        parcelaCopia = parcela.obterCopia();
        this.painelCalculoExterior = painelCalculoExterior;
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel/Adquirentes");
        // Everything that makes the panel usable happens in this call: creation, layout, data
        // binding, visibility and the focus listeners.
        inicializarComponentes();
    }

    /**
     * Builds the form in order: creates every widget, sets texts, borders and listeners, and
     * defines the nested GroupLayouts for the radio pair, the installment card and the outer
     * panel. Only after that does it load data, apply visibility, attach the recalculation focus
     * listeners and clear the small-value flag.
     */
    private void inicializarComponentes() {
        // Every component is created before any is configured, because the layouts further down
        // refer to all of them and each must already exist when it is added to a group.
        painelParcela = new JPanel();
        labelDataRecebimento = new JLabel();
        dataRecebimento = new JEditData();
        labelUltimaParcela = new JLabel();
        painelUltimaParcela = new JButtonGroupPanel();
        radioSim = new PPGDRadioItem();
        radioNao = new PPGDRadioItem();
        botaoMensagem = new JButtonMensagem();
        labelValorRecebido = new JLabel();
        valorRecebidoDolar = new JEditValor();
        labelUnidadeValorRecebidoDolar = new JLabel();
        labelUnidadeCustoCorretagem = new JLabel();
        labelCustoCorretagem = new JLabel();
        custoCorretagemDolar = new JEditValor();
        labelUnidadeValorLiquidoDolar = new JLabel();
        labelValorLiquidoDolar = new JLabel();
        valorLiquidoAlienacaoDolar = new JEditValor();
        labelUnidadeCotacaoDolar = new JLabel();
        labelCotacaoDolar = new JLabel();
        cotacaoDolar = new JEditValor();
        labelUnidadeValorLiquidoReal = new JLabel();
        labelValorLiquidoReal = new JLabel();
        valorLiquidoAlienacaoReal = new JEditValor();
        labelUnidadeCustoAquisicao = new JLabel();
        labelCustoAquisicao = new JLabel();
        custoAquisicao = new JEditValor();
        ganhoCapital1 = new JEditValor();
        labelUnidadeGanhoCapital1 = new JLabel();
        labelGanhoCapital = new JLabel();
        labelAliquotaMedia = new JLabel();
        aliquotaMedia = new JEditValor();
        labelUnidadeAliquotaMedia = new JLabel();
        labelUnidadeImpostoDevido = new JLabel();
        impostoDevido = new JEditValor();
        labelImpostoDevido = new JLabel();
        labelUnidadeImpostoPago = new JLabel();
        impostoPago = new JEditValor();
        labelImpostoPagoBrasil = new JLabel();
        labelValorAplicadoOutroImovel = new JLabel();
        labelUnidadeValorAplicadoOutroImovel = new JLabel();
        valorInformadoReducaoAplicacaoOutroImovel = new JEditValor();
        labelUnidadePercentualBemPequenoValor = new JLabel();
        percentualReducaoBemPequenoValor = new JEditValor();
        labelPercentualAplicacaoOutroImovel = new JLabel();
        valorReducaoUnicoImovel = new JEditValor();
        labelUnidadeReducaoLei11196FR2 = new JLabel();
        labelPercentualBemPequenoValor = new JLabel();
        valorReducaoLei11196FR2 = new JEditValor();
        labelReducaoUnicoImovel = new JLabel();
        labelUnidadeReducaoUnicoImovel = new JLabel();
        labelUnidadePercentualUnicoImovel = new JLabel();
        percentualReducaoUnicoImovel = new JEditValor();
        labelReducaoBemPequenoValor = new JLabel();
        labelUnidadeReducaoBemPequenoValor = new JLabel();
        ganhoCapital4 = new JEditValor();
        percentualReducaoAplicacaoOutroImovel = new JEditValor();
        labelUnidadePercentualAplicacaoOutroImovel = new JLabel();
        labelUnidadeGanhoCapital4 = new JLabel();
        valorReducaoLei11196FR1 = new JEditValor();
        labelUnidadeReducaoLei11196FR1 = new JLabel();
        labelReducaoLei11196FR1 = new JLabel();
        percentualReducaoLei11196FR1 = new JEditValor();
        labelGanhoCapital5 = new JLabel();
        labelUnidadeGanhoCapital5 = new JLabel();
        ganhoCapital5 = new JEditValor();
        valorReducaoBemPequenoValor = new JEditValor();
        labelGanhoCapital4 = new JLabel();
        labelPercentualUnicoImovel = new JLabel();
        labelUnidadeReducaoAplicacaoOutroImovel = new JLabel();
        valorReducaoAplicacaoOutroImovel = new JEditValor();
        labelReducaoAplicacaoOutroImovel = new JLabel();
        labelGanhoCapital2 = new JLabel();
        valorReducaoLei7713 = new JEditValor();
        ganhoCapital2 = new JEditValor();
        labelUnidadeGanhoCapital2 = new JLabel();
        labelPercentualLei7713 = new JLabel();
        labelUnidadePercentualLei11196FR1 = new JLabel();
        labelPercentualLei11196FR1 = new JLabel();
        labelUnidadePercentualLei7713 = new JLabel();
        percentualReducaoLei7713 = new JEditValor();
        labelReducaoLei7713 = new JLabel();
        labelUnidadeReducaoLei7713 = new JLabel();
        labelReducaoLei11196FR2 = new JLabel();
        percentualReducaoLei11196FR2 = new JEditValor();
        labelUnidadePercentualLei11196FR2 = new JLabel();
        labelPercentualLei11196FR2 = new JLabel();
        ganhoCapital3 = new JEditValor();
        labelGanhoCapital3 = new JLabel();
        labelUnidadeGanhoCapital3 = new JLabel();
        labelUnidadeImpostoDevido2 = new JLabel();
        impostoDevido2 = new JEditValor();
        labelImpostoDevidoBrasil = new JLabel();
        impostoPagoExterior = new JEditValor();
        labelUnidadeImpostoPagoExterior = new JLabel();
        labelImpostoPagoExterior = new JLabel();
        labelTitulo = new JLabel();

        // White card with a light blue-gray line border. The radios get the same white background
        // so they do not show as gray patches inside it.
        painelParcela.setBackground(new Color(255, 255, 255));
        painelParcela.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // HTML caption text lets a red asterisk mark a required field. The same pattern is used
        // for the last-installment question, the received value and the exchange rate.
        labelDataRecebimento.setText("<html>Data de Recebimento da Parcela:<font color=red>*</font></html>");

        labelUltimaParcela.setText("<html>Esta é a última parcela? <font color=red>*</font></html>");

        painelUltimaParcela.setButtonMensagem(botaoMensagem);

        painelUltimaParcela.setButtonMensagem(botaoMensagem);
        painelUltimaParcela.setBorder(null);

        // A zero-inset empty border removes the radio's default padding, so the two buttons sit
        // flush inside their group panel.
        radioSim.setBackground(new Color(255, 255, 255));
        radioSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioSim.setText("Sim");
        // Pairs Logico.SIM with this radio, as radioNao is paired with Logico.NAO, tying each
        // button to one answer of the last-installment property loaded in carregarDados.
        radioSim.setValorSelecionadoTrue(Logico.SIM);
        radioSim.addItemListener(new ParcelaNacionalItemListener(this) );
        radioSim.addFocusListener(new ParcelaNacionalFocusListener(this));
       
        radioNao.setBackground(new Color(255, 255, 255));
        radioNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioNao.setText("Não");
        radioNao.setValorSelecionadoTrue(Logico.NAO);
        radioNao.addItemListener(new ParcelaNacionalItemHandler(this));
        radioNao.addFocusListener(new FocusLostHandler(this));

        // Radio pair layout: Sim, then an unrelated gap, then Não in one row, with a trailing
        // container gap that can grow to absorb extra width. Vertically both radios stretch to the
        // group's full height.
        GroupLayout layoutBotoes = new GroupLayout(painelUltimaParcela);
        painelUltimaParcela.setLayout(layoutBotoes);
        layoutBotoes.setHorizontalGroup(layoutBotoes.createParallelGroup(Alignment.LEADING)
            .addGroup(layoutBotoes.createSequentialGroup()
                .addComponent(radioSim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(radioNao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layoutBotoes.setVerticalGroup(layoutBotoes.createParallelGroup(Alignment.LEADING)
            .addComponent(radioNao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(radioSim, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        botaoMensagem.setText("jButtonMensagem1");

        // Captions in US$ rows use an underline border like the other rows. This text is set again
        // in carregarDados, either with the same wording or with the torna caption.
        labelValorRecebido.setText("<html>Valor Recebido <font color=red>*</font></html>");
        labelValorRecebido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // Unit labels are centered, except those of the four tax rows, which are right-aligned.
        labelUnidadeValorRecebidoDolar.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeValorRecebidoDolar.setText("(US$)");

        labelUnidadeCustoCorretagem.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeCustoCorretagem.setText("(US$)");

        // Brokerage cost is entered in US$ and has no required marker, unlike the received value
        // and the rate.
        labelCustoCorretagem.setText("Custo de Corretagem");
        labelCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeValorLiquidoDolar.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeValorLiquidoDolar.setText("(US$)");

        // Overwritten in carregarDados with an HTML version of this wording, or with the torna
        // wording when the sale has torna.
        labelValorLiquidoDolar.setText("Valor Líquido Recebido");
        labelValorLiquidoDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeCotacaoDolar.setHorizontalAlignment(SwingConstants.CENTER);
        // The rate row carries an (R$) unit, while the three rows above it carry (US$).
        labelUnidadeCotacaoDolar.setText("(R$)");

        // Required-field caption in HTML. Its long text wraps inside the caption column of the
        // horizontal layout, which it shares with the net value in reais caption.
        labelCotacaoDolar.setText("<html>Cotação do Dólar na Data do Recebimento da Parcela <font color=red>*</font></html>");
        labelCotacaoDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeValorLiquidoReal.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeValorLiquidoReal.setText("(R$)");

        // Like the US$ net caption, this text is replaced in carregarDados, so the label reads the
        // same for both currencies unless the sale has torna.
        labelValorLiquidoReal.setText("Valor Líquido Recebido");
        labelValorLiquidoReal.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeCustoAquisicao.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeCustoAquisicao.setText("(R$)");

        // This caption is always replaced in carregarDados, by the torna caption or the default
        // acquisition-cost caption, so changing the text here has no visible effect.
        labelCustoAquisicao.setText("Custo de Aquisição Proporcional");
        labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeGanhoCapital1.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeGanhoCapital1.setText("(R$)");

        // Caption of gain result 1. The later results are labelled Resultado 2 to Resultado 5.
        labelGanhoCapital.setText("Ganho de Capital");
        labelGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // Average rate has a (%) unit and appears after gain 5 in the vertical order, just before
        // the tax rows.
        labelAliquotaMedia.setText("Alíquota Média");
        labelAliquotaMedia.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeAliquotaMedia.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeAliquotaMedia.setText("(%)");

        // Tax units are right-aligned rather than centered, so their (R$) sits against the editor
        // column.
        labelUnidadeImpostoDevido.setHorizontalAlignment(SwingConstants.RIGHT);
        labelUnidadeImpostoDevido.setText("(R$)");

        labelImpostoDevido.setText("Imposto Devido");
        labelImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeImpostoPago.setHorizontalAlignment(SwingConstants.RIGHT);
        labelUnidadeImpostoPago.setText("(R$)");

        labelImpostoPagoBrasil.setText("Imposto Pago no Brasil");
        labelImpostoPagoBrasil.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // Caption of the reinvested-amount row, which is the only row toggled by the
        // partial-reinvestment answer instead of by the reduction classification.
        labelValorAplicadoOutroImovel.setText("Valor da parcela aplicado em outro imóvel");
        labelValorAplicadoOutroImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeValorAplicadoOutroImovel.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeValorAplicadoOutroImovel.setText("(R$)");

        labelUnidadePercentualBemPequenoValor.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadePercentualBemPequenoValor.setText("(%)");

        labelPercentualAplicacaoOutroImovel.setHorizontalAlignment(SwingConstants.LEFT);
        // Reduction captions are left-aligned explicitly. All reduction captions share one caption
        // column in the horizontal layout.
        labelPercentualAplicacaoOutroImovel.setText("Percentual de redução - Aplicação em outro imóvel");
        labelPercentualAplicacaoOutroImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeReducaoLei11196FR2.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeReducaoLei11196FR2.setText("(R$)");

        labelPercentualBemPequenoValor.setHorizontalAlignment(SwingConstants.LEFT);
        // Small-value pair captions. Both rows are shown only when the classification equals
        // REDUCAO_IMOVEL_PEQUENO_VALOR.
        labelPercentualBemPequenoValor.setText("Percentual de redução - Bem de pequeno valor");
        labelPercentualBemPequenoValor.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelReducaoUnicoImovel.setHorizontalAlignment(SwingConstants.LEFT);
        // Single-property value caption. Its row is visible only for the REDUCAO_UNICO_IMOVEL
        // classification, together with the matching percentage row.
        labelReducaoUnicoImovel.setText("Valor de redução - Único imóvel");
        labelReducaoUnicoImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeReducaoUnicoImovel.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeReducaoUnicoImovel.setText("(R$)");

        labelUnidadePercentualUnicoImovel.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadePercentualUnicoImovel.setText("(%)");

        labelReducaoBemPequenoValor.setHorizontalAlignment(SwingConstants.LEFT);
        // Value row of the small-value reduction, placed just before gain 5 in the vertical order.
        labelReducaoBemPequenoValor.setText("Valor de redução - Bem de pequeno valor");
        labelReducaoBemPequenoValor.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeReducaoBemPequenoValor.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeReducaoBemPequenoValor.setText("(R$)");

        labelUnidadePercentualAplicacaoOutroImovel.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadePercentualAplicacaoOutroImovel.setText("(%)");

        labelUnidadeGanhoCapital4.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeGanhoCapital4.setText("(R$)");

        labelUnidadeReducaoLei11196FR1.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeReducaoLei11196FR1.setText("(R$)");

        labelReducaoLei11196FR1.setHorizontalAlignment(SwingConstants.LEFT);
        // First Law 11.196 reduction value. It follows its percentage row and precedes gain 3.
        labelReducaoLei11196FR1.setText("Valor de redução lei nº 11.196, de 2005 - FR1");
        labelReducaoLei11196FR1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelGanhoCapital5.setHorizontalAlignment(SwingConstants.LEFT);
        // Gain 5 is the last gain row, placed after all the optional reduction pairs.
        labelGanhoCapital5.setText("Ganho de capital - Resultado 5");
        labelGanhoCapital5.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeGanhoCapital5.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeGanhoCapital5.setText("(R$)");

        labelGanhoCapital4.setHorizontalAlignment(SwingConstants.LEFT);
        // Gain 4 heads the group of optional reduction rows that come after it.
        labelGanhoCapital4.setText("Ganho de capital - Resultado 4");
        labelGanhoCapital4.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelPercentualUnicoImovel.setHorizontalAlignment(SwingConstants.LEFT);
        labelPercentualUnicoImovel.setText("Percentual de redução - Único imóvel");
        labelPercentualUnicoImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeReducaoAplicacaoOutroImovel.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeReducaoAplicacaoOutroImovel.setText("(R$)");

        labelReducaoAplicacaoOutroImovel.setHorizontalAlignment(SwingConstants.LEFT);
        // Value row of the reinvestment reduction, toggled together with its percentage row.
        labelReducaoAplicacaoOutroImovel.setText("Valor de redução - Aplicação em outro imóvel");
        labelReducaoAplicacaoOutroImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelGanhoCapital2.setHorizontalAlignment(SwingConstants.LEFT);
        // Gain 2 follows the Law 7.713 pair and precedes the FR1 pair.
        labelGanhoCapital2.setText("Ganho de capital - Resultado 2");
        labelGanhoCapital2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeGanhoCapital2.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeGanhoCapital2.setText("(R$)");

        labelPercentualLei7713.setHorizontalAlignment(SwingConstants.LEFT);
        // The Law 7.713 pair is the first reduction in the vertical order, right after gain 1, and
        // is never hidden by atualizarVisibilidade.
        labelPercentualLei7713.setText("Percentual de redução (lei nº 7.713, de 1988)");
        labelPercentualLei7713.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadePercentualLei11196FR1.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadePercentualLei11196FR1.setText("(%)");

        labelPercentualLei11196FR1.setHorizontalAlignment(SwingConstants.LEFT);
        // FR1 percentage caption, paired with the value row captioned Valor de redução lei nº
        // 11.196, de 2005 - FR1.
        labelPercentualLei11196FR1.setText("Percentual de redução (lei nº 11.196, de 2005 - FR1)");
        labelPercentualLei11196FR1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadePercentualLei7713.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadePercentualLei7713.setText("(%)");

        labelReducaoLei7713.setHorizontalAlignment(SwingConstants.LEFT);
        // Law 7.713 value caption. In the horizontal layout it shares a caption column only with
        // its own percentage caption.
        labelReducaoLei7713.setText("Valor de redução lei nº 7.713, de 1988");
        labelReducaoLei7713.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeReducaoLei7713.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeReducaoLei7713.setText("(R$)");

        labelReducaoLei11196FR2.setHorizontalAlignment(SwingConstants.LEFT);
        // Second Law 11.196 reduction value, placed right before gain 4.
        labelReducaoLei11196FR2.setText("Valor de redução lei nº 11.196, de 2005 - FR2");
        labelReducaoLei11196FR2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadePercentualLei11196FR2.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadePercentualLei11196FR2.setText("(%)");

        labelPercentualLei11196FR2.setHorizontalAlignment(SwingConstants.LEFT);
        // FR2 percentage caption. Its row sits between gain 3 and the FR2 value row.
        labelPercentualLei11196FR2.setText("Percentual de redução (lei n º 11.196, de 2005 - FR2)");
        labelPercentualLei11196FR2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelGanhoCapital3.setHorizontalAlignment(SwingConstants.LEFT);
        // Gain 3 follows the FR1 pair and precedes the FR2 pair.
        labelGanhoCapital3.setText("Ganho de capital - Resultado 3");
        labelGanhoCapital3.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeGanhoCapital3.setHorizontalAlignment(SwingConstants.CENTER);
        labelUnidadeGanhoCapital3.setText("(R$)");

        labelUnidadeImpostoDevido2.setHorizontalAlignment(SwingConstants.RIGHT);
        labelUnidadeImpostoDevido2.setText("(R$)");

        // Caption of impostoDevido2, kept apart from the Imposto Devido caption of impostoDevido.
        labelImpostoDevidoBrasil.setText("Imposto Devido no Brasil");
        labelImpostoDevidoBrasil.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeImpostoPagoExterior.setHorizontalAlignment(SwingConstants.RIGHT);
        labelUnidadeImpostoPagoExterior.setText("(R$)");

        // Foreign tax caption. It shares one horizontal group with the Brazil tax-due caption, and
        // that group is leading-aligned rather than trailing like the other rows.
        labelImpostoPagoExterior.setText("Imposto Pago no Exterior Passível de Compensação");
        labelImpostoPagoExterior.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
         

        // Installment card layout in three columns: caption, unit and editor. Editors keep fixed
        // preferred widths of 146 or 144 and units 36 or 38. GroupLayout requires every component
        // in both the horizontal and the vertical group, so adding or removing a row means editing
        // both definitions below.
        GroupLayout layoutParcela = new GroupLayout(painelParcela);
        painelParcela.setLayout(layoutParcela);
        // Horizontal groups join rows that share column widths, not rows that are adjacent on
        // screen. For example, the rate and net-reais captions share a column padded by a fixed
        // 158 gap, while the net-reais editor sits alone in a row pushed right by an elastic gap.
        // The vertical baseline groups bring them back into one line.
        layoutParcela.setHorizontalGroup(layoutParcela.createParallelGroup(Alignment.LEADING)
            .addGroup(layoutParcela.createSequentialGroup()
                .addContainerGap()
                .addGroup(layoutParcela.createParallelGroup(Alignment.LEADING)
                    .addGroup(layoutParcela.createSequentialGroup()
                        .addComponent(labelUltimaParcela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(painelUltimaParcela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(botaoMensagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(labelDataRecebimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(dataRecebimento, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap()
                    )
                    .addGroup(layoutParcela.createSequentialGroup()
                        .addComponent(labelValorRecebido)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(labelUnidadeValorRecebidoDolar)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(valorRecebidoDolar, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                    )
                    .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                        .addGroup(layoutParcela.createParallelGroup(Alignment.TRAILING)
                            .addComponent(labelCotacaoDolar, Alignment.LEADING)
                            .addComponent(labelValorLiquidoReal, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        )
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(labelUnidadeValorLiquidoReal, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                        .addGap(158)
                    )
                    .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                        .addGroup(layoutParcela.createParallelGroup(Alignment.LEADING)
                            .addComponent(labelCustoCorretagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelValorLiquidoDolar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        )
                        .addGap(6)
                        .addGroup(layoutParcela.createParallelGroup(Alignment.LEADING, false)
                            .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadeCotacaoDolar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(cotacaoDolar, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                            )
                            .addGroup(layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadeValorLiquidoDolar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(valorLiquidoAlienacaoDolar, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                            )
                            .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadeCustoCorretagem, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(custoCorretagemDolar, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                            )
                        )
                    )
                    .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                        .addGroup(layoutParcela.createParallelGroup(Alignment.TRAILING)
                            .addComponent(labelGanhoCapital, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelCustoAquisicao, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        )
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(layoutParcela.createParallelGroup(Alignment.LEADING)
                            .addGroup(layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadeGanhoCapital1, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(ganhoCapital1, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                            )
                            .addGroup(layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadeCustoAquisicao, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(custoAquisicao, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                            )
                        )
                    )
                    .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                        .addComponent(labelValorAplicadoOutroImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(labelUnidadeValorAplicadoOutroImovel, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(valorInformadoReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                    )
                    .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(valorLiquidoAlienacaoReal, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                    )
                    .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                        .addGroup(layoutParcela.createParallelGroup(Alignment.TRAILING)
                            .addComponent(labelImpostoDevido, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelAliquotaMedia, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelImpostoPagoBrasil, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        )
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(layoutParcela.createParallelGroup(Alignment.LEADING, false)
                            .addGroup(layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadeImpostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(impostoPago, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                            )
                            .addGroup(layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadeImpostoDevido, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(impostoDevido, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                            )
                            .addGroup(layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadeAliquotaMedia, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(aliquotaMedia, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                            )
                        )
                    )
                    .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                        .addGroup(layoutParcela.createParallelGroup(Alignment.LEADING)
                            .addComponent(labelGanhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelPercentualLei11196FR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        )
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(layoutParcela.createParallelGroup(Alignment.LEADING, false)
                            .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadePercentualLei11196FR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(percentualReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                            )
                            .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadeGanhoCapital2, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(ganhoCapital2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                            )
                        )
                    )
                    .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                        .addComponent(labelReducaoLei11196FR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(labelUnidadeReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(valorReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                    )
                    .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                        .addGroup(layoutParcela.createParallelGroup(Alignment.LEADING)
                            .addComponent(labelGanhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelPercentualLei11196FR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        )
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(layoutParcela.createParallelGroup(Alignment.LEADING, false)
                            .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadePercentualLei11196FR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(percentualReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                            )
                            .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadeGanhoCapital3, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(ganhoCapital3, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                            )
                        )
                    )
                    .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                        .addComponent(labelReducaoLei11196FR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(labelUnidadeReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(valorReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                    )
                    .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                        .addGroup(layoutParcela.createParallelGroup(Alignment.LEADING)
                            .addComponent(labelGanhoCapital4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelPercentualAplicacaoOutroImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelPercentualUnicoImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelReducaoAplicacaoOutroImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelPercentualBemPequenoValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelReducaoUnicoImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        )
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(layoutParcela.createParallelGroup(Alignment.LEADING, false)
                            .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadePercentualBemPequenoValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(percentualReducaoBemPequenoValor, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                            )
                            .addGroup(layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadeReducaoUnicoImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(valorReducaoUnicoImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                            )
                            .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadePercentualUnicoImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(percentualReducaoUnicoImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                            )
                            .addGroup(layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadeReducaoAplicacaoOutroImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(valorReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                            )
                            .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadePercentualAplicacaoOutroImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(percentualReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                            )
                            .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadeGanhoCapital4, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(ganhoCapital4, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                            )
                        )
                    )
                    .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                        .addComponent(labelReducaoBemPequenoValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(labelUnidadeReducaoBemPequenoValor, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(valorReducaoBemPequenoValor, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                    )
                    .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                        .addComponent(labelGanhoCapital5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(labelUnidadeGanhoCapital5, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(ganhoCapital5, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                    )
                    .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                        .addGroup(layoutParcela.createParallelGroup(Alignment.LEADING)
                            .addComponent(labelReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelPercentualLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        )
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(layoutParcela.createParallelGroup(Alignment.LEADING, false)
                            .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadePercentualLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(percentualReducaoLei7713, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                            )
                            .addGroup(Alignment.TRAILING, layoutParcela.createSequentialGroup()
                                .addComponent(labelUnidadeReducaoLei7713, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(valorReducaoLei7713, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                            )
                        )
                    )
                    .addGroup(layoutParcela.createSequentialGroup()
                        .addGroup(layoutParcela.createParallelGroup(Alignment.TRAILING)
                            .addComponent(labelImpostoPagoExterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelImpostoDevidoBrasil, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        )
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(layoutParcela.createParallelGroup(Alignment.TRAILING)
                            .addComponent(labelUnidadeImpostoPagoExterior, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                            .addComponent(labelUnidadeImpostoDevido2, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(layoutParcela.createParallelGroup(Alignment.LEADING)
                            .addComponent(impostoPagoExterior, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                            .addComponent(impostoDevido2, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                        )
                    )
                )
            )
        );
        // Fixes the top-to-bottom order. The header row aligns the radio group, date and captions,
        // with the message button beside them. Every data row is baseline-aligned and separated by
        // related gaps. GroupLayout honors visibility by default, so rows hidden by
        // atualizarVisibilidade take no height.
        layoutParcela.setVerticalGroup(layoutParcela.createParallelGroup(Alignment.LEADING)
            .addGroup(layoutParcela.createSequentialGroup()
                .addContainerGap()
                .addGroup(layoutParcela.createParallelGroup(Alignment.LEADING)
                    .addGroup(layoutParcela.createParallelGroup(Alignment.TRAILING, false)
                        .addComponent(dataRecebimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(painelUltimaParcela, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(labelUltimaParcela, Alignment.LEADING)
                        .addComponent(labelDataRecebimento, Alignment.LEADING)
                    )
                    .addComponent(botaoMensagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(valorRecebidoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeValorRecebidoDolar)
                    .addComponent(labelValorRecebido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(custoCorretagemDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeCustoCorretagem)
                    .addComponent(labelCustoCorretagem)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(valorLiquidoAlienacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeValorLiquidoDolar)
                    .addComponent(labelValorLiquidoDolar)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(cotacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeCotacaoDolar)
                    .addComponent(labelCotacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(valorLiquidoAlienacaoReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeValorLiquidoReal)
                    .addComponent(labelValorLiquidoReal)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(valorInformadoReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeValorAplicadoOutroImovel)
                    .addComponent(labelValorAplicadoOutroImovel)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(custoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeCustoAquisicao)
                    .addComponent(labelCustoAquisicao)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(ganhoCapital1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeGanhoCapital1)
                    .addComponent(labelGanhoCapital)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelPercentualLei7713)
                    .addComponent(percentualReducaoLei7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadePercentualLei7713)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelReducaoLei7713)
                    .addComponent(valorReducaoLei7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeReducaoLei7713)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelGanhoCapital2)
                    .addComponent(ganhoCapital2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeGanhoCapital2)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelPercentualLei11196FR1)
                    .addComponent(percentualReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadePercentualLei11196FR1)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelReducaoLei11196FR1)
                    .addComponent(valorReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeReducaoLei11196FR1)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelGanhoCapital3)
                    .addComponent(ganhoCapital3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeGanhoCapital3)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelPercentualLei11196FR2)
                    .addComponent(percentualReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadePercentualLei11196FR2)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelReducaoLei11196FR2)
                    .addComponent(valorReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeReducaoLei11196FR2)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelGanhoCapital4)
                    .addComponent(ganhoCapital4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeGanhoCapital4)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelPercentualAplicacaoOutroImovel)
                    .addComponent(percentualReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadePercentualAplicacaoOutroImovel)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelReducaoAplicacaoOutroImovel)
                    .addComponent(valorReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeReducaoAplicacaoOutroImovel)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelPercentualUnicoImovel)
                    .addComponent(percentualReducaoUnicoImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadePercentualUnicoImovel)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelReducaoUnicoImovel)
                    .addComponent(valorReducaoUnicoImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeReducaoUnicoImovel)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelPercentualBemPequenoValor)
                    .addComponent(percentualReducaoBemPequenoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadePercentualBemPequenoValor)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelReducaoBemPequenoValor)
                    .addComponent(valorReducaoBemPequenoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeReducaoBemPequenoValor)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(labelGanhoCapital5)
                    .addComponent(ganhoCapital5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeGanhoCapital5)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(aliquotaMedia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeAliquotaMedia)
                    .addComponent(labelAliquotaMedia)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(impostoDevido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeImpostoDevido)
                    .addComponent(labelImpostoDevido)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(impostoPagoExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeImpostoPagoExterior)
                    .addComponent(labelImpostoPagoExterior)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(impostoDevido2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeImpostoDevido2)
                    .addComponent(labelImpostoDevidoBrasil)
                )
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layoutParcela.createParallelGroup(Alignment.BASELINE)
                    .addComponent(impostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeImpostoPago)
                    .addComponent(labelImpostoPagoBrasil)
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        ));

        // Bold 15-point green title, centered above the card.
        labelTitulo.setFont(new Font("DejaVu Sans", Font.BOLD, 15));
        labelTitulo.setForeground(new Color(107, 151, 9));
        labelTitulo.setHorizontalAlignment(SwingConstants.CENTER);
        labelTitulo.setText("Dados da Parcela");

        // Outer layout stacks the title above the card, both stretched to the panel width between
        // container gaps. The card takes any extra height.
        GroupLayout layoutPainel = new GroupLayout(this);
        this.setLayout(layoutPainel);
        layoutPainel.setHorizontalGroup(layoutPainel.createParallelGroup(Alignment.LEADING)
            .addGroup(layoutPainel.createSequentialGroup()
                .addContainerGap()
                .addGroup(layoutPainel.createParallelGroup(Alignment.LEADING)
                    .addComponent(painelParcela, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(labelTitulo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                )
                .addContainerGap()
            )
        );
        layoutPainel.setVerticalGroup(layoutPainel.createParallelGroup(Alignment.LEADING)
            .addGroup(layoutPainel.createSequentialGroup()
                .addContainerGap()
                .addComponent(labelTitulo)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(painelParcela, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap()
            )
        );

        // Binds every editor, picks the torna or default captions and applies row visibility, so
        // the form is complete before the constructor returns.
        carregarDados();
        // Only the US$ received value and the exchange rate get the recalculation focus listener.
        // It is attached to the inner editor from getComponenteEditor, not to the JEditValor
        // wrapper, and the cast throws ClassCastException if that editor is not a JTextField.
        adicionarValidacaoFoco((JTextField) valorRecebidoDolar.getComponenteEditor());
        adicionarValidacaoFoco((JTextField) cotacaoDolar.getComponenteEditor());
        // Cleared last, so a newly built panel asks the small-value question again on its first
        // save that meets the conditions.
        pendenciaPequenoValorVerificada = false;
    }

    /**
     * Adds a new focus listener, built with this panel, to the given text field. Each call adds
     * one more listener, so calling it twice for the same field would attach two.
     */
    private void adicionarValidacaoFoco(JTextField componenteEditor) {
        componenteEditor.addFocusListener(new ParcelaNacionalFocusRecalc(this));
    }

    /**
     * Shows only the reduction rows matching this installment's classification. Non-final
     * installments use obterEnquadramentoInicial and the last one uses obterEnquadramentoFinal, so
     * rows can differ between installments of one sale. It is public, so it can be run again after
     * construction.
     */
    public final void atualizarVisibilidade() {
        // This starting value is always replaced by one of the two branches below.
        int idReducao = AlienacaoBemImovel.REDUCAO_AUSENTE;
        if (!parcela.isUltimaParcela()) {
            idReducao = alienacaoBemImovel.obterEnquadramentoInicial();
        } else {
            idReducao = alienacaoBemImovel.obterEnquadramentoFinal();
        }
        // Example: a final installment whose final classification is REDUCAO_AUSENTE still shows
        // the reinvestment percentage and value rows, because this test accepts
        // REDUCAO_APLICACAO_OUTRO_IMOVEL and REDUCAO_AUSENTE alike.
        boolean visible = (idReducao == AlienacaoBemImovel.REDUCAO_APLICACAO_OUTRO_IMOVEL) || (idReducao == AlienacaoBemImovel.REDUCAO_AUSENTE);
        // The reinvested-amount row follows its own rule. It appears only when the sale's
        // questions report partial reinvestment and criticarLei180Dias returns true, whatever the
        // classification.
        if (alienacaoBemImovel.getPerguntas().isValorReaplicadoParcialmente() && alienacaoBemImovel.criticarLei180Dias()) {
            labelValorAplicadoOutroImovel.setVisible(true);
            labelUnidadeValorAplicadoOutroImovel.setVisible(true);
            valorInformadoReducaoAplicacaoOutroImovel.setVisible(true);
        } else {
            labelValorAplicadoOutroImovel.setVisible(false);
            labelUnidadeValorAplicadoOutroImovel.setVisible(false);
            valorInformadoReducaoAplicacaoOutroImovel.setVisible(false);
        }
        labelPercentualAplicacaoOutroImovel.setVisible(visible);
        labelUnidadePercentualAplicacaoOutroImovel.setVisible(visible);
        percentualReducaoAplicacaoOutroImovel.setVisible(visible);
        labelReducaoAplicacaoOutroImovel.setVisible(visible);
        labelUnidadeReducaoAplicacaoOutroImovel.setVisible(visible);
        valorReducaoAplicacaoOutroImovel.setVisible(visible);
        // visible is reused for the next two groups, each testing a single classification.
        // Example: REDUCAO_UNICO_IMOVEL shows these six components, and with distinct constants
        // both the reinvestment and the small-value groups are hidden.
        visible = idReducao == AlienacaoBemImovel.REDUCAO_UNICO_IMOVEL;
        labelPercentualUnicoImovel.setVisible(visible);
        labelUnidadePercentualUnicoImovel.setVisible(visible);
        percentualReducaoUnicoImovel.setVisible(visible);
        labelReducaoUnicoImovel.setVisible(visible);
        labelUnidadeReducaoUnicoImovel.setVisible(visible);
        valorReducaoUnicoImovel.setVisible(visible);
        // Small-value group: caption, unit and editor for both the percentage and the value, six
        // components toggled together.
        visible = idReducao == AlienacaoBemImovel.REDUCAO_IMOVEL_PEQUENO_VALOR;
        labelPercentualBemPequenoValor.setVisible(visible);
        labelUnidadePercentualBemPequenoValor.setVisible(visible);
        percentualReducaoBemPequenoValor.setVisible(visible);
        labelReducaoBemPequenoValor.setVisible(visible);
        labelUnidadeReducaoBemPequenoValor.setVisible(visible);
        valorReducaoBemPequenoValor.setVisible(visible);
    }

    /**
     * Fixed screen caption. Unlike getTituloAba, it does not depend on the sale or the
     * installment.
     */
    public final String getLabel() {
        return "Bens Imóveis - Cálculo do Imposto - Parcela da Alienação a Prazo";
    }

    /**
     * Gives each widget its installment property through setInformacao, chooses captions and the
     * acquisition-cost property according to whether the sale has torna, applies row visibility
     * and disables the last-installment radios.
     */
    private void carregarDados() {

        // The radio group receives the last-installment property, the same information
        // atualizarVisibilidade reads through isUltimaParcela.
        painelUltimaParcela.setInformacao(parcela.getUltimaParcela());
        dataRecebimento.setInformacao(parcela.getDataRecebimento());
        valorRecebidoDolar.setInformacao(parcela.getValorRecebidoDolar());
        custoCorretagemDolar.setInformacao(parcela.getCustoCorretagemDolar());
        valorLiquidoAlienacaoDolar.setInformacao(parcela.getValorLiquidoAlienacaoDolar());
        cotacaoDolar.setInformacao(parcela.getCotacaoDolar());
        valorLiquidoAlienacaoReal.setInformacao(parcela.getValorLiquidoAlienacaoReal());
       
        valorInformadoReducaoAplicacaoOutroImovel.setInformacao(parcela.getValorInformadoReducaoAplicacaoOutroImovelMN());
        ganhoCapital1.setInformacao(parcela.getGanhoCapital1ProporcionalOrigemNacionalReal());
        percentualReducaoLei7713.setInformacao(parcela.getPercentualReducaoLei7713MN());
        valorReducaoLei7713.setInformacao(parcela.getValorReducaoLei7713MN());
        ganhoCapital2.setInformacao(parcela.getGanhoCapital2ProporcionalMN());
        percentualReducaoLei11196FR1.setInformacao(parcela.getPercentualReducaoLei11196FR1MN());
        valorReducaoLei11196FR1.setInformacao(parcela.getValorReducaoLei11196FR1MN());
        ganhoCapital3.setInformacao(parcela.getGanhoCapital3ProporcionalMN());
        percentualReducaoLei11196FR2.setInformacao(parcela.getPercentualReducaoLei11196FR2MN());
        valorReducaoLei11196FR2.setInformacao(parcela.getValorReducaoLei11196FR2MN());
        ganhoCapital4.setInformacao(parcela.getGanhoCapital4ProporcionalMN());
        percentualReducaoAplicacaoOutroImovel.setInformacao(parcela.getPercentualReducaoAplicacaoOutroImovelMN());
        valorReducaoAplicacaoOutroImovel.setInformacao(parcela.getValorReducaoAplicacaoOutroImovelMN());
        percentualReducaoUnicoImovel.setInformacao(parcela.getPercentualReducaoUnicoImovelMN());
        valorReducaoUnicoImovel.setInformacao(parcela.getValorReducaoUnicoImovelMN());
        percentualReducaoBemPequenoValor.setInformacao(parcela.getPercentualReducaoBemPequenoValorMN());
        valorReducaoBemPequenoValor.setInformacao(parcela.getValorReducaoBemPequenoValorMN());
        ganhoCapital5.setInformacao(parcela.getGanhoCapital5ProporcionalMN());
        aliquotaMedia.setInformacao(parcela.getAliquotaMedia());
        impostoDevido.setInformacao(parcela.getImpostoDevido());
        impostoPagoExterior.setInformacao(parcela.getImpostoPagoExterior());
        impostoDevido2.setInformacao(parcela.getImpostoDevido2());
        impostoPago.setInformacao(parcela.getImpostoPago());
        // Sales with torna relabel the received, net and cost rows and bind custoAquisicao to the
        // torna proportional cost. Otherwise the ordinary proportional cost is bound. The same
        // editor serves both cases, so only one of the two properties is shown at a time.
        if (alienacaoBemImovel.isPermutaComTorna()) {
            labelValorRecebido.setText("<html>Valor da torna <font color=red>*</font></html>");
            labelValorLiquidoDolar.setText("<html>Valor líquido da torna</html>");
            labelValorLiquidoReal.setText("<html>Valor líquido da torna</html>");
            labelCustoAquisicao.setText("<html>Custo de aquisição da torna</html>");
            custoAquisicao.setInformacao(parcela.getCustoAquisicaoTornaProporcionalOrigemNacionalReal());
        } else {
            // Default captions. Their HTML versions replace the plain texts set during
            // construction, including the acquisition-cost caption, which changes wording here.
            labelValorRecebido.setText("<html>Valor Recebido <font color=red>*</font></html>");
            labelValorLiquidoDolar.setText("<html>Valor Líquido Recebido</html>");
            labelValorLiquidoReal.setText("<html>Valor Líquido Recebido</html>");
            labelCustoAquisicao.setText("<html>Custo de Aquisicão</html>");
            custoAquisicao.setInformacao(parcela.getCustoAquisicaoProporcionalOrigemNacionalReal());
        }
        // Visibility is applied after all bindings, and it reads both the installment's
        // last-installment flag and the sale's questions and classification.
        atualizarVisibilidade();
        // Both radios are disabled, so the last-installment answer loaded above can be seen but
        // not changed from this panel.
        radioSim.setEnabled(false);
        radioNao.setEnabled(false);
    }

    /**
     * Returns the same help path string that the constructor registers as the help ID, so changing
     * one without the other leaves them out of step.
     */
    @Override
    public final String getTooltip() {
        return "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel/Adquirentes";
    }

    /**
     * Reports the tab as blocked unconditionally. No installment or sale state affects the answer.
     */
    @Override
    public final boolean isAbaBloqueada() {
        return true;
    }

    /**
     * Tab title is the property's specification in unformatted form, so every installment of the
     * same sale shows the same title. A null property or specification throws a
     * NullPointerException here.
     */
    @Override
    public final String getTituloAba() {
        return alienacaoBemImovel.getBemImovel().getEspecificacao().naoFormatado();
    }

    /**
     * Returns the last-installment radio group, the same component bound to the last-installment
     * property in carregarDados.
     */
    public final JComponent getPainelBotoes() {
        return painelUltimaParcela;
    }

    /**
     * Saving is always offered. Whether a save goes through is decided inside save, by the
     * validation issues.
     */
    public final boolean isGravacaoHabilitada() {
        return true;
    }

    /**
     * Cancelling is always offered, and it leads to close, which restores the copy.
     */
    public final boolean isCancelamentoHabilitado() {
        return true;
    }

    /**
     * Validates the installment, stops at the first error, may ask the small-value question once,
     * then purges blank installments and returns to the parent screen. Edits to the installment
     * are kept, since only close calls restaurar.
     */
    @Override
    public final void save() {

        // Collects the pending issues of the installment passed in. An empty list skips the loop
        // and lets save continue.
        List<Pendencia> l = FabricaUtilitarios.verificarPendencias(parcela);
        Pendencia pND = null;
        // The first pending issue with severity ERRO stops the save and its message is shown. Issues
        // of any other severity never block saving.
        for (Iterator<Pendencia> iter = l.iterator(); iter.hasNext();) {
            Pendencia pTemp = iter.next();
            if (pTemp.getSeveridade() == RetornoValidacao.ERRO) {
                pND = pTemp;
                break;
            }
        }
        // On error, save returns before the small-value check, the purge and the navigation, so
        // the panel stays open. Example: with issues ordered as a warning, error A and error B,
        // only A's message is shown.
        if (pND != null) {
            // The error dialog gets a null parent and the message of the first error found.
            Mensagens.exibirErro(null, pND.getMsg());
            return;
        }

        // Verifica pequeno valor no exterior e questiona o usuário
        if (!pendenciaPequenoValorVerificada
                && alienacaoBemImovel.getBemGrandeValor().isVazio()
                && alienacaoBemImovel.podeResponderPerguntaPequenoValorNoExteriorPorParcelas()
                && !parcela.getValorRecebidoDolar().isVazio()
                && !parcela.getCotacaoDolar().isVazio()) {
            // Reached only when the flag is still false, the sale's big-value field is empty, the
            // sale allows answering by installments, and this installment's US$ received value and
            // rate are both filled. If any of these fails, no question is asked. mesAno joins the
            // sale date's month and year with a slash.
            String mesAno = alienacaoBemImovel.getDataAlienacao().getMes() + "/" + alienacaoBemImovel.getDataAlienacao().getAno();
            // The question comes from a message key with three arguments: the month/year, a fixed
            // formatted amount and the literal perguntas. Confirming stores SIM in the sale's
            // big-value field.
            if (Mensagens.confirmar("perguntaBemPequenoValorSemhtml", new String[]{mesAno, "35.000,00", "perguntas"})) {
                alienacaoBemImovel.getBemGrandeValor().setConteudo(Logico.SIM);
            } else {
                // Declining stores NAO and then shows the warning keyed
                // impostoDevidoZeroPorBemPequenoValor. The save continues either way.
                alienacaoBemImovel.getBemGrandeValor().setConteudo(Logico.NAO);
                Mensagens.exibirAviso("impostoDevidoZeroPorBemPequenoValor");
            }
            // Set after either answer, so later saves from this same panel never repeat the
            // question.
            pendenciaPequenoValorVerificada = true;
        }

        // Blank installments are removed from the sale's collection before the calculation panel
        // is refreshed, so the refresh sees the purged collection.
        alienacaoBemImovel.getColecaoParcelaAlienacao().excluirRegistrosEmBranco();
        // The refresh is split around the navigation: atualizar before the parent screen is shown
        // and atualizarDados after it.
        painelCalculoExterior.atualizar();
        GerenciadorTelas.exibePainel(janelaPai);
        painelCalculoExterior.atualizarDados();
    }

    /**
     * Discards edits by restoring the installment from the copy taken at construction, then purges
     * blanks and returns to the parent screen. Unlike save, it does not refresh the calculation
     * panel, and only the installment is restored, not the sale object.
     */
    @Override
    public final void close() {
        parcela.restaurar(parcelaCopia);
        // The purge runs after the restore, so it sees the installment's restored values rather
        // than the edited ones.
        alienacaoBemImovel.getColecaoParcelaAlienacao().excluirRegistrosEmBranco();
        GerenciadorTelas.exibePainel(janelaPai);
    }

    /**
     * Reads the selection straight from the widget, not from the installment property. When
     * neither radio is selected, isSim and isNao both return false.
     */
    public final boolean isSim() {
        return radioSim.isSelected();
    }

    public final boolean isNao() {
        return radioNao.isSelected();
    }

    /**
     * Returns the installment object being edited, not the restore copy, so callers see its
     * current state.
     */
    public final ParcelaAlienacaoBem getParcela() {
        return parcela;
    }

    // Recalcula a parcela em uma thread separada
    static void radioSimItemStateChanged(PainelParcelaExteriorNacionalDetalhe painel, ItemEvent evento) {
        // Every call starts a new thread. Nothing here waits for it or reuses an earlier one. The
        // task receives this panel in both of its first two arguments, plus the flag true.
        new Thread(new WaitForValuesTask(painel, painel, true)).start();
    }

    // Valida a resposta apenas quando o foco sai do grupo de botões
    static void radioSimFocusLost(PainelParcelaExteriorNacionalDetalhe painel, FocusEvent evento) {
        // Focus moving from Sim to Não counts as staying inside the group and skips validation.
        // Any other target runs validation, including null, which the opposite component is when
        // focus goes to another application.
        if (evento.getOppositeComponent() != painel.radioNao) {
            // Validation runs on the group panel rather than on the radio, so the pair is checked
            // as one answer.
            painel.painelUltimaParcela.chamaValidacao();
        }
    }

    // Recalcula a parcela em uma thread separada
    static void radioNaoItemStateChanged(PainelParcelaExteriorNacionalDetalhe painel, ItemEvent evento) {
        // Same behaviour as the Sim handler: a new recalculation thread on every state change of
        // Não, with the same arguments.
        new Thread(new WaitForValuesTask(painel, painel, true)).start();
    }

    // Valida a resposta apenas quando o foco sai do grupo de botões
    static void radioNaoFocusLost(PainelParcelaExteriorNacionalDetalhe painel, FocusEvent evento) {
        // Mirror of the Sim focus rule with the radios swapped: leaving Não for Sim skips
        // validation, while leaving for any other component, or for none, runs it.
        if (evento.getOppositeComponent() != painel.radioSim) {
            // Runs the same group validation as the Sim handler, so the check is the same
            // whichever radio held focus.
            painel.painelUltimaParcela.chamaValidacao();
        }
    }
}

/*
 * Builds and drives a Swing screen for one installment of a deferred-payment property sale. The
 * constructor snapshots the installment with obterCopia, creates and lays out every label and
 * field, binds each field to the installment's own Informacao objects, retitles rows when the sale
 * is a swap with a cash balance, and shows or hides reduction rows from the sale's exemption
 * flags. save confirms only when no ERRO-severity pending item exists, then prunes blank
 * installments, returns to the calling panel and refreshes the calculation table. close restores
 * the snapshot before returning.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Tela que mostra a parcela alienada.
 */
public class PainelParcelaBrasilDetalhe extends PainelDemonstrativoAb {

    /**
     * A fixed serial version keeps the serialized form's version the same across recompiles as
     * long as the fields stay compatible; Swing components are Serializable, so the value applies
     * to this panel whether or not it is ever serialized.
     */
    private static final long serialVersionUID = 1L;

    /** Painel de contexto para onde se volta ao confirmar ou cancelar */
    private TabContentActions painelContexto;

    /** Objeto que representa a alienação */
    private AlienacaoBemImovel alienacao;

    /** Objeto que representa a parcela */
    private ParcelaAlienacao parcela = null;

    /** Cópia da parcela, usada para restaurá-la ao cancelar */
    private ParcelaAlienacao parcelaCopia = null;

    /** Painel de cálculo que é atualizado ao confirmar */
    private PainelCalculoImpostoAPrazoBrasil painelCalculo;

    /**
     * Message button placed in the top row right after the yes/no group; the constructor hands it
     * to grupoSimNao through setButtonMensagem, so the group and this button are linked from
     * construction onward.
     */
    private JButtonMensagem botaoMensagem;
    /**
     * Edit fields for the installment's values. Each is bound in the constructor to an Informacao
     * returned by a getter of parcela, so typing into a field changes parcela itself;
     * custoAquisicao is the one field whose source getter is chosen by isPermutaComTorna.
     */
    private JEditValor aliquotaMedia;
    private JEditValor custoAquisicao;
    private JEditValor custoCorretagem;
    private JEditData dataRecebimento;
    private JEditValor ganhoCapital2;
    private JEditValor ganhoCapital3;
    private JEditValor ganhoCapital4;
    private JEditValor ganhoCapital5;
    private JEditValor ganhoCapital1;
    private JEditValor impostoDevido;
    private JEditValor impostoPago;
    /**
     * The reapplication, single-property and small-value percentage and value pairs are shown or
     * hidden in the constructor as sets of six components each; the Lei7713 and the two Lei11196
     * pairs are never hidden by this class, so their rows always take space.
     */
    private JEditValor percentualReducaoAplicacao;
    private JEditValor percentualReducaoPequenoValor;
    private JEditValor percentualReducaoLei11196FR1;
    private JEditValor percentualReducaoLei11196FR2;
    private JEditValor percentualReducaoLei7713;
    private JEditValor percentualReducaoUnico;
    private JEditValor valorReducaoAplicacao;
    private JEditValor valorReducaoPequenoValor;
    /**
     * Amount of the installment applied to another property; shown only when the
     * partial-reapplication answer is yes and criticarLei180Dias() returns true, independently of
     * the reapplication reduction rows.
     */
    private JEditValor valorInformadoReducaoAplicacao;
    private JEditValor valorReducaoLei11196FR1;
    private JEditValor valorReducaoLei11196FR2;
    private JEditValor valorReducaoLei7713;
    private JEditValor valorLiquidoAlienacao;
    private JEditValor valorRecebido;
    private JEditValor valorReducaoUnico;
    /**
     * Package-private, like radioSim and radioNao, so other classes in this package can reach it;
     * the static focus methods at the end read it through their panel argument. It is bound to
     * getUltimaParcela() and is the component returned by getComponent.
     */
    JButtonGroupPanel grupoSimNao;
    /**
     * Labels come per row as a caption that stretches to fill the row and a unit label showing
     * (R$) or (%) next to the field. Every caption except the two in the top row carries a
     * one-pixel light grey bottom border set in the constructor, drawing a line under each row.
     */
    private JLabel rotuloMoedaRecebido;
    private JLabel rotuloGanho1;
    private JLabel rotuloAliquotaMedia;
    private JLabel rotuloImpostoDevido;
    private JLabel rotuloImpostoPago;
    private JLabel rotuloMoedaCorretagem;
    private JLabel rotuloCustoCorretagem;
    private JLabel rotuloMoedaLiquido;
    private JLabel rotuloReducaoFR1;
    private JLabel rotuloMoedaCusto;
    private JLabel rotuloMoedaLei11196FR1;
    private JLabel rotuloGanho3;
    private JLabel rotuloMoedaGanho3;
    private JLabel rotuloPercentualFR2;
    private JLabel rotuloUnidadePercentualFR2;
    private JLabel rotuloReducaoFR2;
    private JLabel rotuloMoedaReducaoFR2;
    private JLabel rotuloGanho4;
    private JLabel rotuloMoedaGanho4;
    private JLabel rotuloMoedaGanho1;
    private JLabel rotuloMoedaLei7713;
    private JLabel rotuloReducaoLei7713;
    private JLabel rotuloUnidadeLei7713;
    private JLabel rotuloPercentualLei7713;
    private JLabel rotuloPercentualFR1;
    private JLabel rotuloUnidadeFR1;
    private JLabel rotuloMoedaGanho2;
    private JLabel rotuloGanho2;
    private JLabel rotuloUnidadeAliquota;
    private JLabel rotuloGanho5;
    private JLabel rotuloUltimaParcela;
    private JLabel rotuloMoedaGanho5;
    private JLabel rotuloMoedaImpostoDevido;
    private JLabel rotuloMoedaImpostoPago;
    private JLabel rotuloDataRecebimento;
    /**
     * Inner white panel with a thin blue-grey line border that holds every row; the title label
     * sits above it, outside the border, in the outer layout.
     */
    private JPanel painelParcela;
    private JLabel rotuloCustoAquisicao;
    private JLabel rotuloPercentualAplicacao;
    private JLabel rotuloUnidadeAplicacao;
    private JLabel rotuloPercentualPequenoValor;
    private JLabel rotuloUnidadePequenoValor;
    private JLabel rotuloPercentualUnico;
    private JLabel rotuloUnidadeUnico;
    private JLabel rotuloTituloParcela;
    private JLabel rotuloReducaoAplicacao;
    private JLabel rotuloMoedaReducaoAplicacao;
    private JLabel rotuloReducaoPequenoValor;
    private JLabel rotuloMoedaPequenoValor;
    private JLabel rotuloValorAplicado;
    private JLabel rotuloMoedaValorAplicado;
    private JLabel rotuloValorLiquido;
    private JLabel rotuloValorRecebido;
    private JLabel rotuloReducaoUnico;
    private JLabel rotuloMoedaReducaoUnico;

    /**
     * Radio for Logico.NAO; together with radioSim it lives inside grupoSimNao and is disabled at
     * the end of the constructor, so the answer is displayed but cannot be clicked here.
     */
    PPGDRadioItem radioNao;

    PPGDRadioItem radioSim;

    /**
     * Monta a tela da parcela e associa os campos aos dados da parcela.
     */
    public PainelParcelaBrasilDetalhe(TabContentActions painelContexto,
                                       PainelCalculoImpostoAPrazoBrasil painelCalculo,
                                       AlienacaoBemImovel alienacao,
                                       ParcelaAlienacao parcela) {

        // Kept so save and close can hand control back to the same panel through
        // GerenciadorTelas.exibePainel.
        this.painelContexto = painelContexto;

        // The sale drives captions and row visibility in the constructor, supplies the installment
        // collection pruned of blank records in save and close, and provides the tab title.
        this.alienacao = alienacao;

        // parcela must be non-null: obterCopia is called on it right away, so null fails with
        // NullPointerException before any component is built. The copy is taken before any field
        // exists or is bound, so it holds the installment exactly as it was on opening; close
        // rolls back to this snapshot.
        this.parcela = parcela;
        // faz uma cópia da parcela para poder restaurá-la
        this.parcelaCopia = parcela.obterCopia();

        // armazena o painel de cálculo que chamou esta tela
        this.painelCalculo = painelCalculo;

        // registra a ajuda da tela
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Adquirentes");

        // Every component is created first because the layout blocks below refer to all of them
        // together. Adding a row means creating its components here, configuring them, and
        // entering each one in both the horizontal and the vertical group, since GroupLayout needs
        // every component placed in both dimensions.
        painelParcela = new JPanel();
        rotuloDataRecebimento = new JLabel();
        dataRecebimento = new JEditData();
        rotuloUltimaParcela = new JLabel();
        grupoSimNao = new JButtonGroupPanel();
        radioSim = new PPGDRadioItem();
        radioNao = new PPGDRadioItem();
        botaoMensagem = new JButtonMensagem();
        rotuloValorRecebido = new JLabel();
        valorRecebido = new JEditValor();
        rotuloMoedaRecebido = new JLabel();
        rotuloMoedaCusto = new JLabel();
        rotuloCustoAquisicao = new JLabel();
        custoAquisicao = new JEditValor();
        rotuloMoedaGanho1 = new JLabel();
        rotuloGanho1 = new JLabel();
        ganhoCapital1 = new JEditValor();
        rotuloUnidadeAliquota = new JLabel();
        rotuloAliquotaMedia = new JLabel();
        aliquotaMedia = new JEditValor();
        rotuloMoedaImpostoDevido = new JLabel();
        rotuloImpostoDevido = new JLabel();
        impostoDevido = new JEditValor();
        rotuloMoedaImpostoPago = new JLabel();
        rotuloImpostoPago = new JLabel();
        impostoPago = new JEditValor();
        rotuloMoedaCorretagem = new JLabel();
        rotuloCustoCorretagem = new JLabel();
        custoCorretagem = new JEditValor();
        rotuloValorLiquido = new JLabel();
        rotuloMoedaLiquido = new JLabel();
        valorLiquidoAlienacao = new JEditValor();
        rotuloGanho4 = new JLabel();
        valorReducaoLei11196FR2 = new JEditValor();
        rotuloMoedaReducaoFR2 = new JLabel();
        rotuloPercentualAplicacao = new JLabel();
        rotuloUnidadeAplicacao = new JLabel();
        rotuloMoedaGanho4 = new JLabel();
        ganhoCapital4 = new JEditValor();
        percentualReducaoAplicacao = new JEditValor();
        rotuloReducaoFR1 = new JLabel();
        percentualReducaoLei11196FR1 = new JEditValor();
        valorReducaoLei11196FR1 = new JEditValor();
        rotuloMoedaLei11196FR1 = new JLabel();
        rotuloGanho3 = new JLabel();
        rotuloMoedaGanho3 = new JLabel();
        ganhoCapital3 = new JEditValor();
        rotuloPercentualFR2 = new JLabel();
        rotuloUnidadePercentualFR2 = new JLabel();
        percentualReducaoLei11196FR2 = new JEditValor();
        rotuloReducaoFR2 = new JLabel();
        rotuloMoedaLei7713 = new JLabel();
        rotuloReducaoLei7713 = new JLabel();
        percentualReducaoLei7713 = new JEditValor();
        rotuloUnidadeLei7713 = new JLabel();
        rotuloPercentualLei7713 = new JLabel();
        rotuloPercentualFR1 = new JLabel();
        rotuloUnidadeFR1 = new JLabel();
        rotuloMoedaGanho2 = new JLabel();
        ganhoCapital2 = new JEditValor();
        valorReducaoLei7713 = new JEditValor();
        rotuloGanho2 = new JLabel();
        rotuloReducaoAplicacao = new JLabel();
        valorReducaoAplicacao = new JEditValor();
        rotuloMoedaReducaoAplicacao = new JLabel();
        rotuloPercentualUnico = new JLabel();
        rotuloUnidadeUnico = new JLabel();
        percentualReducaoUnico = new JEditValor();
        rotuloReducaoUnico = new JLabel();
        rotuloMoedaReducaoUnico = new JLabel();
        valorReducaoUnico = new JEditValor();
        rotuloPercentualPequenoValor = new JLabel();
        rotuloUnidadePequenoValor = new JLabel();
        percentualReducaoPequenoValor = new JEditValor();
        rotuloReducaoPequenoValor = new JLabel();
        rotuloMoedaPequenoValor = new JLabel();
        valorReducaoPequenoValor = new JEditValor();
        rotuloGanho5 = new JLabel();
        rotuloMoedaGanho5 = new JLabel();
        ganhoCapital5 = new JEditValor();
        rotuloValorAplicado = new JLabel();
        rotuloMoedaValorAplicado = new JLabel();
        valorInformadoReducaoAplicacao = new JEditValor();
        rotuloTituloParcela = new JLabel();

        //======== painelParcela ========
        {
            // White background, the same color the two radios set on themselves so they blend into
            // the panel; the line border frames all rows.
            painelParcela.setBackground(new Color(255, 255, 255));
            painelParcela.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

            //---- rotuloDataRecebimento ----
            rotuloDataRecebimento.setText("<html>Data de Recebimento da Parcela:<font color=red>*</font></html>");

            //---- rotuloUltimaParcela ----
            rotuloUltimaParcela.setText("<html>Esta \u00e9 a \u00faltima parcela? <font color=red>*</font></html>");

            //======== grupoSimNao ========
            {
                // Links the group to botaoMensagem, the button laid out beside it in the top row.
                grupoSimNao.setButtonMensagem(botaoMensagem);
                grupoSimNao.setButtonMensagem(botaoMensagem);
                // No border on the group, so the radios sit flush with the caption on their left.
                grupoSimNao.setBorder(null);
                // The listener is given this panel as its only argument and is registered while
                // the panel is still being built, before any field is bound to the installment.
                grupoSimNao.addGroupPanelListener(new ParcelaBrasilDetalhePanelListener(this));

                //---- radioSim ----
                radioSim.setBackground(new Color(255, 255, 255));
                // A zero-width empty border replaces the radio's default border padding, keeping
                // the pair compact inside the group; radioNao gets the same.
                radioSim.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
                radioSim.setText("Sim");
                // radioSim is paired with Logico.SIM and radioNao with Logico.NAO inside the group
                // that the constructor later binds to getUltimaParcela().
                radioSim.setValorSelecionadoTrue(Logico.SIM);
                // Each radio gets a different focus handler class, both constructed with this
                // panel rather than with the radio itself.
                radioSim.addFocusListener(new ParcelaBrasilDetalheFocusLostHandler(this));

                //---- radioNao ----
                radioNao.setBackground(new Color(255, 255, 255));
                radioNao.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
                radioNao.setText("N\u00e3o");
                radioNao.setValorSelecionadoTrue(Logico.NAO);
                radioNao.addFocusListener(new ParcelaBrasilDetalheOtherFocusLostHandler(this));

                // The group lays its two radios side by side with an unrelated-size gap between
                // them; the trailing container gap can grow to Short.MAX_VALUE, so extra width
                // goes after radioNao.
                GroupLayout layout = new GroupLayout(grupoSimNao);
                grupoSimNao.setLayout(layout);
                layout.setHorizontalGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(radioSim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(radioNao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );
                // Vertically both radios are sized from default up to Short.MAX_VALUE, so they
                // stretch to the full height the top row gives the group.
                layout.setVerticalGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(radioNao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(radioSim, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                );
            }

            //---- botaoMensagem ----
            botaoMensagem.setText("jButtonMensagem1");

            //---- rotuloValorRecebido ----
            rotuloValorRecebido.setText("<html>Valor Recebido <font color=red>*</font></html>");
            // One-pixel bottom border in light grey; the same border is repeated on every row
            // caption below the top row.
            rotuloValorRecebido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaRecebido ----
            rotuloMoedaRecebido.setText("(R$)");

            //---- rotuloMoedaCusto ----
            rotuloMoedaCusto.setHorizontalAlignment(SwingConstants.RIGHT);
            // Right alignment keeps (R$) against the field when the label is wider than its text;
            // in the layout this label stretches to its column, filling a non-resizable group so
            // its field lines up with the ones above and below.
            rotuloMoedaCusto.setText("(R$)");

            //---- rotuloCustoAquisicao ----
            rotuloCustoAquisicao.setText("Custo de Aquisi\u00e7\u00e3o Proporcional");
            rotuloCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaGanho1 ----
            rotuloMoedaGanho1.setText("(R$)");

            //---- rotuloGanho1 ----
            rotuloGanho1.setText("Ganho de Capital - Resultado 1");
            rotuloGanho1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloUnidadeAliquota ----
            rotuloUnidadeAliquota.setText("(%)");

            //---- rotuloAliquotaMedia ----
            rotuloAliquotaMedia.setText("Al\u00edquota M\u00e9dia");
            rotuloAliquotaMedia.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaImpostoDevido ----
            rotuloMoedaImpostoDevido.setText("(R$)");

            //---- rotuloImpostoDevido ----
            rotuloImpostoDevido.setText("Imposto Devido");
            rotuloImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaImpostoPago ----
            rotuloMoedaImpostoPago.setText("(R$)");

            //---- rotuloImpostoPago ----
            rotuloImpostoPago.setText("Imposto Pago");
            rotuloImpostoPago.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaCorretagem ----
            rotuloMoedaCorretagem.setHorizontalAlignment(SwingConstants.RIGHT);
            // Right-aligned like the cost unit; this label keeps its default size in the layout,
            // so the alignment matters only if the label gets more width than its text.
            rotuloMoedaCorretagem.setText("(R$)");

            //---- rotuloCustoCorretagem ----
            rotuloCustoCorretagem.setText("Custo de Corretagem");
            rotuloCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloValorLiquido ----
            rotuloValorLiquido.setText("Valor L\u00edquido Recebido");
            rotuloValorLiquido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaLiquido ----
            rotuloMoedaLiquido.setHorizontalAlignment(SwingConstants.RIGHT);
            // Right-aligned and given a fixed preferred width of 26 in the layout, so the (R$)
            // text sits against the net value field; the applied-value unit uses the same pair of
            // settings.
            rotuloMoedaLiquido.setText("(R$)");

            //---- rotuloGanho4 ----
            rotuloGanho4.setHorizontalAlignment(SwingConstants.LEFT);
            rotuloGanho4.setText("Ganho de capital - Resultado 4");
            rotuloGanho4.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaGanho4 ----
            rotuloMoedaGanho4.setText("(R$)");

            //---- rotuloPercentualAplicacao ----
            rotuloPercentualAplicacao.setHorizontalAlignment(SwingConstants.LEFT);
            // Caption for the reapplication percentage; this row and the matching value row are
            // among the six components toggled together by exibirAplicacao later in the
            // constructor.
            rotuloPercentualAplicacao.setText("Percentual de redu\u00e7\u00e3o - Aplica\u00e7\u00e3o em outro im\u00f3vel");
            rotuloPercentualAplicacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloUnidadeAplicacao ----
            rotuloUnidadeAplicacao.setText("(%)");

            //---- rotuloMoedaReducaoFR2 ----
            rotuloMoedaReducaoFR2.setText("(R$)");

            //---- rotuloReducaoFR1 ----
            rotuloReducaoFR1.setHorizontalAlignment(SwingConstants.LEFT);
            // The FR1 value caption shares a parallel group with the FR1 percentage caption in the
            // horizontal layout, so both FR1 fields begin at the same x.
            rotuloReducaoFR1.setText("Valor de redu\u00e7\u00e3o lei n\u00ba 11.196, de 2005 - FR1");
            rotuloReducaoFR1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaLei11196FR1 ----
            rotuloMoedaLei11196FR1.setText("(R$)");

            //---- rotuloGanho3 ----
            rotuloGanho3.setHorizontalAlignment(SwingConstants.LEFT);
            rotuloGanho3.setText("Ganho de capital - Resultado 3");
            rotuloGanho3.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaGanho3 ----
            rotuloMoedaGanho3.setText("(R$)");

            //---- rotuloPercentualFR2 ----
            rotuloPercentualFR2.setHorizontalAlignment(SwingConstants.LEFT);
            // FR2 percentage and value captions form their own horizontal block, mirroring the FR1
            // pair; vertically the FR2 rows sit between Ganho 3 and Ganho 4.
            rotuloPercentualFR2.setText("Percentual de redu\u00e7\u00e3o (lei n \u00ba 11.196, de 2005 - FR2)");
            rotuloPercentualFR2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloUnidadePercentualFR2 ----
            rotuloUnidadePercentualFR2.setText("(%)");

            //---- rotuloReducaoFR2 ----
            rotuloReducaoFR2.setHorizontalAlignment(SwingConstants.LEFT);
            rotuloReducaoFR2.setText("Valor de redu\u00e7\u00e3o lei n\u00ba 11.196, de 2005 - FR2");
            rotuloReducaoFR2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaLei7713 ----
            rotuloMoedaLei7713.setText("(R$)");

            //---- rotuloReducaoLei7713 ----
            rotuloReducaoLei7713.setHorizontalAlignment(SwingConstants.LEFT);
            // Lei7713 value caption; it gets a separate horizontal sequence of its own, while the
            // Lei7713 percentage caption shares a column with the acquisition cost and Ganho 1
            // captions.
            rotuloReducaoLei7713.setText("Valor de redu\u00e7\u00e3o lei n\u00ba 7.713, de 1988");
            rotuloReducaoLei7713.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloUnidadeLei7713 ----
            rotuloUnidadeLei7713.setText("(%)");

            //---- rotuloPercentualLei7713 ----
            rotuloPercentualLei7713.setHorizontalAlignment(SwingConstants.LEFT);
            // Vertically the Lei7713 percentage row comes right after Ganho 1 and before the
            // Lei7713 value row, the first of the reduction rows.
            rotuloPercentualLei7713.setText("Percentual de redu\u00e7\u00e3o (lei n\u00ba 7.713, de 1988)");
            rotuloPercentualLei7713.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloPercentualFR1 ----
            rotuloPercentualFR1.setHorizontalAlignment(SwingConstants.LEFT);
            rotuloPercentualFR1.setText("Percentual de redu\u00e7\u00e3o (lei n\u00ba 11.196, de 2005 - FR1)");
            rotuloPercentualFR1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloUnidadeFR1 ----
            rotuloUnidadeFR1.setText("(%)");

            //---- rotuloMoedaGanho2 ----
            rotuloMoedaGanho2.setText("(R$)");

            //---- rotuloGanho2 ----
            rotuloGanho2.setHorizontalAlignment(SwingConstants.LEFT);
            // Ganho 2 follows the Lei7713 pair vertically, and each later result row follows one
            // reduction block in the same pattern down to Ganho 5.
            rotuloGanho2.setText("Ganho de capital - Resultado 2");
            rotuloGanho2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloReducaoAplicacao ----
            rotuloReducaoAplicacao.setHorizontalAlignment(SwingConstants.LEFT);
            rotuloReducaoAplicacao.setText("Valor de redu\u00e7\u00e3o - Aplica\u00e7\u00e3o em outro im\u00f3vel");
            rotuloReducaoAplicacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaReducaoAplicacao ----
            rotuloMoedaReducaoAplicacao.setText("(R$)");

            //---- rotuloPercentualUnico ----
            rotuloPercentualUnico.setHorizontalAlignment(SwingConstants.LEFT);
            // Caption for the single-property percentage; this row and its value row are visible
            // only when isIsentoPorUnicoImovel() is true.
            rotuloPercentualUnico.setText("Percentual de redu\u00e7\u00e3o - \u00danico im\u00f3vel");
            rotuloPercentualUnico.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloUnidadeUnico ----
            rotuloUnidadeUnico.setText("(%)");

            //---- rotuloReducaoUnico ----
            rotuloReducaoUnico.setHorizontalAlignment(SwingConstants.LEFT);
            rotuloReducaoUnico.setText("Valor de redu\u00e7\u00e3o - \u00danico im\u00f3vel");
            rotuloReducaoUnico.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaReducaoUnico ----
            rotuloMoedaReducaoUnico.setText("(R$)");

            //---- rotuloPercentualPequenoValor ----
            rotuloPercentualPequenoValor.setHorizontalAlignment(SwingConstants.LEFT);
            // Caption for the small-value percentage; this row and its value row are visible only
            // when isIsentoPorPequenoValor() is true.
            rotuloPercentualPequenoValor.setText("Percentual de redu\u00e7\u00e3o - Bem de pequeno valor");
            rotuloPercentualPequenoValor.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloUnidadePequenoValor ----
            rotuloUnidadePequenoValor.setText("(%)");

            //---- rotuloReducaoPequenoValor ----
            rotuloReducaoPequenoValor.setHorizontalAlignment(SwingConstants.LEFT);
            rotuloReducaoPequenoValor.setText("Valor de redu\u00e7\u00e3o - Bem de pequeno valor");
            rotuloReducaoPequenoValor.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaPequenoValor ----
            rotuloMoedaPequenoValor.setText("(R$)");

            //---- rotuloGanho5 ----
            rotuloGanho5.setHorizontalAlignment(SwingConstants.LEFT);
            // Ganho 5 comes after all reduction rows vertically, just before average rate, tax due
            // and tax paid.
            rotuloGanho5.setText("Ganho de capital - Resultado 5");
            rotuloGanho5.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaGanho5 ----
            rotuloMoedaGanho5.setText("(R$)");

            //---- rotuloValorAplicado ----
            rotuloValorAplicado.setText("Valor da parcela aplicado em outro im\u00f3vel");
            // Caption of the applied-value row, hidden with its unit and field unless the
            // partial-reapplication answer and the 180-day check both hold.
            rotuloValorAplicado.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaValorAplicado ----
            rotuloMoedaValorAplicado.setHorizontalAlignment(SwingConstants.RIGHT);
            rotuloMoedaValorAplicado.setText("(R$)");

            // The inner panel has its own GroupLayout. With its default of honoring visibility,
            // invisible components are left out of the layout, so the rows hidden by the
            // constructor take no row height of their own.
            GroupLayout painelParcelaLayout = new GroupLayout(painelParcela);
            painelParcela.setLayout(painelParcelaLayout);
            // Horizontally, rows are grouped in blocks sharing a field column:
            // rotuloPercentualLei7713, rotuloCustoAquisicao and rotuloGanho1 sit in one parallel
            // group, so their three fields start at the same x. Captions span DEFAULT_SIZE to
            // Short.MAX_VALUE and absorb extra width while fields stay at 144 or 146 pixels. The
            // top row is one sequence ending with the date field at width 115 and a gap from 0 to
            // Short.MAX_VALUE, preferred 45, that takes the slack.
            painelParcelaLayout.setHorizontalGroup(
                painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(painelParcelaLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(painelParcelaLayout.createSequentialGroup()
                                .addComponent(rotuloUltimaParcela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(grupoSimNao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(botaoMensagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(rotuloDataRecebimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(dataRecebimento, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 45, Short.MAX_VALUE))
                            .addGroup(painelParcelaLayout.createSequentialGroup()
                                .addComponent(rotuloValorRecebido)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(rotuloMoedaRecebido)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(valorRecebido, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                            .addGroup(painelParcelaLayout.createSequentialGroup()
                                .addComponent(rotuloImpostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(rotuloMoedaImpostoPago)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(impostoPago, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                            .addGroup(painelParcelaLayout.createSequentialGroup()
                                .addComponent(rotuloReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(rotuloMoedaLei7713)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(valorReducaoLei7713, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addComponent(rotuloGanho2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(rotuloMoedaGanho2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(ganhoCapital2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                            .addGroup(painelParcelaLayout.createSequentialGroup()
                                .addComponent(rotuloGanho3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(rotuloMoedaGanho3)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(ganhoCapital3, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addComponent(rotuloGanho4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(rotuloMoedaGanho4)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(ganhoCapital4, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                            .addGroup(painelParcelaLayout.createSequentialGroup()
                                .addComponent(rotuloReducaoPequenoValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(rotuloMoedaPequenoValor)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(valorReducaoPequenoValor, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                            .addGroup(painelParcelaLayout.createSequentialGroup()
                                .addComponent(rotuloGanho5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(rotuloMoedaGanho5)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(ganhoCapital5, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(rotuloPercentualLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(rotuloCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(rotuloGanho1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(rotuloMoedaGanho1)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(ganhoCapital1, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(rotuloMoedaCusto, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(custoAquisicao, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(rotuloUnidadeLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(percentualReducaoLei7713, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(rotuloReducaoFR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(rotuloPercentualFR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addGroup(painelParcelaLayout.createSequentialGroup()
                                        .addComponent(rotuloUnidadeFR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(percentualReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(painelParcelaLayout.createSequentialGroup()
                                        .addComponent(rotuloMoedaLei11196FR1)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(valorReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(rotuloReducaoFR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(rotuloPercentualFR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addGroup(painelParcelaLayout.createSequentialGroup()
                                        .addComponent(rotuloUnidadePercentualFR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(percentualReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(painelParcelaLayout.createSequentialGroup()
                                        .addComponent(rotuloMoedaReducaoFR2)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(valorReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(rotuloReducaoAplicacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(rotuloPercentualAplicacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(rotuloPercentualUnico, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addGroup(painelParcelaLayout.createSequentialGroup()
                                        .addComponent(rotuloUnidadeUnico, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(percentualReducaoUnico, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(painelParcelaLayout.createSequentialGroup()
                                        .addComponent(rotuloUnidadeAplicacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(percentualReducaoAplicacao, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(painelParcelaLayout.createSequentialGroup()
                                        .addComponent(rotuloMoedaReducaoAplicacao)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(valorReducaoAplicacao, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(rotuloReducaoUnico, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(rotuloPercentualPequenoValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(rotuloUnidadePequenoValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(percentualReducaoPequenoValor, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(painelParcelaLayout.createSequentialGroup()
                                        .addComponent(rotuloMoedaReducaoUnico)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(valorReducaoUnico, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(rotuloAliquotaMedia, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(rotuloImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(rotuloMoedaImpostoDevido)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(impostoDevido, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(rotuloUnidadeAliquota)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(aliquotaMedia, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(rotuloCustoCorretagem, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(rotuloValorLiquido, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(rotuloValorAplicado, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(rotuloMoedaLiquido, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(valorLiquidoAlienacao, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(rotuloMoedaCorretagem)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(custoCorretagem, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(rotuloMoedaValorAplicado, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(valorInformadoReducaoAplicacao, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))))))
            );
            // Vertically the rows follow one sequence: top row, received value, brokerage, net
            // value, applied value, acquisition cost, Ganho 1, Lei7713 pair, Ganho 2, FR1 pair,
            // Ganho 3, FR2 pair, Ganho 4, reapplication, single-property and small-value pairs,
            // Ganho 5, average rate, tax due, tax paid. Rows below the top one use BASELINE
            // alignment so caption text lines up with field text, and the trailing container gap
            // up to Short.MAX_VALUE keeps extra height below the last row.
            painelParcelaLayout.setVerticalGroup(
                painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(painelParcelaLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                .addComponent(dataRecebimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(grupoSimNao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(rotuloUltimaParcela, GroupLayout.Alignment.LEADING)
                                .addComponent(rotuloDataRecebimento, GroupLayout.Alignment.LEADING))
                            .addComponent(botaoMensagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(valorRecebido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaRecebido)
                            .addComponent(rotuloValorRecebido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(custoCorretagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaCorretagem)
                            .addComponent(rotuloCustoCorretagem))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(valorLiquidoAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaLiquido)
                            .addComponent(rotuloValorLiquido))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(valorInformadoReducaoAplicacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaValorAplicado)
                            .addComponent(rotuloValorAplicado))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(custoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaCusto)
                            .addComponent(rotuloCustoAquisicao))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(ganhoCapital1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaGanho1)
                            .addComponent(rotuloGanho1))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(rotuloPercentualLei7713)
                            .addComponent(percentualReducaoLei7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloUnidadeLei7713))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(rotuloReducaoLei7713)
                            .addComponent(valorReducaoLei7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaLei7713))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(rotuloGanho2)
                            .addComponent(ganhoCapital2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaGanho2))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(rotuloPercentualFR1)
                            .addComponent(percentualReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloUnidadeFR1))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(rotuloReducaoFR1)
                            .addComponent(valorReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaLei11196FR1))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(rotuloGanho3)
                            .addComponent(ganhoCapital3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaGanho3))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(rotuloPercentualFR2)
                            .addComponent(percentualReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloUnidadePercentualFR2))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(rotuloReducaoFR2)
                            .addComponent(valorReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaReducaoFR2))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(rotuloGanho4)
                            .addComponent(ganhoCapital4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaGanho4))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(rotuloPercentualAplicacao)
                            .addComponent(percentualReducaoAplicacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloUnidadeAplicacao))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(rotuloReducaoAplicacao)
                            .addComponent(valorReducaoAplicacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaReducaoAplicacao))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(rotuloPercentualUnico)
                            .addComponent(percentualReducaoUnico, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloUnidadeUnico))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(rotuloReducaoUnico)
                            .addComponent(valorReducaoUnico, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaReducaoUnico))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(rotuloPercentualPequenoValor)
                            .addComponent(percentualReducaoPequenoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloUnidadePequenoValor))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(rotuloReducaoPequenoValor)
                            .addComponent(valorReducaoPequenoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaPequenoValor))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(rotuloGanho5)
                            .addComponent(ganhoCapital5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaGanho5))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(aliquotaMedia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloUnidadeAliquota)
                            .addComponent(rotuloAliquotaMedia))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(impostoDevido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaImpostoDevido)
                            .addComponent(rotuloImpostoDevido))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(impostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(rotuloMoedaImpostoPago)
                            .addComponent(rotuloImpostoPago))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );
        }

        //---- rotuloTituloParcela ----
        rotuloTituloParcela.setFont(new Font("DejaVu Sans", Font.BOLD, 15));
        // Bold green title, centered; the title stretches to the full width in the outer layout,
        // so centering its text is what places it in the middle.
        rotuloTituloParcela.setForeground(new Color(107, 151, 9));
        rotuloTituloParcela.setHorizontalAlignment(SwingConstants.CENTER);
        rotuloTituloParcela.setText("Dados da Parcela");
        rotuloTituloParcela.setHorizontalTextPosition(SwingConstants.CENTER);

        // Outer layout for the panel itself: the title above the bordered inner panel, both
        // stretching between container gaps; vertically only the inner panel grows with extra
        // height.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(painelParcela, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(rotuloTituloParcela, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(rotuloTituloParcela)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(painelParcela, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap())
        );

        // associa os campos aos dados da parcela
        // The fields are bound straight to the parcel's own Informacao objects, so edits change
        // the parcel while the screen is open. That is why cancelling needs the copy taken
        // earlier. The cost-of-acquisition field is not bound here: its binding depends on the
        // kind of alienation and is chosen further down.
        grupoSimNao.setInformacao((Informacao) this.parcela.getUltimaParcela());
        // Like the grupoSimNao line above, the date, percentage and average rate lines cast their
        // getter's result to Informacao; a getter returning an object that is not an Informacao
        // would throw ClassCastException here.
        dataRecebimento.setInformacao((Informacao) this.parcela.getDataRecebimento());
        valorRecebido.setInformacao(this.parcela.getValorRecebido());
        custoCorretagem.setInformacao(this.parcela.getCustoCorretagem());
        valorLiquidoAlienacao.setInformacao(this.parcela.getValorLiquidoAlienacao());
        // Bindings follow the screen's top-to-bottom order; custoAquisicao, which sits between
        // this row and Ganho 1, is the only field bound later, inside the swap check.
        valorInformadoReducaoAplicacao.setInformacao(this.parcela.getValorInformadoReducaoAplicacaoOutroImovel());
        // Each Ganho field is bound to the matching Proporcional getter of the installment, one
        // result per reduction stage as laid out on screen.
        ganhoCapital1.setInformacao(this.parcela.getGanhoCapital1Proporcional());
        percentualReducaoLei7713.setInformacao((Informacao) this.parcela.getPercentualReducaoLei7713());
        valorReducaoLei7713.setInformacao(this.parcela.getValorReducaoLei7713());
        ganhoCapital2.setInformacao(this.parcela.getGanhoCapital2Proporcional());
        percentualReducaoLei11196FR1.setInformacao((Informacao) this.parcela.getPercentualReducaoLei11196FR1());
        valorReducaoLei11196FR1.setInformacao(this.parcela.getValorReducaoLei11196FR1());
        ganhoCapital3.setInformacao(this.parcela.getGanhoCapital3Proporcional());
        percentualReducaoLei11196FR2.setInformacao((Informacao) this.parcela.getPercentualReducaoLei11196FR2());
        valorReducaoLei11196FR2.setInformacao(this.parcela.getValorReducaoLei11196FR2());
        ganhoCapital4.setInformacao(this.parcela.getGanhoCapital4Proporcional());
        // The reapplication, single-property and small-value pairs are bound whether or not they
        // end up visible, so hidden fields still hold their installment values.
        percentualReducaoAplicacao.setInformacao((Informacao) this.parcela.getPercentualReducaoAplicacaoOutroImovel());
        valorReducaoAplicacao.setInformacao(this.parcela.getValorReducaoAplicacaoOutroImovel());
        percentualReducaoUnico.setInformacao((Informacao) this.parcela.getPercentualReducaoUnicoImovel());
        valorReducaoUnico.setInformacao(this.parcela.getValorReducaoUnicoImovel());
        percentualReducaoPequenoValor.setInformacao((Informacao) this.parcela.getPercentualReducaoBemPequenoValor());
        valorReducaoPequenoValor.setInformacao(this.parcela.getValorReducaoBemPequenoValor());
        ganhoCapital5.setInformacao(this.parcela.getGanhoCapital5Proporcional());
        // Bound like the other percentage fields; the average rate row is never hidden by this
        // class.
        aliquotaMedia.setInformacao((Informacao) this.parcela.getAliquotaMedia());
        impostoDevido.setInformacao(this.parcela.getImpostoDevido());
        impostoPago.setInformacao(this.parcela.getImpostoPago());

        // textos e custo de aquisição conforme a alienação seja permuta com torna
        {
            // A swap with a cash balance retitles three captions and binds custoAquisicao to
            // getCustoAquisicaoTornaProporcional(); otherwise the proportional acquisition cost is
            // used. Exactly one of the two bindings runs, so custoAquisicao always ends up bound.
            if (this.alienacao.isPermutaComTorna()) {
                rotuloValorRecebido.setText("<html>Valor da torna <font color=red>*</font></html>");
                rotuloValorLiquido.setText("<html>Valor l\u00edquido da torna</html>");
                rotuloCustoAquisicao.setText("<html>Custo de aquisi\u00e7\u00e3o da torna</html>");

                custoAquisicao.setInformacao(this.parcela.getCustoAquisicaoTornaProporcional());
            } else {
                // The received-value caption is set again here to the text it was given earlier,
                // so both branches leave all three captions set explicitly.
                rotuloValorRecebido.setText("<html>Valor Recebido <font color=red>*</font></html>");
                rotuloValorLiquido.setText("<html>Valor L\u00edquido Recebido</html>");
                rotuloCustoAquisicao.setText("<html>Custo de Aquisic\u00e3o</html>");

                custoAquisicao.setInformacao(this.parcela.getCustoAquisicaoProporcional());
            }
        }

        { // bloco para escopo

            // calcula se exibe
            boolean exibirAplicacao = false;
            // se for residencial e não for isento por pequeno valor
            if ((this.alienacao.getPerguntas().isImovelResidencial()) && (!this.alienacao.isIsentoPorPequenoValor()))
            {
                // Both branches require !isIsentoPorPequenoValor(), so the reapplication rows show
                // only when the sale is not small-value and is residential or not single-property.
                // Example: residential, not small-value gives true here; non-residential,
                // single-property, not small-value leaves exibirAplicacao false.
                exibirAplicacao = true;
            }
            // ou não for único imóvel e não for pequeno valor
            else if ((!this.alienacao.isIsentoPorUnicoImovel()) && (!this.alienacao.isIsentoPorPequenoValor()))
            {
                // Reached only when the residential test fails; for instance non-residential, not
                // single-property and not small-value makes it true.
                exibirAplicacao = true;
            }

            // exibe o valor aplicado se houve reaplicação parcial e a crítica da lei dos 180 dias se aplica
            if (this.alienacao.getPerguntas().isValorReaplicadoParcialmente()
                    && this.alienacao.criticarLei180Dias())
            {
                // The && means criticarLei180Dias() is called only when
                // isValorReaplicadoParcialmente() is true. These three components are toggled
                // apart from exibirAplicacao, so the applied-value row can show while the
                // reapplication reduction rows are hidden, or the reverse.
                rotuloValorAplicado.setVisible(true);
                rotuloMoedaValorAplicado.setVisible(true);
                valorInformadoReducaoAplicacao.setVisible(true);
            }
            else
            {
                // Hidden components are left out by GroupLayout, so the applied-value row takes no
                // height when this branch runs.
                rotuloValorAplicado.setVisible(false);
                rotuloMoedaValorAplicado.setVisible(false);
                valorInformadoReducaoAplicacao.setVisible(false);
            }

            // exibe ou não
            rotuloPercentualAplicacao.setVisible(exibirAplicacao);
            // All six reapplication components switch together, so the percentage row and the
            // value row are always both shown or both hidden.
            rotuloUnidadeAplicacao.setVisible(exibirAplicacao);
            percentualReducaoAplicacao.setVisible(exibirAplicacao);
            rotuloReducaoAplicacao.setVisible(exibirAplicacao);
            rotuloMoedaReducaoAplicacao.setVisible(exibirAplicacao);
            valorReducaoAplicacao.setVisible(exibirAplicacao);

        } //bloco

        { // bloco para escopo

            // calcula se exibe
            boolean exibirUnicoImovel = false;

            if (this.alienacao.isIsentoPorUnicoImovel())
            {
                // Single-property rows depend only on this flag; nothing in this constructor stops
                // them from showing together with the small-value rows when both exemption flags
                // are true.
                exibirUnicoImovel = true;
            }

            // único imóvel PARCELADA
            rotuloPercentualUnico.setVisible(exibirUnicoImovel);
            rotuloUnidadeUnico.setVisible(exibirUnicoImovel);
            percentualReducaoUnico.setVisible(exibirUnicoImovel);
            rotuloReducaoUnico.setVisible(exibirUnicoImovel);
            rotuloMoedaReducaoUnico.setVisible(exibirUnicoImovel);
            valorReducaoUnico.setVisible(exibirUnicoImovel);

        } //bloco

        { // bloco para escopo

            // calcula se exibe
            boolean exibirPequenoValor = false;

            if (this.alienacao.isIsentoPorPequenoValor())
            {
                // When this flag is true, exibirAplicacao above is always false, so the
                // small-value rows never appear alongside the reapplication rows.
                exibirPequenoValor = true;
            }

            // PEQUENO VALOR PARCELADA
            rotuloPercentualPequenoValor.setVisible(exibirPequenoValor);
            rotuloUnidadePequenoValor.setVisible(exibirPequenoValor);
            percentualReducaoPequenoValor.setVisible(exibirPequenoValor);
            rotuloReducaoPequenoValor.setVisible(exibirPequenoValor);
            rotuloMoedaPequenoValor.setVisible(exibirPequenoValor);
            valorReducaoPequenoValor.setVisible(exibirPequenoValor);

        } //bloco

        // os botões de opção ficam desabilitados
        radioSim.setEnabled(false);
        // Both radios are disabled after binding, so the last-installment answer bound to
        // getUltimaParcela() is shown but cannot be changed by clicking on this screen.
        radioNao.setEnabled(false);
    }

    /**
     * Retorna o título do conteúdo da aba
     */
    public final String getLabel() {
        // Fixed text, the same for every installment; getTituloAba supplies the part that names
        // the property.
        return "Bens Im\u00f3veis - C\u00e1lculo do Imposto - Parcela da Aliena\u00e7\u00e3o a Prazo";
    }

    /**
     * Obtém um tooltip.
     */
    @Override
    public final String getTooltip() {
        // Returns the same path string registered with setHelpID in the constructor; changing one
        // without the other makes the tooltip and the help topic differ.
        return "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Adquirentes";
    }

    /**
     * AbaBloqueada.
     */
    @Override
    public final boolean isAbaBloqueada() {
        // Returns true unconditionally, whatever the installment's state.
        return true;
    }

    /**
     * Retorna o título da aba: a especificação do bem imóvel.
     */
    @Override
    public final String getTituloAba() {
        // Chained calls: a null property or specification makes this throw NullPointerException;
        // the title is whatever naoFormatado() returns for the property's specification.
        return alienacao.getBemImovel().getEspecificacao().naoFormatado();
    }

    /**
     * Retorna o componente que recebe o foco automaticamente.
     */
    public final JComponent getComponent() {
        // Returns the yes/no group rather than either radio, both of which the constructor
        // disables.
        return grupoSimNao;
    }

    // BOTOES

    public final boolean permiteConfirmar() {
        // Always true, so confirming is offered regardless of content; any blocking happens inside
        // save through the pending-item check.
        return true;
    }

    public final boolean permiteCancelar() {
        // Always true, so cancel is always offered and close restores the snapshot whenever it
        // runs.
        return true;
    }

    /**
     * Confirms the edits. Only a pending item with severity ERRO blocks confirmation, and only the
     * first one found is shown. Items of any other severity never stop it. When blocked, the
     * method returns before blank records are removed and before navigation, so the user stays on
     * this screen with the edited values still in the parcel.
     */
    @Override
    public final void save() {
        // guarda apenas a pendência que será exibida (entre todas),
        // para que não se vejam várias caixas de diálogo
        Pendencia p = null;

        // pega todas as pendências da parcela
        List todasPendencias = FabricaUtilitarios.verificarPendencias(parcela);

        // procura a primeira pendência de erro (severidade ERRO)
        for (Object o : todasPendencias)
        {
            // The raw List is cast element by element; an element that is not a Pendencia throws
            // ClassCastException and aborts save. Severity is compared with ==, and the loop stops
            // at the first ERRO, so for items [non-ERRO, ERRO A, ERRO B] only ERRO A is shown.
            Pendencia pTemp = (Pendencia) o;

            // aborta o envio
            if (pTemp.getSeveridade() == RetornoValidacao.ERRO)
            {
                // guarda a pendência
                p = pTemp;

                // sai do FOR
                break;

            }

        }

        // se houve pendência
        if (p != null)
        {

            // avisa o usuário
            Mensagens.exibirMensagem(null, p.getMsg());

            // sai;
            return;

        }


        // apaga registros novos em branco
        alienacao.getColecaoParcelaAlienacao().excluirRegistrosEmBranco();

        // exibe a tela de origem
        GerenciadorTelas.exibePainel(painelContexto);

        // The calculation table is refreshed only after a confirmation that passed the
        // ERRO-severity check. It runs after the calling panel is shown again, so the confirmed
        // values appear there.
        painelCalculo.atualizarTabela();
    }

    /**
     * Cancels: parcela is restored from parcelaCopia before blank installments are pruned, so the
     * blank check sees the restored values, not the discarded edits. The calculation table is not
     * refreshed here, unlike save. The snapshot dates from construction, so edits left in the
     * installment after a blocked save are rolled back too.
     */
    @Override
    public final void close() {
        // restaura a parcela
        parcela.restaurar(parcelaCopia);

        // apaga registros novos em branco
        alienacao.getColecaoParcelaAlienacao().excluirRegistrosEmBranco();

        // exibe a tela de origem
        GerenciadorTelas.exibePainel(painelContexto);
    }

    /**
     * Valida o grupo quando o botão "Sim" perde o foco, exceto se o foco passar para o botão "Não".
     */
    static void radioSimFocusLost(PainelParcelaBrasilDetalhe painel, FocusEvent evento) {
        // getOppositeComponent() is the component gaining focus and can be null when focus goes to
        // no known component; null differs from radioNao, so it triggers validation too. Example:
        // Sim to Não skips chamaValidacao(), Sim to valorRecebido runs it, so moving within the
        // pair does not validate but leaving it does.
        if (evento.getOppositeComponent() != painel.radioNao) {
            painel.grupoSimNao.chamaValidacao();
        }
    }

    /**
     * Valida o grupo quando o botão "Não" perde o foco, exceto se o foco passar para o botão "Sim".
     */
    static void radioNaoFocusLost(PainelParcelaBrasilDetalhe painel, FocusEvent evento) {
        // Mirror of radioSimFocusLost with the roles swapped: Não to Sim skips validation; any
        // other target, including null, runs chamaValidacao() on the group.
        if (evento.getOppositeComponent() != painel.radioSim) {
            painel.grupoSimNao.chamaValidacao();
        }
    }

}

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
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Tela que mostra a parcela alienada.
 */
public class PainelParcelaBrasilDetalhe extends PainelDemonstrativoAb {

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
     * Message button attached to the yes/no group and placed right after it in the first row.
     */
    private JButtonMensagem botaoMensagem;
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
    private JEditValor percentualReducaoAplicacao;
    private JEditValor percentualReducaoPequenoValor;
    private JEditValor percentualReducaoLei11196FR1;
    private JEditValor percentualReducaoLei11196FR2;
    private JEditValor percentualReducaoLei7713;
    private JEditValor percentualReducaoUnico;
    private JEditValor valorReducaoAplicacao;
    private JEditValor valorReducaoPequenoValor;
    private JEditValor valorInformadoReducaoAplicacao;
    private JEditValor valorReducaoLei11196FR1;
    private JEditValor valorReducaoLei11196FR2;
    private JEditValor valorReducaoLei7713;
    private JEditValor valorLiquidoAlienacao;
    private JEditValor valorRecebido;
    private JEditValor valorReducaoUnico;
    /**
     * Package-private rather than private, so it is reachable from other classes in this package.
     */
    JButtonGroupPanel grupoSimNao;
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
     * Package-private, like radioSim and grupoSimNao. The static focus methods compare against it.
     */
    PPGDRadioItem radioNao;

    /**
     * Package-private. radioNaoFocusLost compares the opposite component against it.
     */
    PPGDRadioItem radioSim;

    /**
     * Monta a tela da parcela e associa os campos aos dados da parcela.
     */
    public PainelParcelaBrasilDetalhe(TabContentActions painelContexto,
                                       PainelCalculoImpostoAPrazoBrasil painelCalculo,
                                       AlienacaoBemImovel alienacao,
                                       ParcelaAlienacao parcela) {

        // The panel shown again by both confirmar and cancelar.
        this.painelContexto = painelContexto;

        // Source of the exemption and question flags that decide which rows are visible.
        this.alienacao = alienacao;

        // Edited in place through the bound fields.
        this.parcela = parcela;
        // faz uma cópia da parcela para poder restaurá-la
        this.parcelaCopia = parcela.obterCopia();

        // armazena o painel de cálculo que chamou esta tela
        this.painelCalculo = painelCalculo;

        // registra a ajuda da tela
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Adquirentes");

        // Alias for this. Every painel.x below is a field of this instance.
        PainelParcelaBrasilDetalhe painel = this;

        // Every component is created before any property is set or any layout references it. A
        // layout group that reaches a component still null fails.
        painelParcela = new JPanel();
        painel.rotuloDataRecebimento = new JLabel();
        painel.dataRecebimento = new JEditData();
        painel.rotuloUltimaParcela = new JLabel();
        painel.grupoSimNao = new JButtonGroupPanel();
        painel.radioSim = new PPGDRadioItem();
        painel.radioNao = new PPGDRadioItem();
        painel.botaoMensagem = new JButtonMensagem();
        painel.rotuloValorRecebido = new JLabel();
        painel.valorRecebido = new JEditValor();
        painel.rotuloMoedaRecebido = new JLabel();
        painel.rotuloMoedaCusto = new JLabel();
        painel.rotuloCustoAquisicao = new JLabel();
        painel.custoAquisicao = new JEditValor();
        painel.rotuloMoedaGanho1 = new JLabel();
        painel.rotuloGanho1 = new JLabel();
        painel.ganhoCapital1 = new JEditValor();
        painel.rotuloUnidadeAliquota = new JLabel();
        painel.rotuloAliquotaMedia = new JLabel();
        painel.aliquotaMedia = new JEditValor();
        painel.rotuloMoedaImpostoDevido = new JLabel();
        painel.rotuloImpostoDevido = new JLabel();
        painel.impostoDevido = new JEditValor();
        painel.rotuloMoedaImpostoPago = new JLabel();
        painel.rotuloImpostoPago = new JLabel();
        painel.impostoPago = new JEditValor();
        painel.rotuloMoedaCorretagem = new JLabel();
        painel.rotuloCustoCorretagem = new JLabel();
        painel.custoCorretagem = new JEditValor();
        painel.rotuloValorLiquido = new JLabel();
        painel.rotuloMoedaLiquido = new JLabel();
        painel.valorLiquidoAlienacao = new JEditValor();
        painel.rotuloGanho4 = new JLabel();
        painel.valorReducaoLei11196FR2 = new JEditValor();
        painel.rotuloMoedaReducaoFR2 = new JLabel();
        painel.rotuloPercentualAplicacao = new JLabel();
        painel.rotuloUnidadeAplicacao = new JLabel();
        painel.rotuloMoedaGanho4 = new JLabel();
        painel.ganhoCapital4 = new JEditValor();
        painel.percentualReducaoAplicacao = new JEditValor();
        painel.rotuloReducaoFR1 = new JLabel();
        painel.percentualReducaoLei11196FR1 = new JEditValor();
        painel.valorReducaoLei11196FR1 = new JEditValor();
        painel.rotuloMoedaLei11196FR1 = new JLabel();
        painel.rotuloGanho3 = new JLabel();
        painel.rotuloMoedaGanho3 = new JLabel();
        painel.ganhoCapital3 = new JEditValor();
        painel.rotuloPercentualFR2 = new JLabel();
        painel.rotuloUnidadePercentualFR2 = new JLabel();
        painel.percentualReducaoLei11196FR2 = new JEditValor();
        painel.rotuloReducaoFR2 = new JLabel();
        painel.rotuloMoedaLei7713 = new JLabel();
        painel.rotuloReducaoLei7713 = new JLabel();
        painel.percentualReducaoLei7713 = new JEditValor();
        painel.rotuloUnidadeLei7713 = new JLabel();
        painel.rotuloPercentualLei7713 = new JLabel();
        painel.rotuloPercentualFR1 = new JLabel();
        painel.rotuloUnidadeFR1 = new JLabel();
        painel.rotuloMoedaGanho2 = new JLabel();
        painel.ganhoCapital2 = new JEditValor();
        painel.valorReducaoLei7713 = new JEditValor();
        painel.rotuloGanho2 = new JLabel();
        painel.rotuloReducaoAplicacao = new JLabel();
        painel.valorReducaoAplicacao = new JEditValor();
        painel.rotuloMoedaReducaoAplicacao = new JLabel();
        painel.rotuloPercentualUnico = new JLabel();
        painel.rotuloUnidadeUnico = new JLabel();
        painel.percentualReducaoUnico = new JEditValor();
        painel.rotuloReducaoUnico = new JLabel();
        painel.rotuloMoedaReducaoUnico = new JLabel();
        painel.valorReducaoUnico = new JEditValor();
        painel.rotuloPercentualPequenoValor = new JLabel();
        painel.rotuloUnidadePequenoValor = new JLabel();
        painel.percentualReducaoPequenoValor = new JEditValor();
        painel.rotuloReducaoPequenoValor = new JLabel();
        painel.rotuloMoedaPequenoValor = new JLabel();
        painel.valorReducaoPequenoValor = new JEditValor();
        painel.rotuloGanho5 = new JLabel();
        painel.rotuloMoedaGanho5 = new JLabel();
        painel.ganhoCapital5 = new JEditValor();
        painel.rotuloValorAplicado = new JLabel();
        painel.rotuloMoedaValorAplicado = new JLabel();
        painel.valorInformadoReducaoAplicacao = new JEditValor();
        painel.rotuloTituloParcela = new JLabel();

        //======== painelParcela ========
        {
            // White background with a light blue-grey line border frames the parcel data.
            painel.painelParcela.setBackground(new Color(255, 255, 255));
            painel.painelParcela.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

            //---- rotuloDataRecebimento ----
            painel.rotuloDataRecebimento.setText("<html>Data de Recebimento da Parcela:<font color=red>*</font></html>");

            //---- rotuloUltimaParcela ----
            painel.rotuloUltimaParcela.setText("<html>Esta \u00e9 a \u00faltima parcela? <font color=red>*</font></html>");

            //======== grupoSimNao ========
            {
                painel.grupoSimNao.setButtonMensagem(painel.botaoMensagem);
                painel.grupoSimNao.setButtonMensagem(painel.botaoMensagem);
                painel.grupoSimNao.setBorder(null);
                // The listener receives this panel, so it can reach the panel's fields.
                painel.grupoSimNao.addGroupPanelListener(new ParcelaBrasilDetalhePanelListener(this));

                //---- radioSim ----
                painel.radioSim.setBackground(new Color(255, 255, 255));
                // An empty border removes the radio button's default inset so it lines up with the
                // label next to the group.
                painel.radioSim.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
                painel.radioSim.setText("Sim");
                // Selecting Sim corresponds to Logico.SIM in the group bound to the last-parcel
                // information.
                painel.radioSim.setValorSelecionadoTrue(Logico.SIM);
                // Sim and Não get different focus handler classes. Both receive this panel.
                painel.radioSim.addFocusListener(new ParcelaBrasilDetalheFocusLostHandler(this));

                //---- radioNao ----
                painel.radioNao.setBackground(new Color(255, 255, 255));
                // Same zero border as radioSim, so both buttons have equal height.
                painel.radioNao.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
                painel.radioNao.setText("N\u00e3o");
                // Selecting Não corresponds to Logico.NAO.
                painel.radioNao.setValorSelecionadoTrue(Logico.NAO);
                painel.radioNao.addFocusListener(new ParcelaBrasilDetalheOtherFocusLostHandler(this));

                // Sim and Não sit side by side with an unrelated-size gap. A trailing container
                // gap lets the group widen without stretching the buttons.
                GroupLayout layout = new GroupLayout(painel.grupoSimNao);
                painel.grupoSimNao.setLayout(layout);
                layout.setHorizontalGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(painel.radioSim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(painel.radioNao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );
                // Both buttons may grow vertically up to Short.MAX_VALUE, so they fill the group's
                // height.
                layout.setVerticalGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(painel.radioNao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(painel.radioSim, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                );
            }

            //---- botaoMensagem ----
            painel.botaoMensagem.setText("jButtonMensagem1");

            //---- rotuloValorRecebido ----
            painel.rotuloValorRecebido.setText("<html>Valor Recebido <font color=red>*</font></html>");
            // A 1-pixel bottom matte border underlines the label across its stretched width. The
            // same style is repeated on the other row labels.
            painel.rotuloValorRecebido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaRecebido ----
            painel.rotuloMoedaRecebido.setText("(R$)");

            //---- rotuloMoedaCusto ----
            painel.rotuloMoedaCusto.setHorizontalAlignment(SwingConstants.RIGHT);
            // Right-aligned so the currency marker sits against its field when the label widens in
            // a parallel group.
            painel.rotuloMoedaCusto.setText("(R$)");

            //---- rotuloCustoAquisicao ----
            painel.rotuloCustoAquisicao.setText("Custo de Aquisi\u00e7\u00e3o Proporcional");
            painel.rotuloCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaGanho1 ----
            painel.rotuloMoedaGanho1.setText("(R$)");

            //---- rotuloGanho1 ----
            painel.rotuloGanho1.setText("Ganho de Capital - Resultado 1");
            painel.rotuloGanho1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloUnidadeAliquota ----
            painel.rotuloUnidadeAliquota.setText("(%)");

            //---- rotuloAliquotaMedia ----
            painel.rotuloAliquotaMedia.setText("Al\u00edquota M\u00e9dia");
            painel.rotuloAliquotaMedia.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaImpostoDevido ----
            painel.rotuloMoedaImpostoDevido.setText("(R$)");

            //---- rotuloImpostoDevido ----
            painel.rotuloImpostoDevido.setText("Imposto Devido");
            painel.rotuloImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaImpostoPago ----
            painel.rotuloMoedaImpostoPago.setText("(R$)");

            //---- rotuloImpostoPago ----
            painel.rotuloImpostoPago.setText("Imposto Pago");
            painel.rotuloImpostoPago.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaCorretagem ----
            painel.rotuloMoedaCorretagem.setHorizontalAlignment(SwingConstants.RIGHT);
            painel.rotuloMoedaCorretagem.setText("(R$)");

            //---- rotuloCustoCorretagem ----
            painel.rotuloCustoCorretagem.setText("Custo de Corretagem");
            painel.rotuloCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloValorLiquido ----
            painel.rotuloValorLiquido.setText("Valor L\u00edquido Recebido");
            painel.rotuloValorLiquido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaLiquido ----
            painel.rotuloMoedaLiquido.setHorizontalAlignment(SwingConstants.RIGHT);
            painel.rotuloMoedaLiquido.setText("(R$)");

            //---- rotuloGanho4 ----
            painel.rotuloGanho4.setHorizontalAlignment(SwingConstants.LEFT);
            painel.rotuloGanho4.setText("Ganho de capital - Resultado 4");
            painel.rotuloGanho4.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaGanho4 ----
            painel.rotuloMoedaGanho4.setText("(R$)");

            //---- rotuloPercentualAplicacao ----
            painel.rotuloPercentualAplicacao.setHorizontalAlignment(SwingConstants.LEFT);
            painel.rotuloPercentualAplicacao.setText("Percentual de redu\u00e7\u00e3o - Aplica\u00e7\u00e3o em outro im\u00f3vel");
            painel.rotuloPercentualAplicacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloUnidadeAplicacao ----
            painel.rotuloUnidadeAplicacao.setText("(%)");

            //---- rotuloMoedaReducaoFR2 ----
            painel.rotuloMoedaReducaoFR2.setText("(R$)");

            //---- rotuloReducaoFR1 ----
            painel.rotuloReducaoFR1.setHorizontalAlignment(SwingConstants.LEFT);
            painel.rotuloReducaoFR1.setText("Valor de redu\u00e7\u00e3o lei n\u00ba 11.196, de 2005 - FR1");
            painel.rotuloReducaoFR1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaLei11196FR1 ----
            painel.rotuloMoedaLei11196FR1.setText("(R$)");

            //---- rotuloGanho3 ----
            painel.rotuloGanho3.setHorizontalAlignment(SwingConstants.LEFT);
            painel.rotuloGanho3.setText("Ganho de capital - Resultado 3");
            painel.rotuloGanho3.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaGanho3 ----
            painel.rotuloMoedaGanho3.setText("(R$)");

            //---- rotuloPercentualFR2 ----
            painel.rotuloPercentualFR2.setHorizontalAlignment(SwingConstants.LEFT);
            painel.rotuloPercentualFR2.setText("Percentual de redu\u00e7\u00e3o (lei n \u00ba 11.196, de 2005 - FR2)");
            painel.rotuloPercentualFR2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloUnidadePercentualFR2 ----
            painel.rotuloUnidadePercentualFR2.setText("(%)");

            //---- rotuloReducaoFR2 ----
            painel.rotuloReducaoFR2.setHorizontalAlignment(SwingConstants.LEFT);
            painel.rotuloReducaoFR2.setText("Valor de redu\u00e7\u00e3o lei n\u00ba 11.196, de 2005 - FR2");
            painel.rotuloReducaoFR2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaLei7713 ----
            painel.rotuloMoedaLei7713.setText("(R$)");

            //---- rotuloReducaoLei7713 ----
            painel.rotuloReducaoLei7713.setHorizontalAlignment(SwingConstants.LEFT);
            painel.rotuloReducaoLei7713.setText("Valor de redu\u00e7\u00e3o lei n\u00ba 7.713, de 1988");
            painel.rotuloReducaoLei7713.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloUnidadeLei7713 ----
            painel.rotuloUnidadeLei7713.setText("(%)");

            //---- rotuloPercentualLei7713 ----
            painel.rotuloPercentualLei7713.setHorizontalAlignment(SwingConstants.LEFT);
            painel.rotuloPercentualLei7713.setText("Percentual de redu\u00e7\u00e3o (lei n\u00ba 7.713, de 1988)");
            painel.rotuloPercentualLei7713.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloPercentualFR1 ----
            painel.rotuloPercentualFR1.setHorizontalAlignment(SwingConstants.LEFT);
            painel.rotuloPercentualFR1.setText("Percentual de redu\u00e7\u00e3o (lei n\u00ba 11.196, de 2005 - FR1)");
            painel.rotuloPercentualFR1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloUnidadeFR1 ----
            painel.rotuloUnidadeFR1.setText("(%)");

            //---- rotuloMoedaGanho2 ----
            painel.rotuloMoedaGanho2.setText("(R$)");

            //---- rotuloGanho2 ----
            painel.rotuloGanho2.setHorizontalAlignment(SwingConstants.LEFT);
            painel.rotuloGanho2.setText("Ganho de capital - Resultado 2");
            painel.rotuloGanho2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloReducaoAplicacao ----
            painel.rotuloReducaoAplicacao.setHorizontalAlignment(SwingConstants.LEFT);
            painel.rotuloReducaoAplicacao.setText("Valor de redu\u00e7\u00e3o - Aplica\u00e7\u00e3o em outro im\u00f3vel");
            painel.rotuloReducaoAplicacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaReducaoAplicacao ----
            painel.rotuloMoedaReducaoAplicacao.setText("(R$)");

            //---- rotuloPercentualUnico ----
            painel.rotuloPercentualUnico.setHorizontalAlignment(SwingConstants.LEFT);
            painel.rotuloPercentualUnico.setText("Percentual de redu\u00e7\u00e3o - \u00danico im\u00f3vel");
            painel.rotuloPercentualUnico.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloUnidadeUnico ----
            painel.rotuloUnidadeUnico.setText("(%)");

            //---- rotuloReducaoUnico ----
            painel.rotuloReducaoUnico.setHorizontalAlignment(SwingConstants.LEFT);
            painel.rotuloReducaoUnico.setText("Valor de redu\u00e7\u00e3o - \u00danico im\u00f3vel");
            painel.rotuloReducaoUnico.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaReducaoUnico ----
            painel.rotuloMoedaReducaoUnico.setText("(R$)");

            //---- rotuloPercentualPequenoValor ----
            painel.rotuloPercentualPequenoValor.setHorizontalAlignment(SwingConstants.LEFT);
            painel.rotuloPercentualPequenoValor.setText("Percentual de redu\u00e7\u00e3o - Bem de pequeno valor");
            painel.rotuloPercentualPequenoValor.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloUnidadePequenoValor ----
            painel.rotuloUnidadePequenoValor.setText("(%)");

            //---- rotuloReducaoPequenoValor ----
            painel.rotuloReducaoPequenoValor.setHorizontalAlignment(SwingConstants.LEFT);
            painel.rotuloReducaoPequenoValor.setText("Valor de redu\u00e7\u00e3o - Bem de pequeno valor");
            painel.rotuloReducaoPequenoValor.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaPequenoValor ----
            painel.rotuloMoedaPequenoValor.setText("(R$)");

            //---- rotuloGanho5 ----
            painel.rotuloGanho5.setHorizontalAlignment(SwingConstants.LEFT);
            painel.rotuloGanho5.setText("Ganho de capital - Resultado 5");
            painel.rotuloGanho5.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaGanho5 ----
            painel.rotuloMoedaGanho5.setText("(R$)");

            //---- rotuloValorAplicado ----
            painel.rotuloValorAplicado.setText("Valor da parcela aplicado em outro im\u00f3vel");
            painel.rotuloValorAplicado.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

            //---- rotuloMoedaValorAplicado ----
            painel.rotuloMoedaValorAplicado.setHorizontalAlignment(SwingConstants.RIGHT);
            painel.rotuloMoedaValorAplicado.setText("(R$)");

            // Layout of the parcel box. Rows are listed separately for each axis.
            GroupLayout painelParcelaLayout = new GroupLayout(painel.painelParcela);
            painel.painelParcela.setLayout(painelParcelaLayout);
            // Horizontally, each row is a label that stretches (maximum Short.MAX_VALUE), an
            // optional unit label, and a field at a fixed preferred width of 144 or 146 pixels.
            // Because the labels absorb the extra width, the fields line up on the right edge.
            // Rows grouped in parallel share the width of their widest label.
            painelParcelaLayout.setHorizontalGroup(
                painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(painelParcelaLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(painelParcelaLayout.createSequentialGroup()
                                .addComponent(painel.rotuloUltimaParcela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.grupoSimNao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.botaoMensagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.rotuloDataRecebimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.dataRecebimento, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 45, Short.MAX_VALUE))
                            .addGroup(painelParcelaLayout.createSequentialGroup()
                                .addComponent(painel.rotuloValorRecebido)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.rotuloMoedaRecebido)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.valorRecebido, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                            .addGroup(painelParcelaLayout.createSequentialGroup()
                                .addComponent(painel.rotuloImpostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.rotuloMoedaImpostoPago)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.impostoPago, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                            .addGroup(painelParcelaLayout.createSequentialGroup()
                                .addComponent(painel.rotuloReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.rotuloMoedaLei7713)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.valorReducaoLei7713, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addComponent(painel.rotuloGanho2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.rotuloMoedaGanho2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.ganhoCapital2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                            .addGroup(painelParcelaLayout.createSequentialGroup()
                                .addComponent(painel.rotuloGanho3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.rotuloMoedaGanho3)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.ganhoCapital3, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addComponent(painel.rotuloGanho4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.rotuloMoedaGanho4)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.ganhoCapital4, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                            .addGroup(painelParcelaLayout.createSequentialGroup()
                                .addComponent(painel.rotuloReducaoPequenoValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.rotuloMoedaPequenoValor)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.valorReducaoPequenoValor, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                            .addGroup(painelParcelaLayout.createSequentialGroup()
                                .addComponent(painel.rotuloGanho5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.rotuloMoedaGanho5)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painel.ganhoCapital5, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(painel.rotuloPercentualLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(painel.rotuloCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(painel.rotuloGanho1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(painel.rotuloMoedaGanho1)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(painel.ganhoCapital1, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(painel.rotuloMoedaCusto, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(painel.custoAquisicao, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(painel.rotuloUnidadeLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(painel.percentualReducaoLei7713, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(painel.rotuloReducaoFR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(painel.rotuloPercentualFR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addGroup(painelParcelaLayout.createSequentialGroup()
                                        .addComponent(painel.rotuloUnidadeFR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(painel.percentualReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(painelParcelaLayout.createSequentialGroup()
                                        .addComponent(painel.rotuloMoedaLei11196FR1)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(painel.valorReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(painel.rotuloReducaoFR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(painel.rotuloPercentualFR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addGroup(painelParcelaLayout.createSequentialGroup()
                                        .addComponent(painel.rotuloUnidadePercentualFR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(painel.percentualReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(painelParcelaLayout.createSequentialGroup()
                                        .addComponent(painel.rotuloMoedaReducaoFR2)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(painel.valorReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(painel.rotuloReducaoAplicacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(painel.rotuloPercentualAplicacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(painel.rotuloPercentualUnico, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addGroup(painelParcelaLayout.createSequentialGroup()
                                        .addComponent(painel.rotuloUnidadeUnico, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(painel.percentualReducaoUnico, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(painelParcelaLayout.createSequentialGroup()
                                        .addComponent(painel.rotuloUnidadeAplicacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(painel.percentualReducaoAplicacao, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(painelParcelaLayout.createSequentialGroup()
                                        .addComponent(painel.rotuloMoedaReducaoAplicacao)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(painel.valorReducaoAplicacao, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(painel.rotuloReducaoUnico, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(painel.rotuloPercentualPequenoValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(painel.rotuloUnidadePequenoValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(painel.percentualReducaoPequenoValor, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(painelParcelaLayout.createSequentialGroup()
                                        .addComponent(painel.rotuloMoedaReducaoUnico)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(painel.valorReducaoUnico, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(painel.rotuloAliquotaMedia, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(painel.rotuloImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(painel.rotuloMoedaImpostoDevido)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(painel.impostoDevido, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(painel.rotuloUnidadeAliquota)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(painel.aliquotaMedia, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(painel.rotuloCustoCorretagem, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(painel.rotuloValorLiquido, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(painel.rotuloValorAplicado, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(painel.rotuloMoedaLiquido, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(painel.valorLiquidoAlienacao, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(painel.rotuloMoedaCorretagem)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(painel.custoCorretagem, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelParcelaLayout.createSequentialGroup()
                                        .addComponent(painel.rotuloMoedaValorAplicado, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(painel.valorInformadoReducaoAplicacao, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))))))
            );
            // Display order from top to bottom is set here, not by the horizontal grouping: the
            // last-parcel row, received value, brokerage, net value, applied value, acquisition
            // cost, results 1 to 5 with their reductions, then rate, tax due and tax paid. A new
            // row must be added to both groups.
            painelParcelaLayout.setVerticalGroup(
                painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(painelParcelaLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                .addComponent(painel.dataRecebimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(painel.grupoSimNao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(painel.rotuloUltimaParcela, GroupLayout.Alignment.LEADING)
                                .addComponent(painel.rotuloDataRecebimento, GroupLayout.Alignment.LEADING))
                            .addComponent(painel.botaoMensagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.valorRecebido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaRecebido)
                            .addComponent(painel.rotuloValorRecebido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.custoCorretagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaCorretagem)
                            .addComponent(painel.rotuloCustoCorretagem))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.valorLiquidoAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaLiquido)
                            .addComponent(painel.rotuloValorLiquido))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.valorInformadoReducaoAplicacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaValorAplicado)
                            .addComponent(painel.rotuloValorAplicado))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.custoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaCusto)
                            .addComponent(painel.rotuloCustoAquisicao))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.ganhoCapital1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaGanho1)
                            .addComponent(painel.rotuloGanho1))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.rotuloPercentualLei7713)
                            .addComponent(painel.percentualReducaoLei7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloUnidadeLei7713))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.rotuloReducaoLei7713)
                            .addComponent(painel.valorReducaoLei7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaLei7713))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.rotuloGanho2)
                            .addComponent(painel.ganhoCapital2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaGanho2))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.rotuloPercentualFR1)
                            .addComponent(painel.percentualReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloUnidadeFR1))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.rotuloReducaoFR1)
                            .addComponent(painel.valorReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaLei11196FR1))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.rotuloGanho3)
                            .addComponent(painel.ganhoCapital3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaGanho3))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.rotuloPercentualFR2)
                            .addComponent(painel.percentualReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloUnidadePercentualFR2))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.rotuloReducaoFR2)
                            .addComponent(painel.valorReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaReducaoFR2))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.rotuloGanho4)
                            .addComponent(painel.ganhoCapital4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaGanho4))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.rotuloPercentualAplicacao)
                            .addComponent(painel.percentualReducaoAplicacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloUnidadeAplicacao))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.rotuloReducaoAplicacao)
                            .addComponent(painel.valorReducaoAplicacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaReducaoAplicacao))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.rotuloPercentualUnico)
                            .addComponent(painel.percentualReducaoUnico, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloUnidadeUnico))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.rotuloReducaoUnico)
                            .addComponent(painel.valorReducaoUnico, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaReducaoUnico))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.rotuloPercentualPequenoValor)
                            .addComponent(painel.percentualReducaoPequenoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloUnidadePequenoValor))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.rotuloReducaoPequenoValor)
                            .addComponent(painel.valorReducaoPequenoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaPequenoValor))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.rotuloGanho5)
                            .addComponent(painel.ganhoCapital5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaGanho5))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.aliquotaMedia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloUnidadeAliquota)
                            .addComponent(painel.rotuloAliquotaMedia))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.impostoDevido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaImpostoDevido)
                            .addComponent(painel.rotuloImpostoDevido))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelParcelaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(painel.impostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(painel.rotuloMoedaImpostoPago)
                            .addComponent(painel.rotuloImpostoPago))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );
        }

        //---- rotuloTituloParcela ----
        painel.rotuloTituloParcela.setFont(new Font("DejaVu Sans", Font.BOLD, 15));
        // Bold 15-point title, centred above the bordered box.
        painel.rotuloTituloParcela.setForeground(new Color(107, 151, 9));
        painel.rotuloTituloParcela.setHorizontalAlignment(SwingConstants.CENTER);
        painel.rotuloTituloParcela.setText("Dados da Parcela");
        painel.rotuloTituloParcela.setHorizontalTextPosition(SwingConstants.CENTER);

        // The outer layout puts the title above the parcel box. Both stretch to the full width,
        // and only the box grows vertically.
        GroupLayout layout = new GroupLayout(painel);
        painel.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(painel.painelParcela, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(painel.rotuloTituloParcela, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // Title first, then the box, which takes all the remaining height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(painel.rotuloTituloParcela)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(painel.painelParcela, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap())
        );

        // associa os campos aos dados da parcela
        PainelParcelaBrasilDetalhe painel1 = this;
        // The fields are bound straight to the parcel's own Informacao objects, so edits change
        // the parcel while the screen is open. That is why cancelling needs the copy taken
        // earlier. The cost-of-acquisition field is not bound here: its binding depends on the
        // kind of alienation and is chosen further down.
        painel1.grupoSimNao.setInformacao((Informacao) painel1.parcela.getUltimaParcela());
        painel1.dataRecebimento.setInformacao((Informacao) painel1.parcela.getDataRecebimento());
        painel1.valorRecebido.setInformacao(painel1.parcela.getValorRecebido());
        painel1.custoCorretagem.setInformacao(painel1.parcela.getCustoCorretagem());
        painel1.valorLiquidoAlienacao.setInformacao(painel1.parcela.getValorLiquidoAlienacao());
        // Bound even when its row is hidden by the reapplication check below, so the parcel value
        // exists either way.
        painel1.valorInformadoReducaoAplicacao.setInformacao(painel1.parcela.getValorInformadoReducaoAplicacaoOutroImovel());
        painel1.ganhoCapital1.setInformacao(painel1.parcela.getGanhoCapital1Proporcional());
        painel1.percentualReducaoLei7713.setInformacao((Informacao) painel1.parcela.getPercentualReducaoLei7713());
        painel1.valorReducaoLei7713.setInformacao(painel1.parcela.getValorReducaoLei7713());
        painel1.ganhoCapital2.setInformacao(painel1.parcela.getGanhoCapital2Proporcional());
        painel1.percentualReducaoLei11196FR1.setInformacao((Informacao) painel1.parcela.getPercentualReducaoLei11196FR1());
        painel1.valorReducaoLei11196FR1.setInformacao(painel1.parcela.getValorReducaoLei11196FR1());
        painel1.ganhoCapital3.setInformacao(painel1.parcela.getGanhoCapital3Proporcional());
        painel1.percentualReducaoLei11196FR2.setInformacao((Informacao) painel1.parcela.getPercentualReducaoLei11196FR2());
        painel1.valorReducaoLei11196FR2.setInformacao(painel1.parcela.getValorReducaoLei11196FR2());
        painel1.ganhoCapital4.setInformacao(painel1.parcela.getGanhoCapital4Proporcional());
        painel1.percentualReducaoAplicacao.setInformacao((Informacao) painel1.parcela.getPercentualReducaoAplicacaoOutroImovel());
        painel1.valorReducaoAplicacao.setInformacao(painel1.parcela.getValorReducaoAplicacaoOutroImovel());
        painel1.percentualReducaoUnico.setInformacao((Informacao) painel1.parcela.getPercentualReducaoUnicoImovel());
        painel1.valorReducaoUnico.setInformacao(painel1.parcela.getValorReducaoUnicoImovel());
        painel1.percentualReducaoPequenoValor.setInformacao((Informacao) painel1.parcela.getPercentualReducaoBemPequenoValor());
        painel1.valorReducaoPequenoValor.setInformacao(painel1.parcela.getValorReducaoBemPequenoValor());
        painel1.ganhoCapital5.setInformacao(painel1.parcela.getGanhoCapital5Proporcional());
        painel1.aliquotaMedia.setInformacao((Informacao) painel1.parcela.getAliquotaMedia());
        painel1.impostoDevido.setInformacao(painel1.parcela.getImpostoDevido());
        painel1.impostoPago.setInformacao(painel1.parcela.getImpostoPago());

        // textos e custo de aquisição conforme a alienação seja permuta com torna
        {
            // Alias for this, scoped to the block.
            PainelParcelaBrasilDetalhe painel2 = painel1;

            // A barter with cash difference swaps the three labels and binds the cost field to the
            // difference's proportional cost. Otherwise the field is bound to the ordinary
            // proportional cost. Exactly one of the two is bound. These texts replace the ones set
            // while building the layout.
            if (painel2.alienacao.isPermutaComTorna()) {
                painel2.rotuloValorRecebido.setText("<html>Valor da torna <font color=red>*</font></html>");
                painel2.rotuloValorLiquido.setText("<html>Valor l\u00edquido da torna</html>");
                painel2.rotuloCustoAquisicao.setText("<html>Custo de aquisi\u00e7\u00e3o da torna</html>");

                // The cost of acquisition of the cash difference takes the place of the ordinary
                // proportional cost.
                painel2.custoAquisicao.setInformacao(painel2.parcela.getCustoAquisicaoTornaProporcional());
            } else {
                // Restores the ordinary texts, which are also the ones set while building the
                // layout.
                painel2.rotuloValorRecebido.setText("<html>Valor Recebido <font color=red>*</font></html>");
                painel2.rotuloValorLiquido.setText("<html>Valor L\u00edquido Recebido</html>");
                painel2.rotuloCustoAquisicao.setText("<html>Custo de Aquisic\u00e3o</html>");

                // The ordinary proportional cost of acquisition is bound.
                painel2.custoAquisicao.setInformacao(painel2.parcela.getCustoAquisicaoProporcional());
            }
        }

        { // bloco para escopo

            // Another alias for this, scoped to the block.
            PainelParcelaBrasilDetalhe painel3 = painel1;

            // calcula se exibe
            boolean exibirAplicacao = false;
            // se for residencial e não for isento por pequeno valor
            if ((painel3.alienacao.getPerguntas().isImovelResidencial()) && (!painel3.alienacao.isIsentoPorPequenoValor()))
            {
                exibirAplicacao = true;
            }
            // ou não for único imóvel e não for pequeno valor
            else if ((!painel3.alienacao.isIsentoPorUnicoImovel()) && (!painel3.alienacao.isIsentoPorPequenoValor()))
            {
                exibirAplicacao = true;
            }

            // exibe o valor aplicado se houve reaplicação parcial e a crítica da lei dos 180 dias se aplica
            if (painel3.alienacao.getPerguntas().isValorReaplicadoParcialmente()
                    && painel3.alienacao.criticarLei180Dias())
            {
                // The label, the currency marker and the field are shown together.
                painel3.rotuloValorAplicado.setVisible(true);
                painel3.rotuloMoedaValorAplicado.setVisible(true);
                painel3.valorInformadoReducaoAplicacao.setVisible(true);
            }
            else
            {
                // All three are hidden together, so the row takes no space.
                painel3.rotuloValorAplicado.setVisible(false);
                painel3.rotuloMoedaValorAplicado.setVisible(false);
                painel3.valorInformadoReducaoAplicacao.setVisible(false);
            }

            // exibe ou não
            painel3.rotuloPercentualAplicacao.setVisible(exibirAplicacao);
            painel3.rotuloUnidadeAplicacao.setVisible(exibirAplicacao);
            painel3.percentualReducaoAplicacao.setVisible(exibirAplicacao);
            painel3.rotuloReducaoAplicacao.setVisible(exibirAplicacao);
            painel3.rotuloMoedaReducaoAplicacao.setVisible(exibirAplicacao);
            painel3.valorReducaoAplicacao.setVisible(exibirAplicacao);

        } //bloco

        { // bloco para escopo

            // Alias for this, scoped to the block.
            PainelParcelaBrasilDetalhe painel4 = painel1;

            // calcula se exibe
            boolean exibirUnicoImovel = false;

            // The single-property rows follow only this flag. Nothing here makes them exclusive
            // with the small-value rows, so both pairs show when both exemptions are true.
            if (painel4.alienacao.isIsentoPorUnicoImovel())
            {
                exibirUnicoImovel = true;
            }

            // único imóvel PARCELADA
            painel4.rotuloPercentualUnico.setVisible(exibirUnicoImovel);
            painel4.rotuloUnidadeUnico.setVisible(exibirUnicoImovel);
            painel4.percentualReducaoUnico.setVisible(exibirUnicoImovel);
            painel4.rotuloReducaoUnico.setVisible(exibirUnicoImovel);
            painel4.rotuloMoedaReducaoUnico.setVisible(exibirUnicoImovel);
            painel4.valorReducaoUnico.setVisible(exibirUnicoImovel);

        } //bloco

        { // bloco para escopo

            // Alias for this, scoped to the block.
            PainelParcelaBrasilDetalhe painel5 = painel1;

            // calcula se exibe
            boolean exibirPequenoValor = false;

            // The small-value rows follow only this flag. The same flag also hides the application
            // rows in the block above.
            if (painel5.alienacao.isIsentoPorPequenoValor())
            {
                exibirPequenoValor = true;
            }

            // PEQUENO VALOR PARCELADA
            painel5.rotuloPercentualPequenoValor.setVisible(exibirPequenoValor);
            painel5.rotuloUnidadePequenoValor.setVisible(exibirPequenoValor);
            painel5.percentualReducaoPequenoValor.setVisible(exibirPequenoValor);
            painel5.rotuloReducaoPequenoValor.setVisible(exibirPequenoValor);
            painel5.rotuloMoedaPequenoValor.setVisible(exibirPequenoValor);
            painel5.valorReducaoPequenoValor.setVisible(exibirPequenoValor);

        } //bloco

        // os botões de opção ficam desabilitados
        painel1.radioSim.setEnabled(false);
        painel1.radioNao.setEnabled(false);
    }

    /**
     * Retorna o título do conteúdo da aba
     */
    public final String getLabel() {
        // Fixed title, independent of the parcel shown.
        return "Bens Im\u00f3veis - C\u00e1lculo do Imposto - Parcela da Aliena\u00e7\u00e3o a Prazo";
    }

    /**
     * Obtém um tooltip.
     */
    @Override
    public final String getTooltip() {
        // The same path string registered as the help ID in the constructor.
        return "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Adquirentes";
    }

    /**
     * AbaBloqueada.
     */
    @Override
    public final boolean isAbaBloqueada() {
        // Always true, so the tab is locked while this detail screen is open.
        return true;
    }

    /**
     * Retorna o título da aba: a especificação do bem imóvel.
     */
    @Override
    public final String getTituloAba() {
        // The tab title is the unformatted specification of the property being alienated.
        return alienacao.getBemImovel().getEspecificacao().naoFormatado();
    }

    /**
     * Retorna o componente que recebe o foco automaticamente.
     */
    public final JComponent getComponent() {
        // The yes/no group receives the initial focus even though its buttons are disabled.
        return grupoSimNao;
    }

    // BOTOES

    public final boolean permiteConfirmar() {
        // Confirm is always offered. Blocking happens inside confirmar through the pending-item
        // check.
        return true;
    }

    public final boolean permiteCancelar() {
        // Cancel is always offered.
        return true;
    }

    /**
     * Confirms the edits. Only a pending item with severity 3 blocks confirmation, and only the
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

        // procura a primeira pendência de erro (severidade 3)
        for (Object o : todasPendencias)
        {
            // The list is raw. Every element is assumed to be a Pendencia, and any other type
            // fails with ClassCastException here.
            Pendencia pTemp = (Pendencia) o;

            // aborta o envio
            if (pTemp.getSeveridade() == 3)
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

        // The calculation table is refreshed only after a confirmation that passed the severity-3
        // check. It runs after the calling panel is shown again, so the confirmed values appear
        // there.
        painelCalculo.atualizarTabela();
    }

    /**
     * Cancels the edits. The parcel is restored from the copy taken in the constructor, so every
     * change made on this screen since it opened is undone, not just the last one. Blank records
     * are removed afterwards, and the screen goes back to the calling panel without refreshing the
     * calculation table.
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
        // Moving focus from Sim to Não stays inside the group and does not validate. Leaving the
        // group any other way validates it, including when there is no opposite component (null is
        // never equal to radioNao).
        if (evento.getOppositeComponent() != painel.radioNao) {
            // Runs validation on the yes/no group's bound information.
            painel.grupoSimNao.chamaValidacao();
        }
    }

    /**
     * Valida o grupo quando o botão "Não" perde o foco, exceto se o foco passar para o botão "Sim".
     */
    static void radioNaoFocusLost(PainelParcelaBrasilDetalhe painel, FocusEvent evento) {
        // Mirrors radioSimFocusLost. Moving to Sim skips validation, and any other destination, or
        // none, validates the group.
        if (evento.getOppositeComponent() != painel.radioSim) {
            painel.grupoSimNao.chamaValidacao();
        }
    }

}

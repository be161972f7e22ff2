/*
 * A Swing detail screen for one installment of an alienation of a movable asset. The installment's
 * values are bound to labelled fields: receipt date, whether it is the last installment, amounts
 * in US$, the dollar quote, R$ values, the average rate and the taxes. The constructor snapshots
 * the installment before binding anything. save() validates the installment, may ask the
 * small-value question once, drops blank installments, rebuilds the calculation panel and returns
 * to the parent screen. close() rolls the installment back to the snapshot and also returns. The
 * two static focus methods re-run validation of the last-installment group when focus leaves it.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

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
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacaoBem;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Detail panel for a single ParcelaAlienacaoBem. It is built with its parent screen, the
 * calculation panel to rebuild after saving, the owning alienation and the installment itself. The
 * same installment object stays in use until save() or close() leaves the screen.
 */
public class PainelParcelaExteriorNacionalDetalhe extends PainelDemonstrativoAb {
    private static final long serialVersionUID = 1L;

    /**
     * The live installment whose values are handed to every field in the constructor. close()
     * rolls it back from parcelaCopia, and save() validates it.
     */
    private ParcelaAlienacaoBem parcela = null;
    /**
     * Screen shown again through GerenciadorTelas.exibePainel by both save() and close().
     */
    private serpro.ppgd.irpf.gui.TabContentActions painelPai;
    /**
     * Calculation panel that save() reinitializes before returning to painelPai, then refreshes
     * after returning.
     */
    private serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo.PainelCalculoImpostoAPrazoExterior painelCalculo;
    /**
     * Owning alienation. It supplies the tab title, the small-value flag and date used in save(),
     * and the installment collection from which blank records are removed.
     */
    private AlienacaoBemMovel alienacao;
    /**
     * Snapshot taken in the constructor before any field is bound. close() restores it, so edits
     * made on this screen are discarded on cancel.
     */
    private ParcelaAlienacaoBem parcelaCopia = null;
    /**
     * Guards the small-value question so it is asked at most once per panel instance. It is set
     * only when the question is actually shown, so a save where the conditions fail leaves it
     * false and the check runs again next time.
     */
    private boolean perguntaPequenoValorFeita;

    /**
     * The copy is taken before initComponents and the field bindings. This makes sure the snapshot
     * holds the installment exactly as it was when the screen opened.
     */
    public PainelParcelaExteriorNacionalDetalhe(TabContentActions painelPai, PainelCalculoImpostoAPrazoExterior painelCalculo,
            AlienacaoBemMovel alienacao, ParcelaAlienacaoBem parcela) {

        super();
        this.painelPai = painelPai;
        this.alienacao = alienacao;
        this.parcela = parcela;
        this.parcelaCopia = parcela.obterCopia();
        this.painelCalculo = painelCalculo;

        // The help ID is the same text that getTooltip returns.
        PlataformaPPGD.getPlataforma().setHelpID(this, getTooltip());
        // Must run before the setInformacao calls below, because every field is still null until
        // initComponents creates it.
        initComponents();
        this.grupoUltimaParcela.setInformacao(this.parcela.getUltimaParcela());
        this.campoDataRecebimento.setInformacao(this.parcela.getDataRecebimento());
        this.campoValorRecebidoDolar.setInformacao(this.parcela.getValorRecebidoDolar());
        this.campoCustoCorretagemDolar.setInformacao(this.parcela.getCustoCorretagemDolar());
        this.campoValorLiquidoDolar.setInformacao(this.parcela.getValorLiquidoAlienacaoDolar());
        this.campoCotacaoDolar.setInformacao(this.parcela.getCotacaoDolar());
        this.campoValorLiquidoReal.setInformacao(this.parcela.getValorLiquidoAlienacaoReal());
        // Acquisition cost and capital gain are shown from the proportional "OrigemNacional"
        // values of the installment.
        this.campoCustoAquisicaoReal.setInformacao(this.parcela.getCustoAquisicaoProporcionalOrigemNacionalReal());
        this.campoGanhoCapitalReal.setInformacao(this.parcela.getGanhoCapital1ProporcionalOrigemNacionalReal());
        this.campoAliquotaMedia.setInformacao(this.parcela.getAliquotaMedia());
        this.campoImpostoDevido.setInformacao(this.parcela.getImpostoDevido());
        this.campoImpostoPagoExterior.setInformacao(this.parcela.getImpostoPagoExterior());
        this.campoImpostoDevidoBrasil.setInformacao(this.parcela.getImpostoDevido2());
        this.campoImpostoPagoBrasil.setInformacao(this.parcela.getImpostoPago());
        this.radioSim.setEnabled(false);
        this.radioNao.setEnabled(false);
        // Reset here so each new panel asks the small-value question afresh.
        this.perguntaPequenoValorFeita = false;
    }

    @Override
    public final String getTooltip() {
        return "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel/Adquirentes";
    }

    /**
     * Fixed heading text for this kind of installment screen.
     */
    public final String getLabel() {
        return "Direitos/Bens Móveis - Cálculo do Imposto - Parcela da Alienação a Prazo";
    }

    @Override
    public final boolean isAbaBloqueada() {
        return true;
    }

    @Override
    public final String getTituloAba() {
        return this.alienacao.getBemMovel().getEspecificacao().naoFormatado();
    }

    @Override
    public final JComponent getComponent() {
        return this.grupoUltimaParcela;
    }

    /**
     * Saving is always offered. Validation happens inside save(), not here.
     */
    public final boolean permiteSalvar() {
        return true;
    }

    /**
     * Cancelling is always offered and is handled by close().
     */
    public final boolean permiteCancelar() {
        return true;
    }

    @Override
    public final void save() {

        // Validar os valores da parcela antes de salvar os dados
        List pendencias = FabricaUtilitarios.verificarPendencias(this.parcela);
        // Only an ERRO-severity pendency blocks saving, and the first one found is the one shown.
        // Pendencies of any other severity let the save go through unreported.
        Pendencia superior = null;
        // The raw List from verificarPendencias is cast to List<Pendencia> unchecked.
        for (Pendencia pendencia : (List<Pendencia>) pendencias) {
            if (pendencia.getSeveridade() == RetornoValidacao.ERRO) {
                superior = pendencia;
                break;
            }
        }
        // On an error the method returns at once. The screen stays open, no blank records are
        // removed and the question flag is untouched.
        if (superior != null) {
            Mensagens.exibirErro(null, superior.getMsg());
            return;
        }

        // All four conditions must hold: the alienation's "bem grande valor" answer is still
        // empty, the alienation allows the question by installments, and both the received US$
        // value and the dollar quote are filled.
        if (!perguntaPequenoValorFeita) {
            if (this.alienacao.getBemGrandeValor().isVazio() &&
                    this.alienacao.podeResponderPerguntaPequenoValorNoExteriorPorParcelas() &&
                    !this.parcela.getValorRecebidoDolar().isVazio() &&
                    !this.parcela.getCotacaoDolar().isVazio()) {
                        
                // The period shown in the question is the alienation's month and year joined by a
                // slash, using whatever text the two getters return.
                String periodo = this.alienacao.getDataAlienacao().getMes() + "/"
                        + this.alienacao.getDataAlienacao().getAno();
                // The message key is given three arguments: the period, the amount "35.000,00" and
                // the word "operação". Confirming stores SIM in the alienation's flag. Declining
                // stores NAO and then shows the "impostoDevidoZeroPorBemPequenoValor" warning.
                if (Mensagens.confirmar("perguntaBemPequenoValorSemhtml", new String[] { periodo,
                                                                                    "35.000,00",
                                                                                    "operação" })) {
                    this.alienacao.getBemGrandeValor().setConteudo(Logico.SIM);
                } else {
                    this.alienacao.getBemGrandeValor().setConteudo(Logico.NAO);
                    Mensagens.exibirAviso("impostoDevidoZeroPorBemPequenoValor");
                }

                // Set only inside the branch, so a question that was shown is never shown again on
                // this panel.
                perguntaPequenoValorFeita = true;
            }
        }

        // Removes blank installments from the owning collection. close() does the same step.
        alienacao.getColecaoParcelaAlienacao().excluirRegistrosEmBranco();
        
        // The calculation panel is rebuilt before the parent screen is shown, so its components
        // reflect the saved installment.
        this.painelCalculo.inicializarComponentes();

        serpro.ppgd.irpf.gui.GerenciadorTelas.exibePainel(this.painelPai);

        // Refreshed after exibePainel, once the parent screen is current again.
        this.painelCalculo.refreshTable();
    }

    @Override
    public final void close() {
        this.parcela.restaurar(this.parcelaCopia);
        // Blank installments are dropped on cancel too, so the collection is cleaned the same way
        // on both exits.
        alienacao.getColecaoParcelaAlienacao().excluirRegistrosEmBranco();
        serpro.ppgd.irpf.gui.GerenciadorTelas.exibePainel(this.painelPai);
    }

    // Valida o grupo apenas quando o foco não passa para a outra opção do mesmo grupo
    static void radioSimFocusLost(PainelParcelaExteriorNacionalDetalhe painel, FocusEvent evt) {
        // Static and given the panel explicitly, which works because radioNao and
        // grupoUltimaParcela are package-visible. When focus leaves for an unknown component,
        // getOppositeComponent is null; that is not radioNao, so validation still runs.
        if (evt.getOppositeComponent() != painel.radioNao) {
            painel.grupoUltimaParcela.chamaValidacao();
        }
    }

    /**
     * Mirror of radioSimFocusLost. Moving from Não to Sim skips validation, and moving anywhere
     * else, including to no known component, triggers chamaValidacao on the group.
     */
    static void radioNaoFocusLost(PainelParcelaExteriorNacionalDetalhe painel, FocusEvent evt) {
        if (evt.getOppositeComponent() != painel.radioSim) {
            painel.grupoUltimaParcela.chamaValidacao();
        }
    }

    /**
     * Called only from the constructor. It creates every component, configures labels and radios,
     * then builds three GroupLayouts: the radio group, the white data panel, and the outer panel
     * with the title.
     */
    private void initComponents() {
        this.painelParcela = new JPanel();
        this.rotuloDataRecebimento = new JLabel();
        this.campoDataRecebimento = new JEditData();
        this.rotuloUltimaParcela = new JLabel();
        this.grupoUltimaParcela = new JButtonGroupPanel();
        this.radioSim = new PPGDRadioItem();
        this.radioNao = new PPGDRadioItem();
        this.botaoMensagem = new JButtonMensagem();
        this.rotuloValorRecebido = new JLabel();
        this.campoValorRecebidoDolar = new JEditValor();
        this.rotuloUnidadeValorRecebido = new JLabel();
        this.rotuloUnidadeCorretagem = new JLabel();
        this.rotuloCustoCorretagem = new JLabel();
        this.campoCustoCorretagemDolar = new JEditValor();
        this.rotuloUnidadeValorLiquidoDolar = new JLabel();
        this.rotuloValorLiquidoDolar = new JLabel();
        this.campoValorLiquidoDolar = new JEditValor();
        this.rotuloUnidadeCotacao = new JLabel();
        this.rotuloCotacaoDolar = new JLabel();
        this.campoCotacaoDolar = new JEditValor();
        this.rotuloUnidadeValorLiquidoReal = new JLabel();
        this.rotuloValorLiquidoReal = new JLabel();
        this.campoValorLiquidoReal = new JEditValor();
        this.rotuloUnidadeCustoAquisicao = new JLabel();
        this.rotuloCustoAquisicao = new JLabel();
        this.campoCustoAquisicaoReal = new JEditValor();
        this.campoGanhoCapitalReal = new JEditValor();
        this.rotuloUnidadeGanho = new JLabel();
        this.rotuloGanhoCapital = new JLabel();
        this.campoAliquotaMedia = new JEditValor();
        this.rotuloAliquotaMedia = new JLabel();
        this.rotuloUnidadeAliquota = new JLabel();
        this.rotuloUnidadeImpostoDevido = new JLabel();
        this.campoImpostoDevido = new JEditValor();
        this.rotuloImpostoDevido = new JLabel();
        this.rotuloUnidadeImpostoPagoBrasil = new JLabel();
        this.campoImpostoPagoBrasil = new JEditValor();
        this.rotuloImpostoPagoBrasil = new JLabel();
        this.campoImpostoPagoExterior = new JEditValor();
        this.rotuloImpostoPagoExterior = new JLabel();
        this.rotuloUnidadeImpostoExterior = new JLabel();
        this.rotuloUnidadeImpostoDevidoBrasil = new JLabel();
        this.campoImpostoDevidoBrasil = new JEditValor();
        this.rotuloImpostoDevidoBrasil = new JLabel();
        this.rotuloTitulo = new JLabel();

        // The data panel is white with a thin light border, distinct from the outer panel.
        this.painelParcela.setBackground(new Color(255, 255, 255));
        this.painelParcela.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // A red asterisk in the HTML label text marks the fields the screen presents as required.
        // These are the date, last installment, value received and dollar quote.
        this.rotuloDataRecebimento.setText("<html>Data de Recebimento da Parcela:<font color=red>*</font></html>");

        this.rotuloUltimaParcela.setText("<html>Esta é a última parcela? <font color=red>*</font></html>");

        // The message button is handed to the button group so the group has a place to report its
        // messages.
        this.grupoUltimaParcela.setButtonMensagem(this.botaoMensagem);
        this.grupoUltimaParcela.setButtonMensagem(this.botaoMensagem);
        this.grupoUltimaParcela.setBorder(null);

        this.radioSim.setBackground(new Color(255, 255, 255));
        this.radioSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.radioSim.setText("Sim");
        // Associates Logico.SIM with this button. radioNao gets Logico.NAO below, so the group's
        // value maps to the two answers.
        this.radioSim.setValorSelecionadoTrue(Logico.SIM);
        // Each radio button gets its own focus handler object holding this panel.
        this.radioSim.addFocusListener(new PainelParcelaExteriorNacionalFocusLostHandler(this));

        this.radioNao.setBackground(new Color(255, 255, 255));
        this.radioNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.radioNao.setText("Não");
        this.radioNao.setValorSelecionadoTrue(Logico.NAO);
        this.radioNao.addFocusListener(new PainelParcelaExteriorNacionalFocusLostSecondHandler(this));

        // In these GroupLayout calls, -2 is GroupLayout.PREFERRED_SIZE, -1 is
        // GroupLayout.DEFAULT_SIZE and 32767 is Short.MAX_VALUE. So (-2, -1, -2) fixes a component
        // at its preferred width, and (-1, -1, 32767) lets it stretch.
        GroupLayout jButtonGroupPanel1Layout = new GroupLayout(this.grupoUltimaParcela);
        this.grupoUltimaParcela.setLayout(jButtonGroupPanel1Layout);
        // Sim, an unrelated-size gap, then Não, followed by a trailing gap that can grow up to
        // 32767. The two buttons therefore stay at the left of the group.
        jButtonGroupPanel1Layout.setHorizontalGroup(jButtonGroupPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jButtonGroupPanel1Layout.createSequentialGroup()
                .addComponent(this.radioSim, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(this.radioNao, -2, -1, -2)
                .addContainerGap(-1, 32767)));
        // Both buttons stretch to the full height of the group.
        jButtonGroupPanel1Layout.setVerticalGroup(jButtonGroupPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(this.radioNao, -1, -1, 32767)
            .addComponent(this.radioSim, -1, -1, 32767));

        this.botaoMensagem.setText("jButtonMensagem1");

        this.rotuloValorRecebido.setText("<html>Valor Recebido <font color=red>*</font></html>");
        // The one-pixel bottom matte border in light grey underlines each value label like a table
        // row. The same border is repeated on every value label below.
        this.rotuloValorRecebido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,
                230, 230)));

        // Each unit label such as "(US$)" sits flush against the value field to its right.
        this.rotuloUnidadeValorRecebido.setHorizontalAlignment(SwingConstants.RIGHT);
        this.rotuloUnidadeValorRecebido.setText("(US$)");

        this.rotuloUnidadeCorretagem.setHorizontalAlignment(SwingConstants.RIGHT);
        this.rotuloUnidadeCorretagem.setText("(US$)");

        this.rotuloCustoCorretagem.setText("Custo de Corretagem");
        this.rotuloCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230,
                230)));

        this.rotuloUnidadeValorLiquidoDolar.setHorizontalAlignment(SwingConstants.RIGHT);
        this.rotuloUnidadeValorLiquidoDolar.setText("(US$)");

        this.rotuloValorLiquidoDolar.setText("Valor Líquido Recebido");
        this.rotuloValorLiquidoDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230,
                230)));

        this.rotuloUnidadeCotacao.setHorizontalAlignment(SwingConstants.RIGHT);
        // The quote's unit is R$, unlike the three US$ amounts above it.
        this.rotuloUnidadeCotacao.setText("(R$)");

        this.rotuloCotacaoDolar
                .setText("<html>Cotação do Dólar na Data do Recebimento da Parcela <font color=red>*</font></html>");
        this.rotuloCotacaoDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230,
                230)));

        this.rotuloUnidadeValorLiquidoReal.setHorizontalAlignment(SwingConstants.RIGHT);
        this.rotuloUnidadeValorLiquidoReal.setText("(R$)");

        this.rotuloValorLiquidoReal.setText("Valor Líquido Recebido");
        this.rotuloValorLiquidoReal.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230,
                230)));

        this.rotuloUnidadeCustoAquisicao.setHorizontalAlignment(SwingConstants.RIGHT);
        this.rotuloUnidadeCustoAquisicao.setText("(R$)");

        this.rotuloCustoAquisicao.setText("Custo de Aquisição Proporcional");
        this.rotuloCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230,
                230)));

        this.rotuloUnidadeGanho.setHorizontalAlignment(SwingConstants.RIGHT);
        this.rotuloUnidadeGanho.setText("(R$)");

        this.rotuloGanhoCapital.setText("Ganho de Capital");
        this.rotuloGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230,
                230)));

        this.rotuloAliquotaMedia.setText("Alíquota Média");
        this.rotuloAliquotaMedia.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230,
                230)));

        this.rotuloUnidadeAliquota.setHorizontalAlignment(SwingConstants.RIGHT);
        this.rotuloUnidadeAliquota.setText("(%)");

        this.rotuloUnidadeImpostoDevido.setHorizontalAlignment(SwingConstants.RIGHT);
        this.rotuloUnidadeImpostoDevido.setText("(R$)");

        this.rotuloImpostoDevido.setText("Imposto Devido");
        this.rotuloImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230,
                230)));

        this.rotuloUnidadeImpostoPagoBrasil.setHorizontalAlignment(SwingConstants.RIGHT);
        this.rotuloUnidadeImpostoPagoBrasil.setText("(R$)");

        this.rotuloImpostoPagoBrasil.setText("Imposto Pago no Brasil");
        this.rotuloImpostoPagoBrasil.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,
                230, 230)));

        this.rotuloUnidadeImpostoExterior.setHorizontalAlignment(SwingConstants.RIGHT);
        this.rotuloUnidadeImpostoExterior.setText("(R$)");

        this.rotuloImpostoPagoExterior.setText("Imposto Pago no Exterior Passível de Compensação");
        this.rotuloImpostoPagoExterior.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,
                230, 230)));

        this.rotuloUnidadeImpostoDevidoBrasil.setHorizontalAlignment(SwingConstants.RIGHT);
        this.rotuloUnidadeImpostoDevidoBrasil.setText("(R$)");

        this.rotuloImpostoDevidoBrasil.setText("Imposto Devido no Brasil");
        this.rotuloImpostoDevidoBrasil.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,
                230, 230)));

        // Layout of the data panel. The top row holds the last-installment question, its radio
        // group, the message button, and the date label and field. The rows below each pair a
        // value label, a unit label and a field.
        GroupLayout jPanel1Layout = new GroupLayout(this.painelParcela);
        this.painelParcela.setLayout(jPanel1Layout);
        // Horizontally, value fields are 146 pixels wide, unit labels in the lower block are 36
        // wide and the date field is 115 wide. campoValorLiquidoReal sits in its own row group,
        // pushed right by a 0-to-32767 gap, while its unit label sits in the unit column. The
        // brokerage, net US$ and quote rows form a separate trailing group with a fixed 6-pixel
        // gap after their labels.
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(0, 0, 32767)
                        .addComponent(this.campoValorLiquidoReal, -2, 146, -2))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(this.rotuloUltimaParcela, -2, -1, -2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(this.grupoUltimaParcela, -2, -1, -2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(this.botaoMensagem, -2, -1, -2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(this.rotuloDataRecebimento, -2, -1, -2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(this.campoDataRecebimento, -2, 115, -2)
                        .addContainerGap())
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(this.rotuloValorRecebido)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(this.rotuloUnidadeValorRecebido)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(this.campoValorRecebidoDolar, -2, 146, -2))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(this.rotuloImpostoDevido, GroupLayout.Alignment.LEADING, -1, -1,
                                            32767)
                            .addComponent(this.rotuloAliquotaMedia, GroupLayout.Alignment.LEADING, -1, -1,
                                            32767)
                            .addComponent(this.rotuloGanhoCapital, GroupLayout.Alignment.LEADING, -1, -1,
                                            32767)
                            .addComponent(this.rotuloCotacaoDolar, GroupLayout.Alignment.LEADING)
                            .addComponent(this.rotuloValorLiquidoReal, GroupLayout.Alignment.LEADING, -1, -1,
                                            32767)
                            .addComponent(this.rotuloCustoAquisicao, GroupLayout.Alignment.LEADING, -1, -1,
                                            32767)
                            .addComponent(this.rotuloImpostoPagoBrasil, -1, -1, 32767)
                            .addComponent(this.rotuloImpostoPagoExterior, -1, -1, 32767)
                            .addComponent(this.rotuloImpostoDevidoBrasil, -1, -1, 32767))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(this.rotuloUnidadeAliquota, -2, 36, -2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(this.campoAliquotaMedia, -2, 146, -2))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(this.rotuloUnidadeGanho, -2, 36, -2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(this.campoGanhoCapitalReal, -2, 146, -2))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(this.rotuloUnidadeCustoAquisicao, -2, 36, -2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(this.campoCustoAquisicaoReal, -2, 146, -2))
                            .addComponent(this.rotuloUnidadeValorLiquidoReal, -2, 36, -2)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(this.rotuloUnidadeImpostoDevido, -2, 36, -2)
                                    .addComponent(this.rotuloUnidadeImpostoExterior, -2, 36, -2)
                                    .addComponent(this.rotuloUnidadeImpostoDevidoBrasil, -2, 36, -2)
                                    .addComponent(this.rotuloUnidadeImpostoPagoBrasil, -2, 36, -2))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(this.campoImpostoPagoExterior, -2, 146, -2)
                                    .addComponent(this.campoImpostoDevido, -2, 146, -2)
                                    .addComponent(this.campoImpostoDevidoBrasil, -2, 146, -2)
                                    .addComponent(this.campoImpostoPagoBrasil, -2, 146, -2)))))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(this.rotuloCustoCorretagem, -1, -1, 32767)
                            .addComponent(this.rotuloValorLiquidoDolar, -1, -1, 32767))
                        .addGap(6, 6, 6)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                                .addComponent(this.rotuloUnidadeCotacao, -1, -1, 32767)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(this.campoCotacaoDolar, -2, 146, -2))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(this.rotuloUnidadeValorLiquidoDolar, -1, -1, 32767)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(this.campoValorLiquidoDolar, -2, 146, -2))
                            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                                .addComponent(this.rotuloUnidadeCorretagem, -2, 36, -2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(this.campoCustoCorretagemDolar, -2, 146, -2)))))));
        // Vertically, the top row is trailing-aligned and not resizable. Each value then gets its
        // own baseline-aligned row in this order: received, brokerage, net US$, quote, net R$,
        // acquisition cost, gain, rate, tax due, tax paid abroad, tax due in Brazil, tax paid in
        // Brazil. A final gap of up to 32767 absorbs spare height.
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addComponent(this.campoDataRecebimento, -2, -1, -2)
                        .addComponent(this.grupoUltimaParcela, -1, -1, 32767)
                        .addComponent(this.rotuloUltimaParcela, GroupLayout.Alignment.LEADING)
                        .addComponent(this.rotuloDataRecebimento, GroupLayout.Alignment.LEADING))
                    .addComponent(this.botaoMensagem, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.campoValorRecebidoDolar, -2, -1, -2)
                    .addComponent(this.rotuloUnidadeValorRecebido)
                    .addComponent(this.rotuloValorRecebido, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.campoCustoCorretagemDolar, -2, -1, -2)
                    .addComponent(this.rotuloUnidadeCorretagem)
                    .addComponent(this.rotuloCustoCorretagem))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.campoValorLiquidoDolar, -2, -1, -2)
                    .addComponent(this.rotuloUnidadeValorLiquidoDolar)
                    .addComponent(this.rotuloValorLiquidoDolar))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.campoCotacaoDolar, -2, -1, -2)
                    .addComponent(this.rotuloUnidadeCotacao)
                    .addComponent(this.rotuloCotacaoDolar, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.campoValorLiquidoReal, -2, -1, -2)
                    .addComponent(this.rotuloUnidadeValorLiquidoReal)
                    .addComponent(this.rotuloValorLiquidoReal))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.campoCustoAquisicaoReal, -2, -1, -2)
                    .addComponent(this.rotuloUnidadeCustoAquisicao)
                    .addComponent(this.rotuloCustoAquisicao))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.campoGanhoCapitalReal, -2, -1, -2)
                    .addComponent(this.rotuloUnidadeGanho)
                    .addComponent(this.rotuloGanhoCapital))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.campoAliquotaMedia, -2, -1, -2)
                    .addComponent(this.rotuloUnidadeAliquota)
                    .addComponent(this.rotuloAliquotaMedia))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.campoImpostoDevido, -2, -1, -2)
                    .addComponent(this.rotuloUnidadeImpostoDevido)
                    .addComponent(this.rotuloImpostoDevido))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.campoImpostoPagoExterior, -2, -1, -2)
                    .addComponent(this.rotuloUnidadeImpostoExterior)
                    .addComponent(this.rotuloImpostoPagoExterior))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.campoImpostoDevidoBrasil, -2, -1, -2)
                    .addComponent(this.rotuloUnidadeImpostoDevidoBrasil)
                    .addComponent(this.rotuloImpostoDevidoBrasil))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.campoImpostoPagoBrasil, -2, -1, -2)
                    .addComponent(this.rotuloUnidadeImpostoPagoBrasil)
                    .addComponent(this.rotuloImpostoPagoBrasil))
                .addContainerGap(-1, 32767)));

        // The title is bold, 15 point, in a green foreground colour.
        this.rotuloTitulo.setFont(new Font("DejaVu Sans", Font.BOLD, 15));
        this.rotuloTitulo.setForeground(new Color(107, 151, 9));
        // The title is centred across the panel's full width.
        this.rotuloTitulo.setHorizontalAlignment(SwingConstants.CENTER);
        this.rotuloTitulo.setText("Dados da Parcela");

        // The outer layout puts the title above the data panel, and both span the full width
        // between container gaps.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(this.painelParcela, -1, -1, 32767)
                    .addComponent(this.rotuloTitulo, -1, -1, 32767))
                .addContainerGap()));
        // Only the data panel stretches vertically. The title keeps its preferred height.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(this.rotuloTitulo)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(this.painelParcela, -1, -1, 32767)
                .addContainerGap()));
    }

    /**
     * Handed to grupoUltimaParcela in initComponents, and placed beside the radio group in the top
     * row.
     */
    private JButtonMensagem botaoMensagem;

    /**
     * Bound to the installment's receipt date in the constructor.
     */
    private JEditData campoDataRecebimento;

    private JEditValor campoAliquotaMedia;

    private JEditValor campoCotacaoDolar;

    private JEditValor campoCustoAquisicaoReal;

    private JEditValor campoCustoCorretagemDolar;

    private JEditValor campoGanhoCapitalReal;

    private JEditValor campoImpostoDevido;

    private JEditValor campoImpostoDevidoBrasil;

    private JEditValor campoImpostoPagoBrasil;

    private JEditValor campoImpostoPagoExterior;

    private JEditValor campoValorLiquidoDolar;

    private JEditValor campoValorLiquidoReal;

    private JEditValor campoValorRecebidoDolar;

    /**
     * Package-visible so the static focus methods can call chamaValidacao on it. It is also what
     * getComponent returns.
     */
    JButtonGroupPanel grupoUltimaParcela;

    private JLabel rotuloAliquotaMedia;

    private JLabel rotuloCotacaoDolar;

    private JLabel rotuloCustoAquisicao;

    private JLabel rotuloCustoCorretagem;

    private JLabel rotuloDataRecebimento;

    private JLabel rotuloGanhoCapital;

    private JLabel rotuloImpostoDevido;

    private JLabel rotuloImpostoDevidoBrasil;

    private JLabel rotuloImpostoPagoBrasil;

    private JLabel rotuloImpostoPagoExterior;

    private JLabel rotuloUltimaParcela;

    private JLabel rotuloUnidadeAliquota;

    private JLabel rotuloUnidadeCorretagem;

    private JLabel rotuloUnidadeCotacao;

    private JLabel rotuloUnidadeCustoAquisicao;

    private JLabel rotuloUnidadeGanho;

    private JLabel rotuloUnidadeImpostoDevido;

    private JLabel rotuloUnidadeImpostoDevidoBrasil;

    private JLabel rotuloUnidadeImpostoExterior;

    private JLabel rotuloUnidadeImpostoPagoBrasil;

    private JLabel rotuloUnidadeValorLiquidoDolar;

    private JLabel rotuloUnidadeValorLiquidoReal;

    private JLabel rotuloUnidadeValorRecebido;

    private JLabel rotuloValorLiquidoDolar;

    private JLabel rotuloValorLiquidoReal;

    private JLabel rotuloValorRecebido;

    /**
     * White bordered sub-panel holding every row of the installment. It sits below rotuloTitulo in
     * the outer layout.
     */
    private JPanel painelParcela;

    /**
     * Heading "Dados da Parcela" placed above painelParcela.
     */
    private JLabel rotuloTitulo;

    /**
     * Package-visible so radioSimFocusLost can compare the focus target with it. It is disabled in
     * the constructor.
     */
    PPGDRadioItem radioNao;

    /**
     * Package-visible so radioNaoFocusLost can compare the focus target with it. It is disabled in
     * the constructor.
     */
    PPGDRadioItem radioSim;
}

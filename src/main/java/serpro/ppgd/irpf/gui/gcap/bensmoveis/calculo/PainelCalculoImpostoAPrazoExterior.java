/*
 * Shows the installments received for a movable-asset sale paid in installments, together with the
 * year-end adjustment figures, for an asset whose acquisition has a recorded origin of funds. The
 * constructor takes the AlienacaoBemMovel business object from the parent tab container and binds
 * each edit field to one of its Informacao values. setupLayout must run before that binding,
 * because it creates the fields. refreshView2 reads the origin-of-funds code and uses it to pick
 * which of three summary panels the flip component shows and how wide the table columns are.
 * refreshView uses the same code to open a detail screen for the selected installment row.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import classes.Crc32Calculator;
import classes.AnoBase;
import classes.ConfiguradorTabela;
import classes.InformacaoTableModel;
import classes.Mensagens;

import java.awt.Color;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gcap.alienacao.ColecaoParcelaAlienacaoBem;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacaoBem;
import serpro.ppgd.irpf.gcap.aquisicao.Aquisicao;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.TabelaParcelas;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;

/**
 * Painel de cálculo do imposto sobre o ganho de capital na alienação a prazo de Bem Móvel.
 * Lista as parcelas recebidas, exibe a apuração conforme a origem dos rendimentos e os valores do ajuste.
 */

@SuppressWarnings("serial")
public class PainelCalculoImpostoAPrazoExterior extends PainelListaAb {

    /*****************************************
     * Variáveis de controle dos componentes
     *****************************************/

    private TabContentActions parentTabs;
    /**
     * Business object that every binding, table model and summary panel reads from. It is set in
     * the constructor and set again in getModeloTabela. Both reads come from the same parent, so
     * they hold the same object as long as the parent's business object does not change in
     * between.
     */
    private AlienacaoBemMovel alienacao;

    /**
     * The three summary panels share the same alienacao. All three are built before setupLayout so
     * that it can hand them to flipComponentes as components A, B and C.
     */
    private PainelApuracaoFinalExteriorBrasil painelBrasil; // moeda nacional
    private PainelApuracaoFinalExteriorME painelME; // moeda estrangeira
    private PainelApuracaoFinalExteriorAmbas painelAmbas; // moeda nacional e moeda estrangeira

    /**
     * Display and edit fields that the constructor binds to Informacao values of alienacao and of
     * its ajuste. Until setupLayout has run they are null, so any binding made before it would
     * throw NullPointerException.
     */
    private JEditValor aliquotaMedia;
    private JEditData dataUltimaParcela;
    private JEditValor ganhoCapitalTotal;
    private JEditValor impostoDevido;
    private JEditValor impostoDevidoUltimaParcela;
    private JEditValor impostoDevidoAnteriores;
    private JEditValor impostoPagoExterior;
    private JEditValor impostoPago;
    private JEditValor saldoImpostoDevidoBrasil;
    /**
     * Holds painelBrasil, painelME and painelAmbas as components A, B and C. Only the one chosen
     * in refreshView2 from the origin code is shown.
     */
    private JFlipComponentes flipComponentes;
    /**
     * Package-private, not private, because the static focus methods at the end of the class reach
     * it through a panel reference to call chamaValidacao. It is bound to the yes/no answer about
     * the last installment.
     */
    JButtonGroupPanel groupPanel;
    private JLabel labelImpostoTotalDevido;
    private JLabel labelImpostoPagoBrasil;
    private JLabel labelImpostoPagoExterior;
    private JLabel labelImpostoDevidoBrasil;
    private JLabel labelImpostoDevidoAnteriores;
    private JLabel labelImpostoDevidoUltima;
    private JLabel labelPerguntaUltimaParcela;
    private JLabel labelPercentual;
    private JLabel labelDataUltimaParcela;
    private JLabel labelAliquotaMedia;
    private JLabel labelRsPago;
    private JLabel labelGanhoCapitalTotal;
    private JLabel labelRsDevido;
    private JLabel labelRsGanho;
    private JLabel labelRsPagoExterior;
    private JLabel labelRsDevidoBrasil;
    private JLabel labelRsAnteriores;
    private JLabel labelRsSaldo;
    private JPanel mainPanel;
    private JPanel panelPergunta;
    private JPanel panelAjuste;
    private JScrollPane scrollTabela;
    private JScrollPane scrollAjuste;
    private JLabel labelMensagem;
    private JLabel labelAjuste;
    private JPanel panelApuracao;
    /**
     * Package-private so that the static focus methods can compare a focus event's opposite
     * component against these exact instances.
     */
    PPGDRadioItem radioNao;
    PPGDRadioItem radioSim;

    /**
     * Created by criarTabelaParcelas. Every other use casts it to FiltroTabela, so the component
     * that factory returns has to be one, or those casts throw ClassCastException.
     */
    private ComponenteTabela tabela3;

    /**
     * Builds the screen for the sale held by parentTabs. The order matters: fetch the business
     * object, build the summary panels, lay out and create the fields, bind the fields, then call
     * refreshView2 to choose the panel and column widths.
     */
    public PainelCalculoImpostoAPrazoExterior(TabContentActions parentTabs) {
        super(false, false);

        this.parentTabs = parentTabs;
        // parentTabs has to be a PainelComAbasAb whose business object is an AlienacaoBemMovel, or
        // this cast throws ClassCastException.
        this.alienacao = (AlienacaoBemMovel) ((PainelComAbasAb) this.parentTabs).getBusinessObject();

        painelBrasil = new PainelApuracaoFinalExteriorBrasil(alienacao);
        painelME = new PainelApuracaoFinalExteriorME(alienacao);
        painelAmbas = new PainelApuracaoFinalExteriorAmbas(alienacao);

        // Creates every field used by the setInformacao calls below. It also builds the table
        // model through getModeloTabela, which needs parentTabs to be assigned already.
        setupLayout();
        // The radio group writes its selection into the last-installment flag. The casts to
        // Informacao apply only to the values whose getters are not already typed that way.
        groupPanel.setInformacao((Informacao)alienacao.getTemUltimaParcela());
        dataUltimaParcela.setInformacao((Informacao)alienacao.getDataRecebimentoUltimaParcela());
        ganhoCapitalTotal.setInformacao(alienacao.getAjuste().getGanhoCapitalTotal());
        aliquotaMedia.setInformacao((Informacao)alienacao.getAjuste().getAliquotaMedia());
        impostoDevido.setInformacao(alienacao.getAjuste().getImpostoDevido());
        impostoPagoExterior.setInformacao(alienacao.getAjuste().getImpostoPagoExterior());
        impostoDevidoUltimaParcela.setInformacao(alienacao.getAjuste().getImpostoDevido2());
        impostoDevidoAnteriores.setInformacao(alienacao.getAjuste().getImpostoDevidoNoBrasilRelativoParcelasAnteriores());
        saldoImpostoDevidoBrasil.setInformacao(alienacao.getAjuste().getSaldoImpostoDevidoNoBrasil());
        impostoPago.setInformacao(alienacao.getAjuste().getImpostoPago());

        // Runs after the bindings so that the summary panel and the column widths match the
        // current origin code on first display.
        refreshView2();
        
        // Both radios are disabled, so the last-installment answer is shown here but cannot be
        // changed from this screen.
        this.radioSim.setEnabled(false);
        this.radioNao.setEnabled(false);        
   }

    /**
     * Builds the whole component tree once, from the constructor. The nesting is: this panel,
     * mainPanel, then the table scroll, the message label and the adjustment scroll. The
     * adjustment scroll holds panelAjuste, which stacks the question row, the flip component and
     * panelApuracao. It also registers the same help key that getChaveAjuda returns.
     */
    public final void setupLayout() {
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel");
        
        // inicializacao dos componentes
        mainPanel = new JPanel();
        scrollTabela = new JScrollPane();
        // Creating the table calls getModeloTabela, which reads alienacao again from parentTabs
        // and wraps that sale's installment collection in a ParcelaAlienacaoBemMoedaTableModel.
        tabela3 = criarTabelaParcelas(getModeloTabela(), getNumeroColunas(), getColunasVisiveis());
        scrollAjuste = new JScrollPane();
        panelAjuste = new JPanel();
        panelPergunta = new JPanel();
        labelPerguntaUltimaParcela = new JLabel();
        labelDataUltimaParcela = new JLabel();
        dataUltimaParcela = new JEditData();
        groupPanel = new JButtonGroupPanel();
        radioSim = new PPGDRadioItem();
        radioNao = new PPGDRadioItem();
        flipComponentes = new JFlipComponentes();
        panelApuracao = new JPanel();
        aliquotaMedia = new JEditValor();
        impostoDevido = new JEditValor();
        labelAliquotaMedia = new JLabel();
        labelPercentual = new JLabel();
        impostoPago = new JEditValor();
        labelRsPago = new JLabel();
        labelRsDevido = new JLabel();
        labelImpostoTotalDevido = new JLabel();
        ganhoCapitalTotal = new JEditValor();
        labelRsGanho = new JLabel();
        labelAjuste = new JLabel();
        labelGanhoCapitalTotal = new JLabel();
        labelImpostoPagoBrasil = new JLabel();
        labelImpostoDevidoAnteriores = new JLabel();
        labelImpostoDevidoBrasil = new JLabel();
        impostoDevidoAnteriores = new JEditValor();
        labelRsAnteriores = new JLabel();
        labelImpostoDevidoUltima = new JLabel();
        saldoImpostoDevidoBrasil = new JEditValor();
        labelRsSaldo = new JLabel();
        impostoPagoExterior = new JEditValor();
        labelRsPagoExterior = new JLabel();
        labelImpostoPagoExterior = new JLabel();
        labelRsDevidoBrasil = new JLabel();
        impostoDevidoUltimaParcela = new JEditValor();
        labelMensagem = new JLabel();

        // Light grey outer background. mainPanel and the inner panels are set to white so the
        // bordered content stands out from it.
        setBackground(new Color(241, 245, 249));

        mainPanel.setBackground(Color.white);
        mainPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));


        scrollTabela.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        scrollTabela.setViewportView(tabela3);
        
        scrollAjuste.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        panelAjuste.setBackground(Color.white);
        panelAjuste.setBorder(null);
        
        panelPergunta.setBackground(Color.white);
        panelPergunta.setBorder(null);
        
        // The question names the year before AnoBase.getAno(). For example, if getAno() returns
        // 2024, the label asks whether the final installment was received in 2023.
        labelPerguntaUltimaParcela.setText("A prestação/parcela final foi recebida em " + String.valueOf(AnoBase.getAno()-1) + "?");
        
        labelDataUltimaParcela.setText("Data de Recebimento da Última Parcela");

        groupPanel.setBorder(null);
        // The listener receives this panel so it can react to changes in the radio group. What it
        // does is defined in GroupPanelExteriorListener.
        groupPanel.addGroupPanelListener(new GroupPanelExteriorListener(this));

        radioSim.setBackground(new Color(255, 255, 255));
        radioSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioSim.setText("Sim");
        radioSim.setOpaque(true);
        // The Logico value that the bound Informacao receives when this radio is selected.
        // radioNao below does the same with Logico.NAO.
        radioSim.setValorSelecionadoTrue(Logico.SIM);
        // The focus adapter is built with this panel as its argument, which gives it access to the
        // package-private radios and groupPanel.
        radioSim.addFocusListener(new NaoFocusAdapterExterior(this));

        radioNao.setBackground(new Color(255, 255, 255));
        radioNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioNao.setText("Não");
        radioNao.setOpaque(true);
        radioNao.setValorSelecionadoTrue(Logico.NAO);
        radioNao.addFocusListener(new SimFocusAdapterExterior(this));

        // The radios sit side by side with an unrelated-size gap between them and a stretchable
        // trailing gap. Vertically, each one fills the group's height.
        GroupLayout groupPanelLayout = new GroupLayout(groupPanel);
        groupPanel.setLayout(groupPanelLayout);
        groupPanelLayout.setHorizontalGroup(
            groupPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(groupPanelLayout.createSequentialGroup()
                .add(radioSim, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(radioNao, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        groupPanelLayout.setVerticalGroup(
            groupPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, radioNao, -1, -1, Short.MAX_VALUE)
            .add(GroupLayout.TRAILING, radioSim, -1, -1, Short.MAX_VALUE)
        );


        // Question row from left to right: the question text, a fixed 17 px gap, the radio group,
        // the date caption, then the date field at a fixed 119 px width. The leading container gap
        // can grow, which pushes the row to the right.
        GroupLayout panelPerguntaLayout = new GroupLayout(panelPergunta);
        panelPergunta.setLayout(panelPerguntaLayout);
        panelPerguntaLayout.setHorizontalGroup(
            panelPerguntaLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelPerguntaLayout.createSequentialGroup()
                .addContainerGap(16, Short.MAX_VALUE)
                .add(labelPerguntaUltimaParcela)
                .add(17, 17, 17)
                .add(groupPanel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(labelDataUltimaParcela)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(dataUltimaParcela, GroupLayout.PREFERRED_SIZE, 119, GroupLayout.PREFERRED_SIZE))
        );
        // The date caption and the radio group stretch to the row height. The question label is
        // fixed at 20 px tall, and a zero-minimum gap below it absorbs any extra height.
        panelPerguntaLayout.setVerticalGroup(
            panelPerguntaLayout.createParallelGroup(GroupLayout.LEADING)
            .add(labelDataUltimaParcela, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
            .add(panelPerguntaLayout.createSequentialGroup()
                .add(panelPerguntaLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(dataUltimaParcela, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .add(labelPerguntaUltimaParcela, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .add(0, 0, Short.MAX_VALUE))
            .add(groupPanel, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
        );

        // Registers the three summary panels as A (national currency), B (foreign currency) and C
        // (both), in the order refreshView2 expects for the three origin codes.
        flipComponentes.setBackground(Color.white);
        flipComponentes.setBorder(null);
        flipComponentes.setComponenteA(painelBrasil);
        flipComponentes.setComponenteB(painelME);
        flipComponentes.setComponenteC(painelAmbas );

        panelApuracao.setBackground(Color.white);

        // A 1 px bottom matte border underlines each caption, which gives the adjustment block a
        // ruled-table look. The same border is used on every caption below.
        labelAliquotaMedia.setText("Alíquota Média");
        labelAliquotaMedia.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelPercentual.setHorizontalAlignment(SwingConstants.RIGHT);
        labelPercentual.setText("(%)");

        labelRsPago.setHorizontalAlignment(SwingConstants.RIGHT);
        labelRsPago.setText("(R$)");

        labelRsDevido.setHorizontalAlignment(SwingConstants.RIGHT);
        labelRsDevido.setText("(R$)");

        labelImpostoTotalDevido.setText("Imposto Total Devido");
        labelImpostoTotalDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelRsGanho.setHorizontalAlignment(SwingConstants.RIGHT);
        labelRsGanho.setText("(R$)");

        labelAjuste.setFont(new java.awt.Font("FreeSans", java.awt.Font.BOLD, 14));
        labelAjuste.setText("Ajuste");

        labelGanhoCapitalTotal.setText("Ganho de Capital Total");
        labelGanhoCapitalTotal.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelImpostoPagoBrasil.setText("Imposto Total Pago no Brasil");
        labelImpostoPagoBrasil.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelImpostoDevidoAnteriores.setText("Imposto Devido Relativo às Parcelas Anteriores");
        labelImpostoDevidoAnteriores.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelRsAnteriores.setHorizontalAlignment(SwingConstants.RIGHT);
        labelRsAnteriores.setText("(R$)");

        labelImpostoDevidoUltima.setText("Imposto Devido na Última Parcela");
        labelImpostoDevidoUltima.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelRsSaldo.setHorizontalAlignment(SwingConstants.RIGHT);
        labelRsSaldo.setText("(R$)");

        labelRsPagoExterior.setHorizontalAlignment(SwingConstants.RIGHT);
        labelRsPagoExterior.setText("(R$)");

        labelImpostoPagoExterior.setText("Imposto Pago no Exterior Passível de Compensação");
        labelImpostoPagoExterior.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelRsDevidoBrasil.setHorizontalAlignment(SwingConstants.RIGHT);
        labelRsDevidoBrasil.setText("(R$)");

        labelImpostoDevidoBrasil.setText("Imposto Total Devido no Brasil");
        labelImpostoDevidoBrasil.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // Adjustment block laid out in three columns: caption, unit label (R$ or %), value field.
        // Value fields use 142 px as their preferred or default width. The three "Imposto Pago no
        // Brasil" rows form their own sequential group, and their captions for earlier and last
        // installments are indented 24 px.
        GroupLayout panelApuracaoLayout = new GroupLayout(panelApuracao);
        panelApuracao.setLayout(panelApuracaoLayout);
        panelApuracaoLayout.setHorizontalGroup(
            panelApuracaoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelApuracaoLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(panelApuracaoLayout.createSequentialGroup()
                        .add(labelAjuste)
                        .add(0, 0, Short.MAX_VALUE))
                    .add(panelApuracaoLayout.createSequentialGroup()
                        .add(panelApuracaoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(panelApuracaoLayout.createSequentialGroup()
                                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.LEADING)
                                    .add(labelAliquotaMedia, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                    .add(labelGanhoCapitalTotal, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                    .add(GroupLayout.TRAILING, labelImpostoTotalDevido, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                    .add(GroupLayout.TRAILING, labelImpostoPagoExterior, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.LEADING)
                                    .add(GroupLayout.TRAILING, labelRsPagoExterior)
                                    .add(GroupLayout.TRAILING, labelRsDevido)
                                    .add(GroupLayout.TRAILING, labelPercentual, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                                    .add(GroupLayout.TRAILING, labelRsGanho))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.LEADING, false)
                                    .add(GroupLayout.TRAILING, aliquotaMedia, GroupLayout.DEFAULT_SIZE, 142, Short.MAX_VALUE)
                                    .add(GroupLayout.TRAILING, impostoDevido, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                    .add(GroupLayout.TRAILING, impostoPagoExterior, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                    .add(ganhoCapitalTotal, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)))
                            .add(panelApuracaoLayout.createSequentialGroup()
                                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.LEADING)
                                    .add(labelImpostoPagoBrasil, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                    .add(panelApuracaoLayout.createSequentialGroup()
                                        .add(24, 24, 24)
                                        .add(panelApuracaoLayout.createParallelGroup(GroupLayout.LEADING)
                                            .add(GroupLayout.TRAILING, labelImpostoDevidoAnteriores, GroupLayout.DEFAULT_SIZE, 645, Short.MAX_VALUE)
                                            .add(labelImpostoDevidoUltima, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE))))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.LEADING, false)
                                    .add(panelApuracaoLayout.createSequentialGroup()
                                        .add(labelRsPago, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(impostoPago, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE))
                                    .add(panelApuracaoLayout.createSequentialGroup()
                                        .add(panelApuracaoLayout.createParallelGroup(GroupLayout.LEADING, false)
                                            .add(labelRsAnteriores, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                            .add(labelRsSaldo, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE))
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(panelApuracaoLayout.createParallelGroup(GroupLayout.LEADING, false)
                                            .add(impostoDevidoAnteriores, GroupLayout.DEFAULT_SIZE, 142, Short.MAX_VALUE)
                                            .add(saldoImpostoDevidoBrasil, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)))))
                            .add(GroupLayout.TRAILING, panelApuracaoLayout.createSequentialGroup()
                                .add(labelImpostoDevidoBrasil, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(labelRsDevidoBrasil)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(impostoDevidoUltimaParcela, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap())))
        );
        // Vertical order of the rows, each aligned on its baseline: title, capital gain, average
        // rate, total tax due, tax paid abroad, tax due in Brazil, tax for earlier installments,
        // tax on the last installment, tax paid in Brazil. A stretchable gap at the bottom absorbs
        // extra height.
        panelApuracaoLayout.setVerticalGroup(
            panelApuracaoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelApuracaoLayout.createSequentialGroup()
                .add(labelAjuste)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelGanhoCapitalTotal)
                    .add(ganhoCapitalTotal, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .add(labelRsGanho))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelAliquotaMedia)
                    .add(aliquotaMedia, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .add(labelPercentual))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelImpostoTotalDevido)
                    .add(impostoDevido, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .add(labelRsDevido))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelImpostoPagoExterior)
                    .add(impostoPagoExterior, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .add(labelRsPagoExterior))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelImpostoDevidoBrasil)
                    .add(impostoDevidoUltimaParcela, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .add(labelRsDevidoBrasil))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelImpostoDevidoAnteriores)
                    .add(impostoDevidoAnteriores, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .add(labelRsAnteriores))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelImpostoDevidoUltima)
                    .add(saldoImpostoDevidoBrasil, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .add(labelRsSaldo))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(impostoPago, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .add(labelRsPago)
                    .add(labelImpostoPagoBrasil))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // Stacks the question row, the flip component and the adjustment block. The flip component
        // is the only part that grows vertically, with 135 px preferred, so a taller window gives
        // the extra space to the selected summary panel.
        GroupLayout panelAjusteLayout = new GroupLayout(panelAjuste);
        panelAjuste.setLayout(panelAjusteLayout);
        panelAjusteLayout.setHorizontalGroup(
            panelAjusteLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelAjusteLayout.createSequentialGroup()
                .add(panelAjusteLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(panelPergunta, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .add(flipComponentes, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                    .add(panelApuracao, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE))
                .addContainerGap())
        );
        panelAjusteLayout.setVerticalGroup(
            panelAjusteLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelAjusteLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelPergunta, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(flipComponentes, GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelApuracao, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addContainerGap()
              )
        );

        // The adjustment content scrolls separately from the installment table, so the table keeps
        // its fixed height while the figures scroll.
        scrollAjuste.setViewportView(panelAjuste);

        // Red warning line. It starts with the "impostoDevidoZero" message, and
        // inicializarComponentes replaces the text according to the sale's state.
        labelMensagem.setFont(new java.awt.Font("Ubuntu", java.awt.Font.PLAIN, 12));
        labelMensagem.setForeground(Color.red);
        labelMensagem.setText(Mensagens.getMensagem("impostoDevidoZero"));

        // mainPanel stacks the table at a fixed 230 px height, a 10 px gap, the message at a fixed
        // 41 px height, and then the adjustment scroll, which takes the remaining height (465 px
        // preferred).
        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(scrollTabela)
                    .add(scrollAjuste, GroupLayout.DEFAULT_SIZE, 911, Short.MAX_VALUE)
                    .add(labelMensagem, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE))
                .addContainerGap())
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(scrollTabela, GroupLayout.PREFERRED_SIZE, 230, GroupLayout.PREFERRED_SIZE)
                .add(10, 10, 10)
                .add(labelMensagem, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(scrollAjuste, GroupLayout.DEFAULT_SIZE, 465, Short.MAX_VALUE)
                .addContainerGap())
        );

        // This panel holds only mainPanel, inset by the default container gaps on every side.
        GroupLayout main = new GroupLayout(this);
        this.setLayout(main);
        main.setHorizontalGroup(
            main.createParallelGroup(GroupLayout.LEADING)
            .add(main.createSequentialGroup()
                .addContainerGap()
                .add(mainPanel, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                .addContainerGap())
        );
        main.setVerticalGroup(
            main.createParallelGroup(GroupLayout.LEADING)
            .add(main.createSequentialGroup()
                .addContainerGap()
                .add(mainPanel, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                .addContainerGap())
        );
        ((FiltroTabela) tabela3).setRowHeight(30);
        // Column widths need the table and its column model, so they are set here, after the table
        // exists. refreshView2 sets them again after the table's structure is rebuilt.
        configurarColunas();
        // Passes both the table and this panel to the shared table setup helper, after the row
        // height and column widths have been set.
        Crc32Calculator.configureTable(this.tabela3, this);
        // The selection call is made only when the model has at least one row, so an empty
        // installment list gets no preselected cell.
        if (((FiltroTabela) tabela3).getModel().getRowCount() > 0) {
            ((FiltroTabela) tabela3).selectCell(1, 0);
        }
    }
    
    /**
     * Atualiza o label de mensagem conforme a data da última parcela, a mudança de enquadramento
     * e o imposto devido.
     */
    public final void inicializarComponentes() {    	
        // Receives the enquadramento-change text inside the second condition below, so that text
        // is fetched only once and only when the last-installment date is filled.
        String mensagem = null;
        // Order of checks: with no last-installment date, the zero-tax warning is shown only for a
        // projected loss or an exempt sale, otherwise a blank. With a date, a
        // change-of-enquadramento message wins over everything. Next comes the zero-tax warning if
        // the tax due is empty, and a blank otherwise. For example, a filled date with no
        // enquadramento message and an empty tax due shows "impostoDevidoZero".
        if (alienacao.getDataRecebimentoUltimaParcela().isVazio()) {
            if (alienacao.isPrevisaoPrejuizo() || alienacao.isIsento()) {
                labelMensagem.setText( Mensagens.getMensagem("impostoDevidoZero") );
            } else {
            	labelMensagem.setText(" ");
            }
        } else if ((mensagem = alienacao.obterMensagemMudancaEnquadramento()) != null) {
            labelMensagem.setText( mensagem );
        } else if (alienacao.getAjuste().getImpostoDevido().isVazio()) {            
            labelMensagem.setText( Mensagens.getMensagem("impostoDevidoZero") );            
        } else {
        	labelMensagem.setText(" ");
        }
    }

    
     /*
     * Atualiza a tabela e o painel de apuração exibido conforme a origem dos rendimentos
     */
    public final void refreshView2() {
       
        ((ParcelaAlienacaoBemMoedaTableModel) tabela3.getModel()).fireTableStructureChanged();

        // The constant is the receiver of equals, so a null code matches nothing instead of
        // throwing. A code that matches none of the three constants leaves the flip component
        // showing whatever it showed before.
        String str = alienacao.obterCodigoOrigemRendimentos().naoFormatado(); 
        if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL.equals(str)) {
            flipComponentes.exibeComponenteA();
        } else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA.equals(str)) {
            flipComponentes.exibeComponenteB();
        } else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(str)) {
            flipComponentes.exibeComponenteC();
            // Only the both-currencies panel has its texts refreshed when it is selected. The
            // other two panels are shown as they are.
            painelAmbas.atualizarTextos();
        }
        
        // A structure-changed event can make a JTable rebuild its column model, which discards
        // custom widths. That is why the widths are applied again after the event at the top of
        // this method.
        configurarColunas();
    }
    
    
     /*
     * Ajusta a largura das colunas conforme a origem dos rendimentos
     */
    @Override
    protected final void configurarColunas() {
        // Sets preferred widths by origin code. National and foreign set columns 0 to 10, and the
        // both-currencies case sets columns 0 to 7. The model must therefore expose at least that
        // many columns for the matching code, or getColumn throws. An unmatched code leaves the
        // widths unchanged.
        TableColumnModel columnModel = ((FiltroTabela)this.tabela3).getColumnModel();
        String str = alienacao.obterCodigoOrigemRendimentos().naoFormatado(); 
        if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL.equals(str)) {
            columnModel.getColumn(0).setPreferredWidth( 80);
            columnModel.getColumn(1).setPreferredWidth(105);
            columnModel.getColumn(2).setPreferredWidth(120);
            columnModel.getColumn(3).setPreferredWidth(105);
            columnModel.getColumn(4).setPreferredWidth( 80);
            columnModel.getColumn(5).setPreferredWidth(115);
            columnModel.getColumn(6).setPreferredWidth(100);
            columnModel.getColumn(7).setPreferredWidth(110);
            columnModel.getColumn(8).setPreferredWidth( 80);
            columnModel.getColumn(9).setPreferredWidth(100);
            columnModel.getColumn(10).setPreferredWidth(100);			
        } else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA.equals(str)) {
            columnModel.getColumn(0).setPreferredWidth( 80);
            columnModel.getColumn(1).setPreferredWidth(105);
            columnModel.getColumn(2).setPreferredWidth(120);
            columnModel.getColumn(3).setPreferredWidth(105);
            columnModel.getColumn(4).setPreferredWidth(115);
            columnModel.getColumn(5).setPreferredWidth(115);
            columnModel.getColumn(6).setPreferredWidth( 80);
            columnModel.getColumn(7).setPreferredWidth(110);
            columnModel.getColumn(8).setPreferredWidth( 80);
            columnModel.getColumn(9).setPreferredWidth(100);
            columnModel.getColumn(10).setPreferredWidth(100);
        } else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(str)) {
            columnModel.getColumn(0).setPreferredWidth( 80);
            columnModel.getColumn(1).setPreferredWidth(110);
            columnModel.getColumn(2).setPreferredWidth(110);
            columnModel.getColumn(3).setPreferredWidth(110);
            columnModel.getColumn(4).setPreferredWidth(110);
            columnModel.getColumn(5).setPreferredWidth(100);
            columnModel.getColumn(6).setPreferredWidth( 80);
            columnModel.getColumn(7).setPreferredWidth( 80);
        }
    }

    /**
     * Static factory shared by setupLayout and criarTabela. It builds a TabelaParcelas from the
     * given model, column count and visible-column array, then assigns its columnNames field a
     * fixed list of seven headings.
     */
    private static TabelaParcelas criarTabelaParcelas(ModeloTabela modeloTabela, int n,
            Integer[] ai) {
        TabelaParcelas tabelaParcelas = new TabelaParcelas(modeloTabela, n, ai);
        tabelaParcelas.columnNames = new String[] { "Data Parcela",
                "Valor Recebido-(R$)",
                "% Ganho sobre Valor Alienação<",
                "Ganho de Capital Proporcional",
                "% Alíquota Média de Imposto Devido",
                "Imposto Devido-(R$)",
                "Imposto Pago-(R$)" };

        return tabelaParcelas;
    }

    /**
     * Returns the same help key that setupLayout registers with the platform. Changing one without
     * the other would make the two help routes differ.
     */
    @Override
    protected final String getChaveAjuda() {
        return "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel";
    }

    /**
     * Reads the business object again from parentTabs before building the model, so the model
     * wraps the current sale's installment collection and the acquisition's origin of funds.
     * Because it writes the alienacao field, calling it replaces the reference used by every later
     * method.
     */
    @Override
    protected final ModeloTabela getModeloTabela() {
        ModeloTabela modeloTabela;
        this.alienacao = (AlienacaoBemMovel) ((PainelComAbasAb) this.parentTabs).getBusinessObject();
        modeloTabela = new ParcelaAlienacaoBemMoedaTableModel(alienacao.getBemMovel().getAquisicao().getOrigemRendimentos(), alienacao.getColecaoParcelaAlienacao());
        return modeloTabela;
     }

    /**
     * Returns zero. criarTabela and setupLayout pass this value on to the TabelaParcelas
     * constructor as its column-count argument.
     */
    @Override
    protected final int getNumeroColunas() {
        return 0;
    }

    /**
     * Passed to the TabelaParcelas constructor as the visible-column list, here containing only
     * index 0.
     */
    @Override
    protected final Integer[] getColunasVisiveis() {
        return new Integer[] { 0 };
    }

    /**
     * Message key for confirming a delete. getArgumentosConfirmacao supplies the noun that fills
     * it.
     */
    @Override
    public final String getMensagemConfirmacao() {
        return "ConfirmaExcluirItens1";
    }

    @Override
    public final String[] getArgumentosConfirmacao() {
        return new String[] { "parcela(s)" };
    }

    /**
     * Exposes the installment table to the base list panel as its FiltroTabela.
     */
    @Override
    public final FiltroTabela getPainelNI() {
        return (FiltroTabela) tabela3;
    }

    @Override
    public final void onShow() {
        // Sem implementao por enquanto
    }

    /**
     * Opens the detail screen for the selected installment. The selected view row is converted to
     * a model row through the row sorter, because sorting or filtering can reorder rows. For
     * example, with the list sorted in reverse, view row 0 can be model row 2, and the
     * collection's itens() is indexed by model row. The row sorter must be a TableRowSorter for
     * the cast to work. If the origin code matches none of the three constants, no screen opens.
     */
    @Override
    public final void refreshView() {
        if (((FiltroTabela) tabela3).getSelectedRow() >= 0) {
            int row = ((FiltroTabela) tabela3).getSelectedRow();
            row = ((TableRowSorter)((FiltroTabela) tabela3).getRowSorter()).convertRowIndexToModel(row);
            ParcelaAlienacaoBemMoedaTableModel modeloTabela = (ParcelaAlienacaoBemMoedaTableModel) ((FiltroTabela) tabela3).getModel();
            ColecaoParcelaAlienacaoBem colecao = (ColecaoParcelaAlienacaoBem)modeloTabela.getColecao();
            ParcelaAlienacaoBem parcela = (ParcelaAlienacaoBem) colecao.itens().get(row);            
            
            String str = alienacao.obterCodigoOrigemRendimentos().naoFormatado();
            if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL.equals(str))
                GerenciadorTelas.exibePainel(new PainelParcelaExteriorNacionalDetalhe(parentTabs, this, alienacao, parcela));
            else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA.equals(str))
                GerenciadorTelas.exibePainel(new PainelParcelaExteriorMEDetalhe(parentTabs, this, alienacao, parcela));
            else if (Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(str))
                GerenciadorTelas.exibePainel(new PainelParcelaExteriorAmbasDetalhe(parentTabs, this, alienacao, parcela));
            
        } else {
            // Reached when getSelectedRow returns -1, which means no row is selected.
            Mensagens.exibirErro("ErroSelecioneItem");
        }
    }

    @Override
    public final void clear() {
        // Sem implementao por enquanto
    }

    
    /**
     * Reports that the rows changed but the columns did not. Unlike the structure change in
     * refreshView2, this keeps the current column widths, so configurarColunas is not needed
     * afterwards.
     */
    public final void refreshTable() {
        InformacaoTableModel modelo = (InformacaoTableModel) ((FiltroTabela) tabela3).getModel();
        modelo.fireTableDataChanged();
    }

    @Override
    protected final ComponenteTabela criarTabela(ModeloTabela modeloTabela, int n, Integer[] ai) {
        // Hook the base list panel calls to create its table. It uses the same factory as
        // setupLayout so both paths get the same headings.
        return criarTabelaParcelas(modeloTabela, n, ai);
    }

    // Valida a resposta quando o foco sai do "Sim" para fora do grupo de opções
    static void radioSimFocusLost(PainelCalculoImpostoAPrazoExterior painel, FocusEvent event) {
        // The comparison is by identity. Moving focus to radioNao skips validation, so switching
        // between the two radios triggers none, and validation runs once focus leaves the pair. A
        // null opposite component, such as when focus goes to another window, is not radioNao, so
        // validation runs.
        if (event.getOppositeComponent() != painel.radioNao) {
            painel.groupPanel.chamaValidacao();
        }
    }

    // Valida a resposta quando o foco sai do "Não" para fora do grupo de opções
    static void radioNaoFocusLost(PainelCalculoImpostoAPrazoExterior painel, FocusEvent event) {
        // Mirror of radioSimFocusLost: moving to radioSim skips validation, and any other
        // destination, null included, triggers it.
        if (event.getOppositeComponent() != painel.radioSim) {
            painel.groupPanel.chamaValidacao();
        }
    }
}

/*
 * Builds a white Swing panel that lays out one sale's figures: the sale value, brokerage cost, net
 * sale value, dollar rate on the sale date, acquisition cost and capital gain. They are split into
 * a domestic-currency-origin column and a foreign-currency-origin column, with a tinted strip for
 * the overall gain at the bottom. The constructor keeps only a weak reference to the sale, then
 * initComponents creates and lays out the widgets, and then preencherValores copies the figures
 * from the sale's ApuracaoBemMovel into the value fields. atualizarPercentuais is separate: it
 * rewrites the two column headers with each origin's share of the acquisition cost, and nothing in
 * the class calls it, so the owner must. Both public methods resolve the sale through the weak
 * reference on every call, so the sale must stay strongly reachable elsewhere while the panel is
 * used.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.apuracao;

import java.awt.Color;
import java.awt.Font;
import java.lang.ref.WeakReference;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gcap.apuracao.ApuracaoBemMovel;

/**
 * Extends JPanel and lays itself out with GroupLayout, so its children are placed through the
 * layout groups built in initComponents rather than through explicit add calls.
 */
public class PainelApuracaoExteriorAmbas extends javax.swing.JPanel {

    /**
     * Each value widget is a JEditValor paired in the layout with a caption label and a unit label
     * reading (R$) or (US$); together they form a top block of three dollar figures, a
     * domestic-origin column and a foreign-origin column.
     */
    private JEditValor custoAquisicaoOrigemNacionalReal;
    private JEditValor custoAquisicaoOrigemMEDolar;
    private JLabel lblCustoAquisicao;
    private JLabel lblValorLiquidoAlienacaoME;
    private JEditValor valorLiquidoAlienacaoOrigemMEDolar;
    private JEditValor valorLiquidoAlienacaoOrigemNacionalDolar;
    private JLabel lblCotacaoDolarNacional;
    private JEditValor cotacaoDolarOrigemNacional;
    private JEditValor valorLiquidoAlienacaoOrigemNacionalReal;
    private JLabel lblValorLiquidoAlienacaoNacional;
    private JLabel lblGanhoCapitalDolar;
    private JEditValor ganhoCapital1OrigemMEDolar;
    private JLabel lblGanhoCapitalReais;
    private JEditValor ganhoCapital1OrigemMEReal;
    private JLabel lblUnitReaisGanhoME;
    private JLabel lblUnitDolarLiquidoME;
    private JLabel lblUnitDolarCustoAquisicao;
    private JLabel lblUnitDolarGanhoME;
    private JLabel lblUnitDolarLiquidoNacional;
    private JLabel lblUnitReaisCotacaoNacional;
    private JLabel lblUnitReaisCustoAquisicao;
    private JLabel lblUnitReaisLiquidoNacional;
    private JLabel lblOrigemMoedaNacional;
    private JLabel lblOrigemMoedaEstrangeira;
    private JLabel lblCotacaoDolarME;
    private JLabel lblUnitReaisGanhoDolarME;
    private JEditValor cotacaoDolarOrigemME;
    /**
     * Tinted strip at the bottom of the panel, holding only the overall gain caption and its field
     * under its own GroupLayout.
     */
    private JPanel panelGanhoTotal;
    private JEditValor ganhoCapitalTotalExterior;
    private JLabel lblGanhoCapitalTotal;
    private JEditValor ganhoCapital1OrigemNacionalReal;
    private JLabel lblUnitReaisGanhoNacional;
    private JLabel lblValorAlienacao;
    private JLabel lblUnitDolarValorAlienacao;
    /**
     * The three fields of the top block, showing gross sale value, brokerage cost and net sale
     * value next to (US$) units.
     */
    private JEditValor valorAlienacaoDolar;
    private JLabel lblCustoCorretagem;
    private JLabel lblUnitDolarCorretagem;
    private JEditValor custoCorretagemDolar;
    private JLabel lblValorLiquidoAlienacao;
    private JLabel lblUnitDolarLiquido;
    private JEditValor valorLiquidoAlienacaoDolar;
    /**
     * Weak, so the panel alone does not keep the sale alive; get() returns null once the object is
     * collected, and every method here calls straight through the result, so whoever creates the
     * panel must keep a strong reference to the sale for as long as the panel is shown or
     * refreshed.
     */
    private WeakReference<AlienacaoBemMovel> alienacaoRef;

    /**
     * bemAlienado must be non-null, because preencherValores calls getApuracao on it right away.
     * The order of the three steps is required: the reference must be stored before it is read,
     * and initComponents must create the JEditValor fields before preencherValores writes into
     * them, or the first setInformacao would run on a null field.
     */
    public PainelApuracaoExteriorAmbas(AlienacaoBemMovel bemAlienado) {
        super();
        alienacaoRef = new WeakReference<AlienacaoBemMovel>(bemAlienado);
        initComponents();
        // The origin headers are not refreshed here; they keep the text set in initComponents
        // until atualizarPercentuais is called.
        preencherValores();
    }

    /**
     * Calls setInformacao on fourteen widgets, each fed by its own getter of the sale's apuracao.
     * Being public, the owner can call it again to re-read the current apuracao. Being final, no
     * subclass can override it, so the call from the constructor always runs this body and never
     * runs code that sees fields a subclass has not set yet.
     */
    public final void preencherValores() {
        // Fetched once per call, so every setter below reads from the same ApuracaoBemMovel
        // instance.
        ApuracaoBemMovel apuracao = alienacaoRef.get().getApuracao();
        valorAlienacaoDolar.setInformacao(apuracao.getValorAlienacaoDolar());
        custoCorretagemDolar.setInformacao(apuracao.getCustoCorretagemDolar());
        valorLiquidoAlienacaoDolar.setInformacao(apuracao.getValorLiquidoAlienacaoDolar());
        // Net value split by origin: the domestic part in dollars and in reais, and the foreign
        // part in dollars only.
        valorLiquidoAlienacaoOrigemNacionalDolar.setInformacao(apuracao.getValorLiquidoAlienacaoOrigemNacionalDolar());
        valorLiquidoAlienacaoOrigemNacionalReal.setInformacao(apuracao.getValorLiquidoAlienacaoOrigemNacionalReal());
        valorLiquidoAlienacaoOrigemMEDolar.setInformacao(apuracao.getValorLiquidoAlienacaoOrigemMEDolar());
        // Acquisition cost per origin; in the layout the domestic figure sits after an (R$) unit,
        // and the foreign one after a (US$) unit.
        custoAquisicaoOrigemNacionalReal.setInformacao(apuracao.getCustoAquisicaoOrigemNacionalReal());
        custoAquisicaoOrigemMEDolar.setInformacao(apuracao.getCustoAquisicaoOrigemMEDolar());
        // Each origin column has its own dollar-rate field, filled from its own getter.
        cotacaoDolarOrigemNacional.setInformacao(apuracao.getCotacaoDolarOrigemNacional());
        cotacaoDolarOrigemME.setInformacao(apuracao.getCotacaoDolarOrigemME());
        // Gains: foreign-origin gain in dollars and in reais, the overall total shown in the
        // tinted strip, and the domestic-origin gain in reais.
        ganhoCapital1OrigemMEDolar.setInformacao(apuracao.getGanhoCapital1OrigemMEDolar());
        ganhoCapital1OrigemMEReal.setInformacao(apuracao.getGanhoCapital1OrigemMEReal());
        ganhoCapitalTotalExterior.setInformacao(apuracao.getGanhoCapitalTotalExterior());
        ganhoCapital1OrigemNacionalReal.setInformacao(apuracao.getGanhoCapital1OrigemNacionalReal());
    }

    /**
     * Atualiza os rótulos de origem com os percentuais do custo de aquisição.
     */
    public final void atualizarPercentuais() {
        // Reads both shares from the sale's acquisition data and turns each into text with
        // formatado(); the weak reference is resolved twice, so both calls need the sale still
        // reachable. Example: if formatado() returns 40,00 and 60,00, the headers read Moeda
        // Nacional (40,00%) and Moeda Estrangeira (60,00%).
        String percentualNacional = alienacaoRef.get().getAquisicao().getPercentualCustoAquisicaoOrigemNacional().formatado();
        String percentualME = alienacaoRef.get().getAquisicao().getPercentualCustoAquisicaoOrigemME().formatado();
        // The html wrapper makes JLabel break the header into two lines at the br tag. This
        // replacement centres both lines inside the div, whereas the text set in initComponents
        // aligns them right; the label's own right alignment from initComponents is left as is.
        lblOrigemMoedaNacional.setText("<html><div align='center'>Origem em<br>Moeda Nacional (" + percentualNacional + "%)</div></html>");
        lblOrigemMoedaEstrangeira.setText("<html><div align='center'>Origem em<br>Moeda Estrangeira (" + percentualME + "%)</div></html>");
    }

    /** Cria os componentes e monta o layout do painel. */
    private void initComponents() {

        // All widgets are created before any property or layout call below, because the
        // GroupLayout groups refer to every one of them.
        custoAquisicaoOrigemNacionalReal = new JEditValor();
        custoAquisicaoOrigemMEDolar = new JEditValor();
        lblCustoAquisicao = new JLabel();
        lblValorLiquidoAlienacaoME = new JLabel();
        valorLiquidoAlienacaoOrigemMEDolar = new JEditValor();
        valorLiquidoAlienacaoOrigemNacionalDolar = new JEditValor();
        lblCotacaoDolarNacional = new JLabel();
        cotacaoDolarOrigemNacional = new JEditValor();
        valorLiquidoAlienacaoOrigemNacionalReal = new JEditValor();
        lblValorLiquidoAlienacaoNacional = new JLabel();
        lblGanhoCapitalDolar = new JLabel();
        ganhoCapital1OrigemMEDolar = new JEditValor();
        lblGanhoCapitalReais = new JLabel();
        ganhoCapital1OrigemMEReal = new JEditValor();
        lblUnitReaisGanhoME = new JLabel();
        lblUnitDolarLiquidoME = new JLabel();
        lblUnitDolarCustoAquisicao = new JLabel();
        lblUnitDolarGanhoME = new JLabel();
        lblUnitDolarLiquidoNacional = new JLabel();
        lblUnitReaisCotacaoNacional = new JLabel();
        lblUnitReaisLiquidoNacional = new JLabel();
        lblUnitReaisCustoAquisicao = new JLabel();
        lblOrigemMoedaNacional = new JLabel();
        lblOrigemMoedaEstrangeira = new JLabel();
        lblCotacaoDolarME = new JLabel();
        lblUnitReaisGanhoDolarME = new JLabel();
        cotacaoDolarOrigemME = new JEditValor();
        panelGanhoTotal = new JPanel();
        ganhoCapitalTotalExterior = new JEditValor();
        lblGanhoCapitalTotal = new JLabel();
        ganhoCapital1OrigemNacionalReal = new JEditValor();
        lblUnitReaisGanhoNacional = new javax.swing.JLabel();
        lblValorAlienacao = new JLabel();
        lblUnitDolarValorAlienacao = new JLabel();
        valorAlienacaoDolar = new JEditValor();
        lblCustoCorretagem = new JLabel();
        lblUnitDolarCorretagem = new JLabel();
        custoCorretagemDolar = new JEditValor();
        lblValorLiquidoAlienacao = new JLabel();
        lblUnitDolarLiquido = new JLabel();
        valorLiquidoAlienacaoDolar = new JEditValor();

        // Plain white background for the panel; the bottom strip gets its own tint further down.
        setBackground(new java.awt.Color(255, 255, 255));

        lblCustoAquisicao.setText("Custo de Aquisição");
        // A one-pixel light-grey bottom border underlines the caption, giving the rows their
        // separator lines; only row captions get this border, never unit labels or value fields.
        lblCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        lblValorLiquidoAlienacaoME.setText("Valor Líquido de  Alienação");
        lblValorLiquidoAlienacaoME.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        lblCotacaoDolarNacional.setText("Cotação do Dólar na Data de Alienação");
        lblCotacaoDolarNacional.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        // setName tags a component as lblMN or lblME; no code in this class reads these names
        // back, so they matter only to code that looks components up through getName().
        lblCotacaoDolarNacional.setName("lblMN");

        lblValorLiquidoAlienacaoNacional.setText("Valor Líquido de Alienação");
        lblValorLiquidoAlienacaoNacional.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        lblValorLiquidoAlienacaoNacional.setName("lblMN");

        lblGanhoCapitalDolar.setText("Ganho de Capital em Dólar");
        lblGanhoCapitalDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        lblGanhoCapitalReais.setText("Ganho de Capital em Reais");
        lblGanhoCapitalReais.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        lblGanhoCapitalReais.setName("lblME");

        lblUnitReaisGanhoME.setText("(R$)");
        lblUnitReaisGanhoME.setName("lblME");

        lblUnitDolarLiquidoME.setText("(US$)");
        lblUnitDolarLiquidoME.setName("lblME");

        lblUnitDolarCustoAquisicao.setText("(US$)");
        lblUnitDolarCustoAquisicao.setName("lblME");

        lblUnitDolarGanhoME.setText("(US$)");
        lblUnitDolarGanhoME.setName("lblME");

        lblUnitDolarLiquidoNacional.setText("(US$)");
        lblUnitDolarLiquidoNacional.setName("lblMN");

        lblUnitReaisCotacaoNacional.setText("(R$)");
        lblUnitReaisCotacaoNacional.setName("lblMN");

        lblUnitReaisLiquidoNacional.setText("(R$)");
        lblUnitReaisLiquidoNacional.setName("lblMN");

        lblUnitReaisCustoAquisicao.setText("(R$)");
        lblUnitReaisCustoAquisicao.setName("lblMN");

        // FreeSans bold 12; when that family is not installed, java.awt.Font maps the name to a
        // default font, so only the look changes.
        lblOrigemMoedaNacional.setFont(new java.awt.Font("FreeSans", java.awt.Font.BOLD, 12));
        lblOrigemMoedaNacional.setHorizontalAlignment(SwingConstants.RIGHT);
        // This text stays on screen until atualizarPercentuais replaces it; the constructor does
        // not call that method.
        lblOrigemMoedaNacional.setText("<html><div align='right'>Origem em<br>Moeda Nacional (60,35%)</div></html>");
        lblOrigemMoedaNacional.setName("lblMN");

        lblOrigemMoedaEstrangeira.setFont(new java.awt.Font("FreeSans", java.awt.Font.BOLD, 12));
        lblOrigemMoedaEstrangeira.setHorizontalAlignment(SwingConstants.RIGHT);
        // Unlike the domestic header, the initial foreign header shows no percentage until
        // atualizarPercentuais runs.
        lblOrigemMoedaEstrangeira.setText("<html><div align='right'>Origem em<br>Moeda Estrangeira</div></html>");
        lblOrigemMoedaEstrangeira.setName("lblME");

        // The foreign column gets its own dollar-rate caption, worded like the domestic one; its
        // row holds only foreign-column widgets, with lblUnitReaisGanhoDolarME as the unit label.
        lblCotacaoDolarME.setText("Cotação do Dólar na Data de Alienação");
        lblCotacaoDolarME.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        lblCotacaoDolarME.setName("lblME");

        lblUnitReaisGanhoDolarME.setText("(R$)");
        lblUnitReaisGanhoDolarME.setName("lblME");

        // Light blue fill with a slightly darker line border sets the total apart from the rows
        // above it.
        panelGanhoTotal.setBackground(new java.awt.Color(234, 242, 251));
        panelGanhoTotal.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        lblGanhoCapitalTotal.setFont(new java.awt.Font("FreeSans", java.awt.Font.BOLD, 12));
        // Dark blue bold text marks the overall gain caption; its text already carries the (R$)
        // unit, so the strip has no separate unit label.
        lblGanhoCapitalTotal.setForeground(new java.awt.Color(0, 74, 106));
        lblGanhoCapitalTotal.setHorizontalAlignment(SwingConstants.RIGHT);
        lblGanhoCapitalTotal.setText("Ganho de Capital Total - (R$)");
        lblGanhoCapitalTotal.setName("lblMN");

        // The strip keeps its own layout, so its label and field move together as one block inside
        // the main layout.
        GroupLayout panelGanhoTotalLayout = new GroupLayout(panelGanhoTotal);
        panelGanhoTotal.setLayout(panelGanhoTotalLayout);
        // The leading gap has minimum 0 and maximum Short.MAX_VALUE, so it takes up all spare
        // width and pushes the caption and the fixed 147-pixel field to the right edge of the
        // strip.
        panelGanhoTotalLayout.setHorizontalGroup(panelGanhoTotalLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, panelGanhoTotalLayout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE).addComponent(lblGanhoCapitalTotal).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(ganhoCapitalTotalExterior, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)));
        // Vertically the caption and field share a text baseline, with a default container gap
        // above and a stretchable gap below, so extra height falls below the row.
        panelGanhoTotalLayout.setVerticalGroup(panelGanhoTotalLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(panelGanhoTotalLayout.createSequentialGroup().addContainerGap().addGroup(panelGanhoTotalLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(ganhoCapitalTotalExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(lblGanhoCapitalTotal)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Unit label for the domestic-origin gain in reais; in the layout it comes just before
        // ganhoCapital1OrigemNacionalReal on the last value row.
        lblUnitReaisGanhoNacional.setText("(R$)");
        lblUnitReaisGanhoNacional.setName("lblMN");

        lblValorAlienacao.setText("Valor de  Alienação");
        lblValorAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        lblUnitDolarValorAlienacao.setText("(US$)");
        // The three unit labels of the top block are tagged lblMN, the same tag as the domestic
        // column.
        lblUnitDolarValorAlienacao.setName("lblMN");

        lblCustoCorretagem.setText("Custo de Corretagem");
        lblCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        lblUnitDolarCorretagem.setText("(US$)");
        lblUnitDolarCorretagem.setName("lblMN");

        lblValorLiquidoAlienacao.setText("Valor Líquido de  Alienação");
        lblValorLiquidoAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        lblUnitDolarLiquido.setText("(US$)");
        lblUnitDolarLiquido.setName("lblMN");

        // Main layout of the panel itself; every widget created above is placed in it, except the
        // two that live inside the bottom strip.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally the strip spans the full width. Each top-block row is a caption that
        // stretches from a preferred 630 pixels, then its unit label, then a 147-pixel field.
        // Below, the domestic column ends in 147-pixel fields and the foreign column in fields 149
        // or 150 pixels wide, with each foreign unit label to the left of its field. Captions have
        // Short.MAX_VALUE as their maximum while fields are fixed, so widening the panel moves the
        // fields right rather than widening them.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(panelGanhoTotal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(layout.createSequentialGroup().addComponent(lblCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGap(16, 16, 16).addComponent(lblUnitReaisCustoAquisicao).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(custoAquisicaoOrigemNacionalReal, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(lblUnitDolarCustoAquisicao)).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblGanhoCapitalDolar, GroupLayout.DEFAULT_SIZE, 427, Short.MAX_VALUE).addComponent(lblCotacaoDolarME, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(lblGanhoCapitalReais, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addGap(16, 16, 16).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblUnitReaisGanhoDolarME, GroupLayout.Alignment.TRAILING).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addComponent(lblUnitReaisGanhoNacional).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(ganhoCapital1OrigemNacionalReal, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblUnitDolarGanhoME, GroupLayout.Alignment.TRAILING).addComponent(lblUnitReaisGanhoME, GroupLayout.Alignment.TRAILING)))))).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addGap(6, 6, 6).addComponent(custoAquisicaoOrigemMEDolar, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)).addGroup(layout.createSequentialGroup().addGap(5, 5, 5).addComponent(ganhoCapital1OrigemMEDolar, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addGap(5, 5, 5).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(cotacaoDolarOrigemME, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE).addComponent(ganhoCapital1OrigemMEReal, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))))).addGroup(layout.createSequentialGroup().addComponent(lblValorAlienacao, GroupLayout.DEFAULT_SIZE, 630, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(lblUnitDolarValorAlienacao).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(valorAlienacaoDolar, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addComponent(lblCustoCorretagem, GroupLayout.DEFAULT_SIZE, 630, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(lblUnitDolarCorretagem).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(custoCorretagemDolar, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addComponent(lblValorLiquidoAlienacao, GroupLayout.DEFAULT_SIZE, 630, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(lblUnitDolarLiquido).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(valorLiquidoAlienacaoDolar, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblCotacaoDolarNacional, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(lblValorLiquidoAlienacaoNacional, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addGap(16, 16, 16).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(lblUnitReaisCotacaoNacional).addComponent(lblUnitReaisLiquidoNacional)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addComponent(valorLiquidoAlienacaoOrigemNacionalReal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(cotacaoDolarOrigemNacional, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))).addGroup(layout.createSequentialGroup().addComponent(lblValorLiquidoAlienacaoME, GroupLayout.DEFAULT_SIZE, 427, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(lblUnitDolarLiquidoNacional).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(valorLiquidoAlienacaoOrigemNacionalDolar, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)).addGroup(layout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE).addComponent(lblOrigemMoedaNacional, GroupLayout.PREFERRED_SIZE, 173, GroupLayout.PREFERRED_SIZE).addGap(34, 34, 34))).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addComponent(lblOrigemMoedaEstrangeira).addGap(21, 21, 21)).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addComponent(lblUnitDolarLiquidoME).addGap(6, 6, 6).addComponent(valorLiquidoAlienacaoOrigemMEDolar, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)))));
        // Vertically the rows run top to bottom: sale value, brokerage, net value, an 18-pixel
        // gap, the two origin headers, net value by origin, domestic dollar rate, domestic net
        // value in reais, acquisition cost, dollar gain, foreign dollar rate, then gain in reais.
        // Each row aligns on the text baseline, and the dollar-gain and foreign-rate rows hold
        // only foreign-column widgets. A gap of at least 10 pixels that can grow without limit
        // pushes the total strip to the bottom. A new widget must go in this group and in the
        // horizontal one, because GroupLayout throws when a component is missing from either axis.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblValorAlienacao).addComponent(valorAlienacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(lblUnitDolarValorAlienacao)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblCustoCorretagem).addComponent(custoCorretagemDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(lblUnitDolarCorretagem)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblValorLiquidoAlienacao).addComponent(valorLiquidoAlienacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(lblUnitDolarLiquido)).addGap(18, 18, 18).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblOrigemMoedaNacional, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(lblOrigemMoedaEstrangeira, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblValorLiquidoAlienacaoME).addComponent(valorLiquidoAlienacaoOrigemMEDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(valorLiquidoAlienacaoOrigemNacionalDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(lblUnitDolarLiquidoME).addComponent(lblUnitDolarLiquidoNacional)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblCotacaoDolarNacional).addComponent(cotacaoDolarOrigemNacional, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(lblUnitReaisCotacaoNacional)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblValorLiquidoAlienacaoNacional).addComponent(valorLiquidoAlienacaoOrigemNacionalReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(lblUnitReaisLiquidoNacional)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblCustoAquisicao).addComponent(custoAquisicaoOrigemMEDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(custoAquisicaoOrigemNacionalReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(lblUnitDolarCustoAquisicao).addComponent(lblUnitReaisCustoAquisicao)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblGanhoCapitalDolar).addComponent(ganhoCapital1OrigemMEDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(lblUnitDolarGanhoME)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(cotacaoDolarOrigemME, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(lblUnitReaisGanhoDolarME).addComponent(lblCotacaoDolarME)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(ganhoCapital1OrigemMEReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(lblUnitReaisGanhoME).addComponent(ganhoCapital1OrigemNacionalReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(lblUnitReaisGanhoNacional).addComponent(lblGanhoCapitalReais)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 10, Short.MAX_VALUE).addComponent(panelGanhoTotal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));
    }
}

/*
 * Builds a Swing panel that shows the final capital-gain figures of an AlienacaoBemImovel: the
 * first rows in US dollars, the later results and reductions in reais. The constructor creates and
 * lays out every widget in initComponents, hands each value field an Informacao taken from
 * alienacao.getApuracaoFinal(), and then calls atualizarExibicao. That method reads the same
 * alienacao again to choose two label texts, the Informacao behind the custoAquisicao field, and
 * which reduction rows are visible. The alienacao field is the only state shared between
 * construction and later refreshes, so a refresh always reflects the sale's current data.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.negocio.Informacao;

/**
 * The class registers no listeners of its own. Label texts, the custoAquisicao binding and row
 * visibility change only when atualizarExibicao runs, so any code that changes the sale's torna
 * flag, last-installment date or enquadramento must call that method to bring the panel up to
 * date.
 */
public class PainelApuracaoFinalExteriorME extends JPanel {
    /**
     * The sale whose final apuração this panel shows. It is set once in the constructor and read
     * again on every atualizarExibicao call, so a refresh always works on the same object.
     */
    private AlienacaoBemImovel alienacao;

    /**
     * Expects a non-null alienacao. A null value is stored without complaint, but the first
     * binding below dereferences it and throws NullPointerException. By then initComponents has
     * already run, so that failure happens after the widgets are built.
     */
    public PainelApuracaoFinalExteriorME(AlienacaoBemImovel alienacao) {
        this.alienacao = alienacao;
        // This must run before any binding. Every JEditValor field stays null until initComponents
        // creates it, so calling setInformacao first would throw NullPointerException.
        initComponents();
        
        // Each value field receives the Informacao object that the sale's apuração final returns
        // for that row. The four fields bound first, the received value, brokerage cost, net value
        // and result 1, are the dollar rows at the top of the panel.
        valorAlienacaoDolar.setInformacao(alienacao.getApuracaoFinal().getValorAlienacaoOrigemMEDolar());
        custoCorretagemDolar.setInformacao(alienacao.getApuracaoFinal().getCustoCorretagemOrigemMEDolar());
        valorLiquidoAlienacaoDolar.setInformacao(alienacao.getApuracaoFinal().getValorLiquidoAlienacaoOrigemMEDolar());
        // Result 1 has two separate rows and two separate Informacao objects: this one carries the
        // dollar amount, and the next one carries the amount in reais.
        ganhoCapital1Dolar.setInformacao(alienacao.getApuracaoFinal().getGanhoCapital1OrigemMEDolar());
        ganhoCapital1Real.setInformacao(alienacao.getApuracaoFinal().getGanhoCapital1OrigemMEReal());
        // From here the bindings follow the panel's top-to-bottom order. Each result row is
        // followed by the percentage and value of one reduction, and each percentage getter is
        // cast to Informacao before it is bound.
        percentualReducaoLei7713.setInformacao((Informacao) alienacao.getApuracaoFinal().getPercentualReducaoLei7713OrigemME());
        valorReducaoLei7713.setInformacao(alienacao.getApuracaoFinal().getValorReducaoLei7713OrigemME());
        // Result 2 comes after the Lei 7.713 reduction rows. In the same way, result 3 follows the
        // FR1 pair and result 4 follows the FR2 pair.
        ganhoCapital2Real.setInformacao(alienacao.getApuracaoFinal().getGanhoCapital2OrigemMEReal());
        percentualReducaoLei11196FR1.setInformacao((Informacao) alienacao.getApuracaoFinal().getPercentualReducaoLei11196FR1OrigemME());
        valorReducaoLei11196FR1.setInformacao(alienacao.getApuracaoFinal().getValorReducaoLei11196FR1OrigemME());
        ganhoCapital3Real.setInformacao(alienacao.getApuracaoFinal().getGanhoCapital3OrigemMEReal());
        percentualReducaoLei11196FR2.setInformacao((Informacao) alienacao.getApuracaoFinal().getPercentualReducaoLei11196FR2OrigemME());
        valorReducaoLei11196FR2.setInformacao(alienacao.getApuracaoFinal().getValorReducaoLei11196FR2OrigemME());
        ganhoCapital4Real.setInformacao(alienacao.getApuracaoFinal().getGanhoCapital4OrigemMEReal());
        // All three conditional reductions are bound here whether or not their rows will be shown.
        // atualizarExibicao only hides the widgets and never removes these bindings.
        percentualReducaoAplicacaoOutroImovel.setInformacao((Informacao) alienacao.getApuracaoFinal().getPercentualReducaoAplicacaoOutroImovelOrigemME());
        valorReducaoAplicacaoOutroImovel.setInformacao(alienacao.getApuracaoFinal().getValorReducaoAplicacaoOutroImovelOrigemME());
        percentualReducaoUnicoImovel.setInformacao((Informacao) alienacao.getApuracaoFinal().getPercentualReducaoUnicoImovelOrigemME());
        valorReducaoUnicoImovel.setInformacao(alienacao.getApuracaoFinal().getValorReducaoUnicoImovelOrigemME());
        percentualReducaoBemPequenoValor.setInformacao((Informacao) alienacao.getApuracaoFinal().getPercentualReducaoBemPequenoValorOrigemME());
        valorReducaoBemPequenoValor.setInformacao(alienacao.getApuracaoFinal().getValorReducaoBemPequenoValorOrigemME());
        // Result 5 is the last row of the layout. It is never hidden by atualizarExibicao.
        ganhoCapital5Real.setInformacao(alienacao.getApuracaoFinal().getGanhoCapital5OrigemMEReal());

        // The custoAquisicao field is not bound anywhere above. It gets its Informacao only inside
        // atualizarExibicao, so without this call that row would show no value, and the reduction
        // rows would all stay visible regardless of enquadramento.
        atualizarExibicao();
        atualizarExibicao();
    }
    
    /**
     * Ajusta os rótulos conforme a permuta com torna e mostra apenas as linhas
     * de redução que correspondem ao enquadramento da alienação.
     */
    public final void atualizarExibicao() {
        // The branch both sets the texts and rebinds custoAquisicao on every call. If the torna
        // flag flips between refreshes, the field switches to the other Informacao: the torna cost
        // when the flag is set, the plain acquisition cost otherwise.
        if (alienacao.isPermutaComTorna()) {
            valorRecebidoLabel.setText("Valor da torna");
            custoAquisicaoLabel.setText("Custo da torna");
            custoAquisicao.setInformacao(alienacao.getApuracaoFinal().getCustoAquisicaoTornaOrigemMEDolar());
        } else {
            // These texts match the ones initComponents sets, so after an earlier torna refresh
            // this branch fully restores the default labels.
            valorRecebidoLabel.setText("Valor Recebido");
            custoAquisicaoLabel.setText("Custo de Aquisição");
            custoAquisicao.setInformacao(alienacao.getApuracaoFinal().getCustoAquisicaoOrigemMEDolar());
        }

        // An empty last-installment date selects obterEnquadramentoInicial; any filled date
        // selects obterEnquadramentoFinal. For example, while installments are still open and the
        // date is empty, visibility follows the initial enquadramento.
        int enquadramento = alienacao.getDataRecebimentoUltimaParcela().isVazio() ? alienacao.obterEnquadramentoInicial() : alienacao.obterEnquadramentoFinal();

        // The outro-imóvel rows are shown for two enquadramentos. For example, REDUCAO_AUSENTE
        // shows these rows and hides the único-imóvel and pequeno-valor groups, because neither of
        // the later tests matches it.
        boolean visible = enquadramento == AlienacaoBemImovel.REDUCAO_APLICACAO_OUTRO_IMOVEL || enquadramento == AlienacaoBemImovel.REDUCAO_AUSENTE;
        // Each reduction group has six widgets: description label, unit label and value field,
        // once for the percentage row and once for the value row. GroupLayout by default reserves
        // no space for invisible components, so hidden rows collapse instead of leaving blank
        // lines.
        percentualReducaoAplicacaoOutroImovelLabel.setVisible(visible);
        percentualReducaoAplicacaoOutroImovelUnit.setVisible(visible);
        percentualReducaoAplicacaoOutroImovel.setVisible(visible);
        valorReducaoAplicacaoOutroImovelLabel.setVisible(visible);
        valorReducaoAplicacaoOutroImovelUnit.setVisible(visible);
        valorReducaoAplicacaoOutroImovel.setVisible(visible);
        
        // The flag is reassigned for each group. If the enquadramento equals none of the four
        // constants tested here, all three groups end up hidden. The Lei 7.713, FR1 and FR2 rows
        // and the five result rows are never hidden by this method.
        visible = enquadramento == AlienacaoBemImovel.REDUCAO_UNICO_IMOVEL;
        percentualReducaoUnicoImovelLabel.setVisible(visible);
        percentualReducaoUnicoImovelUnit.setVisible(visible);
        percentualReducaoUnicoImovel.setVisible(visible);
        valorReducaoUnicoImovelLabel.setVisible(visible);
        valorReducaoUnicoImovelUnit.setVisible(visible);
        valorReducaoUnicoImovel.setVisible(visible);
        
        // The pequeno-valor group is shown only for REDUCAO_IMOVEL_PEQUENO_VALOR. That
        // enquadramento falls under neither earlier test, so the outro-imóvel and único-imóvel
        // groups are hidden.
        visible = enquadramento == AlienacaoBemImovel.REDUCAO_IMOVEL_PEQUENO_VALOR;
        percentualReducaoBemPequenoValorLabel.setVisible(visible);
        percentualReducaoBemPequenoValorUnit.setVisible(visible);
        percentualReducaoBemPequenoValor.setVisible(visible);
        valorReducaoBemPequenoValorLabel.setVisible(visible);
        valorReducaoBemPequenoValorUnit.setVisible(visible);
        valorReducaoBemPequenoValor.setVisible(visible);
    }

    /**
     * Value widgets, one per row. Each is bound once in the constructor, except custoAquisicao,
     * whose Informacao is chosen on every atualizarExibicao call.
     */
    private JEditValor custoCorretagemDolar;
    private JEditValor custoAquisicao;
    private JEditValor ganhoCapital1Dolar;
    private JEditValor ganhoCapital1Real;
    private JEditValor ganhoCapital2Real;
    private JEditValor ganhoCapital3Real;
    private JEditValor ganhoCapital4Real;
    private JEditValor ganhoCapital5Real;
    private JEditValor percentualReducaoAplicacaoOutroImovel;
    private JEditValor percentualReducaoBemPequenoValor;
    private JEditValor percentualReducaoLei11196FR1;
    private JEditValor percentualReducaoLei11196FR2;
    private JEditValor percentualReducaoLei7713;
    private JEditValor percentualReducaoUnicoImovel;
    private JEditValor valorReducaoAplicacaoOutroImovel;
    private JEditValor valorReducaoBemPequenoValor;
    private JEditValor valorReducaoLei11196FR1;
    private JEditValor valorReducaoLei11196FR2;
    private JEditValor valorReducaoLei7713;
    private JEditValor valorLiquidoAlienacaoDolar;
    private JEditValor valorAlienacaoDolar;
    private JEditValor valorReducaoUnicoImovel;
    /**
     * Text widgets. A name ending in Label holds a row's description, and a name ending in Unit
     * holds its currency or percent marker. The exception is apuracaoTitleLabel, the panel
     * heading.
     */
    private JLabel ganhoCapital1Label;
    private JLabel ganhoCapital1DolarLabel;
    private JLabel ganhoCapital1RealUnit;
    private JLabel valorReducaoLei7713Label;
    private JLabel valorLiquidoUnit;
    private JLabel custoAquisicaoUnit;
    private JLabel custoCorretagemUnit;
    private JLabel ganhoCapital1DolarUnit;
    private JLabel valorAlienacaoUnit;
    private JLabel percentualReducaoLei11196FR1Unit;
    private JLabel valorReducaoLei11196FR1Unit;
    private JLabel valorReducaoLei11196FR1Label;
    private JLabel ganhoCapital2Unit;
    private JLabel ganhoCapital2Label;
    private JLabel percentualReducaoLei11196FR1Label;
    private JLabel ganhoCapital3Label;
    private JLabel percentualReducaoLei11196FR2Label;
    private JLabel percentualReducaoLei11196FR2Unit;
    private JLabel valorReducaoLei11196FR2Label;
    private JLabel ganhoCapital3Unit;
    private JLabel valorReducaoLei11196FR2Unit;
    private JLabel ganhoCapital4Label;
    private JLabel ganhoCapital4Unit;
    private JLabel valorReducaoLei7713Unit;
    private JLabel percentualReducaoLei7713Label;
    private JLabel percentualReducaoLei7713Unit;
    private JLabel valorLiquidoLabel;
    private JLabel custoCorretagemLabel;
    private JLabel custoAquisicaoLabel;
    private JLabel percentualReducaoAplicacaoOutroImovelLabel;
    private JLabel percentualReducaoAplicacaoOutroImovelUnit;
    private JLabel percentualReducaoBemPequenoValorLabel;
    private JLabel ganhoCapital5Label;
    private JLabel percentualReducaoBemPequenoValorUnit;
    private JLabel ganhoCapital5Unit;
    private JLabel percentualReducaoUnicoImovelLabel;
    private JLabel percentualReducaoUnicoImovelUnit;
    private JLabel apuracaoTitleLabel;
    private JLabel valorReducaoAplicacaoOutroImovelLabel;
    private JLabel valorReducaoAplicacaoOutroImovelUnit;
    private JLabel valorReducaoBemPequenoValorLabel;
    private JLabel valorReducaoBemPequenoValorUnit;
    private JLabel valorRecebidoLabel;
    private JLabel valorReducaoUnicoImovelLabel;
    private JLabel valorReducaoUnicoImovelUnit;

    /**
     * Creates every label and value field, sets texts, units, alignment and borders, then builds
     * the GroupLayout.
     */
    private void initComponents() {
        // This is the only layout manager of the panel. It is created after all widgets exist,
        // because the groups below refer to every field by reference.
        GroupLayout layout;

        // The creation order has no effect on screen position. Position comes only from the
        // horizontal and vertical groups built at the end of this method.
        valorLiquidoLabel = new JLabel();
        custoAquisicaoUnit = new JLabel();
        valorLiquidoUnit = new JLabel();
        custoAquisicaoLabel = new JLabel();
        apuracaoTitleLabel = new JLabel();
        custoAquisicao = new JEditValor();
        valorLiquidoAlienacaoDolar = new JEditValor();
        valorRecebidoLabel = new JLabel();
        custoCorretagemLabel = new JLabel();
        custoCorretagemUnit = new JLabel();
        custoCorretagemDolar = new JEditValor();
        valorAlienacaoUnit = new JLabel();
        valorAlienacaoDolar = new JEditValor();
        percentualReducaoLei11196FR1 = new JEditValor();
        percentualReducaoLei11196FR1Unit = new JLabel();
        valorReducaoLei11196FR1Unit = new JLabel();
        valorReducaoLei11196FR1Label = new JLabel();
        ganhoCapital2Unit = new JLabel();
        ganhoCapital2Label = new JLabel();
        percentualReducaoLei11196FR1Label = new JLabel();
        ganhoCapital2Real = new JEditValor();
        valorReducaoLei11196FR1 = new JEditValor();
        ganhoCapital3Label = new JLabel();
        percentualReducaoLei11196FR2Label = new JLabel();
        percentualReducaoLei11196FR2Unit = new JLabel();
        percentualReducaoLei11196FR2 = new JEditValor();
        valorReducaoLei11196FR2Label = new JLabel();
        ganhoCapital3Unit = new JLabel();
        ganhoCapital3Real = new JEditValor();
        valorReducaoLei11196FR2Unit = new JLabel();
        valorReducaoLei11196FR2 = new JEditValor();
        ganhoCapital4Label = new JLabel();
        ganhoCapital4Unit = new JLabel();
        percentualReducaoUnicoImovelUnit = new JLabel();
        percentualReducaoUnicoImovelLabel = new JLabel();
        valorReducaoUnicoImovelLabel = new JLabel();
        percentualReducaoUnicoImovel = new JEditValor();
        valorReducaoUnicoImovel = new JEditValor();
        valorReducaoUnicoImovelUnit = new JLabel();
        percentualReducaoAplicacaoOutroImovelLabel = new JLabel();
        percentualReducaoAplicacaoOutroImovelUnit = new JLabel();
        ganhoCapital4Real = new JEditValor();
        valorReducaoAplicacaoOutroImovelUnit = new JLabel();
        valorReducaoAplicacaoOutroImovel = new JEditValor();
        percentualReducaoAplicacaoOutroImovel = new JEditValor();
        valorReducaoAplicacaoOutroImovelLabel = new JLabel();
        percentualReducaoBemPequenoValor = new JEditValor();
        percentualReducaoBemPequenoValorLabel = new JLabel();
        percentualReducaoBemPequenoValorUnit = new JLabel();
        valorReducaoBemPequenoValorLabel = new JLabel();
        valorReducaoBemPequenoValorUnit = new JLabel();
        valorReducaoBemPequenoValor = new JEditValor();
        valorReducaoLei7713Unit = new JLabel();
        valorReducaoLei7713Label = new JLabel();
        valorReducaoLei7713 = new JEditValor();
        ganhoCapital1Label = new JLabel();
        ganhoCapital1RealUnit = new JLabel();
        ganhoCapital1Real = new JEditValor();
        percentualReducaoLei7713Label = new JLabel();
        percentualReducaoLei7713Unit = new JLabel();
        percentualReducaoLei7713 = new JEditValor();
        ganhoCapital5Real = new JEditValor();
        ganhoCapital5Label = new JLabel();
        ganhoCapital5Unit = new JLabel();
        ganhoCapital1DolarLabel = new JLabel();
        ganhoCapital1DolarUnit = new JLabel();
        ganhoCapital1Dolar = new JEditValor();

        // The panel is painted white with no border. Any frame around it must come from its
        // container.
        setBackground(Color.white);
        setBorder(null);

        valorLiquidoLabel.setText("Valor Líquido Recebido em Dólar");
        // A one-pixel light-gray bottom line is drawn under each description label and acts as the
        // row separator. Unit labels and value fields get no border, so the line spans only the
        // description column.
        valorLiquidoLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // custoAquisicaoUnit shares a stretched column with the brokerage and net-value units in
        // the horizontal layout. Right alignment keeps its text next to the value field as that
        // column widens.
        custoAquisicaoUnit.setHorizontalAlignment(SwingConstants.RIGHT);
        custoAquisicaoUnit.setText("(US$)");

        valorLiquidoUnit.setText("(US$)");

        // This default text is overwritten by atualizarExibicao, which the constructor always
        // calls, so the value set here is briefly replaced even in the non-torna case.
        custoAquisicaoLabel.setText("Custo de Aquisição");
        custoAquisicaoLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // If FreeSans is not installed, Java falls back to its logical Dialog font, so the title
        // may look different from one machine to another.
        apuracaoTitleLabel.setFont(new Font("FreeSans", Font.BOLD, 14));
        // The title sits alone on the first row. It is followed by an unrelated-size gap, wider
        // than the gaps between data rows.
        apuracaoTitleLabel.setText("Apuração (Relativa às Parcelas Recebidas)");

        // Like custoAquisicaoLabel, this text is replaced by atualizarExibicao. For a torna sale
        // it becomes the torna wording.
        valorRecebidoLabel.setText("Valor Recebido");
        valorRecebidoLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        custoCorretagemLabel.setText("Custo de Corretagem");
        custoCorretagemLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // Right-aligned for the same shared-column reason as custoAquisicaoUnit.
        custoCorretagemUnit.setHorizontalAlignment(SwingConstants.RIGHT);
        custoCorretagemUnit.setText("(US$)");

        // valorAlienacaoUnit is fixed at 36 pixels wide in the horizontal layout. Right alignment
        // puts its text against the dollar field.
        valorAlienacaoUnit.setHorizontalAlignment(SwingConstants.RIGHT);
        valorAlienacaoUnit.setText("(US$)");

        // The unit markers follow a fixed scheme: "(%)" for every percentage row, "(R$)" for the
        // reais value and result rows, and "(US$)" for the dollar rows at the top.
        percentualReducaoLei11196FR1Unit.setText("(%)");

        valorReducaoLei11196FR1Unit.setText("(R$)");

        valorReducaoLei11196FR1Label.setHorizontalAlignment(SwingConstants.LEFT);
        valorReducaoLei11196FR1Label.setText("Valor de Redução (Lei nº 11.196, de 2005 - FR1)");
        valorReducaoLei11196FR1Label.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        ganhoCapital2Unit.setText("(R$)");

        ganhoCapital2Label.setHorizontalAlignment(SwingConstants.LEFT);
        // The five result rows are numbered in the same order as their bindings in the
        // constructor. The number is the only thing in the text that tells them apart.
        ganhoCapital2Label.setText("Ganho de Capital - Resultado 2");
        ganhoCapital2Label.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        percentualReducaoLei11196FR1Label.setHorizontalAlignment(SwingConstants.LEFT);
        percentualReducaoLei11196FR1Label.setText("Percentual de Redução (Lei nº 11.196, de 2005 - FR1)");
        percentualReducaoLei11196FR1Label.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        ganhoCapital3Label.setHorizontalAlignment(SwingConstants.LEFT);
        ganhoCapital3Label.setText("Ganho de Capital - Resultado 3");
        ganhoCapital3Label.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        percentualReducaoLei11196FR2Label.setHorizontalAlignment(SwingConstants.LEFT);
        percentualReducaoLei11196FR2Label.setText("Percentual de Redução (Lei n º 11.196, de 2005 - FR2)");
        percentualReducaoLei11196FR2Label.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        percentualReducaoLei11196FR2Unit.setText("(%)");

        valorReducaoLei11196FR2Label.setHorizontalAlignment(SwingConstants.LEFT);
        valorReducaoLei11196FR2Label.setText("Valor de Redução (Lei nº 11.196, de 2005 - FR2)");
        valorReducaoLei11196FR2Label.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        ganhoCapital3Unit.setText("(R$)");

        valorReducaoLei11196FR2Unit.setText("(R$)");

        ganhoCapital4Label.setHorizontalAlignment(SwingConstants.LEFT);
        ganhoCapital4Label.setText("Ganho de Capital - Resultado 4");
        ganhoCapital4Label.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        ganhoCapital4Unit.setText("(R$)");

        percentualReducaoUnicoImovelUnit.setText("(%)");

        percentualReducaoUnicoImovelLabel.setHorizontalAlignment(SwingConstants.LEFT);
        // The texts of the conditional reduction rows are set here whether or not the rows will be
        // visible. atualizarExibicao toggles only visibility and never changes these texts.
        percentualReducaoUnicoImovelLabel.setText("Percentual de Redução - Único Imóvel");
        percentualReducaoUnicoImovelLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        valorReducaoUnicoImovelLabel.setHorizontalAlignment(SwingConstants.LEFT);
        valorReducaoUnicoImovelLabel.setText("Valor de Redução - Único Imóvel");
        valorReducaoUnicoImovelLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        valorReducaoUnicoImovelUnit.setText("(R$)");

        percentualReducaoAplicacaoOutroImovelLabel.setHorizontalAlignment(SwingConstants.LEFT);
        percentualReducaoAplicacaoOutroImovelLabel.setText("Percentual de Redução - Aplicação em Outro Imóvel");
        percentualReducaoAplicacaoOutroImovelLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        percentualReducaoAplicacaoOutroImovelUnit.setText("(%)");

        valorReducaoAplicacaoOutroImovelUnit.setText("(R$)");

        valorReducaoAplicacaoOutroImovelLabel.setHorizontalAlignment(SwingConstants.LEFT);
        valorReducaoAplicacaoOutroImovelLabel.setText("Valor de Redução - Aplicação em Outro Imóvel");
        valorReducaoAplicacaoOutroImovelLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        percentualReducaoBemPequenoValorLabel.setHorizontalAlignment(SwingConstants.LEFT);
        percentualReducaoBemPequenoValorLabel.setText("Percentual de Redução - Bem de Pequeno Valor");
        percentualReducaoBemPequenoValorLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        percentualReducaoBemPequenoValorUnit.setText("(%)");

        valorReducaoBemPequenoValorLabel.setHorizontalAlignment(SwingConstants.LEFT);
        valorReducaoBemPequenoValorLabel.setText("Valor de Redução - Bem de Pequeno Valor");
        valorReducaoBemPequenoValorLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        valorReducaoBemPequenoValorUnit.setText("(R$)");

        valorReducaoLei7713Unit.setText("(R$)");

        valorReducaoLei7713Label.setHorizontalAlignment(SwingConstants.LEFT);
        // Both Lei 7.713 rows are always visible, unlike the three conditional reduction groups.
        valorReducaoLei7713Label.setText("Valor de Redução (Lei nº 7.713, de 1988)");
        valorReducaoLei7713Label.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        ganhoCapital1Label.setHorizontalAlignment(SwingConstants.LEFT);
        ganhoCapital1Label.setText("Ganho de Capital - Resultado 1");
        ganhoCapital1Label.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        ganhoCapital1RealUnit.setText("(R$)");

        percentualReducaoLei7713Label.setHorizontalAlignment(SwingConstants.LEFT);
        percentualReducaoLei7713Label.setText("Percentual de Redução (Lei nº 7.713, de 1988)");
        percentualReducaoLei7713Label.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        percentualReducaoLei7713Unit.setText("(%)");

        ganhoCapital5Label.setHorizontalAlignment(SwingConstants.LEFT);
        ganhoCapital5Label.setText("Ganho de Capital - Resultado 5");
        ganhoCapital5Label.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        ganhoCapital5Unit.setText("(R$)");

        ganhoCapital1DolarLabel.setHorizontalAlignment(SwingConstants.LEFT);
        // This text is identical to ganhoCapital1Label's text. The two result-1 rows differ only
        // in their unit labels, "(US$)" here and "(R$)" on the other row.
        ganhoCapital1DolarLabel.setText("Ganho de Capital - Resultado 1");
        ganhoCapital1DolarLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        ganhoCapital1DolarUnit.setText("(US$)");

        // Every component must appear in both the horizontal and the vertical group; otherwise
        // GroupLayout throws IllegalStateException when it lays out the panel. Any row added or
        // removed has to be changed in both places.
        layout = new GroupLayout(this);
        setLayout(layout);
        // The horizontal layout is one leading parallel group between container gaps. Most rows
        // are a sequential group of description label (growable up to Short.MAX_VALUE), unit, and
        // value field fixed at 144 pixels, so extra width goes to the labels and the fields stay
        // aligned at the right edge. Some adjacent rows share sub-groups so their unit and field
        // columns line up; for example, the único-imóvel value row is paired with the
        // pequeno-valor percentage row. The four top dollar fields share one non-resizable column,
        // with valorAlienacaoDolar preferring 143 pixels.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(ganhoCapital1Label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(ganhoCapital1RealUnit)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(ganhoCapital1Real, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                    .addComponent(percentualReducaoLei7713Label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(percentualReducaoLei7713Unit, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(percentualReducaoLei7713, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                    .addComponent(valorReducaoLei7713Label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(valorReducaoLei7713Unit)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(valorReducaoLei7713, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                    .addComponent(valorReducaoLei11196FR1Label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(valorReducaoLei11196FR1Unit)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(valorReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                    .addComponent(valorReducaoLei11196FR2Label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(valorReducaoLei11196FR2Unit)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(valorReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addComponent(valorReducaoBemPequenoValorLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGap(3, 3, 3)
                    .addComponent(valorReducaoBemPequenoValorUnit)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(valorReducaoBemPequenoValor, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(valorReducaoUnicoImovelLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(percentualReducaoBemPequenoValorLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(3, 3, 3)))
                    .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                    .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(percentualReducaoBemPequenoValorUnit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(percentualReducaoBemPequenoValor, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(valorReducaoUnicoImovelUnit)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(valorReducaoUnicoImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(valorReducaoAplicacaoOutroImovelLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(percentualReducaoUnicoImovelLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(3, 3, 3)))
                    .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(percentualReducaoUnicoImovelUnit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(percentualReducaoUnicoImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(valorReducaoAplicacaoOutroImovelUnit)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(valorReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(ganhoCapital4Label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(percentualReducaoAplicacaoOutroImovelLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(3, 3, 3)))
                    .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(percentualReducaoAplicacaoOutroImovelUnit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(percentualReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(ganhoCapital4Unit)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(ganhoCapital4Real, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(ganhoCapital3Label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(percentualReducaoLei11196FR2Label, GroupLayout.DEFAULT_SIZE, 543, Short.MAX_VALUE)
                        .addGap(3, 3, 3)))
                    .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(percentualReducaoLei11196FR2Unit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(percentualReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(ganhoCapital3Unit)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(ganhoCapital3Real, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(ganhoCapital2Label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(percentualReducaoLei11196FR1Label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(3, 3, 3)))
                    .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(percentualReducaoLei11196FR1Unit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(percentualReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(ganhoCapital2Unit)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(ganhoCapital2Real, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
                .addGroup(layout.createSequentialGroup()
                    .addComponent(apuracaoTitleLabel)
                    .addGap(0, 0, Short.MAX_VALUE))
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addComponent(ganhoCapital5Label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGap(3, 3, 3)
                    .addComponent(ganhoCapital5Unit)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(ganhoCapital5Real, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(custoCorretagemLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(54, 54, 54))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(valorRecebidoLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(valorAlienacaoUnit, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED))
                    .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(valorLiquidoLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(custoAquisicaoLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                        .addComponent(custoAquisicaoUnit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(valorLiquidoUnit, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(custoCorretagemUnit, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(ComponentPlacement.RELATED)))
                    .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(custoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(valorAlienacaoDolar, GroupLayout.DEFAULT_SIZE, 143, Short.MAX_VALUE)
                    .addComponent(custoCorretagemDolar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(valorLiquidoAlienacaoDolar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGroup(layout.createSequentialGroup()
                    .addComponent(ganhoCapital1DolarLabel, GroupLayout.DEFAULT_SIZE, 530, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(ganhoCapital1DolarUnit)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(ganhoCapital1Dolar, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                )
                .addContainerGap())
            );
        // The vertical layout is one sequential group: the title, then 22 rows from the received
        // value down to result 5, separated by related-size gaps. Each row is a baseline-aligned
        // parallel group with the value field held at its preferred height, so text in the label,
        // unit and field lines up. The final container gap can grow to Short.MAX_VALUE, so extra
        // panel height collects below result 5 instead of stretching the rows. The row order here
        // is the on-screen order the constructor's bindings follow.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(apuracaoTitleLabel)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(valorRecebidoLabel)
                .addComponent(valorAlienacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(valorAlienacaoUnit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(custoCorretagemDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(custoCorretagemUnit)
                .addComponent(custoCorretagemLabel))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(valorLiquidoLabel)
                .addComponent(valorLiquidoAlienacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(valorLiquidoUnit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(custoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(custoAquisicaoUnit)
                .addComponent(custoAquisicaoLabel))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(ganhoCapital1DolarLabel)
                .addComponent(ganhoCapital1Dolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(ganhoCapital1DolarUnit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(ganhoCapital1Label)
                .addComponent(ganhoCapital1Real, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(ganhoCapital1RealUnit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(percentualReducaoLei7713Label)
                .addComponent(percentualReducaoLei7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(percentualReducaoLei7713Unit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(valorReducaoLei7713Label)
                .addComponent(valorReducaoLei7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(valorReducaoLei7713Unit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(ganhoCapital2Label)
                .addComponent(ganhoCapital2Real, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(ganhoCapital2Unit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(percentualReducaoLei11196FR1Label)
                .addComponent(percentualReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(percentualReducaoLei11196FR1Unit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(valorReducaoLei11196FR1Label)
                .addComponent(valorReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(valorReducaoLei11196FR1Unit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(ganhoCapital3Label)
                .addComponent(ganhoCapital3Real, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(ganhoCapital3Unit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(percentualReducaoLei11196FR2Label)
                .addComponent(percentualReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(percentualReducaoLei11196FR2Unit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(valorReducaoLei11196FR2Label)
                .addComponent(valorReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(valorReducaoLei11196FR2Unit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(ganhoCapital4Label)
                .addComponent(ganhoCapital4Real, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(ganhoCapital4Unit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(percentualReducaoAplicacaoOutroImovelLabel)
                .addComponent(percentualReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(percentualReducaoAplicacaoOutroImovelUnit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(valorReducaoAplicacaoOutroImovelLabel)
                .addComponent(valorReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(valorReducaoAplicacaoOutroImovelUnit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(percentualReducaoUnicoImovelLabel)
                .addComponent(percentualReducaoUnicoImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(percentualReducaoUnicoImovelUnit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(valorReducaoUnicoImovelLabel)
                .addComponent(valorReducaoUnicoImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(valorReducaoUnicoImovelUnit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(percentualReducaoBemPequenoValorLabel)
                .addComponent(percentualReducaoBemPequenoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(percentualReducaoBemPequenoValorUnit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(valorReducaoBemPequenoValorLabel)
                .addComponent(valorReducaoBemPequenoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(valorReducaoBemPequenoValorUnit))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(ganhoCapital5Label)
                .addComponent(ganhoCapital5Real, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(ganhoCapital5Unit))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );
    }
}

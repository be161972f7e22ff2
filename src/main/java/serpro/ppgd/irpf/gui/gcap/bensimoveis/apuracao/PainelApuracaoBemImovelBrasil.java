/*
 * Builds a Swing panel that shows the result of a property sale's calculation: a table of
 * acquisition-cost installments on top and, below it, one row per monetary or percentage figure,
 * each made of a caption, a unit label and a JEditValor field. The constructor keeps the
 * AlienacaoBemImovel, wraps its installment list in a table model and builds every widget and both
 * GroupLayouts in initComponents, but binds no values. Values reach the fields only when
 * atualizarValores runs. That method reads the current apuração, re-binds all fields and decides
 * which rows and captions fit the sale's nature and initial reduction case. Callers must invoke it
 * after construction and again after any change they want shown.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.apuracao;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Informacao;

public class PainelApuracaoBemImovelBrasil extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Table model over the apuração's acquisition-cost installments; created in the constructor
     * before initComponents, which passes it to the table, so it must never be null when
     * initComponents runs.
     */
    private ModeloTabela modelo;
    /**
     * Sale whose apuração feeds every field; atualizarValores calls getApuracao() again on each
     * use, so it always reads whatever apuração object the sale holds at call time rather than one
     * cached here.
     */
    private AlienacaoBemImovel alienacao;

    /**
     * Value fields, one per row of the values panel; each is given its Informacao only in
     * atualizarValores, so until that first call they show no bound data.
     */
    private JEditValor campoCustoAquisicao;
    private JEditValor campoCustoAquisicaoTorna;
    private JEditValor campoCustoCorretagem;
    private JEditValor campoGanhoCapital1;
    private JEditValor campoGanhoCapital2;
    private JEditValor campoGanhoCapital3;
    private JEditValor campoGanhoCapital4;
    private JEditValor campoGanhoCapital5;
    private JEditValor campoPercentualReducaoLei11196FR1;
    private JEditValor campoPercentualReducaoLei11196FR2;
    private JEditValor campoPercentualReducaoLei7713;
    private JEditValor campoPercentualReducaoAplicacaoOutroImovel;
    private JEditValor campoPercentualReducaoBemPequenoValor;
    private JEditValor campoPercentualReducaoUnicoImovel;
    private JEditValor campoValorAlienacao;
    private JEditValor campoValorReducaoLei11196FR1;
    private JEditValor campoValorReducaoLei11196FR2;
    private JEditValor campoValorReducaoLei7713;
    private JEditValor campoValorLiquidoAlienacao;
    private JEditValor campoValorReducaoAplicacaoOutroImovel;
    private JEditValor campoValorReducaoBemPequenoValor;
    private JEditValor campoValorReducaoUnicoImovel;
    /**
     * Captions and unit labels for the rows; each row pairs a left caption, a unit text of "(R$)"
     * or "(%)" and the matching field, and several trios are hidden or shown together by
     * atualizarValores.
     */
    private JLabel unitGanhoCapital1;
    private JLabel labelPercentualReducaoLei7713;
    private JLabel unitPercentualReducaoLei7713;
    private JLabel labelValorReducaoLei7713;
    private JLabel unitValorReducaoLei7713;
    private JLabel labelGanhoCapital2;
    private JLabel unitGanhoCapital2;
    private JLabel labelPercentualReducaoLei11196FR1;
    private JLabel unitPercentualReducaoLei11196FR1;
    private JLabel labelValorReducaoLei11196FR1;
    private JLabel unitValorReducaoLei11196FR1;
    private JLabel labelGanhoCapital3;
    private JLabel unitGanhoCapital3;
    private JLabel labelPercentualReducaoLei11196FR2;
    private JLabel unitPercentualReducaoLei11196FR2;
    private JLabel labelValorReducaoLei11196FR2;
    private JLabel unitValorReducaoLei11196FR2;
    private JLabel labelGanhoCapital4;
    private JLabel unitGanhoCapital4;
    private JLabel labelGanhoCapital5;
    private JLabel unitGanhoCapital5;
    private JLabel unitValorAlienacao;
    private JLabel labelCustoCorretagem;
    private JLabel unitCustoCorretagem;
    private JLabel unitValorLiquidoAlienacao;
    private JLabel labelGanhoCapital1;
    /**
     * Bordered white container that holds every figure row below the installments table, laid out
     * by its own GroupLayout.
     */
    private JPanel panelValores;
    private JLabel labelCustoAquisicao;
    private JLabel labelCustoAquisicaoTorna;
    private JLabel unitCustoAquisicao;
    private JLabel unitCustoAquisicaoTorna;
    private JLabel labelPercentualReducaoAplicacaoOutroImovel;
    private JLabel labelPercentualReducaoBemPequenoValor;
    private JLabel labelPercentualReducaoUnicoImovel;
    private JLabel unitPercentualReducaoAplicacaoOutroImovel;
    private JLabel unitPercentualReducaoBemPequenoValor;
    private JLabel unitPercentualReducaoUnicoImovel;
    private JLabel unitValorReducaoAplicacaoOutroImovel;
    private JLabel unitValorReducaoBemPequenoValor;
    private JLabel unitValorReducaoUnicoImovel;
    private JLabel labelValorAlienacao;
    private JLabel labelValorLiquidoAlienacao;
    private JLabel labelValorReducaoAplicacaoOutroImovel;
    private JLabel labelValorReducaoBemPequenoValor;
    private JLabel labelValorReducaoUnicoImovel;
    /**
     * Scroll pane around the installments table; atualizarValores hides it whole when the acquired
     * property had no renovation.
     */
    private JScrollPane scrollTabela;
    /**
     * Declared as ComponenteTabela, but initComponents casts it to FiltroTabela to set row height
     * and column widths, so the object built there must also be a FiltroTabela or a
     * ClassCastException follows.
     */
    private ComponenteTabela tabela;

    /*
     * Construtores.
     */

    public PainelApuracaoBemImovelBrasil(AlienacaoBemImovel alienacao) {

        // Stored before initComponents because atualizarValores later reads it; initComponents
        // itself does not touch it.
        this.alienacao = alienacao;
        // The model must exist before initComponents, since the table built there receives this
        // same model reference; swapping the two steps would hand the table a null model.
        modelo = new TabelaApuracaoCustoAquisicaoGeral(alienacao
                .getApuracao().getParcelasCustoAquisicao());

        // Only builds and lays out widgets; no field is bound and no row visibility is decided
        // here, so the panel shows every row and empty fields until atualizarValores is called.
        initComponents();

    }

    /**
     * Creates every widget, styles the captions, places the figure rows in panelValores with a
     * GroupLayout, then stacks the table and that panel in this panel's own GroupLayout, and
     * finally sizes the table's rows and columns. All widgets are created first because each
     * GroupLayout group refers to them, and every component added to panelValores must appear in
     * both its horizontal and vertical groups or GroupLayout fails when it lays out. The table is
     * created right after the scroll pane, reusing the model made in the constructor.
     */
    private void initComponents() {

        scrollTabela = new JScrollPane();
        tabela = new TabelaParcelas(this, modelo, 0, new Integer[] { 0 });
        panelValores = new JPanel();
        labelCustoAquisicao = new JLabel();
        campoCustoAquisicao = new JEditValor();
        unitCustoAquisicao = new JLabel();
        labelValorAlienacao = new JLabel();
        unitValorAlienacao = new JLabel();
        campoValorAlienacao = new JEditValor();
        labelCustoCorretagem = new JLabel();
        unitCustoCorretagem = new JLabel();
        campoCustoCorretagem = new JEditValor();
        labelValorLiquidoAlienacao = new JLabel();
        unitValorLiquidoAlienacao = new JLabel();
        campoValorLiquidoAlienacao = new JEditValor();
        labelGanhoCapital1 = new JLabel();
        unitGanhoCapital1 = new JLabel();
        campoGanhoCapital1 = new JEditValor();
        labelPercentualReducaoLei7713 = new JLabel();
        unitPercentualReducaoLei7713 = new JLabel();
        campoPercentualReducaoLei7713 = new JEditValor();
        labelValorReducaoLei7713 = new JLabel();
        unitValorReducaoLei7713 = new JLabel();
        campoValorReducaoLei7713 = new JEditValor();
        labelGanhoCapital2 = new JLabel();
        unitGanhoCapital2 = new JLabel();
        campoGanhoCapital2 = new JEditValor();
        labelPercentualReducaoLei11196FR1 = new JLabel();
        unitPercentualReducaoLei11196FR1 = new JLabel();
        campoPercentualReducaoLei11196FR1 = new JEditValor();
        labelValorReducaoLei11196FR1 = new JLabel();
        unitValorReducaoLei11196FR1 = new JLabel();
        campoValorReducaoLei11196FR1 = new JEditValor();
        labelGanhoCapital3 = new JLabel();
        unitGanhoCapital3 = new JLabel();
        campoGanhoCapital3 = new JEditValor();
        labelPercentualReducaoLei11196FR2 = new JLabel();
        unitPercentualReducaoLei11196FR2 = new JLabel();
        campoPercentualReducaoLei11196FR2 = new JEditValor();
        labelValorReducaoLei11196FR2 = new JLabel();
        unitValorReducaoLei11196FR2 = new JLabel();
        campoValorReducaoLei11196FR2 = new JEditValor();
        labelGanhoCapital4 = new JLabel();
        unitGanhoCapital4 = new JLabel();
        campoGanhoCapital4 = new JEditValor();
        labelPercentualReducaoAplicacaoOutroImovel = new JLabel();
        unitPercentualReducaoAplicacaoOutroImovel = new JLabel();
        campoPercentualReducaoAplicacaoOutroImovel = new JEditValor();
        labelValorReducaoAplicacaoOutroImovel = new JLabel();
        unitValorReducaoAplicacaoOutroImovel = new JLabel();
        campoValorReducaoAplicacaoOutroImovel = new JEditValor();
        labelPercentualReducaoUnicoImovel = new JLabel();
        unitPercentualReducaoUnicoImovel = new JLabel();
        campoPercentualReducaoUnicoImovel = new JEditValor();
        labelValorReducaoUnicoImovel = new JLabel();
        unitValorReducaoUnicoImovel = new JLabel();
        campoValorReducaoUnicoImovel = new JEditValor();
        labelPercentualReducaoBemPequenoValor = new JLabel();
        unitPercentualReducaoBemPequenoValor = new JLabel();
        campoPercentualReducaoBemPequenoValor = new JEditValor();
        labelValorReducaoBemPequenoValor = new JLabel();
        unitValorReducaoBemPequenoValor = new JLabel();
        campoValorReducaoBemPequenoValor = new JEditValor();
        labelGanhoCapital5 = new JLabel();
        unitGanhoCapital5 = new JLabel();
        campoGanhoCapital5 = new JEditValor();
        labelCustoAquisicaoTorna = new JLabel();
        unitCustoAquisicaoTorna = new JLabel();
        campoCustoAquisicaoTorna = new JEditValor();

        // Both this panel and panelValores get a white background, and both the scroll pane and
        // panelValores get the same one-pixel light blue-grey line border, so the two blocks look
        // alike.
        setBackground(new java.awt.Color(255, 255, 255));

        // The border is set on the scroll pane, not on the table, so it frames the whole visible
        // table area including empty space below the last row.
        scrollTabela.setBorder(BorderFactory.createLineBorder(new java.awt.Color(
                211, 222, 232)));

        // Placing the table as the viewport view is what gives it a header and scrolling; adding
        // it to the panel directly would drop both.
        scrollTabela.setViewportView(tabela);

        panelValores.setBackground(new java.awt.Color(255, 255, 255));
        panelValores.setBorder(BorderFactory.createLineBorder(new java.awt.Color(
                211, 222, 232)));

        // Every caption follows the same pattern: left aligned, with a matte border drawn only on
        // the bottom edge (top 0, left 0, bottom 1, right 0) in light grey, which draws an
        // underline across the stretched caption up to its unit label.
        labelCustoAquisicao.setHorizontalAlignment(SwingConstants.LEFT);
        labelCustoAquisicao.setText("Custo de Aquisição");
        labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
                new java.awt.Color(230, 230, 230)));

        unitCustoAquisicao.setText("(R$)");

        labelValorAlienacao.setHorizontalAlignment(SwingConstants.LEFT);
        // This initial caption is always overwritten by atualizarValores, which sets either the
        // sale wording or the "Torna" wording depending on the nature, so editing it here has no
        // visible effect after the first update.
        labelValorAlienacao.setText("Valor de Alienacao");
        labelValorAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1,
                0, new java.awt.Color(230, 230, 230)));

        unitValorAlienacao.setText("(R$)");

        labelCustoCorretagem.setHorizontalAlignment(SwingConstants.LEFT);
        labelCustoCorretagem.setText("Custo de Corretagem");
        labelCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0,
                1, 0, new java.awt.Color(230, 230, 230)));

        unitCustoCorretagem.setText("(R$)");

        labelValorLiquidoAlienacao.setHorizontalAlignment(SwingConstants.LEFT);
        // Like the sale-value caption, atualizarValores replaces this text on every call, choosing
        // between the net-sale and net-torna wording.
        labelValorLiquidoAlienacao.setText("Valor Líquido de Alienação");
        labelValorLiquidoAlienacao.setBorder(BorderFactory.createMatteBorder(0,
                0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitValorLiquidoAlienacao.setText("(R$)");

        labelGanhoCapital1.setHorizontalAlignment(SwingConstants.LEFT);
        labelGanhoCapital1.setText("Ganho de Capital - Resultado 1");
        labelGanhoCapital1.setBorder(BorderFactory.createMatteBorder(0, 0, 1,
                0, new java.awt.Color(230, 230, 230)));

        unitGanhoCapital1.setText("(R$)");

        labelPercentualReducaoLei7713.setHorizontalAlignment(SwingConstants.LEFT);
        // Percentage rows use "(%)" as their unit text while amount rows use "(R$)"; each
        // reduction case appears as a pair, a percentage row followed by its amount row.
        labelPercentualReducaoLei7713.setText("Percentual de Redução (Lei nº 7.713, de 1988)");
        labelPercentualReducaoLei7713.setBorder(BorderFactory.createMatteBorder(
                0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitPercentualReducaoLei7713.setText("(%)");

        labelValorReducaoLei7713.setHorizontalAlignment(SwingConstants.LEFT);
        labelValorReducaoLei7713.setText("Valor de Redução (Lei nº 7.713, de 1988)");
        labelValorReducaoLei7713.setBorder(BorderFactory.createMatteBorder(0,
                0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitValorReducaoLei7713.setText("(R$)");

        labelGanhoCapital2.setHorizontalAlignment(SwingConstants.LEFT);
        labelGanhoCapital2.setText("Ganho de Capital - Resultado 2");
        labelGanhoCapital2.setBorder(BorderFactory.createMatteBorder(0, 0, 1,
                0, new java.awt.Color(230, 230, 230)));

        unitGanhoCapital2.setText("(R$)");

        labelPercentualReducaoLei11196FR1.setHorizontalAlignment(SwingConstants.LEFT);
        labelPercentualReducaoLei11196FR1.setText("Percentual de Redução (Lei nº 11.196, de 2005 - FR1)");
        labelPercentualReducaoLei11196FR1.setBorder(BorderFactory.createMatteBorder(
                0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitPercentualReducaoLei11196FR1.setText("(%)");

        labelValorReducaoLei11196FR1.setHorizontalAlignment(SwingConstants.LEFT);
        labelValorReducaoLei11196FR1.setText("Valor de Redução (Lei nº 11.196, de 2005 - FR1)");
        labelValorReducaoLei11196FR1.setBorder(BorderFactory.createMatteBorder(
                0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitValorReducaoLei11196FR1.setText("(R$)");

        labelGanhoCapital3.setHorizontalAlignment(SwingConstants.LEFT);
        labelGanhoCapital3.setText("Ganho de Capital - Resultado 3");
        labelGanhoCapital3.setBorder(BorderFactory.createMatteBorder(0, 0, 1,
                0, new java.awt.Color(230, 230, 230)));

        unitGanhoCapital3.setText("(R$)");

        labelPercentualReducaoLei11196FR2.setHorizontalAlignment(SwingConstants.LEFT);
        labelPercentualReducaoLei11196FR2.setText("Percentual de Redução (Lei n º 11.196, de 2005 - FR2)");
        labelPercentualReducaoLei11196FR2.setBorder(BorderFactory.createMatteBorder(
                0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitPercentualReducaoLei11196FR2.setText("(%)");

        labelValorReducaoLei11196FR2.setHorizontalAlignment(SwingConstants.LEFT);
        labelValorReducaoLei11196FR2.setText("Valor de Redução (Lei nº 11.196, de 2005 - FR2)");
        labelValorReducaoLei11196FR2.setBorder(BorderFactory.createMatteBorder(
                0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitValorReducaoLei11196FR2.setText("(R$)");

        labelGanhoCapital4.setHorizontalAlignment(SwingConstants.LEFT);
        labelGanhoCapital4.setText("Ganho de Capital - Resultado 4");
        labelGanhoCapital4.setBorder(BorderFactory.createMatteBorder(0, 0, 1,
                0, new java.awt.Color(230, 230, 230)));

        unitGanhoCapital4.setText("(R$)");

        labelPercentualReducaoAplicacaoOutroImovel.setHorizontalAlignment(SwingConstants.LEFT);
        // The next three reduction pairs, for application in another property, small-value
        // property and single property, are the only rows whose visibility atualizarValores
        // switches by the initial reduction case.
        labelPercentualReducaoAplicacaoOutroImovel.setText("Percentual de Redução - Aplicação em Outro Imóvel");
        labelPercentualReducaoAplicacaoOutroImovel.setBorder(BorderFactory.createMatteBorder(
                0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitPercentualReducaoAplicacaoOutroImovel.setText("(%)");

        labelValorReducaoAplicacaoOutroImovel.setHorizontalAlignment(SwingConstants.LEFT);
        labelValorReducaoAplicacaoOutroImovel.setText("Valor de Redução - Aplicação em Outro Imóvel");
        labelValorReducaoAplicacaoOutroImovel.setBorder(BorderFactory.createMatteBorder(
                0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitValorReducaoAplicacaoOutroImovel.setText("(R$)");

        labelPercentualReducaoBemPequenoValor.setHorizontalAlignment(SwingConstants.LEFT);
        labelPercentualReducaoBemPequenoValor.setText("Percentual de Redução - Bem de Pequeno Valor");
        labelPercentualReducaoBemPequenoValor.setBorder(BorderFactory.createMatteBorder(
                0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitPercentualReducaoBemPequenoValor.setText("(%)");

        labelValorReducaoBemPequenoValor.setHorizontalAlignment(SwingConstants.LEFT);
        labelValorReducaoBemPequenoValor.setText("Valor de Redução - Bem de Pequeno Valor");
        labelValorReducaoBemPequenoValor.setBorder(BorderFactory.createMatteBorder(
                0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitValorReducaoBemPequenoValor.setText("(R$)");

        labelGanhoCapital5.setHorizontalAlignment(SwingConstants.LEFT);
        labelGanhoCapital5.setText("Ganho de Capital - Resultado 5");
        labelGanhoCapital5.setBorder(BorderFactory.createMatteBorder(0, 0, 1,
                0, new java.awt.Color(230, 230, 230)));

        unitGanhoCapital5.setText("(R$)");

        labelPercentualReducaoUnicoImovel.setHorizontalAlignment(SwingConstants.LEFT);
        labelPercentualReducaoUnicoImovel.setText("Percentual de Redução - Único Imóvel");
        labelPercentualReducaoUnicoImovel.setBorder(BorderFactory.createMatteBorder(
                0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitPercentualReducaoUnicoImovel.setText("(%)");

        labelValorReducaoUnicoImovel.setHorizontalAlignment(SwingConstants.LEFT);
        labelValorReducaoUnicoImovel.setText("Valor de Redução - Único Imóvel");
        labelValorReducaoUnicoImovel.setBorder(BorderFactory.createMatteBorder(
                0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitValorReducaoUnicoImovel.setText("(R$)");

        labelCustoAquisicaoTorna.setHorizontalAlignment(SwingConstants.LEFT);
        // Captions the acquisition cost of the torna; atualizarValores shows this row only for a
        // swap with torna and then hides the plain acquisition-cost row, so exactly one of the two
        // is visible after each update.
        labelCustoAquisicaoTorna.setText("Custo de Aquisição da Torna");
        labelCustoAquisicaoTorna.setBorder(BorderFactory.createMatteBorder(0, 0,
                1, 0, new java.awt.Color(230, 230, 230)));
        unitCustoAquisicaoTorna.setText("(R$)");

        // Horizontally, every row is a sequence of caption, related gap, unit label, related gap
        // and field, and all rows sit in one leading parallel group inside container gaps.
        // Captions may stretch up to Short.MAX_VALUE while each field is fixed at 144 pixels, so
        // extra width goes to the captions and all fields line up on the right. Two captions ask
        // for a 406-pixel preferred width, which sets the panel's preferred width to roughly 406
        // plus gaps, unit text and 144. The order of rows here does not matter; the vertical group
        // decides it.
        GroupLayout panelValoresLayout = new GroupLayout(panelValores);
        panelValores.setLayout(panelValoresLayout);
        panelValoresLayout.setHorizontalGroup(panelValoresLayout.createParallelGroup(
                GroupLayout.LEADING).add(panelValoresLayout.createSequentialGroup().addContainerGap().add(
                panelValoresLayout.createParallelGroup(GroupLayout.LEADING).add(
                        panelValoresLayout.createSequentialGroup().add(labelCustoAquisicao, GroupLayout.DEFAULT_SIZE,
                                406, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(unitCustoAquisicao)
                                .addPreferredGap(LayoutStyle.RELATED).add(campoCustoAquisicao,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        panelValoresLayout.createSequentialGroup().add(labelValorAlienacao, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
                                unitValorAlienacao).addPreferredGap(LayoutStyle.RELATED).add(campoValorAlienacao,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        panelValoresLayout.createSequentialGroup().add(labelCustoCorretagem, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
                                unitCustoCorretagem).addPreferredGap(LayoutStyle.RELATED).add(campoCustoCorretagem,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        GroupLayout.TRAILING,
                        panelValoresLayout.createSequentialGroup().add(labelValorLiquidoAlienacao,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(
                                LayoutStyle.RELATED).add(unitValorLiquidoAlienacao).addPreferredGap(
                                LayoutStyle.RELATED).add(campoValorLiquidoAlienacao,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        panelValoresLayout.createSequentialGroup().add(labelGanhoCapital1, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
                                unitGanhoCapital1).addPreferredGap(LayoutStyle.RELATED).add(campoGanhoCapital1,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        panelValoresLayout.createSequentialGroup().add(labelPercentualReducaoLei7713,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(
                                LayoutStyle.RELATED).add(unitPercentualReducaoLei7713).addPreferredGap(
                                LayoutStyle.RELATED).add(campoPercentualReducaoLei7713,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        panelValoresLayout.createSequentialGroup().add(labelValorReducaoLei7713,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(
                                LayoutStyle.RELATED).add(unitValorReducaoLei7713).addPreferredGap(
                                LayoutStyle.RELATED).add(campoValorReducaoLei7713,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        GroupLayout.TRAILING,
                        panelValoresLayout.createSequentialGroup().add(labelGanhoCapital2, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
                                unitGanhoCapital2).addPreferredGap(LayoutStyle.RELATED).add(campoGanhoCapital2,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        panelValoresLayout.createSequentialGroup().add(labelPercentualReducaoLei11196FR1,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(
                                LayoutStyle.RELATED).add(unitPercentualReducaoLei11196FR1).addPreferredGap(
                                LayoutStyle.RELATED).add(campoPercentualReducaoLei11196FR1,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        panelValoresLayout.createSequentialGroup().add(labelValorReducaoLei11196FR1,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(
                                LayoutStyle.RELATED).add(unitValorReducaoLei11196FR1).addPreferredGap(
                                LayoutStyle.RELATED).add(campoValorReducaoLei11196FR1,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        panelValoresLayout.createSequentialGroup().add(labelGanhoCapital3, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
                                unitGanhoCapital3).addPreferredGap(LayoutStyle.RELATED).add(campoGanhoCapital3,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        panelValoresLayout.createSequentialGroup().add(labelPercentualReducaoLei11196FR2,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(
                                LayoutStyle.RELATED).add(unitPercentualReducaoLei11196FR2).addPreferredGap(
                                LayoutStyle.RELATED).add(campoPercentualReducaoLei11196FR2,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        panelValoresLayout.createSequentialGroup().add(labelValorReducaoLei11196FR2,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(
                                LayoutStyle.RELATED).add(unitValorReducaoLei11196FR2).addPreferredGap(
                                LayoutStyle.RELATED).add(campoValorReducaoLei11196FR2,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        GroupLayout.TRAILING,
                        panelValoresLayout.createSequentialGroup().add(labelGanhoCapital4, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
                                unitGanhoCapital4).addPreferredGap(LayoutStyle.RELATED).add(campoGanhoCapital4,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        panelValoresLayout.createSequentialGroup().add(labelPercentualReducaoAplicacaoOutroImovel,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(
                                LayoutStyle.RELATED).add(unitPercentualReducaoAplicacaoOutroImovel).addPreferredGap(
                                LayoutStyle.RELATED).add(campoPercentualReducaoAplicacaoOutroImovel,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        panelValoresLayout.createSequentialGroup().add(labelValorReducaoAplicacaoOutroImovel,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(
                                LayoutStyle.RELATED).add(unitValorReducaoAplicacaoOutroImovel).addPreferredGap(
                                LayoutStyle.RELATED).add(campoValorReducaoAplicacaoOutroImovel,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        2,
                        panelValoresLayout.createSequentialGroup().add(labelPercentualReducaoBemPequenoValor,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(
                                LayoutStyle.RELATED).add(unitPercentualReducaoBemPequenoValor).addPreferredGap(
                                LayoutStyle.RELATED).add(campoPercentualReducaoBemPequenoValor,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        panelValoresLayout.createSequentialGroup().add(labelValorReducaoBemPequenoValor,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(
                                LayoutStyle.RELATED).add(unitValorReducaoBemPequenoValor).addPreferredGap(
                                LayoutStyle.RELATED).add(campoValorReducaoBemPequenoValor,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        panelValoresLayout.createSequentialGroup().add(labelGanhoCapital5, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
                                unitGanhoCapital5).addPreferredGap(LayoutStyle.RELATED).add(campoGanhoCapital5,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        panelValoresLayout.createSequentialGroup().add(labelPercentualReducaoUnicoImovel,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(
                                LayoutStyle.RELATED).add(unitPercentualReducaoUnicoImovel).addPreferredGap(
                                LayoutStyle.RELATED).add(campoPercentualReducaoUnicoImovel,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        panelValoresLayout.createSequentialGroup().add(labelValorReducaoUnicoImovel,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(
                                LayoutStyle.RELATED).add(unitValorReducaoUnicoImovel).addPreferredGap(
                                LayoutStyle.RELATED).add(campoValorReducaoUnicoImovel,
                                GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)).add(
                        panelValoresLayout.createSequentialGroup().add(labelCustoAquisicaoTorna,
                                GroupLayout.DEFAULT_SIZE,
                                406, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
                                unitCustoAquisicaoTorna).addPreferredGap(LayoutStyle.RELATED).add(
                                campoCustoAquisicaoTorna, GroupLayout.PREFERRED_SIZE, 144,
                                GroupLayout.PREFERRED_SIZE))).addContainerGap()));
        // Vertically, rows are stacked in this order: sale value, brokerage, net sale value,
        // acquisition cost, torna cost, gain 1, the 7.713 pair, gain 2, the FR1 pair, gain 3, the
        // FR2 pair, gain 4, the other-property pair, the single-property pair, the small-value
        // pair and gain 5. Each row is a baseline group, so caption, field and unit text share one
        // text baseline, and fields keep their preferred height. The final container gap may grow
        // to Short.MAX_VALUE, so spare height collects below the last row instead of spreading the
        // rows apart.
        panelValoresLayout.setVerticalGroup(panelValoresLayout.createParallelGroup(
                GroupLayout.LEADING).add(
                panelValoresLayout.createSequentialGroup().addContainerGap().add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelValorAlienacao).add(campoValorAlienacao, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE).add(unitValorAlienacao)).addPreferredGap(
                        LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelCustoCorretagem).add(campoCustoCorretagem, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE).add(unitCustoCorretagem)).addPreferredGap(
                        LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelValorLiquidoAlienacao).add(campoValorLiquidoAlienacao,
                                GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                unitValorLiquidoAlienacao)).addPreferredGap(LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelCustoAquisicao).add(campoCustoAquisicao, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE).add(unitCustoAquisicao)).addPreferredGap(
                        LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(
                                GroupLayout.BASELINE).add(labelCustoAquisicaoTorna).add(
                                campoCustoAquisicaoTorna, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                unitCustoAquisicaoTorna)).addPreferredGap(LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelGanhoCapital1).add(campoGanhoCapital1, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE).add(unitGanhoCapital1)).addPreferredGap(
                        LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelPercentualReducaoLei7713).add(campoPercentualReducaoLei7713,
                                GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                unitPercentualReducaoLei7713)).addPreferredGap(LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelValorReducaoLei7713).add(campoValorReducaoLei7713, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE).add(unitValorReducaoLei7713)).addPreferredGap(
                        LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelGanhoCapital2).add(campoGanhoCapital2, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE).add(unitGanhoCapital2)).addPreferredGap(
                        LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelPercentualReducaoLei11196FR1).add(campoPercentualReducaoLei11196FR1,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                unitPercentualReducaoLei11196FR1)).addPreferredGap(LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelValorReducaoLei11196FR1).add(campoValorReducaoLei11196FR1,
                                GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                unitValorReducaoLei11196FR1)).addPreferredGap(LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelGanhoCapital3).add(campoGanhoCapital3, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE).add(unitGanhoCapital3)).addPreferredGap(
                        LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelPercentualReducaoLei11196FR2).add(campoPercentualReducaoLei11196FR2,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                unitPercentualReducaoLei11196FR2)).addPreferredGap(LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelValorReducaoLei11196FR2).add(campoValorReducaoLei11196FR2,
                                GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                unitValorReducaoLei11196FR2)).addPreferredGap(LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelGanhoCapital4).add(campoGanhoCapital4, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE).add(unitGanhoCapital4)).addPreferredGap(LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelPercentualReducaoAplicacaoOutroImovel).add(
                                campoPercentualReducaoAplicacaoOutroImovel,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                unitPercentualReducaoAplicacaoOutroImovel)).addPreferredGap(LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelValorReducaoAplicacaoOutroImovel).add(campoValorReducaoAplicacaoOutroImovel,
                                GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                unitValorReducaoAplicacaoOutroImovel)).addPreferredGap(LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelPercentualReducaoUnicoImovel).add(campoPercentualReducaoUnicoImovel,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                unitPercentualReducaoUnicoImovel)).addPreferredGap(LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelValorReducaoUnicoImovel).add(campoValorReducaoUnicoImovel,
                                GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                unitValorReducaoUnicoImovel)).addPreferredGap(LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelPercentualReducaoBemPequenoValor).add(campoPercentualReducaoBemPequenoValor,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                unitPercentualReducaoBemPequenoValor)).addPreferredGap(LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelValorReducaoBemPequenoValor).add(campoValorReducaoBemPequenoValor,
                                GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                unitValorReducaoBemPequenoValor)).addPreferredGap(LayoutStyle.RELATED).add(
                        panelValoresLayout.createParallelGroup(GroupLayout.BASELINE).add(
                                labelGanhoCapital5).add(campoGanhoCapital5, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE).add(unitGanhoCapital5)).addContainerGap(
                        GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // The outer layout gives the table and the values panel the full width, with the scroll
        // pane preferring at least 620 pixels and both able to grow without limit.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                scrollTabela, GroupLayout.DEFAULT_SIZE, 620, Short.MAX_VALUE).add(panelValores,
                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        // Vertically, the scroll pane is fixed at 186 pixels, followed by a fixed 18-pixel gap,
        // and the values panel takes all remaining height; resizing the window therefore changes
        // only the values panel, never the table area.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                GroupLayout.TRAILING,
                layout.createSequentialGroup().add(scrollTabela, GroupLayout.PREFERRED_SIZE, 186,
                        GroupLayout.PREFERRED_SIZE).add(18, 18, 18).add(panelValores, GroupLayout.DEFAULT_SIZE,
                        GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        ((FiltroTabela) tabela).setRowHeight(30);
        // Row height is 30 pixels and column widths are set by index, so the model must expose at
        // least six columns or getColumn throws. Column 2 prefers 250 pixels and the other five
        // prefer 50, so under the table's resize mode column 2 gets about five times the width of
        // each other column.
        TableColumnModel columnModel = ((FiltroTabela) tabela).getColumnModel();
        columnModel.getColumn(0).setPreferredWidth(50);
        columnModel.getColumn(1).setPreferredWidth(50);
        columnModel.getColumn(2).setPreferredWidth(250);
        columnModel.getColumn(3).setPreferredWidth(50);
        columnModel.getColumn(4).setPreferredWidth(50);
        columnModel.getColumn(5).setPreferredWidth(50);
    }

    /**
     * Pushes the current apuração into every field, then adapts the panel to the sale: the nature
     * picks torna versus sale wording and which acquisition-cost row shows, the initial reduction
     * case picks which reduction pairs show, and the acquisition's renovation flag shows or hides
     * the installments table. Rows for the four gains, gain 5 and the 7.713, FR1 and FR2 pairs are
     * never hidden here. It is final, and all state it reads comes from alienacao at call time, so
     * calling it again after the data changes brings the panel up to date.
     */
    public final void atualizarValores() {
            // Each field is bound to the apuração's Informacao for its figure through
            // setInformacao; binding order follows the vertical row order, from sale value down to
            // gain 5, but no binding depends on another.
            campoValorAlienacao.setInformacao(alienacao.getApuracao().getValorAlienacao());
            campoCustoCorretagem.setInformacao(alienacao.getApuracao().getCustoCorretagem());
            campoValorLiquidoAlienacao.setInformacao(alienacao.getApuracao().getValorLiquidoAlienacao());
            campoCustoAquisicao.setInformacao(alienacao.getApuracao().getCustoAquisicao());
            campoCustoAquisicaoTorna.setInformacao(alienacao.getApuracao().getCustoAquisicaoTorna());
            campoGanhoCapital1.setInformacao(alienacao.getApuracao().getGanhoCapital1());
            // Percentage getters are cast to Informacao before binding, while the amount getters
            // are passed as they are; the cast fails at run time if a percentage getter ever
            // returns an object that is not an Informacao.
            campoPercentualReducaoLei7713.setInformacao((Informacao) alienacao.getApuracao().getPercentualReducaoLei7713());
            campoValorReducaoLei7713.setInformacao(alienacao.getApuracao().getValorReducaoLei7713());
            campoGanhoCapital2.setInformacao(alienacao.getApuracao().getGanhoCapital2());
            campoPercentualReducaoLei11196FR1.setInformacao((Informacao) alienacao.getApuracao().getPercentualReducaoLei11196FR1());
            campoValorReducaoLei11196FR1.setInformacao(alienacao.getApuracao().getValorReducaoLei11196FR1());
            campoGanhoCapital3.setInformacao(alienacao.getApuracao().getGanhoCapital3());
            campoPercentualReducaoLei11196FR2.setInformacao((Informacao) alienacao.getApuracao().getPercentualReducaoLei11196FR2());
            campoValorReducaoLei11196FR2.setInformacao(alienacao.getApuracao().getValorReducaoLei11196FR2());
            campoGanhoCapital4.setInformacao(alienacao.getApuracao().getGanhoCapital4());
            campoPercentualReducaoAplicacaoOutroImovel.setInformacao((Informacao) alienacao.getApuracao().getPercentualReducaoAplicacaoOutroImovel());
            campoValorReducaoAplicacaoOutroImovel.setInformacao(alienacao.getApuracao().getValorReducaoAplicacaoOutroImovel());
            campoPercentualReducaoUnicoImovel.setInformacao((Informacao) alienacao.getApuracao().getPercentualReducaoUnicoImovel());
            campoValorReducaoUnicoImovel.setInformacao(alienacao.getApuracao().getValorReducaoUnicoImovel());
            campoPercentualReducaoBemPequenoValor.setInformacao((Informacao) alienacao.getApuracao().getPercentualReducaoBemPequenoValor());
            campoValorReducaoBemPequenoValor.setInformacao(alienacao.getApuracao().getValorReducaoBemPequenoValor());
            campoGanhoCapital5.setInformacao(alienacao.getApuracao().getGanhoCapital5());

            // The nature counts as a swap with torna only when its unformatted value equals the
            // constant's decimal text; String.valueOf turns the constant into text so that both
            // sides compare as strings. A nature that is empty or holds any other code gives false
            // and keeps the ordinary sale layout.
            boolean permuta = String.valueOf(AlienacaoBemImovel.CODIGO_NATUREZA_PERMURTA_COM_RECEBIMENTO_DE_TORNA).equals(alienacao.getNatureza().naoFormatado());

            // The torna-cost row and the plain acquisition-cost row are switched in opposite
            // directions from the same flag. For example, with permuta true the torna row shows
            // and the plain row hides, and with permuta false the reverse, so exactly one
            // acquisition-cost row is visible.
            campoCustoAquisicaoTorna.setVisible(permuta);
            labelCustoAquisicaoTorna.setVisible(permuta);
            unitCustoAquisicaoTorna.setVisible(permuta);
            campoCustoAquisicao.setVisible(!permuta);
            labelCustoAquisicao.setVisible(!permuta);
            unitCustoAquisicao.setVisible(!permuta);

            // Both captions are reset on every call, in both branches, so a panel that showed the
            // torna wording returns to the sale wording as soon as the nature stops matching, with
            // no leftover text.
            if (permuta) {
                labelValorAlienacao.setText("Valor da Torna");
                labelValorLiquidoAlienacao.setText("Valor Líquido da Torna");
            } else {
                labelValorAlienacao.setText("Valor de Alienação");
                labelValorLiquidoAlienacao.setText("Valor Líquido de Alienação");
            }

            // The initial reduction case is read once and compared with the class constants below;
            // each comparison is against a single int, so the three flags are decided from the
            // same value.
            int enquadramentoInicial = alienacao.obterEnquadramentoInicial();

            // The small-value and single-property flags are each true for exactly one constant,
            // and the other-property flag is true for two, the absent case and the other-property
            // case. Because each case belongs to at most one of the three flags, at most one of
            // the three pairs is shown. Any other value, for example a constant not listed here,
            // leaves all three pairs hidden.
            boolean mostrarReducaoPequenoValor = enquadramentoInicial == AlienacaoBemImovel.REDUCAO_IMOVEL_PEQUENO_VALOR;
            boolean mostrarReducaoUnicoImovel = enquadramentoInicial == AlienacaoBemImovel.REDUCAO_UNICO_IMOVEL;
            boolean mostrarReducaoAplicacaoOutroImovel = (enquadramentoInicial == AlienacaoBemImovel.REDUCAO_AUSENTE)
                    || (enquadramentoInicial == AlienacaoBemImovel.REDUCAO_APLICACAO_OUTRO_IMOVEL);

            // Each pair is hidden or shown as six components, percentage caption, unit and field
            // plus amount caption, unit and field, so a caption never stays visible without its
            // field or the other way round.
            labelPercentualReducaoBemPequenoValor.setVisible(mostrarReducaoPequenoValor);
            unitPercentualReducaoBemPequenoValor.setVisible(mostrarReducaoPequenoValor);
            campoPercentualReducaoBemPequenoValor.setVisible(mostrarReducaoPequenoValor);
            labelValorReducaoBemPequenoValor.setVisible(mostrarReducaoPequenoValor);
            unitValorReducaoBemPequenoValor.setVisible(mostrarReducaoPequenoValor);
            campoValorReducaoBemPequenoValor.setVisible(mostrarReducaoPequenoValor);

            // With the initial case equal to REDUCAO_UNICO_IMOVEL, only this pair turns visible;
            // the small-value pair above and the other-property pair below both get false.
            labelPercentualReducaoUnicoImovel.setVisible(mostrarReducaoUnicoImovel);
            unitPercentualReducaoUnicoImovel.setVisible(mostrarReducaoUnicoImovel);
            campoPercentualReducaoUnicoImovel.setVisible(mostrarReducaoUnicoImovel);
            labelValorReducaoUnicoImovel.setVisible(mostrarReducaoUnicoImovel);
            unitValorReducaoUnicoImovel.setVisible(mostrarReducaoUnicoImovel);
            campoValorReducaoUnicoImovel.setVisible(mostrarReducaoUnicoImovel);

            // This pair also shows when no reduction applies initially, since the absent case sets
            // the same flag as the other-property case.
            labelPercentualReducaoAplicacaoOutroImovel.setVisible(mostrarReducaoAplicacaoOutroImovel);
            unitPercentualReducaoAplicacaoOutroImovel.setVisible(mostrarReducaoAplicacaoOutroImovel);
            campoPercentualReducaoAplicacaoOutroImovel.setVisible(mostrarReducaoAplicacaoOutroImovel);
            labelValorReducaoAplicacaoOutroImovel.setVisible(mostrarReducaoAplicacaoOutroImovel);
            unitValorReducaoAplicacaoOutroImovel.setVisible(mostrarReducaoAplicacaoOutroImovel);
            campoValorReducaoAplicacaoOutroImovel.setVisible(mostrarReducaoAplicacaoOutroImovel);

            // The installments table is shown only when the acquisition records a renovation;
            // otherwise the whole scroll pane, header and border included, is hidden while its
            // fixed 186-pixel place stays in the outer layout definition.
            scrollTabela.setVisible(alienacao.getBemImovel().getAquisicao().houveReforma());
    }

}

/*
 * Shows the capital-gain calculation of one sale, in US$ and R$, with a table of acquisition-cost
 * instalments on top and a two-column value panel below. The columns are headed by origemMNLabel
 * and origemMELabel and each shows its share of the acquisition cost as a percentage. The
 * constructor wraps the calculation's instalment list in a table model, builds every component in
 * initComponents, sizes the table's eight columns, writes both percentages into the headers and
 * registers an observer on each percentage. A caller must then invoke preencherValores, which
 * binds each editor to its Informacao and shows or hides rows according to the sale's nature, its
 * initial reduction case and whether the property had a renovation.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.apuracao;

import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.ComponenteTabela;

import javax.swing.table.TableColumnModel;

import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Informacao;

/**
 * The panel's state is the sale it was built for plus the Swing components created in
 * initComponents. There is no method to swap the sale, so showing a different sale means building
 * a new panel. Values flow from alienacao.getApuracao() into the editors, and this class makes no
 * call that changes the calculation itself.
 */
public class PainelApuracaoBemImovelExteriorAM extends javax.swing.JPanel {

    /**
     * Explicit serial version for the Serializable contract inherited from JPanel. With it,
     * serialization does not depend on a compiler-computed value that would shift whenever the
     * class's members change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Instalment table, created in initComponents by criarTabela and shown inside tableScrollPane.
     * The constructor casts it to FiltroTabela to set the row height and read the column model.
     * Whatever criarTabela returns must therefore also be a FiltroTabela, or construction fails
     * with a ClassCastException.
     */
    private ComponenteTabela tabela;

    /**
     * The only model the table receives. It must be assigned before initComponents, because
     * getParcelasModel is read there; if initComponents ran first, criarTabela would receive null.
     */
    private ModeloTabela parcelasModel;

    /**
     * Source of every figure the panel shows. The calculation is reached through getApuracao(),
     * the nature through getNatureza() and the renovation flag through
     * getBemImovel().getAquisicao(). If any of these returns null, the method reading it throws a
     * NullPointerException.
     */
    private AlienacaoBemImovel alienacao;

    /**
     * The steps have to run in this order. The model comes before initComponents, which hands it
     * to the new table. initComponents comes before anything that touches tabela or the labels,
     * because they are null until then. The header refresh comes before observer registration, so
     * the headers are right even if no percentage ever changes. The sale and its calculation are
     * dereferenced at once, so both must be non-null. Editors are not bound here; that is left to
     * preencherValores.
     */
    public PainelApuracaoBemImovelExteriorAM( AlienacaoBemImovel alienacao ) {
        this.alienacao = alienacao;
        // Each panel builds its own TabelaApuracaoCustoAquisicaoMoedas instance. Two panels opened
        // for the same sale therefore hold separate model objects, although both are built from
        // the list that the same calculation's getParcelasCustoAquisicao() returns.
        parcelasModel = new TabelaApuracaoCustoAquisicaoMoedas( alienacao.getApuracao().getParcelasCustoAquisicao() );

        // Creates and lays out every label, editor, panel and the table. Until it returns, all
        // component fields are null, so the table tuning and the header refresh below cannot move
        // above this call.
        initComponents();

        ((FiltroTabela) this.tabela).setRowHeight( 30 );

        // Column widths are set through the table's column model. getColumn(7) needs at least
        // eight columns in that model; with fewer, the column model throws an index exception and
        // the panel is never built.
        TableColumnModel columnModel = ((FiltroTabela) tabela).getColumnModel();
        // The preferred widths sum to 500 (19+50+93+50+93+65+65+65). They are hints only. With an
        // auto-resize mode on, a JTable filling a wider viewport, such as the scroll pane's
        // preferred width of 862 in the outer layout, spreads the surplus over the columns. The
        // proportions between these numbers therefore matter more than their absolute values.
        columnModel.getColumn( 0 ).setPreferredWidth( 19 );
        columnModel.getColumn( 1 ).setPreferredWidth( 50 );
        // Columns 1 and 3 share the width 50, columns 2 and 4 share 93, and columns 5 to 7 share
        // 65. Changing one member of a matched pair alone makes the paired columns render at
        // different widths.
        columnModel.getColumn( 2 ).setPreferredWidth( 93 );
        columnModel.getColumn( 3 ).setPreferredWidth( 50 );
        columnModel.getColumn( 4 ).setPreferredWidth( 93 );
        columnModel.getColumn( 5 ).setPreferredWidth( 65 );
        columnModel.getColumn( 6 ).setPreferredWidth( 65 );
        columnModel.getColumn( 7 ).setPreferredWidth( 65 );

        // First fill of the two headers. initComponents leaves both reading 100%, so without this
        // call that placeholder would stay on screen until something refreshed the headers.
        this.atualizarPercentuaisOrigem();
        
        // One observer is registered per origin percentage, each given this panel when it is
        // created. These two lines run last, after initComponents and the header refresh, so every
        // component exists by the time an observer can be notified.
        this.alienacao.getApuracao().getPercentualCustoAquisicaoOrigemMN().addObservador( new MoedaNacionalObserver( this ) );
        // Foreign-column counterpart of the line above. It is registered on
        // getPercentualCustoAquisicaoOrigemME() with its own observer type, and is independent of
        // the national one.
        this.alienacao.getApuracao().getPercentualCustoAquisicaoOrigemME().addObservador( new MoedaEstrangeiraObserver( this ) );
    }

    /**
     * Public, so code outside the constructor can call it to refresh the headers. Final, which
     * keeps a subclass from overriding a method the constructor calls while subclass fields are
     * still unset. Each header is an HTML string that JLabel renders as bold, centered text on two
     * lines split at <br>. For example, a percentage formatted as 40 makes the national header
     * read "Origem em" above "Moeda Nacional (40%)". Only the headers change here; no editor is
     * rebound.
     */
    public final void atualizarPercentuaisOrigem() {
        // formatado() supplies the text between the parentheses, so the header shows the
        // percentage in that Informacao's own display format. The percentage object is fetched
        // again through getApuracao() on every call rather than cached in a field.
        this.origemMNLabel.setText( 
                "<html><b><center>Origem em<br>Moeda Nacional (" 
                + this.alienacao.getApuracao().getPercentualCustoAquisicaoOrigemMN().formatado() 
                + "%)</center></b></html>" );
        // Built independently of the national header. Nothing here checks that the two percentages
        // add up to 100, so the headers show exactly what the calculation holds, even if the two
        // values are inconsistent.
        this.origemMELabel.setText( 
                "<html><b><center>Origem em<br>Moeda Estrangeira (" 
                + this.alienacao.getApuracao().getPercentualCustoAquisicaoOrigemME().formatado() 
        		+ "%)</center></b></html>" );
    }
    
    /**
     * Binds every editor to its value, then adjusts the row texts and visibility for the sale's
     * nature, the initial reduction case and whether the property had a renovation. The
     * constructor does not call it, so a new panel shows unbound editors, default texts and every
     * row until a caller invokes it. Each call recomputes everything from the sale's current
     * state, so calling it again after the nature or reduction case changes brings the panel in
     * line. Its last step shows the instalment table's scroll pane only when the acquisition
     * reports a renovation.
     */
    public final void preencherValores() {
        // Each statement pairs one editor with the getter of the same name on the calculation.
        // Those matching names are the only link between field and value, so swapping two getters
        // shows the wrong figure without any error. Every statement calls getApuracao() again, so
        // all editors reflect the calculation object that is current while this method runs.
        this.valorAlienacaoDolar.setInformacao( this.alienacao.getApuracao().getValorAlienacaoDolar() );
        this.custoCorretagemDolar.setInformacao( this.alienacao.getApuracao().getCustoCorretagemDolar() );
        // The sale value, brokerage cost and net value fill the first three rows of the layout.
        // They are single US$ figures, shown once, before any split by origin.
        this.valorLiquidoAlienacaoDolar.setInformacao( this.alienacao.getApuracao().getValorLiquidoAlienacaoDolar() );      
        // These three editors fill the national column from the top: net value in US$, the dollar
        // rate, then net value in R$. The layout stacks them in that row order, under
        // origemMNLabel.
        this.valorLiquidoAlienacaoOrigemNacionalDolar.setInformacao( this.alienacao.getApuracao().getValorLiquidoAlienacaoOrigemNacionalDolar() ); 
        this.cotacaoDolarOrigemNacional.setInformacao( this.alienacao.getApuracao().getCotacaoDolarOrigemNacional() ); 
        this.valorLiquidoAlienacaoOrigemNacionalReal.setInformacao( this.alienacao.getApuracao().getValorLiquidoAlienacaoOrigemNacionalReal() ); 
        // The plain acquisition cost and the torna cost are bound on every call, whatever the
        // nature. The visibility block further down only decides which of the two rows the user
        // sees; the hidden editor is still bound.
        this.custoAquisicaoOrigemNacionalReal.setInformacao( this.alienacao.getApuracao().getCustoAquisicaoOrigemNacionalReal() ); 
        this.custoAquisicaoTornaOrigemMNReal.setInformacao( this.alienacao.getApuracao().getCustoAquisicaoTornaOrigemMNReal() );
        this.custoAquisicaoTornaOrigemMEDolar.setInformacao( this.alienacao.getApuracao().getCustoAquisicaoTornaOrigemMEDolar() );
        // National results: Result 1, then for each of the Law 7.713, FR1 and FR2 steps a
        // percentage, a reduction value and the next result (Results 2 to 4). After those come the
        // three case-specific reductions and Result 5, matching the row order of the layout.
        this.ganhoCapital1OrigemNacionalReal.setInformacao( this.alienacao.getApuracao().getGanhoCapital1OrigemNacionalReal() ); 
        // Every percentage getter's result is cast to Informacao, while the value getters are
        // passed as they are. The cast only compiles against the getter's declared type; at
        // runtime it throws ClassCastException if the returned object is not an Informacao.
        this.percentualReducaoLei7713OrigemMN.setInformacao( (Informacao) this.alienacao.getApuracao().getPercentualReducaoLei7713OrigemMN() ); 
        this.valorReducaoLei7713OrigemMN.setInformacao( this.alienacao.getApuracao().getValorReducaoLei7713OrigemMN() ); 
        this.ganhoCapital2OrigemMNReal.setInformacao( this.alienacao.getApuracao().getGanhoCapital2OrigemMNReal() ); 
        this.percentualReducaoLei11196FR1OrigemMN.setInformacao( (Informacao) this.alienacao.getApuracao().getPercentualReducaoLei11196FR1OrigemMN() ); 
        this.valorReducaoLei11196FR1OrigemMN.setInformacao( this.alienacao.getApuracao().getValorReducaoLei11196FR1OrigemMN() ); 
        this.ganhoCapital3OrigemMNReal.setInformacao( this.alienacao.getApuracao().getGanhoCapital3OrigemMNReal() ); 
        this.percentualReducaoLei11196FR2OrigemMN.setInformacao( (Informacao) this.alienacao.getApuracao().getPercentualReducaoLei11196FR2OrigemMN() ); 
        this.valorReducaoLei11196FR2OrigemMN.setInformacao( this.alienacao.getApuracao().getValorReducaoLei11196FR2OrigemMN() ); 
        this.ganhoCapital4OrigemMNReal.setInformacao( this.alienacao.getApuracao().getGanhoCapital4OrigemMNReal() ); 
        this.percentualReducaoAplicacaoOutroImovelOrigemMN.setInformacao( (Informacao) this.alienacao.getApuracao().getPercentualReducaoAplicacaoOutroImovelOrigemMN() ); 
        // The other-property, single-property and small-value reductions are bound in both columns
        // on every call, even though the flags computed below may hide their rows.
        this.valorReducaoAplicacaoOutroImovelOrigemMN.setInformacao( this.alienacao.getApuracao().getValorReducaoAplicacaoOutroImovelOrigemMN() );
        this.percentualReducaoUnicoImovelOrigemMN.setInformacao( (Informacao) this.alienacao.getApuracao().getPercentualReducaoUnicoImovelOrigemMN() );
        this.valorReducaoUnicoImovelOrigemMN.setInformacao( this.alienacao.getApuracao().getValorReducaoUnicoImovelOrigemMN() );
        this.percentualReducaoBemPequenoValorOrigemMN.setInformacao( (Informacao) this.alienacao.getApuracao().getPercentualReducaoBemPequenoValorOrigemMN() );
        this.valorReducaoBemPequenoValorOrigemMN.setInformacao( this.alienacao.getApuracao().getValorReducaoBemPequenoValorOrigemMN() );
        this.ganhoCapital5OrigemMNReal.setInformacao( this.alienacao.getApuracao().getGanhoCapital5OrigemMNReal() );
        // Foreign column: net value and cost in US$. Result 1 appears in US$, then a separate
        // dollar rate row, then Result 1 in R$ beside the national Result 1. From there the same
        // chain of reductions and results as the national column follows.
        this.valorLiquidoAlienacaoOrigemMEDolar.setInformacao( this.alienacao.getApuracao().getValorLiquidoAlienacaoOrigemMEDolar() );
        this.custoAquisicaoOrigemMEDolar.setInformacao( this.alienacao.getApuracao().getCustoAquisicaoOrigemMEDolar() );
        this.ganhoCapital1OrigemMEDolar.setInformacao( this.alienacao.getApuracao().getGanhoCapital1OrigemMEDolar() );
        // A different rate editor from cotacaoDolarOrigemNacional. Both rows carry the same label
        // text, so they are told apart only by their position in the layout.
        this.cotacaoDolarOrigemME.setInformacao( this.alienacao.getApuracao().getCotacaoDolarOrigemME() );
        this.ganhoCapital1OrigemMEReal.setInformacao( this.alienacao.getApuracao().getGanhoCapital1OrigemMEReal() );
        this.percentualReducaoLei7713OrigemME.setInformacao( (Informacao) this.alienacao.getApuracao().getPercentualReducaoLei7713OrigemME() );
        this.valorReducaoLei7713OrigemME.setInformacao( this.alienacao.getApuracao().getValorReducaoLei7713OrigemME() );
        this.ganhoCapital2OrigemMEReal.setInformacao( this.alienacao.getApuracao().getGanhoCapital2OrigemMEReal() ); 
        this.percentualReducaoLei11196FR1OrigemME.setInformacao( (Informacao) this.alienacao.getApuracao().getPercentualReducaoLei11196FR1OrigemME() );
        this.valorReducaoLei11196FR1OrigemME.setInformacao( this.alienacao.getApuracao().getValorReducaoLei11196FR1OrigemME() ); 
        this.ganhoCapital3OrigemMEReal.setInformacao( this.alienacao.getApuracao().getGanhoCapital3OrigemMEReal() );
        this.percentualReducaoLei11196FR2OrigemME.setInformacao( (Informacao) this.alienacao.getApuracao().getPercentualReducaoLei11196FR2OrigemME() ); 
        this.valorReducaoLei11196FR2OrigemME.setInformacao( this.alienacao.getApuracao().getValorReducaoLei11196FR2OrigemME() ); 
        this.ganhoCapital4OrigemMEReal.setInformacao( this.alienacao.getApuracao().getGanhoCapital4OrigemMEReal() ); 
        this.percentualReducaoAplicacaoOutroImovelOrigemME.setInformacao( (Informacao) this.alienacao.getApuracao().getPercentualReducaoAplicacaoOutroImovelOrigemME() ); 
        this.valorReducaoAplicacaoOutroImovelOrigemME.setInformacao( this.alienacao.getApuracao().getValorReducaoAplicacaoOutroImovelOrigemME() );
        this.percentualReducaoUnicoImovelOrigemME.setInformacao( (Informacao) this.alienacao.getApuracao().getPercentualReducaoUnicoImovelOrigemME() ); 
        this.valorReducaoUnicoImovelOrigemME.setInformacao( this.alienacao.getApuracao().getValorReducaoUnicoImovelOrigemME() ); 
        this.percentualReducaoBemPequenoValorOrigemME.setInformacao( (Informacao) this.alienacao.getApuracao().getPercentualReducaoBemPequenoValorOrigemME() ); 
        this.valorReducaoBemPequenoValorOrigemME.setInformacao( this.alienacao.getApuracao().getValorReducaoBemPequenoValorOrigemME() ); 
        this.ganhoCapital5OrigemMEReal.setInformacao( this.alienacao.getApuracao().getGanhoCapital5OrigemMEReal() );
        // The single total, shown in the highlighted ganhoTotalPanel at the bottom; it is not
        // split by origin.
        this.ganhoCapitalTotalExterior.setInformacao( this.alienacao.getApuracao().getGanhoCapitalTotalExterior() );

        // The sale counts as an exchange with torna only when the nature's unformatted text equals
        // the constant turned into text by String.valueOf. The test is exact string equality, so a
        // text carrying spaces or leading zeros compared with a plain number gives false, and the
        // panel uses the ordinary sale layout.
        final boolean ehPermuta = String.valueOf( AlienacaoBemImovel.CODIGO_NATUREZA_PERMURTA_COM_RECEBIMENTO_DE_TORNA ).equals( alienacao.getNatureza().naoFormatado() );
        // The torna-cost row and the plain-cost row are switched as exact opposites. Each row is
        // five components: two editors, the row label and both unit labels. For an exchange with
        // torna, the five torna components appear and the five plain-cost ones are hidden; for any
        // other nature it is the reverse.
        this.custoAquisicaoTornaOrigemMNReal.setVisible( ehPermuta );
        this.custoAquisicaoTornaOrigemMEDolar.setVisible( ehPermuta );
        this.custoAquisicaoTornaLabel.setVisible(ehPermuta);        
        this.unitRealCustoTornaLabel.setVisible(ehPermuta);
        this.unitUsdCustoTornaLabel.setVisible(ehPermuta);
        // Negating ehPermuta keeps the two rows exclusive: exactly one of the two cost rows is
        // visible after each call.
        this.custoAquisicaoOrigemNacionalReal.setVisible( !ehPermuta );
        this.custoAquisicaoOrigemMEDolar.setVisible( !ehPermuta );
        this.custoAquisicaoLabel.setVisible(!ehPermuta);
        this.unitRealCustoAquisicaoLabel.setVisible(!ehPermuta);
        this.unitUsdCustoAquisicaoLabel.setVisible(!ehPermuta);
        //Permuta
        if (ehPermuta){
            // Row texts are rewritten in both branches. A panel whose sale changes nature between
            // calls therefore ends up with the wording for the current nature instead of the
            // previous one.
            this.valorAlienacaoLabel.setText("Valor da Torna");
            this.valorLiquidoAlienacaoLabel.setText("Valor Líquido da Torna");
            this.valorLiquidoAlienacaoDolarLabel.setText("Valor Líquido da Torna em Dolar");
            this.valorLiquidoAlienacaoReaisLabel.setText("Valor Líquido da Torna em Reais");
        } else {
        // Demais naturezas de alienação
            this.valorAlienacaoLabel.setText("Valor de Alienação");
            // These four texts are the same ones initComponents sets. A first call for a
            // non-exchange sale therefore leaves these labels looking as they were built.
            this.valorLiquidoAlienacaoLabel.setText("Valor Líquido de Alienação");
            this.valorLiquidoAlienacaoDolarLabel.setText("Valor Líquido de Alienação em Dólar");
            this.valorLiquidoAlienacaoReaisLabel.setText("Valor Líquido de Alienação em Reais");
        }
               
        //Permissão de exibição dos campos de tipos redução
        int enquadramentoInicial = this.alienacao.obterEnquadramentoInicial();
        // All three flags start false. An initial case that matches none of the four constants
        // tested below therefore hides all three case-specific groups, while the Law 7.713, FR1
        // and FR2 rows stay visible.
        boolean pequenoValor = false;
        boolean unicoImovel = false;
        boolean aplicacaoOutroImovel = false;
        
        //Seleção do tipo redução
        if (enquadramentoInicial == AlienacaoBemImovel.REDUCAO_IMOVEL_PEQUENO_VALOR){
            // Example: for the small-value case, pequenoValor becomes true and the other two flags
            // stay false, so of the three groups only the ten small-value components below are
            // shown.
            pequenoValor = true;
        }
        // The tests are separate ifs rather than else-if chains, so each flag depends only on its
        // own comparison with enquadramentoInicial.
        if (enquadramentoInicial == AlienacaoBemImovel.REDUCAO_UNICO_IMOVEL){
            unicoImovel = true;
        }
        //Redução de aplicação em outro Imóvel e não foi selecionado redução.
        if (enquadramentoInicial == AlienacaoBemImovel.REDUCAO_APLICACAO_OUTRO_IMOVEL || enquadramentoInicial == AlienacaoBemImovel.REDUCAO_AUSENTE){
            // Two cases share this group: reinvestment in another property, and no reduction at
            // all. With REDUCAO_AUSENTE the other-property rows therefore stay on screen, showing
            // whatever values the calculation holds for them.
            aplicacaoOutroImovel = true;
        }             
        //Imóvel de pequeno valor

        this.percentualReducaoBemPequenoValorLabel.setVisible(pequenoValor);
        // Each group switches ten components together: the row label, both unit labels and both
        // editors for the percentage row, and the same five for the value row. Leaving one out of
        // a list would leave a stray label or editor visible in an otherwise hidden row.
        this.unitPercentBemPequenoOrigemMNLabel.setVisible(pequenoValor);
        this.unitPercentBemPequenoOrigemMELabel.setVisible(pequenoValor);
        this.percentualReducaoBemPequenoValorOrigemMN.setVisible(pequenoValor);
        this.percentualReducaoBemPequenoValorOrigemME.setVisible(pequenoValor);
        this.valorReducaoBemPequenoValorLabel.setVisible(pequenoValor);
        this.unitRealBemPequenoOrigemMNLabel.setVisible(pequenoValor);
        this.unitRealBemPequenoOrigemMELabel.setVisible(pequenoValor);
        this.valorReducaoBemPequenoValorOrigemMN.setVisible(pequenoValor);
        this.valorReducaoBemPequenoValorOrigemME.setVisible(pequenoValor);

        //Único imóvel
        this.percentualReducaoUnicoImovelLabel.setVisible(unicoImovel);
        // Single-property group, the same ten-component pattern driven by unicoImovel.
        this.unitPercentUnicoImovelOrigemMNLabel.setVisible(unicoImovel);
        this.unitPercentUnicoImovelOrigemMELabel.setVisible(unicoImovel);
        this.percentualReducaoUnicoImovelOrigemMN.setVisible(unicoImovel);
        this.percentualReducaoUnicoImovelOrigemME.setVisible(unicoImovel);
        this.valorReducaoUnicoImovelLabel.setVisible(unicoImovel);
        this.unitRealUnicoImovelOrigemMNLabel.setVisible(unicoImovel);
        this.unitRealUnicoImovelOrigemMELabel.setVisible(unicoImovel);
        this.valorReducaoUnicoImovelOrigemMN.setVisible(unicoImovel);
        this.valorReducaoUnicoImovelOrigemME.setVisible(unicoImovel);

        //AplicacaoOutroImovel
        this.percentualReducaoAplicacaoOutroImovelLabel.setVisible(aplicacaoOutroImovel);    
        // Other-property group, driven by aplicacaoOutroImovel. It is the last visibility group
        // before the renovation check on the instalment table.
        this.unitPercentAplicacaoOrigemMNLabel.setVisible(aplicacaoOutroImovel);
        this.unitPercentAplicacaoOrigemMELabel.setVisible(aplicacaoOutroImovel);
        this.percentualReducaoAplicacaoOutroImovelOrigemMN.setVisible(aplicacaoOutroImovel);
        this.percentualReducaoAplicacaoOutroImovelOrigemME.setVisible(aplicacaoOutroImovel);
        this.valorReducaoAplicacaoOutroImovelLabel.setVisible(aplicacaoOutroImovel);
        this.unitRealAplicacaoOrigemMNLabel.setVisible(aplicacaoOutroImovel);
        this.unitRealAplicacaoOrigemMELabel.setVisible(aplicacaoOutroImovel);
        this.valorReducaoAplicacaoOutroImovelOrigemMN.setVisible(aplicacaoOutroImovel);
        this.valorReducaoAplicacaoOutroImovelOrigemME.setVisible(aplicacaoOutroImovel);
        
        // a tabela de parcelas só é exibida se houve reforma
        this.tableScrollPane.setVisible( this.alienacao.getBemImovel().getAquisicao().houveReforma() );
    }

    /**
     * Creates all components and sets their texts, alignments, borders and colours. It then builds
     * three GroupLayouts: the total panel, the values panel, and the panel itself, which stacks
     * the table above the values. In a GroupLayout every child needs a place in both the
     * horizontal and the vertical group, so a new row must be added to both. The constructor calls
     * this method once.
     */
    private void initComponents() {
        // The scroll pane is created before the table, so both exist when setViewportView joins
        // them further down.
        this.tableScrollPane = new javax.swing.JScrollPane();
        // The table is built through criarTabela with the panel's model, the value 0 for
        // numeroColunas and the one-element selection array from defaultRowSelection. What those
        // two arguments do is decided inside ParcelasTable.
        this.tabela = criarTabela( getParcelasModel(), 0, defaultRowSelection() );
        valoresPanel = new javax.swing.JPanel();
        valorAlienacaoLabel = new javax.swing.JLabel();
        unitUsdValorAlienacaoLabel = new javax.swing.JLabel();
        // JEditValor is the editor type for every figure, percentages included. None is bound to
        // data here; binding happens in preencherValores.
        valorAlienacaoDolar = new serpro.ppgd.gui.xbeans.JEditValor();
        custoCorretagemLabel = new javax.swing.JLabel();
        unitUsdCustoCorretagemLabel = new javax.swing.JLabel();
        custoCorretagemDolar = new serpro.ppgd.gui.xbeans.JEditValor();
        valorLiquidoAlienacaoLabel = new javax.swing.JLabel();
        unitUsdValorLiquidoAlienacaoLabel = new javax.swing.JLabel();
        valorLiquidoAlienacaoDolar = new serpro.ppgd.gui.xbeans.JEditValor();
        valorLiquidoAlienacaoOrigemMEDolar = new serpro.ppgd.gui.xbeans.JEditValor();
        unitUsdValorLiquidoAlienacaoOrigemNacionalLabel = new javax.swing.JLabel();
		valorLiquidoAlienacaoOrigemNacionalDolar = new serpro.ppgd.gui.xbeans.JEditValor();
        unitUsdCotacaoLabel = new javax.swing.JLabel();
        valorLiquidoAlienacaoDolarLabel = new javax.swing.JLabel();
        cotacaoDolarLabel = new javax.swing.JLabel();
        cotacaoDolarOrigemNacional = new serpro.ppgd.gui.xbeans.JEditValor();
        unitRealCotacaoLabel = new javax.swing.JLabel();
        valorLiquidoAlienacaoReaisLabel = new javax.swing.JLabel();
        valorLiquidoAlienacaoOrigemNacionalReal = new serpro.ppgd.gui.xbeans.JEditValor();
        unitRealValorLiquidoReaisLabel = new javax.swing.JLabel();
        custoAquisicaoOrigemMEDolar = new serpro.ppgd.gui.xbeans.JEditValor();
        unitUsdCustoAquisicaoLabel = new javax.swing.JLabel();
        custoAquisicaoLabel = new javax.swing.JLabel();
        custoAquisicaoOrigemNacionalReal = new serpro.ppgd.gui.xbeans.JEditValor();
        unitRealCustoAquisicaoLabel = new javax.swing.JLabel();
        ganhoCapital1OrigemMEDolar = new serpro.ppgd.gui.xbeans.JEditValor();
        unitUsdGanhoCapital1Label = new javax.swing.JLabel();
        ganhoCapital1DolarLabel = new javax.swing.JLabel();
        cotacaoDolarOrigemME = new serpro.ppgd.gui.xbeans.JEditValor();
        unitRealCotacaoOrigemMELabel = new javax.swing.JLabel();
        cotacaoDolarOrigemMELabel = new javax.swing.JLabel();
        ganhoCapital1OrigemMEReal = new serpro.ppgd.gui.xbeans.JEditValor();
        unitRealGanhoCapital1DolarLabel = new javax.swing.JLabel();
        ganhoCapital1ReaisLabel = new javax.swing.JLabel();
        ganhoCapital1OrigemNacionalReal = new serpro.ppgd.gui.xbeans.JEditValor();
        unitRealGanhoCapital1ReaisLabel = new javax.swing.JLabel();
        // Both headers get placeholder texts further down, and atualizarPercentuaisOrigem rewrites
        // them before the constructor returns.
        origemMNLabel = new javax.swing.JLabel();
        origemMELabel = new javax.swing.JLabel();
        percentualReducaoLei7713Label = new javax.swing.JLabel();
        percentualReducaoLei7713OrigemMN = new serpro.ppgd.gui.xbeans.JEditValor();
        unitPercentLei7713MNLabel = new javax.swing.JLabel();
		unitPercentLei7713MELabel = new javax.swing.JLabel();
        percentualReducaoLei7713OrigemME = new serpro.ppgd.gui.xbeans.JEditValor();
        valorReducaoLei7713Label = new javax.swing.JLabel();
        valorReducaoLei7713OrigemMN = new serpro.ppgd.gui.xbeans.JEditValor();
        unitRealReducaoLei7713MNLabel = new javax.swing.JLabel();
        unitRealReducaoLei7713MELabel = new javax.swing.JLabel();
        valorReducaoLei7713OrigemME = new serpro.ppgd.gui.xbeans.JEditValor();
        ganhoCapital2Label = new javax.swing.JLabel();
        ganhoCapital2OrigemMNReal = new serpro.ppgd.gui.xbeans.JEditValor();
        unitRealGanhoCapital2MNLabel = new javax.swing.JLabel();
		unitRealGanhoCapital2MELabel = new javax.swing.JLabel();
        ganhoCapital2OrigemMEReal = new serpro.ppgd.gui.xbeans.JEditValor();
        percentualReducaoLei11196FR1OrigemMN = new serpro.ppgd.gui.xbeans.JEditValor();
        unitPercentFR1MNLabel = new javax.swing.JLabel();
		unitPercentFR1MELabel = new javax.swing.JLabel();
        percentualReducaoLei11196FR1OrigemME = new serpro.ppgd.gui.xbeans.JEditValor();
        valorReducaoLei11196FR1OrigemMN = new serpro.ppgd.gui.xbeans.JEditValor();
        unitRealFR1MNLabel = new javax.swing.JLabel();
        unitRealFR1MELabel = new javax.swing.JLabel();
        valorReducaoLei11196FR1OrigemME = new serpro.ppgd.gui.xbeans.JEditValor();
        ganhoCapital3OrigemMNReal = new serpro.ppgd.gui.xbeans.JEditValor();
        unitRealGanhoCapital3MNLabel = new javax.swing.JLabel();
		unitRealGanhoCapital3MELabel = new javax.swing.JLabel();
        ganhoCapital3OrigemMEReal = new serpro.ppgd.gui.xbeans.JEditValor();
        percentualReducaoLei11196FR1Label = new javax.swing.JLabel();
        valorReducaoLei11196FR1Label = new javax.swing.JLabel();
        ganhoCapital3Label = new javax.swing.JLabel();
        percentualReducaoLei11196FR2Label = new javax.swing.JLabel();
        unitPercentFR2OrigemMNLabel = new javax.swing.JLabel();
        percentualReducaoLei11196FR2OrigemMN = new serpro.ppgd.gui.xbeans.JEditValor();
		unitPercentFR2OrigemMELabel = new javax.swing.JLabel();
        percentualReducaoLei11196FR2OrigemME = new serpro.ppgd.gui.xbeans.JEditValor();
        valorReducaoLei11196FR2Label = new javax.swing.JLabel();
        unitRealFR2OrigemMNLabel = new javax.swing.JLabel();
        valorReducaoLei11196FR2OrigemMN = new serpro.ppgd.gui.xbeans.JEditValor();
		unitRealFR2OrigemMELabel = new javax.swing.JLabel();
        valorReducaoLei11196FR2OrigemME = new serpro.ppgd.gui.xbeans.JEditValor();
        ganhoCapital4Label = new javax.swing.JLabel();
        unitRealGanhoCapital4MNLabel = new javax.swing.JLabel();
        ganhoCapital4OrigemMNReal = new serpro.ppgd.gui.xbeans.JEditValor();
		unitRealGanhoCapital4MELabel = new javax.swing.JLabel();
        ganhoCapital4OrigemMEReal = new serpro.ppgd.gui.xbeans.JEditValor();
        percentualReducaoAplicacaoOutroImovelLabel = new javax.swing.JLabel();
        unitPercentAplicacaoOrigemMNLabel = new javax.swing.JLabel();
        percentualReducaoAplicacaoOutroImovelOrigemMN = new serpro.ppgd.gui.xbeans.JEditValor();
		unitPercentAplicacaoOrigemMELabel = new javax.swing.JLabel();
        percentualReducaoAplicacaoOutroImovelOrigemME = new serpro.ppgd.gui.xbeans.JEditValor();
        valorReducaoAplicacaoOutroImovelLabel = new javax.swing.JLabel();
        unitRealAplicacaoOrigemMNLabel = new javax.swing.JLabel();
        valorReducaoAplicacaoOutroImovelOrigemMN = new serpro.ppgd.gui.xbeans.JEditValor();
		unitRealAplicacaoOrigemMELabel = new javax.swing.JLabel();
        valorReducaoAplicacaoOutroImovelOrigemME = new serpro.ppgd.gui.xbeans.JEditValor();
        percentualReducaoBemPequenoValorLabel = new javax.swing.JLabel();
        unitPercentBemPequenoOrigemMNLabel = new javax.swing.JLabel();
        percentualReducaoBemPequenoValorOrigemMN = new serpro.ppgd.gui.xbeans.JEditValor();
		unitPercentBemPequenoOrigemMELabel = new javax.swing.JLabel();
        percentualReducaoBemPequenoValorOrigemME = new serpro.ppgd.gui.xbeans.JEditValor();
        valorReducaoBemPequenoValorLabel = new javax.swing.JLabel();
        unitRealBemPequenoOrigemMNLabel = new javax.swing.JLabel();
        valorReducaoBemPequenoValorOrigemMN = new serpro.ppgd.gui.xbeans.JEditValor();
		unitRealBemPequenoOrigemMELabel = new javax.swing.JLabel();
        valorReducaoBemPequenoValorOrigemME = new serpro.ppgd.gui.xbeans.JEditValor();
        ganhoCapital5Label = new javax.swing.JLabel();
        unitRealGanhoCapital5MNLabel = new javax.swing.JLabel();
        ganhoCapital5OrigemMNReal = new serpro.ppgd.gui.xbeans.JEditValor();
		unitRealGanhoCapital5MELabel = new javax.swing.JLabel();
        ganhoCapital5OrigemMEReal = new serpro.ppgd.gui.xbeans.JEditValor();
        // ganhoTotalPanel holds only the total label and editor. It has its own GroupLayout and is
        // nested at the bottom of valoresPanel.
        ganhoTotalPanel = new javax.swing.JPanel();
        ganhoCapitalTotalExterior = new serpro.ppgd.gui.xbeans.JEditValor();
        ganhoCapitalTotalLabel = new javax.swing.JLabel();
        // spacerPanel has no children. It serves as an 18-pixel vertical block between the Result
        // 5 row and the total panel.
        spacerPanel = new javax.swing.JPanel();
        percentualReducaoUnicoImovelLabel = new javax.swing.JLabel();
        unitPercentUnicoImovelOrigemMNLabel = new javax.swing.JLabel();
        percentualReducaoUnicoImovelOrigemMN = new serpro.ppgd.gui.xbeans.JEditValor();
		unitPercentUnicoImovelOrigemMELabel = new javax.swing.JLabel();
        percentualReducaoUnicoImovelOrigemME = new serpro.ppgd.gui.xbeans.JEditValor();
        valorReducaoUnicoImovelLabel = new javax.swing.JLabel();
        unitRealUnicoImovelOrigemMNLabel = new javax.swing.JLabel();
        valorReducaoUnicoImovelOrigemMN = new serpro.ppgd.gui.xbeans.JEditValor();
		unitRealUnicoImovelOrigemMELabel = new javax.swing.JLabel();
        valorReducaoUnicoImovelOrigemME = new serpro.ppgd.gui.xbeans.JEditValor();
        // Torna-cost row components, created last. In the horizontal layout they sit in one
        // sequence of their own, outside the two-column blocks.
        custoAquisicaoTornaLabel = new javax.swing.JLabel();
        unitRealCustoTornaLabel = new javax.swing.JLabel();
        custoAquisicaoTornaOrigemMNReal = new serpro.ppgd.gui.xbeans.JEditValor();
        unitUsdCustoTornaLabel = new javax.swing.JLabel();
        custoAquisicaoTornaOrigemMEDolar = new serpro.ppgd.gui.xbeans.JEditValor();

        // White background for the whole panel. valoresPanel and spacerPanel get the same colour
        // below, so the nested panels blend into it.
        setBackground(new java.awt.Color(255, 255, 255));

        // The scroll pane and valoresPanel use the same line-border colour, giving both blocks
        // identical outlines.
        tableScrollPane.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));
        // With the table as the viewport view, JScrollPane shows the table header and scrolls the
        // rows when there are more instalments than fit in the fixed 186-pixel height of the outer
        // layout.
        tableScrollPane.setViewportView(tabela);

        valoresPanel.setBackground(new java.awt.Color(255, 255, 255));
        valoresPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        // Every row label uses this style: left-aligned text and a one-pixel matte border on the
        // bottom edge only. Because the label stretches horizontally, the border draws a thin rule
        // across the full label width under the text.
        valorAlienacaoLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        valorAlienacaoLabel.setText("Valor de Alienação");
        valorAlienacaoLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        // Unit labels are unstyled and show only the unit sign. Their width comes from their text,
        // so changing "(US$)" to a longer string shifts every editor that follows it in a row.
        unitUsdValorAlienacaoLabel.setText("(US$)");

        custoCorretagemLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        custoCorretagemLabel.setText("Custo de Corretagem");
        custoCorretagemLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitUsdCustoCorretagemLabel.setText("(US$)");

        valorLiquidoAlienacaoLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        valorLiquidoAlienacaoLabel.setText("Valor Líquido de Alienação");
        valorLiquidoAlienacaoLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitUsdValorLiquidoAlienacaoLabel.setText("(US$)");

        unitUsdValorLiquidoAlienacaoOrigemNacionalLabel.setText("(US$)");

        unitUsdCotacaoLabel.setText("(US$)");

        valorLiquidoAlienacaoDolarLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        valorLiquidoAlienacaoDolarLabel.setText("Valor Líquido de Alienação em Dólar");
        valorLiquidoAlienacaoDolarLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        cotacaoDolarLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // This label and cotacaoDolarOrigemMELabel carry identical text. They sit in different
        // rows and label different editors: one in the national column and one in the foreign
        // column.
        cotacaoDolarLabel.setText("Cotação do Dólar na Data de Alienação");
        cotacaoDolarLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitRealCotacaoLabel.setText("(R$)");

        valorLiquidoAlienacaoReaisLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        valorLiquidoAlienacaoReaisLabel.setText("Valor Líquido de Alienação em Reais");
        valorLiquidoAlienacaoReaisLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitRealValorLiquidoReaisLabel.setText("(R$)");
        unitUsdCustoAquisicaoLabel.setText("(US$)");
        custoAquisicaoLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        custoAquisicaoLabel.setText("Custo de Aquisição");
        custoAquisicaoLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        unitRealCustoAquisicaoLabel.setText("(R$)");
        unitUsdGanhoCapital1Label.setText("(US$)");
        ganhoCapital1DolarLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        ganhoCapital1DolarLabel.setText("Ganho de Capital - Resultado 1 em Dólar");
        ganhoCapital1DolarLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitRealCotacaoOrigemMELabel.setText("(R$)");

        cotacaoDolarOrigemMELabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        cotacaoDolarOrigemMELabel.setText("Cotação do Dólar na Data de Alienação");
        cotacaoDolarOrigemMELabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitRealGanhoCapital1DolarLabel.setText("(R$)");
        ganhoCapital1ReaisLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        ganhoCapital1ReaisLabel.setText("Ganho de Capital - Resultado 1 em Reais");
        ganhoCapital1ReaisLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        unitRealGanhoCapital1ReaisLabel.setText("(R$)");

        origemMNLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Placeholder header text. The constructor replaces it through atualizarPercentuaisOrigem
        // with the real percentage before the panel can be shown.
        origemMNLabel.setText("<html><b><center>Origem em<br>Moeda Nacional (100%)</center></b></html>");

        // The foreign-column header, centred like the national one. In the layout both are fixed
        // at 192 pixels and set side by side with an 18-pixel gap.
        origemMELabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        origemMELabel.setText("<html><b><center>Origem em<br>Moeda Estrangeira (100%)</center></b></html>");
        percentualReducaoLei7713Label.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        percentualReducaoLei7713Label.setText("Percentual de Redução (Lei nº 7.713, de 1988)");
        percentualReducaoLei7713Label.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unitPercentLei7713MNLabel.setText("(%)");

        unitPercentLei7713MELabel.setText("(%)");

        valorReducaoLei7713Label.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        valorReducaoLei7713Label.setText("Valor de Redução (Lei nº 7.713, de 1988)");
        valorReducaoLei7713Label.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        unitRealReducaoLei7713MNLabel.setText("(R$)");
        unitRealReducaoLei7713MELabel.setText("(R$)");
        ganhoCapital2Label.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        ganhoCapital2Label.setText("Ganho de Capital - Resultado 2");
        ganhoCapital2Label.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        unitRealGanhoCapital2MNLabel.setText("(R$)");
        unitRealGanhoCapital2MELabel.setText("(R$)");
        unitPercentFR1MNLabel.setText("(%)");
        unitPercentFR1MELabel.setText("(%)");
        unitRealFR1MNLabel.setText("(R$)");
        unitRealFR1MELabel.setText("(R$)");
        unitRealGanhoCapital3MNLabel.setText("(R$)");
        unitRealGanhoCapital3MELabel.setText("(R$)");
        percentualReducaoLei11196FR1Label.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // The FR1 and FR2 suffixes are all that distinguish the two Law 11.196 label pairs; the
        // editors they describe are bound separately in preencherValores.
        percentualReducaoLei11196FR1Label.setText("Percentual de Redução (Lei n º 11.196, de 2005 - FR1)");
        percentualReducaoLei11196FR1Label.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        valorReducaoLei11196FR1Label.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        valorReducaoLei11196FR1Label.setText("Valor de Redução (Lei n º 11.196, de 2005 - FR1)");
        valorReducaoLei11196FR1Label.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        ganhoCapital3Label.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        ganhoCapital3Label.setText("Ganho de Capital - Resultado 3");
        ganhoCapital3Label.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        percentualReducaoLei11196FR2Label.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        percentualReducaoLei11196FR2Label.setText("Percentual de Redução (Lei n º 11.196, de 2005 - FR2)");
        percentualReducaoLei11196FR2Label.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        unitPercentFR2OrigemMNLabel.setText("(%)");
        unitPercentFR2OrigemMELabel.setText("(%)");
        valorReducaoLei11196FR2Label.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        valorReducaoLei11196FR2Label.setText("Valor de Redução (Lei n º 11.196, de 2005 - FR2)");
        valorReducaoLei11196FR2Label.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        unitRealFR2OrigemMNLabel.setText("(R$)");
        unitRealFR2OrigemMELabel.setText("(R$)");
        ganhoCapital4Label.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        ganhoCapital4Label.setText("Ganho de Capital - Resultado 4");
        ganhoCapital4Label.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        unitRealGanhoCapital4MNLabel.setText("(R$)");
        unitRealGanhoCapital4MELabel.setText("(R$)");
        percentualReducaoAplicacaoOutroImovelLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        percentualReducaoAplicacaoOutroImovelLabel.setText("Percentual de Redução - Aplicação em Outro Imóvel");
        percentualReducaoAplicacaoOutroImovelLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        percentualReducaoAplicacaoOutroImovelLabel.setName("AplicacaoOutroImovel");
        unitPercentAplicacaoOrigemMNLabel.setText("(%)");
        unitPercentAplicacaoOrigemMNLabel.setName("AplicacaoOutroImovel");
        percentualReducaoAplicacaoOutroImovelOrigemMN.setName("AplicacaoOutroImovel");
        unitPercentAplicacaoOrigemMELabel.setText("(%)");
        unitPercentAplicacaoOrigemMELabel.setName("AplicacaoOutroImovel");
        percentualReducaoAplicacaoOutroImovelOrigemME.setName("AplicacaoOutroImovel");
        valorReducaoAplicacaoOutroImovelLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        valorReducaoAplicacaoOutroImovelLabel.setText("Valor de Redução - Aplicação em Outro Imóvel");
        valorReducaoAplicacaoOutroImovelLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        valorReducaoAplicacaoOutroImovelLabel.setName("AplicacaoOutroImovel");
        unitRealAplicacaoOrigemMNLabel.setText("(R$)");
        unitRealAplicacaoOrigemMNLabel.setName("AplicacaoOutroImovel");
        valorReducaoAplicacaoOutroImovelOrigemMN.setName("AplicacaoOutroImovel");
        unitRealAplicacaoOrigemMELabel.setText("(R$)");
        unitRealAplicacaoOrigemMELabel.setName("AplicacaoOutroImovel");
        valorReducaoAplicacaoOutroImovelOrigemME.setName("AplicacaoOutroImovel");
        percentualReducaoBemPequenoValorLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        percentualReducaoBemPequenoValorLabel.setText("Percentual de Redução - Bem de Pequeno Valor");
        percentualReducaoBemPequenoValorLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        percentualReducaoBemPequenoValorLabel.setName("BemPequenoValor");

        unitPercentBemPequenoOrigemMNLabel.setText("(%)");
        unitPercentBemPequenoOrigemMNLabel.setName("BemPequenoValor");
        percentualReducaoBemPequenoValorOrigemMN.setName("BemPequenoValor");
        unitPercentBemPequenoOrigemMELabel.setText("(%)");
        unitPercentBemPequenoOrigemMELabel.setName("BemPequenoValor");
        percentualReducaoBemPequenoValorOrigemME.setName("BemPequenoValor");
        valorReducaoBemPequenoValorLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        valorReducaoBemPequenoValorLabel.setText("Valor de Redução - Bem de Pequeno Valor");
        valorReducaoBemPequenoValorLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        valorReducaoBemPequenoValorLabel.setName("BemPequenoValor");
        unitRealBemPequenoOrigemMNLabel.setText("(R$)");
        unitRealBemPequenoOrigemMNLabel.setName("BemPequenoValor");
        valorReducaoBemPequenoValorOrigemMN.setName("BemPequenoValor");
        unitRealBemPequenoOrigemMELabel.setText("(R$)");
        unitRealBemPequenoOrigemMELabel.setName("BemPequenoValor");
        valorReducaoBemPequenoValorOrigemME.setName("BemPequenoValor");
        ganhoCapital5Label.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        ganhoCapital5Label.setText("Ganho de Capital - Resultado 5");
        ganhoCapital5Label.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        unitRealGanhoCapital5MNLabel.setText("(R$)");
        unitRealGanhoCapital5MELabel.setText("(R$)");

        // The total panel gets its own background and the shared border, so the total row stands
        // apart from the rows above it.
        ganhoTotalPanel.setBackground(new java.awt.Color(234, 242, 251));
        ganhoTotalPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        // The total label is bold through an HTML wrapper, has its own foreground colour and
        // already includes the (R$) unit in its text. It is therefore the only value row without a
        // separate unit label.
        ganhoCapitalTotalLabel.setForeground(new java.awt.Color(0, 74, 106));
        ganhoCapitalTotalLabel.setText("<html><b>Ganho de Capital Total - (R$)</b></html>");

        // GroupLayout here comes from the swing-layout library (org.jdesktop.layout), which every
        // layout in this class uses.
        org.jdesktop.layout.GroupLayout ganhoTotalPanelLayout = new org.jdesktop.layout.GroupLayout(ganhoTotalPanel);
        ganhoTotalPanel.setLayout(ganhoTotalPanelLayout);
        // Horizontally, a leading container gap that can grow to Short.MAX_VALUE pushes the label
        // and the fixed 144-pixel editor against the right edge. The total editor therefore sits
        // at the right, as the foreign column's editors above do.
        ganhoTotalPanelLayout.setHorizontalGroup(
            ganhoTotalPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, ganhoTotalPanelLayout.createSequentialGroup()
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(ganhoCapitalTotalLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(ganhoCapitalTotalExterior, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // Vertically, the label and editor share one baseline row, and a growable gap above it
        // keeps the row at the bottom when the panel is given extra height.
        ganhoTotalPanelLayout.setVerticalGroup(
            ganhoTotalPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, ganhoTotalPanelLayout.createSequentialGroup()
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(ganhoTotalPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(ganhoCapitalTotalExterior, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(ganhoCapitalTotalLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Same white as the panel, so the spacer is invisible and only its height shows.
        spacerPanel.setBackground(new java.awt.Color(255, 255, 255));

        org.jdesktop.layout.GroupLayout spacerPanelLayout = new org.jdesktop.layout.GroupLayout(spacerPanel);
        spacerPanel.setLayout(spacerPanelLayout);
        // A zero-minimum gap that can grow to Short.MAX_VALUE gives the spacer no width of its
        // own; it stretches with valoresPanel.
        spacerPanelLayout.setHorizontalGroup(
            spacerPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 0, Short.MAX_VALUE)
        );
        // Minimum 0, preferred 18, maximum unbounded. The values panel adds the spacer at
        // preferred size, so it takes exactly 18 pixels between the Result 5 row and the total
        // panel.
        spacerPanelLayout.setVerticalGroup(
            spacerPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 18, Short.MAX_VALUE)
        );

        // The single-property rows follow the same label style as every other row. Their
        // visibility is switched as one group by unicoImovel in preencherValores.
        percentualReducaoUnicoImovelLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        percentualReducaoUnicoImovelLabel.setText("Percentual de Redução - Único Imóvel");
        percentualReducaoUnicoImovelLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        percentualReducaoUnicoImovelLabel.setName("AplicacaoOutroImovel");
        unitPercentUnicoImovelOrigemMNLabel.setText("(%)");
        unitPercentUnicoImovelOrigemMNLabel.setName("AplicacaoOutroImovel");
        percentualReducaoUnicoImovelOrigemMN.setName("AplicacaoOutroImovel");
        unitPercentUnicoImovelOrigemMELabel.setText("(%)");
        unitPercentUnicoImovelOrigemMELabel.setName("AplicacaoOutroImovel");
        percentualReducaoUnicoImovelOrigemME.setName("AplicacaoOutroImovel");
        valorReducaoUnicoImovelLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        valorReducaoUnicoImovelLabel.setText("Valor de Redução - Único Imóvel");
        valorReducaoUnicoImovelLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        valorReducaoUnicoImovelLabel.setName("AplicacaoOutroImovel");
        unitRealUnicoImovelOrigemMNLabel.setText("(R$)");
        unitRealUnicoImovelOrigemMNLabel.setName("AplicacaoOutroImovel");
        valorReducaoUnicoImovelOrigemMN.setName("AplicacaoOutroImovel");
        unitRealUnicoImovelOrigemMELabel.setText("(R$)");
        unitRealUnicoImovelOrigemMELabel.setName("AplicacaoOutroImovel");
        valorReducaoUnicoImovelOrigemME.setName("AplicacaoOutroImovel");
        // The torna-cost label, shown only for an exchange with torna. It occupies the row right
        // below the plain acquisition cost, which it replaces on screen.
        custoAquisicaoTornaLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        custoAquisicaoTornaLabel.setText("Custo de Aquisição da Torna");
        custoAquisicaoTornaLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));
        unitRealCustoTornaLabel.setText("(R$)");

        unitUsdCustoTornaLabel.setText("(US$)");

        // The values panel's layout has one horizontal group describing the columns and one
        // vertical group listing the rows from top to bottom.
        org.jdesktop.layout.GroupLayout valoresPanelLayout = new org.jdesktop.layout.GroupLayout(valoresPanel);
        valoresPanel.setLayout(valoresPanelLayout);
        // Row labels stretch to fill the left side. Each two-column row then holds the national
        // unit label, the 144-pixel national editor, a stretchable gap, the foreign unit label and
        // the 144-pixel foreign editor. Rows with a single editor use fixed gaps (216, 226, 184,
        // 16, 18) or a growing gap so their editor lands in the intended column. PREFERRED_SIZE,
        // 144, PREFERRED_SIZE fixes an editor at exactly 144 pixels, which keeps the columns
        // aligned row after row.
        valoresPanelLayout.setHorizontalGroup(
            valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(valoresPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(ganhoTotalPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(valoresPanelLayout.createSequentialGroup()
                        .add(valorAlienacaoLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(unitUsdValorAlienacaoLabel)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(valorAlienacaoDolar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(valoresPanelLayout.createSequentialGroup()
                        .add(custoCorretagemLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(unitUsdCustoCorretagemLabel)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(custoCorretagemDolar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                        .add(valorLiquidoAlienacaoLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(unitUsdValorLiquidoAlienacaoLabel)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(valorLiquidoAlienacaoDolar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(valoresPanelLayout.createSequentialGroup()
                        .add(ganhoCapital1DolarLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(216, 216, 216)
                        .add(unitUsdGanhoCapital1Label)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(ganhoCapital1OrigemMEDolar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                        .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                            .add(org.jdesktop.layout.GroupLayout.LEADING, valorLiquidoAlienacaoDolarLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(org.jdesktop.layout.GroupLayout.LEADING, cotacaoDolarLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(valorLiquidoAlienacaoReaisLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(unitUsdCotacaoLabel)
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, unitRealValorLiquidoReaisLabel)
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, unitRealCotacaoLabel))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(valoresPanelLayout.createSequentialGroup()
                                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(valoresPanelLayout.createSequentialGroup()
                                        .add(valorLiquidoAlienacaoOrigemNacionalDolar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                        .add(18, 18, 18)
                                        .add(unitUsdValorLiquidoAlienacaoOrigemNacionalLabel))
                                    .add(cotacaoDolarOrigemNacional, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(valorLiquidoAlienacaoOrigemMEDolar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                            .add(valorLiquidoAlienacaoOrigemNacionalReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                        .add(cotacaoDolarOrigemMELabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(226, 226, 226)
                        .add(unitRealCotacaoOrigemMELabel)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(cotacaoDolarOrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                        .add(0, 0, Short.MAX_VALUE)
                        .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                                .add(unitRealGanhoCapital3MELabel)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(ganhoCapital3OrigemMEReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                                .add(origemMNLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 192, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                .add(18, 18, 18)
                                .add(origemMELabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 192, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                                .add(unitPercentFR1MELabel)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(percentualReducaoLei11196FR1OrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))
                    .add(spacerPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(valoresPanelLayout.createSequentialGroup()
                        .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                            .add(org.jdesktop.layout.GroupLayout.LEADING, ganhoCapital5Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(org.jdesktop.layout.GroupLayout.LEADING, valorReducaoBemPequenoValorLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(org.jdesktop.layout.GroupLayout.LEADING, percentualReducaoBemPequenoValorLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .add(16, 16, 16)
                        .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                                .add(unitRealGanhoCapital5MNLabel)
                                .add(184, 184, 184)
                                .add(unitRealGanhoCapital5MELabel)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(ganhoCapital5OrigemMEReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                            .add(valoresPanelLayout.createSequentialGroup()
                                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(unitPercentBemPequenoOrigemMNLabel)
                                    .add(org.jdesktop.layout.GroupLayout.TRAILING, unitRealBemPequenoOrigemMNLabel))
                                .add(184, 184, 184)
                                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                                        .add(unitPercentBemPequenoOrigemMELabel)
                                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                        .add(percentualReducaoBemPequenoValorOrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                    .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                                        .add(unitRealBemPequenoOrigemMELabel)
                                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                        .add(valorReducaoBemPequenoValorOrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))))
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                        .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(valoresPanelLayout.createSequentialGroup()
                                .add(ganhoCapital2Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(16, 16, 16)
                                .add(unitRealGanhoCapital2MNLabel))
                            .add(valoresPanelLayout.createSequentialGroup()
                                .add(custoAquisicaoLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(16, 16, 16)
                                .add(unitRealCustoAquisicaoLabel))
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                                    .add(valorReducaoLei7713Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(percentualReducaoLei7713Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(ganhoCapital1ReaisLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .add(16, 16, 16)
                                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(org.jdesktop.layout.GroupLayout.TRAILING, unitRealGanhoCapital1ReaisLabel)
                                    .add(org.jdesktop.layout.GroupLayout.TRAILING, unitPercentLei7713MNLabel)
                                    .add(org.jdesktop.layout.GroupLayout.TRAILING, unitRealReducaoLei7713MNLabel)))
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                                .add(percentualReducaoLei11196FR1Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 428, Short.MAX_VALUE)
                                .add(19, 19, 19)
                                .add(unitPercentFR1MNLabel))
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                                    .add(valorReducaoUnicoImovelLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(percentualReducaoUnicoImovelLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(valorReducaoAplicacaoOutroImovelLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(percentualReducaoAplicacaoOutroImovelLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(ganhoCapital4Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(valorReducaoLei11196FR2Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(percentualReducaoLei11196FR2Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(ganhoCapital3Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(valorReducaoLei11196FR1Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .add(16, 16, 16)
                                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(org.jdesktop.layout.GroupLayout.TRAILING, unitRealFR1MNLabel)
                                    .add(org.jdesktop.layout.GroupLayout.TRAILING, unitRealGanhoCapital3MNLabel)
                                    .add(org.jdesktop.layout.GroupLayout.TRAILING, unitPercentFR2OrigemMNLabel)
                                    .add(org.jdesktop.layout.GroupLayout.TRAILING, unitRealFR2OrigemMNLabel)
                                    .add(org.jdesktop.layout.GroupLayout.TRAILING, unitRealGanhoCapital4MNLabel)
                                    .add(org.jdesktop.layout.GroupLayout.TRAILING, unitPercentAplicacaoOrigemMNLabel)
                                    .add(org.jdesktop.layout.GroupLayout.TRAILING, unitRealAplicacaoOrigemMNLabel)
                                    .add(org.jdesktop.layout.GroupLayout.TRAILING, unitPercentUnicoImovelOrigemMNLabel)
                                    .add(org.jdesktop.layout.GroupLayout.TRAILING, unitRealUnicoImovelOrigemMNLabel))))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(percentualReducaoBemPequenoValorOrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                                .add(valoresPanelLayout.createSequentialGroup()
                                    .add(valorReducaoUnicoImovelOrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(unitRealUnicoImovelOrigemMELabel)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                    .add(valorReducaoUnicoImovelOrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .add(valoresPanelLayout.createSequentialGroup()
                                    .add(percentualReducaoUnicoImovelOrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(unitPercentUnicoImovelOrigemMELabel)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                    .add(percentualReducaoUnicoImovelOrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .add(valoresPanelLayout.createSequentialGroup()
                                    .add(valorReducaoAplicacaoOutroImovelOrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(unitRealAplicacaoOrigemMELabel)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                    .add(valorReducaoAplicacaoOutroImovelOrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .add(valoresPanelLayout.createSequentialGroup()
                                    .add(percentualReducaoAplicacaoOutroImovelOrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(unitPercentAplicacaoOrigemMELabel)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                    .add(percentualReducaoAplicacaoOutroImovelOrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .add(valoresPanelLayout.createSequentialGroup()
                                    .add(ganhoCapital4OrigemMNReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(unitRealGanhoCapital4MELabel)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                    .add(ganhoCapital4OrigemMEReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .add(valoresPanelLayout.createSequentialGroup()
                                    .add(valorReducaoLei11196FR2OrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(unitRealFR2OrigemMELabel)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                    .add(valorReducaoLei11196FR2OrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .add(valoresPanelLayout.createSequentialGroup()
                                    .add(valorReducaoLei11196FR1OrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(unitRealFR1MELabel)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                    .add(valorReducaoLei11196FR1OrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .add(valoresPanelLayout.createSequentialGroup()
                                    .add(ganhoCapital2OrigemMNReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(unitRealGanhoCapital2MELabel)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                    .add(ganhoCapital2OrigemMEReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .add(valoresPanelLayout.createSequentialGroup()
                                    .add(valorReducaoLei7713OrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(unitRealReducaoLei7713MELabel)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                    .add(valorReducaoLei7713OrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .add(valoresPanelLayout.createSequentialGroup()
                                    .add(percentualReducaoLei7713OrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(unitPercentLei7713MELabel)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                    .add(percentualReducaoLei7713OrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                                    .add(ganhoCapital1OrigemNacionalReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(unitRealGanhoCapital1DolarLabel)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                    .add(ganhoCapital1OrigemMEReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                                    .add(custoAquisicaoOrigemNacionalReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .add(18, 18, 18)
                                    .add(unitUsdCustoAquisicaoLabel)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                    .add(custoAquisicaoOrigemMEDolar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .add(percentualReducaoLei11196FR1OrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                                    .add(percentualReducaoLei11196FR2OrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(unitPercentFR2OrigemMELabel)
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                    .add(percentualReducaoLei11196FR2OrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .add(ganhoCapital3OrigemMNReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                            .add(valorReducaoBemPequenoValorOrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(ganhoCapital5OrigemMNReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                    .add(valoresPanelLayout.createSequentialGroup()
                        .add(custoAquisicaoTornaLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(16, 16, 16)
                        .add(unitRealCustoTornaLabel)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(custoAquisicaoTornaOrigemMNReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(18, 18, 18)
                        .add(unitUsdCustoTornaLabel)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(custoAquisicaoTornaOrigemMEDolar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 144, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Rows stack in this order: sale value, brokerage, net value, an 18-pixel gap, the two
        // headers, the conversion rows, plain cost, torna cost, the Result 1 rows, then the
        // reduction and result rows down to Result 5. A growable gap, the spacer and the total
        // panel close the column. Each row is a BASELINE group, so label text and editor contents
        // line up on one baseline.
        valoresPanelLayout.setVerticalGroup(
            valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, valoresPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(valorAlienacaoLabel)
                    .add(valorAlienacaoDolar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitUsdValorAlienacaoLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(custoCorretagemLabel)
                    .add(custoCorretagemDolar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitUsdCustoCorretagemLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(valorLiquidoAlienacaoLabel)
                    .add(valorLiquidoAlienacaoDolar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitUsdValorLiquidoAlienacaoLabel))
                .add(18, 18, 18)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(origemMNLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(origemMELabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(valorLiquidoAlienacaoOrigemMEDolar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitUsdValorLiquidoAlienacaoOrigemNacionalLabel)
                    .add(valorLiquidoAlienacaoOrigemNacionalDolar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitUsdCotacaoLabel)
                    .add(valorLiquidoAlienacaoDolarLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(cotacaoDolarOrigemNacional, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealCotacaoLabel)
                    .add(cotacaoDolarLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(valorLiquidoAlienacaoOrigemNacionalReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealValorLiquidoReaisLabel)
                    .add(valorLiquidoAlienacaoReaisLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(custoAquisicaoOrigemMEDolar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitUsdCustoAquisicaoLabel)
                    .add(custoAquisicaoOrigemNacionalReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealCustoAquisicaoLabel)
                    .add(custoAquisicaoLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(custoAquisicaoTornaOrigemMEDolar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitUsdCustoTornaLabel)
                    .add(custoAquisicaoTornaOrigemMNReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealCustoTornaLabel)
                    .add(custoAquisicaoTornaLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(ganhoCapital1OrigemMEDolar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitUsdGanhoCapital1Label)
                    .add(ganhoCapital1DolarLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(cotacaoDolarOrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealCotacaoOrigemMELabel)
                    .add(cotacaoDolarOrigemMELabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(ganhoCapital1OrigemMEReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealGanhoCapital1DolarLabel)
                    .add(ganhoCapital1OrigemNacionalReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealGanhoCapital1ReaisLabel)
                    .add(ganhoCapital1ReaisLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(percentualReducaoLei7713OrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitPercentLei7713MELabel)
                    .add(percentualReducaoLei7713OrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitPercentLei7713MNLabel)
                    .add(percentualReducaoLei7713Label))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(valorReducaoLei7713OrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealReducaoLei7713MELabel)
                    .add(valorReducaoLei7713OrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealReducaoLei7713MNLabel)
                    .add(valorReducaoLei7713Label))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(ganhoCapital2OrigemMEReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealGanhoCapital2MELabel)
                    .add(ganhoCapital2OrigemMNReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealGanhoCapital2MNLabel)
                    .add(ganhoCapital2Label))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(percentualReducaoLei11196FR1OrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitPercentFR1MELabel)
                    .add(percentualReducaoLei11196FR1OrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitPercentFR1MNLabel)
                    .add(percentualReducaoLei11196FR1Label))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(valorReducaoLei11196FR1OrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealFR1MELabel)
                    .add(valorReducaoLei11196FR1OrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealFR1MNLabel)
                    .add(valorReducaoLei11196FR1Label))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(ganhoCapital3OrigemMEReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealGanhoCapital3MELabel)
                    .add(ganhoCapital3OrigemMNReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealGanhoCapital3MNLabel)
                    .add(ganhoCapital3Label))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(percentualReducaoLei11196FR2OrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitPercentFR2OrigemMELabel)
                    .add(percentualReducaoLei11196FR2OrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitPercentFR2OrigemMNLabel)
                    .add(percentualReducaoLei11196FR2Label))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(valorReducaoLei11196FR2OrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealFR2OrigemMELabel)
                    .add(valorReducaoLei11196FR2OrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealFR2OrigemMNLabel)
                    .add(valorReducaoLei11196FR2Label))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(ganhoCapital4OrigemMEReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealGanhoCapital4MELabel)
                    .add(ganhoCapital4OrigemMNReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealGanhoCapital4MNLabel)
                    .add(ganhoCapital4Label))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(percentualReducaoAplicacaoOutroImovelOrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitPercentAplicacaoOrigemMELabel)
                    .add(percentualReducaoAplicacaoOutroImovelOrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitPercentAplicacaoOrigemMNLabel)
                    .add(percentualReducaoAplicacaoOutroImovelLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(valorReducaoAplicacaoOutroImovelOrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealAplicacaoOrigemMELabel)
                    .add(valorReducaoAplicacaoOutroImovelOrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealAplicacaoOrigemMNLabel)
                    .add(valorReducaoAplicacaoOutroImovelLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(percentualReducaoUnicoImovelOrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitPercentUnicoImovelOrigemMELabel)
                    .add(percentualReducaoUnicoImovelOrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitPercentUnicoImovelOrigemMNLabel)
                    .add(percentualReducaoUnicoImovelLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(valorReducaoUnicoImovelOrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealUnicoImovelOrigemMELabel)
                    .add(valorReducaoUnicoImovelOrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealUnicoImovelOrigemMNLabel)
                    .add(valorReducaoUnicoImovelLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(percentualReducaoBemPequenoValorOrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitPercentBemPequenoOrigemMELabel)
                    .add(percentualReducaoBemPequenoValorOrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitPercentBemPequenoOrigemMNLabel)
                    .add(percentualReducaoBemPequenoValorLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(valorReducaoBemPequenoValorOrigemME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealBemPequenoOrigemMELabel)
                    .add(valorReducaoBemPequenoValorOrigemMN, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealBemPequenoOrigemMNLabel)
                    .add(valorReducaoBemPequenoValorLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(valoresPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(ganhoCapital5OrigemMEReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealGanhoCapital5MELabel)
                    .add(ganhoCapital5OrigemMNReal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(unitRealGanhoCapital5MNLabel)
                    .add(ganhoCapital5Label))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(spacerPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(ganhoTotalPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // The panel's own layout has two children: the table's scroll pane and valoresPanel.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        // Horizontally both children span the full width; the scroll pane contributes a preferred
        // width of 862 and both can grow without limit.
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(tableScrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 862, Short.MAX_VALUE)
            .add(valoresPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Vertically the scroll pane is fixed at 186 pixels, followed by an 18-pixel gap, and
        // valoresPanel takes the remaining height. Only the values panel grows when the window is
        // enlarged.
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                .add(tableScrollPane, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 186, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(18, 18, 18)
                .add(valoresPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    /**
     * Factory for the table. It passes this panel as the first argument, along with the model,
     * numeroColunas and the initial selection, and returns the result typed as ComponenteTabela.
     * The constructor relies on that result also being a FiltroTabela.
     */
    private ComponenteTabela criarTabela( final ModeloTabela parcelasModel, final int numeroColunas, final Integer[] linhaSelecionada ) {
        return new ParcelasTable( this, parcelasModel, numeroColunas, linhaSelecionada );
    }

    /**
     * Builds a new one-element array {0} on each call, so the table gets its own array and nothing
     * it does to that array affects a later call.
     */
    private static Integer[] defaultRowSelection() {
        return new Integer[] { 0 };
    }

    /**
     * Accessor read by initComponents. It returns the field as the constructor set it, and would
     * return null if called before that assignment.
     */
    private ModeloTabela getParcelasModel() {
        return this.parcelasModel;
    }

    /**
     * Every component field below is assigned only in initComponents. Names ending in OrigemMN or
     * OrigemME belong to the column headed by origemMNLabel or origemMELabel, respectively.
     */
    private javax.swing.JLabel cotacaoDolarLabel;
    private serpro.ppgd.gui.xbeans.JEditValor cotacaoDolarOrigemME;
    private serpro.ppgd.gui.xbeans.JEditValor cotacaoDolarOrigemNacional;
    private javax.swing.JLabel cotacaoDolarOrigemMELabel;
    private javax.swing.JLabel custoAquisicaoLabel;
    private serpro.ppgd.gui.xbeans.JEditValor custoAquisicaoOrigemMEDolar;
    private serpro.ppgd.gui.xbeans.JEditValor custoAquisicaoOrigemNacionalReal;
    /**
     * Torna-cost editors, visible only for an exchange with torna. They are the exact opposites of
     * the plain-cost editors just above.
     */
    private serpro.ppgd.gui.xbeans.JEditValor custoAquisicaoTornaOrigemMEDolar;
    private serpro.ppgd.gui.xbeans.JEditValor custoAquisicaoTornaOrigemMNReal;
    private javax.swing.JLabel custoAquisicaoTornaLabel;  
    private serpro.ppgd.gui.xbeans.JEditValor custoCorretagemDolar;
    private javax.swing.JLabel custoCorretagemLabel;
    /**
     * Editors for the five successive results. Only Result 1 has a US$ editor; Results 2 to 5 are
     * R$ in both columns.
     */
    private serpro.ppgd.gui.xbeans.JEditValor ganhoCapital1OrigemMEDolar;
    private serpro.ppgd.gui.xbeans.JEditValor ganhoCapital1OrigemMEReal;
    private serpro.ppgd.gui.xbeans.JEditValor ganhoCapital1OrigemNacionalReal;
    private serpro.ppgd.gui.xbeans.JEditValor ganhoCapital2OrigemMEReal;
    private serpro.ppgd.gui.xbeans.JEditValor ganhoCapital2OrigemMNReal;
    private serpro.ppgd.gui.xbeans.JEditValor ganhoCapital3OrigemMEReal;
    private serpro.ppgd.gui.xbeans.JEditValor ganhoCapital3OrigemMNReal;
    private serpro.ppgd.gui.xbeans.JEditValor ganhoCapital4OrigemMEReal;
    private serpro.ppgd.gui.xbeans.JEditValor ganhoCapital4OrigemMNReal;
    private serpro.ppgd.gui.xbeans.JEditValor ganhoCapital5OrigemMEReal;
    private serpro.ppgd.gui.xbeans.JEditValor ganhoCapital5OrigemMNReal;
    /**
     * Total editor; together with its label it is all that ganhoTotalPanel holds.
     */
    private serpro.ppgd.gui.xbeans.JEditValor ganhoCapitalTotalExterior;
    /**
     * Percentage editors, bound after a cast to Informacao; the valorReducao editors below show
     * the matching amounts.
     */
    private serpro.ppgd.gui.xbeans.JEditValor percentualReducaoLei11196FR1OrigemME;
    private serpro.ppgd.gui.xbeans.JEditValor percentualReducaoLei11196FR1OrigemMN;
    private serpro.ppgd.gui.xbeans.JEditValor percentualReducaoLei11196FR2OrigemME;
    private serpro.ppgd.gui.xbeans.JEditValor percentualReducaoLei11196FR2OrigemMN;
    private serpro.ppgd.gui.xbeans.JEditValor percentualReducaoLei7713OrigemME;
    private serpro.ppgd.gui.xbeans.JEditValor percentualReducaoLei7713OrigemMN;
    private serpro.ppgd.gui.xbeans.JEditValor percentualReducaoAplicacaoOutroImovelOrigemME;
    private serpro.ppgd.gui.xbeans.JEditValor percentualReducaoAplicacaoOutroImovelOrigemMN;
    private serpro.ppgd.gui.xbeans.JEditValor percentualReducaoBemPequenoValorOrigemME;
    private serpro.ppgd.gui.xbeans.JEditValor percentualReducaoBemPequenoValorOrigemMN;
    private serpro.ppgd.gui.xbeans.JEditValor percentualReducaoUnicoImovelOrigemME;
    private serpro.ppgd.gui.xbeans.JEditValor percentualReducaoUnicoImovelOrigemMN;
    private serpro.ppgd.gui.xbeans.JEditValor valorReducaoLei11196FR1OrigemME;
    private serpro.ppgd.gui.xbeans.JEditValor valorReducaoLei11196FR1OrigemMN;
    private serpro.ppgd.gui.xbeans.JEditValor valorReducaoLei11196FR2OrigemME;
    private serpro.ppgd.gui.xbeans.JEditValor valorReducaoLei11196FR2OrigemMN;
    private serpro.ppgd.gui.xbeans.JEditValor valorReducaoLei7713OrigemME;
    private serpro.ppgd.gui.xbeans.JEditValor valorReducaoLei7713OrigemMN;
    /**
     * Editors for the sale value and net value before the split by origin, and for each column's
     * own net value.
     */
    private serpro.ppgd.gui.xbeans.JEditValor valorLiquidoAlienacaoDolar;
    private serpro.ppgd.gui.xbeans.JEditValor valorLiquidoAlienacaoOrigemMEDolar;
    private serpro.ppgd.gui.xbeans.JEditValor valorLiquidoAlienacaoOrigemNacionalDolar;
    private serpro.ppgd.gui.xbeans.JEditValor valorLiquidoAlienacaoOrigemNacionalReal;
    private serpro.ppgd.gui.xbeans.JEditValor valorAlienacaoDolar;
    /**
     * Case-specific reduction amounts; their visibility follows the three flags computed in
     * preencherValores.
     */
    private serpro.ppgd.gui.xbeans.JEditValor valorReducaoAplicacaoOutroImovelOrigemME;
    private serpro.ppgd.gui.xbeans.JEditValor valorReducaoAplicacaoOutroImovelOrigemMN;
    private serpro.ppgd.gui.xbeans.JEditValor valorReducaoBemPequenoValorOrigemME;
    private serpro.ppgd.gui.xbeans.JEditValor valorReducaoBemPequenoValorOrigemMN;
    private serpro.ppgd.gui.xbeans.JEditValor valorReducaoUnicoImovelOrigemME;
    private serpro.ppgd.gui.xbeans.JEditValor valorReducaoUnicoImovelOrigemMN;
    /**
     * Row and unit labels. Most keep the text set in initComponents; only the headers and four row
     * labels are rewritten later.
     */
    private javax.swing.JLabel ganhoCapitalTotalLabel;
    private javax.swing.JLabel valorReducaoLei11196FR1Label;
    private javax.swing.JLabel ganhoCapital3Label;
    private javax.swing.JLabel percentualReducaoLei11196FR2Label;
    private javax.swing.JLabel unitPercentFR2OrigemMNLabel;
    private javax.swing.JLabel unitPercentFR2OrigemMELabel;
    private javax.swing.JLabel valorReducaoLei11196FR2Label;
    private javax.swing.JLabel unitRealFR2OrigemMNLabel;
    private javax.swing.JLabel unitRealFR2OrigemMELabel;
    private javax.swing.JLabel ganhoCapital4Label;
    private javax.swing.JLabel unitRealGanhoCapital4MNLabel;
    private javax.swing.JLabel unitRealGanhoCapital4MELabel;
    private javax.swing.JLabel ganhoCapital5Label;
    private javax.swing.JLabel unitRealGanhoCapital5MNLabel;
    private javax.swing.JLabel unitRealGanhoCapital5MELabel;
    /**
     * Unit labels show only (US$), (R$) or (%). Those in the torna-cost and case-specific groups
     * are switched with their rows; the rest stay visible.
     */
    private javax.swing.JLabel unitUsdValorAlienacaoLabel;
    private javax.swing.JLabel unitUsdValorLiquidoAlienacaoOrigemNacionalLabel;
    private javax.swing.JLabel unitUsdCotacaoLabel;
    private javax.swing.JLabel unitRealCotacaoLabel;
    private javax.swing.JLabel unitRealValorLiquidoReaisLabel;
    private javax.swing.JLabel unitUsdGanhoCapital1Label;
    private javax.swing.JLabel ganhoCapital1DolarLabel;
    private javax.swing.JLabel unitUsdCustoCorretagemLabel;
    private javax.swing.JLabel unitRealGanhoCapital1DolarLabel;
    private javax.swing.JLabel unitRealCotacaoOrigemMELabel;
    private javax.swing.JLabel ganhoCapital1ReaisLabel;
    private javax.swing.JLabel unitRealGanhoCapital1ReaisLabel;
    private javax.swing.JLabel percentualReducaoLei7713Label;
    private javax.swing.JLabel unitPercentLei7713MNLabel;
    private javax.swing.JLabel unitPercentLei7713MELabel;
    private javax.swing.JLabel valorReducaoLei7713Label;
    private javax.swing.JLabel unitRealReducaoLei7713MNLabel;
    private javax.swing.JLabel unitRealReducaoLei7713MELabel;
    private javax.swing.JLabel ganhoCapital2Label;
    private javax.swing.JLabel unitRealGanhoCapital2MNLabel;
    private javax.swing.JLabel unitRealGanhoCapital2MELabel;
    private javax.swing.JLabel unitUsdValorLiquidoAlienacaoLabel;
    private javax.swing.JLabel unitPercentFR1MNLabel;
    private javax.swing.JLabel unitPercentFR1MELabel;
    private javax.swing.JLabel unitRealFR1MNLabel;
    private javax.swing.JLabel unitRealFR1MELabel;
    private javax.swing.JLabel unitRealGanhoCapital3MNLabel;
    private javax.swing.JLabel unitRealGanhoCapital3MELabel;
    private javax.swing.JLabel percentualReducaoLei11196FR1Label;
    /**
     * Highlighted panel that holds only the total label and editor, laid out at the bottom of
     * valoresPanel.
     */
    private javax.swing.JPanel ganhoTotalPanel;
    /**
     * Child-less block that adds 18 pixels above the total panel.
     */
    private javax.swing.JPanel spacerPanel;
    private javax.swing.JLabel unitUsdCustoAquisicaoLabel;
    private javax.swing.JLabel unitRealCustoAquisicaoLabel;
    private javax.swing.JLabel unitUsdCustoTornaLabel;
    private javax.swing.JLabel unitRealCustoTornaLabel;
    /**
     * Column headers, rewritten by atualizarPercentuaisOrigem with the two origin percentages.
     */
    private javax.swing.JLabel origemMELabel;
    private javax.swing.JLabel origemMNLabel;
    /**
     * Labels of the three case-specific groups, switched on and off together with their editors.
     */
    private javax.swing.JLabel percentualReducaoAplicacaoOutroImovelLabel;
    private javax.swing.JLabel percentualReducaoBemPequenoValorLabel;
    private javax.swing.JLabel percentualReducaoUnicoImovelLabel;
    private javax.swing.JLabel unitPercentAplicacaoOrigemMELabel;
    private javax.swing.JLabel unitPercentAplicacaoOrigemMNLabel;
    private javax.swing.JLabel unitPercentBemPequenoOrigemMELabel;
    private javax.swing.JLabel unitPercentBemPequenoOrigemMNLabel;
    private javax.swing.JLabel unitPercentUnicoImovelOrigemMELabel;
    private javax.swing.JLabel unitPercentUnicoImovelOrigemMNLabel;
    private javax.swing.JLabel unitRealAplicacaoOrigemMELabel;
    private javax.swing.JLabel unitRealAplicacaoOrigemMNLabel;
    private javax.swing.JLabel unitRealBemPequenoOrigemMELabel;
    private javax.swing.JLabel unitRealBemPequenoOrigemMNLabel;
    private javax.swing.JLabel unitRealUnicoImovelOrigemMELabel;
    private javax.swing.JLabel unitRealUnicoImovelOrigemMNLabel;
    /**
     * The four labels whose texts preencherValores switches between exchange-with-torna wording
     * and ordinary sale wording.
     */
    private javax.swing.JLabel valorAlienacaoLabel;
    private javax.swing.JLabel valorLiquidoAlienacaoLabel;
    private javax.swing.JLabel valorLiquidoAlienacaoDolarLabel;
    private javax.swing.JLabel valorLiquidoAlienacaoReaisLabel;
    private javax.swing.JLabel valorReducaoAplicacaoOutroImovelLabel;
    private javax.swing.JLabel valorReducaoBemPequenoValorLabel;
    private javax.swing.JLabel valorReducaoUnicoImovelLabel;
    /**
     * Panel holding every value row plus the spacer and the total panel, under its own
     * GroupLayout.
     */
    private javax.swing.JPanel valoresPanel;
    /**
     * Scroll pane around the instalment table. preencherValores makes it visible only when the
     * property's acquisition reports a renovation.
     */
    private javax.swing.JScrollPane tableScrollPane;
}

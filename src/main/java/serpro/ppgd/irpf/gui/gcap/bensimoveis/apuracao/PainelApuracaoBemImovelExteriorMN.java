/*
 * Builds and refreshes a white Swing panel that shows a property sale's capital-gain calculation
 * for the part captioned "Origem em Moeda Nacional", taking every value from the apuracao of one
 * AlienacaoBemImovel. The constructor stores the sale and wraps the apuracao's acquisition-cost
 * installments in a table model. It then builds every component through initComponents and sizes
 * the table's rows and columns. atualizarValores binds each value field to the matching Informacao
 * and switches the captions and cost row for a torna sale. It also shows only the reduction rows
 * for the sale's reduction code and shows the table only when the acquisition records a
 * renovation. The value fields get no Informacao until a caller runs atualizarValores after
 * construction.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.apuracao;

import java.awt.Color;
import java.awt.Font;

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

/**
 * Panel with two stacked areas: a bordered scroll pane holding the installment table, and
 * painelValores, which lists one row per value as caption, unit label and a 144-pixel JEditValor.
 * Every component is created once in initComponents and afterwards only restyled, rebound or shown
 * and hidden. All displayed data comes from the AlienacaoBemImovel given to the constructor.
 */
public class PainelApuracaoBemImovelExteriorMN extends JPanel {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Table model built once in the constructor from the apuracao's acquisition-cost installments.
	 * It must exist before initComponents runs, because the table is created with it there.
	 */
	private ModeloTabela modeloParcelas;
	/**
	 * The sale whose apuracao, natureza and property supply everything shown. It is read again on
	 * each atualizarValores call, so a changed natureza or a new apuracao object is picked up on
	 * the next refresh. It must be non-null: the constructor dereferences it at once.
	 */
	private AlienacaoBemImovel alienacaoBemImovel;

	/**
	 * Value editors for the figures in painelValores. Their units come from the matching labels
	 * set in initComponents: US$ for the alienation value, the brokerage cost and the dollar net
	 * value, % for the six percentages, and R$ for the rest, the dollar quote included. Each one
	 * receives its Informacao only in atualizarValores.
	 */
	private JEditValor cotacaoDolar;
	private JEditValor custoAquisicaoReal;
	/**
	 * Shown only for a torna sale, in place of custoAquisicaoReal; both are bound on every refresh
	 * and visibility picks one.
	 */
	private JEditValor custoAquisicaoTornaReal;
	private JEditValor custoCorretagemDolar;
	/**
	 * The five results are bound on every refresh, and each one sits in its own row between pairs
	 * of reduction rows in the vertical layout.
	 */
	private JEditValor ganhoCapital1Real;
	private JEditValor ganhoCapital2Real;
	private JEditValor ganhoCapital3Real;
	private JEditValor ganhoCapital4Real;
	private JEditValor ganhoCapital5Real;
	/**
	 * Each reduction has a percent editor and a value editor. They are shown and hidden as a group
	 * together with their captions and units.
	 */
	private JEditValor percentualReducaoLei11196FR1;
	private JEditValor percentualReducaoLei11196FR2;
	private JEditValor percentualReducaoLei7713;
	/**
	 * The three reduction kinds below are the ones atualizarValores shows or hides from
	 * obterEnquadramentoInicial; the Lei 7.713 and Lei 11.196 rows always keep their visibility.
	 */
	private JEditValor percentualReducaoAplicacaoOutroImovel;
	private JEditValor percentualReducaoBemPequenoValor;
	private JEditValor percentualReducaoUnicoImovel;	
	private JEditValor valorReducaoLei11196FR1;
	private JEditValor valorReducaoLei11196FR2;
	private JEditValor valorReducaoLei7713;
	private JEditValor valorLiquidoAlienacaoDolar;
	private JEditValor valorLiquidoAlienacaoReal;
	private JEditValor valorAlienacaoDolar;
	private JEditValor valorReducaoAplicacaoOutroImovel;
	private JEditValor valorReducaoBemPequenoValor;
	private JEditValor valorReducaoUnicoImovel;
	
	/**
	 * Captions and unit labels, one pair per value row. The captions get a one-pixel light-gray
	 * bottom border in initComponents, which draws a rule under each row's text.
	 */
	private JLabel labelGanhoCapital1Unidade;
	private JLabel labelPercentualReducaoLei7713;
	private JLabel labelPercentualReducaoLei7713Unidade;
	private JLabel labelValorReducaoLei7713;
	private JLabel labelValorReducaoLei7713Unidade;
	private JLabel labelGanhoCapital2;
	private JLabel labelGanhoCapital2Unidade;
	private JLabel labelPercentualReducaoLei11196FR1;
	private JLabel labelPercentualReducaoLei11196FR1Unidade;
	private JLabel labelValorReducaoLei11196FR1;
	private JLabel labelValorReducaoLei11196FR1Unidade;
	private JLabel labelGanhoCapital3;
	private JLabel labelGanhoCapital3Unidade;
	private JLabel labelPercentualReducaoLei11196FR2;
	private JLabel labelPercentualReducaoLei11196FR2Unidade;
	private JLabel labelValorReducaoLei11196FR2;
	private JLabel labelValorReducaoLei11196FR2Unidade;
	private JLabel labelGanhoCapital4;
	private JLabel labelGanhoCapital4Unidade;
	private JLabel labelGanhoCapital5;
	private JLabel labelValorAlienacaoUnidade;
	private JLabel labelGanhoCapital5Unidade;
	private JLabel labelCotacaoDolar;
	private JLabel labelCotacaoDolarUnidade;
	private JLabel labelValorLiquidoReaisUnidade;
	/**
	 * Bold heading shown above every row. It has no field of its own and no unit.
	 */
	private JLabel labelOrigemMoedaNacional;
	private JLabel labelCustoCorretagem;
	private JLabel labelCustoCorretagemUnidade;
	private JLabel labelValorLiquidoDolarUnidade;
	private JLabel labelGanhoCapital1;
	/**
	 * Inner panel with its own GroupLayout holding every value row. In the outer layout it fills
	 * the height left below the table.
	 */
	private JPanel painelValores;
	private JLabel labelCustoAquisicao;
	/**
	 * Caption of the torna cost row. atualizarValores shows it, its unit and
	 * custoAquisicaoTornaReal only when the natureza is the torna code, and hides
	 * labelCustoAquisicao's row in that case.
	 */
	private JLabel labelCustoAquisicaoTorna;
	private JLabel labelCustoAquisicaoUnidade;
	private JLabel labelCustoAquisicaoTornaUnidade;
	private JLabel labelPercentualReducaoAplicacaoOutroImovel;
	private JLabel labelPercentualReducaoBemPequenoValor;
	private JLabel labelPercentualReducaoUnicoImovel;
	private JLabel labelPercentualReducaoAplicacaoOutroImovelUnidade;
	private JLabel labelPercentualReducaoBemPequenoValorUnidade;
	private JLabel labelPercentualReducaoUnicoImovelUnidade;
	private JLabel labelValorReducaoAplicacaoOutroImovelUnidade;
	private JLabel labelValorReducaoBemPequenoValorUnidade;
	private JLabel labelValorReducaoUnicoImovelUnidade;
	/**
	 * labelValorAlienacao, labelValorLiquidoDolar and labelValorLiquidoReais have their text
	 * rewritten on every atualizarValores call. The captions set in initComponents therefore show
	 * only until the first refresh.
	 */
	private JLabel labelValorAlienacao;
	private JLabel labelValorLiquidoDolar;
	private JLabel labelValorLiquidoReais;
	private JLabel labelValorReducaoAplicacaoOutroImovel;
	private JLabel labelValorReducaoBemPequenoValor;
	private JLabel labelValorReducaoUnicoImovel;

	/**
	 * Holds the installment table. The outer layout gives it a fixed 186-pixel height, and
	 * atualizarValores hides it when the acquisition records no renovation.
	 */
	private JScrollPane scrollTabela;
	/**
	 * Declared as ComponenteTabela but cast to FiltroTabela in the constructor. The object built
	 * from ApuracaoExteriorMNTable must therefore also be a FiltroTabela, or those casts throw
	 * ClassCastException.
	 */
	private ComponenteTabela tabela;
	
    /**
     * Order matters here. alienacaoBemImovel is set first because the model is built from its
     * apuracao, and the model is built before initComponents because the table is created with it.
     * tabela exists only after initComponents, so the row-height and column-width calls must come
     * last. A null argument throws NullPointerException at getApuracao.
     */
    public PainelApuracaoBemImovelExteriorMN(AlienacaoBemImovel pAlienacaoBemImovel) {
        super();
        this.alienacaoBemImovel = pAlienacaoBemImovel;
        // The model is built over the installment list that the apuracao returns, so the table
        // shows that list's entries.
        modeloParcelas = new TabelaApuracaoCustoAquisicaoReal(alienacaoBemImovel.getApuracao().getParcelasCustoAquisicao());
        initComponents();
        ((FiltroTabela)tabela).setRowHeight(30);
        // Preferred widths for the first six columns: column 2 asks for 250 and the other five for
        // 50 each, 500 in all. When the table shares its width by these proportions, column 2 gets
        // half of it, for example 310 of a 620-pixel view. The column model must hold at least six
        // columns, or getColumn fails for the missing index.
        TableColumnModel columnModel = ((FiltroTabela)tabela).getColumnModel();
        columnModel.getColumn(0).setPreferredWidth(50);
        columnModel.getColumn(1).setPreferredWidth(50);
        columnModel.getColumn(2).setPreferredWidth(250);
        columnModel.getColumn(3).setPreferredWidth(50);
        columnModel.getColumn(4).setPreferredWidth(50);
        columnModel.getColumn(5).setPreferredWidth(50);
    }
    
    /**
     * Refreshes the whole panel from the sale's current state and can be called again whenever
     * that state changes. Each call rebinds all 24 value editors and recomputes every caption and
     * visibility from scratch, so no earlier call leaves state behind. It is final, so subclasses
     * cannot replace it. Each getApuracao() call is made separately, so all bindings come from
     * whatever object that getter returns during this call.
     */
    public final void atualizarValores() {
    	// Dollar-side values come first: the alienation value, the brokerage cost and their net
    	// result. The quote and the net value in reais follow. The binding order does not affect
    	// the screen order, which the vertical layout fixes.
    	valorAlienacaoDolar.setInformacao(alienacaoBemImovel.getApuracao().getValorAlienacaoOrigemNacionalDolar());
		custoCorretagemDolar.setInformacao(alienacaoBemImovel.getApuracao().getCustoCorretagemOrigemNacionalDolar());
		valorLiquidoAlienacaoDolar.setInformacao(alienacaoBemImovel.getApuracao().getValorLiquidoAlienacaoOrigemNacionalDolar());
		cotacaoDolar.setInformacao(alienacaoBemImovel.getApuracao().getCotacaoDolarOrigemNacional());
		// The panel only displays what the apuracao holds. Nothing here converts dollars to reais
		// or computes any result.
		valorLiquidoAlienacaoReal.setInformacao(alienacaoBemImovel.getApuracao().getValorLiquidoAlienacaoOrigemNacionalReal());
		// Both cost editors are bound every time, although only one stays visible below. Switching
		// the natureza between calls therefore needs no extra rebinding.
		custoAquisicaoReal.setInformacao(alienacaoBemImovel.getApuracao().getCustoAquisicaoOrigemNacionalReal());
		custoAquisicaoTornaReal.setInformacao(alienacaoBemImovel.getApuracao().getCustoAquisicaoTornaOrigemMNReal());
		ganhoCapital1Real.setInformacao(alienacaoBemImovel.getApuracao().getGanhoCapital1OrigemNacionalReal());
		// Each percent getter's result is cast to Informacao. If one returned another type, the
		// cast would throw ClassCastException here, and the editors after it would keep their
		// earlier bindings.
		percentualReducaoLei7713.setInformacao((Informacao)alienacaoBemImovel.getApuracao().getPercentualReducaoLei7713OrigemMN());
		valorReducaoLei7713.setInformacao(alienacaoBemImovel.getApuracao().getValorReducaoLei7713OrigemMN());
		ganhoCapital2Real.setInformacao(alienacaoBemImovel.getApuracao().getGanhoCapital2OrigemMNReal());
		percentualReducaoLei11196FR1.setInformacao((Informacao)alienacaoBemImovel.getApuracao().getPercentualReducaoLei11196FR1OrigemMN());
		valorReducaoLei11196FR1.setInformacao(alienacaoBemImovel.getApuracao().getValorReducaoLei11196FR1OrigemMN());
		ganhoCapital3Real.setInformacao(alienacaoBemImovel.getApuracao().getGanhoCapital3OrigemMNReal());
		percentualReducaoLei11196FR2.setInformacao((Informacao)alienacaoBemImovel.getApuracao().getPercentualReducaoLei11196FR2OrigemMN());
		valorReducaoLei11196FR2.setInformacao(alienacaoBemImovel.getApuracao().getValorReducaoLei11196FR2OrigemMN());
		ganhoCapital4Real.setInformacao(alienacaoBemImovel.getApuracao().getGanhoCapital4OrigemMNReal());
		// These three reductions are bound unconditionally. Which of their rows show is decided
		// further down, from obterEnquadramentoInicial.
		percentualReducaoAplicacaoOutroImovel.setInformacao((Informacao)alienacaoBemImovel.getApuracao().getPercentualReducaoAplicacaoOutroImovelOrigemMN());
		valorReducaoAplicacaoOutroImovel.setInformacao(alienacaoBemImovel.getApuracao().getValorReducaoAplicacaoOutroImovelOrigemMN());
		percentualReducaoUnicoImovel.setInformacao((Informacao)alienacaoBemImovel.getApuracao().getPercentualReducaoUnicoImovelOrigemMN());
		valorReducaoUnicoImovel.setInformacao(alienacaoBemImovel.getApuracao().getValorReducaoUnicoImovelOrigemMN());
		percentualReducaoBemPequenoValor.setInformacao((Informacao)alienacaoBemImovel.getApuracao().getPercentualReducaoBemPequenoValorOrigemMN());
		valorReducaoBemPequenoValor.setInformacao(alienacaoBemImovel.getApuracao().getValorReducaoBemPequenoValorOrigemMN());
		// Result 5 is bound last and is the bottom row of painelValores.
		ganhoCapital5Real.setInformacao(alienacaoBemImovel.getApuracao().getGanhoCapital5OrigemMNReal());
		
		// eTorna holds only when the natureza's unformatted text equals the text form of the torna
		// constant, compared character by character by equals. For example, if the constant were
		// the int 5, it becomes "5", which a natureza text of "05" would not match.
		boolean eTorna = String.valueOf(AlienacaoBemImovel.CODIGO_NATUREZA_PERMURTA_COM_RECEBIMENTO_DE_TORNA).equals(alienacaoBemImovel.getNatureza().naoFormatado());
		// Exactly one of the two cost rows is visible: the torna cost when eTorna is true, the
		// plain acquisition cost otherwise. Each row's caption and unit follow its field.
		custoAquisicaoTornaReal.setVisible(eTorna);
		labelCustoAquisicaoTorna.setVisible(eTorna);
		labelCustoAquisicaoTornaUnidade.setVisible(eTorna);
		custoAquisicaoReal.setVisible(!eTorna);
		labelCustoAquisicao.setVisible(!eTorna);
		labelCustoAquisicaoUnidade.setVisible(!eTorna);
		
		// The three captions follow the same flag. Both branches set all three texts, so a
		// natureza that changes between calls never leaves a stale caption.
		if (eTorna) {
    		// The torna wording names the torna value instead of the alienation value. The unit
    		// labels stay as they are: US$, US$ and R$.
    		labelValorAlienacao.setText("Valor da Torna");
    		labelValorLiquidoDolar.setText("Valor Líquido da Torna em Dólar");
    		labelValorLiquidoReais.setText("Valor Líquido da Torna em Reais");
		}
		else {
    		// This branch writes "alienação" in lower case, unlike the caption set in
    		// initComponents, so the case of that caption changes after the first refresh.
    		labelValorAlienacao.setText("Valor de alienação");
    		labelValorLiquidoDolar.setText("Valor Líquido de Alienação em Dólar");
    		labelValorLiquidoReais.setText("Valor Líquido de Alienação em Reais");
		}
		
		// as reducoes sao mutuamente exclusivas, entao vamos ocultar os campos de reducoes que nao estiverem selecionadas.
		boolean naoExibirReducaoPequenoValor = false;
		// Each flag starts false and becomes true only for the matching reduction. It is passed
		// straight to setVisible below, so true shows that group and false hides it.
		boolean naoExibirReducaoUnicoImovel = false;
		boolean naoExibirReducaoAplicacaoOutroImovel = false;
		// The same code is compared against different constants, so at most one group shows,
		// assuming the constants differ. A code matching none of them hides all three groups. For
		// example, REDUCAO_UNICO_IMOVEL sets only naoExibirReducaoUnicoImovel: the six
		// unico-imovel components show and the twelve of the other two groups are hidden.
		int reducaoEnquadrada = alienacaoBemImovel.obterEnquadramentoInicial();
		if (reducaoEnquadrada == AlienacaoBemImovel.REDUCAO_IMOVEL_PEQUENO_VALOR) naoExibirReducaoPequenoValor = true; 
		if (reducaoEnquadrada == AlienacaoBemImovel.REDUCAO_UNICO_IMOVEL) naoExibirReducaoUnicoImovel = true; 
		// REDUCAO_AUSENTE shares the outro-imovel group, so a sale with that code still shows the
		// aplicacao em outro imovel rows.
		if (reducaoEnquadrada == AlienacaoBemImovel.REDUCAO_APLICACAO_OUTRO_IMOVEL || reducaoEnquadrada == AlienacaoBemImovel.REDUCAO_AUSENTE) naoExibirReducaoAplicacaoOutroImovel = true; 
		
		// Each reduction group has six components: the percent caption, unit and editor, plus the
		// value caption, unit and editor. They are toggled together, so an editor never shows
		// without its caption.
		labelPercentualReducaoBemPequenoValor.setVisible(naoExibirReducaoPequenoValor);
		labelPercentualReducaoBemPequenoValorUnidade.setVisible(naoExibirReducaoPequenoValor);
		percentualReducaoBemPequenoValor.setVisible(naoExibirReducaoPequenoValor);
		labelValorReducaoBemPequenoValor.setVisible(naoExibirReducaoPequenoValor);
		labelValorReducaoBemPequenoValorUnidade.setVisible(naoExibirReducaoPequenoValor);
		valorReducaoBemPequenoValor.setVisible(naoExibirReducaoPequenoValor);
		
		// The unico-imovel group shows only for REDUCAO_UNICO_IMOVEL.
		labelPercentualReducaoUnicoImovel.setVisible(naoExibirReducaoUnicoImovel);
		labelPercentualReducaoUnicoImovelUnidade.setVisible(naoExibirReducaoUnicoImovel);
		percentualReducaoUnicoImovel.setVisible(naoExibirReducaoUnicoImovel);
		labelValorReducaoUnicoImovel.setVisible(naoExibirReducaoUnicoImovel);
		labelValorReducaoUnicoImovelUnidade.setVisible(naoExibirReducaoUnicoImovel);
		valorReducaoUnicoImovel.setVisible(naoExibirReducaoUnicoImovel);
		
		// This group shows both for REDUCAO_APLICACAO_OUTRO_IMOVEL and for REDUCAO_AUSENTE.
		labelPercentualReducaoAplicacaoOutroImovel.setVisible(naoExibirReducaoAplicacaoOutroImovel);
		labelPercentualReducaoAplicacaoOutroImovelUnidade.setVisible(naoExibirReducaoAplicacaoOutroImovel);
		percentualReducaoAplicacaoOutroImovel.setVisible(naoExibirReducaoAplicacaoOutroImovel);
		labelValorReducaoAplicacaoOutroImovelUnidade.setVisible(naoExibirReducaoAplicacaoOutroImovel);
		labelValorReducaoAplicacaoOutroImovel.setVisible(naoExibirReducaoAplicacaoOutroImovel);
		valorReducaoAplicacaoOutroImovel.setVisible(naoExibirReducaoAplicacaoOutroImovel);		
		
    	// The installment table shows only when the property's acquisition records a renovation.
    	// getBemImovel() and getAquisicao() must both return non-null, or this last step throws
    	// NullPointerException after all the bindings above are already done.
    	scrollTabela.setVisible(alienacaoBemImovel.getBemImovel().getAquisicao().houveReforma());
    }
        
    /**
     * Creates every component, styles the captions and lays them out in two GroupLayouts. One lays
     * out painelValores with a row per value; the other lays out this panel, with the table above
     * painelValores. It runs once, from the constructor, and the constructor and atualizarValores
     * later use the fields it assigns without null checks.
     */
    private void initComponents() {
    	// The scroll pane is created before the table, and the table is put into it later by
    	// setViewportView.
    	scrollTabela = new JScrollPane();
    	
        // The table receives this panel, the installment model built in the constructor, and the
        // arguments 0 and an Integer array holding 0.
        tabela = new ApuracaoExteriorMNTable(this, modeloParcelas, 0, new Integer[]{0});
        // The remaining components are created first with no text. The block after them sets
        // texts, alignment and borders before any layout code refers to them.
        painelValores = new JPanel();
        labelCustoAquisicao = new JLabel();
        custoAquisicaoReal = new JEditValor();
        labelCustoAquisicaoUnidade = new JLabel();
        labelValorAlienacao = new JLabel();
        labelValorAlienacaoUnidade = new JLabel();
        valorAlienacaoDolar = new JEditValor();
        labelCustoCorretagem = new JLabel();
        labelCustoCorretagemUnidade = new JLabel();
        custoCorretagemDolar = new JEditValor();
        labelValorLiquidoDolar = new JLabel();
        labelValorLiquidoDolarUnidade = new JLabel();
        valorLiquidoAlienacaoDolar = new JEditValor();
        labelGanhoCapital1 = new JLabel();
        labelGanhoCapital1Unidade = new JLabel();
        ganhoCapital1Real = new JEditValor();
        labelPercentualReducaoLei7713 = new JLabel();
        labelPercentualReducaoLei7713Unidade = new JLabel();
        percentualReducaoLei7713 = new JEditValor();
        labelValorReducaoLei7713 = new JLabel();
        labelValorReducaoLei7713Unidade = new JLabel();
        valorReducaoLei7713 = new JEditValor();
        labelGanhoCapital2 = new JLabel();
        labelGanhoCapital2Unidade = new JLabel();
        ganhoCapital2Real = new JEditValor();
        labelPercentualReducaoLei11196FR1 = new JLabel();
        labelPercentualReducaoLei11196FR1Unidade = new JLabel();
        percentualReducaoLei11196FR1 = new JEditValor();
        labelValorReducaoLei11196FR1 = new JLabel();
        labelValorReducaoLei11196FR1Unidade = new JLabel();
        valorReducaoLei11196FR1 = new JEditValor();
        labelGanhoCapital3 = new JLabel();
        labelGanhoCapital3Unidade = new JLabel();
        ganhoCapital3Real = new JEditValor();
        labelPercentualReducaoLei11196FR2 = new JLabel();
        labelPercentualReducaoLei11196FR2Unidade = new JLabel();
        percentualReducaoLei11196FR2 = new JEditValor();
        labelValorReducaoLei11196FR2 = new JLabel();
        labelValorReducaoLei11196FR2Unidade = new JLabel();
        valorReducaoLei11196FR2 = new JEditValor();
        labelGanhoCapital4 = new JLabel();
        labelGanhoCapital4Unidade = new JLabel();
        ganhoCapital4Real = new JEditValor();
        labelPercentualReducaoAplicacaoOutroImovel = new JLabel();
        labelPercentualReducaoAplicacaoOutroImovelUnidade = new JLabel();
        percentualReducaoAplicacaoOutroImovel = new JEditValor();
        labelValorReducaoAplicacaoOutroImovelUnidade = new JLabel();
        labelValorReducaoAplicacaoOutroImovel = new JLabel();
        valorReducaoAplicacaoOutroImovel = new JEditValor();
        labelPercentualReducaoBemPequenoValor = new JLabel();
        labelPercentualReducaoBemPequenoValorUnidade = new JLabel();
        percentualReducaoBemPequenoValor = new JEditValor();
        labelValorReducaoBemPequenoValorUnidade = new JLabel();
        labelValorReducaoBemPequenoValor = new JLabel();
        valorReducaoBemPequenoValor = new JEditValor();
        labelGanhoCapital5 = new JLabel();
        labelGanhoCapital5Unidade = new JLabel();
        ganhoCapital5Real = new JEditValor();
        labelCotacaoDolar = new JLabel();
        labelCotacaoDolarUnidade = new JLabel();
        cotacaoDolar = new JEditValor();
        labelValorLiquidoReais = new JLabel();
        labelValorLiquidoReaisUnidade = new JLabel();
        valorLiquidoAlienacaoReal = new JEditValor();
        labelOrigemMoedaNacional = new JLabel();
        labelPercentualReducaoUnicoImovel = new JLabel();
        labelPercentualReducaoUnicoImovelUnidade = new JLabel();
        percentualReducaoUnicoImovel = new JEditValor();
        labelValorReducaoUnicoImovelUnidade = new JLabel();
        labelValorReducaoUnicoImovel = new JLabel();
        valorReducaoUnicoImovel = new JEditValor();
        labelCustoAquisicaoTorna = new JLabel();
        labelCustoAquisicaoTornaUnidade = new JLabel();
        custoAquisicaoTornaReal = new JEditValor();
    	
        // The outer panel and painelValores are both white. The table area and painelValores share
        // a one-pixel line border in the same RGB color.
        setBackground(new Color(255, 255, 255));

        scrollTabela.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

    	// The table becomes the scroll pane's view, so rows beyond the 186-pixel height set in the
    	// outer layout scroll instead of growing the panel.
    	scrollTabela.setViewportView(tabela);
    	
        painelValores.setBackground(new Color(255, 255, 255));
        painelValores.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // Every caption follows one pattern: left-aligned text with a one-pixel bottom matte
        // border in RGB 230,230,230, which underlines it across the width the layout gives it.
        // Unit labels carry only their unit text.
        labelCustoAquisicao.setHorizontalAlignment(SwingConstants.LEFT);
        labelCustoAquisicao.setText("Custo de Aquisição");
        labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelCustoAquisicaoUnidade.setText("(R$)");

        // This caption shows only until the first refresh. atualizarValores overwrites it with the
        // torna or alienacao wording on every call.
        labelValorAlienacao.setHorizontalAlignment(SwingConstants.LEFT);
        labelValorAlienacao.setText("Valor de Alienação");
        labelValorAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // The alienation value, the brokerage cost and the dollar net value are the only rows with
        // a US$ unit.
        labelValorAlienacaoUnidade.setText("(US$)");

        labelCustoCorretagem.setHorizontalAlignment(SwingConstants.LEFT);
        labelCustoCorretagem.setText("Custo de Corretagem");
        labelCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelCustoCorretagemUnidade.setText("(US$)");

        // Like labelValorAlienacao, this caption is rewritten on every refresh to match the torna
        // flag.
        labelValorLiquidoDolar.setHorizontalAlignment(SwingConstants.LEFT);
        labelValorLiquidoDolar.setText("Valor Líquido de Alienação em Dólar");
        labelValorLiquidoDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelValorLiquidoDolarUnidade.setText("(US$)");

        labelGanhoCapital1.setHorizontalAlignment(SwingConstants.LEFT);
        // Result captions are numbered 1 to 5. The vertical layout places them in that order, with
        // reduction rows between them.
        labelGanhoCapital1.setText("Ganho de Capital - Resultado 1");
        labelGanhoCapital1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelGanhoCapital1Unidade.setText("(R$)");

        // Every reduction has a percent caption with a % unit and a value caption with an R$ unit;
        // the same holds for all six reduction kinds set below.
        labelPercentualReducaoLei7713.setHorizontalAlignment(SwingConstants.LEFT);
        labelPercentualReducaoLei7713.setText("Percentual de Redução (Lei nº 7.713, de 1988)");
        labelPercentualReducaoLei7713.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelPercentualReducaoLei7713Unidade.setText("(%)");

        labelValorReducaoLei7713.setHorizontalAlignment(SwingConstants.LEFT);
        labelValorReducaoLei7713.setText("Valor de Redução (Lei nº 7.713, de 1988)");
        labelValorReducaoLei7713.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelValorReducaoLei7713Unidade.setText("(R$)");

        labelGanhoCapital2.setHorizontalAlignment(SwingConstants.LEFT);
        labelGanhoCapital2.setText("Ganho de Capital - Resultado 2");
        labelGanhoCapital2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelGanhoCapital2Unidade.setText("(R$)");

        labelPercentualReducaoLei11196FR1.setHorizontalAlignment(SwingConstants.LEFT);
        // The FR1 and FR2 rows differ only in their caption suffix and in the editors bound to
        // them.
        labelPercentualReducaoLei11196FR1.setText("Percentual de Redução (Lei nº 11.196, de 2005 - FR1)");
        labelPercentualReducaoLei11196FR1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelPercentualReducaoLei11196FR1Unidade.setText("(%)");

        labelValorReducaoLei11196FR1.setHorizontalAlignment(SwingConstants.LEFT);
        labelValorReducaoLei11196FR1.setText("Valor de Redução (Lei nº 11.196, de 2005 - FR1)");
        labelValorReducaoLei11196FR1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelValorReducaoLei11196FR1Unidade.setText("(R$)");

        labelGanhoCapital3.setHorizontalAlignment(SwingConstants.LEFT);
        labelGanhoCapital3.setText("Ganho de Capital - Resultado 3");
        labelGanhoCapital3.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelGanhoCapital3Unidade.setText("(R$)");

        labelPercentualReducaoLei11196FR2.setHorizontalAlignment(SwingConstants.LEFT);
        labelPercentualReducaoLei11196FR2.setText("Percentual de Redução (Lei n º 11.196, de 2005 - FR2)");
        labelPercentualReducaoLei11196FR2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelPercentualReducaoLei11196FR2Unidade.setText("(%)");

        labelValorReducaoLei11196FR2.setHorizontalAlignment(SwingConstants.LEFT);
        labelValorReducaoLei11196FR2.setText("Valor de Redução (Lei nº 11.196, de 2005 - FR2)");
        labelValorReducaoLei11196FR2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelValorReducaoLei11196FR2Unidade.setText("(R$)");

        labelGanhoCapital4.setHorizontalAlignment(SwingConstants.LEFT);
        labelGanhoCapital4.setText("Ganho de Capital - Resultado 4");
        labelGanhoCapital4.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelGanhoCapital4Unidade.setText("(R$)");

        labelPercentualReducaoAplicacaoOutroImovel.setHorizontalAlignment(SwingConstants.LEFT);
        // The three reduction kinds from this caption on are the ones that atualizarValores shows
        // or hides by the sale's reduction code.
        labelPercentualReducaoAplicacaoOutroImovel.setText("Percentual de Redução - Aplicação em Outro Imóvel");
        labelPercentualReducaoAplicacaoOutroImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelPercentualReducaoAplicacaoOutroImovelUnidade.setText("(%)");

        labelValorReducaoAplicacaoOutroImovel.setHorizontalAlignment(SwingConstants.LEFT);
        labelValorReducaoAplicacaoOutroImovel.setText("Valor de Redução - Aplicação em Outro Imóvel");        
        labelValorReducaoAplicacaoOutroImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelValorReducaoAplicacaoOutroImovelUnidade.setText("(R$)");

        labelPercentualReducaoBemPequenoValor.setHorizontalAlignment(SwingConstants.LEFT);
        labelPercentualReducaoBemPequenoValor.setText("Percentual de Redução - Bem de Pequeno Valor");
        labelPercentualReducaoBemPequenoValor.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelPercentualReducaoBemPequenoValorUnidade.setText("(%)");

        labelValorReducaoBemPequenoValor.setHorizontalAlignment(SwingConstants.LEFT);
        labelValorReducaoBemPequenoValor.setText("Valor de Redução - Bem de Pequeno Valor");
        labelValorReducaoBemPequenoValor.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelValorReducaoBemPequenoValorUnidade.setText("(R$)");

        labelGanhoCapital5.setHorizontalAlignment(SwingConstants.LEFT);
        labelGanhoCapital5.setText("Ganho de Capital - Resultado 5");
        labelGanhoCapital5.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelGanhoCapital5Unidade.setText("(R$)");

        // The dollar quote is shown in R$, as reais per dollar, unlike the US$ rows above it.
        labelCotacaoDolar.setHorizontalAlignment(SwingConstants.LEFT);
        labelCotacaoDolar.setText("Cotação do Dólar na Data de Alienação");
        labelCotacaoDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelCotacaoDolarUnidade.setText("(R$)");

        labelValorLiquidoReais.setHorizontalAlignment(SwingConstants.LEFT);
        // This caption is the third one rewritten on each refresh to follow the torna flag.
        labelValorLiquidoReais.setText("Valor Líquido de Alienação em Reais");
        labelValorLiquidoReais.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelValorLiquidoReaisUnidade.setText("(R$)");

        // If a font named "Ubuntu" is not installed, Java substitutes its default font, so the
        // heading still renders, with different metrics.
        labelOrigemMoedaNacional.setFont(new Font("Ubuntu", Font.BOLD, 15)); // NOI18N
        // The heading gets neither the bottom border nor the alignment the row captions get. In
        // both layouts it sits alone at the top.
        labelOrigemMoedaNacional.setText("Origem em Moeda Nacional");

        labelPercentualReducaoUnicoImovel.setHorizontalAlignment(SwingConstants.LEFT);
        labelPercentualReducaoUnicoImovel.setText("Percentual de Redução - Único Imóvel");
        labelPercentualReducaoUnicoImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelPercentualReducaoUnicoImovelUnidade.setText("(%)");

        labelValorReducaoUnicoImovel.setHorizontalAlignment(SwingConstants.LEFT);
        labelValorReducaoUnicoImovel.setText("Valor de Redução - Único Imóvel");
        labelValorReducaoUnicoImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelValorReducaoUnicoImovelUnidade.setText("(R$)");

        // The torna cost row is styled exactly like the plain cost row, because atualizarValores
        // shows one in place of the other.
        labelCustoAquisicaoTorna.setHorizontalAlignment(SwingConstants.LEFT);
        labelCustoAquisicaoTorna.setText("Custo de Aquisição da Torna");
        labelCustoAquisicaoTorna.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelCustoAquisicaoTornaUnidade.setText("(R$)");


        // Layout of painelValores. The horizontal group lists all rows as parallel alternatives,
        // and the vertical group further down fixes their order from top to bottom.
        GroupLayout layout = new GroupLayout(painelValores);
        painelValores.setLayout(layout);
        // Horizontally, each row is a sequence: caption, related gap, unit, related gap, editor.
        // The caption may stretch to Short.MAX_VALUE while the editor is pinned at 144 pixels, so
        // extra width goes to the captions and the editors line up in a right-hand column. The FR2
        // percent caption prefers 409 pixels, so the panel prefers at least 409 plus the unit, the
        // editor and the gaps. The heading pairs its label with a 0-to-Short.MAX_VALUE gap, which
        // keeps it at natural width on the left.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelCustoAquisicaoUnidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(custoAquisicaoReal, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelValorAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelValorAlienacaoUnidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(valorAlienacaoDolar, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelCustoCorretagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelCustoCorretagemUnidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(custoCorretagemDolar, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelValorLiquidoDolar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelValorLiquidoDolarUnidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(valorLiquidoAlienacaoDolar, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelGanhoCapital1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelGanhoCapital1Unidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(ganhoCapital1Real, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelPercentualReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelPercentualReducaoLei7713Unidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(percentualReducaoLei7713, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelValorReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelValorReducaoLei7713Unidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(valorReducaoLei7713, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelGanhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelGanhoCapital2Unidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(ganhoCapital2Real, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelPercentualReducaoLei11196FR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelPercentualReducaoLei11196FR1Unidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(percentualReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelValorReducaoLei11196FR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelValorReducaoLei11196FR1Unidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(valorReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelGanhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelGanhoCapital3Unidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(ganhoCapital3Real, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelPercentualReducaoLei11196FR2, GroupLayout.DEFAULT_SIZE, 409, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelPercentualReducaoLei11196FR2Unidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(percentualReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelValorReducaoLei11196FR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelValorReducaoLei11196FR2Unidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(valorReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelGanhoCapital4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelGanhoCapital4Unidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(ganhoCapital4Real, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelPercentualReducaoAplicacaoOutroImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelPercentualReducaoAplicacaoOutroImovelUnidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(percentualReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelValorReducaoAplicacaoOutroImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelValorReducaoAplicacaoOutroImovelUnidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(valorReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelPercentualReducaoBemPequenoValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelPercentualReducaoBemPequenoValorUnidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(percentualReducaoBemPequenoValor, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelValorReducaoBemPequenoValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelValorReducaoBemPequenoValorUnidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(valorReducaoBemPequenoValor, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelGanhoCapital5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelGanhoCapital5Unidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(ganhoCapital5Real, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelCotacaoDolar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelCotacaoDolarUnidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(cotacaoDolar, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelValorLiquidoReais, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelValorLiquidoReaisUnidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(valorLiquidoAlienacaoReal, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelOrigemMoedaNacional)
                        .add(0, 0, Short.MAX_VALUE))
                    .add(layout.createSequentialGroup()
                        .add(labelPercentualReducaoUnicoImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelPercentualReducaoUnicoImovelUnidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(percentualReducaoUnicoImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelValorReducaoUnicoImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelValorReducaoUnicoImovelUnidade)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(valorReducaoUnicoImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                    		.add(labelCustoAquisicaoTorna, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    		.addPreferredGap(LayoutStyle.RELATED)
                    		.add(labelCustoAquisicaoTornaUnidade)
                    		.addPreferredGap(LayoutStyle.RELATED)
                    		.add(custoAquisicaoTornaReal, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap())
        );
        // Vertically, the rows run: heading, an unrelated gap, then alienation value, brokerage,
        // dollar net value, dollar quote, net value in reais, acquisition cost, torna cost and
        // result 1. The Lei 7.713 pair, result 2, the FR1 pair, result 3, the FR2 pair and result
        // 4 follow, then the outro-imovel, unico-imovel and pequeno-valor pairs and result 5. Each
        // row is a BASELINE group, so its texts share a baseline. The final container gap can grow
        // to Short.MAX_VALUE, putting any spare height below the last row.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(labelOrigemMoedaNacional)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelValorAlienacao)
                    .add(valorAlienacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelValorAlienacaoUnidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelCustoCorretagem)
                    .add(custoCorretagemDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelCustoCorretagemUnidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelValorLiquidoDolar)
                    .add(valorLiquidoAlienacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelValorLiquidoDolarUnidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelCotacaoDolar)
                    .add(cotacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelCotacaoDolarUnidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelValorLiquidoReais)
                    .add(valorLiquidoAlienacaoReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelValorLiquidoReaisUnidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelCustoAquisicao)
                    .add(custoAquisicaoReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelCustoAquisicaoUnidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                		.add(labelCustoAquisicaoTorna)
                		.add(custoAquisicaoTornaReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                		.add(labelCustoAquisicaoTornaUnidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelGanhoCapital1)
                    .add(ganhoCapital1Real, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelGanhoCapital1Unidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelPercentualReducaoLei7713)
                    .add(percentualReducaoLei7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelPercentualReducaoLei7713Unidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelValorReducaoLei7713)
                    .add(valorReducaoLei7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelValorReducaoLei7713Unidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelGanhoCapital2)
                    .add(ganhoCapital2Real, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelGanhoCapital2Unidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelPercentualReducaoLei11196FR1)
                    .add(percentualReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelPercentualReducaoLei11196FR1Unidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelValorReducaoLei11196FR1)
                    .add(valorReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelValorReducaoLei11196FR1Unidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelGanhoCapital3)
                    .add(ganhoCapital3Real, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelGanhoCapital3Unidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelPercentualReducaoLei11196FR2)
                    .add(percentualReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelPercentualReducaoLei11196FR2Unidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelValorReducaoLei11196FR2)
                    .add(valorReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelValorReducaoLei11196FR2Unidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelGanhoCapital4)
                    .add(ganhoCapital4Real, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelGanhoCapital4Unidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelPercentualReducaoAplicacaoOutroImovel)
                    .add(percentualReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelPercentualReducaoAplicacaoOutroImovelUnidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelValorReducaoAplicacaoOutroImovel)
                    .add(valorReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelValorReducaoAplicacaoOutroImovelUnidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelPercentualReducaoUnicoImovel)
                    .add(percentualReducaoUnicoImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelPercentualReducaoUnicoImovelUnidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelValorReducaoUnicoImovel)
                    .add(valorReducaoUnicoImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelValorReducaoUnicoImovelUnidade))
                .addPreferredGap(LayoutStyle.RELATED)                
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelPercentualReducaoBemPequenoValor)
                    .add(percentualReducaoBemPequenoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelPercentualReducaoBemPequenoValorUnidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelValorReducaoBemPequenoValor)
                    .add(valorReducaoBemPequenoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelValorReducaoBemPequenoValorUnidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelGanhoCapital5)
                    .add(ganhoCapital5Real, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelGanhoCapital5Unidade))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Outer layout of the panel itself. The table and painelValores share the full width, and
        // the table prefers 620 pixels.
        GroupLayout layout1 = new GroupLayout(this);
        this.setLayout(layout1);
        layout1.setHorizontalGroup(
            layout1.createParallelGroup(GroupLayout.LEADING)
            .add(scrollTabela, GroupLayout.DEFAULT_SIZE, 620, Short.MAX_VALUE)
            .add(painelValores, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Vertically, the table is fixed at 186 pixels, then comes a rigid 18-pixel gap, and
        // painelValores takes whatever height remains.
        layout1.setVerticalGroup(
            layout1.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout1.createSequentialGroup()
                .add(scrollTabela, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE)
                .add(18, 18, 18)
                .add(painelValores, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }
}

/*
 * Shows the capital-gain calculation for a property alienation that originates in foreign
 * currency. A table of acquisition-cost installments sits on top, and below it is a column of
 * labelled value fields: dollar amounts, the dollar rate, and five gain results in reais with
 * reduction percentage and value rows between them. The constructor wraps the apuration's
 * acquisition-cost installments in a table model, builds and lays out every component, then sizes
 * the table's six columns. The fields stay unbound until refreshValues runs. That method binds
 * each field to the matching value of the alienation's apuration and shows or hides rows according
 * to the alienation's nature, its initial reduction framing and whether the acquired property had
 * a renovation. The one piece of shared state is the alienation passed to the constructor, which
 * refreshValues reads again on every call.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.apuracao;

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
 * A panel that owns no calculation of its own. Every number it shows comes from the alienation's
 * apuration object through refreshValues, and the panel only decides which rows are visible and
 * what two captions say.
 */
public class PainelApuracaoBemImovelExteriorME extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Table model created once in the constructor over the apuration's acquisition-cost
	 * installment list. It has to be assigned before initComponents runs, because initComponents
	 * passes it to the table constructor; a null here would reach the table unchanged.
	 */
	private ModeloTabela          parcelasModel;
	/**
	 * The alienation whose apuration, nature, framing and property acquisition drive everything
	 * refreshValues does. It is kept as a field so that each refresh rereads the current values
	 * instead of relying on anything captured at construction time.
	 */
	private AlienacaoBemImovel    alienacao;

	// Campos da tela
	private JEditValor          cotacaoDolar;
	/**
	 * Each JEditValor below is paired with a left-aligned caption label and a unit label reading
	 * (US$), (R$) or (%). In the result panel's layout the three always occupy one row, caption
	 * first, unit second and field last.
	 */
	private JEditValor          custoAquisicaoDolar;
	private JEditValor          custoAquisicaoTornaDolar;
	private JEditValor          custoCorretagemDolar;
	private JEditValor          ganhoCapital1Dolar;
	private JEditValor          ganhoCapital1Real;
	private JEditValor          ganhoCapital2Real;
	private JEditValor          ganhoCapital3Real;
	private JEditValor          ganhoCapital4Real;
	private JEditValor          ganhoCapital5Real;
	private JEditValor          percentualReducaoLei11196FR1;
	private JEditValor          percentualReducaoLei11196FR2;
	private JEditValor          percentualReducaoLei7713;
	private JEditValor          percentualReducaoAplicacaoOutroImovel;
	private JEditValor          percentualReducaoBemPequenoValor;
	private JEditValor          percentualReducaoUnicoImovel;
	/**
	 * Value-of-reduction fields, one for each reduction whose percentage field is declared above.
	 * In the vertical layout each one sits directly under its percentage row.
	 */
	private JEditValor          valorReducaoLei11196FR1;
	private JEditValor          valorReducaoLei11196FR2;
	private JEditValor          valorReducaoLei7713;
	private JEditValor          valorLiquidoAlienacaoDolar;
	private JEditValor          valorAlienacaoDolar;
	private JEditValor          valorReducaoAplicacaoOutroImovel;
	private JEditValor          valorReducaoBemPequenoValor;
	private JEditValor          valorReducaoUnicoImovel;
	/**
	 * Captions and unit labels. Every caption gets the same styling in initComponents, and the
	 * unit labels only carry a currency or percent sign in parentheses.
	 */
	private JLabel              labelCotacaoDolar;
	private JLabel              labelUnidadeGanhoCapital1Real;
	private JLabel              labelPercentualReducaoLei7713;
	private JLabel              labelUnidadePercentualLei7713;
	private JLabel              labelValorReducaoLei7713;
	private JLabel              labelUnidadeValorLei7713;
	private JLabel              labelGanhoCapital2;
	private JLabel              labelUnidadeGanhoCapital2Real;
	private JLabel              labelPercentualReducaoLei11196FR1;
	private JLabel              labelUnidadePercentualFR1;
	private JLabel              labelValorReducaoLei11196FR1;
	private JLabel              labelUnidadeCotacaoDolar;
	private JLabel              labelUnidadeValorFR1;

	/**
	 * Labels for the second result and the FR2 reduction rows. refreshValues never hides them, so
	 * they are shown whatever the alienation's framing.
	 */
	private JLabel              labelGanhoCapital3;
	private JLabel              labelUnidadeGanhoCapital3Real;
	private JLabel              labelPercentualReducaoLei11196FR2;
	private JLabel              labelUnidadePercentualFR2;
	private JLabel              labelValorReducaoLei11196FR2;
	private JLabel              labelUnidadeValorFR2;
	
	/**
	 * The Resultado 4 and Resultado 5 labels belong to rows that stay visible on every refresh.
	 * The reduction groups that refreshValues toggles are placed between them.
	 */
	private JLabel              labelGanhoCapital4;
	private JLabel              labelUnidadeGanhoCapital4Real;
	private JLabel              labelGanhoCapital5;
	private JLabel              labelUnidadeValorAlienacao;
	private JLabel              labelUnidadeGanhoCapital5Real;
	private JLabel              labelGanhoCapital1Dolar;
	private JLabel              labelUnidadeGanhoCapital1Dolar;
	/**
	 * The only label without a unit label or field. It forms the heading row at the top of the
	 * result panel.
	 */
	private JLabel              labelTituloOrigemMoedaEstrangeira;
	private JLabel              labelCustoCorretagem;
	private JLabel              labelUnidadeCustoCorretagem;
	private JLabel              labelUnidadeValorLiquidoAlienacao;
	private JLabel              labelGanhoCapital1Real;
	/**
	 * Container for every caption, unit label and field. It has its own GroupLayout and sits below
	 * the installment table in this panel's layout.
	 */
	private JPanel              panelResultado;
	private JLabel              labelCustoAquisicao;
	private JLabel              labelCustoAquisicaoTorna;
	private JLabel              labelUnidadeCustoAquisicao;
	private JLabel              labelUnidadeCustoAquisicaoTorna;
	private JLabel              labelPercentualReducaoAplicacaoOutroImovel;
	private JLabel              labelPercentualReducaoBemPequenoValor;
	private JLabel              labelPercentualReducaoUnicoImovel;
	private JLabel              labelUnidadePercentualAplicacaoOutroImovel;
	private JLabel              labelUnidadePercentualBemPequenoValor;
	private JLabel              labelUnidadePercentualUnicoImovel;
	private JLabel              labelUnidadeValorAplicacaoOutroImovel;
	private JLabel              labelUnidadeValorBemPequenoValor;
	private JLabel              labelUnidadeValorUnicoImovel;
	private JLabel              labelValorAlienacao;
	private JLabel              labelValorLiquidoAlienacao;
	private JLabel              labelValorReducaoAplicacaoOutroImovel;
	private JLabel              labelValorReducaoBemPequenoValor;
	private JLabel              labelValorReducaoUnicoImovel;

	/**
	 * Scroll pane that holds the installment table. The outer layout sizes this pane, not the
	 * table, and refreshValues hides this pane, not the table.
	 */
	private JScrollPane	tableScroll;

	/**
	 * Declared as ComponenteTabela, but the constructor casts it to FiltroTabela. Whatever
	 * initComponents assigns here must therefore be of both types, or construction fails with a
	 * ClassCastException.
	 */
	private ComponenteTabela			tabela;

	/**
	 * The order of steps matters. The model is built first because initComponents hands it to the
	 * table, and column sizing comes last because the table and its column model only exist after
	 * initComponents. No value is bound here, so callers must invoke refreshValues before the
	 * fields show any data or the correct rows.
	 */
	public PainelApuracaoBemImovelExteriorME(AlienacaoBemImovel alienacao) {
		this.alienacao = alienacao;
		// The installment list is taken from the apuration at construction time. If a later change
		// replaced the apuration itself, this model would keep pointing at the old list.
		parcelasModel = new TabelaApuracaoCustoAquisicaoDolar(
				alienacao.getApuracao().getParcelasCustoAquisicao());
		initComponents();
		// The cast relies on the table created in initComponents being a FiltroTabela. The
		// JTable-style row height and column model calls below go through that reference.
		FiltroTabela table = (FiltroTabela) tabela;
		// Each row is 30 pixels tall, so the fixed 186-pixel scroll pane set in initComponents
		// shows about five rows plus the header before it starts scrolling.
		table.setRowHeight(30);
		// These preferred widths assume the model has at least six columns. On a column model with
		// fewer, getColumn(5) throws an index exception and the constructor fails.
		TableColumnModel columnModel = table.getColumnModel();
		columnModel.getColumn(0).setPreferredWidth(50);
		columnModel.getColumn(1).setPreferredWidth(50);
		// With widths of 50, 50, 250, 50, 50 and 50, the preferred total is 500 pixels and column
		// 2 is preferred at five times the width of each other column. The table's resize mode
		// then spreads the real width of the 620-pixel-preferred scroll pane from that starting
		// point.
		columnModel.getColumn(2).setPreferredWidth(250);
		columnModel.getColumn(3).setPreferredWidth(50);
		columnModel.getColumn(4).setPreferredWidth(50);
		columnModel.getColumn(5).setPreferredWidth(50);
	}

	/**
	 * Runs once from the constructor. It first instantiates every component, then styles each
	 * label, and finally installs two GroupLayouts: one that arranges the rows inside
	 * panelResultado and one that stacks the table's scroll pane above panelResultado in this
	 * panel.
	 */
	private void initComponents() {
		GroupLayout layout;
		tableScroll = new JScrollPane();
		// The table is built from parcelasModel, so that field must be set before this line. The
		// table is also given this panel as its first argument.
		tabela = new ApuracaoExteriorMETable(this, parcelasModel, 0, new Integer[] { 0 });

		// Everything from here to the end of the block only creates components. Text, borders and
		// placement are set afterwards, and a component created here but left out of the layout
		// groups would not be shown.
		panelResultado = new JPanel();
		labelCotacaoDolar = new JLabel();
		cotacaoDolar = new JEditValor();
		labelUnidadeCotacaoDolar = new JLabel();
		labelValorAlienacao = new JLabel();
		labelUnidadeValorAlienacao = new JLabel();
		valorAlienacaoDolar = new JEditValor();
		labelCustoCorretagem = new JLabel();
		labelUnidadeCustoCorretagem = new JLabel();
		custoCorretagemDolar = new JEditValor();
		labelValorLiquidoAlienacao = new JLabel();
		labelUnidadeValorLiquidoAlienacao = new JLabel();
		valorLiquidoAlienacaoDolar = new JEditValor();
		labelGanhoCapital1Real = new JLabel();
		labelUnidadeGanhoCapital1Real = new JLabel();
		ganhoCapital1Real = new JEditValor();
		labelPercentualReducaoLei7713 = new JLabel();
		labelUnidadePercentualLei7713 = new JLabel();
		percentualReducaoLei7713 = new JEditValor();
		labelValorReducaoLei7713 = new JLabel();
		labelUnidadeValorLei7713 = new JLabel();
		valorReducaoLei7713 = new JEditValor();
		labelGanhoCapital2 = new JLabel();
		labelUnidadeGanhoCapital2Real = new JLabel();
		ganhoCapital2Real = new JEditValor();
		labelPercentualReducaoLei11196FR1 = new JLabel();
		labelUnidadePercentualFR1 = new JLabel();
		percentualReducaoLei11196FR1 = new JEditValor();
		labelValorReducaoLei11196FR1 = new JLabel();
		labelUnidadeValorFR1 = new JLabel();
		valorReducaoLei11196FR1 = new JEditValor();
		labelGanhoCapital3 = new JLabel();
		labelUnidadeGanhoCapital3Real = new JLabel();
		ganhoCapital3Real = new JEditValor();
		labelPercentualReducaoLei11196FR2 = new JLabel();
		labelUnidadePercentualFR2 = new JLabel();
		percentualReducaoLei11196FR2 = new JEditValor();
		labelValorReducaoLei11196FR2 = new JLabel();
		labelUnidadeValorFR2 = new JLabel();
		valorReducaoLei11196FR2 = new JEditValor();
		labelGanhoCapital4 = new JLabel();
		labelUnidadeGanhoCapital4Real = new JLabel();
		ganhoCapital4Real = new JEditValor();
		labelPercentualReducaoAplicacaoOutroImovel = new JLabel();
		labelUnidadePercentualAplicacaoOutroImovel = new JLabel();
		percentualReducaoAplicacaoOutroImovel = new JEditValor();
		labelValorReducaoAplicacaoOutroImovel = new JLabel();
		labelUnidadeValorAplicacaoOutroImovel = new JLabel();
		valorReducaoAplicacaoOutroImovel = new JEditValor();
		labelPercentualReducaoBemPequenoValor = new JLabel();
		labelUnidadePercentualBemPequenoValor = new JLabel();
		percentualReducaoBemPequenoValor = new JEditValor();
		labelValorReducaoBemPequenoValor = new JLabel();
		labelUnidadeValorBemPequenoValor = new JLabel();
		valorReducaoBemPequenoValor = new JEditValor();
		labelGanhoCapital5 = new JLabel();
		labelUnidadeGanhoCapital5Real = new JLabel();
		ganhoCapital5Real = new JEditValor();
		labelCustoAquisicao = new JLabel();
		labelUnidadeCustoAquisicao = new JLabel();
		custoAquisicaoDolar = new JEditValor();
		labelCustoAquisicaoTorna = new JLabel();
		labelUnidadeCustoAquisicaoTorna = new JLabel();
		custoAquisicaoTornaDolar = new JEditValor();
		labelGanhoCapital1Dolar = new JLabel();
		labelUnidadeGanhoCapital1Dolar = new JLabel();
		ganhoCapital1Dolar = new JEditValor();
		labelTituloOrigemMoedaEstrangeira = new JLabel();
		labelPercentualReducaoUnicoImovel = new JLabel();
		labelUnidadePercentualUnicoImovel = new JLabel();
		percentualReducaoUnicoImovel = new JEditValor();
		labelValorReducaoUnicoImovel = new JLabel();
		labelUnidadeValorUnicoImovel = new JLabel();
		valorReducaoUnicoImovel = new JEditValor();

		// White backgrounds on this panel and on panelResultado make the two read as one surface,
		// with only the thin borders separating the table from the results.
		setBackground(new java.awt.Color(255, 255, 255));

		// Both the scroll pane and the result panel get the same one-pixel line border, built from
		// the same RGB components.
		tableScroll.setBorder(javax.swing.BorderFactory
				.createLineBorder(new java.awt.Color(211, 222, 232)));

		// Putting the table in the viewport, rather than adding it directly, lets JTable place its
		// header in the scroll pane's column header once the pane is displayed.
		tableScroll.setViewportView(tabela);

		panelResultado.setBackground(new java.awt.Color(255, 255, 255));
		panelResultado.setBorder(javax.swing.BorderFactory
				.createLineBorder(new java.awt.Color(211, 222, 232)));

		// Every caption follows this pattern: left alignment, a matte border that is one pixel
		// thick on the bottom edge only and zero on the other three, and a unit label set just
		// after it.
		labelCotacaoDolar.setHorizontalAlignment(SwingConstants.LEFT);
		labelCotacaoDolar.setText("Cotação do Dólar na Data de Alienação");
		labelCotacaoDolar.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));

		labelUnidadeCotacaoDolar.setText("(R$)");

		labelValorAlienacao.setHorizontalAlignment(SwingConstants.LEFT);
		// This caption and the net-value caption are rewritten by refreshValues according to the
		// alienation's nature, so the texts given here only show until the first refresh.
		labelValorAlienacao.setText("Valor de Alienação");
		labelValorAlienacao.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));

		labelUnidadeValorAlienacao.setText("(US$)");

		labelCustoCorretagem.setHorizontalAlignment(SwingConstants.LEFT);
		labelCustoCorretagem.setText("Custo de Corretagem");
		labelCustoCorretagem.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));

		labelUnidadeCustoCorretagem.setText("(US$)");

		labelValorLiquidoAlienacao.setHorizontalAlignment(SwingConstants.LEFT);
		// Like the alienation-value caption, this text is replaced on every refreshValues call by
		// either the torna wording or the plain alienation wording.
		labelValorLiquidoAlienacao.setText("Valor Líquido de Alienação");
		labelValorLiquidoAlienacao.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));

		labelUnidadeValorLiquidoAlienacao.setText("(US$)");

		labelGanhoCapital1Real.setHorizontalAlignment(SwingConstants.LEFT);
		// Result 1 appears twice, once in dollars and once in reais. In the vertical layout the
		// dollar row comes first, then the dollar rate, then this row in reais.
		labelGanhoCapital1Real
				.setText("Ganho de Capital - Resultado 1 em Reais");
		labelGanhoCapital1Real.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));

		labelUnidadeGanhoCapital1Real.setText("(R$)");

		labelPercentualReducaoLei7713
				.setHorizontalAlignment(SwingConstants.LEFT);
		// The reduction captions below come in percentage and value pairs. The percentage unit
		// label reads (%) and the value unit label reads (R$), matching the reais results they sit
		// between.
		labelPercentualReducaoLei7713
				.setText("Percentual de Redução (Lei nº 7.713, de 1988)");
		labelPercentualReducaoLei7713.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));
		labelUnidadePercentualLei7713.setText("(%)");

		labelValorReducaoLei7713.setHorizontalAlignment(SwingConstants.LEFT);
		labelValorReducaoLei7713
				.setText("Valor de Redução (Lei nº 7.713, de 1988)");
		labelValorReducaoLei7713.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));
		labelUnidadeValorLei7713.setText("(R$)");

		labelGanhoCapital2.setHorizontalAlignment(SwingConstants.LEFT);
		labelGanhoCapital2.setText("Ganho de Capital - Resultado 2");
		labelGanhoCapital2.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));
		labelUnidadeGanhoCapital2Real.setText("(R$)");

		labelPercentualReducaoLei11196FR1
				.setHorizontalAlignment(SwingConstants.LEFT);
		// FR1 and FR2 rows are never hidden by refreshValues, unlike the three framing-dependent
		// reduction groups further down.
		labelPercentualReducaoLei11196FR1
				.setText("Percentual de Redução (Lei nº 11.196, de 2005 - FR1)");
		labelPercentualReducaoLei11196FR1
				.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1,
						0, new java.awt.Color(230, 230, 230)));
		labelUnidadePercentualFR1.setText("(%)");

		labelValorReducaoLei11196FR1
				.setHorizontalAlignment(SwingConstants.LEFT);
		labelValorReducaoLei11196FR1
				.setText("Valor de Redução (Lei nº 11.196, de 2005 - FR1)");
		labelValorReducaoLei11196FR1.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));
		labelUnidadeValorFR1.setText("(R$)");

		labelGanhoCapital3.setHorizontalAlignment(SwingConstants.LEFT);
		labelGanhoCapital3.setText("Ganho de Capital - Resultado 3");
		labelGanhoCapital3.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));
		labelUnidadeGanhoCapital3Real.setText("(R$)");

		labelPercentualReducaoLei11196FR2
				.setHorizontalAlignment(SwingConstants.LEFT);
		labelPercentualReducaoLei11196FR2
				.setText("Percentual de Redução (Lei n º 11.196, de 2005 - FR2)");
		labelPercentualReducaoLei11196FR2
				.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1,
						0, new java.awt.Color(230, 230, 230)));
		labelUnidadePercentualFR2.setText("(%)");

		labelValorReducaoLei11196FR2
				.setHorizontalAlignment(SwingConstants.LEFT);
		labelValorReducaoLei11196FR2
				.setText("Valor de Redução (Lei nº 11.196, de 2005 - FR2)");
		labelValorReducaoLei11196FR2.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));
		labelUnidadeValorFR2.setText("(R$)");

		labelGanhoCapital4.setHorizontalAlignment(SwingConstants.LEFT);
		labelGanhoCapital4.setText("Ganho de Capital - Resultado 4");
		labelGanhoCapital4.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));
		labelUnidadeGanhoCapital4Real.setText("(R$)");

		labelPercentualReducaoAplicacaoOutroImovel
				.setHorizontalAlignment(SwingConstants.LEFT);
		// The next three reduction groups, covering another property, small value and single
		// property, are shown or hidden in refreshValues according to the alienation's initial
		// framing.
		labelPercentualReducaoAplicacaoOutroImovel
				.setText("Percentual de Redução - Aplicação em Outro Imóvel");
		labelPercentualReducaoAplicacaoOutroImovel
				.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1,
						0, new java.awt.Color(230, 230, 230)));
		labelUnidadePercentualAplicacaoOutroImovel.setText("(%)");

		labelValorReducaoAplicacaoOutroImovel
				.setHorizontalAlignment(SwingConstants.LEFT);
		labelValorReducaoAplicacaoOutroImovel
				.setText("Valor de Redução - Aplicação em Outro Imóvel");
		labelValorReducaoAplicacaoOutroImovel.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));
		labelUnidadeValorAplicacaoOutroImovel.setText("(R$)");

		labelPercentualReducaoBemPequenoValor
				.setHorizontalAlignment(SwingConstants.LEFT);
		labelPercentualReducaoBemPequenoValor
				.setText("Percentual de Redução - Bem de Pequeno Valor");
		labelPercentualReducaoBemPequenoValor
				.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1,
						0, new java.awt.Color(230, 230, 230)));
		labelUnidadePercentualBemPequenoValor.setText("(%)");

		labelValorReducaoBemPequenoValor
				.setHorizontalAlignment(SwingConstants.LEFT);
		labelValorReducaoBemPequenoValor
				.setText("Valor de Redução - Bem de Pequeno Valor");
		labelValorReducaoBemPequenoValor.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));
		labelUnidadeValorBemPequenoValor.setText("(R$)");

		labelGanhoCapital5.setHorizontalAlignment(SwingConstants.LEFT);
		labelGanhoCapital5.setText("Ganho de Capital - Resultado 5");
		labelGanhoCapital5.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));

		labelUnidadeGanhoCapital5Real.setText("(R$)");

		// The plain acquisition cost and the torna acquisition cost further down are alternatives.
		// refreshValues makes exactly one of the two rows visible.
		labelCustoAquisicao.setHorizontalAlignment(SwingConstants.LEFT);
		labelCustoAquisicao.setText("Custo de Aquisição");
		labelCustoAquisicao.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));

		labelUnidadeCustoAquisicao.setText("(US$)");

		labelGanhoCapital1Dolar.setHorizontalAlignment(SwingConstants.LEFT);
		labelGanhoCapital1Dolar
				.setText("Ganho de Capital - Resultado 1 em Dólar");
		labelGanhoCapital1Dolar.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));

		labelUnidadeGanhoCapital1Dolar.setText("(US$)");

		// The font arguments are name "Ubuntu", style 1, which is Font.BOLD, and size 15. If that
		// font family is not installed, Java falls back to a default face but keeps the bold style
		// and size.
		labelTituloOrigemMoedaEstrangeira.setFont(new java.awt.Font("Ubuntu",
				1, 15));
		labelTituloOrigemMoedaEstrangeira
				.setText("Origem em Moeda Estrangeira");

		labelPercentualReducaoUnicoImovel
				.setHorizontalAlignment(SwingConstants.LEFT);
		labelPercentualReducaoUnicoImovel
				.setText("Percentual de Redução - Único Imóvel");
		labelPercentualReducaoUnicoImovel
				.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1,
						0, new java.awt.Color(230, 230, 230)));
		labelUnidadePercentualUnicoImovel.setText("(%)");

		labelValorReducaoUnicoImovel
				.setHorizontalAlignment(SwingConstants.LEFT);
		labelValorReducaoUnicoImovel.setText("Valor de Redução - Único Imóvel");
		labelValorReducaoUnicoImovel.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));
		labelUnidadeValorUnicoImovel.setText("(R$)");

		// Shown only when the alienation's nature is the exchange-with-torna code. At that point
		// refreshValues also hides the regular acquisition cost row.
		labelCustoAquisicaoTorna.setHorizontalAlignment(SwingConstants.LEFT);
		labelCustoAquisicaoTorna.setText("Custo de Aquisição da Torna");
		labelCustoAquisicaoTorna.setBorder(javax.swing.BorderFactory
				.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230,
						230)));
		labelUnidadeCustoAquisicaoTorna.setText("(US$)");

		// panelResultado gets its own layout instance. The local variable is reused later for this
		// panel's layout, so everything for panelResultado must be set before that reassignment.
		layout = new GroupLayout(panelResultado);
		panelResultado.setLayout(layout);
		// Each horizontal row is a sequential group: a caption that can stretch up to
		// Short.MAX_VALUE, a related gap, the unit label at natural width, another related gap,
		// and the field fixed at 144 pixels. Extra width therefore goes to the captions, and the
		// units and fields line up in one right-hand column. The FR2 percentage caption alone asks
		// for a preferred width of 409, which raises the panel's preferred width. The heading row
		// ends with a 0-to-max gap so the heading keeps its natural width.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING).add(
						layout.createSequentialGroup().addContainerGap().add(
								layout.createParallelGroup(
										GroupLayout.LEADING).add(
										layout.createSequentialGroup().add(
												labelCotacaoDolar,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeCotacaoDolar).addPreferredGap(LayoutStyle.RELATED).add(
												cotacaoDolar,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelValorAlienacao,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeValorAlienacao).addPreferredGap(LayoutStyle.RELATED).add(
												valorAlienacaoDolar,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelCustoCorretagem,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeCustoCorretagem).addPreferredGap(LayoutStyle.RELATED).add(
												custoCorretagemDolar,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										GroupLayout.TRAILING,
										layout.createSequentialGroup().add(
												labelValorLiquidoAlienacao,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeValorLiquidoAlienacao).addPreferredGap(LayoutStyle.RELATED).add(
												valorLiquidoAlienacaoDolar,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelGanhoCapital1Real,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeGanhoCapital1Real).addPreferredGap(LayoutStyle.RELATED).add(
												ganhoCapital1Real,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelPercentualReducaoLei7713,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadePercentualLei7713).addPreferredGap(LayoutStyle.RELATED).add(
												percentualReducaoLei7713,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelValorReducaoLei7713,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeValorLei7713).addPreferredGap(LayoutStyle.RELATED).add(
												valorReducaoLei7713,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										GroupLayout.TRAILING,
										layout.createSequentialGroup().add(
												labelGanhoCapital2,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeGanhoCapital2Real).addPreferredGap(LayoutStyle.RELATED).add(
												ganhoCapital2Real,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelPercentualReducaoLei11196FR1,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadePercentualFR1).addPreferredGap(LayoutStyle.RELATED).add(
												percentualReducaoLei11196FR1,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelValorReducaoLei11196FR1,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeValorFR1).addPreferredGap(LayoutStyle.RELATED).add(
												valorReducaoLei11196FR1,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelGanhoCapital3,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeGanhoCapital3Real).addPreferredGap(LayoutStyle.RELATED).add(
												ganhoCapital3Real,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelPercentualReducaoLei11196FR2,
												GroupLayout.DEFAULT_SIZE,
												409,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadePercentualFR2).addPreferredGap(LayoutStyle.RELATED).add(
												percentualReducaoLei11196FR2,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelValorReducaoLei11196FR2,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeValorFR2).addPreferredGap(LayoutStyle.RELATED).add(
												valorReducaoLei11196FR2,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										GroupLayout.TRAILING,
										layout.createSequentialGroup().add(
												labelGanhoCapital4,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeGanhoCapital4Real).addPreferredGap(LayoutStyle.RELATED).add(
												ganhoCapital4Real,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelPercentualReducaoAplicacaoOutroImovel,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadePercentualAplicacaoOutroImovel).addPreferredGap(LayoutStyle.RELATED).add(
												percentualReducaoAplicacaoOutroImovel,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelValorReducaoAplicacaoOutroImovel,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeValorAplicacaoOutroImovel).addPreferredGap(LayoutStyle.RELATED).add(
												valorReducaoAplicacaoOutroImovel,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										GroupLayout.TRAILING,
										layout.createSequentialGroup().add(
												labelPercentualReducaoBemPequenoValor,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadePercentualBemPequenoValor).addPreferredGap(LayoutStyle.RELATED).add(
												percentualReducaoBemPequenoValor,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelValorReducaoBemPequenoValor,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeValorBemPequenoValor).addPreferredGap(LayoutStyle.RELATED).add(
												valorReducaoBemPequenoValor,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelGanhoCapital5,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeGanhoCapital5Real).addPreferredGap(LayoutStyle.RELATED).add(
												ganhoCapital5Real,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelCustoAquisicao,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeCustoAquisicao).addPreferredGap(LayoutStyle.RELATED).add(
												custoAquisicaoDolar,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										GroupLayout.TRAILING,
										layout.createSequentialGroup().add(
												labelGanhoCapital1Dolar,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeGanhoCapital1Dolar).addPreferredGap(LayoutStyle.RELATED).add(
												ganhoCapital1Dolar,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelTituloOrigemMoedaEstrangeira).add(
												0, 0, Short.MAX_VALUE)).add(
										layout.createSequentialGroup().add(
												labelPercentualReducaoUnicoImovel,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadePercentualUnicoImovel).addPreferredGap(LayoutStyle.RELATED).add(
												percentualReducaoUnicoImovel,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelValorReducaoUnicoImovel,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeValorUnicoImovel).addPreferredGap(LayoutStyle.RELATED).add(
												valorReducaoUnicoImovel,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE)).add(
										layout.createSequentialGroup().add(
												labelCustoAquisicaoTorna,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(
												labelUnidadeCustoAquisicaoTorna).addPreferredGap(LayoutStyle.RELATED).add(
												custoAquisicaoTornaDolar,
												GroupLayout.PREFERRED_SIZE,
												144,
												GroupLayout.PREFERRED_SIZE))).addContainerGap()));

		// The vertical group decides the top-to-bottom order, which differs from the order of rows
		// in the horizontal group. The order is: heading, a wider unrelated gap, alienation value,
		// brokerage, net value, acquisition cost, torna cost, result 1 in dollars, dollar rate,
		// result 1 in reais, then each reduction pair followed by its result. The other-property,
		// single-property and small-value groups all sit between results 4 and 5. Rows are
		// baseline-aligned with fields at preferred height, and the closing gap grows to
		// Short.MAX_VALUE so extra height collects below the last row. GroupLayout needs each
		// component in both groups, so a new row must be added here and above.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING).add(
						GroupLayout.TRAILING,
						layout.createSequentialGroup().addContainerGap().add(
								labelTituloOrigemMoedaEstrangeira).addPreferredGap(
								LayoutStyle.UNRELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelValorAlienacao).add(
										valorAlienacaoDolar,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeValorAlienacao)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelCustoCorretagem).add(
										custoCorretagemDolar,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeCustoCorretagem)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelValorLiquidoAlienacao).add(
										valorLiquidoAlienacaoDolar,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeValorLiquidoAlienacao)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelCustoAquisicao).add(
										custoAquisicaoDolar,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeCustoAquisicao)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelCustoAquisicaoTorna).add(
										custoAquisicaoTornaDolar,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeCustoAquisicaoTorna)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelGanhoCapital1Dolar).add(
										ganhoCapital1Dolar,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeGanhoCapital1Dolar)).addPreferredGap(
								LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelCotacaoDolar).add(
										cotacaoDolar,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeCotacaoDolar)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelGanhoCapital1Real).add(
										ganhoCapital1Real,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeGanhoCapital1Real)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelPercentualReducaoLei7713).add(
										percentualReducaoLei7713,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadePercentualLei7713)).addPreferredGap(
								LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelValorReducaoLei7713).add(
										valorReducaoLei7713,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeValorLei7713)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelGanhoCapital2).add(
										ganhoCapital2Real,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeGanhoCapital2Real)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelPercentualReducaoLei11196FR1).add(
										percentualReducaoLei11196FR1,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadePercentualFR1)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelValorReducaoLei11196FR1).add(
										valorReducaoLei11196FR1,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeValorFR1)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelGanhoCapital3).add(
										ganhoCapital3Real,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeGanhoCapital3Real)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelPercentualReducaoLei11196FR2).add(
										percentualReducaoLei11196FR2,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadePercentualFR2)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelValorReducaoLei11196FR2).add(
										valorReducaoLei11196FR2,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeValorFR2)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelGanhoCapital4).add(
										ganhoCapital4Real,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeGanhoCapital4Real)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelPercentualReducaoAplicacaoOutroImovel).add(
										percentualReducaoAplicacaoOutroImovel,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadePercentualAplicacaoOutroImovel)).addPreferredGap(
								LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelValorReducaoAplicacaoOutroImovel).add(
										valorReducaoAplicacaoOutroImovel,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeValorAplicacaoOutroImovel)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelPercentualReducaoUnicoImovel).add(
										percentualReducaoUnicoImovel,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadePercentualUnicoImovel)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelValorReducaoUnicoImovel).add(
										valorReducaoUnicoImovel,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeValorUnicoImovel)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelPercentualReducaoBemPequenoValor).add(
										percentualReducaoBemPequenoValor,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadePercentualBemPequenoValor)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelValorReducaoBemPequenoValor).add(
										valorReducaoBemPequenoValor,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeValorBemPequenoValor)).addPreferredGap(LayoutStyle.RELATED).add(
								layout.createParallelGroup(GroupLayout.BASELINE).add(
										labelGanhoCapital5).add(
										ganhoCapital5Real,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelUnidadeGanhoCapital5Real)).addContainerGap(
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// Reusing the variable for this panel is safe only because panelResultado's layout is
		// already fully configured above.
		layout = new GroupLayout(this);
		this.setLayout(layout);

		// The table's scroll pane and the result panel share one column. The pane prefers 620
		// pixels but can grow without limit, and the result panel takes its default width and can
		// also grow, so both stretch with the panel.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING).add(
						tableScroll,
						GroupLayout.DEFAULT_SIZE,
						620,
						Short.MAX_VALUE).add(
						panelResultado,
						GroupLayout.DEFAULT_SIZE,
						GroupLayout.DEFAULT_SIZE,
						Short.MAX_VALUE));

		// The scroll pane is fixed at 186 pixels high, followed by an 18-pixel gap and then the
		// result panel, which absorbs any remaining height. Enlarging the window therefore never
		// gives the table more rows of view.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING).add(
						GroupLayout.TRAILING,
						layout.createSequentialGroup().add(tableScroll,
								GroupLayout.PREFERRED_SIZE, 186,
								GroupLayout.PREFERRED_SIZE).add(18, 18, 18).add(
								panelResultado,
								GroupLayout.DEFAULT_SIZE,
								GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE)));
	}

	/**
	 * Binds every field to the current Informacao objects from the alienation's apuration, then
	 * recomputes captions and row visibility. Each call rereads getApuracao(), the nature, the
	 * framing and the acquisition, so the method can be called again after any of those change. It
	 * is final, so subclasses cannot replace this binding and visibility logic.
	 */
	@SuppressWarnings({ "boxing" })
	public final void refreshValues() {
		// Dollar-side values are bound first, then the rate, then the chain of results and
		// reductions in reais. The bindings are independent of each other, so their order here has
		// no effect.
		valorAlienacaoDolar.setInformacao(alienacao
				.getApuracao().getValorAlienacaoOrigemMEDolar());
		custoCorretagemDolar.setInformacao(alienacao
				.getApuracao().getCustoCorretagemOrigemMEDolar());
		valorLiquidoAlienacaoDolar.setInformacao(alienacao
				.getApuracao().getValorLiquidoAlienacaoOrigemMEDolar());
		custoAquisicaoDolar.setInformacao(alienacao
				.getApuracao().getCustoAquisicaoOrigemMEDolar());
		custoAquisicaoTornaDolar.setInformacao(alienacao
				.getApuracao().getCustoAquisicaoTornaOrigemMEDolar());
		ganhoCapital1Dolar.setInformacao(alienacao
				.getApuracao().getGanhoCapital1OrigemMEDolar());
		cotacaoDolar.setInformacao(alienacao
				.getApuracao().getCotacaoDolarOrigemME());
		ganhoCapital1Real.setInformacao(alienacao
				.getApuracao().getGanhoCapital1OrigemMEReal());
		// The percentage getters are cast to Informacao before binding. If one of them returned an
		// object that is not an Informacao, the cast would throw a ClassCastException at this
		// point and the rest of the refresh would not run.
		percentualReducaoLei7713.setInformacao(
				(Informacao) alienacao.getApuracao().
						getPercentualReducaoLei7713OrigemME());
		valorReducaoLei7713.setInformacao(alienacao
				.getApuracao().getValorReducaoLei7713OrigemME());
		ganhoCapital2Real.setInformacao(alienacao
				.getApuracao().getGanhoCapital2OrigemMEReal());
		percentualReducaoLei11196FR1.setInformacao(
				(Informacao) alienacao.getApuracao()
						.getPercentualReducaoLei11196FR1OrigemME());
		valorReducaoLei11196FR1.setInformacao(alienacao
				.getApuracao().getValorReducaoLei11196FR1OrigemME());
		ganhoCapital3Real.setInformacao(alienacao
				.getApuracao().getGanhoCapital3OrigemMEReal());
		percentualReducaoLei11196FR2
				.setInformacao(
						(Informacao) alienacao.getApuracao()
								.getPercentualReducaoLei11196FR2OrigemME());
		valorReducaoLei11196FR2.setInformacao(alienacao
				.getApuracao().getValorReducaoLei11196FR2OrigemME());
		ganhoCapital4Real.setInformacao(alienacao
				.getApuracao().getGanhoCapital4OrigemMEReal());
		percentualReducaoAplicacaoOutroImovel.setInformacao(
				(Informacao) alienacao.getApuracao()
						.getPercentualReducaoAplicacaoOutroImovelOrigemME());
		valorReducaoAplicacaoOutroImovel.setInformacao(alienacao
				.getApuracao().getValorReducaoAplicacaoOutroImovelOrigemME());
		percentualReducaoUnicoImovel.setInformacao(
				(Informacao) alienacao.getApuracao()
						.getPercentualReducaoUnicoImovelOrigemME());
		valorReducaoUnicoImovel.setInformacao(alienacao
				.getApuracao().getValorReducaoUnicoImovelOrigemME());
		percentualReducaoBemPequenoValor.setInformacao(
				(Informacao) alienacao.getApuracao()
						.getPercentualReducaoBemPequenoValorOrigemME());
		valorReducaoBemPequenoValor.setInformacao(alienacao
				.getApuracao().getValorReducaoBemPequenoValorOrigemME());
		ganhoCapital5Real.setInformacao(alienacao
				.getApuracao().getGanhoCapital5OrigemMEReal());

		// The constant is turned into its decimal string and compared with the nature's
		// unformatted text, so the match is exact. A constant of 7 matches "7" but not "07" or "7
		// ". Calling equals on the constant's string means a null unformatted value gives false
		// rather than an exception.
		boolean temRecebimentoTorna = String.valueOf(AlienacaoBemImovel.CODIGO_NATUREZA_PERMURTA_COM_RECEBIMENTO_DE_TORNA)
				.equals(alienacao.getNatureza().naoFormatado());
		// Exactly one of the two acquisition-cost rows is visible: the torna cost when the nature
		// is exchange with torna, and the regular cost otherwise. Caption, unit and field are
		// switched together so that no row is left half-shown.
		custoAquisicaoTornaDolar.setVisible(temRecebimentoTorna);
		labelCustoAquisicaoTorna.setVisible(temRecebimentoTorna);
		labelUnidadeCustoAquisicaoTorna.setVisible(temRecebimentoTorna);
		
		custoAquisicaoDolar.setVisible(!temRecebimentoTorna);
		labelCustoAquisicao.setVisible(!temRecebimentoTorna);
		labelUnidadeCustoAquisicao.setVisible(!temRecebimentoTorna);
		
		// With torna, the first and third dollar rows describe the torna instead of the sale, so
		// only their captions change. The fields remain bound to the same apuration getters either
		// way.
		if (temRecebimentoTorna) {
			labelValorAlienacao.setText("Valor da Torna");
			labelValorLiquidoAlienacao.setText("Valor Líquido da Torna");
		} else {
			// Resets both captions so that a panel previously refreshed in the torna case switches
			// back when the nature changes. Without this branch, the torna wording would persist.
			labelValorAlienacao.setText("Valor de alienação");
			labelValorLiquidoAlienacao.setText("Valor Líquido de Alienação");			
		}

		// The framing code decides which of the three optional reduction groups appears. It is
		// compared against constants of AlienacaoBemImovel.
		int enquadramento = alienacao.obterEnquadramentoInicial();
		
		// All three flags start false, so a framing equal to none of the constants below hides all
		// three groups. Only the Lei 7713, FR1 and FR2 rows and the five results stay visible.
		boolean mostraReducaoPequenoValor = false;
		boolean mostraReducaoUnicoImovel = false;
		boolean mostraReducaoOutroImovel = false;
		if (enquadramento == AlienacaoBemImovel.REDUCAO_IMOVEL_PEQUENO_VALOR) {
			mostraReducaoPequenoValor = true;
		}
		if (enquadramento == AlienacaoBemImovel.REDUCAO_UNICO_IMOVEL) {
			mostraReducaoUnicoImovel = true;
		}
		// The other-property group is shown both for that framing and when there is no reduction
		// framing at all, so the absent case still displays this group's percentage and value.
		if(enquadramento == AlienacaoBemImovel.REDUCAO_APLICACAO_OUTRO_IMOVEL
				|| enquadramento == AlienacaoBemImovel.REDUCAO_AUSENTE) {
			mostraReducaoOutroImovel = true;
		}

		// Each optional group toggles six components together: caption, unit and field for the
		// percentage row, and the same three for the value row.
		labelPercentualReducaoBemPequenoValor.setVisible(mostraReducaoPequenoValor);
		labelUnidadePercentualBemPequenoValor.setVisible(mostraReducaoPequenoValor);
		percentualReducaoBemPequenoValor.setVisible(mostraReducaoPequenoValor);
		labelValorReducaoBemPequenoValor.setVisible(mostraReducaoPequenoValor);
		labelUnidadeValorBemPequenoValor.setVisible(mostraReducaoPequenoValor);
		valorReducaoBemPequenoValor.setVisible(mostraReducaoPequenoValor);
		
		labelPercentualReducaoUnicoImovel.setVisible(mostraReducaoUnicoImovel);
		labelUnidadePercentualUnicoImovel.setVisible(mostraReducaoUnicoImovel);
		percentualReducaoUnicoImovel.setVisible(mostraReducaoUnicoImovel);
		labelValorReducaoUnicoImovel.setVisible(mostraReducaoUnicoImovel);
		labelUnidadeValorUnicoImovel.setVisible(mostraReducaoUnicoImovel);
		valorReducaoUnicoImovel.setVisible(mostraReducaoUnicoImovel);
		
		labelPercentualReducaoAplicacaoOutroImovel.setVisible(mostraReducaoOutroImovel);
		labelUnidadePercentualAplicacaoOutroImovel.setVisible(mostraReducaoOutroImovel);
		percentualReducaoAplicacaoOutroImovel.setVisible(mostraReducaoOutroImovel);
		labelValorReducaoAplicacaoOutroImovel.setVisible(mostraReducaoOutroImovel);
		labelUnidadeValorAplicacaoOutroImovel.setVisible(mostraReducaoOutroImovel);
		valorReducaoAplicacaoOutroImovel.setVisible(mostraReducaoOutroImovel);		

		// The installment table is shown only when the property's acquisition reports a
		// renovation. Otherwise the scroll pane, and with it the table, is hidden on each refresh.
		tableScroll.setVisible(alienacao.getBemImovel().getAquisicao()
				.houveReforma());

	}
}

/*
 * Shows, on a white Swing panel, the final capital-gain calculation for the sale held in an
 * AlienacaoBemImovel. The rows show dollar amounts (value received, brokerage cost, net value) and
 * the net value in reais. They then show the acquisition cost and five gain results, with the
 * reduction rows in between: Lei 7.713, Lei 11.196 FR1 and FR2, and the optional outro imóvel,
 * único imóvel and pequeno valor reductions. The constructor calls initComponents to create and
 * lay out every component, gives each value editor its Informacao from the record's
 * getApuracaoFinal() object, and then calls refreshValues. refreshValues reads the torna flag, the
 * last-installment date and the enquadramento to set captions, the cost editor's source and which
 * optional rows show. All three steps share the component fields, so initComponents has to run
 * before the other two.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.negocio.Informacao;

/**
 * The serial warning is suppressed because a JPanel is Serializable and this subclass declares no
 * serialVersionUID.
 */
@SuppressWarnings("serial")
public class PainelApuracaoFinalExteriorBrasil extends JPanel {
	/**
	 * The sale record behind the panel. Its getApuracaoFinal() supplies every Informacao shown
	 * here, and its isPermutaComTorna(), getDataRecebimentoUltimaParcela() and enquadramento
	 * methods drive refreshValues. It is set once in the constructor and is not replaced.
	 */
	private AlienacaoBemImovel bemImovel;
	/**
	 * Value editors. All but custoAquisicao are given their Informacao once, in the constructor.
	 * Fields named Dolar sit beside a (US$) unit label, the percentage editors beside (%), and the
	 * rest beside (R$).
	 */
	private JEditValor custoCorretagemDolar;
	/**
	 * The one editor whose source changes. refreshValues sets it to either the torna acquisition
	 * cost or the ordinary acquisition cost, so this class gives it no Informacao until
	 * refreshValues first runs.
	 */
	private JEditValor custoAquisicao;
	private JEditValor valorLiquidoAlienacaoDolar;
	private JEditValor ganhoCapital1;
	private JEditValor ganhoCapital2;
	private JEditValor ganhoCapital3;
	private JEditValor ganhoCapital4;
	private JEditValor ganhoCapital5;
	/**
	 * Reduction percentage editors. The outro imóvel, único imóvel and pequeno valor editors share
	 * their rows with captions and unit labels that refreshValues hides as a group. The Lei 7.713
	 * and Lei 11.196 rows stay visible.
	 */
	private JEditValor percentualReducaoLei11196FR1;
	private JEditValor percentualReducaoLei11196FR2;
	private JEditValor percentualReducaoLei7713;
	private JEditValor percentualReducaoUnicoImovel;
	private JEditValor valorReducaoAplicacaoOutroImovel;
	private JEditValor percentualReducaoAplicacaoOutroImovel;
	private JEditValor percentualReducaoBemPequenoValor;
	private JEditValor valorReducaoBemPequenoValor;
	private JEditValor valorReducaoLei11196FR1;
	private JEditValor valorReducaoLei11196FR2;
	private JEditValor valorReducaoLei7713;
	private JEditValor valorLiquidoAlienacaoReal;
	private JEditValor valorAlienacaoDolar;
	private JEditValor valorReducaoUnicoImovel;
	/**
	 * Captions and unit labels. Every caption except the title gets a light gray bottom border in
	 * initComponents, and the unit labels carry only (R$), (US$) or (%). labelValorRecebido and
	 * labelCustoAquisicao are the only labels whose text refreshValues rewrites.
	 */
	private JLabel labelGanhoCapitalResultado1;
	private JLabel labelUnitRealGanho1;
	private JLabel labelValorReducaoLei7713;
	private JLabel labelUnitDolarValorLiquido;
	private JLabel labelUnitRealValorLiquido;
	private JLabel labelUnitRealCusto;
	private JLabel labelUnitDolarCorretagem;
	private JLabel labelUnitDolarRecebido;
	private JLabel labelUnitPercentFR1;
	private JLabel labelUnitRealReducaoFR1;
	private JLabel labelValorReducaoFR1;
	private JLabel labelUnitRealGanho2;
	private JLabel labelGanhoCapitalResultado2;
	private JLabel labelPercentualReducaoFR1;
	private JLabel labelGanhoCapitalResultado3;
	private JLabel labelPercentualReducaoFR2;
	private JLabel labelUnitPercentFR2;
	private JLabel labelValorReducaoFR2;
	private JLabel labelUnitRealGanho3;
	private JLabel labelUnitRealReducaoFR2;
	private JLabel labelGanhoCapitalResultado4;
	private JLabel labelUnitRealGanho4;
	private JLabel labelUnitRealLei7713Valor;
	private JLabel labelPercentualReducaoLei7713;
	private JLabel labelUnitPercentLei7713;
	private JLabel labelValorLiquidoDolar;
	private JLabel labelValorLiquidoReais;
	private JLabel labelCustoCorretagem;
	private JLabel labelCustoAquisicao;
	private JLabel labelPercentualReducaoOutroImovel;
	private JLabel labelUnitPercentOutroImovel;
	private JLabel labelPercentualReducaoPequenoValor;
	private JLabel labelGanhoCapitalResultado5;
	private JLabel labelUnitPercentPequenoValor;
	private JLabel labelUnitRealGanho5;
	private JLabel labelPercentualReducaoUnicoImovel;
	private JLabel labelUnitPercentUnicoImovel;
	private JLabel labelApuracaoTitulo;
	private JLabel labelValorReducaoOutroImovel;
	private JLabel labelUnitRealOutroImovel;
	private JLabel labelValorReducaoPequenoValor;
	private JLabel labelUnitRealPequenoValor;
	private JLabel labelValorRecebido;
	private JLabel labelValorReducaoUnicoImovel;
	private JLabel labelUnitRealUnicoImovel;

	/**
	 * Requires a non-null sale record with a non-null getApuracaoFinal(), because both are
	 * dereferenced right away. By the time the constructor returns, every editor has its source
	 * and the row visibility matches the record's state.
	 */
	public PainelApuracaoFinalExteriorBrasil(final AlienacaoBemImovel bemImovelNovo) {
		super();
		// Stored before refreshValues runs, because refreshValues reads the torna flag, the
		// last-installment date and the enquadramento from this field.
		this.bemImovel = bemImovelNovo;
		// The components are created first. Each setInformacao call below, and refreshValues,
		// dereference these fields, which stay null until initComponents assigns them.
		initComponents();
		// Each editor gets its apuração field. The dollar rows use the OrigemNacionalDolar
		// getters, the net value in reais and Resultado 1 use OrigemNacionalReal getters, and the
		// reductions and later results use OrigemMN getters. custoAquisicao is left to
		// refreshValues because its source depends on isPermutaComTorna.
		valorAlienacaoDolar.setInformacao(bemImovel.getApuracaoFinal().getValorAlienacaoOrigemNacionalDolar());
		custoCorretagemDolar.setInformacao(bemImovel.getApuracaoFinal().getCustoCorretagemOrigemNacionalDolar());
		valorLiquidoAlienacaoDolar.setInformacao(bemImovel.getApuracaoFinal().getValorLiquidoAlienacaoOrigemNacionalDolar());
		valorLiquidoAlienacaoReal.setInformacao(bemImovel.getApuracaoFinal().getValorLiquidoAlienacaoOrigemNacionalReal());
		ganhoCapital1.setInformacao(bemImovel.getApuracaoFinal().getGanhoCapital1OrigemNacionalReal());
		// From here on the editors are connected in the same order as the rows in the vertical
		// layout: percentage, then value, then the next Resultado, for each reduction in turn.
		percentualReducaoLei7713.setInformacao((Informacao) bemImovel.getApuracaoFinal().getPercentualReducaoLei7713OrigemMN());
		valorReducaoLei7713.setInformacao(bemImovel.getApuracaoFinal().getValorReducaoLei7713OrigemMN());
		ganhoCapital2.setInformacao(bemImovel.getApuracaoFinal().getGanhoCapital2OrigemMNReal());
		percentualReducaoLei11196FR1.setInformacao((Informacao) bemImovel.getApuracaoFinal().getPercentualReducaoLei11196FR1OrigemMN());
		valorReducaoLei11196FR1.setInformacao(bemImovel.getApuracaoFinal().getValorReducaoLei11196FR1OrigemMN());
		ganhoCapital3.setInformacao(bemImovel.getApuracaoFinal().getGanhoCapital3OrigemMNReal());
		percentualReducaoLei11196FR2.setInformacao((Informacao) bemImovel.getApuracaoFinal().getPercentualReducaoLei11196FR2OrigemMN());
		valorReducaoLei11196FR2.setInformacao(bemImovel.getApuracaoFinal().getValorReducaoLei11196FR2OrigemMN());
		ganhoCapital4.setInformacao(bemImovel.getApuracaoFinal().getGanhoCapital4OrigemMNReal());
		// The optional-group editors are connected even when refreshValues is about to hide them,
		// so showing a group later needs no new setInformacao call.
		percentualReducaoAplicacaoOutroImovel.setInformacao((Informacao) bemImovel.getApuracaoFinal().getPercentualReducaoAplicacaoOutroImovelOrigemMN());
		valorReducaoAplicacaoOutroImovel.setInformacao(bemImovel.getApuracaoFinal().getValorReducaoAplicacaoOutroImovelOrigemMN());
		percentualReducaoUnicoImovel.setInformacao((Informacao) bemImovel.getApuracaoFinal().getPercentualReducaoUnicoImovelOrigemMN());
		valorReducaoUnicoImovel.setInformacao(bemImovel.getApuracaoFinal().getValorReducaoUnicoImovelOrigemMN());
		percentualReducaoBemPequenoValor.setInformacao((Informacao) bemImovel.getApuracaoFinal().getPercentualReducaoBemPequenoValorOrigemMN());
		valorReducaoBemPequenoValor.setInformacao(bemImovel.getApuracaoFinal().getValorReducaoBemPequenoValorOrigemMN());
		ganhoCapital5.setInformacao(bemImovel.getApuracaoFinal().getGanhoCapital5OrigemMNReal());
		// Runs only after every editor above has its source, so the cost row and the optional
		// reduction rows match the record's current state before the panel is shown.
		refreshValues();
		refreshValues();
	}
	
	/**
	 * Re-syncs the parts of the panel that depend on the record's state rather than on fixed
	 * fields: the received and cost captions, the source of custoAquisicao, and which optional
	 * reduction rows are visible. Each branch sets text, source and visibility outright, so
	 * calling it again for the same state gives the same result, and calling it after the record
	 * changes brings the panel up to date. Because the method is final, the call from the
	 * constructor always runs this body.
	 */
	public final void refreshValues() {
		
		// With permuta com torna, the received and cost captions switch to their torna wording and
		// custoAquisicao reads getCustoAquisicaoTornaOrigemMNReal. Otherwise the normal captions
		// return and the editor reads getCustoAquisicaoOrigemNacionalReal. Both branches set all
		// three values, so turning the flag back off fully restores the normal rows.
		if (this.bemImovel.isPermutaComTorna()) {
			labelValorRecebido.setText("Valor da torna");
			labelCustoAquisicao.setText("Custo da torna");
			custoAquisicao.setInformacao(bemImovel.getApuracaoFinal().getCustoAquisicaoTornaOrigemMNReal());
		} else {
			labelValorRecebido.setText("Valor Recebido");
			labelCustoAquisicao.setText("Custo de Aquisi\u00e7\u00e3o");
			custoAquisicao.setInformacao(bemImovel.getApuracaoFinal().getCustoAquisicaoOrigemNacionalReal());
		}
		// Chooses the classification each time the method runs. While the last-installment date is
		// empty, the initial enquadramento is used; once that date is filled, the final one is
		// used. Example: with getDataRecebimentoUltimaParcela().isVazio() true, the value comes
		// from obterEnquadramentoInicial(), and after the date is entered a new call switches to
		// obterEnquadramentoFinal().
		final int enquadramento = (bemImovel.getDataRecebimentoUltimaParcela().isVazio()) ?
				bemImovel.obterEnquadramentoInicial() :
				bemImovel.obterEnquadramentoFinal();
		// One flag is reused for each of the three optional groups. It is reset to false before
		// each group, so a match in one group never carries into the next.
		boolean visible = false;
		
		// The outro imóvel group shows both for REDUCAO_APLICACAO_OUTRO_IMOVEL and for
		// REDUCAO_AUSENTE, so a record classified with no reduction still sees these rows.
		if (enquadramento == AlienacaoBemImovel.REDUCAO_APLICACAO_OUTRO_IMOVEL || 
				enquadramento == AlienacaoBemImovel.REDUCAO_AUSENTE) {
			
			visible = true;
		}
		// Each group switches six components together: caption, unit label and editor for the
		// percentage row, and the same three for the value row. GroupLayout by default leaves
		// invisible components out of its sizing, so hidden rows take up no vertical space.
		labelPercentualReducaoOutroImovel.setVisible(visible);
		labelUnitPercentOutroImovel.setVisible(visible);
		percentualReducaoAplicacaoOutroImovel.setVisible(visible);
		labelValorReducaoOutroImovel.setVisible(visible);
		labelUnitRealOutroImovel.setVisible(visible);
		valorReducaoAplicacaoOutroImovel.setVisible(visible);		


		// Example: for REDUCAO_UNICO_IMOVEL, the outro imóvel group above was hidden, this group
		// shows, and the pequeno valor group stays hidden. If the enquadramento matches none of
		// the four constants checked, all three groups end up hidden, while the Lei 7.713, FR1,
		// FR2 and Resultado rows stay visible.
		visible = false;
		if (enquadramento == AlienacaoBemImovel.REDUCAO_UNICO_IMOVEL) {
			visible = true;
		}
		labelPercentualReducaoUnicoImovel.setVisible(visible);
		labelUnitPercentUnicoImovel.setVisible(visible);
		percentualReducaoUnicoImovel.setVisible(visible);
		labelValorReducaoUnicoImovel.setVisible(visible);
		labelUnitRealUnicoImovel.setVisible(visible);
		valorReducaoUnicoImovel.setVisible(visible);

		visible = false;
		// The pequeno valor group shows only for REDUCAO_IMOVEL_PEQUENO_VALOR.
		if (enquadramento == AlienacaoBemImovel.REDUCAO_IMOVEL_PEQUENO_VALOR) {
			visible = true;
		}
		// Same six-component switch as the groups above. This method changes no other visibility,
		// so the rows that are always shown are never touched here.
		labelPercentualReducaoPequenoValor.setVisible(visible);
		labelUnitPercentPequenoValor.setVisible(visible);
		percentualReducaoBemPequenoValor.setVisible(visible);
		labelValorReducaoPequenoValor.setVisible(visible);
		labelUnitRealPequenoValor.setVisible(visible);
		valorReducaoBemPequenoValor.setVisible(visible);		
	}	
	
	
	/**
	 * Creates every label and editor, sets the captions, unit texts and borders, and installs a
	 * GroupLayout that puts each caption, unit label and editor on one row. It is called once,
	 * from the constructor, before any setInformacao. After that, refreshValues changes only
	 * texts, one editor's source and visibility, never the layout itself.
	 */
	private void initComponents() {
		// Every component is created before any property is set or the layout is built.
		// GroupLayout's addComponent calls below must receive the same instances that the fields
		// hold and that the constructor and refreshValues later use.
		labelValorLiquidoDolar = new JLabel();
		labelUnitRealCusto = new JLabel();
		labelValorLiquidoReais = new JLabel();
		labelUnitRealValorLiquido = new JLabel();
		valorLiquidoAlienacaoReal = new JEditValor();
		labelUnitDolarValorLiquido = new JLabel();
		labelCustoAquisicao = new JLabel();
		labelApuracaoTitulo = new JLabel();
		custoAquisicao= new JEditValor();
		valorLiquidoAlienacaoDolar = new JEditValor();
		labelValorRecebido= new JLabel();
		labelCustoCorretagem= new JLabel();
		labelUnitDolarCorretagem= new JLabel();
		custoCorretagemDolar = new JEditValor();
		labelUnitDolarRecebido= new JLabel();
		valorAlienacaoDolar = new JEditValor();
		percentualReducaoLei11196FR1 = new JEditValor();
		labelUnitPercentFR1= new JLabel();
		labelUnitRealReducaoFR1= new JLabel();
		labelValorReducaoFR1= new JLabel();
		labelUnitRealGanho2= new JLabel();
		labelGanhoCapitalResultado2= new JLabel();
		labelPercentualReducaoFR1 = new JLabel();
		ganhoCapital2 = new JEditValor();
		valorReducaoLei11196FR1 = new JEditValor();
		labelGanhoCapitalResultado3= new JLabel();
		labelPercentualReducaoFR2= new JLabel();
		labelUnitPercentFR2= new JLabel();
		percentualReducaoLei11196FR2 = new JEditValor();
		labelValorReducaoFR2= new JLabel();
		labelUnitRealGanho3= new JLabel();
		ganhoCapital3 = new JEditValor();
		labelUnitRealReducaoFR2= new JLabel();
		valorReducaoLei11196FR2 = new JEditValor();
		labelGanhoCapitalResultado4= new JLabel();
		labelUnitRealGanho4= new JLabel();
		labelUnitPercentUnicoImovel= new JLabel();
		labelPercentualReducaoUnicoImovel= new JLabel();
		labelValorReducaoUnicoImovel= new JLabel();
		percentualReducaoUnicoImovel = new JEditValor();
		valorReducaoUnicoImovel = new JEditValor();
		labelUnitRealUnicoImovel= new JLabel();
		labelPercentualReducaoOutroImovel= new JLabel();
		labelUnitPercentOutroImovel= new JLabel();
		ganhoCapital4 = new JEditValor();
		labelUnitRealOutroImovel= new JLabel();
		valorReducaoAplicacaoOutroImovel = new JEditValor();
		percentualReducaoAplicacaoOutroImovel = new JEditValor();
		labelValorReducaoOutroImovel= new JLabel();
		percentualReducaoBemPequenoValor = new JEditValor();
		labelPercentualReducaoPequenoValor= new JLabel();
		labelUnitPercentPequenoValor= new JLabel();
		labelValorReducaoPequenoValor= new JLabel();
		labelUnitRealPequenoValor= new JLabel();
		valorReducaoBemPequenoValor = new JEditValor();
		labelUnitRealLei7713Valor= new JLabel();
		labelValorReducaoLei7713= new JLabel();
		valorReducaoLei7713 = new JEditValor();
		labelGanhoCapitalResultado1= new JLabel();
		labelUnitRealGanho1= new JLabel();
		labelPercentualReducaoLei7713= new JLabel();
		labelUnitPercentLei7713= new JLabel();
		ganhoCapital1 = new JEditValor();
		percentualReducaoLei7713 = new JEditValor();
		labelGanhoCapitalResultado5= new JLabel();
		labelUnitRealGanho5= new JLabel();
		ganhoCapital5 = new JEditValor();
		
				//======== this ========
				setBackground(Color.white);
				// The panel paints a white background and draws no border of its own, so the only
				// lines drawn are the caption underlines below.
				setBorder(null);
		
				//---- labelValorLiquidoDolar ----
				labelValorLiquidoDolar.setText("Valor L\u00edquido Recebido em D\u00f3lar");
				// A matte border with insets 0, 0, 1, 0 draws only a one-pixel bottom line in
				// light gray (230, 230, 230), which underlines the caption across its stretched
				// width. The same border is repeated on every caption below except the title.
				labelValorLiquidoDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelUnitRealCusto ----
				labelUnitRealCusto.setHorizontalAlignment(SwingConstants.RIGHT);
				// Some unit labels in the top block are right-aligned so the unit sits against the
				// editor column. labelUnitDolarValorLiquido and the later unit labels keep
				// JLabel's default leading alignment.
				labelUnitRealCusto.setText("(R$)");
		
				//---- labelValorLiquidoReais ----
				labelValorLiquidoReais.setText("Valor L\u00edquido Recebido em Reais");
				labelValorLiquidoReais.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelUnitRealValorLiquido ----
				labelUnitRealValorLiquido.setHorizontalAlignment(SwingConstants.RIGHT);
				labelUnitRealValorLiquido.setText("(R$)");
		
				//---- labelUnitDolarValorLiquido ----
				labelUnitDolarValorLiquido.setText("(US$)");
		
				//---- labelCustoAquisicao ----
				labelCustoAquisicao.setText("Custo de Aquisi\u00e7\u00e3o");
				// The caption text set just above is the non-torna wording. refreshValues
				// overwrites it on every call, as it does the text of labelValorRecebido.
				labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelApuracaoTitulo ----
				labelApuracaoTitulo.setFont(new Font("FreeSans", Font.BOLD, 14));
				// The title uses the FreeSans family in bold at size 14. If that family is not
				// installed, the JDK substitutes a default font, so the title's width and height
				// can differ between machines.
				labelApuracaoTitulo.setText("Apura\u00e7\u00e3o (Relativa \u00e0s Parcelas Recebidas)");
		
				//---- labelValorRecebido ----
				labelValorRecebido.setText("Valor Recebido");
				labelValorRecebido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelCustoCorretagem ----
				labelCustoCorretagem.setText("Custo de Corretagem");
				labelCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelUnitDolarCorretagem ----
				labelUnitDolarCorretagem.setHorizontalAlignment(SwingConstants.RIGHT);
				labelUnitDolarCorretagem.setText("(US$)");
		
				//---- labelUnitDolarRecebido ----
				labelUnitDolarRecebido.setHorizontalAlignment(SwingConstants.RIGHT);
				labelUnitDolarRecebido.setText("(US$)");
		
				//---- labelUnitPercentFR1 ----
				labelUnitPercentFR1.setText("(%)");
		
				//---- labelUnitRealReducaoFR1 ----
				labelUnitRealReducaoFR1.setText("(R$)");
		
				//---- labelValorReducaoFR1 ----
				labelValorReducaoFR1.setHorizontalAlignment(SwingConstants.LEFT);
				// Captions of the reduction and result rows are set to left alignment and fill the
				// stretchable first column of their rows, so the underline runs from the left
				// margin up to the unit label.
				labelValorReducaoFR1.setText("Valor de Redu\u00e7\u00e3o (Lei n\u00ba 11.196, de 2005 - FR1)");
				labelValorReducaoFR1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelUnitRealGanho2 ----
				labelUnitRealGanho2.setText("(R$)");
		
				//---- labelGanhoCapitalResultado2 ----
				labelGanhoCapitalResultado2.setHorizontalAlignment(SwingConstants.LEFT);
				// In the vertical order, each Resultado row comes right after the rows that feed
				// it: Resultado 1 after the cost rows, 2 after Lei 7.713, 3 after FR1, 4 after
				// FR2, and 5 after the three optional groups.
				labelGanhoCapitalResultado2.setText("Ganho de Capital - Resultado 2");
				labelGanhoCapitalResultado2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelPercentualReducaoFR1 ----
				labelPercentualReducaoFR1.setHorizontalAlignment(SwingConstants.LEFT);
				labelPercentualReducaoFR1.setText("Percentual de Redu\u00e7\u00e3o (Lei n\u00ba 11.196, de 2005 - FR1)");
				labelPercentualReducaoFR1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelGanhoCapitalResultado3 ----
				labelGanhoCapitalResultado3.setHorizontalAlignment(SwingConstants.LEFT);
				labelGanhoCapitalResultado3.setText("Ganho de Capital - Resultado 3");
				labelGanhoCapitalResultado3.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelPercentualReducaoFR2 ----
				labelPercentualReducaoFR2.setHorizontalAlignment(SwingConstants.LEFT);
				labelPercentualReducaoFR2.setText("Percentual de Redu\u00e7\u00e3o (Lei n \u00ba 11.196, de 2005 - FR2)");
				labelPercentualReducaoFR2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelUnitPercentFR2 ----
				labelUnitPercentFR2.setText("(%)");
		
				//---- labelValorReducaoFR2 ----
				labelValorReducaoFR2.setHorizontalAlignment(SwingConstants.LEFT);
				labelValorReducaoFR2.setText("Valor de Redu\u00e7\u00e3o (Lei n\u00ba 11.196, de 2005 - FR2)");
				labelValorReducaoFR2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelUnitRealGanho3 ----
				labelUnitRealGanho3.setText("(R$)");
		
				//---- labelUnitRealReducaoFR2 ----
				labelUnitRealReducaoFR2.setText("(R$)");
		
				//---- labelGanhoCapitalResultado4 ----
				labelGanhoCapitalResultado4.setHorizontalAlignment(SwingConstants.LEFT);
				labelGanhoCapitalResultado4.setText("Ganho de Capital - Resultado 4");
				labelGanhoCapitalResultado4.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelUnitRealGanho4 ----
				labelUnitRealGanho4.setText("(R$)");
		
				//---- labelUnitPercentUnicoImovel ----
				labelUnitPercentUnicoImovel.setText("(%)");
		
				//---- labelPercentualReducaoUnicoImovel ----
				labelPercentualReducaoUnicoImovel.setHorizontalAlignment(SwingConstants.LEFT);
				// The único imóvel caption, its value caption and its unit labels belong to the
				// group that refreshValues shows only for REDUCAO_UNICO_IMOVEL.
				labelPercentualReducaoUnicoImovel.setText("Percentual de Redu\u00e7\u00e3o - \u00danico Im\u00f3vel");
				labelPercentualReducaoUnicoImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelValorReducaoUnicoImovel ----
				labelValorReducaoUnicoImovel.setHorizontalAlignment(SwingConstants.LEFT);
				labelValorReducaoUnicoImovel.setText("Valor de Redu\u00e7\u00e3o - \u00danico Im\u00f3vel");
				labelValorReducaoUnicoImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelUnitRealUnicoImovel ----
				labelUnitRealUnicoImovel.setText("(R$)");
		
				//---- labelPercentualReducaoOutroImovel ----
				labelPercentualReducaoOutroImovel.setHorizontalAlignment(SwingConstants.LEFT);
				// The outro imóvel captions and unit labels belong to the group shown for
				// REDUCAO_APLICACAO_OUTRO_IMOVEL or REDUCAO_AUSENTE.
				labelPercentualReducaoOutroImovel.setText("Percentual de Redu\u00e7\u00e3o - Aplica\u00e7\u00e3o em Outro Im\u00f3vel");
				labelPercentualReducaoOutroImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelUnitPercentOutroImovel ----
				labelUnitPercentOutroImovel.setText("(%)");
		
				//---- labelUnitRealOutroImovel ----
				labelUnitRealOutroImovel.setText("(R$)");
		
				//---- labelValorReducaoOutroImovel ----
				labelValorReducaoOutroImovel.setHorizontalAlignment(SwingConstants.LEFT);
				labelValorReducaoOutroImovel.setText("Valor de Redu\u00e7\u00e3o - Aplica\u00e7\u00e3o em Outro Im\u00f3vel");
				labelValorReducaoOutroImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelPercentualReducaoPequenoValor ----
				labelPercentualReducaoPequenoValor.setHorizontalAlignment(SwingConstants.LEFT);
				// The pequeno valor captions and unit labels belong to the group shown only for
				// REDUCAO_IMOVEL_PEQUENO_VALOR.
				labelPercentualReducaoPequenoValor.setText("Percentual de Redu\u00e7\u00e3o - Bem de Pequeno Valor");
				labelPercentualReducaoPequenoValor.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelUnitPercentPequenoValor ----
				labelUnitPercentPequenoValor.setText("(%)");
		
				//---- labelValorReducaoPequenoValor ----
				labelValorReducaoPequenoValor.setHorizontalAlignment(SwingConstants.LEFT);
				labelValorReducaoPequenoValor.setText("Valor de Redu\u00e7\u00e3o - Bem de Pequeno Valor");
				labelValorReducaoPequenoValor.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelUnitRealPequenoValor ----
				labelUnitRealPequenoValor.setText("(R$)");
		
				//---- labelUnitRealLei7713Valor ----
				labelUnitRealLei7713Valor.setText("(R$)");
		
				//---- labelValorReducaoLei7713 ----
				labelValorReducaoLei7713.setHorizontalAlignment(SwingConstants.LEFT);
				// The Lei 7.713 rows, like the FR1 and FR2 rows, are never hidden by
				// refreshValues.
				labelValorReducaoLei7713.setText("Valor de Redu\u00e7\u00e3o (Lei n\u00ba 7.713, de 1988)");
				labelValorReducaoLei7713.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelGanhoCapitalResultado1 ----
				labelGanhoCapitalResultado1.setHorizontalAlignment(SwingConstants.LEFT);
				labelGanhoCapitalResultado1.setText("Ganho de Capital - Resultado 1");
				labelGanhoCapitalResultado1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelUnitRealGanho1 ----
				labelUnitRealGanho1.setText("(R$)");
		
				//---- labelPercentualReducaoLei7713 ----
				labelPercentualReducaoLei7713.setHorizontalAlignment(SwingConstants.LEFT);
				labelPercentualReducaoLei7713.setText("Percentual de Redu\u00e7\u00e3o (Lei n\u00ba 7.713, de 1988)");
				labelPercentualReducaoLei7713.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelUnitPercentLei7713 ----
				labelUnitPercentLei7713.setText("(%)");
		
				//---- labelGanhoCapitalResultado5 ----
				labelGanhoCapitalResultado5.setHorizontalAlignment(SwingConstants.LEFT);
				// Resultado 5 is the last row, after all three optional groups, so it sits
				// directly below whichever group is visible, or below the outro imóvel rows' place
				// when every group is hidden.
				labelGanhoCapitalResultado5.setText("Ganho de Capital - Resultado 5");
				labelGanhoCapitalResultado5.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
		
				//---- labelUnitRealGanho5 ----
				labelUnitRealGanho5.setText("(R$)");
		
				// GroupLayout must be built with the same container it is installed on, which is
				// why this panel is passed to the constructor and then to setLayout.
				GroupLayout layout = new GroupLayout(this);
				this.setLayout(layout);
				// Horizontal axis: one parallel column of rows between container gaps. In the top
				// block, captions stretch up to Short.MAX_VALUE and four unit labels share one
				// column. labelCustoCorretagem is followed by a fixed 54-pixel gap, because its
				// own unit label lives in that shared column. The five top editors share a
				// non-resizable column whose width follows their preferred sizes, with 143 set on
				// valorAlienacaoDolar. Each later row is caption, unit label, then an editor fixed
				// at 144, so the editors line up on the right. The preferred widths of 531 and 543
				// on two captions drive the panel's preferred width.
				layout.setHorizontalGroup(
					layout.createParallelGroup()
						.addGroup(layout.createSequentialGroup()
							.addContainerGap()
							.addGroup(layout.createParallelGroup()
								.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
									.addGroup(layout.createParallelGroup()
										.addGroup(layout.createSequentialGroup()
											.addGroup(layout.createParallelGroup()
												.addComponent(labelCustoAquisicao, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.addComponent(labelValorLiquidoReais, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 531, Short.MAX_VALUE)
												.addComponent(labelValorLiquidoDolar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
											.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
												.addComponent(labelUnitDolarValorLiquido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.addComponent(labelUnitRealValorLiquido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.addComponent(labelUnitRealCusto, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.addComponent(labelUnitDolarCorretagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED))
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelCustoCorretagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addGap(54, 54, 54))
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelValorRecebido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
											.addComponent(labelUnitDolarRecebido, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)))
									.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
										.addComponent(valorAlienacaoDolar, GroupLayout.DEFAULT_SIZE, 143, Short.MAX_VALUE)
										.addComponent(custoCorretagemDolar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addComponent(custoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addComponent(valorLiquidoAlienacaoReal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addComponent(valorLiquidoAlienacaoDolar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
								.addGroup(layout.createSequentialGroup()
									.addComponent(labelGanhoCapitalResultado1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
									.addComponent(labelUnitRealGanho1)
									.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
									.addComponent(ganhoCapital1, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
								.addGroup(layout.createSequentialGroup()
									.addComponent(labelPercentualReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
									.addComponent(labelUnitPercentLei7713, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
									.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
									.addComponent(percentualReducaoLei7713, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
								.addGroup(layout.createSequentialGroup()
									.addComponent(labelValorReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
									.addComponent(labelUnitRealLei7713Valor)
									.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
									.addComponent(valorReducaoLei7713, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
								.addGroup(layout.createSequentialGroup()
									.addComponent(labelValorReducaoFR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
									.addComponent(labelUnitRealReducaoFR1)
									.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
									.addComponent(valorReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
								.addGroup(layout.createSequentialGroup()
									.addComponent(labelValorReducaoFR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
									.addComponent(labelUnitRealReducaoFR2)
									.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
									.addComponent(valorReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
								.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
									.addComponent(labelValorReducaoPequenoValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.addGap(3, 3, 3)
									.addComponent(labelUnitRealPequenoValor)
									.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
									.addComponent(valorReducaoBemPequenoValor, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
								.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
									.addGroup(layout.createParallelGroup()
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelValorReducaoUnicoImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED))
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelPercentualReducaoPequenoValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addGap(3, 3, 3)))
									.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
										.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
											.addComponent(labelUnitPercentPequenoValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
											.addComponent(percentualReducaoBemPequenoValor, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelUnitRealUnicoImovel)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
											.addComponent(valorReducaoUnicoImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
								.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
									.addGroup(layout.createParallelGroup()
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelValorReducaoOutroImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED))
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelPercentualReducaoUnicoImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addGap(3, 3, 3)))
									.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelUnitPercentUnicoImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
											.addComponent(percentualReducaoUnicoImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelUnitRealOutroImovel)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
											.addComponent(valorReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
								.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
									.addGroup(layout.createParallelGroup()
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelGanhoCapitalResultado4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED))
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelPercentualReducaoOutroImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addGap(3, 3, 3)))
									.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelUnitPercentOutroImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
											.addComponent(percentualReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
										.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
											.addComponent(labelUnitRealGanho4)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
											.addComponent(ganhoCapital4, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
								.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
									.addGroup(layout.createParallelGroup()
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelGanhoCapitalResultado3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED))
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelPercentualReducaoFR2, GroupLayout.DEFAULT_SIZE, 543, Short.MAX_VALUE)
											.addGap(3, 3, 3)))
									.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelUnitPercentFR2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
											.addComponent(percentualReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelUnitRealGanho3)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
											.addComponent(ganhoCapital3, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
								.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
									.addGroup(layout.createParallelGroup()
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelGanhoCapitalResultado2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED))
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelPercentualReducaoFR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addGap(3, 3, 3)))
									.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
										.addGroup(layout.createSequentialGroup()
											.addComponent(labelUnitPercentFR1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
											.addComponent(percentualReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
										.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
											.addComponent(labelUnitRealGanho2)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
											.addComponent(ganhoCapital2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))))
								.addGroup(layout.createSequentialGroup()
									.addComponent(labelApuracaoTitulo)
									.addGap(0, 0, Short.MAX_VALUE))
								.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
									.addComponent(labelGanhoCapitalResultado5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.addGap(3, 3, 3)
									.addComponent(labelUnitRealGanho5)
									.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
									.addComponent(ganhoCapital5, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)))
							.addContainerGap())
				);
				// Vertical axis: one sequence from the title down, with a BASELINE-aligned group
				// per row so caption, editor and unit label share a text baseline. Rows are
				// separated by RELATED gaps, with an UNRELATED gap after the title, and editors
				// are pinned to their preferred height. Captions paired in one horizontal group
				// above still get separate rows here, because only this sequence fixes row order.
				// GroupLayout requires every component in both axes, so any row added here must
				// also be added to the horizontal group.
				layout.setVerticalGroup(
					layout.createParallelGroup()
						.addGroup(layout.createSequentialGroup()
							.addComponent(labelApuracaoTitulo)
							.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelValorRecebido)
								.addComponent(valorAlienacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitDolarRecebido))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(custoCorretagemDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitDolarCorretagem)
								.addComponent(labelCustoCorretagem))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelValorLiquidoDolar)
								.addComponent(valorLiquidoAlienacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitDolarValorLiquido))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(valorLiquidoAlienacaoReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitRealValorLiquido)
								.addComponent(labelValorLiquidoReais))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(custoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitRealCusto)
								.addComponent(labelCustoAquisicao))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelGanhoCapitalResultado1)
								.addComponent(ganhoCapital1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitRealGanho1))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelPercentualReducaoLei7713)
								.addComponent(percentualReducaoLei7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitPercentLei7713))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelValorReducaoLei7713)
								.addComponent(valorReducaoLei7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitRealLei7713Valor))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelGanhoCapitalResultado2)
								.addComponent(ganhoCapital2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitRealGanho2))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelPercentualReducaoFR1)
								.addComponent(percentualReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitPercentFR1))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelValorReducaoFR1)
								.addComponent(valorReducaoLei11196FR1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitRealReducaoFR1))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelGanhoCapitalResultado3)
								.addComponent(ganhoCapital3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitRealGanho3))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelPercentualReducaoFR2)
								.addComponent(percentualReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitPercentFR2))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelValorReducaoFR2)
								.addComponent(valorReducaoLei11196FR2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitRealReducaoFR2))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelGanhoCapitalResultado4)
								.addComponent(ganhoCapital4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitRealGanho4))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelPercentualReducaoOutroImovel)
								.addComponent(percentualReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitPercentOutroImovel))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelValorReducaoOutroImovel)
								.addComponent(valorReducaoAplicacaoOutroImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitRealOutroImovel))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelPercentualReducaoUnicoImovel)
								.addComponent(percentualReducaoUnicoImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitPercentUnicoImovel))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelValorReducaoUnicoImovel)
								.addComponent(valorReducaoUnicoImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitRealUnicoImovel))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelPercentualReducaoPequenoValor)
								.addComponent(percentualReducaoBemPequenoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitPercentPequenoValor))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelValorReducaoPequenoValor)
								.addComponent(valorReducaoBemPequenoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitRealPequenoValor))
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(labelGanhoCapitalResultado5)
								.addComponent(ganhoCapital5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(labelUnitRealGanho5))
							.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);
	}

}

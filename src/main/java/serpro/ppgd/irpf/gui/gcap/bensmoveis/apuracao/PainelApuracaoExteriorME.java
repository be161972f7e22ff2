/*
 * Shows the foreign-currency-origin block of a movable-asset capital-gain calculation, headed
 * "Origem em Moeda Estrangeira". It reads the figures from an ApuracaoBemMovel and puts them in
 * seven JEditValor fields, each with a caption on its left and a unit tag (US$ or R$) beside it.
 * The constructor keeps the model, then initComponents builds, styles and lays out every
 * component, and only after that does atualizarValores copy the model's values into the fields.
 * That method needs the fields to already exist. The class registers no listeners of its own and
 * calls atualizarValores only from its constructor, so showing newer values depends on a caller
 * invoking it again.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.apuracao;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.apuracao.ApuracaoBemMovel;

public class PainelApuracaoExteriorME extends JPanel {
	/**
	 * Model read by atualizarValores. It is assigned once in the constructor and never reassigned,
	 * so the panel always reflects the same calculation object. A null model makes construction
	 * fail with a NullPointerException at the first getter call in atualizarValores.
	 */
	private ApuracaoBemMovel apuracao;
	/**
	 * Display slots filled by atualizarValores. cotacaoDolar and ganhoCapitalReal are the two
	 * paired with R$ tags; the other five are paired with US$ tags.
	 */
	private JEditValor cotacaoDolar;
	private JEditValor custoAquisicaoDolar;
	private JEditValor custoCorretagemDolar;
	private JEditValor ganhoCapitalDolar;
	private JEditValor ganhoCapitalReal;
	private JEditValor valorAlienacaoDolar;
	private JEditValor valorLiquidoAlienacaoDolar;
	/**
	 * Captions and unit tags carry no data. They are only given text, borders and names and are
	 * then positioned in initComponents.
	 */
	private JLabel labelCustoAquisicao;
	private JLabel labelGanhoCapitalDolar;
	private JLabel labelGanhoCapitalReal;
	private JLabel unidadeGanhoCapitalReal;
	private JLabel unidadeCustoCorretagemDolar;
	private JLabel unidadeValorLiquidoDolar;
	private JLabel unidadeCustoAquisicaoDolar;
	private JLabel unidadeGanhoCapitalDolar;
	private JLabel labelOrigemMoedaEstrangeira;
	private JLabel labelCotacaoDolar;
	private JLabel unidadeCotacaoReal;
	private JLabel labelValorAlienacao;
	private JLabel labelCustoCorretagem;
	private JLabel labelValorLiquidoAlienacao;
	private JLabel unidadeValorAlienacaoDolar;

	/**
	 * The order matters: apuracao must be set and initComponents must have created the fields
	 * before atualizarValores dereferences both, or the first setInformacao call throws a
	 * NullPointerException.
	 */
	public PainelApuracaoExteriorME(ApuracaoBemMovel apuracao) {
		this.apuracao = apuracao;
		
		initComponents();
		
		atualizarValores();
	}

	/**
	 * Creates every component, sets captions, borders and component names, and installs a
	 * GroupLayout on this panel. It assigns no values; atualizarValores does that afterwards.
	 */
	@SuppressWarnings("unchecked")
    private void initComponents() {

        valorAlienacaoDolar = new JEditValor();
        labelCustoCorretagem = new JLabel();
        labelValorAlienacao = new JLabel();
        custoAquisicaoDolar = new JEditValor();
        custoCorretagemDolar = new JEditValor();
        labelCustoAquisicao = new JLabel();
        labelValorLiquidoAlienacao = new JLabel();
        valorLiquidoAlienacaoDolar = new JEditValor();
        labelGanhoCapitalDolar = new JLabel();
        ganhoCapitalDolar = new JEditValor();
        labelGanhoCapitalReal = new JLabel();
        ganhoCapitalReal = new JEditValor();
        unidadeGanhoCapitalReal = new JLabel();
        unidadeValorAlienacaoDolar = new JLabel();
        unidadeCustoCorretagemDolar = new JLabel();
        unidadeValorLiquidoDolar = new JLabel();
        unidadeCustoAquisicaoDolar = new JLabel();
        unidadeGanhoCapitalDolar = new JLabel();
        labelOrigemMoedaEstrangeira = new JLabel();
        labelCotacaoDolar = new JLabel();
        unidadeCotacaoReal = new JLabel();
        cotacaoDolar = new JEditValor();

        // Sets an opaque white background, against which the light grey rules under the captions
        // are drawn.
        setBackground(new Color(255, 255, 255));

        // A matte border with insets 0,0,1,0 paints only the bottom edge, giving a 1-pixel light
        // grey (230,230,230) rule under the caption. Captions stretch in the layout, so the rule
        // runs across their full width up to the unit tag.
        labelCustoCorretagem.setText("Custo de Corretagem");
        labelCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelValorAlienacao.setText("Valor de Alienação");
        labelValorAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelCustoAquisicao.setText("Custo de Aquisição");
        labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelValorLiquidoAlienacao.setText("Valor Líquido de  Alienação");
        labelValorLiquidoAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelGanhoCapitalDolar.setText("Ganho de Capital");
        labelGanhoCapitalDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelGanhoCapitalReal.setText("Ganho de Capital");
        labelGanhoCapitalReal.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        // The name "lblME" is shared by this caption, the exchange-rate caption and every unit
        // tag, so it groups those labels rather than identifying any one of them. The captions of
        // the US$ rows carry no name.
        labelGanhoCapitalReal.setName("lblME"); // NOI18N

        // R$ tags are right-aligned because the layout stretches them to the width of their
        // column, and this keeps their text next to the value field. The US$ tags keep the default
        // leading alignment.
        unidadeGanhoCapitalReal.setHorizontalAlignment(SwingConstants.RIGHT);
        unidadeGanhoCapitalReal.setText("(R$)");
        unidadeGanhoCapitalReal.setName("lblME"); // NOI18N

        unidadeValorAlienacaoDolar.setText("(US$)");
        unidadeValorAlienacaoDolar.setName("lblME"); // NOI18N

        unidadeCustoCorretagemDolar.setText("(US$)");
        unidadeCustoCorretagemDolar.setName("lblME"); // NOI18N

        unidadeValorLiquidoDolar.setText("(US$)");
        unidadeValorLiquidoDolar.setName("lblME"); // NOI18N

        unidadeCustoAquisicaoDolar.setText("(US$)");
        unidadeCustoAquisicaoDolar.setName("lblME"); // NOI18N

        unidadeGanhoCapitalDolar.setText("(US$)");
        unidadeGanhoCapitalDolar.setName("lblME"); // NOI18N

        // The HTML wrapper lets the heading wrap instead of being clipped when the panel narrows.
        labelOrigemMoedaEstrangeira.setFont(new Font("FreeSans", Font.BOLD, 13)); // NOI18N
        labelOrigemMoedaEstrangeira.setText("<html>Origem em Moeda Estrangeira</html>");

        // This caption's preferred width of 439 in the horizontal group dominates the panel's
        // preferred width. That width is 439 + 6 + widest tag + 5 + 150, that is, 600 pixels plus
        // the tag.
        labelCotacaoDolar.setText("Cotação do Dólar na Data de Alienação");
        labelCotacaoDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        labelCotacaoDolar.setName("lblME"); // NOI18N

        unidadeCotacaoReal.setHorizontalAlignment(SwingConstants.RIGHT);
        unidadeCotacaoReal.setText("(R$)");
        unidadeCotacaoReal.setName("lblME"); // NOI18N

        // The layout is bound to this panel. No explicit add calls follow because GroupLayout puts
        // a component into its host container when the component is placed in a group.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Horizontal axis: three trailing-aligned blocks. In every row the caption's maximum is
        // Short.MAX_VALUE, so it absorbs spare width, while value fields are fixed (minimum and
        // maximum PREFERRED_SIZE) at 149 or 150. In the middle block a 5-pixel gap precedes the
        // 150-pixel fields and a 6-pixel gap precedes the 149-pixel field; both start from the
        // same edge, so they end together at 5+150 = 6+149 = 155. The three tags there sit in a
        // non-resizable group with maximum Short.MAX_VALUE, which stretches each to the widest
        // tag's width. The heading's trailing gap stretches, keeping it at its own width on the
        // left.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(labelValorAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(unidadeValorAlienacaoDolar)
                        .addGap(6, 6, 6))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(labelOrigemMoedaEstrangeira, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addComponent(valorAlienacaoDolar, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE))
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(labelCotacaoDolar, GroupLayout.DEFAULT_SIZE, 439, Short.MAX_VALUE)
                            .addComponent(labelGanhoCapitalDolar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelGanhoCapitalReal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(6, 6, 6)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(unidadeGanhoCapitalDolar, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(unidadeCotacaoReal, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(unidadeGanhoCapitalReal, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(unidadeCustoAquisicaoDolar)))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addComponent(custoAquisicaoDolar, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(5, 5, 5)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(cotacaoDolar, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addComponent(ganhoCapitalDolar, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addComponent(ganhoCapitalReal, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)))))
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(labelValorLiquidoAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(labelCustoCorretagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(unidadeCustoCorretagemDolar)
                        .addGap(6, 6, 6)
                        .addComponent(custoCorretagemDolar, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(unidadeValorLiquidoDolar)
                        .addGap(6, 6, 6)
                        .addComponent(valorLiquidoAlienacaoDolar, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE))))
        );
        // Vertical axis: the heading, an unrelated-size gap, then seven rows in the order sale
        // value, brokerage, net sale value, acquisition cost, US$ gain, dollar rate, R$ gain. Each
        // row aligns its caption, field and tag on the text baseline. The closing container gap
        // can grow to Short.MAX_VALUE, so extra height gathers below the last row instead of
        // spreading the rows apart.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(labelOrigemMoedaEstrangeira, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelValorAlienacao)
                    .addComponent(valorAlienacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(unidadeValorAlienacaoDolar))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelCustoCorretagem)
                    .addComponent(custoCorretagemDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(unidadeCustoCorretagemDolar))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelValorLiquidoAlienacao)
                    .addComponent(valorLiquidoAlienacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(unidadeValorLiquidoDolar))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelCustoAquisicao)
                    .addComponent(custoAquisicaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(unidadeCustoAquisicaoDolar))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelGanhoCapitalDolar)
                    .addComponent(ganhoCapitalDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(unidadeGanhoCapitalDolar))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelCotacaoDolar)
                    .addComponent(cotacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(unidadeCotacaoReal))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelGanhoCapitalReal)
                    .addComponent(ganhoCapitalReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(unidadeGanhoCapitalReal))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

	/**
	 * final stops subclasses from overriding a method the constructor calls, because an override
	 * would run before the subclass's own fields were initialised. Each line passes one getter's
	 * result to the matching field. Nothing is computed here, so net values, the rate and the
	 * gains appear exactly as the model returns them.
	 */
	public final void atualizarValores() {
		// The calls follow the top-to-bottom row order of the vertical layout, except that the
		// acquisition cost is set before the rate and the two gains are set last.
		valorAlienacaoDolar.setInformacao(apuracao.getValorAlienacaoOrigemMEDolar());
		custoCorretagemDolar.setInformacao(apuracao.getCustoCorretagemOrigemMEDolar());
		valorLiquidoAlienacaoDolar.setInformacao(apuracao.getValorLiquidoAlienacaoOrigemMEDolar());
		custoAquisicaoDolar.setInformacao(apuracao.getCustoAquisicaoOrigemMEDolar());
		cotacaoDolar.setInformacao(apuracao.getCotacaoDolarOrigemME());
		ganhoCapitalDolar.setInformacao(apuracao.getGanhoCapital1OrigemMEDolar());
		ganhoCapitalReal.setInformacao(apuracao.getGanhoCapital1OrigemMEReal());
	}
}

/*
 * Shows the national-currency-origin block of a movable-asset capital-gain calculation, headed
 * "Origem em Moeda Nacional". It reads the figures from an ApuracaoBemMovel and puts them in seven
 * JEditValor fields: sale value, brokerage and net sale value in US$, then the dollar rate, net
 * sale value, acquisition cost and gain in R$. The constructor stores the model, then
 * initComponents creates and lays out every component, and only then does atualizarValores copy
 * the model's values into the fields. That method needs the fields to exist. Nothing in the class
 * calls atualizarValores after construction or registers listeners, so a refresh has to come from
 * outside.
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

public class PainelApuracaoExteriorNacional extends JPanel {
	/**
	 * Source of every displayed value. It is set once by the constructor and never replaced; a
	 * null here makes atualizarValores throw a NullPointerException during construction.
	 */
	private ApuracaoBemMovel apuracao;
	/**
	 * Three of these slots (valorAlienacaoDolar, custoCorretagemDolar, valorLiquidoAlienacaoDolar)
	 * sit beside US$ tags. The remaining four sit beside R$ tags.
	 */
	private JEditValor cotacaoDolar;
	private JEditValor custoAquisicaoReal;
	private JEditValor custoCorretagemDolar;
	private JEditValor ganhoCapitalReal;
	private JEditValor valorAlienacaoDolar;
	private JEditValor valorLiquidoAlienacaoDolar;
	private JEditValor valorLiquidoAlienacaoReal;
	/**
	 * Captions and unit tags hold no data. They receive their text, borders and names in
	 * initComponents and are then placed by the layout.
	 */
	private JLabel labelCustoAquisicao;
	private JLabel labelGanhoCapital;
	private JLabel unidadeValorAlienacaoDolar;
	private JLabel unidadeCustoCorretagemDolar;
	private JLabel unidadeValorLiquidoDolar;
	private JLabel unidadeCotacaoReal;
	private JLabel unidadeValorLiquidoReal;
	private JLabel unidadeCustoAquisicaoReal;
	private JLabel unidadeGanhoCapitalReal;
	private JLabel labelOrigemMoedaNacional;
	private JLabel labelValorAlienacao;
	private JLabel labelCustoCorretagem;
	private JLabel labelValorLiquidoAlienacao;
	private JLabel labelCotacaoDolar;
	private JLabel labelValorLiquidoAlienacaoReal;

	/**
	 * Fields must exist and apuracao must be set before atualizarValores runs, which is why the
	 * three statements keep this order.
	 */
	public PainelApuracaoExteriorNacional(ApuracaoBemMovel apuracao) {
		this.apuracao = apuracao;

		initComponents();

		atualizarValores();
	}

	/**
	 * Builds the whole panel: creates the components, gives captions a bottom rule and the R$/US$
	 * tags their text, names labels, and installs the GroupLayout. No model values are read here.
	 */
	@SuppressWarnings("unchecked")
    private void initComponents() {

        custoAquisicaoReal = new JEditValor();
        labelCustoCorretagem = new JLabel();
        labelValorAlienacao = new JLabel();
        custoCorretagemDolar = new JEditValor();
        labelCustoAquisicao = new JLabel();
        labelValorLiquidoAlienacao = new JLabel();
        valorLiquidoAlienacaoDolar = new JEditValor();
        labelCotacaoDolar = new JLabel();
        cotacaoDolar = new JEditValor();
        valorAlienacaoDolar = new JEditValor();
        valorLiquidoAlienacaoReal = new JEditValor();
        labelValorLiquidoAlienacaoReal = new JLabel();
        labelGanhoCapital = new JLabel();
        ganhoCapitalReal = new JEditValor();
        unidadeValorAlienacaoDolar = new JLabel();
        unidadeCustoCorretagemDolar = new JLabel();
        unidadeValorLiquidoDolar = new JLabel();
        unidadeCotacaoReal = new JLabel();
        unidadeValorLiquidoReal = new JLabel();
        unidadeCustoAquisicaoReal = new JLabel();
        unidadeGanhoCapitalReal = new JLabel();
        labelOrigemMoedaNacional = new JLabel();

        // Opaque white background for the panel, with the grey caption rules drawn against it.
        setBackground(new Color(255, 255, 255));

        // Insets 0,0,1,0 make the matte border draw only a 1-pixel line at the bottom, in light
        // grey (230,230,230). The caption stretches to fill its row, so the line spans up to the
        // unit tag.
        labelCustoCorretagem.setText("Custo de Corretagem");
        labelCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelValorAlienacao.setText("Valor de Alienação");
        labelValorAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelCustoAquisicao.setText("Custo de Aquisição");
        labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelValorLiquidoAlienacao.setText("Valor Líquido de  Alienação");
        labelValorLiquidoAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelCotacaoDolar.setText("Cotação do Dólar na Data de Alienação");
        labelCotacaoDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        // Every unit tag plus the rate caption and the R$ net-value caption share the name
        // "lblMN", so the name marks a group of labels rather than a single component. The other
        // captions are left unnamed.
        labelCotacaoDolar.setName("lblMN"); // NOI18N

        labelValorLiquidoAlienacaoReal.setText("Valor Líquido de Alienação");
        labelValorLiquidoAlienacaoReal.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        labelValorLiquidoAlienacaoReal.setName("lblMN"); // NOI18N

        labelGanhoCapital.setText("Ganho de Capital");
        labelGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        unidadeValorAlienacaoDolar.setText("(US$)");
        unidadeValorAlienacaoDolar.setName("lblMN"); // NOI18N

        unidadeCustoCorretagemDolar.setText("(US$)");
        unidadeCustoCorretagemDolar.setName("lblMN"); // NOI18N

        unidadeValorLiquidoDolar.setText("(US$)");
        unidadeValorLiquidoDolar.setName("lblMN"); // NOI18N

        // Right alignment keeps "(R$)" against the value field when the tag is wider than its
        // text. That happens to the rate and net-value tags, which the layout stretches to a
        // common width.
        unidadeCotacaoReal.setHorizontalAlignment(SwingConstants.RIGHT);
        unidadeCotacaoReal.setText("(R$)");
        unidadeCotacaoReal.setName("lblMN"); // NOI18N

        unidadeValorLiquidoReal.setHorizontalAlignment(SwingConstants.RIGHT);
        unidadeValorLiquidoReal.setText("(R$)");
        unidadeValorLiquidoReal.setName("lblMN"); // NOI18N

        unidadeCustoAquisicaoReal.setHorizontalAlignment(SwingConstants.RIGHT);
        unidadeCustoAquisicaoReal.setText("(R$)");
        unidadeCustoAquisicaoReal.setName("lblMN"); // NOI18N

        unidadeGanhoCapitalReal.setHorizontalAlignment(SwingConstants.RIGHT);
        unidadeGanhoCapitalReal.setText("(R$)");
        unidadeGanhoCapitalReal.setName("lblMN"); // NOI18N

        // The HTML wrapping lets the heading wrap in narrow widths.
        labelOrigemMoedaNacional.setFont(new Font("FreeSans", Font.BOLD, 13)); // NOI18N
        labelOrigemMoedaNacional.setText("<html>Origem em Moeda Nacional</html>");

        // Binding the layout to this panel is enough to show the components. GroupLayout adds each
        // one to its host container when it is placed in a group, so no add calls are needed.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Horizontal axis: each row is trailing-aligned with caption, related gap, tag and value
        // field. Captions stretch up to Short.MAX_VALUE and take up any spare width. Most tags are
        // fixed at 36 and fields at 147, which lines the tag and field columns up from row to row.
        // The first block places the rate and R$ net-value rows in non-resizable groups, whose
        // members, allowed to grow to Short.MAX_VALUE, all take the group's widest preferred
        // width. Their tags are therefore at least 36 and their fields at least 147.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labelCotacaoDolar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(labelValorLiquidoAlienacaoReal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(unidadeCotacaoReal, GroupLayout.DEFAULT_SIZE, 36, Short.MAX_VALUE)
                    .addComponent(unidadeValorLiquidoReal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(valorLiquidoAlienacaoReal, GroupLayout.DEFAULT_SIZE, 147, Short.MAX_VALUE)
                    .addComponent(cotacaoDolar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(labelValorLiquidoAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(unidadeValorLiquidoDolar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(valorLiquidoAlienacaoDolar, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(labelGanhoCapital, GroupLayout.DEFAULT_SIZE, 445, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(unidadeGanhoCapitalReal, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(ganhoCapitalReal, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(unidadeCustoAquisicaoReal, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(custoAquisicaoReal, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))
            .addGroup(layout.createSequentialGroup()
                .addComponent(labelOrigemMoedaNacional, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(labelValorAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(labelCustoCorretagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(unidadeCustoCorretagemDolar)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(custoCorretagemDolar, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(unidadeValorAlienacaoDolar)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(valorAlienacaoDolar, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))))
        );
        // Vertical axis: the heading, a fixed 12-pixel gap, then seven baseline-aligned rows: sale
        // value, brokerage, net value in US$, dollar rate, net value in R$, acquisition cost,
        // gain. The trailing container gap may grow to Short.MAX_VALUE, so surplus height ends up
        // below the gain row instead of between rows.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(labelOrigemMoedaNacional, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(12, 12, 12)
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
                    .addComponent(labelCotacaoDolar)
                    .addComponent(cotacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(unidadeCotacaoReal))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelValorLiquidoAlienacaoReal)
                    .addComponent(valorLiquidoAlienacaoReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(unidadeValorLiquidoReal))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelCustoAquisicao)
                    .addComponent(custoAquisicaoReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(unidadeCustoAquisicaoReal))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelGanhoCapital)
                    .addComponent(ganhoCapitalReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(unidadeGanhoCapitalReal))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

	/**
	 * Declared final because the constructor calls it; a subclass override would otherwise run
	 * before that subclass's fields were set. Every line passes one getter's result to the
	 * matching field without arithmetic, so the R$ net value and the gain are shown as the model
	 * supplies them rather than being derived from the US$ rows and the rate here.
	 */
	public final void atualizarValores() {
		valorAlienacaoDolar.setInformacao(apuracao.getValorAlienacaoOrigemNacionalDolar());
		custoCorretagemDolar.setInformacao(apuracao.getCustoCorretagemOrigemNacionalDolar());
		valorLiquidoAlienacaoDolar.setInformacao(apuracao.getValorLiquidoAlienacaoOrigemNacionalDolar());
		// The two net-value getters fill separate fields: the Dolar one fills the US$ row and the
		// Real one fills the R$ row placed just below the rate.
		valorLiquidoAlienacaoReal.setInformacao(apuracao.getValorLiquidoAlienacaoOrigemNacionalReal());
		custoAquisicaoReal.setInformacao(apuracao.getCustoAquisicaoOrigemNacionalReal());
		cotacaoDolar.setInformacao(apuracao.getCotacaoDolarOrigemNacional());
		ganhoCapitalReal.setInformacao(apuracao.getGanhoCapital1OrigemNacionalReal());
	}
}

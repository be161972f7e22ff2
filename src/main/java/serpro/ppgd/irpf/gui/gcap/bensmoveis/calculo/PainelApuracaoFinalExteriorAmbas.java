/*
 * Lays out the final capital-gain breakdown for the installments received, side by side for the
 * share of acquisition cost originating in national currency and the share originating in foreign
 * currency. The constructor builds every label and JEditValor in initComponents, then binds each
 * field to the matching value of alienacao.getApuracaoFinal(). atualizarTextos is a separate step:
 * it rewrites the two column headers with the percentage split taken from alienacao.getApuracao().
 * Until it is called, the headers read only "Moeda Nacional" and "Moeda Estrangeira".
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBem;

public class PainelApuracaoFinalExteriorAmbas extends JPanel{

	/**
	 * The alienation whose getApuracaoFinal() feeds every value field and whose getApuracao()
	 * feeds the header percentages; it must not be null, since the constructor dereferences it
	 * right after initComponents.
	 */
	private AlienacaoBem alienacao;
	/**
	 * Value fields, one per cell: the *Nacional fields form the national-origin column and the *ME
	 * fields the foreign-currency column. Not every row has both: net received in reais has only
	 * valorLiquidoNacionalReais, gain in dollars has only ganhoCapitalME, and the gain-in-reais
	 * row holds ganhoCapitalNacional beside ganhoCapitalMEReais.
	 */
	private JEditValor valorCustoAquisicaoME;
	private JEditValor valorCustoAquisicaoNacional;
	private JEditValor valorCorretagemME;
	private JEditValor valorCorretagemNacional;
	private JEditValor ganhoCapitalME;
	private JEditValor ganhoCapitalMEReais;
	private JEditValor ganhoCapitalNacional;
	private JEditValor valorAlienacaoME;
	private JEditValor valorAlienacaoNacional;
	private JEditValor valorLiquidoME;
	private JEditValor valorLiquidoNacional;
	private JEditValor valorLiquidoNacionalReais;
	/**
	 * Row captions, the currency-unit captions placed before each field, the two column headers
	 * and the title; only the two headers change after construction, through atualizarTextos.
	 */
	private JLabel labelCustoCorretagem;
	private JLabel labelLiquidoReais;
	private JLabel labelCustoAquisicao;
	private JLabel labelUnidadeCorretagemME;
	private JLabel labelUnidadeValorRecebido;
	private JLabel labelUnidadeCorretagemNacional;
	private JLabel labelUnidadeLiquidoNacional;
	private JLabel labelUnidadeLiquidoME;
	private JLabel labelUnidadeLiquidoReais;
	private JLabel labelUnidadeCustoAquisicao;
	private JLabel labelUnidadeCustoAquisicaoME;
	private JLabel labelGanhoDolar;
	private JLabel labelUnidadeGanhoME;
	private JLabel labelGanhoReais;
	private JLabel labelUnidadeGanhoNacional;
	private JLabel labelUnidadeGanhoReais;
	private JLabel labelValorRecebido;
	
	private JLabel labelLiquidoDolar;
	private JLabel labelUnidadeValorME;
	private JLabel labelMoedaEstrangeira;
	private JLabel labelMoedaNacional;
	private JLabel labelTitulo;
	

	public PainelApuracaoFinalExteriorAmbas(AlienacaoBem alienacao) {
		this.alienacao = alienacao;
		// initComponents must run first: every field is null until it creates them, so binding
		// before it would throw a NullPointerException.
		initComponents();
		// For the received value, brokerage and net-in-dollars rows, both columns are bound to the
		// ...Dolar getters.
		valorAlienacaoNacional.setInformacao(this.alienacao.getApuracaoFinal().getValorAlienacaoOrigemNacionalDolar());
		valorAlienacaoME.setInformacao(this.alienacao.getApuracaoFinal().getValorAlienacaoOrigemMEDolar());
		valorCorretagemNacional.setInformacao(this.alienacao.getApuracaoFinal().getCustoCorretagemOrigemNacionalDolar());
		valorCorretagemME.setInformacao(this.alienacao.getApuracaoFinal().getCustoCorretagemOrigemMEDolar());
		valorLiquidoNacional.setInformacao(this.alienacao.getApuracaoFinal().getValorLiquidoAlienacaoOrigemNacionalDolar());
		valorLiquidoNacionalReais.setInformacao(this.alienacao.getApuracaoFinal().getValorLiquidoAlienacaoOrigemNacionalReal());
		valorLiquidoME.setInformacao(this.alienacao.getApuracaoFinal().getValorLiquidoAlienacaoOrigemMEDolar());
		// The national-origin acquisition cost is bound to its value in reais, matching its (R$)
		// caption, while the foreign-origin cost beside it stays in dollars.
		valorCustoAquisicaoNacional.setInformacao(this.alienacao.getApuracaoFinal().getCustoAquisicaoOrigemNacionalReal());
		valorCustoAquisicaoME.setInformacao(this.alienacao.getApuracaoFinal().getCustoAquisicaoOrigemMEDolar());
		// The foreign-origin gain appears twice, in dollars (ganhoCapitalME) and in reais
		// (ganhoCapitalMEReais), while the national-origin gain appears only in reais.
		ganhoCapitalME.setInformacao(this.alienacao.getApuracaoFinal().getGanhoCapital1OrigemMEDolar());
		ganhoCapitalMEReais.setInformacao(this.alienacao.getApuracaoFinal().getGanhoCapital1OrigemMEReal());
		ganhoCapitalNacional.setInformacao(this.alienacao.getApuracaoFinal().getGanhoCapital1OrigemNacionalReal());
	}
	
	
	
	/**
	 * Creates all components and arranges them with a GroupLayout: title, column headers, then
	 * seven value rows. Each row has a caption on the left, then the national column (unit label
	 * and 147-pixel field), then the foreign column (unit label and 149-pixel field).
	 */
	private void initComponents() {

        labelTitulo = new JLabel();
        labelMoedaNacional = new JLabel();
        labelMoedaEstrangeira = new JLabel();
        labelUnidadeLiquidoNacional = new JLabel();
        labelUnidadeCorretagemNacional = new JLabel();
        labelUnidadeValorRecebido = new JLabel();
        valorCorretagemNacional = new JEditValor();
        valorCorretagemME = new JEditValor();
        labelValorRecebido = new JLabel();
        valorLiquidoNacional = new JEditValor();
        labelLiquidoDolar = new JLabel();
        valorAlienacaoNacional = new JEditValor();
        valorLiquidoME = new JEditValor();
        valorAlienacaoME = new JEditValor();
        labelCustoCorretagem = new JLabel();
        labelUnidadeValorME = new JLabel();
        labelUnidadeCorretagemME = new JLabel();
        labelUnidadeLiquidoME = new JLabel();
        labelLiquidoReais = new JLabel();
        labelUnidadeLiquidoReais = new JLabel();
        valorLiquidoNacionalReais = new JEditValor();
        labelCustoAquisicao = new JLabel();
        labelUnidadeCustoAquisicao = new JLabel();
        valorCustoAquisicaoNacional = new JEditValor();
        labelUnidadeCustoAquisicaoME = new JLabel();
        valorCustoAquisicaoME = new JEditValor();
        labelGanhoDolar = new JLabel();
        labelUnidadeGanhoME = new JLabel();
        ganhoCapitalME = new JEditValor();
        labelGanhoReais = new JLabel();
        labelUnidadeGanhoReais = new JLabel();
        ganhoCapitalNacional = new JEditValor();
        labelUnidadeGanhoNacional = new JLabel();
        ganhoCapitalMEReais = new JEditValor();

        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(null);

        // The title is two points larger than the bold column headers.
        labelTitulo.setFont(new java.awt.Font("FreeSans", java.awt.Font.BOLD, 14));
        labelTitulo.setText("Apuração (Relativa às Parcelas Recebidas)");

        // Column headers are centered; atualizarTextos later replaces their one-line text with
        // two-line HTML.
        labelMoedaNacional.setFont(new java.awt.Font("FreeSans", java.awt.Font.BOLD, 12));
        labelMoedaNacional.setHorizontalAlignment(SwingConstants.CENTER);
        labelMoedaNacional.setText("Moeda Nacional"); // NOI18N
        // Components are tagged with the names lblMN or lblME; nothing in this file reads those
        // names back, so any lookup by name elsewhere depends on them staying as they are.
        labelMoedaNacional.setName("lblMN"); // NOI18N

        labelMoedaEstrangeira.setFont(new java.awt.Font("FreeSans", java.awt.Font.BOLD, 12));
        labelMoedaEstrangeira.setHorizontalAlignment(SwingConstants.CENTER);
        labelMoedaEstrangeira.setText("Moeda Estrangeira");
        labelMoedaEstrangeira.setName("lblME"); // NOI18N

        // The national column's unit labels read (US$) for the dollar rows; only the rows bound to
        // Real getters use (R$).
        labelUnidadeLiquidoNacional.setText("(US$)");
        labelUnidadeLiquidoNacional.setName("lblMN"); // NOI18N

        labelUnidadeCorretagemNacional.setText("(US$)");
        labelUnidadeCorretagemNacional.setName("lblMN"); // NOI18N

        // Trailing alignment keeps the unit text flush against the field to its right when the
        // unit column is wider than the text.
        labelUnidadeValorRecebido.setHorizontalAlignment(SwingConstants.TRAILING);
        labelUnidadeValorRecebido.setText("(US$)");
        labelUnidadeValorRecebido.setName("lblMN"); // NOI18N

        labelValorRecebido.setText("Valor Recebido");
        // A one-pixel light-grey bottom border underlines each caption and acts as a row
        // separator; the caption column stretches, so the line runs up to the unit column.
        labelValorRecebido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelLiquidoDolar.setText("Valor Líquido Recebido em Dólar");
        labelLiquidoDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelCustoCorretagem.setText("Custo de Corretagem");
        labelCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeValorME.setText("(US$)");
        labelUnidadeValorME.setName("lblME"); // NOI18N

        labelUnidadeCorretagemME.setText("(US$)");
        labelUnidadeCorretagemME.setName("lblME"); // NOI18N

        labelUnidadeLiquidoME.setText("(US$)");
        labelUnidadeLiquidoME.setName("lblME"); // NOI18N

        // Net received in reais has a field only in the national column, so its row has no foreign
        // unit label or foreign field.
        labelLiquidoReais.setText("Valor Líquido Recebido em Reais");
        labelLiquidoReais.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        labelLiquidoReais.setName("lblMN"); // NOI18N

        labelUnidadeLiquidoReais.setHorizontalAlignment(SwingConstants.TRAILING);
        labelUnidadeLiquidoReais.setText("(R$)");
        labelUnidadeLiquidoReais.setName("lblMN"); // NOI18N

        labelCustoAquisicao.setText("Custo Total de Aquisição");
        labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeCustoAquisicao.setHorizontalAlignment(SwingConstants.TRAILING);
        labelUnidadeCustoAquisicao.setText("(R$)");
        labelUnidadeCustoAquisicao.setName("lblMN"); // NOI18N

        labelUnidadeCustoAquisicaoME.setText("(US$)");
        labelUnidadeCustoAquisicaoME.setName("lblME"); // NOI18N

        labelGanhoDolar.setText("Ganho de Capital em Dólar");
        labelGanhoDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelUnidadeGanhoME.setText("(US$)");
        labelUnidadeGanhoME.setName("lblME"); // NOI18N

        // Caption for the row that holds both gains in reais, one per column.
        labelGanhoReais.setText("Ganho de Capital em Reais");
        labelGanhoReais.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        labelGanhoReais.setName("lblME"); // NOI18N

        labelUnidadeGanhoReais.setHorizontalAlignment(SwingConstants.TRAILING);
        labelUnidadeGanhoReais.setText("(R$)");
        labelUnidadeGanhoReais.setName("lblMN"); // NOI18N

        // Although it comes after ganhoCapitalNacional, this (R$) label fills the foreign column's
        // unit slot in the gain-in-reais row, just before ganhoCapitalMEReais.
        labelUnidadeGanhoNacional.setHorizontalAlignment(SwingConstants.TRAILING);
        labelUnidadeGanhoNacional.setText("(R$)");
        labelUnidadeGanhoNacional.setName("lblME"); // NOI18N
        // The layout is bound to this panel, so GroupLayout adds every component placed in the
        // groups below to it as a child.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, the title sits on its own line. Below it, one block has a first column
        // with the six stretching captions, followed by the national unit labels, the national
        // fields, the foreign unit labels and the foreign fields. A separate block holds the Valor
        // Recebido row and the headers: a fixed 48-pixel gap puts valorAlienacaoNacional under the
        // 172-pixel Moeda Nacional header, and labelMoedaEstrangeira spans the foreign unit label
        // and field. The non-resizable parallel groups (false) size each unit-label column to its
        // widest text.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(labelTitulo)
                            .addGap(0, 0, Short.MAX_VALUE))
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(labelCustoCorretagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(labelLiquidoDolar, GroupLayout.DEFAULT_SIZE, 422, Short.MAX_VALUE)
                                .addComponent(labelLiquidoReais, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 422, Short.MAX_VALUE)
                                .addComponent(labelCustoAquisicao, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(labelGanhoDolar, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(labelGanhoReais, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                                .addComponent(labelUnidadeLiquidoNacional, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(labelUnidadeCorretagemNacional, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(labelUnidadeLiquidoReais, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(labelUnidadeCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(labelUnidadeGanhoReais, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(labelUnidadeValorRecebido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addGap(6, 6, 6)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(valorLiquidoNacionalReais, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                    .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                        .addComponent(valorCorretagemNacional, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(labelUnidadeCorretagemME)
                                        .addGap(6, 6, 6)
                                        .addComponent(valorCorretagemME, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                                            .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                                    .addComponent(valorLiquidoNacional, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                                                    .addComponent(valorCustoAquisicaoNacional, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                                    .addComponent(labelUnidadeLiquidoME, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                    .addComponent(labelUnidadeCustoAquisicaoME, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                            .addGroup(layout.createSequentialGroup()
                                                .addComponent(ganhoCapitalNacional, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                                    .addComponent(labelUnidadeGanhoNacional, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                    .addComponent(labelUnidadeGanhoME, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                                        .addGap(6, 6, 6)
                                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                            .addComponent(valorLiquidoME, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(valorCustoAquisicaoME, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(ganhoCapitalME, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(ganhoCapitalMEReais, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE))))))
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(labelValorRecebido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addGap(48, 48, 48)
                                    .addComponent(valorAlienacaoNacional, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addGap(0, 0, Short.MAX_VALUE)
                                    .addComponent(labelMoedaNacional, GroupLayout.PREFERRED_SIZE, 172, GroupLayout.PREFERRED_SIZE)))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(labelUnidadeValorME)
                                    .addGap(6, 6, 6)
                                    .addComponent(valorAlienacaoME, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE))
                                .addComponent(labelMoedaEstrangeira, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                    .addContainerGap())
        );
        // Vertically: the title, then the 39-pixel headers, which leave room for the two lines
        // written by atualizarTextos, then one baseline-aligned group per line item, with each
        // field fixed at its preferred height (-1 is GroupLayout.DEFAULT_SIZE). The trailing
        // container gap can grow without limit, so extra height collects below the last row rather
        // than spreading the rows apart.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(labelTitulo)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(labelMoedaNacional, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelMoedaEstrangeira, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(labelValorRecebido)
                        .addComponent(valorAlienacaoME, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(valorAlienacaoNacional, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelUnidadeValorME)
                        .addComponent(labelUnidadeValorRecebido))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(labelCustoCorretagem)
                        .addComponent(valorCorretagemME, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(valorCorretagemNacional, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelUnidadeCorretagemME)
                        .addComponent(labelUnidadeCorretagemNacional))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(labelLiquidoDolar)
                        .addComponent(valorLiquidoME, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(valorLiquidoNacional, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelUnidadeLiquidoME)
                        .addComponent(labelUnidadeLiquidoNacional))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(valorLiquidoNacionalReais, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelUnidadeLiquidoReais)
                        .addComponent(labelLiquidoReais))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(valorCustoAquisicaoME, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelUnidadeCustoAquisicaoME)
                        .addComponent(valorCustoAquisicaoNacional, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelUnidadeCustoAquisicao)
                        .addComponent(labelCustoAquisicao))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(ganhoCapitalME, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelUnidadeGanhoME)
                        .addComponent(labelGanhoDolar))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(ganhoCapitalMEReais, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelUnidadeGanhoNacional)
                        .addComponent(ganhoCapitalNacional, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelUnidadeGanhoReais)
                        .addComponent(labelGanhoReais))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
	}
	
	/**
	 * Rewrites the two column headers with the current percentage split; nothing in this panel
	 * calls it, so it must be called whenever those percentages may have changed. For example, if
	 * formatado() returns 40,00 and 60,00, the headers read "Origem em" over "Moeda Nacional
	 * (40,00%)" and "Origem em" over "Moeda Estrangeira (60,00%)".
	 */
	public final void atualizarTextos() {
		// The percentages come from getApuracao(), not from the getApuracaoFinal() that feeds the
		// value fields.
		String percNacional = this.alienacao.getApuracao().getPercentualCustoAquisicaoOrigemMN().formatado();
		String percME = this.alienacao.getApuracao().getPercentualCustoAquisicaoOrigemME().formatado();
		// HTML text lets a JLabel break onto two centered lines at the br tag; the formatted
		// percentage is inserted as-is, followed by a literal % sign.
		labelMoedaNacional.setText("<html><div align='center'>Origem em<br>Moeda Nacional ("+percNacional+"%)</div></html>");
		labelMoedaEstrangeira.setText("<html><div align='center'>Origem em<br>Moeda Estrangeira ("+percME+"%)</div></html>");
	}
	
	

}

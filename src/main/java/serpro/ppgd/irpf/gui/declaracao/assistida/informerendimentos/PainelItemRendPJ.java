/*
 * Builds a read-only white panel that shows the amounts of one ItemRendPJ as bold captions
 * followed by R$ and the value. The constructor creates and styles the labels and arranges them
 * with GroupLayout into two columns of two rows, a full-width 13th-salary IRRF row and then a grey
 * rule. Only after that does it write each label's final text from the item. The amounts are read
 * once, during construction, and the boolean argument only decides whether the rule is visible.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendPJ;

public class PainelItemRendPJ extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Source of every amount shown; it is read only inside the constructor.
     */
    private ItemRendPJ item;

    /**
     * Five value labels plus labelSeparador, which draws the horizontal rule under them.
     */
    private JLabel labelDecimoTerceiro;
    private JLabel labelContribuicaoPrevidenciaria;
    private JLabel labelIrrfDecimoTerceiro;
    private JLabel labelImpostoRetidoFonte;
    private JLabel labelSeparador;
    private JLabel labelTotalRendimentos;

    /**
     * Passing true for exibeRendPJSuspensa hides the rule at the bottom; false shows it.
     */
    public PainelItemRendPJ(ItemRendPJ rendItem, boolean exibeRendPJSuspensa) {

        item = rendItem;

        labelTotalRendimentos = new JLabel();
        labelContribuicaoPrevidenciaria = new JLabel();
        labelImpostoRetidoFonte = new JLabel();
        labelDecimoTerceiro = new JLabel();
        labelSeparador = new JLabel();
        labelIrrfDecimoTerceiro = new JLabel();

        this.setBackground(new Color(255, 255, 255));

        labelTotalRendimentos.setFont(FontesUtil.FONTE_NORMAL);
        labelTotalRendimentos.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        // Caption without an amount: only its font, colour and alignment survive, because the text
        // is replaced further down once the amount is appended.
        labelTotalRendimentos.setText(
                "<html><b>Total dos Rendimentos (inclusive férias):");
        labelTotalRendimentos.setAlignmentY(Component.TOP_ALIGNMENT);

        labelContribuicaoPrevidenciaria.setFont(FontesUtil.FONTE_NORMAL);
        labelContribuicaoPrevidenciaria.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelContribuicaoPrevidenciaria.setText(
                "<html><b>Contribuição Previdenciária Oficial:");
        labelContribuicaoPrevidenciaria.setAlignmentY(Component.TOP_ALIGNMENT);

        labelImpostoRetidoFonte.setFont(FontesUtil.FONTE_NORMAL);
        labelImpostoRetidoFonte.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelImpostoRetidoFonte.setText(
                "<html><b>Imposto sobre a Renda Retido na Fonte (valor Total):");
        labelImpostoRetidoFonte.setAlignmentY(Component.TOP_ALIGNMENT);

        labelDecimoTerceiro.setFont(FontesUtil.FONTE_NORMAL);
        labelDecimoTerceiro.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelDecimoTerceiro.setText(
                "<html><b>13º Salário:");
        labelDecimoTerceiro.setAlignmentY(Component.TOP_ALIGNMENT);

        labelSeparador.setFont(FontesUtil.FONTE_NORMAL);
        labelSeparador.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        // The spaces give the label one line of text height, and the border set next turns it into
        // a rule.
        labelSeparador.setText(
                "                  ");
        // The insets are top 2 and left, bottom and right 0, so only the top edge is painted, in
        // grey 189,189,189.
        labelSeparador.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0,
                new Color(189, 189, 189)));

        labelIrrfDecimoTerceiro.setFont(FontesUtil.FONTE_NORMAL);
        labelIrrfDecimoTerceiro.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelIrrfDecimoTerceiro.setText(
                "<html><b>IRRF sobre o 13º Salário:");
        labelIrrfDecimoTerceiro.setAlignmentY(Component.TOP_ALIGNMENT);

        GroupLayout painelRendPjLayout = new GroupLayout(this);
        this.setLayout(painelRendPjLayout);
        // The rule spans the whole width with no container gap. The other labels follow a leading
        // container gap: total and withheld tax form the left column, contribution and 13th salary
        // form the right column, and the IRRF label runs below across both. The false flag keeps
        // the right column at its preferred size, where the contribution label prefers 400 pixels;
        // the IRRF label prefers 878.
        painelRendPjLayout.setHorizontalGroup(
                painelRendPjLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(labelSeparador, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE)
                .addGroup(painelRendPjLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(painelRendPjLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(labelIrrfDecimoTerceiro, GroupLayout.DEFAULT_SIZE, 878, Short.MAX_VALUE)
                                .addGroup(painelRendPjLayout.createSequentialGroup()
                                        .addGroup(painelRendPjLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(labelImpostoRetidoFonte)
                                                .addComponent(labelTotalRendimentos))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(painelRendPjLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                .addComponent(labelContribuicaoPrevidenciaria, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
                                                .addComponent(labelDecimoTerceiro))))));
        // There are three rows from the top: total beside contribution, withheld tax beside 13th
        // salary, then IRRF. Each label is fixed at 16 pixels high, labels sharing a row align on
        // the text baseline, and a 9-pixel gap comes before the rule.
        painelRendPjLayout.setVerticalGroup(
                painelRendPjLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(painelRendPjLayout.createSequentialGroup()
                        .addGroup(painelRendPjLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(labelTotalRendimentos, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                                .addComponent(labelContribuicaoPrevidenciaria, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelRendPjLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(labelImpostoRetidoFonte, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                                .addComponent(labelDecimoTerceiro, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(labelIrrfDecimoTerceiro, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                        .addGap(9, 9, 9)
                        .addComponent(labelSeparador)));

        // With exibeRendPJSuspensa true, labelSeparador is invisible, and GroupLayout by default
        // lays out an invisible component as if it were absent, so the panel ends after the IRRF
        // row.
        this.labelSeparador.setVisible(!exibeRendPJSuspensa);

        // Each value label gets an HTML string with the caption in bold, then R$ and the amount;
        // the HTML lets JLabel render the bold part, and formatado() supplies the amount's display
        // text.
        this.labelTotalRendimentos.setText(
                new StringBuilder()
                .append("<html>")
                .append("<b>")
                .append("Total dos Rendimentos (inclusive férias):")
                .append("</b>")
                .append(" R$ ")
                .append(item.getRendRecebidoPJ().formatado())

                .append("</html>")
                .toString());

        // Same pattern for the official social-security contribution, shown top right.
        this.labelContribuicaoPrevidenciaria.setText(
                new StringBuilder()
                .append("<html>")
                .append("<b>")
                .append("Contribuição Previdenciária Oficial:")
                .append("</b>")
                .append(" R$ ")
                .append(item.getContribuicaoPrevOficial().formatado())
                .append("</html>")
                .toString());

        // Total withheld income tax, left column, second row.
        this.labelImpostoRetidoFonte.setText(
                new StringBuilder()
                .append("<html>")
                .append("<b>")
                .append("Imposto sobre a Renda Retido na Fonte (valor Total):")
                .append("</b>")
                .append(" R$ ")
                .append(item.getImpostoRetidoFonte().formatado())
                .append("</html>")
                .toString());

        // 13th-salary amount, right column, second row.
        this.labelDecimoTerceiro.setText(
                new StringBuilder()
                .append("<html>")
                .append("<b>")
                .append("13º Salário:")
                .append("</b>")
                .append(" R$ ")
                .append(item.getDecimoTerceiro().formatado())
                .append("</html>")
                .toString());

        // Text for the bottom row that spans both columns.
        this.labelIrrfDecimoTerceiro.setText(
                new StringBuilder()
                .append("<html>")
                .append("<b>")
                .append("IRRF sobre o 13º Salário:")
                .append("</b>")
                .append(" R$ ")
                .append(item.getIrrfDecimoTerceiro())
                .toString());

    }

}

/*
 * Displays five calculation results of a movable-asset sale in reais: sale value, brokerage cost,
 * net sale value, acquisition cost and capital gain. The constructor creates one JEditValor and
 * one caption for each value, plus an (R$) unit label per row. It arranges them in three columns
 * with GroupLayout and then binds each field to the matching Informacao of the ApuracaoBemMovel it
 * received. The panel has no refresh method of its own; the apuração tab only switches it into
 * view.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.apuracao;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.apuracao.ApuracaoBemMovel;

/**
 * Painel do aba de Apuração de Bem Móvel referente aos valores calculados no Brasil
 *
 */
public class PainelApuracaoBrasil extends JPanel {
    
    /**
     * The calculation object whose fields are bound to the edit components at the end of the
     * constructor.
     */
    private ApuracaoBemMovel apuracao;
    /**
     * One JEditValor per result row, each bound to one field of apuracao.
     */
    private JEditValor custoAquisicao;
    private JEditValor custoCorretagem;
    private JEditValor ganhoCapital;
    private JEditValor valorAlienacao;
    private JEditValor valorLiquidoAlienacao;
    private JLabel labelCustoAquisicao;
    private JLabel labelGanhoCapital;
    /**
     * Five separate (R$) unit labels, one per row, because a Swing component can appear in only
     * one place in a layout.
     */
    private JLabel labelRS1;
    private JLabel labelRS2;
    private JLabel labelRS3;
    private JLabel labelRS4;
    private JLabel labelRS5;
    private JLabel labelValorAlienacao;
    private JLabel labelCustoCorretagem;
    private JLabel labelValorLiquido;

    /**
     * Construtor da classe
     *
     * @param apuracao a apuração do bem móvel
     */
    public PainelApuracaoBrasil(ApuracaoBemMovel apuracao) {
        this.apuracao = apuracao;
        
        valorAlienacao = new JEditValor();
        labelCustoCorretagem = new JLabel();
        labelValorAlienacao = new JLabel();
        custoAquisicao = new JEditValor();
        custoCorretagem = new JEditValor();
        labelCustoAquisicao = new JLabel();
        labelValorLiquido = new JLabel();
        valorLiquidoAlienacao = new JEditValor();
        labelGanhoCapital = new JLabel();
        ganhoCapital = new JEditValor();
        labelRS1 = new JLabel();
        labelRS2 = new JLabel();
        labelRS3 = new JLabel();
        labelRS4 = new JLabel();
        labelRS5 = new JLabel();

        // The white background matches the bordered white container in the apuração tab that hosts
        // this panel.
        setBackground(new Color(255, 255, 255));

        labelCustoCorretagem.setText("Custo de Corretagem");
        // The matte border is 1 pixel at the bottom and 0 on the other sides, so each caption is
        // underlined by a light grey rule across its cell.
        labelCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelValorAlienacao.setText("Valor de Alienação");
        labelValorAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        
        labelCustoAquisicao.setText("Custo de Aquisição");
        labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelValorLiquido.setText("Valor Líquido de  Alienação");
        labelValorLiquido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelGanhoCapital.setText("Ganho de Capital");
        labelGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelRS1.setText("(R$)");

        labelRS2.setText("(R$)");

        labelRS3.setText("(R$)");

        labelRS4.setText("(R$)");

        labelRS5.setText("(R$)");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, the captions stretch in the first column, the unit labels sit
        // right-aligned in the second and the fields fill the third. The field group is created
        // non-resizable, so its width stays at its preferred size (the gain field asks for 143),
        // and any extra width goes to the stretchable captions.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labelValorAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(labelGanhoCapital, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 375, Short.MAX_VALUE)
                    .addComponent(labelCustoAquisicao, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(labelValorLiquido, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(labelCustoCorretagem, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labelRS1, GroupLayout.Alignment.TRAILING)
                    .addComponent(labelRS2, GroupLayout.Alignment.TRAILING)
                    .addComponent(labelRS3, GroupLayout.Alignment.TRAILING)
                    .addComponent(labelRS5, GroupLayout.Alignment.TRAILING)
                    .addComponent(labelRS4, GroupLayout.Alignment.TRAILING))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(ganhoCapital, GroupLayout.DEFAULT_SIZE, 143, Short.MAX_VALUE)
                    .addComponent(custoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(valorLiquidoAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(custoCorretagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(valorAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically, there is one baseline-aligned row per value, in the order sale value,
        // brokerage, net value, acquisition cost, gain. This group, not the horizontal one, sets
        // the on-screen order. Fields keep their preferred height, and the trailing container gap
        // absorbs extra height so the rows stay at the top.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelValorAlienacao)
                    .addComponent(valorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelRS1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(custoCorretagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelRS2)
                    .addComponent(labelCustoCorretagem))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(valorLiquidoAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelRS3)
                    .addComponent(labelValorLiquido))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(custoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelRS4)
                    .addComponent(labelCustoAquisicao))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(ganhoCapital, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelRS5)
                    .addComponent(labelGanhoCapital))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        
        // Binding comes after the layout. Each field must get the getter that matches its caption,
        // or one value would appear under another's label. The gain row uses getGanhoCapital1.
        valorAlienacao.setInformacao(apuracao.getValorAlienacao());
        custoCorretagem.setInformacao(apuracao.getCustoCorretagem());
        valorLiquidoAlienacao.setInformacao(apuracao.getValorLiquidoAlienacao());
        custoAquisicao.setInformacao(apuracao.getCustoAquisicao());
        ganhoCapital.setInformacao(apuracao.getGanhoCapital1());
    }
}

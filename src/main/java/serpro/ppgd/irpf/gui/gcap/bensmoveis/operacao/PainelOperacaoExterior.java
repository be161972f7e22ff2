/*
 * Lays out the foreign-currency sale amounts: the dollar quote, the alienation value and brokerage
 * cost in US$, and the same two amounts in R$, all bound to fields of the AlienacaoBemMovel passed
 * in. The two R$ model fields are set read-only, and leaving either the US$ value or the quote
 * editor makes the tab panel recalculate through painelAba. atualizaVisibilidade shows or hides
 * the R$ column from the acquisition's origin of income, and the layout puts that column at a
 * fixed offset to the right of the US$ fields.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.operacao;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;

public class PainelOperacaoExterior extends JPanel {
    /**
     * Package-private so ExteriorDolarFocusListener and ExteriorRealFocusListener can call
     * recalcula on the tab panel.
     */
    PainelAbaOperacaoBemMovel painelAba;
    private AlienacaoBemMovel alienacao;
    private JEditValor cotacaoDolar;
    private JEditValor custoCorretagemDolar;
    private JEditValor custoCorretagemReal;
    private JEditValor valorAlienacaoDolar;
    private JEditValor valorAlienacaoReal;
    private JLabel labelValorAlienacaoDolar;
    private JLabel labelCustoCorretagemDolar;
    private JLabel labelValorAlienacaoReal;
    private JLabel labelCotacaoDolar;
    private JLabel labelCustoCorretagemReal;

    public PainelOperacaoExterior(PainelAbaOperacaoBemMovel painelAba, AlienacaoBemMovel alienacao) {
        this.painelAba = painelAba;
        this.alienacao = alienacao;
        // Creates the editors first; every setInformacao and addFocusListener call below would
        // otherwise dereference null.
        this.initComponents();
        // The two R$ model fields are flagged read-only before being bound, so their editors are
        // attached to fields that already carry that flag; the quote and US$ fields are not
        // changed here.
        this.alienacao.getValorAlienacaoReal().setReadOnly(true);
        this.alienacao.getValorCorretagemReal().setReadOnly(true);
        this.cotacaoDolar.setInformacao(this.alienacao.getCotacaoDolarDataAlienacao());
        this.valorAlienacaoDolar.setInformacao(this.alienacao.getValorAlienacaoDolar());
        this.valorAlienacaoReal.setInformacao(this.alienacao.getValorAlienacaoReal());
        this.custoCorretagemDolar.setInformacao(this.alienacao.getValorCorretagemDolar());
        this.custoCorretagemReal.setInformacao(this.alienacao.getValorCorretagemReal());
        // Only these two editors trigger recalcula on focus loss: the US$ value through
        // ExteriorDolarFocusListener and the quote through ExteriorRealFocusListener, which
        // behaves identically.
        this.valorAlienacaoDolar.getComponenteFoco().addFocusListener(new ExteriorDolarFocusListener(this));
        this.cotacaoDolar.getComponenteFoco().addFocusListener(new ExteriorRealFocusListener(this));
    }

    private void initComponents() {
        this.labelCotacaoDolar = new JLabel();
        this.labelValorAlienacaoDolar = new JLabel();
        this.valorAlienacaoDolar = new JEditValor();
        this.labelCustoCorretagemDolar = new JLabel();
        this.custoCorretagemDolar = new JEditValor();
        this.custoCorretagemReal = new JEditValor();
        this.labelCustoCorretagemReal = new JLabel();
        this.valorAlienacaoReal = new JEditValor();
        this.labelValorAlienacaoReal = new JLabel();
        this.cotacaoDolar = new JEditValor();
        this.setBackground(new Color(255, 255, 255));
        this.labelCotacaoDolar.setText("<html>Cotação do dolar na data de alienação <font color=red>*</font></html>");
        this.labelValorAlienacaoDolar.setText("<html>Valor de Alienação - (US$) <font color=red>*</font></html>");
        this.labelCustoCorretagemDolar.setText("<html>Custo de Corretagem - (US$) <font color=red>*</font></html>");
        this.labelCustoCorretagemReal.setText("<html>Custo de Corretagem - (R$) <font color=red>*</font></html>");
        this.labelValorAlienacaoReal.setText("<html>Valor de Alienação - (R$) <font color=red>*</font></html>");
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Everything starts at the left edge except the R$ column: the value label and editor sit
        // after a 241 px gap, the brokerage label after 238 px with its editor 3 px further in,
        // also at 241 px. With US$ editors 144 px wide, that leaves 97 px between the columns. The
        // quote label is followed by an 18 px gap and a 146 px editor on the same row.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.labelValorAlienacaoDolar, -2, -1, -2).addComponent(this.valorAlienacaoDolar, -2, 144, -2).addGroup(layout.createSequentialGroup().addGap(241, 241, 241).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.valorAlienacaoReal, -2, 144, -2).addComponent(this.labelValorAlienacaoReal, -2, -1, -2))).addComponent(this.labelCustoCorretagemDolar, -2, -1, -2).addComponent(this.custoCorretagemDolar, -2, 144, -2).addGroup(layout.createSequentialGroup().addGap(238, 238, 238).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.labelCustoCorretagemReal, -2, -1, -2).addGroup(layout.createSequentialGroup().addGap(3, 3, 3).addComponent(this.custoCorretagemReal, -2, 144, -2)))).addGroup(layout.createSequentialGroup().addComponent(this.labelCotacaoDolar, -2, -1, -2).addGap(18, 18, 18).addComponent(this.cotacaoDolar, -2, 146, -2)));
        // Vertically: the quote row baseline-aligned, then the paired value labels, then the
        // paired value editors in a non-resizable group where the US$ editor stretches to the
        // group height, then the baseline-aligned brokerage labels and the brokerage editors;
        // unrelated gaps separate the three blocks.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.cotacaoDolar, -2, -1, -2).addComponent(this.labelCotacaoDolar, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.labelValorAlienacaoReal, -2, -1, -2).addComponent(this.labelValorAlienacaoDolar, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(this.valorAlienacaoDolar, -1, -1, 32767).addComponent(this.valorAlienacaoReal, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.labelCustoCorretagemDolar, -2, -1, -2).addComponent(this.labelCustoCorretagemReal, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.custoCorretagemReal, -2, -1, -2).addComponent(this.custoCorretagemDolar, -2, -1, -2))));
    }

    // Real-valued fields are shown only when the rendimentos origin is "1".
    public final void atualizaVisibilidade() {
        // Compares the unformatted origin value as text, so every other value takes the hiding
        // branch; the quote and US$ fields stay as they are either way, and the constructor does
        // not call this method, so visibility changes only when a caller invokes it.
        if (this.alienacao.getBemMovel().getAquisicao().getOrigemRendimentos().naoFormatado().equals("1")) {
            this.valorAlienacaoReal.setVisible(true);
            this.custoCorretagemReal.setVisible(true);
            this.labelValorAlienacaoReal.setVisible(true);
            this.labelCustoCorretagemReal.setVisible(true);
        } else {
            // Labels are hidden together with their editors so no R$ caption is left showing
            // without its field.
            this.valorAlienacaoReal.setVisible(false);
            this.custoCorretagemReal.setVisible(false);
            this.labelValorAlienacaoReal.setVisible(false);
            this.labelCustoCorretagemReal.setVisible(false);
        }
    }
}

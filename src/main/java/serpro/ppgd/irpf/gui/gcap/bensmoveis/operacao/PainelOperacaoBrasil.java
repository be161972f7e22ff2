/*
 * Lays out two labelled real-currency editors, alienation value and brokerage cost, each marked
 * required with a red asterisk, and binds them to the matching fields of the AlienacaoBemMovel
 * passed in. Leaving the value editor's focus component fires a BrasilFocusListener, which reaches
 * back through painelAba to make the tab panel recalculate. The panel changes the model only
 * through the bound editors and keeps no state beyond these references.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.operacao;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;

public class PainelOperacaoBrasil extends JPanel {
    /**
     * Package-private so BrasilFocusListener can reach the tab panel and call recalcula on it.
     */
    PainelAbaOperacaoBemMovel painelAba;
    private AlienacaoBemMovel alienacao;
    private JEditValor custoCorretagem;
    private JEditValor valorAlienacao;
    private JLabel labelValorAlienacao;
    private JLabel labelCustoCorretagem;

    public PainelOperacaoBrasil(PainelAbaOperacaoBemMovel painelAba, AlienacaoBemMovel alienacao) {
        this.painelAba = painelAba;
        this.alienacao = alienacao;
        // Must run before the setInformacao calls and the listener registration, which dereference
        // editors that stay null until initComponents creates them.
        this.initComponents();
        this.valorAlienacao.setInformacao(this.alienacao.getValorAlienacao());
        this.custoCorretagem.setInformacao(this.alienacao.getCustoCorretagem());
        ((JTextField) this.valorAlienacao.getComponenteFoco()).addFocusListener(new BrasilFocusListener(this));
    }

    private void initComponents() {
        this.labelValorAlienacao = new JLabel();
        this.valorAlienacao = new JEditValor();
        this.labelCustoCorretagem = new JLabel();
        this.custoCorretagem = new JEditValor();
        this.setBackground(new Color(255, 255, 255));
        this.labelValorAlienacao.setText("<html>Valor de Alienação - (R$) <font color=red>*</font></html>");
        this.labelCustoCorretagem.setText("<html>Custo de Corretagem - (R$) <font color=red>*</font></html>");
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // One left-aligned column: both labels at preferred size, both editors fixed at 144 px
        // wide (-2 is PREFERRED_SIZE, -1 DEFAULT_SIZE), and a trailing gap that can stretch to
        // 32767 to absorb extra width.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.labelCustoCorretagem, -2, -1, -2).addComponent(this.custoCorretagem, -2, 144, -2).addComponent(this.valorAlienacao, -2, 144, -2).addComponent(this.labelValorAlienacao, -2, -1, -2)).addContainerGap(-1, 32767)));
        // Top to bottom: value label, related gap, value editor, a wider unrelated gap, then
        // brokerage label, related gap and brokerage editor, each at preferred height.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(this.labelValorAlienacao, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.valorAlienacao, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.labelCustoCorretagem, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.custoCorretagem, -2, -1, -2)));
    }
}

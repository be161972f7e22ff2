/*
 * Panel with three money fields for earlier years (received value, brokerage cost and net value
 * received), laid out in one titled row with a help icon. criarComponentes builds and lays out
 * every widget. The constructor that takes an Alienacao then binds each field to the matching
 * value of that disposal, while the no-argument constructor leaves the fields unbound. The net
 * value field is disabled, and in the binding constructor its backing value is also made
 * read-only.
 */
package serpro.ppgd.irpf.gui.gcap;

import classes.Mensagens;

import java.awt.Color;
import java.lang.ref.WeakReference;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.Alienacao;

public class PainelAlienacaoAnosAnteriores extends JPanel {
    private static final long serialVersionUID = 1L;
    /**
     * Held weakly, so the panel does not keep the disposal reachable; it is read only inside the
     * constructor, where the parameter still holds it strongly.
     */
    private WeakReference<Alienacao> alienacao = null;
    private JEditValor campoCorretagem;
    private JEditValor campoValorLiquido;
    private JEditValor campoValorRecebido;
    private AvisoPaisExterior ajuda;
    private JLabel labelValorLiquido;
    private JLabel labelValorRecebido;
    private JLabel labelCorretagem;
    private JPanel painelAnos;

    public PainelAlienacaoAnosAnteriores() {
        criarComponentes();
    }

    public PainelAlienacaoAnosAnteriores(Alienacao alienacaoInformada) {
        // Must run first: the fields bound below are created there, and setInformacao would
        // otherwise be called on null fields.
        criarComponentes();
        alienacao = new WeakReference<Alienacao>(alienacaoInformada);
        alienacao.get().getValorLiquidoRecebidoAnosAnteriores().setReadOnly(true);
        campoCorretagem.setInformacao(alienacao.get().getCorretagemAnosAnteriores());
        campoValorRecebido.setInformacao(alienacao.get().getValorRecebidoAnosAnteriores());
        campoValorLiquido.setInformacao(alienacao.get().getValorLiquidoRecebidoAnosAnteriores());
    }

    private void criarComponentes() {
        this.painelAnos = new JPanel();
        this.labelValorRecebido = new JLabel();
        this.labelCorretagem = new JLabel();
        this.campoCorretagem = new JEditValor();
        this.campoValorLiquido = new JEditValor();
        this.labelValorLiquido = new JLabel();
        this.campoValorRecebido = new JEditValor();
        this.ajuda = new AvisoPaisExterior();

        // Not opaque, so only the white inner panel paints a background and the parent shows
        // through around it.
        setOpaque(false);

        this.painelAnos.setBackground(new Color(255, 255, 255));
        // The two zeros select the border's default title justification and position; the title is
        // drawn in the given RGB colour.
        this.painelAnos.setBorder(BorderFactory.createTitledBorder(null, "Anos Anteriores", 0, 0, null, new Color(0, 74, 106)));

        // HTML label whose red asterisk marks the received value as required; the brokerage label
        // has none.
        this.labelValorRecebido.setText("<html>Valor Recebido (R$) <font color=red>*</font></html>");

        this.labelCorretagem.setText("<html>Custo de Corretagem (R$) </html>");

        this.campoValorLiquido.setEnabled(false);

        this.labelValorLiquido.setText("Valor Líquido Recebido (R$):");

        ajuda.setTextoAjuda(Mensagens.getMensagem("AjudaValorRecebidoAnosAnteriores"));

        GroupLayout layout = new GroupLayout(this.painelAnos);
        this.painelAnos.setLayout(layout);
        // Single row, left to right: received label, received field at 119 px, help icon, 12 px
        // gap, brokerage label, 26 px gap, then brokerage and net fields at 113 px each. A growing
        // trailing gap takes extra width. A size of -1 is GroupLayout.DEFAULT_SIZE, so
        // PREFERRED_SIZE, -1, PREFERRED_SIZE pins a component at its preferred size.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(this.labelValorRecebido, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(this.campoValorRecebido, GroupLayout.PREFERRED_SIZE, 119, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(this.ajuda, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addGap(12, 12, 12)
                .addComponent(this.labelCorretagem, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addGap(26, 26, 26)
                .addComponent(this.campoCorretagem, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(this.labelValorLiquido)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(this.campoValorLiquido, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Labels and fields share one baseline group, while the icon sits beside it in a leading
        // group. A bottom gap of 0 to 4 px can grow to absorb extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(this.labelValorRecebido, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(this.campoValorLiquido, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(this.labelValorLiquido)
                        .addComponent(this.campoCorretagem, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(this.campoValorRecebido, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(this.labelCorretagem, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                    .addComponent(this.ajuda, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 4, Short.MAX_VALUE)));

        // The outer layout stretches the titled inner panel to fill this panel in both directions.
        GroupLayout layout2 = new GroupLayout(this);
        setLayout(layout2);
        layout2.setHorizontalGroup(
            layout2.createParallelGroup(Alignment.LEADING)
            .addComponent(this.painelAnos, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE));
        layout2.setVerticalGroup(
            layout2.createParallelGroup(Alignment.LEADING)
            .addComponent(this.painelAnos, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE));
    }
}

/*
 * Shows the tax calculation of one property sale: capital gain, average rate, tax due and tax
 * paid, each with its unit, inside a bordered panel under a green title. The constructor builds
 * and lays out every widget. As its last step, it binds the four value fields to the calculation
 * object returned by the sale's getCalculoImposto. A red warning below the values is driven by
 * atualizaAvisoImpostoZero. The owner must call it whenever the tax due may have changed, because
 * the constructor never sets the warning's visibility.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.negocio.Informacao;

/**
 * Plain JPanel with no list or tab hooks. Every value it shows comes from the sale passed to the
 * constructor.
 */
public class PainelCalculoImpostoAVistaBrasil extends JPanel {
    /**
     * Value fields, bound to the calculation object at the end of the constructor.
     */
    private JEditValor aliquotaMedia;
    private JEditValor impostoDevido;
    private JEditValor impostoPago;
    private JEditValor ganhoCapital;

    /**
     * Unit captions shown to the right of each row's caption, between the caption and its field.
     */
    private JLabel unidadeGanhoLabel;

    private JLabel ganhoCapitalLabel;
    private JLabel aliquotaLabel;
    private JLabel impostoDevidoLabel;
    private JLabel impostoPagoLabel;
    private JLabel aliquotaUnidadeLabel;
    private JLabel impostoDevidoUnidadeLabel;
    private JLabel impostoPagoUnidadeLabel;

    private JPanel calculoPanel;
    /**
     * Red warning. Like any JLabel it starts out visible, and stays that way until
     * atualizaAvisoImpostoZero hides it.
     */
    private JLabel impostoZeroLabel;
    private JLabel tituloLabel;

    /**
     * Sale whose calculation object supplies all four values and the warning test.
     */
    private AlienacaoBemImovel alienacao;

    /**
     * The order is: create every widget, style them, lay them out, and bind values last. That way
     * setInformacao is only called on fields that already exist.
     */
    public PainelCalculoImpostoAVistaBrasil(AlienacaoBemImovel bem) {
        this.alienacao = bem;
        this.tituloLabel = new JLabel();
        this.calculoPanel = new JPanel();
        this.ganhoCapitalLabel = new JLabel();
        this.ganhoCapital = new JEditValor();
        this.aliquotaLabel = new JLabel();
        this.aliquotaMedia = new JEditValor();
        this.impostoDevidoLabel = new JLabel();
        this.impostoDevido = new JEditValor();
        this.impostoPagoLabel = new JLabel();
        this.impostoPago = new JEditValor();
        this.impostoZeroLabel = new JLabel();
        this.unidadeGanhoLabel = new JLabel();
        this.aliquotaUnidadeLabel = new JLabel();
        this.impostoDevidoUnidadeLabel = new JLabel();
        this.impostoPagoUnidadeLabel = new JLabel();

        // If the named family is missing, the JDK falls back to a default font.
        this.tituloLabel.setFont(new Font("DejaVu Sans", Font.BOLD, 13));
        this.tituloLabel.setForeground(new Color(107, 151, 9));
        this.tituloLabel.setText("Cálculo do Imposto");

        this.calculoPanel.setBackground(Color.white);
        this.calculoPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        this.ganhoCapitalLabel.setText("Ganho de Capital");
        // A 1-pixel light-grey bottom matte border draws a separator line under each row caption,
        // and the same border is repeated on the other three captions.
        this.ganhoCapitalLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        this.aliquotaLabel.setText("Alíquota Média");
        this.aliquotaLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        this.impostoDevidoLabel.setText("Imposto Devido");
        this.impostoDevidoLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        this.impostoPagoLabel.setText("Imposto Pago");
        this.impostoPagoLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        this.impostoZeroLabel.setForeground(Color.red);
        // The warning text comes from the message key impostoDevidoZero, the same key the
        // instalment table panel uses.
        this.impostoZeroLabel.setText(Mensagens.getMensagem("impostoDevidoZero"));

        // Money rows show (R$) and the rate row shows (%).
        this.unidadeGanhoLabel.setText("(R$)");
        this.aliquotaUnidadeLabel.setText("(%)");
        this.impostoDevidoUnidadeLabel.setText("(R$)");
        this.impostoPagoUnidadeLabel.setText("(R$)");

        // Each row is caption, unit, then field. The gain caption prefers 406 pixels, which sets
        // how far right the unit and field columns sit, and the other three captions share one
        // column. The field column is a non-resizable group with ganhoCapital and aliquotaMedia
        // fixed at 152 pixels. So impostoPago and impostoDevido, which may stretch, end up at that
        // same 152.
        final GroupLayout jPanel2Layout = new GroupLayout(calculoPanel);
        calculoPanel.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel2Layout.createSequentialGroup()
                                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(jPanel2Layout.createSequentialGroup()
                                                                .addComponent(this.ganhoCapitalLabel, GroupLayout.DEFAULT_SIZE, 406, Short.MAX_VALUE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(this.unidadeGanhoLabel))
                                                        .addGroup(jPanel2Layout.createSequentialGroup()
                                                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                                        .addComponent(this.impostoDevidoLabel, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                                                        .addComponent(this.aliquotaLabel, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                                                        .addComponent(this.impostoPagoLabel, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE))
                                                                .addGap(6, 6, 6)
                                                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                        .addComponent(this.aliquotaUnidadeLabel, GroupLayout.Alignment.TRAILING)
                                                                        .addComponent(this.impostoDevidoUnidadeLabel, GroupLayout.Alignment.TRAILING)
                                                                        .addComponent(this.impostoPagoUnidadeLabel, GroupLayout.Alignment.TRAILING))))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(this.ganhoCapital, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(this.impostoPago, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                                        .addComponent(this.impostoDevido, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                                        .addComponent(this.aliquotaMedia, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)))
                                        .addGroup(jPanel2Layout.createSequentialGroup()
                                                .addComponent(this.impostoZeroLabel)
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );

        // The four rows stack with related gaps, and each is aligned on its text baseline. The
        // warning follows after an unrelated gap. Any extra height goes to the gap at the bottom.
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(this.ganhoCapitalLabel)
                                        .addComponent(this.ganhoCapital, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(this.unidadeGanhoLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(this.aliquotaLabel)
                                        .addComponent(this.aliquotaMedia, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(this.aliquotaUnidadeLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(this.impostoDevidoLabel)
                                        .addComponent(this.impostoDevido, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(this.impostoDevidoUnidadeLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(this.impostoPagoLabel)
                                        .addComponent(this.impostoPago, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(this.impostoPagoUnidadeLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(this.impostoZeroLabel)
                                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // The outer layout places the title above the calculation panel, with container gaps
        // around both. The panel takes all remaining width and height, and a flexible gap keeps
        // the title at its natural width.
        final GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(this.tituloLabel)
                                                .addGap(0, 0, Short.MAX_VALUE))
                                        .addComponent(this.calculoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(this.tituloLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(this.calculoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap())
        );

        // Binding comes last, once every field exists. Each field then shows the matching value of
        // the calculation object.
        this.ganhoCapital.setInformacao(this.alienacao.getCalculoImposto().getGanhoCapitalTotal());
        this.aliquotaMedia.setInformacao((Informacao) this.alienacao.getCalculoImposto().getAliquotaMedia());
        this.impostoDevido.setInformacao(this.alienacao.getCalculoImposto().getImpostoDevido());
        this.impostoPago.setInformacao(this.alienacao.getCalculoImposto().getImpostoPago());
    }

    /**
     * Shows the warning when the tax due reports isVazio and hides it otherwise. Since it calls
     * getCalculoImposto again each time, a later call picks up a newly computed tax due.
     */
    public final void atualizaAvisoImpostoZero() {
        if (this.alienacao.getCalculoImposto().getImpostoDevido().isVazio()) {
            this.impostoZeroLabel.setVisible(true);
        } else {
            this.impostoZeroLabel.setVisible(false);
        }
    }
}

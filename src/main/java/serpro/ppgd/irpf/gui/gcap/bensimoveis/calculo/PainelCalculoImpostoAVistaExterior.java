/*
 * Shows the tax calculation for the Alienacao it is given, as a titled white panel with six
 * labeled value rows and a red warning line. The constructor first calls initComponents, which
 * creates and lays out every label and JEditValor. Only then does it bind each value field to an
 * Informacao from alienacao.getCalculoImposto(); reversing that order would bind fields that are
 * still null. atualizaAvisoImpostoZero re-reads the tax due on each call. The panel never calls it
 * itself, so the warning keeps the JLabel default, visible, until a caller does.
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
import serpro.ppgd.irpf.gcap.alienacao.Alienacao;
import serpro.ppgd.negocio.Informacao;

public class PainelCalculoImpostoAVistaExterior extends JPanel {
    /**
     * Source of every bound value; kept so atualizaAvisoImpostoZero can re-read the current tax
     * due after construction.
     */
    private Alienacao alienacao; // agregacao
    private JEditValor aliquotaMedia;
    private JEditValor impostoDevido;
    /**
     * Bound to getImpostoDevido2 and shown in the row labeled "Imposto Devido", not in the
     * "Imposto Devido Antes da Compensação" row, which holds impostoDevido.
     */
    private JEditValor impostoDevidoAlternativo;
    /**
     * Bound to getImpostoPago and shown in the last value row, labeled "Imposto Pago".
     */
    private JEditValor impostoPago;
    private JEditValor totalImpostoPagoExterior;
    private JEditValor ganhoCapitalTotal;
    private JLabel labelUnidadeGanho;
    private JLabel labelGanhoCapital;
    private JLabel labelAliquotaMedia;
    private JLabel labelImpostoDevidoAntesCompensacao;
    private JLabel labelImpostoPagoExteriorCompensavel;
    private JLabel labelImpostoPago;
    private JLabel labelImpostoDevido;
    private JLabel labelUnidadePercentual;
    private JLabel labelUnidadeReaisAliquota;
    private JLabel labelUnidadeReaisImposto;
    private JLabel labelUnidadeReaisPago;
    private JLabel labelUnidadeReaisDevido;
    private JPanel painelDados;
    /**
     * Red line below the rows whose text comes from the message key impostoDevidoZero; only
     * atualizaAvisoImpostoZero changes whether it is visible.
     */
    private JLabel labelAvisoImpostoZero;
    private JLabel labelTitulo;

    /**
     * The setInformacao calls below need the fields that initComponents creates, so they must
     * follow it. A null alienacao, or a null getCalculoImposto() result, fails here with a
     * NullPointerException.
     */
    public PainelCalculoImpostoAVistaExterior(Alienacao alienacao) {
        this.alienacao = alienacao;
        initComponents();
        ganhoCapitalTotal.setInformacao(this.alienacao.getCalculoImposto().getGanhoCapitalTotal());
        aliquotaMedia.setInformacao((Informacao) this.alienacao.getCalculoImposto().getAliquotaMedia());
        impostoDevido.setInformacao(this.alienacao.getCalculoImposto().getImpostoDevido());
        totalImpostoPagoExterior.setInformacao(this.alienacao.getCalculoImposto().getTotalImpostoPagoExteriorPassivelCompensacao());
        impostoDevidoAlternativo.setInformacao(this.alienacao.getCalculoImposto().getImpostoDevido2());
        impostoPago.setInformacao(this.alienacao.getCalculoImposto().getImpostoPago());
    }

    /**
     * Creates every component and sets its text, font and border. It then installs one GroupLayout
     * on painelDados for the value rows and a second on this panel for the title above
     * painelDados.
     */
    private void initComponents() {
        GroupLayout layout;

        labelTitulo = new JLabel();
        painelDados = new JPanel();
        labelGanhoCapital = new JLabel();
        ganhoCapitalTotal = new JEditValor();
        labelAliquotaMedia = new JLabel();
        aliquotaMedia = new JEditValor();
        labelImpostoDevidoAntesCompensacao = new JLabel();
        impostoDevido = new JEditValor();
        labelImpostoPagoExteriorCompensavel = new JLabel();
        totalImpostoPagoExterior = new JEditValor();
        labelImpostoPago = new JLabel();
        impostoDevidoAlternativo = new JEditValor();
        labelImpostoDevido = new JLabel();
        impostoPago = new JEditValor();
        labelAvisoImpostoZero = new JLabel();
        labelUnidadeGanho = new JLabel();
        labelUnidadePercentual = new JLabel();
        labelUnidadeReaisAliquota = new JLabel();
        labelUnidadeReaisImposto = new JLabel();
        labelUnidadeReaisPago = new JLabel();
        labelUnidadeReaisDevido = new JLabel();

        // Bold 13-point green title; if the DejaVu Sans family is not installed, AWT substitutes a
        // default font rather than failing.
        labelTitulo.setFont(new Font("DejaVu Sans", Font.BOLD, 13)); // NOI18N
        labelTitulo.setForeground(new Color(107, 151, 9));
        labelTitulo.setText("Cálculo do Imposto");

        painelDados.setBackground(Color.white);
        // Light outline around the data area sets it apart from the title above it.
        painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        labelGanhoCapital.setText("Ganho de Capital");
        // A one-pixel, bottom-only matte border draws a light rule under the row label; the same
        // border is repeated on all six row labels.
        labelGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelAliquotaMedia.setText("Alíquota Média");
        labelAliquotaMedia.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelImpostoDevidoAntesCompensacao.setText("Imposto Devido Antes da Compensação");
        labelImpostoDevidoAntesCompensacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelImpostoPagoExteriorCompensavel.setText("Imposto Pago no Exterior Passível de Compensação");
        labelImpostoPagoExteriorCompensavel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelImpostoPago.setText("Imposto Pago");
        labelImpostoPago.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelImpostoDevido.setText("Imposto Devido");
        labelImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelAvisoImpostoZero.setForeground(Color.red);
        // Unlike the other labels, this text is looked up by key through Mensagens rather than
        // written as a literal.
        labelAvisoImpostoZero.setText(Mensagens.getMensagem("impostoDevidoZero"));

        // The unit labels form a column between the row labels and the value fields; the vertical
        // layout decides which row each one sits in.
        labelUnidadeGanho.setText("(R$)");

        labelUnidadePercentual.setText("(%)");

        labelUnidadeReaisAliquota.setText("(R$)");

        labelUnidadeReaisImposto.setText("(R$)");

        labelUnidadeReaisPago.setText("(R$)");

        labelUnidadeReaisDevido.setText("(R$)");

        // The layout variable is reused later for the outer panel; this first GroupLayout belongs
        // to painelDados only.
        layout = new GroupLayout(painelDados);
        painelDados.setLayout(layout);
        // Horizontally there are three columns. The label column stretches (Short.MAX_VALUE), and
        // labelImpostoPagoExteriorCompensavel's preferred width of 398 sets its width. The unit
        // labels are right-aligned in the middle column. In the value column, ganhoCapitalTotal
        // and the last three fields are fixed at 168 pixels, while impostoDevido and aliquotaMedia
        // stretch to the width of their non-resizable group. The warning label sits on its own
        // line across all columns, with a trailing gap that takes up any extra width.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(labelGanhoCapital, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(labelUnidadeGanho)).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(labelImpostoPago, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(labelImpostoDevido, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(labelImpostoPagoExteriorCompensavel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 398, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(labelImpostoDevidoAntesCompensacao, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(labelAliquotaMedia, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addGap(6, 6, 6))).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelUnidadePercentual, GroupLayout.Alignment.TRAILING).addComponent(labelUnidadeReaisAliquota, GroupLayout.Alignment.TRAILING).addComponent(labelUnidadeReaisImposto, GroupLayout.Alignment.TRAILING).addComponent(labelUnidadeReaisPago, GroupLayout.Alignment.TRAILING).addComponent(labelUnidadeReaisDevido, GroupLayout.Alignment.TRAILING)))).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(ganhoCapitalTotal, GroupLayout.PREFERRED_SIZE, 168, GroupLayout.PREFERRED_SIZE).addComponent(impostoDevido, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(aliquotaMedia, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addComponent(totalImpostoPagoExterior, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 168, GroupLayout.PREFERRED_SIZE).addComponent(impostoDevidoAlternativo, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 168, GroupLayout.PREFERRED_SIZE).addComponent(impostoPago, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 168, GroupLayout.PREFERRED_SIZE))).addGroup(layout.createSequentialGroup().addComponent(labelAvisoImpostoZero).addGap(0, 0, Short.MAX_VALUE))).addContainerGap()));
        // Vertically there are six baseline-aligned rows, in order: Ganho de Capital with
        // labelUnidadeGanho, Alíquota Média with labelUnidadePercentual, Imposto Devido Antes da
        // Compensação with labelUnidadeReaisAliquota, Imposto Pago no Exterior with
        // labelUnidadeReaisImposto, Imposto Devido (impostoDevidoAlternativo) with
        // labelUnidadeReaisPago, and Imposto Pago (impostoPago) with labelUnidadeReaisDevido. A
        // larger UNRELATED gap comes before the warning, and the trailing container gap absorbs
        // spare height.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelGanhoCapital).addComponent(ganhoCapitalTotal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(labelUnidadeGanho)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelAliquotaMedia).addComponent(aliquotaMedia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(labelUnidadePercentual)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelImpostoDevidoAntesCompensacao).addComponent(impostoDevido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(labelUnidadeReaisAliquota)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(totalImpostoPagoExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(labelImpostoPagoExteriorCompensavel).addComponent(labelUnidadeReaisImposto)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(impostoDevidoAlternativo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(labelImpostoDevido).addComponent(labelUnidadeReaisPago)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(impostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(labelImpostoPago).addComponent(labelUnidadeReaisDevido)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(labelAvisoImpostoZero).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Outer layout: the title on top, then painelDados filling the remaining width and height
        // between the container gaps.
        layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(painelDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(layout.createSequentialGroup().addComponent(labelTitulo).addGap(0, 0, Short.MAX_VALUE))).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(labelTitulo).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(painelDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
    }

    /**
     * Shows the warning when getImpostoDevido() is empty (isVazio) and hides it otherwise. It
     * checks only the pre-compensation tax, not getImpostoDevido2. Nothing here listens for
     * changes, so it must be called again after each recalculation.
     */
    public final void atualizaAvisoImpostoZero() {
        if (alienacao.getCalculoImposto().getImpostoDevido().isVazio()) {
            labelAvisoImpostoZero.setVisible(true);
            return;
        }
        labelAvisoImpostoZero.setVisible(false);
    }
}

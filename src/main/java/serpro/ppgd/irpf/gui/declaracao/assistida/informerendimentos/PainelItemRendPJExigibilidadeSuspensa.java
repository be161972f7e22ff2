/*
 * Builds a read-only white panel for one ItemRendPJComExigibilidade. It shows the taxable income
 * under suspended exigibility and the judicial tax deposits side by side on one row, with a grey
 * rule beneath. The labels are styled and placed with GroupLayout, then given their final text,
 * and each amount is read once from the item. The boolean argument only controls whether the rule
 * is visible.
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
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendPJComExigibilidade;

public class PainelItemRendPJExigibilidadeSuspensa extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Source of both amounts; it is read only in the constructor.
     */
    private ItemRendPJComExigibilidade item;
    private JLabel labelDepositosJudiciais;
    private JLabel labelSeparador;
    private JLabel labelRendimentosTributaveis;

    /**
     * Painel de Informe de rendimentos recebidos de pessoas jurídicas.
     */
    public PainelItemRendPJExigibilidadeSuspensa(ItemRendPJComExigibilidade rendItem, boolean exibeOpcao52) {
        // JPanel's no-argument constructor starts with a FlowLayout, which the GroupLayout set
        // below replaces.
        super();

        item = rendItem;

        labelRendimentosTributaveis = new JLabel();
        labelDepositosJudiciais = new JLabel();
        labelSeparador = new JLabel();

        this.setBackground(new Color(255, 255, 255));

        labelRendimentosTributaveis.setFont(FontesUtil.FONTE_NORMAL);
        labelRendimentosTributaveis.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        // Placeholder caption; it is replaced at the end once the amount is appended, so only its
        // styling stays in effect.
        labelRendimentosTributaveis.setText(
                "<html><b>Rendimentos tributáveis:");
        labelRendimentosTributaveis.setAlignmentY(Component.TOP_ALIGNMENT);

        labelDepositosJudiciais.setFont(FontesUtil.FONTE_NORMAL);
        labelDepositosJudiciais.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelDepositosJudiciais.setText(
                "<html><b>Depósitos judiciais do imposto:");
        labelDepositosJudiciais.setAlignmentY(Component.TOP_ALIGNMENT);

        labelSeparador.setFont(FontesUtil.FONTE_NORMAL);
        labelSeparador.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        // The spaces give the label text height, and the top-only 2-pixel grey matte border set
        // next draws the rule.
        labelSeparador.setText(
                "                  ");
        labelSeparador.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0,
                new Color(189, 189, 189)));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, the taxable label keeps a fixed 340-pixel width after the container gap,
        // the deposits label prefers 308 pixels but may grow, and the rule spans the whole width
        // with no gap.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(labelRendimentosTributaveis, GroupLayout.PREFERRED_SIZE, 340, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(labelDepositosJudiciais, GroupLayout.DEFAULT_SIZE, 308, Short.MAX_VALUE))
                .addComponent(labelSeparador, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        // Vertically, both labels share one 16-pixel row aligned on the baseline, and an 18-pixel
        // gap separates them from the rule.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(labelRendimentosTributaveis, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                                .addComponent(labelDepositosJudiciais, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addComponent(labelSeparador)));

        // Passing true for exibeOpcao52 hides the rule; false shows it.
        this.labelSeparador.setVisible(!exibeOpcao52);

        // Taxable amount text: the bold caption, then R$ and formatado() of getRendExigSuspensa.
        this.labelRendimentosTributaveis.setText(
                new StringBuilder()
                .append("<html>")
                .append("<b>")
                .append("Rendimentos tributáveis:")
                .append("</b>")
                .append(" R$ ")
                .append(item.getRendExigSuspensa().formatado())
                .append("</html>")
                .toString());

        // The deposits text follows the same pattern, with getDepositoJudicial as the amount.
        this.labelDepositosJudiciais.setText(
                new StringBuilder()
                .append("<html>")
                .append("<b>")
                .append("Depósitos judiciais do imposto:")
                .append("</b>")
                .append(" R$ ")
                .append(item.getDepositoJudicial().formatado())
                .append("</html>")
                .toString());
    }

}

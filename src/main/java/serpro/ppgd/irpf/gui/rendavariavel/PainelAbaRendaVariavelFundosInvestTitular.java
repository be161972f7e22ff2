/*
 * Builds the titular tab for investment-fund gains: a title label above a bordered white panel
 * that holds a scrolling table. Two GroupLayouts nest the parts, the inner one placing the scroll
 * pane inside the panel and the outer one stacking label and panel inside the tab. The table is
 * bound to the facade's fund collection only after the layout is in place. getComponent hands out
 * the scroll pane rather than the whole tab.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.TabContentActions;

public class PainelAbaRendaVariavelFundosInvestTitular extends PainelAbaAb
{
    private static final long serialVersionUID = 1L;

    private JLabel tituloLabel;
    private JPanel painel;
    /**
     * Used as the visible table component: it becomes the scroll pane's view below.
     */
    private ModeloFundosInvestTitular tabela;
    private JScrollPane scrollPane;

    public PainelAbaRendaVariavelFundosInvestTitular(TabContentActions abas)
    {
        super(abas);

        tituloLabel = new JLabel();
        painel = new JPanel();
        scrollPane = new JScrollPane();
        tabela = new ModeloFundosInvestTitular();

        setBackground(new Color(241, 245, 249));

        tituloLabel.setFont(FontesUtil.FONTE_TITULO_NORMAL);
        tituloLabel.setForeground(new Color(0, 74, 106));
        tituloLabel.setText("Ganhos Líquidos ou Perdas");

        painel.setBackground(new Color(255, 255, 255));
        painel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // The table goes into the viewport so it scrolls inside the fixed-height area set below.
        scrollPane.setViewportView(tabela);

        GroupLayout layout = new GroupLayout(painel);
        painel.setLayout(layout);
        // Horizontally, the scroll pane fills the inner panel between the standard gaps, starting
        // at 629 pixels and free to grow without limit.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(layout.createSequentialGroup()

                                .addContainerGap()
                                .add(scrollPane, GroupLayout.DEFAULT_SIZE, 629, Short.MAX_VALUE)
                                .addContainerGap()));
        // Vertically, the scroll pane is fixed at 350 pixels, and the trailing gap takes any extra
        // height, so the table does not stretch.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(layout.createSequentialGroup()

                                .addContainerGap()
                                .add(scrollPane, GroupLayout.PREFERRED_SIZE, 350, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        GroupLayout layout1 = new GroupLayout(this);
        this.setLayout(layout1);
        // The outer layout widens the inner panel with the tab; the label keeps its own width.
        layout1.setHorizontalGroup(
                layout1.createParallelGroup(GroupLayout.LEADING)
                        .add(layout1.createSequentialGroup()

                                .addContainerGap()
                                .add(layout1.createParallelGroup(GroupLayout.LEADING)

                                        .add(painel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                                                Short.MAX_VALUE)
                                        .add(tituloLabel))
                                .addContainerGap()));
        // The label sits on top, then a related gap, then the panel at its preferred height, with
        // the remaining height left empty below.
        layout1.setVerticalGroup(
                layout1.createParallelGroup(GroupLayout.LEADING)
                        .add(layout1.createSequentialGroup()

                                .addContainerGap()
                                .add(tituloLabel)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(painel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // The collection is bound last and the facade is read only here, so the table gets the
        // collection the facade returns when the tab is built.
        tabela.setColecao(IRPFFacade.getInstancia().getFundosInvestimentos());
    }

    @Override
    public final JComponent getComponent()
    {
        // The container is given the scroll pane, not this whole tab.
        return scrollPane;
    }

    @Override
    public final String getTituloAba()
    {
        return "Titular";
    }
}

/*
 * Shows the calculation figures of a shareholding sale in five money fields, each with a caption
 * and an (R$) unit label. The fields are bound to the sale's apuracao values for sale value,
 * brokerage cost, net sale value, acquisition cost and capital gain. The constructor reads the
 * sale from the enclosing tabbed panel, registers the help topic, builds every widget in
 * initComponents and only then binds the fields. Three nested GroupLayouts arrange the page: a
 * grid panel of rows, a white bordered frame holding that grid, and this panel stacking a green
 * bold title over the frame.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.apuracao;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.Aba;

public class PainelAbaApuracaoPsocietaria extends PainelDemonstrativoAb implements Aba {

    private static final long serialVersionUID = 1L;
    /**
     * Enclosing tabbed panel; its business object supplies the sale.
     */
    private TabContentActions painelComAbas;
    /**
     * Stays null until the constructor reads the sale; nothing else reassigns it.
     */
    private AlienacaoParticipacaoSocietaria alienacao = null;

    public PainelAbaApuracaoPsocietaria(TabContentActions painelComAbas) {
        super();
        this.painelComAbas = painelComAbas;
        // Requires the actions object to be a PainelComAbasAb holding an
        // AlienacaoParticipacaoSocietaria, otherwise construction throws ClassCastException.
        this.alienacao = (AlienacaoParticipacaoSocietaria) ((PainelComAbasAb) this.painelComAbas).getBusinessObject();
        // The four fragments join into one slash-separated help topic path, which the platform
        // links to this panel.
        PlataformaPPGD.getPlataforma()
                .setHelpID(
                        this,
                        "Instruções para o Preenchimento/" +
                                "Fichas do Programa Ganhos de Capital/" +
                                "Alienação de Participação Societária/" +
                                "Apuração");
        // Must run before the bindings below: the JEditValor fields are null until initComponents
        // creates them, so binding first would throw NullPointerException.
        initComponents();
        // All five fields read from the same apuracao object of the sale; the gain field uses
        // getGanhoCapital1.
        valorAlienacao.setInformacao(alienacao.getApuracao().getValorAlienacao());
        custoCorretagem.setInformacao(alienacao.getApuracao().getCustoCorretagem());
        valorLiquidoAlienacao.setInformacao(alienacao.getApuracao().getValorLiquidoAlienacao());
        custoAquisicao.setInformacao(alienacao.getApuracao().getCustoAquisicao());
        ganhoCapital.setInformacao(alienacao.getApuracao().getGanhoCapital1());
    }

    /**
     * Returns null instead of this panel, so callers of getComponent get no component from this
     * tab.
     */
    @Override
    public final JComponent getComponent() {
        return null;
    }

    @Override
    public final String getLabel() {
        return "Apuração";
    }

    /**
     * The five value widgets, each bound in the constructor to one apuracao field.
     */
    private JEditValor custoAquisicao;
    private JEditValor custoCorretagem;
    private JEditValor ganhoCapital;
    private JEditValor valorAlienacao;
    private JEditValor valorLiquidoAlienacao;
    /**
     * Captions, (R$) unit labels, the two container panels and the title; all are created in
     * initComponents.
     */
    private JLabel labelCustoAquisicao;
    private JLabel labelGanhoCapital;
    private JLabel labelUnidadeValorAlienacao;
    private JLabel labelUnidadeCustoCorretagem;
    private JLabel labelUnidadeValorLiquido;
    private JLabel labelUnidadeCustoAquisicao;
    private JLabel labelUnidadeGanhoCapital;
    private JLabel labelValorAlienacao;
    private JLabel labelCustoCorretagem;
    private JLabel labelValorLiquidoAlienacao;
    private JPanel panelBorda;
    private JPanel panelDados;
    private JLabel labelTitulo;

    /**
     * Builds the widgets in three phases: it creates every component, then sets texts, colours and
     * borders, then assigns the layouts from the innermost grid outwards. Each grid row lines up a
     * caption, a unit label and a value field. Every component must appear in both the horizontal
     * and the vertical group of its layout, or GroupLayout throws an IllegalStateException when it
     * lays out the panel.
     */
    private void initComponents() {

        panelBorda = new JPanel();
        panelDados = new JPanel();
        valorAlienacao = new JEditValor();
        labelCustoCorretagem = new JLabel();
        labelValorAlienacao = new JLabel();
        custoAquisicao = new JEditValor();
        custoCorretagem = new JEditValor();
        labelCustoAquisicao = new JLabel();
        labelValorLiquidoAlienacao = new JLabel();
        valorLiquidoAlienacao = new JEditValor();
        labelGanhoCapital = new JLabel();
        ganhoCapital = new JEditValor();
        labelUnidadeValorAlienacao = new JLabel();
        labelUnidadeCustoCorretagem = new JLabel();
        labelUnidadeValorLiquido = new JLabel();
        labelUnidadeCustoAquisicao = new JLabel();
        labelUnidadeGanhoCapital = new JLabel();
        labelTitulo = new JLabel();

        // The white background and thin blue-grey line border form the frame around the grid.
        panelBorda.setBackground(new Color(255, 255, 255));
        panelBorda.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        // The grid panel is also white, so it blends into the frame.
        panelDados.setBackground(new Color(255, 255, 255));

        labelCustoCorretagem.setText("Custo de Corretagem");
        // Each caption gets a one-pixel, bottom-only matte border in light grey that underlines
        // its row; the unit labels get none.
        labelCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelValorAlienacao.setText("Valor de Alienação");
        labelValorAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelCustoAquisicao.setText("Custo de Aquisição");
        labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelValorLiquidoAlienacao.setText("Valor Líquido de  Alienação");
        labelValorLiquidoAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelGanhoCapital.setText("Ganho de Capital");
        labelGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // Unit labels carry only text; their column is right-aligned in the horizontal group
        // below.
        labelUnidadeValorAlienacao.setText("(R$)");

        labelUnidadeCustoCorretagem.setText("(R$)");

        labelUnidadeValorLiquido.setText("(R$)");

        labelUnidadeCustoAquisicao.setText("(R$)");

        labelUnidadeGanhoCapital.setText("(R$)");

        GroupLayout panelDadosLayout = new GroupLayout(panelDados);
        panelDados.setLayout(panelDadosLayout);

        // Horizontally the grid is one sequence of three columns (captions, units, values) split
        // by related-size gaps, with a container gap after the values but none before the
        // captions. Captions can stretch to Short.MAX_VALUE, and labelGanhoCapital's preferred
        // width of 375 makes the caption column prefer at least 375 pixels. The false flag makes
        // the value group non-resizable, so every field stretches to the group's width because its
        // maximum is Short.MAX_VALUE. That width comes from the widest preferred field, so it is
        // at least 143 pixels from ganhoCapital.
        panelDadosLayout
                .setHorizontalGroup(panelDadosLayout
                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(
                                panelDadosLayout
                                        .createSequentialGroup()
                                        .addGroup(
                                                panelDadosLayout
                                                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(labelValorAlienacao, GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(labelGanhoCapital, GroupLayout.Alignment.TRAILING,
                                                                GroupLayout.DEFAULT_SIZE, 375, Short.MAX_VALUE)
                                                        .addComponent(labelCustoAquisicao, GroupLayout.Alignment.TRAILING,
                                                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE)
                                                        .addComponent(labelValorLiquidoAlienacao,
                                                                GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(labelCustoCorretagem, GroupLayout.Alignment.TRAILING,
                                                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(
                                                panelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(labelUnidadeValorAlienacao,
                                                                GroupLayout.Alignment.TRAILING)
                                                        .addComponent(labelUnidadeCustoCorretagem,
                                                                GroupLayout.Alignment.TRAILING)
                                                        .addComponent(labelUnidadeValorLiquido,
                                                                GroupLayout.Alignment.TRAILING)
                                                        .addComponent(labelUnidadeGanhoCapital,
                                                                GroupLayout.Alignment.TRAILING)
                                                        .addComponent(labelUnidadeCustoAquisicao,
                                                                GroupLayout.Alignment.TRAILING))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(
                                                panelDadosLayout
                                                        .createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(ganhoCapital,
                                                                GroupLayout.DEFAULT_SIZE, 143, Short.MAX_VALUE)
                                                        .addComponent(custoAquisicao, GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(valorLiquidoAlienacao, GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(custoCorretagem, GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(valorAlienacao, GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addContainerGap()));

        // Vertically the rows stack in screen order: sale value, brokerage, net value, acquisition
        // cost, gain. Within each row a BASELINE group aligns the text baselines of the caption,
        // field and unit. Fields are pinned to their preferred height by the PREFERRED_SIZE
        // minimum and maximum. The last container gap can grow to Short.MAX_VALUE, so extra height
        // collects under the last row instead of spreading the rows apart.
        panelDadosLayout.setVerticalGroup(panelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
                panelDadosLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .addGroup(
                                panelDadosLayout
                                        .createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(labelValorAlienacao)
                                        .addComponent(valorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelUnidadeValorAlienacao))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(
                                panelDadosLayout
                                        .createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(custoCorretagem, GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelUnidadeCustoCorretagem).addComponent(labelCustoCorretagem))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(
                                panelDadosLayout
                                        .createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(valorLiquidoAlienacao, GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelUnidadeValorLiquido).addComponent(labelValorLiquidoAlienacao))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(
                                panelDadosLayout
                                        .createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(custoAquisicao, GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelUnidadeCustoAquisicao).addComponent(labelCustoAquisicao))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(
                                panelDadosLayout
                                        .createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(ganhoCapital, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelUnidadeGanhoCapital).addComponent(labelGanhoCapital))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // After a leading container gap, the frame holds the grid at its preferred size, fixed by
        // the PREFERRED_SIZE minimum and maximum. The trailing gap can grow without limit, so
        // extra width falls to the right of the grid.
        GroupLayout panelBordaLayout = new GroupLayout(panelBorda);
        panelBorda.setLayout(panelBordaLayout);

        panelBordaLayout.setHorizontalGroup(panelBordaLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
                panelBordaLayout.createSequentialGroup().addContainerGap()
                        .addComponent(panelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Vertically the gap below the grid prefers 400 pixels and may grow, which keeps the grid
        // at the top of a frame taller than its contents.
        panelBordaLayout.setVerticalGroup(panelBordaLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
                panelBordaLayout.createSequentialGroup().addContainerGap()
                        .addComponent(panelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(400, Short.MAX_VALUE)));

        // The page title is bold 13-point DejaVu Sans in green.
        labelTitulo.setFont(new Font("DejaVu Sans", Font.BOLD, 13));
        labelTitulo.setForeground(new Color(107, 151, 9));
        labelTitulo.setText("Dados da Apuração");

        // The outer layout puts the title row and the frame in one column between container gaps.
        // The gap after the title has a minimum of 0 and a preferred size of 758, so the column
        // prefers at least the title width plus 758 pixels. The frame, sized from DEFAULT_SIZE up
        // to Short.MAX_VALUE, stretches to that width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
                layout.createSequentialGroup().addContainerGap()
                        .addGroup(
                                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(panelBorda, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(layout.createSequentialGroup().addComponent(labelTitulo)
                                                .addGap(0, 758, Short.MAX_VALUE)))
                        .addContainerGap()));
        // Vertically the title sits above the frame with a related gap, and the frame takes all
        // the remaining height because its maximum is Short.MAX_VALUE.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
                layout.createSequentialGroup().addContainerGap().addComponent(labelTitulo)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(panelBorda, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
    }

}

/*
 * Shows the consolidated figures of the disposed cash-currency collection taken from the open
 * declaration's GCAP data: total capital gain, average rate and tax due, each in a value field
 * with a unit label. The constructor fetches the collection, registers a help ID and builds the
 * Swing layout. Only after that does it bind the three JEditValor fields to the collection's
 * values, so the fields exist before setInformacao is called. The panel also acts as a tab through
 * Aba, which supplies its label and the component returned by getComponent.
 */
package serpro.ppgd.irpf.gui.gcap.especie;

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
import serpro.ppgd.irpf.gcap.especie.ColecaoMoedaAlienada;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;

public class PainelAbaConsolidacaoMoeda extends PainelDemonstrativoAb implements Aba {

  private static final long serialVersionUID = 1L;

  /**
   * Set once in the constructor. The three value fields display information objects taken from
   * this collection.
   */
  private ColecaoMoedaAlienada colecaoMoeda = null;

  /**
   * The value fields and their labels are created in initComponentsLayout and stay null until it
   * runs.
   */
  private JEditValor aliquotaField;
  private JEditValor ganhoField;
  private JEditValor impostoField;
  private JLabel ganhoUnitLabel;
  private JLabel impostoUnitLabel;
  private JLabel aliquotaUnitLabel;
  private JLabel ganhoLabel;
  private JLabel impostoLabel;
  private JLabel aliquotaLabel;
  private JPanel contentPanel;
  private JLabel titleLabel;

  public PainelAbaConsolidacaoMoeda(TabContentActions actions) {
    // The collection comes from whatever declaration GerenciadorTelas holds when the panel is
    // built. The field is not reassigned afterwards, so the panel keeps that collection.
    this.
    colecaoMoeda = GerenciadorTelas.getDeclaracao().getGCAP().getEspecie();
    PlataformaPPGD.getPlataforma().setHelpID(this, "Índice");
                   // This call must come before the setInformacao calls below. Otherwise those
                   // calls would hit fields that are still null and throw NullPointerException.
                   initComponentsLayout();

                   // Each field is bound to the information object the collection returns for that
                   // figure: gain, tax due and average rate.
                   ganhoField.setInformacao(this.colecaoMoeda.getGanhoCapitalTotal());
                   impostoField.setInformacao(this.colecaoMoeda.getImpostoDevido());
                   aliquotaField.setInformacao(this.colecaoMoeda.getAliquotaMedia());
  }

  @Override
  public final String getLabel() {
    // Text used for this panel when it is shown as an Aba tab.
    return "Consolidação";
  }

  private void initComponentsLayout() {

    // Every component is instantiated before any property or layout call, because the GroupLayout
    // groups below reference all eleven of them.
    titleLabel = new JLabel();
    contentPanel = new JPanel();
    ganhoLabel = new JLabel();
    ganhoField = new JEditValor();
    impostoLabel = new JLabel();
    impostoField = new JEditValor();
    aliquotaLabel = new JLabel();
    aliquotaField = new JEditValor();
    ganhoUnitLabel = new JLabel();
    impostoUnitLabel = new JLabel();
    aliquotaUnitLabel = new JLabel();

    titleLabel.setFont(new Font("DejaVu Sans", Font.BOLD, 13)); // NOI18N
    titleLabel.setForeground(new Color(107, 151, 9));
    titleLabel.setText("Dados da Operação"); // NOI18N

    contentPanel.setBackground(new Color(255, 255, 255));
    contentPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

    ganhoLabel.setText("Ganho de capital total"); // NOI18N
    ganhoLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    impostoLabel.setText("Imposto devido"); // NOI18N
    impostoLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    aliquotaLabel.setText("Alíquota média"); // NOI18N
    aliquotaLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    ganhoUnitLabel.setText("(R$)"); // NOI18N

    impostoUnitLabel.setText("(R$)"); // NOI18N

    aliquotaUnitLabel.setText("(%)"); // NOI18N

    // In the inner layout, the three description labels share a left column that stretches, with
    // ganhoLabel preferring 308 pixels. To their right, each row puts a unit label before a field
    // fixed at 194 pixels, both aligned to the trailing edge.
    GroupLayout layout = new GroupLayout(contentPanel);
    contentPanel.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
          .addComponent(impostoLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .addComponent(aliquotaLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .addComponent(ganhoLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 308, Short.MAX_VALUE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
            .addComponent(ganhoUnitLabel)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(ganhoField, GroupLayout.PREFERRED_SIZE, 194, GroupLayout.PREFERRED_SIZE))
          .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
            .addComponent(impostoUnitLabel)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(impostoField, GroupLayout.PREFERRED_SIZE, 194, GroupLayout.PREFERRED_SIZE))
          .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
            .addComponent(aliquotaUnitLabel)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(aliquotaField, GroupLayout.PREFERRED_SIZE, 194, GroupLayout.PREFERRED_SIZE)))
        .addContainerGap())
    );
    // Rows are stacked gain, rate, tax, 18 pixels apart, although the horizontal group lists tax
    // before rate; the vertical order is decided here alone. The bottom gap prefers 151 pixels and
    // can grow to Short.MAX_VALUE, which keeps the rows at the top of a taller panel.
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(ganhoLabel)
          .addComponent(ganhoField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(ganhoUnitLabel))
        .addGap(18, 18, 18)
        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(aliquotaLabel)
          .addComponent(aliquotaField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(aliquotaUnitLabel))
        .addGap(18, 18, 18)
        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(impostoLabel)
          .addComponent(impostoField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(impostoUnitLabel))
        .addContainerGap(151, Short.MAX_VALUE))
    );

    // The outer layout is for the panel itself. The title sits at the top left with a zero-minimum
    // gap absorbing extra width, and contentPanel fills the remaining width and height below it.
    GroupLayout layout1 = new GroupLayout(this);
    setLayout(layout1);
    layout1.setHorizontalGroup(
      layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout1.createSequentialGroup()
        .addContainerGap()
        .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(layout1.createSequentialGroup()
            .addComponent(titleLabel)
            .addGap(0, 0, Short.MAX_VALUE))
          .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        .addContainerGap())
    );
    layout1.setVerticalGroup(
      layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout1.createSequentialGroup()
        .addContainerGap()
        .addComponent(titleLabel)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
  }

  @Override
  public final JComponent getComponent() {
    // Exposes the gain field, not the whole panel, as the component this tab offers through Aba.
    return ganhoField;
  }
}

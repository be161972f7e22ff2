/*
 * Base panel for a table of operations with a total bar beneath it. Construction runs
 * initComponents, which asks the subclass for the help ID and the table through the abstract
 * getHelpId and createTable. It then puts the table in a scroll pane above a panel holding the
 * total label and field, and preselects a cell when the model has rows. Subclasses fill the total
 * through getTotalField once construction returns.
 */
package serpro.ppgd.irpf.gui.gcap.especie;

import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.ComponenteTabela;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.ModeloTabela;

public abstract class PainelAbaListaOperacoesMoedasEspecieAb extends JPanel {

  private static final long serialVersionUID = 1L;

  /**
   * Stays null when the no-argument constructor is used, and createTable then receives null as its
   * model.
   */
  private ModeloTabela tableModel = null;
  private JEditValor totalField;
  private JLabel totalLabel;
  private JPanel totalPanel;
  private JPanel contentPanel;
  private JScrollPane scrollPane;
  private ComponenteTabela table;

  /**
   * The flag is ignored; this constructor only builds the components and leaves tableModel unset.
   */
  private PainelAbaListaOperacoesMoedasEspecieAb(boolean passarTableModelFacade) {
    this.initComponents();
  }

  public PainelAbaListaOperacoesMoedasEspecieAb() {
    this(true);
  }

  /**
   * tableModel must be assigned before initComponents, because that is where createTable receives
   * it.
   */
  public PainelAbaListaOperacoesMoedasEspecieAb(ModeloTabela tabela) {
    this.tableModel = tabela;
    this.initComponents();
  }

  private void initComponents() {

    // This calls the subclass's getHelpId from within the base constructor, before subclass fields
    // are initialised, so overrides must not depend on them.
    PlataformaPPGD.getPlataforma().setHelpID(this, this.getHelpId());

    contentPanel = new JPanel();
    scrollPane = new JScrollPane();
    // Passes sort column 0 and no hidden columns. The result must also be a FiltroTabela, because
    // it is cast to one further down.
    this.table = createTable(tableModel, 0, null);
    totalPanel = new JPanel();
    totalField = new JEditValor();
    totalLabel = new JLabel();

    setBackground(new Color(241, 245, 249));

    contentPanel.setBackground(new Color(255, 255, 255));
    contentPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

    scrollPane.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)), BorderFactory.createEmptyBorder(1, 1, 1, 1)));

    scrollPane.setViewportView(this.table);

    totalPanel.setBackground(new Color(234, 242, 251));
    totalPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

    totalLabel.setFont(new Font("FreeSans", Font.BOLD, 12)); // NOI18N
    totalLabel.setForeground(new Color(0, 74, 106));
    totalLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    totalLabel.setText("Ganho de Capital Total - (R$)"); // NOI18N
    totalLabel.setName("lblMN"); // NOI18N

    // In the total bar, a flexible leading gap pushes the right-aligned label and the 175-pixel
    // field to the right edge. Vertically, a flexible top gap pushes them to the bottom.
    GroupLayout layout = new GroupLayout(totalPanel);
    totalPanel.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .add(totalLabel)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(totalField, GroupLayout.PREFERRED_SIZE, 175, GroupLayout.PREFERRED_SIZE)
        .addContainerGap())
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(GroupLayout.TRAILING, layout.createSequentialGroup()
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .add(layout.createParallelGroup(GroupLayout.BASELINE)
          .add(totalField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .add(totalLabel))
        .addContainerGap())
    );

    // The scroll pane takes the spare width and height, preferring 617 by 244 pixels. The total
    // bar keeps its preferred height below it.
    GroupLayout layout1 = new GroupLayout(contentPanel);
    contentPanel.setLayout(layout1);
    layout1.setHorizontalGroup(
      layout1.createParallelGroup(GroupLayout.LEADING)
      .add(layout1.createSequentialGroup()
        .addContainerGap()
        .add(layout1.createParallelGroup(GroupLayout.LEADING)
          .add(totalPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .add(scrollPane, GroupLayout.DEFAULT_SIZE, 617, Short.MAX_VALUE))
        .addContainerGap())
    );
    layout1.setVerticalGroup(
      layout1.createParallelGroup(GroupLayout.LEADING)
      .add(layout1.createSequentialGroup()
        .addContainerGap()
        .add(scrollPane, GroupLayout.DEFAULT_SIZE, 244, Short.MAX_VALUE)
        .addPreferredGap(LayoutStyle.UNRELATED)
        .add(totalPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addContainerGap())
    );

    // The outer layout lets contentPanel fill the whole panel inside the container gaps.
    GroupLayout layout2 = new GroupLayout(this);
    setLayout(layout2);
    layout2.setHorizontalGroup(
      layout2.createParallelGroup(GroupLayout.LEADING)
      .add(layout2.createSequentialGroup()
        .addContainerGap()
        .add(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
    layout2.setVerticalGroup(
      layout2.createParallelGroup(GroupLayout.LEADING)
      .add(layout2.createSequentialGroup()
        .addContainerGap()
        .add(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );

    ((FiltroTabela) this.table).setRowHeight(30);

    // Preselection is skipped for an empty model; when rows are present, selectCell is called with
    // 1 and 0.
    if (((FiltroTabela) this.table).getModel().getRowCount() > 0)
      ((FiltroTabela) this.table).selectCell(1, 0);
  }

  /**
   * Called from the base constructor with the model given to the constructor, or null.
   * Implementations must return a table that is also a FiltroTabela.
   */
  protected abstract ComponenteTabela createTable(ModeloTabela model, int sortColumn, Integer[] positions);

  /**
   * Also called from the base constructor, so the returned value must not depend on subclass
   * state.
   */
  protected abstract String getHelpId();

  /**
   * The field exists once construction finishes, and subclasses bind it to their total, as done
   * right after super(...).
   */
  public final JEditValor getTotalField() {
    return totalField;
  }
}

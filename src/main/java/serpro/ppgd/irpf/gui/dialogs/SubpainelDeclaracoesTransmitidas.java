/*
 * Panel that lists transmitted declarations: a search panel on top, a scrollable
 * TabelaDeclaracoesTransmitidas in the middle, and a legend strip with the Completa and
 * Simplificada icons below. The search panel is handed the table's own row sorter, so the visible
 * order can differ from the model, and both getters convert the selected view row to a model row
 * before reading. Multiple selection is on by default until desativarSelecao narrows it to one
 * row.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.PainelPesquisaPorNome;
import serpro.ppgd.irpf.gui.TabelaDeclaracoesTransmitidas;

public class SubpainelDeclaracoesTransmitidas extends JPanel {
  private static final long serialVersionUID = 1L;
  private TabelaDeclaracoesTransmitidas tabela;
  private JLabel labelCompleta;
  private JLabel labelSimplificada;
  private JPanel painelTipos;
  private JScrollPane painelRolagem;
  private PainelPesquisaPorNome painelPesquisa;

  public SubpainelDeclaracoesTransmitidas() {
    painelTipos = new JPanel();
    labelCompleta = new JLabel();
    labelSimplificada = new JLabel();
    painelRolagem = new JScrollPane();
    tabela = new TabelaDeclaracoesTransmitidas();
    painelPesquisa = new PainelPesquisaPorNome();
    this.setBackground(new Color(241, 245, 249));
    this.setForeground(new Color(255, 255, 255));
    painelTipos.setBackground(new Color(255, 255, 255));
    painelTipos.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
    labelCompleta.setFont(FontesUtil.FONTE_NORMAL);
    // If the icon is missing from the classpath, getResource returns null and the ImageIcon
    // constructor fails, so the panel cannot be built.
    labelCompleta.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_completa.png")));
    labelCompleta.setText("Completa");
    labelSimplificada.setFont(FontesUtil.FONTE_NORMAL);
    labelSimplificada
        .setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_simplif.png")));
    labelSimplificada.setText("Simplificada");
    final GroupLayout layoutTipos = new GroupLayout(painelTipos);
    painelTipos.setLayout(layoutTipos);
    // Legend row: Completa at a fixed 91 px, a related gap, then Simplificada, with a trailing gap
    // of preferred 460 px that may stretch.
    layoutTipos.setHorizontalGroup(layoutTipos.createParallelGroup(GroupLayout.LEADING).add(
        layoutTipos.createSequentialGroup().addContainerGap()
            .add(labelCompleta, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED).add(labelSimplificada)
            .addContainerGap(460, Short.MAX_VALUE)));
    // Both labels are fixed at 28 px high and share a baseline.
    layoutTipos.setVerticalGroup(layoutTipos.createParallelGroup(GroupLayout.LEADING).add(
        layoutTipos.createParallelGroup(GroupLayout.BASELINE)
            .add(labelCompleta, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
            .add(labelSimplificada, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)));
    painelRolagem.setViewportView(tabela);
    final GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    // The legend and scroll pane span the full width; the search panel is indented 12 px and ends
    // at the container gap.
    layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(painelTipos,
        GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
        layout.createSequentialGroup().add(12, 12, 12).add(painelPesquisa,
            GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        .add(2, painelRolagem));
    // Vertically: the search panel at 27 px, then the table with a preferred 197 px that absorbs
    // spare height, then the legend directly below with no gap.
    layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
        layout.createSequentialGroup().addContainerGap()
            .add(painelPesquisa, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED).add(painelRolagem, GroupLayout.DEFAULT_SIZE, 197, Short.MAX_VALUE)
            .add(0, 0, 0)
            .add(painelTipos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));
    // The search panel works on the same sorter as the table, so selection indices remain view
    // indices.
    this.painelPesquisa.setSorter((TableRowSorter)this.tabela.getRowSorter());
    this.painelRolagem.getViewport().setBackground(Color.WHITE);
    this.tabela.addMouseListener(new CliqueDeclaracoesTransmitidas(this));
    this.tabela.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
  }

  /**
   * Switches the table to single selection, so getSelectedRow in the getters below refers to the
   * only selected row.
   */
  public final void desativarSelecao(int valor) {
    this.tabela.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }

  public final TabelaDeclaracoesTransmitidas getTabela() {
    return this.tabela;
  }

  /**
   * Reads column 0 of the selected row's model entry as text, takes the piece after the first
   * "Recibo: " and removes the dots; for example, "Recibo: 12.345" gives "12345". It requires a
   * selected row; without the marker, split yields one element and index 1 throws.
   */
  public final String getNumeroRecibo() {
    TableRowSorter sorter = (TableRowSorter) this.tabela.getRowSorter();

    return String.valueOf(this.tabela.getModel()
        .getValueAt(
            sorter.convertRowIndexToModel(
                this.tabela.getSelectedRow()),
            0)).split("Recibo: ")[1]
        .replaceAll("\\.", "");
  }

  /**
   * Receipt number (digits only) of the selected transmitted declaration, which the rectifying
   * declaration records.
   */
  public final String getDadosRetificacao() {
    // Uses the same view-to-model conversion, but reads the receipt from the row's identifier
    // instead of parsing the cell text.
    TableRowSorter sorter = (TableRowSorter) this.tabela.getRowSorter();
    return this.tabela.getIdentificador(sorter.convertRowIndexToModel(this.tabela.getSelectedRow()))
        .getNumReciboTransmitido().naoFormatado();
  }
}

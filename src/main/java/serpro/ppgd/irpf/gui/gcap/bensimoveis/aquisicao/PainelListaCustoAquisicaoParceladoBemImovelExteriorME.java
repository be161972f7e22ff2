/*
 * Shows the foreign-currency-origin part of an asset's installment acquisition cost as a
 * three-column table with one dollar total beneath it, and lets the user delete selected rows. The
 * constructor builds the table over a CustoOrigemEstrangeiraTableModel and replaces its column
 * headings. It then lays out the table above a one-row bottom panel and loads the total through
 * refreshValues. clear() is the only hook with a body: after the user confirms, it deletes the
 * selected rows through the model, then enables or disables tab 4 of the parent form according to
 * the alienation object.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import classes.Crc32Calculator;
import classes.Mensagens;
import classes.TableCommands;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.aquisicao.ColecaoParcelaAquisicao;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.TabelaParcelas;

public class PainelListaCustoAquisicaoParceladoBemImovelExteriorME extends JPanel implements TableCommands {

    private static final long serialVersionUID = 1L;
    private ModeloTabela tableModel = null;
    private ColecaoParcelaAquisicao installments;
    /**
     * Kept for clear(), which toggles a tab of this form's tabbed pane after a deletion.
     */
    private TabContentActions parentForm;
    /**
     * Kept for clear(), which asks it whether tab 4 stays enabled.
     */
    private AlienacaoBemImovel alienation;
    private ComponenteTabela table;
    private JEditValor foreignDollarField;
    private JLabel dollarUnitLabel;
    private JLabel dollarCostLabel;
    private JPanel bottomPanel;
    private JScrollPane scrollPane;

    public PainelListaCustoAquisicaoParceladoBemImovelExteriorME(TabContentActions parentForm, String title, ColecaoParcelaAquisicao installments, AlienacaoBemImovel alienation) {
        this.parentForm = parentForm;
        this.installments = installments;
        this.alienation = alienation;
        tableModel = new CustoOrigemEstrangeiraTableModel(installments);
        scrollPane = new JScrollPane();
        // Assigned directly to columnNames, replacing the table's headings; the three names match
        // the three column widths set below.
        String[] cn = {"Data","Desdobramento do Custo de Aquisição em Reais","Custo Unitário por Custo Total"};
        table = new ComponenteTabela(tableModel, 0, null);
        table.columnNames = cn;
        bottomPanel = new JPanel();
        foreignDollarField = new JEditValor();
        dollarUnitLabel = new JLabel();
        dollarCostLabel = new JLabel();

        this.setBackground(new Color(255, 255, 255));

        scrollPane.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        scrollPane.setViewportView(table);

        bottomPanel.setBackground(new Color(255, 255, 255));
        bottomPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        dollarUnitLabel.setText("(US$)");

        dollarCostLabel.setHorizontalAlignment(SwingConstants.LEFT);
        dollarCostLabel.setText("Custo de Aquisição em Dólar");
        dollarCostLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));

        GroupLayout bottomPanelLayout = new GroupLayout(bottomPanel);
        bottomPanel.setLayout(bottomPanelLayout);
        // One row: the caption stretches to fill the width, and the unit label and a 144-pixel
        // field stay at the right.
        bottomPanelLayout.setHorizontalGroup(
                bottomPanelLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(bottomPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .add(dollarCostLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(dollarUnitLabel)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(foreignDollarField, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap())
        );
        bottomPanelLayout.setVerticalGroup(
                bottomPanelLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(GroupLayout.TRAILING, bottomPanelLayout.createSequentialGroup()
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(bottomPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(foreignDollarField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(dollarUnitLabel)
                                        .add(dollarCostLabel))
                                .addContainerGap()
                        )
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The table (preferred 640 by 325) sits above the bottom panel, which keeps its preferred
        // height, so extra height goes to the table.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(scrollPane, GroupLayout.DEFAULT_SIZE, 640, Short.MAX_VALUE)
                        .add(bottomPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                                .add(scrollPane, GroupLayout.DEFAULT_SIZE, 325, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(bottomPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        ((FiltroTabela) table).setRowHeight(30);
        // Widths for columns 0 to 2 are 75, 375 and 50, so the model must expose at least three
        // columns.
        TableColumnModel columnModel = ((FiltroTabela) table).getColumnModel();
        columnModel.getColumn(0).setPreferredWidth(75);
        columnModel.getColumn(1).setPreferredWidth(375);
        columnModel.getColumn(2).setPreferredWidth(50);
        Crc32Calculator.configureTable(table, this);
        // A selection is tried only when there are rows, so an empty collection opens with nothing
        // selected.
        if (((FiltroTabela) table).getModel().getRowCount() > 0) {
            ((FiltroTabela) table).selectCell(1, 0);
        }
        refreshValues();
    }

    public final void refreshValues(){
        foreignDollarField.setInformacao(installments.getTotalCustoAquisicaoOrigemMEDolar());
    }

    /**
     * Deletes the selected installment rows after a confirmation dialog. For example, with rows 0
     * to 4 where row 4 is the footer, selecting row 4 alone shows ErroSelecioneItem rather than
     * deleting anything, and the loop skips the footer whenever it is part of a wider selection.
     */
    @Override
    public final void clear() {
        FiltroTabela ft = table;
        // a table with a footer row never lets that last row be removed
        boolean temRodape = ft instanceof TabelaParcelas;
        // getSelectedRow returns the lowest selected index, so the request is refused only when
        // nothing is selected or the selection starts at the footer row.
        if (ft.getSelectedRowCount() > 0 && !(temRodape && ft.getSelectedRow() >= ft.getRowCount() - 1)) {
            // View indices, captured before anything is deleted.
            int[] index = ft.getSelectedRows();
            String msg = "desdobramento do custo de aquisição";
            // Nothing is removed if the user declines; msg is passed as the argument of the
            // confirmation message.
            if (Mensagens.confirmar("ConfirmaExcluirItens1", new String[]{msg})) {
                ModeloTabela m = (ModeloTabela) ft.getModel();
                List removidos = new ArrayList();
                for (int i2 : index) {
                    if (!temRodape || i2 < ft.getRowCount() - 1) {
                        // Converts the view index to a model index, because sorting can reorder
                        // rows; the cast needs the table's sorter to be a TableRowSorter.
                        int i = ((TableRowSorter) ft.getRowSorter()).convertRowIndexToModel(i2);
                        m.excluirLinha(i);
                        // Model indices are collected so that a single notificarExclusao call
                        // after the loop reports every deletion.
                        removidos.add(new Integer(i));
                    }
                }
                m.notificarExclusao((Integer[]) removidos.toArray(new Integer[removidos.size()]));
                // Checked after the deletion, so tab 4 is enabled only when
                // existeCustoAquisicaoPosterior1969 still returns true for the rows that remain.
                if (alienation.existeCustoAquisicaoPosterior1969()) {
                    parentForm.getTabbedPane().setEnabledAt(4, true);
                } else {
                    parentForm.getTabbedPane().setEnabledAt(4, false);
                }
            }
        } else {
            // Reached when nothing is selected or the selection starts at the footer row.
            Mensagens.exibirErro("ErroSelecioneItem");
        }
    }

    /**
     * Empty hook; showing the panel does not reload the total, which changes only through
     * refreshValues.
     */
    @Override
    public final void onShow() {
    }

    /**
     * Empty hook; a refresh command leaves the table and total field as they are.
     */
    @Override
    public final void refreshView() {
    }
}

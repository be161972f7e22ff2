/*
 * Shows the installments of an asset's acquisition cost in a table, with the cost totals split by
 * the origin of the funds below it. The constructor builds a CustoAquisicaoCompletoTableModel over
 * the shared ColecaoParcelaAquisicao and puts it in a CustoAquisicaoTable. It then nests a totals
 * box inside a bottom panel under the scrolling table and sizes the columns. Last, it reads the
 * collection once, through refreshValues and the two percentage getters. Every number on screen
 * comes from that collection, and the panel keeps no values of its own beyond its widgets. The
 * TableCommands hooks here do nothing.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import serpro.ppgd.irpf.gui.FiltroTabela;
import classes.Crc32Calculator;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import classes.TableCommands;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.aquisicao.ColecaoParcelaAquisicao;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.TabContentActions;

/**
 * Implements TableCommands so the surrounding screen can send it clear, show and refresh commands,
 * which this class answers with no action.
 */
public class PainelListaCustoAquisicaoParceladoBemImovelExteriorAM extends JPanel implements TableCommands {

    private static final long serialVersionUID = 1L;
    /**
     * Built in the constructor from installments; the table reads its rows and cells through it.
     */
    private ModeloTabela tableModel = null;
    /**
     * Shared installment collection; refreshValues and the percentage headings read it only at the
     * moment they run, so later changes show up only after another read.
     */
    private ColecaoParcelaAquisicao installments;
    /**
     * Declared as ComponenteTabela but holds a CustoAquisicaoTable, and is cast to FiltroTabela
     * for row height, columns and selection.
     */
    private ComponenteTabela table;
    /**
     * Sits at the right of the totals box and shows getTotalCustoAquisicaoDolar.
     */
    private JEditValor totalDollarField;
    /**
     * Dollar total of foreign-origin cost, at the far right of the dollar row under the foreign
     * currency heading.
     */
    private JEditValor foreignDollarField;
    /**
     * Dollar total of national-origin cost, in the dollar row to the left of foreignDollarField,
     * with foreignDollarUnitLabel as its unit.
     */
    private JEditValor nationalDollarField;
    /**
     * Real total of national-origin cost, the only field in the reals row.
     */
    private JEditValor nationalRealField;
    private JLabel totalCostLabel;
    private JLabel realUnitLabel;
    private JLabel nationalCostLabel;
    private JLabel dollarCostLabel;
    private JLabel originLabel;
    private JLabel dollarUnitLabel;
    /**
     * Laid out beside nationalDollarField as its US$ unit.
     */
    private JLabel foreignDollarUnitLabel;
    private JPanel bottomPanel;
    private JPanel totalPanel;
    private JScrollPane scrollPane;
    /**
     * Heading over the foreign-origin column; its 100% text is replaced at the end of the
     * constructor with the collection's percentage.
     */
    private JLabel foreignCurrencyLabel;
    private JLabel nationalCurrencyLabel;

    /**
     * Creates every component first, because the layout groups below refer to each of them; the
     * model is built from installments before the table so the table can be constructed over it.
     */
    public PainelListaCustoAquisicaoParceladoBemImovelExteriorAM(TabContentActions parentForm, String title, ColecaoParcelaAquisicao installments, AlienacaoBemImovel alienation) {
        this.installments = installments;
        tableModel = new CustoAquisicaoCompletoTableModel(installments);
        scrollPane = new JScrollPane();
        table = new CustoAquisicaoTable(this, tableModel, 0, null);
        bottomPanel = new JPanel();
        nationalCostLabel = new JLabel();
        nationalDollarField = new JEditValor();
        dollarCostLabel = new JLabel();
        foreignDollarField = new JEditValor();
        nationalRealField = new JEditValor();
        totalPanel = new JPanel();
        totalCostLabel = new JLabel();
        totalDollarField = new JEditValor();
        originLabel = new JLabel();
        nationalCurrencyLabel = new JLabel();
        foreignCurrencyLabel = new JLabel();
        dollarUnitLabel = new JLabel();
        foreignDollarUnitLabel = new JLabel();
        realUnitLabel = new JLabel();

        // White fill for the panel and bottomPanel, while totalPanel uses a light blue fill so the
        // grand total stands apart.
        this.setBackground(new Color(255, 255, 255));

        // The same light border colour is reused on scrollPane, bottomPanel and totalPanel.
        scrollPane.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        scrollPane.setViewportView(table);

        bottomPanel.setBackground(new Color(255, 255, 255));
        bottomPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // Left-aligned cost captions with a one-pixel bottom matte border, which underlines each
        // cost row.
        nationalCostLabel.setHorizontalAlignment(SwingConstants.LEFT);
        nationalCostLabel.setText("Custo de Aquisição em Reais");
        nationalCostLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));

        dollarCostLabel.setHorizontalAlignment(SwingConstants.LEFT);
        dollarCostLabel.setText("Custo de Aquisição em Dólar");
        dollarCostLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230,230,230)));

        totalPanel.setBackground(new Color(234, 242, 251));
        totalPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // Dark blue, right-aligned bold caption; the HTML text is what makes the bold weight apply
        // inside a JLabel.
        totalCostLabel.setForeground(new Color(0, 74, 106));
        totalCostLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        totalCostLabel.setText("<html><b>Custo de Aquisição Total - (US$)</b></html>");

        // Totals box: a flexible gap pushes the caption and a 144-pixel field to the right edge,
        // and vertically both sit on one baseline at the bottom.
        GroupLayout totalPanelLayout = new GroupLayout(totalPanel);
        totalPanel.setLayout(totalPanelLayout);
        totalPanelLayout.setHorizontalGroup(
                totalPanelLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(totalPanelLayout.createSequentialGroup()
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(totalCostLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(totalDollarField, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap())
        );
        totalPanelLayout.setVerticalGroup(
                totalPanelLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(GroupLayout.TRAILING, totalPanelLayout.createSequentialGroup()
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(totalPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(totalCostLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(totalDollarField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap())
        );

        // Caption over the origin columns; the layout keeps it 410 pixels left of the right edge.
        originLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        originLabel.setText("<html><b>Origem dos Rendimentos em:</b></html>");

        // Both origin headings start at 100% and are overwritten at the end of the constructor
        // with values from the collection.
        nationalCurrencyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        nationalCurrencyLabel.setText("<html><b>Moeda Nacional (100%)</b></html>");

        foreignCurrencyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        foreignCurrencyLabel.setText("<html><b>Moeda Estrangeira (100%)</b></html>");

        // Two identical US$ labels, one for each dollar field; realUnitLabel marks the reals
        // field.
        dollarUnitLabel.setText("(US$)");
        foreignDollarUnitLabel.setText("(US$)");

        realUnitLabel.setText("(R$)");

        GroupLayout bottomPanelLayout = new GroupLayout(bottomPanel);
        bottomPanel.setLayout(bottomPanelLayout);
        // Right-aligned horizontal plan: the two 192-pixel headings are pushed right by a flexible
        // gap, so the national heading ends 192 + 18 = 210 pixels short of the edge. The column
        // holding nationalRealField and nationalDollarField also ends 210 pixels short, which
        // lines it up under that heading. foreignDollarField reaches the edge under the foreign
        // heading, and totalPanel spans the full width.
        bottomPanelLayout.setHorizontalGroup(
                bottomPanelLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(GroupLayout.TRAILING, bottomPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .add(bottomPanelLayout.createParallelGroup(GroupLayout.TRAILING)
                                        .add(bottomPanelLayout.createSequentialGroup()
                                                .add(originLabel)
                                                .add(410,410,410))
                                        .add(bottomPanelLayout.createSequentialGroup()
                                                .add(bottomPanelLayout.createParallelGroup(GroupLayout.TRAILING)
                                                        .add(bottomPanelLayout.createSequentialGroup()
                                                                .add(nationalCostLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                .add(18, 18, 18)
                                                                .add(realUnitLabel)
                                                                .addPreferredGap(LayoutStyle.RELATED)
                                                                .add(nationalRealField, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                                        .add(bottomPanelLayout.createSequentialGroup()
                                                                .add(foreignDollarUnitLabel)
                                                                .addPreferredGap(LayoutStyle.RELATED)
                                                                .add(nationalDollarField, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                                ).add(210,210,210)
                                        )
                                        .add(GroupLayout.LEADING, totalPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .add(bottomPanelLayout.createSequentialGroup()
                                                .add(dollarCostLabel, GroupLayout.DEFAULT_SIZE, 371, Short.MAX_VALUE)
                                                .add(218, 218, 218)
                                                .add(dollarUnitLabel)
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(foreignDollarField, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                        .add(bottomPanelLayout.createSequentialGroup()
                                                .add(0, 0, Short.MAX_VALUE)
                                                .add(nationalCurrencyLabel, GroupLayout.PREFERRED_SIZE, 192, GroupLayout.PREFERRED_SIZE)
                                                .add(18, 18, 18)
                                                .add(foreignCurrencyLabel, GroupLayout.PREFERRED_SIZE, 192, GroupLayout.PREFERRED_SIZE)
                                        )
                                )
                                .addContainerGap())
        );
        // Vertical plan, top to bottom: the headings and originLabel share one baseline, then the
        // dollar row holds both dollar fields, then the reals row, then totalPanel after an
        // 18-pixel gap; extra height collects in the flexible gap above the headings.
        bottomPanelLayout.setVerticalGroup(
                bottomPanelLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(bottomPanelLayout.createSequentialGroup()
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(bottomPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(nationalCurrencyLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(foreignCurrencyLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(originLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(bottomPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(dollarCostLabel)
                                        .add(nationalDollarField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(foreignDollarField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(dollarUnitLabel)
                                        .add(foreignDollarUnitLabel))
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(bottomPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(nationalCostLabel)
                                        .add(nationalRealField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(realUnitLabel))
                                .add(18, 18, 18)
                                .add(totalPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap())
        );

        // Outer layout: the table sits above the bottom panel, which keeps its preferred height,
        // so resizing the panel only stretches the table (preferred 807 by 259).
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(scrollPane, GroupLayout.DEFAULT_SIZE, 807, Short.MAX_VALUE)
                        .add(bottomPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                                .add(scrollPane, GroupLayout.DEFAULT_SIZE, 259, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(bottomPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        ((FiltroTabela) table).setRowHeight(30);
        // After the 30-pixel row height, widths are set for columns 0 through 6 (30, 110, 30, 110,
        // 55, 110, 55), so the model must expose at least seven columns or getColumn fails.
        TableColumnModel columnModel = ((FiltroTabela) table).getColumnModel();
        columnModel.getColumn(0).setPreferredWidth(30);
        columnModel.getColumn(1).setPreferredWidth(110);
        columnModel.getColumn(2).setPreferredWidth(30);
        columnModel.getColumn(3).setPreferredWidth(110);
        columnModel.getColumn(4).setPreferredWidth(55);
        columnModel.getColumn(5).setPreferredWidth(110);
        columnModel.getColumn(6).setPreferredWidth(55);
        Crc32Calculator.configureTable(table, this);
        // An initial selection is tried only when the model has rows, so an empty collection opens
        // with nothing selected.
        if (((FiltroTabela) table).getModel().getRowCount() > 0) {
            ((FiltroTabela) table).selectCell(1, 0);
        }
        // Fills the four total fields before the headings are rewritten.
        refreshValues();
        // Replaces the 100% text: if formatado() yields 40 for national origin, the heading reads
        // Moeda Nacional (40%). Only the constructor sets these headings; refreshValues does not
        // touch them.
        nationalCurrencyLabel.setText("<html><b>Moeda Nacional ("+installments.getPercentualCustoAquisicaoOrigemNacional().formatado()+"%)</b></html>");
        foreignCurrencyLabel.setText("<html><b>Moeda Estrangeira ("+installments.getPercentualCustoAquisicaoOrigemME().formatado()+"%)</b></html>");
    }

    /**
     * Copies four totals from the collection into their fields, re-reading each getter on every
     * call; the fields do not change between calls. Declared final, as are the hooks below.
     */
    public final void refreshValues(){
        nationalDollarField.setInformacao(installments.getTotalCustoAquisicaoOrigemMNDolar());
        nationalRealField.setInformacao(installments.getTotalCustoAquisicaoOrigemMNReal());
        foreignDollarField.setInformacao(installments.getTotalCustoAquisicaoOrigemMEDolar());
        totalDollarField.setInformacao(installments.getTotalCustoAquisicaoDolar());
    }

    /**
     * Empty TableCommands hook: a clear command sent to this panel deletes nothing, unlike the
     * foreign-currency panel, whose clear removes rows.
     */
    @Override
    public final void clear() {
    }

    /**
     * Empty hook; showing the panel does not reload the totals.
     */
    @Override
    public final void onShow() {
    }

    /**
     * Empty hook; only refreshValues updates the fields.
     */
    @Override
    public final void refreshView() {
    }

}

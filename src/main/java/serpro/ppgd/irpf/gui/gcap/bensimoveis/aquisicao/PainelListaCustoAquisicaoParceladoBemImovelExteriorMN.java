/*
 * Shows a property's acquisition-cost instalments in a table, with a box below holding dollar and
 * real totals, and lets the user delete selected instalments. The constructor wraps the given
 * ColecaoParcelaAquisicao in a CustoOrigemNacionalTableModel, lays out the components, preselects
 * a cell when rows exist and fills the totals. clear() deletes rows through the table's model.
 * Afterwards it enables or disables tab 4 of the main tabbed pane according to the alienacao.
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
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.TabelaParcelas;

/**
 * Of the overridden TableCommands hooks, only clear does any work; onShow and refreshView are
 * empty.
 */
public class PainelListaCustoAquisicaoParceladoBemImovelExteriorMN extends JPanel implements TableCommands {

	private static final long serialVersionUID = 1L;
	
	private ModeloTabela model = null;
    /**
     * Shared by the table model and atualizaTotais, which reads its dollar and real totals.
     */
    private ColecaoParcelaAquisicao parcelas;
    /**
     * Owner of the tabbed pane whose tab 4 clear() switches on or off.
     */
    private TabContentActions painelPrincipal;
    private AlienacaoBemImovel alienacao;
    private JEditValor campoCustoDolar;
    private JEditValor campoCustoReal;
    private JLabel labelReal;
    private JLabel labelTituloDolar;
    private JLabel labelTituloReal;
    private JLabel labelDolar;
    private JPanel painelTotais;
    private JScrollPane scrollPane;
    private ComponenteTabela tabela;

    public PainelListaCustoAquisicaoParceladoBemImovelExteriorMN(TabContentActions painelPrincipal, String titulo, ColecaoParcelaAquisicao parcelas, AlienacaoBemImovel alienacao) {
        this.painelPrincipal = painelPrincipal;
        this.parcelas = parcelas;
        this.alienacao = alienacao;

        model = new CustoOrigemNacionalTableModel(parcelas);
        scrollPane = new JScrollPane();
        ComponenteTabela tabela = new serpro.ppgd.irpf.gui.ComponenteTabela(model, 0, null);
        tabela.columnTips = new String[]{"Data", "Desdobramento do Custo de Aquisi\u00e7\u00e3o em Reais", "Custo Unit\u00e1rio por Custo Total"};
        this.tabela = tabela;
        painelTotais = new JPanel();
        campoCustoReal = new JEditValor();
        campoCustoDolar = new JEditValor();
        labelTituloDolar = new JLabel();
        labelTituloReal = new JLabel();
        labelDolar = new JLabel();
        labelReal = new JLabel();

        // The panel and the totals box use the same white background, and the same light blue-grey
        // line border frames both the table and the totals.
        setBackground(new Color(255, 255, 255));

        scrollPane.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        scrollPane.setViewportView(tabela);

        painelTotais.setBackground(new Color(255, 255, 255));
        painelTotais.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        labelTituloDolar.setHorizontalAlignment(SwingConstants.LEFT);
        labelTituloDolar.setText("Custo de Aquisi\u00e7\u00e3o em D\u00f3lar");
        // A one-pixel bottom rule (matte insets 0, 0, 1, 0) under each title separates the two
        // total rows.
        labelTituloDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelTituloReal.setHorizontalAlignment(SwingConstants.LEFT);
        labelTituloReal.setText("Custo de Aquisi\u00e7\u00e3o em Reais");
        labelTituloReal.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelDolar.setText("(US$)");

        labelReal.setText("(R$)");

        // Titles share a stretching left column, and each currency label sits beside a fixed
        // 144-pixel field aligned to the trailing edge. The dollar row sits above the real row,
        // both baseline-aligned and pushed to the bottom by the flexible top gap.
        GroupLayout painelTotaisLayout = new GroupLayout(painelTotais);
        painelTotais.setLayout(painelTotaisLayout);
        painelTotaisLayout.setHorizontalGroup(painelTotaisLayout.createParallelGroup(GroupLayout.LEADING)
                .add(painelTotaisLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelTotaisLayout.createParallelGroup(GroupLayout.LEADING)
                .add(labelTituloReal, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(labelTituloDolar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelTotaisLayout.createParallelGroup(GroupLayout.LEADING)
                .add(GroupLayout.TRAILING, painelTotaisLayout.createSequentialGroup()
                .add(labelDolar)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(campoCustoDolar, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                .add(GroupLayout.TRAILING, painelTotaisLayout.createSequentialGroup()
                .add(labelReal)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(campoCustoReal, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap()));
        painelTotaisLayout.setVerticalGroup(painelTotaisLayout.createParallelGroup(GroupLayout.LEADING)
                .add(GroupLayout.TRAILING, painelTotaisLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(painelTotaisLayout.createParallelGroup(GroupLayout.BASELINE)
                .add(campoCustoDolar, javax.swing.GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .add(labelTituloDolar)
                .add(labelDolar))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(painelTotaisLayout.createParallelGroup(GroupLayout.BASELINE)
                .add(campoCustoReal, javax.swing.GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .add(labelTituloReal)
                .add(labelReal))
                .addContainerGap()));

        // The table grows to fill the panel from a preferred 643 by 313. The totals box keeps its
        // preferred height directly below it.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
                .add(painelTotais, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 643, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
                .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .add(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 313, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(painelTotais, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));

        // Column widths 25, 200, 50, 200 and 25 address columns 0 to 4, so the model must expose
        // at least five columns or getColumn fails.
        tabela.setRowHeight(30);
        TableColumnModel dtm = tabela.getColumnModel();
        dtm.getColumn(0).setPreferredWidth(25);
        dtm.getColumn(1).setPreferredWidth(200);
        dtm.getColumn(2).setPreferredWidth(50);
        dtm.getColumn(3).setPreferredWidth(200);
        dtm.getColumn(4).setPreferredWidth(25);

        Crc32Calculator.configureTable(tabela, this);

        // Preselects a cell only when the model has rows, so an empty collection opens with
        // nothing selected.
        if (((FiltroTabela) tabela).getModel().getRowCount() > 0) {
            ((FiltroTabela) tabela).selectCell(1, 0);
        }

        atualizaTotais();
    }

    @Override
	public final void onShow() {
    }

    /**
     * Copies the collection's dollar and real totals into the two read-out fields. Call it again
     * after the instalments change to bring the fields up to date.
     */
    public final void atualizaTotais() {
        campoCustoDolar.setInformacao(parcelas.getTotalCustoAquisicaoOrigemMNDolar());
        campoCustoReal.setInformacao(parcelas.getTotalCustoAquisicaoOrigemMNReal());
    }

    @Override
	public final void clear() {

        FiltroTabela tab = tabela;
        boolean isParcelas = tab instanceof TabelaParcelas;

        // Em TabelaParcelas a última linha não é excluída
        if ((tab.getSelectedRowCount() > 0) && (!isParcelas || tab.getSelectedRow() < tab.getRowCount() - 1)) {
            int[] select = tab.getSelectedRows();
            // If the user declines, every row and the tab state stay untouched.
            if (Mensagens.confirmar("ConfirmaExcluirItens1", new String[]{"desdobramento do custo de aquisi\u00e7\u00e3o"})) {
                ModeloTabela modelo = (ModeloTabela) tab.getModel();
                List indices = new ArrayList();
                // The last-row guard is repeated per row because the earlier test only checked the
                // lowest selection. In the example, rows 1 and 3 lead to row 1 alone being
                // deleted.
                for (int row : select) {
                    if (!isParcelas || row < tab.getRowCount() - 1) {
                        // Sorting can reorder view rows, so each view index is mapped to its model
                        // index before deletion. The row sorter must be a TableRowSorter, or this
                        // cast throws ClassCastException.
                        row = ((TableRowSorter) tab.getRowSorter()).convertRowIndexToModel(row);
                        modelo.excluirLinha(row);
                        indices.add(new Integer(row));
                    }
                }
                // Listeners hear about the deletion once, with every removed model index, after
                // the loop rather than row by row.
                modelo.notificarExclusao((Integer[]) indices.toArray(new Integer[indices.size()]));
                // Tab 4 of the main pane ends up enabled exactly when
                // existeCustoAquisicaoPosterior1969 holds after the deletion. The hard-coded index
                // ties this to the tab order.
                if (alienacao.existeCustoAquisicaoPosterior1969()) {
                    painelPrincipal.getTabbedPane().setEnabledAt(4, true);
                } else {
                    painelPrincipal.getTabbedPane().setEnabledAt(4, false);
                }
            }
        } else {
            // Shown when nothing is selected or, for a TabelaParcelas, when the lowest selected
            // row is the protected last one.
            Mensagens.exibirErro("ErroSelecioneItem");
        }
    }

    @Override
	public final void refreshView() {
    }
}

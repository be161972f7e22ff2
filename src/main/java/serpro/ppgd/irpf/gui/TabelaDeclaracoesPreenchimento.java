package serpro.ppgd.irpf.gui;

import classes.ComponentCellRenderer;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

/**
 * Tabela que exibe as declarações em disco para seleção do usuário.
 *
 */
public final class TabelaDeclaracoesPreenchimento extends FiltroTabela {

    private static final long serialVersionUID = 1L;

    /**
     * Cria a tabela de declarações em preenchimento e a configura.
     */
    public TabelaDeclaracoesPreenchimento() {
        super();
        this.setShowGrid(false);

        // assento do cabeçalho.
        Dimension hd = new Dimension(getTableHeader().getWidth(), 25);
        getTableHeader().setPreferredSize(hd);
        // assento dos dados de declarações.
        setModel(new SelectPreenchimentoTableModel(IRPFFacade.getListaIdDeclaracoesEmPrenchimento()));
        setBackground(Color.WHITE);
        setRowHeight(30);
        // não deixa mover a ordem das colunas...
        getTableHeader().setReorderingAllowed(false);
        // nem permite seleção de colunas.
        setColumnSelectionAllowed(false);
        // seleção simples de linhas.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        final TableColumnModel col = getColumnModel();
        final DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(JLabel.CENTER);
        // Preferred widths add up to 535 (80+60+90+305). Columns 1 and 2 are centred.
        col.getColumn(0).setPreferredWidth(80);
        col.getColumn(1).setPreferredWidth(60);
        col.getColumn(1).setCellRenderer(renderer);
        col.getColumn(2).setPreferredWidth(90);
        col.getColumn(2).setCellRenderer(renderer);
        col.getColumn(3).setPreferredWidth(305);
        // Replaces the header size set above: the width becomes 700, and the 25-pixel height set
        // earlier is kept.
        getTableHeader().setPreferredSize(new Dimension(700, getTableHeader().getPreferredSize().height));
        // This must follow setModel, because the sorter casts and wraps whatever model is current.
        initValueEditor();
        repaint();
    }

    /**
     * Configura a ordenação das linhas da tabela.
     */
    private void initValueEditor() {
        // The cast requires the model set in the constructor to still be a
        // SelectPreenchimentoTableModel.
        final TableRowSorter<SelectPreenchimentoTableModel> sorter = new TableRowSorter<SelectPreenchimentoTableModel>((SelectPreenchimentoTableModel) getModel());
        // Every column is made sortable, including the panel column 0, which gets its own
        // comparator below.
        for (int i = 0; i < getModel().getColumnCount(); i++) {
            sorter.setSortable(i, true);
        }
        // Column 0 holds panels rather than strings, so it needs its own comparator.
        sorter.setComparator(0, new PanelLabelComparator(this));
        // The initial order is by name (column 3), ascending.
        RowSorter.SortKey sk = new RowSorter.SortKey(3, SortOrder.ASCENDING);
        ArrayList<RowSorter.SortKey> l = new ArrayList<RowSorter.SortKey>();
        l.add(sk);
        sorter.setSortKeys(l);
        setRowSorter(sorter);
    }

    /**
     * Registra o renderizador das células que exibem painéis.
     */
    @Override
    protected void installRenderers() {
        // Cells in JPanel columns are drawn by ComponentCellRenderer. Without it they would fall
        // to the default renderer, which shows toString.
        setDefaultRenderer(JPanel.class, new ComponentCellRenderer());
    }

    /**
     * Adiciona um listener para eventos de seleção feitos na tabela.
     * 
     * @param slst
     *            O listener para eventos de seleção.
     */
    public void addSelectionListener(ListSelectionListener slst) {
        // Selection indices are view indices. Convert them with convertRowIndexToModel before
        // calling getDeclaration, since rows are sorted.
        getSelectionModel().addListSelectionListener(slst);
    }

    /**
     * Recupera o <code>IdentificadorDeclaracao</code> representado pela linha informada.
     *
     * @param row
     *            A linha a ser interrogada.
     * @return O <code>IdentificadorDeclaracao</code> associado à linha.
     */
    public IdentificadorDeclaracao getDeclaration(int row) {
        // Expects a model row index. Passing a view row from the sorted table can return a
        // different declaration.
        return ((SelectPreenchimentoTableModel) getModel()).getDeclaration(row);
    }

    /**
     * Faz as principais configurações/formatações/estilização de colunas da tabela.
     */
    @Override
    protected void configureColumns() {
        // nenhuma configuração adicional.
    }

    /**
     * Indica se esta JTable usará tooltips para mostrar o conteúdo das células.
     * 
     * @return Se esta JTable usará tooltips para mostrar o conteúdo das células.
     */
    @Override
    protected boolean usesTooltips() {
        return false;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int colIndex) {
        // Every cell is read-only, whatever the model answers.
        return false;
    }

}

/*
 * Abstract base for list panels that show one Colecao's items in a table, with a toolbar, a help
 * label and an Ok button. The constructor stores the collection and help text first, then
 * registers the help id and builds the components. While doing so it calls the subclass hooks
 * getHelpId, createModel and createRow from inside the constructor, before any subclass field is
 * initialized. refresh purges blank records and redraws, and clear deletes the selected rows after
 * confirmation. The Ok button calls openHelp, which closes the surrounding dialog unless a
 * subclass override returns early.
 */
package serpro.ppgd.irpf.gui;

import classes.Crc32Calculator;
import classes.Mensagens;

import java.awt.Color;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;

public abstract class PainelQuadroAuxiliarListaAb<E extends ObjetoNegocio> extends PainelPrincipalAb
{
    private static final long serialVersionUID = 1L;

    public PainelQuadroAuxiliarListaAb()
    {
        this(null, "");
    }

    public PainelQuadroAuxiliarListaAb(Colecao<E> fColecao)
    {
        this(fColecao, "");
    }

    /**
     * Both assignments must stay ahead of the next two calls, because createModel reads getColecao
     * and the help label reads getHelpText while the components are built.
     */
    public PainelQuadroAuxiliarListaAb(Colecao<E> fColecao, String fHelpText)
    {
        colecao = fColecao;
        helpText = fHelpText;
        PlataformaPPGD.getPlataforma().setHelpID(this, getHelpId());
        initComponents();
    }

    protected abstract String getHelpId();

    protected abstract int getSortColumn();

    protected abstract Integer[] getDefaultSortColumns();

    protected abstract ModeloTabela createModel();

    protected abstract ComponenteTabela createRow(ModeloTabela model, int column, Integer[] sortColumns);

    public String getHelpText()
    {
        return helpText;
    }

    @Override
    public final void refresh()
    {
        // Reads the collection held by the table's model rather than the colecao field. It then
        // fires a full data change so that rows dropped by excluirRegistrosEmBranco disappear from
        // the view.
        @SuppressWarnings("unchecked")
        Colecao<E> colDados = (Colecao<E>) ((GridTableModel) table.getModel()).getColecao();
        colDados.excluirRegistrosEmBranco();
        GridTableModel model = (GridTableModel) table.getModel();
        model.fireTableDataChanged();
    }
    
    /**
     * Closes the dialog that holds this panel. Subclasses may override it to confirm or clean up
     * first, and can skip the close by returning before calling super.
     */
    protected void openHelp() {
        Mensagens.fecharDialogo(this);
    }

    private void initComponents()
    {
        toolbar = new JIRPFToolbar();
        scrollPane = new JScrollPane();
        // createModel is evaluated before createRow receives it. The table must exist before the
        // scroll pane and configureTable use it below.
        table = createRow(createModel(), getSortColumn(), getDefaultSortColumns());
        jLabelHelp = new JLabel();
        okButton = new JButton();

        // ======== this ========
        this.setBackground(new Color(241, 245, 249));
        // ---- toolbar ----
        toolbar.addListener(this);

        // ======== scrollPane ========
        scrollPane.setViewportView(table);

        // ---- jLabelHelp ----
        jLabelHelp.setFont(FontesUtil.FONTE_NORMAL);
        jLabelHelp.setForeground(new Color(0, 74, 106));
        // getHelpText is virtual, so a subclass override replaces, on this label, the text passed
        // to the constructor.
        jLabelHelp.setText(getHelpText());

        // ---- okButton ----
        okButton.setMnemonic('o');
        okButton.setText("Ok");
        okButton.addActionListener(new OkButtonListener(this));

        // Horizontally, the scroll pane and help label stretch from a preferred width of 578,
        // above a row holding the Ok button (90 wide) and the toolbar. Vertically, the label sits
        // on top, the scroll pane prefers a height of 306 and grows, and a fixed gap of 32 comes
        // before the button row, which is 25 high.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                GroupLayout.TRAILING,
                layout.createSequentialGroup().addContainerGap().add(
                        layout.createParallelGroup(GroupLayout.TRAILING).add(
                                GroupLayout.LEADING,
                                scrollPane,
                                GroupLayout.DEFAULT_SIZE,
                                578,
                                Short.MAX_VALUE)
                                .add(GroupLayout.LEADING, jLabelHelp, GroupLayout.DEFAULT_SIZE, 578, Short.MAX_VALUE).add(
                                        layout.createSequentialGroup().add(okButton, GroupLayout.PREFERRED_SIZE, 90,
                                                GroupLayout.PREFERRED_SIZE).addPreferredGap(0)
                                                .add(toolbar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                                .addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                GroupLayout.TRAILING,
                layout.createSequentialGroup().addContainerGap().add(jLabelHelp, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE).addPreferredGap(1).add(scrollPane, GroupLayout.DEFAULT_SIZE, 306,
                                Short.MAX_VALUE).add(32, 32, 32).add(
                                layout.createParallelGroup(4).add(okButton, GroupLayout.PREFERRED_SIZE, 25,
                                        GroupLayout.PREFERRED_SIZE).add(toolbar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)).addContainerGap()));

        /* Conf da tabela */
        Crc32Calculator.configureTable(table, this);

        // The toolbar receives every row selection change of the table as a ListSelectionListener.
        table.getSelectionModel().addListSelectionListener(toolbar);
        // selectCell(1, 0) runs only when the model holds at least one row; an empty model leaves
        // nothing selected.
        if (table.getModel().getRowCount() > 0)
        {
            table.selectCell(1, 0);
        }

        /* Altera comportamento da tecla tab para os controles da tela */
        HashSet<KeyStroke> tabKey = new HashSet<KeyStroke>();
        // Replaces the inherited forward traversal set of the Ok button and of the toolbar's new,
        // edit and delete buttons with a set that holds only plain Tab.
        tabKey.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        okButton.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, tabKey);
        toolbar.getNewButton().setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, tabKey);
        toolbar.getEditButton().setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, tabKey);
        toolbar.getDeleteButton().setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, tabKey);
    }

    @Override
    public final JComponent getComponent()
    {
        return toolbar.getNewButton();
    }

    public final Colecao<E> getColecao()
    {
        return colecao;
    }

    @Override
    public final void clear()
    {
        // Each selected view row is first resolved to its collection item, and all items are
        // removed together afterwards. Removing by index inside the loop would shift later
        // indices: selected model rows 1 and 3 would point at 1 and 2 after the first removal.
        FiltroTabela usrTable = this.getTable();
        if (this.getTable().getSelectedRowCount() > 0)
        {
            int[] rowsSelected = this.getTable().getSelectedRows();
            if (Mensagens.confirmar("ConfirmaExcluirItens1", new String[] { "item(ns)" }))
            {
                List<ObjetoNegocio> objSelecionados = new ArrayList<ObjetoNegocio>(rowsSelected.length);
                Colecao<E> colecao = null;
                for (int viewRow : rowsSelected)
                {
                    int modelRow = ((TableRowSorter) usrTable.getRowSorter()).convertRowIndexToModel(viewRow);
                    ModeloTabela model = (ModeloTabela) usrTable.getModel();
                    // The collection is taken from the model on each pass and shadows the field.
                    // removeAll then drops every element equal to any selected item.
                    colecao = (Colecao<E>) model.getColecao();
                    objSelecionados.add(colecao.itens().get(modelRow));
                }
                colecao.itens().removeAll(objSelecionados);
            }
        }
        else
        {
            Mensagens.exibirErro("ErroSelecioneItem");
        }
    }

    public final FiltroTabela getTable()
    {
        return table;
    }

    @Override
    public final FiltroTabela getPainelNI()
    {
        return table;
    }

    /**
     * Set once by the constructor. Subclass models are built from it, while refresh and clear
     * reach the data through the table model.
     */
    private Colecao<E> colecao;
    private JIRPFToolbar toolbar;
    private JScrollPane scrollPane;
    private ComponenteTabela table;
    private JLabel jLabelHelp;
    private JButton okButton;
    private String helpText;

    /**
     * Holds the panel and calls openHelp on each click, so a subclass override of openHelp also
     * runs for the Ok button.
     */
    private static class OkButtonListener implements ActionListener
    {
        private PainelQuadroAuxiliarListaAb painel;

        public OkButtonListener(PainelQuadroAuxiliarListaAb painel)
        {
            this.painel = painel;
        }

        public void actionPerformed(ActionEvent e)
        {
            painel.openHelp();
        }
    }
}

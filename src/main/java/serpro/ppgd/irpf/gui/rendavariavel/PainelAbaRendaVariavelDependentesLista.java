/*
 * Lists the dependents' variable-income items of the open declaration and opens a detail panel for
 * one of them. The table model wraps the facade's dependent collection. onShow appends a fresh
 * item and opens it, while refreshView opens the item under the selected row. Both routes go
 * through exibirDetalhe, which keeps one static detail panel shared by every instance of this
 * class and only swaps its item. That panel lives until onClose clears it. The declaration is held
 * weakly and is only handed to newly created items.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.Mensagens;
import classes.ObservadorTela;

import java.lang.ref.WeakReference;

import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.TabelaParcelas;
import serpro.ppgd.irpf.rendavariavel.ColecaoRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;

public class PainelAbaRendaVariavelDependentesLista extends PainelListaAb implements ObservadorTela, Aba
{
    private static final long serialVersionUID = 1L;

    /**
     * Static, so every list of this class opens the same detail panel. Null before the first
     * exibirDetalhe call and again after onClose.
     */
    private static PainelRendaVariavelDependentesDetalhe detalhe;

    /**
     * Referência fraca à declaração para permitir o GC
     */
    private WeakReference<DeclaracaoIRPF> declaracaoRef;

    public PainelAbaRendaVariavelDependentesLista(TabContentActions abas, DeclaracaoIRPF irpf)
    {
        declaracaoRef = new WeakReference<DeclaracaoIRPF>(irpf);
        // Registering makes this tab receive the declaration callbacks below; of those, only
        // onClose and onShow do any work.
        GerenciadorTelas.addDeclaracaoListener(this);
    }

    @Override
    protected final String getChaveAjuda()
    {
        return "Demonstrativo de Apuração de Ganhos - Renda Variável - Operações Comuns e Day-Trade";
    }

    @Override
    protected final int getNumeroColunas()
    {
        return 1;
    }

    @Override
    protected final Integer[] getColunasVisiveis()
    {
        Integer[] colunas = new Integer[] { 0, 1 };
        return colunas;
    }

    @Override
    protected final ModeloTabela getModeloTabela()
    {
        // A new model is built on each call over the collection the facade returns at that moment.
        return new ModeloRendaVariavelDependentes(IRPFFacade.getInstancia().getRendaVariavelDependente());
    }

    @Override
    protected final void configurarColunas()
    {
    }

    @Override
    protected final ComponenteTabela criarTabela(ModeloTabela mT, int columnToHide, Integer[] colsToSort)
    {
        return new ComponenteTabela(mT, columnToHide, colsToSort);
    }

    /**
     * Builds the shared panel on the first call and afterwards only calls setItem on it, so the
     * panel object is reused for every item.
     */
    private static PainelRendaVariavelDependentesDetalhe exibirDetalhe(ItemRendaVariavelDependente rv)
    {
        if (detalhe == null)
        {
            detalhe = new PainelRendaVariavelDependentesDetalhe(rv);
        }
        else
        {
            detalhe.setItem(rv);
        }
        // A reused panel keeps its scroll position, so it is scrolled back to the top and each
        // item starts at its first field.
        detalhe.getScrollPane().getVerticalScrollBar().setValue(0);
        return detalhe;
    }

    @Override
    public final void onShow()
    {
        ModeloRendaVariavelDependentes m = (ModeloRendaVariavelDependentes) getPainelNI().getModel();
        // The item is added to the collection after the detail panel opens: opening a panel
        // refreshes this list, which drops blank items, so an item added before would be gone.
        ItemRendaVariavelDependente rv = new ItemRendaVariavelDependente(declaracaoRef.get());
        GerenciadorTelas.exibePainel(exibirDetalhe(rv));
        ((ColecaoRendaVariavelDependente) m.getColecao()).itens().add(rv);
        // Notifies the table so the appended row shows up; without it the view keeps the old row
        // count.
        m.fireTableDataChanged();
    }

    @Override
    public final void refreshView()
    {
        boolean isTabelaParcelas = getPainelNI() instanceof TabelaParcelas;
        // A row must be selected. When the table is a TabelaParcelas, its last row is refused as
        // well: with 4 rows, only rows 0 to 2 open a detail.
        if (getPainelNI().getSelectedRow() >= 0 && (!isTabelaParcelas || getPainelNI().getSelectedRow() < getPainelNI().getRowCount() - 1))
        {
            int rowSelected = getPainelNI().getSelectedRow();
            TableRowSorter<? extends TableModel> sorter = (TableRowSorter<? extends TableModel>) getPainelNI().getRowSorter();
            // The sorter maps the view row to the model row, because after sorting, row 0 on
            // screen need not be item 0 of the collection, which is indexed in model order.
            rowSelected = sorter.convertRowIndexToModel(rowSelected);
            GridTableModel model = (GridTableModel) getPainelNI().getModel();
            ColecaoRendaVariavelDependente colecao = (ColecaoRendaVariavelDependente) model.getColecao();
            ItemRendaVariavelDependente rv = colecao.itens().get(rowSelected);
            GerenciadorTelas.exibePainel(exibirDetalhe(rv));
        }
        else
        {
            // With no usable row, only the error under this key is shown and no panel opens.
            Mensagens.exibirErro("ErroSelecioneItem");
        }
    }

    @Override
    public final String getMensagemConfirmacao()
    {
        return "ConfirmaExcluirItens1";
    }

    @Override
    public final String[] getArgumentosConfirmacao()
    {
        String[] s = new String[] { "rendimento(s)" };
        return s;
    }

    @Override
    public final String getTituloAba()
    {
        return "Dependentes";
    }

    @Override
    public final void onOpen()
    {
    }

    @Override
    public final boolean onClose()
    {
        // Dropping the shared panel makes the next exibirDetalhe build a new one; true is returned
        // without any check.
        detalhe = null;
        return true;
    }

    @Override
    public final void onSave()
    {
    }

    @Override
    public final void onReset()
    {
    }

    @Override
    public final void onUpdate()
    {
    }

    @Override
    public final void onDeclarationChanged(DeclaracaoIRPF novaDec)
    {
    }


    @Override
    public final void onHide()
    {
    }
}

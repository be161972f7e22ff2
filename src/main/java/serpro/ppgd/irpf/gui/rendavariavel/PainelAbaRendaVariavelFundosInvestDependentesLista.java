/*
 * Lists the dependents' investment-fund operation items of the open declaration and opens a detail
 * panel for one of them. The table model is built over the facade's dependent fund collection.
 * onShow creates a blank item, shows it and appends it to the collection, while refreshView shows
 * the item of the selected row. Both go through exibirDetalhe, which reuses one static detail
 * panel for every instance of this class until onClose sets it to null. The declaration is kept
 * through a weak reference and is only passed to new items.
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
import serpro.ppgd.irpf.rendavariavel.ColecaoFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente;

public class PainelAbaRendaVariavelFundosInvestDependentesLista extends PainelListaAb implements ObservadorTela, Aba
{
    private static final long serialVersionUID = 1L;

    /**
     * Shared by all instances because it is static; rebuilt lazily after onClose clears it.
     */
    private static PainelRendaVariavelFundosInvestDependentesDetalhe detalhe;

    /**
     * Referência fraca à declaração para permitir o GC
     */
    private WeakReference<DeclaracaoIRPF> declaracaoRef;

    public PainelAbaRendaVariavelFundosInvestDependentesLista(TabContentActions abas, DeclaracaoIRPF irpf)
    {
        declaracaoRef = new WeakReference<DeclaracaoIRPF>(irpf);
        // Subscribes this tab to declaration events, so the on… callbacks below are called;
        // onClose is the one that changes state.
        GerenciadorTelas.addDeclaracaoListener(this);
    }

    @Override
    protected final String getChaveAjuda()
    {
        return "Demonstrativo de Apuração de Ganhos - Renda Variável - Operações em Fundos de Investimento Imobiliário";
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
        // Each call wraps the collection the facade returns now, so a rebuilt model follows the
        // current declaration.
        return new ModeloFundosInvestDependentes(IRPFFacade.getInstancia().getFundosInvestimentosDependente());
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
     * The first call builds the panel with rv; later calls only hand rv to setItem, so anything
     * else the panel holds, such as its scroll position, carries over between items.
     */
    private static PainelRendaVariavelFundosInvestDependentesDetalhe exibirDetalhe(ItemFundosInvestimentosDependente rv)
    {
        if (detalhe == null)
        {
            detalhe = new PainelRendaVariavelFundosInvestDependentesDetalhe(rv);
        }
        else
        {
            detalhe.setItem(rv);
        }
        return detalhe;
    }

    @Override
    public final void onShow()
    {
        ModeloFundosInvestDependentes m = (ModeloFundosInvestDependentes) getPainelNI().getModel();
        // The blank item is displayed first and only then appended to the collection, after which
        // the table is told its data changed so the new row appears.
        ItemFundosInvestimentosDependente rv = new ItemFundosInvestimentosDependente(declaracaoRef.get());
        GerenciadorTelas.exibePainel(exibirDetalhe(rv));
        ((ColecaoFundosInvestimentosDependente) m.getColecao()).itens().add(rv);
        m.fireTableDataChanged();
    }

    @Override
    public final void refreshView()
    {
        boolean isTabelaParcelas = getPainelNI() instanceof TabelaParcelas;
        // Opens a detail only for a selected row; for a TabelaParcelas the last row does not
        // count, so with 3 rows only rows 0 and 1 qualify.
        if (getPainelNI().getSelectedRow() >= 0 && (!isTabelaParcelas || getPainelNI().getSelectedRow() < getPainelNI().getRowCount() - 1))
        {
            int rowSelected = getPainelNI().getSelectedRow();
            TableRowSorter<? extends TableModel> sorter = (TableRowSorter<? extends TableModel>) getPainelNI().getRowSorter();
            // Converts the selected view row to the model row, since sorting reorders the view
            // while the collection keeps model order.
            rowSelected = sorter.convertRowIndexToModel(rowSelected);
            GridTableModel model = (GridTableModel) getPainelNI().getModel();
            ColecaoFundosInvestimentosDependente colecao = (ColecaoFundosInvestimentosDependente) model.getColecao();
            ItemFundosInvestimentosDependente rv = colecao.itens().get(rowSelected);
            GerenciadorTelas.exibePainel(exibirDetalhe(rv));
        }
        else
        {
            // Without a usable selection, an error under this message key is shown instead.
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
        // Clearing the static panel forces a fresh one on the next exibirDetalhe call; the close
        // is always accepted.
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

/*
 * Lists the dependents' taxable income items from the facade's collection in a table and opens a
 * detail screen for one of them. onShow appends a new blank item to that collection and opens it
 * for editing. refreshView maps the selected table row back to the collection and opens the chosen
 * item. Both depend on the model from getModeloTabela, which wraps the same collection. The other
 * overrides give the base list panel its help, confirmation and title texts.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.Mensagens;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.TabelaParcelas;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;

public class PainelDadosDependentesLista extends PainelListaAb implements Aba
{
    private static final long serialVersionUID = 1L;

    public PainelDadosDependentesLista(TabContentActions controller)
    {
        super();
    }
    
    @Override
    protected final String getChaveAjuda()
    {
        return "Fichas da Declara\u00e7\u00e3o/Rendimentos Tribut\u00e1veis Recebidos de Pessoa F\u00edsica e do Exterior/Rendimentos Tribut\u00e1veis Recebidos de Pessoa F\u00edsica e do Exterior pelos Dependentes";
    }

    @Override
    protected final int getNumeroColunas()
    {
        return 1;
    }

    @Override
    protected final Integer[] getColunasVisiveis()
    {
        return new Integer[] {0,1};
    }

    /**
     * Builds a new model on each call over the collection held by the facade singleton, so the
     * table shows the declaration's current dependents' items.
     */
    @Override
    protected final ModeloTabela getModeloTabela()
    {
        return new RendPFDependenteTableModel(IRPFFacade.getInstancia().getRendPFDependente());
    }

    @Override
    protected final void configurarColunas()
    {
    }
    
    @Override
    protected final ComponenteTabela criarTabela(ModeloTabela model, int horizontalScrollBarPolicy, Integer[] colunasNaoOrdenaveis)
    {
        return new ComponenteTabela(model, horizontalScrollBarPolicy, colunasNaoOrdenaveis);
    }

    @Override
    public final void onShow()
    {
        // The new item is added to the collection before the detail screen opens; if it is left
        // blank, the list's refresh removes it when the list is shown again.
        RendPFDependenteTableModel model = (RendPFDependenteTableModel) getPainelNI().getModel();
        ItemRendPFDependente item = new ItemRendPFDependente();
        ((ColecaoRendPFDependente) model.getColecao()).itens().add(item);
        GerenciadorTelas.exibePainel(new PainelAbaEscrituracaoDependente(item, true));
        // Runs after the detail panel is shown and tells the table its data changed, so the
        // appended row is listed.
        model.fireTableDataChanged();
    }

    @Override
    public final void refreshView()
    {
        // A tabela com totalizador tem a última linha reservada para o total
        boolean tabelaComTotal = getPainelNI() instanceof TabelaParcelas;
        // A selected index of -1 means nothing is selected. In a totals table the last view row is
        // the total: with 5 rows, index 4 is refused and only 0 to 3 open an item.
        if (getPainelNI().getSelectedRow() < 0 || (tabelaComTotal && getPainelNI().getSelectedRow() >= getPainelNI().getRowCount() - 1))
        {
            Mensagens.exibirMensagem("ErroSelecioneItem");
            return;
        }
        int row = getPainelNI().getSelectedRow();
        TableRowSorter sorter = (TableRowSorter) getPainelNI().getRowSorter();
        // The selected index is in view order. Converting it through the sorter gives the
        // collection index, so a sorted table still opens the row the user picked.
        row = sorter.convertRowIndexToModel(row);
        GridTableModel model = (GridTableModel) getPainelNI().getModel();
        ColecaoRendPFDependente colecao = (ColecaoRendPFDependente) model.getColecao();
        ItemRendPFDependente item = colecao.itens().get(row);
        GerenciadorTelas.exibePainel(new PainelAbaEscrituracaoDependente(item, false));
    }

    @Override
    public final String getMensagemConfirmacao()
    {
        return "ConfirmaExcluirItens1";
    }


    @Override
    public final String[] getArgumentosConfirmacao()
    {
        // The single argument placed into the confirmation message named by
        // getMensagemConfirmacao.
        String[] frases = {"rendimento(s)"};
        return frases;
    }

    @Override
    public final String getTituloAba()
    {
        return PainelDadosEscrituracao.NOME_ABA_DEPENDENTES;
    }

    @Override
    public final String getLabel()
    {
        return PainelDadosEscrituracao.TITULO_RENDIMENTOS_DEPENDENTES;
    }

    @Override
    public final String getTooltip()
    {
        // The tooltip is the help key path itself, which the tabbed parent passes to the help
        // system for this tab.
        return PainelDadosDependentesLista.this.getChaveAjuda();
    }
}

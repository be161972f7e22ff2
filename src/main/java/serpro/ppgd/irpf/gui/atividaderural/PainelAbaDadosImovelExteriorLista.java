/*
 * Shows the foreign rural properties, the ImovelAR items in the exterior identification collection
 * of the open declaration's rural activity, as one tab of a PainelListaAb list. onShow appends a
 * fresh ImovelAR to that collection and opens PainelAbaDadosImovelExteriorDetalhe on it.
 * refreshView opens the same detail panel on the selected row's item. In both cases the detail
 * panel receives the very object held in the collection. The other overrides supply the help key,
 * table model, header names and delete-confirmation texts the base class asks for.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.ImovelAR;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.TabContentActions;

public class PainelAbaDadosImovelExteriorLista extends PainelListaAb implements Aba {

    private static final long serialVersionUID = 1L;

    public PainelAbaDadosImovelExteriorLista(TabContentActions actions) {
    }
    
    @Override
    protected final String getChaveAjuda() {
    	return "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Dados do Imóvel Explorado"; 
    }
    
    @Override
    protected final int getNumeroColunas() {
        return 1;
    }
    
    @Override
    protected final Integer[] getColunasVisiveis() {
        return new Integer[] { 0, 1 };
    }

    @Override
    protected final ModeloTabela getModeloTabela() {
        // Each call builds a new model over the live collection reached through IRPFFacade,
        // passing false as its second argument.
        return new ModeloImovelExterior(IRPFFacade.getInstancia().getAtividadeRural().getExterior().getIdentificacaoImovel(), false);
    }

    @Override
    protected final ComponenteTabela criarTabela(ModeloTabela modelo, int tipoSelecao, Integer[] colunasVisiveis) {
    	ComponenteTabela configuracao = new ComponenteTabela(modelo, tipoSelecao, colunasVisiveis);    	
        String[] colunas = new String[] { "Item", "Código", "Nome", "Localização" };        
        configuracao.columnNames = colunas;
        return configuracao;
    }

    @Override
    protected final void configurarColunas() {
    }
    
    @Override
    public final void onShow() {
        ModeloImovelExterior modelo = (ModeloImovelExterior) ((GridTableModel) getPainelNI().getModel());
        ImovelAR item = new ImovelAR();
        // The item is in the collection before the detail panel opens, so when
        // fireTableDataChanged makes the table reread the model the new row is already counted.
        IRPFFacade.getInstancia().getAtividadeRural().getExterior().getIdentificacaoImovel().itens().add(item);
        GerenciadorTelas.exibePainel(new PainelAbaDadosImovelExteriorDetalhe(item));        
        modelo.fireTableDataChanged();
    }
        
    @Override
    public final void refreshView() {
       if (getPainelNI().getSelectedRow() >= 0) {                   
           int rowModel = getPainelNI().getSelectedRow();         
           // getSelectedRow gives a view index, and the row sorter maps it to the model index used
           // on the collection. For example, with three rows sorted in reverse, view row 0 maps to
           // model row 2.
           int row = ((TableRowSorter) getPainelNI().getRowSorter()).convertRowIndexToModel(rowModel);           
           GridTableModel modelo = (GridTableModel) getPainelNI().getModel();              
           ImovelAR item = (ImovelAR) modelo.getColecao().itens().get(row);
           GerenciadorTelas.exibePainel(new PainelAbaDadosImovelExteriorDetalhe(item));                                
       } else {
           // getSelectedRow returns -1 when no row is selected, which lands here.
           Mensagens.exibirMensagem("ErroSelecioneItem");           
       }
    }
    
    @Override
    public final String getMensagemConfirmacao() {
        return "ConfirmaExcluirItens1";
    }

    @Override
    public final String[] getArgumentosConfirmacao() {
        return new String[] { "imóvel(is)" };
    }

    @Override
    public final ImageIcon getIcon() {
        return null;
    }
    
    @Override
    public final String getTituloAba() {    
        return "Exterior";
    }
    
}

/*
 * Tab listing the rural-activity debts in the Brasil section of the open declaration, built on
 * PainelListaAb with a TabelaParcelas table. Adding (onShow) and editing (refreshView) both open
 * PainelAbaDividasBrasilDetalhe on the DividaAR held in the collection. refresh copies the model's
 * column names into the table headers again after each base refresh.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.Mensagens;

import javax.swing.JTable;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.DividaAR;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.TabelaParcelas;

public class PainelAbaDividasBrasilLista extends PainelListaAb implements Aba {

    private static final long serialVersionUID = 1L;

    public PainelAbaDividasBrasilLista(TabContentActions actions) {
    }
    
    @Override
    protected final String getChaveAjuda() {
    	return "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Dívidas Vinculadas à Atividade Rural";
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
        // A new model is built over the live debts collection on every call, including the two
        // calls made from criarTabela.
        return new ModeloDividasBrasil(IRPFFacade.getInstancia().getAtividadeRural().getBrasil().getDividas());
    }

    @Override
    protected final ComponenteTabela criarTabela(ModeloTabela modelo, int tipoSelecao, Integer[] colunasVisiveis) {
    	ComponenteTabela configuracao = new TabelaParcelas(modelo, tipoSelecao, colunasVisiveis);    	
        // Headers for columns 2 and 3 flatten the model's HTML names to one line: the centring
        // tags and the trailing R$ are removed and <br> becomes a space. For example,
        // "<html><center>A<br>B R$</center></html>" becomes "A B ".
        String[] colunas = new String[] { "Item", 
        		"Discriminação", 
        		this.getModeloTabela().getColumnName(2).replace("<html><center>", "").replace("R$</center></html>", "").replace("<br>", " "), 
        		this.getModeloTabela().getColumnName(3).replace("<html><center>", "").replace("R$</center></html>", "").replace("<br>", " ") };    	
        configuracao.columnNames = colunas;
        return configuracao;
    }

    @Override
    protected final void configurarColunas() {
    }
    
    @Override
    public final void onShow() {
        ModeloDividasBrasil modelo = (ModeloDividasBrasil) ((GridTableModel) getPainelNI().getModel());
        DividaAR item = new DividaAR();
        // The debt joins the collection before the detail panel opens; fireTableDataChanged then
        // makes the table reread the model with the new row included.
        IRPFFacade.getInstancia().getAtividadeRural().getBrasil().getDividas().itens().add(item);
        GerenciadorTelas.exibePainel(new PainelAbaDividasBrasilDetalhe(item));
        modelo.fireTableDataChanged();
    }
    
    @Override
    public final void refreshView() {
       if (getPainelNI().getSelectedRow() >= 0) {                   
           int rowModel = getPainelNI().getSelectedRow();         
           // Sorting can reorder the view, so the selected view row is mapped to its model row.
           // With nothing selected, getSelectedRow gives -1 and ErroSelecioneItem is shown
           // instead.
           int row = ((TableRowSorter) getPainelNI().getRowSorter()).convertRowIndexToModel(rowModel);           
           GridTableModel modelo = (GridTableModel) getPainelNI().getModel();              
           DividaAR item = (DividaAR) modelo.getColecao().itens().get(row);
           GerenciadorTelas.exibePainel(new PainelAbaDividasBrasilDetalhe(item));                                
       } else {
           Mensagens.exibirMensagem("ErroSelecioneItem");           
       }
    }
    
    @Override
    public final String getMensagemConfirmacao() {
        return "ConfirmaExcluirItens2";
    }

    @Override
    public final String[] getArgumentosConfirmacao() {
        return new String[] { "dívida(s)" };
    }

	@Override
	public final String getTituloAba() {
		return "Brasil";
	}
	
	@Override
	public final void refresh() {
		// After the base refresh, every column header is set again from the model's getColumnName,
		// and the header is repainted so the new text appears.
		super.refresh();
		JTable table = getPainelNI();
		
		for (int i = 0; i < table.getColumnCount(); i++) {
			table.getColumnModel().getColumn(i).setHeaderValue(table.getModel().getColumnName(i));
		}
		table.getTableHeader().repaint();
	}

}

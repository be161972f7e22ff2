/*
 * Lists rural properties explored in Brazil in a table backed by the collection from
 * IRPFFacade.getInstancia().getAtividadeRural().getBrasil().getIdentificacaoImovel(), and opens
 * PainelAbaDadosImovelBrasilDetalhe for one of them. onShow appends a new empty ImovelARBrasil to
 * that collection and opens its detail panel, while refreshView opens the detail panel for the
 * selected row. The remaining methods give the base list panel the help key, columns,
 * delete-confirmation text and tab title.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.brasil.ImovelARBrasil;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.Colecao;

 /**
  * <p>
  * Lista dos imóveis explorados no Brasil
  * </p>
  */                                                                                                            
public class PainelAbaDadosImovelBrasilLista extends PainelListaAb implements Aba {
    
  private static final long serialVersionUID = 1L;

	public PainelAbaDadosImovelBrasilLista(TabContentActions acoes) {		
        
	}
	
	@Override
	protected final String getChaveAjuda() {
		return "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Dados do Imóvel Explorado"; //$NON-NLS-1$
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
		// The model reads the Brasil property collection; onShow and refreshView cast the table model
		// back to this type and to GridTableModel.
		return new ModeloImovelExterior(IRPFFacade.getInstancia().getAtividadeRural().getBrasil().getIdentificacaoImovel(), true);
	}
	
	@Override
	protected final ComponenteTabela criarTabela(final ModeloTabela modelo, final int tiposLista, final Integer[] colunasVisiveis) {
		ComponenteTabela componente = new ComponenteTabela(modelo, tiposLista, colunasVisiveis);
		componente.columnNames = new String[] { "Item", "Código", "Nome", "Localização", "Nirf", };		
		return componente;
	}
	
	@Override
	protected final void configurarColunas() {
	}

	@Override
	public final void onShow() {
		// The new item is appended to the shared collection before its detail panel is built, and
		// fireTableDataChanged runs last so the table shows the new row. Each call to onShow adds
		// one more property.
		GridTableModel modelo = (ModeloImovelExterior) getPainelNI().getModel();
		ImovelARBrasil imovelar = new ImovelARBrasil();		
		IRPFFacade.getInstancia().getAtividadeRural().getBrasil().getIdentificacaoImovel().itens().add(imovelar);
		GerenciadorTelas.exibePainel(new PainelAbaDadosImovelBrasilDetalhe(imovelar));
		modelo.fireTableDataChanged();
	}

	@Override
	public final void refreshView() {
		// getSelectedRow returns -1 when no row is selected; that case shows the ErroSelecioneItem
		// message and opens no panel.
		if (getPainelNI().getSelectedRow() >= 0) {
			int indexNaTabela = getPainelNI().getSelectedRow();
            // The view index is converted to a model index because the sorter may reorder rows.
            // After sorting, view row 0 may be model row 3, and reading the collection at 0 would
            // open the wrong property.
            int indexSelecionado =
            	((TableRowSorter<?>) getPainelNI().getRowSorter())
            		.convertRowIndexToModel(indexNaTabela);
     
			GridTableModel modelo = (GridTableModel) getPainelNI().getModel();
			Colecao colecao = modelo.getColecao();
			ImovelARBrasil imovel = (ImovelARBrasil) colecao.itens().get(indexSelecionado);
			GerenciadorTelas.exibePainel(new PainelAbaDadosImovelBrasilDetalhe(imovel));
		} else {
			Mensagens.exibirMensagem("ErroSelecioneItem");
		}
	}
	
	@Override
	public final String getMensagemConfirmacao() {
		// Message key for the delete confirmation, filled with the names from
		// getArgumentosConfirmacao.
		return "ConfirmaExcluirItens1";
	}
	
	@Override
	public final String[] getArgumentosConfirmacao() {
		// Noun inserted into the ConfirmaExcluirItens1 message.
		return new String[] { "imóvel(is)" };
	}

	@Override
	public final ImageIcon getIcon() {
		 return null; 
	}

	@Override
	public final String getTituloAba () {
		return "Brasil";
	}
}

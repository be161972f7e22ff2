/*
 * Drives the dependent list for the bookkeeping screen. onShow starts a new ItemRendPFDependente
 * and opens PainelAbaSelecaoDependente with novo true, leaving it to that panel's save to add the
 * item. refreshView opens the selected row's item with novo false. clear deletes the selected rows
 * after the user confirms. All three read the table through getPainelNI.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.Mensagens;
import classes.RefreshableListener;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.JIRPFToolbarCustom;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;

public class PainelAbaSelecaoEscrituracaoDependentes extends PainelDemonstrativoAb implements RefreshableListener, Aba{

	@Override
	public final FiltroTabela getPainelNI() {
		return null;
	}
	
	@Override
	public final String getTituloAba() {
		return PainelDadosEscrituracao.ABA_DEPENDENTES;
	}


	@Override
	public final JComponent getComponent() {
		return ((JIRPFToolbarCustom) null).getNewButton();
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes";
	}
	
	public final String getGrupo() {
		return PainelDadosEscrituracao.GRUPO_DEPENDENTES;
	}

	
	@Override
	public final void onShow() {
		RendPFDependenteTableModel rendPFTableModel = (RendPFDependenteTableModel) getPainelNI().getModel();
		
		// The item is not added to the collection here. PainelAbaSelecaoDependente adds it only
		// when its CPF is valid and not a duplicate.
		ItemRendPFDependente item = new ItemRendPFDependente();
		
		GerenciadorTelas.exibePainel(new PainelAbaSelecaoDependente(item, true));
		
		rendPFTableModel.fireTableDataChanged();
	}
	
	
	
	@Override
	public final void refreshView() {

		if (getPainelNI().getSelectedRow() < 0 ) {
			Mensagens.exibirMensagem("ErroSelecioneItem");
		} else {
			
			int selectedRow =  getPainelNI().getSelectedRow() ;
			TableRowSorter model = (TableRowSorter)getPainelNI().getRowSorter();
			// View rows are mapped to model rows because the table may be sorted.
			int modelRow = model.convertRowIndexToModel(selectedRow);
			
			GridTableModel gridTableModel = (GridTableModel) getPainelNI().getModel();
			ColecaoRendPFDependente colecaoRendPFDependente = (ColecaoRendPFDependente) gridTableModel.getObjetoNegocio();
			ItemRendPFDependente item = colecaoRendPFDependente.itens().get(modelRow);
			
			GerenciadorTelas.exibePainel(new PainelAbaSelecaoDependente(item, false));
		}
	}

	@Override
	public final void clear() {

		if(getPainelNI().getSelectedRowCount() > 0) {

			// Obtém as linhas selecionadas da tabela
			int[] indices = getPainelNI().getSelectedRows();

			// Confirma a exclusão
			if(Mensagens.confirmar("ConfirmaExcluirItens1", new String[]{"rendimento(s)"})) {

				// Items are gathered first and removed together, because removing row by row would
				// shift the indices. With model rows 1 and 3 selected, deleting row 1 first would
				// turn the old row 3 into row 2.
				List selecionados    = new ArrayList(indices.length);
				// Assigned inside the loop. The loop runs at least once, since at least one row is
				// selected, so this is set before removeAll.
				Colecao colecaoPessoa = null;

				for ( int linha : indices ) {
					// Converte o indice da linha, devido a ordenação da tabela, para o indice utilizado pelo modelo.
					int primaryKey = ((TableRowSorter)getPainelNI().getRowSorter()).convertRowIndexToModel(linha);
					ModeloTabela modeloTabela = (ModeloTabela) getPainelNI().getModel();
					colecaoPessoa = (Colecao) modeloTabela.getObjetoNegocio();

					selecionados.add((ObjetoNegocio)(colecaoPessoa.itens().get(primaryKey)));
				}

				colecaoPessoa.itens().removeAll(selecionados);
			}

		} else {
			Mensagens.exibirMensagem("ErroSelecioneItem");
		}
	}

	
}

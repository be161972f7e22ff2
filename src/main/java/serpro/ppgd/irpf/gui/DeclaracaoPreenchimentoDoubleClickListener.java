package serpro.ppgd.irpf.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import serpro.ppgd.persistenciagenerica.HashInvalidoException;

/**
 * Classe que implementa o duplo clique para abrir a declaração selecionada.
 *
 */
final class DeclaracaoPreenchimentoDoubleClickListener extends MouseAdapter{
	
	//PAINEL QUE CONTÉM A TABELA DE DECLARAÇÕES
	private PainelDeclaracoesPreenchimento painel;
	
	
	/**
	 * Construtor da classe
	 */
	DeclaracaoPreenchimentoDoubleClickListener(PainelDeclaracoesPreenchimento painel){
		this.painel = painel;
	}
	
	
	//TRATA DUPLO CLIQUE DE LINHA NA TABELA DE DECLARAÇÕES.
	@Override
	public final void mouseClicked(MouseEvent e) {
		// Icons are updated on every click. A declaration opens in the background only on a double
		// click with at least one row selected.
		painel.atualizarIcones();
		if (e.getClickCount() == 2 && painel.tabelaDeclaracoes.getSelectedRowCount()>0) {
			try {
				GerenciadorTelas.abrirDeclaracao(painel.getDeclaracaoSelecionada(), true);
			} catch (HashInvalidoException e1) {
				// A hash error from opening goes to trataErro, which offers to restore the backup.
				GerenciadorTelas.trataErro(e1);
			}
		}
	}			
}

package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
* Listener que solicita a impressão da declaração selecionada.
*
*/
final class DeclaracaoPreenchimentoImprimirListener extends MouseAdapter {
	
	//PAINEL QUE FEZ SOLICITAÇÃO DE IMPRESSÃO
	private PainelDeclaracoesPreenchimento painel;
	
	/**
	 * Construtor da classe
	 */
	DeclaracaoPreenchimentoImprimirListener(PainelDeclaracoesPreenchimento painel){
		this.painel = painel;
	}
	
	/**
	 * Realiza chamada da função de imprimir declaração
	 */
	//TRATA CLIQUE DO LINK TEXT IMPRIMIR DESTE PAINEL.
	@Override
	public final void mouseClicked(MouseEvent e) {
		// A selected row of -1 means nothing is selected. The welcome panel is refreshed before
		// the warning, and printing runs only when a row is selected.
		if (painel.tabelaDeclaracoes.getSelectedRow() == -1) {
			GerenciadorTelas.atualizaBemVindos();
			Mensagens.exibirAviso(null, "Selecione uma declaração");
			return;
		}
		painel.imprimirDeclaracao();
	}
	
	
}

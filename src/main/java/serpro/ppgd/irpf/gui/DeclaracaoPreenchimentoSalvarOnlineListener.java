package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
* Listener que solicita salvar online a declaração selecionada.
*
*/
final class DeclaracaoPreenchimentoSalvarOnlineListener extends MouseAdapter {
	
	//PAINEL QUE FEZ SOLICITAÇÃO DE SALVAR ONLINE
	private PainelDeclaracoesPreenchimento painel;
	
	/**
	 * Construtor da classe
	 */
	DeclaracaoPreenchimentoSalvarOnlineListener(PainelDeclaracoesPreenchimento painel){
		this.painel = painel;
	}
	
	/**
	 * Realiza chamada da função de salvar declaração online
	 */
	//TRATA CLIQUE DO LINK TEXT SALVAR ONLINE DESTE PAINEL.
	@Override
	public final void mouseClicked(MouseEvent e) {
		// A selected row of -1 means nothing is selected. The welcome panel is refreshed, then the
		// warning is shown, and saving online runs only with a row selected.
		if (painel.tabelaDeclaracoes.getSelectedRow() == -1) {
			GerenciadorTelas.atualizaBemVindos();
			Mensagens.exibirAviso(null, "Selecione uma declaração");
			return;
		}		
		painel.salvarOnline();
	}
	
	
}

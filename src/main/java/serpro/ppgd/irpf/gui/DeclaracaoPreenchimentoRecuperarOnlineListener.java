package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
* Listener que solicita recuperar online a declaração selecionada.
*
*/
final class DeclaracaoPreenchimentoRecuperarOnlineListener extends MouseAdapter {
	
	//PAINEL QUE FEZ SOLICITAÇÃO DE RECUPERAÇÃO
	private PainelDeclaracoesPreenchimento painel;
	
	/**
	 * Construtor da classe
	 */
	DeclaracaoPreenchimentoRecuperarOnlineListener(PainelDeclaracoesPreenchimento painel){
		this.painel = painel;
	}
	
	/**
	 * Realiza chamada da função de recuperar declaração online
	 */
	//TRATA CLIQUE DO LINK TEXT RECUPERAR ONLINE DESTE PAINEL.
	@Override
	public final void mouseClicked(MouseEvent e) {
		// A selected row of -1 means nothing is selected. The welcome panel is refreshed, then the
		// warning is shown, and recovery runs only with a row selected.
		if (painel.tabelaDeclaracoes.getSelectedRow() == -1) {
			GerenciadorTelas.atualizaBemVindos();
			Mensagens.exibirAviso(null, "Selecione uma declaração");
			return;
		}		
		painel.recuperarOnline();
	}
	
	
}

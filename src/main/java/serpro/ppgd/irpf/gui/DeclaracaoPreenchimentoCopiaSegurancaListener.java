package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
* Listener que solicita gravar uma cópia de segurança da declaração selecionada.
*
*/
final class DeclaracaoPreenchimentoCopiaSegurancaListener extends MouseAdapter {
	
	//PAINEL QUE FEZ SOLICITAÇÃO DE CÓPIA
	private PainelDeclaracoesPreenchimento painel;
	
	/**
	 * Construtor da classe
	 */
	DeclaracaoPreenchimentoCopiaSegurancaListener(PainelDeclaracoesPreenchimento painel){
		this.painel = painel;
	}
	
	/**
	 * Realiza chamada da função de gravar cópia de segurança
	 */
	//TRATA CLIQUE DO LINK TEXT SALVAR CÓPIA DE SEGURANÇA DESTE PAINEL.
	@Override
	public final void mouseClicked(MouseEvent e) {
		// A selected row of -1 means nothing is selected. Unlike the other link listeners, this
		// one does not refresh the welcome panel before the warning.
		if (painel.tabelaDeclaracoes.getSelectedRow() == -1) {
			Mensagens.exibirAviso(null, "Selecione uma declaração");
			return;
		}		
		painel.gravarCopiaSeguranca();
	}
	
	
}

/*
 * Focus listener that shows an informational dialog when focus arrives directly from the bank
 * combo's text editor. The message depends on the bank code the listener was built with: one for
 * 104 and another for 070, each filled with the word crédito.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteComboBox;
import serpro.ppgd.negocio.Codigo;

final class FocoContaCaixaRestituicao implements FocusListener {
    
    private PainelDadosRestituicao painel;
    
    /**
     * Holds the bank code. Its formatted value is read at every focus event rather than once at
     * construction.
     */
    private final Codigo codigo;

    FocoContaCaixaRestituicao(PainelDadosRestituicao painelDadosRestituicao, Codigo codigo) {
    	painel = painelDadosRestituicao;
        this.codigo = codigo;
    }

	@Override
	public final void focusGained(FocusEvent e) {
		// Focus from any component other than the bank field's editor text component produces no
		// message.
		boolean veioDoCampoBanco = e.getOppositeComponent() == ((JAutoCompleteComboBox) painel.campoBanco.getComponenteEditor()).getTextComponent();

		if (veioDoCampoBanco) {
			// Exact match on the formatted code; any other value, including an empty one, shows
			// nothing.
			if(codigo.formatado().equals("104")) {
				Mensagens.exibirMensagem(GerenciadorTelas.getJanelaPrincipal(), 
						Mensagens.getMensagem("msg_informacao_conta_caixa_credito", new String[] { "crédito" }));
			} else if(codigo.formatado().equals("070")) {
				Mensagens.exibirMensagem(GerenciadorTelas.getJanelaPrincipal(), 
						Mensagens.getMensagem("msg_informacao_conta_caixa_brb", new String[] { "crédito" }));	
			}
			
		}
	}

	@Override
	public final void focusLost(FocusEvent e) {		
	}
}

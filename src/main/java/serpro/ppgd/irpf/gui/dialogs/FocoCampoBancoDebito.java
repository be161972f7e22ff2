/*
 * Focus listener that shows the panel's avisoDebito message in a dialog over the main window. This
 * happens only when focus arrives straight from the bank combo's text editor while a bank is
 * filled in.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import classes.Mensagens;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteComboBox;

final class FocoCampoBancoDebito implements FocusListener {
    
    private PainelDadosDebitoAutomatico painel;
    
    FocoCampoBancoDebito(PainelDadosDebitoAutomatico painelDadosDebitoAutomatico) {
    	painel = painelDadosDebitoAutomatico;
    }

	@Override
	public final void focusGained(FocusEvent e) {
		// Identity comparison with the text component inside the bank field's autocomplete editor.
		// Focus coming from any other component shows nothing, and the editor must be a
		// JAutoCompleteComboBox for the cast to hold.
		boolean veioDoCampoBanco = e.getOppositeComponent() == ((JAutoCompleteComboBox) painel.campoBanco
				.getComponenteEditor()).getTextComponent();
		
		// An empty bank field suppresses the message even when focus came from the bank editor.
		if (veioDoCampoBanco && !painel.campoBanco.getInformacao().isVazio()) {
			Mensagens.exibirMensagem(GerenciadorTelas.getJanelaPrincipal(), 
					painel.avisoDebito.getMensagem());
		}
	}

	@Override
	public final void focusLost(FocusEvent e) {		
	}
}

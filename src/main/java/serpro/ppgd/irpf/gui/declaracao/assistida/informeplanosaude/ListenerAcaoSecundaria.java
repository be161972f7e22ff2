/*
 * Forwards every action event it receives to the preview panel's acaoSecundariaRetificarOuFechar,
 * passing the event along unchanged; the only state is the panel given to the constructor.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ListenerAcaoSecundaria implements ActionListener
{
	private PainelPrevisualizadorDeclaracaoAssistidaInformePlanoSaude painel;
	
	ListenerAcaoSecundaria(PainelPrevisualizadorDeclaracaoAssistidaInformePlanoSaude painel)
	{
		this.painel = painel;
	}
				
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		painel.acaoSecundariaRetificarOuFechar(e);
	}
}

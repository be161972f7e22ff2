/*
 * Action listener that routes each event to botaoOkActionPerformed on the automatic-debit panel it
 * holds. The panel reference is set once in the constructor and never reassigned here.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EscutaAcaoDebitoOk implements ActionListener {

    private PainelDadosDebitoAutomatico painel;

    EscutaAcaoDebitoOk(PainelDadosDebitoAutomatico painelDadosDebitoAutomatico) {
    	painel = painelDadosDebitoAutomatico;
    }

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		painel.botaoOkActionPerformed(e);
	}
}

/*
 * Action listener that delegates each event to aplicarDadosBancarios on the refund bank-data panel
 * passed to its constructor. The event is forwarded unchanged.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EscutaAcaoRestituicao implements ActionListener {

    private PainelDadosRestituicao painel;

    EscutaAcaoRestituicao(PainelDadosRestituicao painelDadosRestituicao) {
    	painel = painelDadosRestituicao;
    }

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		painel.aplicarDadosBancarios(e);
	}
}

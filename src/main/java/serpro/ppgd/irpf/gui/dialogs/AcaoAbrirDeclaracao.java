/*
 * Action listener that forwards every action event, unchanged, to imprimirListagem on the
 * PainelAbrirDeclaracao given to its constructor. It keeps no state besides that panel reference.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoAbrirDeclaracao implements ActionListener {
	
    private PainelAbrirDeclaracao painel;	

    AcaoAbrirDeclaracao(PainelAbrirDeclaracao painelAbrirDeclaracao) {
    	painel = painelAbrirDeclaracao;
    }

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		painel.imprimirListagem(e);
	}
}

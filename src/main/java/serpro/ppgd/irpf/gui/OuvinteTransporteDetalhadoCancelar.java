package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the Cancel button action on to the editing panel.
 */
final class OuvinteTransporteDetalhadoCancelar implements ActionListener {
    private PainelEdicaoItemTransporteDetalhado painel;
    
    OuvinteTransporteDetalhadoCancelar(PainelEdicaoItemTransporteDetalhado painel) {
	this.painel = painel;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        // This panel's handler is named btnCancelarActionPerformed, unlike the botao prefix used
        // by the other panels.
        painel.btnCancelarActionPerformed(e);
    }   
}

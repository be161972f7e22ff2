package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the Ok button action on to the editing panel.
 */
final class OuvinteTransporteDetalhadoOk implements ActionListener {
    private PainelEdicaoItemTransporteDetalhado painel;
    
    OuvinteTransporteDetalhadoOk(PainelEdicaoItemTransporteDetalhado painel) {
	this.painel = painel;
    }
    
    @Override
    public final void actionPerformed(ActionEvent e) {
        // This panel's handler is named btnOkActionPerformed; the event is passed on as received.
        painel.btnOkActionPerformed(e);
    }   
}

package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the Cancel button action on to the editing panel.
 */
final class OuvinteTransporteDetalhadoAcao2 implements ActionListener {
    private PainelEdicaoItemTransporteDetalhado painel;
    
    OuvinteTransporteDetalhadoAcao2(PainelEdicaoItemTransporteDetalhado painel) {
	this.painel = painel;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        painel.btnCancelarActionPerformed(e);
    }   
}

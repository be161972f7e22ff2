package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the Ok button action on to the editing panel.
 */
final class OuvinteTransporteDetalhadoAcao1 implements ActionListener {
    private PainelEdicaoItemTransporteDetalhado painel;
    
    OuvinteTransporteDetalhadoAcao1(PainelEdicaoItemTransporteDetalhado painel) {
	this.painel = painel;
    }
    
    @Override
    public final void actionPerformed(ActionEvent e) {
        painel.btnOkActionPerformed(e);
    }   
}

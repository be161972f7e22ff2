package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the Ok button action on to the editing panel.
 */
final class OuvinteTransferenciaPatrimonialOk implements ActionListener {
    private PainelEdicaoItemTransferenciaPatrimonial painel;
    
    OuvinteTransferenciaPatrimonialOk(PainelEdicaoItemTransferenciaPatrimonial painel) {
	this.painel = painel;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Forwards the event unchanged; what Ok does is decided entirely by the transfer panel.
        painel.botaoOkActionPerformed(e);
    }   
}

package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the Ok button action on to the editing panel.
 */
final class OuvintePensaoMolestiaGraveOk implements ActionListener {
    private PainelEdicaoItemPensaoMolestiaGrave painel;
    
    /**
     * The panel is kept for the listener's lifetime and must not be null, since every Ok press
     * dereferences it.
     */
    OuvintePensaoMolestiaGraveOk(PainelEdicaoItemPensaoMolestiaGrave painel) {
	this.painel = painel;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        // The panel handles the event; this class only routes it.
        painel.botaoOkActionPerformed(e);
    }   
}

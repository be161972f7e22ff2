/*
 * Forwards every mouse click to PainelRendaVariavelMensal.alternarMercadoVista, passing the panel
 * given at construction together with the event.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class VistaToggleListener extends MouseAdapter {
    private PainelRendaVariavelMensal painel;
    
    VistaToggleListener(PainelRendaVariavelMensal painel) {
        super();
        this.painel = painel;
    }
    
    @Override
    public final void mouseClicked(MouseEvent event) {
        PainelRendaVariavelMensal.alternarMercadoVista(this.painel, event);
    }
}

/*
 * Forwards each action event to PainelAbaApuracaoResultadoExterior.tratarAcaoApuracaoExterior,
 * together with the exterior panel captured when the listener was built. The handling logic
 * therefore lives in that panel class.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ApuracaoExteriorActionListener implements ActionListener {
    private PainelAbaApuracaoResultadoExterior painel;

    ApuracaoExteriorActionListener(
            PainelAbaApuracaoResultadoExterior painel) {
        this.painel = painel;
    }

    @Override
	public final void actionPerformed(ActionEvent event) {
        PainelAbaApuracaoResultadoExterior
          .tratarAcaoApuracaoExterior(painel, event);
    }
}

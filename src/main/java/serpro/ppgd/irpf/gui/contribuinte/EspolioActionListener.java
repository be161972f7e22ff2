/*
 * Adapts ActionListener to the estate panel by passing every action event unchanged to that
 * panel's own actionPerformed, which does all the handling.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EspolioActionListener implements ActionListener {    
    private PainelContribuinteEspolio painelEspolio;

    EspolioActionListener(final PainelContribuinteEspolio painel) {
        this.painelEspolio = painel;
    }

    @Override
	public final void actionPerformed(final ActionEvent e) {
        this.painelEspolio.actionPerformed(e);
    }
}

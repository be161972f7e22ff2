/*
 * Adapts ActionListener to PainelContribuinte by handing every action event unchanged to
 * checkDeficienteActionPerformed, so the handling logic stays in the panel.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ContribuinteActionListener implements ActionListener {
    private PainelContribuinte painel;

    ContribuinteActionListener(final PainelContribuinte painel) {
        this.painel = painel;
    }

    @Override
	public final void actionPerformed(final ActionEvent e) {
        this.painel.checkDeficienteActionPerformed(e);
    }
}

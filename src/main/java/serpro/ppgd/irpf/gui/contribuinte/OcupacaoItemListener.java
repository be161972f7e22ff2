/*
 * Shows an informational message when certain occupation codes are selected in an item selector.
 * The item's string form is compared against fixed codes; other items produce nothing.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import classes.AnoBase;
import classes.Mensagens;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class OcupacaoItemListener implements ItemListener {
    /**
     * The panel argument is accepted but not stored; the listener keeps no state.
     */
    OcupacaoItemListener(final PainelContribuinte painel) { /* vazio */ }

    @Override
	public final void itemStateChanged(final ItemEvent e) {
        // Only SELECTED events are handled, so deselecting an item shows no message.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // Code "81" shows a message whose parameter is the base year minus one.
            if (e.getItem().toString().equals("81")) {
                Mensagens.exibirMensagem("ocuc_principal_espolio_em_ajuste", new String[]{String.valueOf(AnoBase.getAno() - 1)});
			} else if (e.getItem().toString().equals("13") || e.getItem().toString().equals("14") || e.getItem().toString().equals("61") || e.getItem().toString().equals("62") || e.getItem().toString().equals("71") || e.getItem().toString().equals("72")) {
				// Reached for any of the six codes listed in the condition above.
				Mensagens.exibirMensagem("ocup_principal_desnecessaria");
			}
        }
    }
}

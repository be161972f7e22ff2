/*
 * Keeps the icon beside the payment type combo in step with that combo: an error icon while
 * nothing is chosen, a check icon once an item is chosen.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;

final class ListenerIconeValidacao implements ItemListener {

	private PainelItemReembolsosPlanoSaude painel;

	ListenerIconeValidacao(PainelItemReembolsosPlanoSaude painel) {
		this.painel = painel;
	}

	@Override
	public final void itemStateChanged(ItemEvent e) {
		
		// The event's state change is not checked, so both SELECTED and DESELECTED events re-read
		// the index. -1 means no selection, and the return stops the check icon from replacing the
		// error icon.
		if (((JComboBox<?>)painel.comboTipoPagamento.getComponenteEditor()).getSelectedIndex() == -1) {			
			painel.labelSelecioneTipo.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/erro.png")));
			return;
		}		
		painel.labelSelecioneTipo.setIcon(new ImageIcon(getClass().getResource("/icones/png20px/MN_verificar.png")));
        	        	        	
	}

}

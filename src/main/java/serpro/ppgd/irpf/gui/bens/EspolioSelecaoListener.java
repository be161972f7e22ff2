/*
 * When an item is selected, updates the panel's code labels, fields, visibility and state from the
 * asset's unformatted code and the selected item's text. It then refreshes the panel for that item
 * and clears two edits.
 */
package serpro.ppgd.irpf.gui.bens;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class EspolioSelecaoListener implements ItemListener {

	private PainelBensDetalheEspolio panel;

	EspolioSelecaoListener(PainelBensDetalheEspolio painelBensDetalheEspolio) {
		panel = painelBensDetalheEspolio;
	}

	public final void itemStateChanged(ItemEvent itemEvent) {
		String str;
		// Deselection events are ignored.
		if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
			panel.updateCodigoLabels(panel.getBem().getCodigo().naoFormatado(), itemEvent.getItem().toString());
			panel.updateCodigoFields(panel.getBem().getCodigo().naoFormatado(), itemEvent.getItem().toString());
			panel.updateCodigoVisibility(panel.getBem().getCodigo().naoFormatado(), itemEvent.getItem().toString());
			panel.updateCodigoState(panel.getBem().getCodigo().naoFormatado(), itemEvent.getItem().toString());
			str = itemEvent.getItem().toString();
			panel.refreshForItem(str);
			// These are cleared last, so both edits end up empty whatever the refresh calls set.
			panel.firstClearedEdit.setConteudo("");
			panel.secondClearedEdit.setConteudo("");
		}
	}


}

package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.SwingUtilities;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;

/**
 * Valida o grupo original/retificadora quando o foco sai do grupo, não ao passar para a outra
 * opção.
 */
final class RadioOriginalFocusListener extends FocusAdapter {

	private final PainelContribuinte painel;

	RadioOriginalFocusListener(PainelContribuinte painel) {
		this.painel = painel;
	}

	@Override
	public void focusLost(FocusEvent e) {
		// grupo is null when the radio is not inside a JButtonGroupPanel, and then nothing is
		// validated.
		JButtonGroupPanel grupo = (JButtonGroupPanel) SwingUtilities.getAncestorOfClass(JButtonGroupPanel.class, e.getComponent());
		// Null when focus moves to another window or to no component; that case counts as leaving
		// the group.
		Component destino = e.getOppositeComponent();
		// Moving to the other option of the same group skips validation, so the check runs once,
		// on leaving the group.
		if (grupo != null && (destino == null || !SwingUtilities.isDescendingFrom(destino, grupo))) {
			grupo.chamaValidacao();
		}
	}
}

/*
 * Swing action that turns any action event into a doClick on its CalcButton, so a bound key stroke
 * fires that button's listeners like a mouse press.
 */
package serpro.ppgd.irpf.gui.util.calc;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ButtonClickAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	private CalcButton button;

	ButtonClickAction(CalcButton button) {
		this.button = button;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent) {
		this.button.doClick();
	}
}

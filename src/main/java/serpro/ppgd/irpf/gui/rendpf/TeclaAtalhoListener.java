/*
 * Maps the Insert key to onInsert and the Delete key to onDelete on the table commands. Other keys
 * are ignored.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.TableCommands;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class TeclaAtalhoListener extends KeyAdapter {

	private final TableCommands acoes;

	TeclaAtalhoListener(TableCommands acoes) {
		this.acoes = acoes;
	}

	@Override
	public final void keyPressed(KeyEvent ev) {
		if (ev.getKeyCode() == KeyEvent.VK_INSERT) {
			acoes.onInsert();
		} else if (ev.getKeyCode() == KeyEvent.VK_DELETE) {
			acoes.onDelete();
		}
	}
}

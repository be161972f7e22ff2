/*
 * Runs the table's double-click command, but only when a row is selected at the time of the click.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.TableCommands;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import serpro.ppgd.irpf.gui.FiltroTabela;

final class CliqueTabelaListener extends MouseAdapter {

	private final FiltroTabela tabela;
	private final TableCommands acoes;

	CliqueTabelaListener(FiltroTabela tabela, TableCommands acoes) {
		this.tabela = tabela;
		this.acoes = acoes;
	}

	@Override
	public final void mouseClicked(MouseEvent ev) {
		// Checking getSelectedRow() >= 0 keeps a double-click on empty table space from firing the
		// command.
		if (ev.getClickCount() == 2 && this.tabela.getSelectedRow() >= 0) {
			this.acoes.onDoubleClick();
		}
	}
}

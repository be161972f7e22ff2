package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CliqueDuploDeclaracaoListener extends MouseAdapter {
	private PainelExcluirDeclaracao painel;

	/**
	 * Construtor da classe.
	 * 
	 * @param dlg PainelExcluirDeclaracao.
	 */
	CliqueDuploDeclaracaoListener(final PainelExcluirDeclaracao dlg) {
		this.painel = dlg;
	}

	@Override
	public final void mouseClicked(final MouseEvent evento) {
		if (evento.getClickCount() == 2) {
			if (this.painel.painelDeclaracoes.getTabela().getSelectedRowCount() > 0) {
				PainelExcluirDeclaracao.access$400(this.painel, null);
			}
		}
	}
}

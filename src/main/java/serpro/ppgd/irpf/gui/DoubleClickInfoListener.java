/*
 * On every click, refreshes the icons of the transmitted-declarations panel. A double click while
 * rows are selected also shows an informational message.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * MouseListener para o clique duplo na tabela: Exibe a mensagem informativa.
 */
final class DoubleClickInfoListener extends MouseAdapter {

	private PainelDeclaracoesTransmitidas panel;

	DoubleClickInfoListener(PainelDeclaracoesTransmitidas panel) {
		this.panel = panel;
	}

	@Override
	public void mouseClicked(final MouseEvent e) {
		// The icons are refreshed on single clicks too, before the double-click test.
		panel.atualizarIcones();

		if (e.getClickCount() == 2 && panel.tabela.getSelectedRowCount() > 0) {
			Mensagens.exibirMensagem("info.declaracao.transmitida");
		}
	}
}

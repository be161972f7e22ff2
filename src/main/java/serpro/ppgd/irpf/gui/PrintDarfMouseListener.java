/*
 * Reacts to clicks on the DARF print control. With no selected row it shows a prompt. Otherwise it
 * starts a DarfPrintTask for the panel.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import serpro.ppgd.infraestrutura.util.ProcessoSwing;

/**
 * Listener para o clique em Imprimir o DARF.
 */
final class PrintDarfMouseListener extends MouseAdapter {

	private final PainelDeclaracoesTransmitidas panel;

	PrintDarfMouseListener(PainelDeclaracoesTransmitidas panel) {
		this.panel = panel;
	}


	@Override
	public void mouseClicked(final MouseEvent e) {
		// The selection is checked here on the event thread; the task later reads the selected
		// declaration itself.
		if (panel.tabela.getSelectedRow() == -1) {
			GerenciadorTelas.prepararImpressao();
			Mensagens.exibirMensagem(null, "Selecione uma declaração");
			return;
		}

		// Execução da tarefa
		ProcessoSwing.executa(new DarfPrintTask(panel));
	}
}

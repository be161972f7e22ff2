package serpro.ppgd.irpf.gui;

import javax.swing.SwingUtilities;

import serpro.ppgd.irpf.IRPFFacade;

/**
 * Atualiza a tela de boas-vindas na thread de eventos: as listas de declarações são recarregadas
 * quando o número de declarações em disco mudou, e a tela é redesenhada.
 */
final class WelcomeRepaintThread implements Runnable {

	private final IRPFBemVindos bemVindos;

	WelcomeRepaintThread(IRPFBemVindos bemVindos) {
		this.bemVindos = bemVindos;
	}

	@Override
	public void run() {
		// A leitura da lista de declarações em disco fica fora da thread de eventos.
		final int emPreenchimento = IRPFFacade.getListaIdDeclaracoesEmPrenchimento().itens().size();
		final int transmitidas = IRPFFacade.getListaIdDeclaracoesTransmitidas().itens().size();
		// The counts are final copies captured by the task. The screen itself is touched only on
		// the event thread.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				bemVindos.atualizarListas(emPreenchimento, transmitidas);
				bemVindos.revalidate();
				bemVindos.repaint();
			}
		});
	}
}

package serpro.ppgd.irpf.gui;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

/**
 * Abre uma declaração em segundo plano: a leitura do arquivo é feita fora da thread de eventos e
 * a declaração, já em memória, é aberta nas telas pela thread de eventos. Uma
 * HashInvalidoException da leitura é repassada a quem executou a tarefa.
 */
final class TarefaAbrirDeclaracao extends Tarefa {

	private final IdentificadorDeclaracao identificador;

	TarefaAbrirDeclaracao(IdentificadorDeclaracao identificador) {
		this.identificador = identificador;
	}

	@Override
	public Object run() {
		// Lê a declaração (e a guarda no cache do IRPFFacade) antes de ocupar a thread de eventos.
		IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(identificador.getCpf().naoFormatado(),
				identificador.getNumReciboTransmitido().naoFormatado());

		Runnable abertura = new Runnable() {
			@Override
			public void run() {
				GerenciadorTelas.abrirDeclaracao(identificador, false);
			}
		};
		// On the event thread invokeAndWait would throw, so the opening runs directly instead.
		if (SwingUtilities.isEventDispatchThread()) {
			abertura.run();
		} else {
			try {
				SwingUtilities.invokeAndWait(abertura);
			} catch (InterruptedException e) {
				// The interrupt flag is restored. The opening may not have run, yet the identifier
				// is still returned.
				Thread.currentThread().interrupt();
			} catch (InvocationTargetException e) {
				// Runtime exceptions from the opening are rethrown as they are; checked exceptions
				// and errors are wrapped in IllegalStateException.
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException) e.getCause();
				}
				throw new IllegalStateException(e.getCause());
			}
		}
		return identificador;
	}
}

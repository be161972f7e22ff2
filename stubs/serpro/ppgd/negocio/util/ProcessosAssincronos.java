// Stand-in for the outside PPGD framework: shared background worker (one daemon thread).
package serpro.ppgd.negocio.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ProcessosAssincronos {

	private static final ProcessosAssincronos INSTANCIA = new ProcessosAssincronos();

	private ExecutorService executor;

	private ProcessosAssincronos() {
	}

	public static ProcessosAssincronos getInstancia() {
		return INSTANCIA;
	}

	/** Starts the worker; calling it again does nothing. */
	public synchronized void inicia() {
		if (executor == null) {
			executor = Executors.newSingleThreadExecutor(r -> {
				Thread t = new Thread(r, "ProcessosAssincronos");
				t.setDaemon(true);
				return t;
			});
		}
	}

	/** Runs the task on the worker (starting it if needed). */
	public synchronized void executa(Runnable tarefa) {
		inicia();
		executor.execute(tarefa);
	}
}

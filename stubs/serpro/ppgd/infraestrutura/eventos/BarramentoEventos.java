// Stand-in for the outside PPGD framework: registry of the panels that take part in the event bus.
package serpro.ppgd.infraestrutura.eventos;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class BarramentoEventos {

	private static final BarramentoEventos INSTANCIA = new BarramentoEventos();

	private final Set<Object> outputs = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

	private BarramentoEventos() {
	}

	public static BarramentoEventos getInstancia() {
		return INSTANCIA;
	}

	public void registraOutput(Object output) {
		if (output != null) {
			outputs.add(output);
		}
	}
}

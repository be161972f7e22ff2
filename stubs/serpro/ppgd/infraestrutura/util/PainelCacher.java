// Stand-in for the outside PPGD framework: cache of the form panels, by class name.
package serpro.ppgd.infraestrutura.util;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public final class PainelCacher {

	private static final PainelCacher INSTANCIA = new PainelCacher();

	private final Map<String, JPanel> paineis = new HashMap<String, JPanel>();
	private final Set<String> registrados = new HashSet<String>();
	private boolean fazCacheAoObter;

	private PainelCacher() {
	}

	public static PainelCacher getInstancia() {
		return INSTANCIA;
	}

	/**
	 * When on, every panel built by obtemUrgentemente is kept for the next call.
	 */
	public synchronized void setFazCacheAoObter(boolean fazCache) {
		this.fazCacheAoObter = fazCache;
	}

	/**
	 * Keeps the panel of this class once it is built, whatever setFazCacheAoObter says.
	 */
	public synchronized void fazCacheDe(String nomeClasse) {
		registrados.add(nomeClasse);
	}

	/**
	 * The cached panel of the class, or a new one built on the event thread through its public
	 * no-argument constructor (kept when caching is on or the class was registered). Returns null
	 * when the class cannot be built as a JPanel.
	 */
	public JPanel obtemUrgentemente(String nomeClasse) {
		synchronized (this) {
			JPanel painel = paineis.get(nomeClasse);
			if (painel != null) {
				return painel;
			}
		}
		JPanel novo = constroi(nomeClasse);
		if (novo == null) {
			return null;
		}
		synchronized (this) {
			JPanel existente = paineis.get(nomeClasse);
			if (existente != null) {
				return existente;
			}
			if (fazCacheAoObter || registrados.contains(nomeClasse)) {
				paineis.put(nomeClasse, novo);
			}
		}
		return novo;
	}

	/**
	 * Drops every cached panel (the declaration was closed).
	 */
	public synchronized void encerra() {
		paineis.clear();
	}

	private static JPanel constroi(final String nomeClasse) {
		final AtomicReference<JPanel> painel = new AtomicReference<JPanel>();
		Runnable construcao = new Runnable() {
			@Override
			public void run() {
				try {
					Object objeto = Class.forName(nomeClasse).getConstructor().newInstance();
					if (objeto instanceof JPanel) {
						painel.set((JPanel) objeto);
					}
				} catch (ReflectiveOperationException e) {
					e.printStackTrace();
				}
			}
		};
		if (SwingUtilities.isEventDispatchThread()) {
			construcao.run();
		} else {
			try {
				SwingUtilities.invokeAndWait(construcao);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
		return painel.get();
	}
}

// Stand-in for the outside PPGD framework: business object made of Informacao fields (walked by reflection).
package serpro.ppgd.negocio;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class ObjetoNegocio {

	private String ficha;
	private String nomeAba;
	private String classePainel;

	public ObjetoNegocio() {
	}

	public String getFicha() {
		return ficha;
	}

	public void setFicha(String ficha) {
		this.ficha = ficha;
	}

	/** Tab path (';'-separated) of the panel that edits this object, used by the pending-items list. */
	public String getNomeAba() {
		return nomeAba;
	}

	public void setNomeAba(String nomeAba) {
		this.nomeAba = nomeAba;
	}

	/** Class name of the panel that edits this object, used by the pending-items list. */
	public String getClassePainel() {
		return classePainel;
	}

	public void setClassePainel(String classePainel) {
		this.classePainel = classePainel;
	}

	/** True when every Informacao field of this object is empty. */
	public boolean isVazio() {
		for (Informacao info : getCamposInformacao()) {
			if (!info.isVazio()) {
				return false;
			}
		}
		return true;
	}

	/** Subscribes the observer to every Informacao field of this object (event = field label). */
	public void addObservador(Observador observador) {
		for (Informacao info : getCamposInformacao()) {
			info.addObservador(observador);
		}
	}

	public void removeObservador(Observador observador) {
		for (Informacao info : getCamposInformacao()) {
			info.removeObservador(observador);
		}
	}

	/**
	 * Removes, over the whole object tree, every observer that is an instance of one of the types or that
	 * belongs (as an inner/anonymous class) to an instance of one of them.
	 */
	public void removeObservadores(Class[] tipos) {
		removeObservadores(tipos, Collections.newSetFromMap(new IdentityHashMap<>()));
	}

	void removeObservadores(Class[] tipos, Set<Object> visitados) {
		if (!visitados.add(this)) {
			return;
		}
		for (Informacao info : getCamposInformacao()) {
			removeDaLista(info.listaObservadores(), tipos);
		}
		for (ObjetoNegocio filho : getObjetosFilhos()) {
			filho.removeObservadores(tipos, visitados);
		}
	}

	static void removeDaLista(List<? extends Observador> lista, Class[] tipos) {
		lista.removeIf(o -> pertenceA(o, tipos, 0));
	}

	private static boolean pertenceA(Object o, Class[] tipos, int profundidade) {
		if (o == null || profundidade > 10) {
			return false;
		}
		for (Class tipo : tipos) {
			if (tipo.isInstance(o)) {
				return true;
			}
		}
		for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.isSynthetic() && f.getName().startsWith("this$")) {
					try {
						f.setAccessible(true);
						if (pertenceA(f.get(o), tipos, profundidade + 1)) {
							return true;
						}
					} catch (ReflectiveOperationException | RuntimeException e) {
						// field not readable: not an outer instance we can check
					}
				}
			}
		}
		return false;
	}

	/** Values of the non-static, non-transient fields, superclass fields first. */
	private List<Object> valoresCampos() {
		List<Class<?>> classes = new ArrayList<>();
		for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			classes.add(0, c);
		}
		List<Object> valores = new ArrayList<>();
		for (Class<?> c : classes) {
			for (Field f : c.getDeclaredFields()) {
				int m = f.getModifiers();
				if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.getType().isPrimitive()) {
					continue;
				}
				try {
					f.setAccessible(true);
					Object v = f.get(this);
					if (v != null) {
						valores.add(v);
					}
				} catch (ReflectiveOperationException | RuntimeException e) {
					// inaccessible field: not part of the business tree
				}
			}
		}
		return valores;
	}

	/** The Informacao fields of this object, in declaration order. */
	public List<Informacao> getCamposInformacao() {
		List<Informacao> campos = new ArrayList<>();
		for (Object v : valoresCampos()) {
			if (v instanceof Informacao && !campos.contains(v)) {
				campos.add((Informacao) v);
			}
		}
		return campos;
	}

	/** The business objects below this one (object fields other than IdDeclaracao; collection items). */
	public List<ObjetoNegocio> getObjetosFilhos() {
		List<ObjetoNegocio> filhos = new ArrayList<>();
		for (Object v : valoresCampos()) {
			if (v instanceof ObjetoNegocio && !(v instanceof IdDeclaracao)) {
				filhos.add((ObjetoNegocio) v);
			}
		}
		return filhos;
	}
}

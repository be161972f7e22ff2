// Stand-in for the outside PPGD framework: observable list of business objects ("ObjetoInserido"/"ObjetoAremover"/"ObjetoRemovido").
package serpro.ppgd.negocio;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Colecao<T> extends ObjetoNegocio {

	public static final String OBJETO_INSERIDO = "ObjetoInserido";
	public static final String OBJETO_A_REMOVER = "ObjetoAremover";
	public static final String OBJETO_REMOVIDO = "ObjetoRemovido";

	private final ListaObservavel itens = new ListaObservavel();
	private final List<Observador> observadores = new ArrayList<>();
	private final List<Observador> observadoresEvento = new ArrayList<>();
	private final List<String> eventos = new ArrayList<>();
	private Class<T> tipoItem;

	public Colecao() {
		tipoItem = tipoDaSubclasse();
	}

	public Colecao(Class<T> tipoItem) {
		this.tipoItem = tipoItem;
	}

	@SuppressWarnings("unchecked")
	private Class<T> tipoDaSubclasse() {
		Class<?> c = getClass();
		while (c != null && c.getSuperclass() != Colecao.class) {
			c = c.getSuperclass();
		}
		if (c != null) {
			Type t = c.getGenericSuperclass();
			if (t instanceof ParameterizedType) {
				Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
				if (arg instanceof Class) {
					return (Class<T>) arg;
				}
				if (arg instanceof ParameterizedType) {
					return (Class<T>) ((ParameterizedType) arg).getRawType();
				}
			}
		}
		return null;
	}

	/** The live list of items; adding and removing through it fires the collection events. */
	public List<T> itens() {
		return itens;
	}

	/** Creates a new item (not added). */
	public T instanciaNovoObjeto() {
		if (tipoItem == null) {
			throw new IllegalStateException("Tipo dos itens desconhecido em " + getClass().getName());
		}
		try {
			return tipoItem.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Não foi possível criar " + tipoItem.getName(), e);
		}
	}

	/** Creates a new item, adds it and returns its index. */
	public int novoObjeto() {
		itens.add(instanciaNovoObjeto());
		return itens.size() - 1;
	}

	public void excluirRegistrosEmBranco() {
		itens.removeIf(item -> item instanceof ObjetoNegocio && ((ObjetoNegocio) item).isVazio());
	}

	@Override
	public boolean isVazio() {
		return itens.isEmpty();
	}

	@Override
	public void addObservador(Observador observador) {
		if (observador != null && !observadores.contains(observador)) {
			observadores.add(observador);
		}
	}

	/** Subscribes the observer to one collection event only. */
	public void addObservador(String evento, Observador observador) {
		if (observador != null) {
			observadoresEvento.add(observador);
			eventos.add(evento);
		}
	}

	@Override
	public void removeObservador(Observador observador) {
		observadores.remove(observador);
		for (int i = observadoresEvento.size() - 1; i >= 0; i--) {
			if (observadoresEvento.get(i) == observador) {
				observadoresEvento.remove(i);
				eventos.remove(i);
			}
		}
	}

	@Override
	void removeObservadores(Class[] tipos, Set<Object> visitados) {
		if (visitados.contains(this)) {
			return;
		}
		removeDaLista(observadores, tipos);
		List<Observador> aRemover = new ArrayList<>(observadoresEvento);
		removeDaLista(aRemover, tipos);
		for (int i = observadoresEvento.size() - 1; i >= 0; i--) {
			if (!aRemover.contains(observadoresEvento.get(i))) {
				observadoresEvento.remove(i);
				eventos.remove(i);
			}
		}
		super.removeObservadores(tipos, visitados);
	}

	@Override
	public List<ObjetoNegocio> getObjetosFilhos() {
		List<ObjetoNegocio> filhos = super.getObjetosFilhos();
		for (T item : itens) {
			if (item instanceof ObjetoNegocio) {
				filhos.add((ObjetoNegocio) item);
			}
		}
		return filhos;
	}

	private void dispara(String evento, Object item) {
		List<Observador> alvos = new ArrayList<>(observadores);
		for (int i = 0; i < observadoresEvento.size(); i++) {
			if (eventos.get(i).equals(evento)) {
				alvos.add(observadoresEvento.get(i));
			}
		}
		for (Observador o : alvos) {
			o.notifica(this, evento, item, item);
		}
	}

	private class ListaObservavel extends AbstractList<T> {

		private final ArrayList<T> lista = new ArrayList<>();

		@Override
		public T get(int index) {
			return lista.get(index);
		}

		@Override
		public int size() {
			return lista.size();
		}

		@Override
		public void add(int index, T item) {
			lista.add(index, item);
			modCount++;
			dispara(OBJETO_INSERIDO, item);
		}

		@Override
		public T remove(int index) {
			T item = lista.get(index);
			dispara(OBJETO_A_REMOVER, item);
			int i = index < lista.size() && lista.get(index) == item ? index : lista.indexOf(item);
			if (i >= 0) {
				lista.remove(i);
			}
			modCount++;
			dispara(OBJETO_REMOVIDO, item);
			return item;
		}

		@Override
		public T set(int index, T item) {
			T antigo = lista.get(index);
			dispara(OBJETO_A_REMOVER, antigo);
			lista.set(index, item);
			dispara(OBJETO_REMOVIDO, antigo);
			dispara(OBJETO_INSERIDO, item);
			return antigo;
		}
	}
}

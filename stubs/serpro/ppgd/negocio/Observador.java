// Stand-in for the outside PPGD framework: observer of field and collection changes.
package serpro.ppgd.negocio;

public abstract class Observador {

	public Observador() {
	}

	public abstract void notifica(Object origem, String evento, Object antigo, Object novo);
}

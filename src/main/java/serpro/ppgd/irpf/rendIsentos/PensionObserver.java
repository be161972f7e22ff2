package serpro.ppgd.irpf.rendIsentos;

import serpro.ppgd.negocio.Observador;

/**
 * Observador que copia o novo valor recebido para o campo "Pensao" da ficha Rendimentos Isentos e Nao Tributaveis.
 */
final class PensionObserver extends Observador {
	/**
	 * Referencia a ficha Rendimentos Isentos e Nao Tributaveis
	 */
	private RendIsentos rendIsentos;

	/**
	 * Construtor
	 * 
	 * @param rendIsentos Instancia da Ficha Rendimentos Isentos e Nao Tributaveis
	 */
	PensionObserver(RendIsentos rendIsentos) {
		super();
		this.rendIsentos = rendIsentos;
	}

	@Override
	public final void notifica(Object source, String tipo, Object oldValue, Object newValue) {
		// newValue must be a String or the cast throws ClassCastException; the field is replaced
		// and oldValue is ignored.
		rendIsentos.getPensao().setConteudo((String)newValue);
	}
}

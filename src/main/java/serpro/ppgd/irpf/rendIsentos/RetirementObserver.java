package serpro.ppgd.irpf.rendIsentos;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Observador para o campo "Parcela Isenta de Aposentadoria" na ficha Rendimentos Isentos e Nao Tributaveis. Atribui o novo valor
 * recebido ao campo e soma a ele o total da parcela de 65 anos dos rendimentos recebidos acumuladamente.
 */
final class RetirementObserver extends Observador {
	/**
	 * Referencia a Ficha de Rendimentos Isentos e Nao Tributaveis
	 */
	private RendIsentos rendIsentos;

	/**
	 * Construtor.
	 * 
	 * @param rendIsentos Instancia da ficha Rendimentos Isentos e Nao Tributaveis
	 */
	RetirementObserver(RendIsentos rendIsentos) {
		super();
		this.rendIsentos = rendIsentos;
	}

	@Override
	public final void notifica(Object source, String tipo, Object oldValue, Object newValue) {
		// Setting must come before the append: setConteudo replaces the content, so reversing them
		// would drop the 65-year portion.
		rendIsentos.getParcIsentaAposentadoria().setConteudo((String)newValue);

		// Example: a new value of 1.000,00 with a 65-year total of 500,00 leaves 1.500,00 in the
		// field.
		Valor parcela65AnosAjuste = rendIsentos.getOutrosQuadroAuxiliar().getDec().get().getRendAcm().obterTotalParcela65AnosAjuste();
		rendIsentos.getParcIsentaAposentadoria().append('+', parcela65AnosAjuste);
	}
}

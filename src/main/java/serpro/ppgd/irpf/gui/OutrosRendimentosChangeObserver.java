/*
 * Calls updateCpfBeneficiarioState on PainelEdicaoItemOutrosRendimentos when an observed value
 * changes. A first assignment from null, or an equal new value, triggers nothing.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.Observador;

/**
 * Observador para alteração de valor.
 */
final class OutrosRendimentosChangeObserver extends Observador {

	private PainelEdicaoItemOutrosRendimentos panel;

	OutrosRendimentosChangeObserver(PainelEdicaoItemOutrosRendimentos panel) {
		this.panel = panel;
	}

	@Override
	public void notifica(Object objetoObservado, String propriedadeObservada, Object antigoValor, Object novoValor) {
		if (antigoValor != null && !antigoValor.equals(novoValor)) {
			panel.updateCpfBeneficiarioState();
		}
	}
}

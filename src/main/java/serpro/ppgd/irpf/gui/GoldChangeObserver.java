/*
 * Asks PainelEdicaoItemGanhosAcoesOuro to update its CPF field when an observed value changes. A
 * change from null, or to an equal value, triggers nothing.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.Observador;

/**
 * Observador para alteração de valor.
 */
final class GoldChangeObserver extends Observador {

	private PainelEdicaoItemGanhosAcoesOuro panel;

	GoldChangeObserver(PainelEdicaoItemGanhosAcoesOuro panel) {
		this.panel = panel;
	}

	@Override
	public void notifica(Object objetoObservado, String propriedadeObservada, Object antigoValor, Object novoValor) {
		if (antigoValor != null && !antigoValor.equals(novoValor)) {
			panel.atualizarCampoCpf();
		}
	}
}

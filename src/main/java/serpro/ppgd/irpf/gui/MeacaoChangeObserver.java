/*
 * Asks PainelEdicaoItemMeacaoDissolucao to update its CPF field when an observed value changes. A
 * change from null, or to an equal value, is ignored.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.Observador;

/**
 * Observador para alteração de valor.
 */
final class MeacaoChangeObserver extends Observador {

	private PainelEdicaoItemMeacaoDissolucao panel;

	MeacaoChangeObserver(PainelEdicaoItemMeacaoDissolucao panel) {
		this.panel = panel;
	}

	@Override
	public void notifica(Object objetoObservado, String propriedadeObservada, Object antigoValor, Object novoValor) {
		if (antigoValor != null && !antigoValor.equals(novoValor)) {
			panel.atualizarCampoCpf();
		}
	}
}

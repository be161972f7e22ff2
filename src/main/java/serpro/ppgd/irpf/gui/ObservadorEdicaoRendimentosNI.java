/*
 * Watches an edited field and asks the rendimentos NI editing panel to refresh its beneficiary
 * when the value really changes.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.Observador;

final class ObservadorEdicaoRendimentosNI extends Observador {
    private PainelEdicaoItemRendimentosNI painel;
    
    ObservadorEdicaoRendimentosNI(PainelEdicaoItemRendimentosNI painel) {
	this.painel = painel;
    }
    @Override
    public final void notifica(Object origem, String propriedade, Object antigo, Object novo) {
	// A null old value or an equal new value skips the refresh.
	if (antigo != null && !antigo.equals(novo)) {
	    painel.atualizarBeneficiario();
	}
    }

}

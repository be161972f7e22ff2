/*
 * Listens to an observed field and asks the transporte detalhado editing panel to refresh the
 * beneficiary CPF after a real change.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.Observador;

final class ObservadorEdicaoTransporteDetalhado extends Observador {
    private PainelEdicaoItemTransporteDetalhado painel;
    
    ObservadorEdicaoTransporteDetalhado(PainelEdicaoItemTransporteDetalhado painel) {
	this.painel = painel;
    }
    @Override
    public final void notifica(Object origem, String propriedade, Object antigo, Object novo) {
	// The refresh is skipped when the old value is null or equals the new value.
	if (antigo != null && !antigo.equals(novo)) {
	    painel.atualizarCpfBeneficiario();
	}
    }

}

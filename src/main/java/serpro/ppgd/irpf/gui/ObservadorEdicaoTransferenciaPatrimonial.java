/*
 * Reacts to changes in an observed field by asking the transferência patrimonial editing panel to
 * refresh its beneficiary field.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.Observador;

final class ObservadorEdicaoTransferenciaPatrimonial extends Observador {
    private PainelEdicaoItemTransferenciaPatrimonial painel;
    
    ObservadorEdicaoTransferenciaPatrimonial(PainelEdicaoItemTransferenciaPatrimonial painel) {
	this.painel = painel;
    }
    
    @Override
    public final void notifica(Object origem, String propriedade, Object antigo, Object novo) {
	// The refresh runs only when the old value is non-null and differs from the new one, so a
	// first assignment from null does nothing.
	if (antigo != null && !antigo.equals(novo)) {
	    painel.atualizarCampoBeneficiario(); 
	}
    }

}
